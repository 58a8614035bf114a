/*
 * Serializable base entry with an image, a header, an optional title and two link strings.
 */
package com.priberix.mfandroid.view.home_page_special_day

import java.io.Serializable

open class SpecialDayGiftDTO(
    val imageLink: String,
    val header: String,
    val title: String?,
    val mlink: String,
    val deeplink: String
) : Serializable
