/*
 * Serializable payload pairing a title with an optional list of gift entries.
 */
package com.priberix.mfandroid.view.home_page_special_day

import java.io.Serializable

data class GiftContentDTO(
    val title: String,
    val contentCartItems: List<SpecialDayGiftDTO>?
) : Serializable
