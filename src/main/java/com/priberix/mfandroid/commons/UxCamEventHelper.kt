package com.priberix.mfandroid.commons

import com.uxcam.UXCam

object UxCamEventHelper {
    object EventName {
        // Pdp - Add to cart Button Event Constants
        const val PDP_ADD_TO_CARD_A = "pdp_add_to_cart_A"
        const val PDP_ADD_TO_CARD_B = "pdp_add_to_cart_B"
        const val PDP_ADD_TO_CARD_C = "pdp_add_to_cart_C"
        const val PDP_ADD_TO_CARD_D = "pdp_add_to_cart_D"

        // Pdp - Free Shipping A/B test event list
        const val PDP_FREE_SHIPPING_A = "pdp_freeShipping_A"
        const val PDP_FREE_SHIPPING_B = "pdp_freeShipping_B"
        const val PDP_FREE_SHIPPING_C = "pdp_freeShipping_C"

        // HomePage - Last Viewed A/B test event list
        const val HOME_PAGE_LAST_VIEWED_A = "homepage_lastviewed_A"
        const val HOME_PAGE_LAST_VIEWED_B = "homepage_lastviewed_B"

        // Basket Favorites - Last Viewed & Special For You A/B test event list
        const val BASKET_FAVORITES_LV_SFU_A = "basket_favorites_lastviewed_specialforyou_A"
        const val BASKET_FAVORITES_LV_SFU_B = "basket_favorites_lastviewed_specialforyou_B"
    }

    /**
     * [abtc]PDP - Add to cart Button Event
     * Add to cart buttonuna bastığı andaki buton metni
     */
    fun sendPdpAddToCardEventFor(abtc: ABTestingCase) {
        // Cases other than A to D are dropped without logging, so a new test case sends no event
        // until a branch is added here.
        when (abtc) {
            ABTestingCase.A -> UXCam.logEvent(EventName.PDP_ADD_TO_CARD_A)
            ABTestingCase.B -> UXCam.logEvent(EventName.PDP_ADD_TO_CARD_B)
            ABTestingCase.C -> UXCam.logEvent(EventName.PDP_ADD_TO_CARD_C)
            ABTestingCase.D -> UXCam.logEvent(EventName.PDP_ADD_TO_CARD_D)
            else -> {}
        }
    }

    /**
     * [abtc]PDP - Free Shipping
     * Gönderim kısmındaki yazıya tıklandığı andaki metin için tetiklenecek event
     */
    fun sendPdpFreeShippingEventFor(abtc: ABTestingCase) {
        // Only A, B and C have a free-shipping event; D and any other case log nothing.
        when (abtc) {
            ABTestingCase.A -> UXCam.logEvent(EventName.PDP_FREE_SHIPPING_A)
            ABTestingCase.B -> UXCam.logEvent(EventName.PDP_FREE_SHIPPING_B)
            ABTestingCase.C -> UXCam.logEvent(EventName.PDP_FREE_SHIPPING_C)
            else -> {}
        }
    }

    /**
     * [abtc]HomePage - Last Viewed
     */
    fun sendHomePageLastViewedEvent(
        abtc: ABTestingCase
    ) {
        // Only groups A and B are tracked for last viewed; every other case is ignored without
        // error.
        when (abtc) {
            ABTestingCase.A -> UXCam.logEvent(EventName.HOME_PAGE_LAST_VIEWED_A)
            ABTestingCase.B -> UXCam.logEvent(EventName.HOME_PAGE_LAST_VIEWED_B)
            else -> {}
        }
    }

    /**
     * [abtc]Basket Favorites - Last Viewed & Special For You
     * Bu event Last Viewed ve Special For You aynı sayfada yaşandığı için ikisi de göz önünde bulundurularak gönderilmelidir.
     */
    fun sendBasketFavoritesLastViewedSpecialForYouEvent(abtc: ABTestingCase) {
        // One event covers both Last Viewed and Special For You, since they share the page;
        // sending a separate event for each would count the page twice.
        when (abtc) {
            ABTestingCase.A -> UXCam.logEvent(EventName.BASKET_FAVORITES_LV_SFU_A)
            ABTestingCase.B -> UXCam.logEvent(EventName.BASKET_FAVORITES_LV_SFU_B)
            else -> {}
        }
    }
}
