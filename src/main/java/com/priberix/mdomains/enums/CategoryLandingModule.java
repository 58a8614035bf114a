/*
 * Names the modules a category landing page can contain, each tied to a string identifier.
 */
package com.priberix.mdomains.enums;

public enum CategoryLandingModule {
	/**
	 * The identifiers don't follow one pattern from the constant names (one starts with a capital,
	 * one adds Area), so always read them through getValue rather than deriving them.
	 */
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
	INSTAGRAM_BANNER("instagramBannerArea");

	private String value;

	CategoryLandingModule(String value){
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
