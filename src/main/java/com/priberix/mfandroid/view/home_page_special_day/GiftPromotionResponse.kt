/*
 * Top-level serializable wrapper whose only field is the optional promotion content.
 */
package com.priberix.mfandroid.view.home_page_special_day

import java.io.Serializable

data class GiftPromotionResponse(
    val content: GiftPromotionContent?
) : Serializable
