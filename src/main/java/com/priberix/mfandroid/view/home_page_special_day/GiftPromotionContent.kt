/*
 * Serializable holder for an optional main banner and optional gift content.
 */
package com.priberix.mfandroid.view.home_page_special_day

import java.io.Serializable

data class GiftPromotionContent(val mainGiftBanner: MainGiftBanner?, val giftContent: GiftContentDTO?) : Serializable
