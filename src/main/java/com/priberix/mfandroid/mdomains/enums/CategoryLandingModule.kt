/*
 * Pairs each category landing module with its string key; the keys are mostly camel-case but do
 * not always mirror the constant names.
 */
package com.priberix.mfandroid.mdomains.enums

enum class CategoryLandingModule(val value: String) {
    MAIN_STORY_BANNER("mainStoryBanner"),
    SINGLE_BANNER_AREA("singleBannerArea"),
    SLIDER_BANNER_AREA("sliderBannerArea"),
    PROMOTION_DISPLAY_CARDS("PromotionDisplayCards"),
    DOUBLE_BANNER_AREA("doubleBannerArea"),
    PRODUCT_BANNER_AREA("productBannerArea"),
    BANNER_AREA_SECOND("bannerAreaSecond"),
    BLOG_AREA("blogArea"),
    MOST_SEARCH_WORDS("mostSearchWords"),
    LANDING_SEO_TEXT("landingSeoText"),
    /**
     * This key ends in Area, unlike the constant name.
     */
    INSTAGRAM_BANNER("instagramBannerArea")
}
