/*
 * Names the component kinds a dynamic page can hold. The constant names are themselves the keys
 * matched against incoming strings, so their mixed casing must stay exactly as written.
 * getDynamicComponentByName turns such a string into a constant and returns null, rather than
 * failing, when the key is unknown.
 */
package com.priberix.mfandroid.enums

enum class DynamicComponentEnum {
    getHomePagePersonalizedCards,
    homePageTopBanner,
    homepageCarouselBannerArea,
    homePageShortcutsArea,
    homePageBrandArea,
    RECOMMENDATION,
    getSpecialElections,
    getRecentlyViewedProducts,
    getRecentlyViewedProductsForAbTest,
    giftPromotionArea,
    SPECIAL_CHOICES_FOR_YOU,
    homePageSpecialBanner,
    homePageReelsArea,
    HOME_HYS,
    HOME_CAT,
    HOME_LASTV,
    HOME_INT,
    homePageFailed,
    homePageGarage11Banner,
    homePageCategoriesArea,
    googleadx,
    homePageShockingDealProduct,
    getCouponCenterExpiring,
    announcementService,
    specialForYou,
    getHomePageFavouritesWithPriceDown,
    shippingFromN11Products,
    concept_campaign_1,
    concept_campaign_2,
    concept_campaign_3,
    concept_campaign_4,
    concept_campaign_5,
    concept_campaign_6,
    concept_campaign_7,
    concept_campaign_8,
    concept_campaign_9,
    concept_campaign_10,
    concept_campaign_11,
    concept_campaign_12,
    concept_campaign_13,
    concept_campaign_14,
    concept_campaign_15,
    concept_campaign_16,
    concept_campaign_17,
    concept_campaign_18,
    concept_campaign_19,
    concept_campaign_20,
    concept_campaign_21,
    concept_campaign_22,
    concept_campaign_23,
    concept_campaign_24,
    concept_campaign_25,
    concept_campaign_26,
    concept_campaign_27,
    concept_campaign_28,
    concept_campaign_29,
    concept_campaign_30,
    concept_campaign_31,
    concept_campaign_32,
    concept_campaign_33,
    concept_campaign_34,
    concept_campaign_35,
    concept_campaign_36,
    concept_campaign_37,
    concept_campaign_38,
    concept_campaign_39,
    /**
     * Concept campaign slots run from 1 to 40, so a key numbered beyond 40 resolves to null.
     */
    concept_campaign_40;

    companion object {
        /**
         * A null name gives null. Otherwise valueOf needs the exact, case-sensitive constant name:
         * "homePageTopBanner" gives homePageTopBanner, while "HOMEPAGETOPBANNER" or
         * "concept_campaign_41" gives null.
         */
        fun getDynamicComponentByName(name: String?): DynamicComponentEnum? {
            return try {
                name?.let {
                    valueOf(name)
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
