/*
 * Plain, non-serializable bean that gathers home-page content into one object. It holds several
 * ProductDTO lists, banner and promotion DTOs, a personalized inventory, a recommendation result,
 * SEO metadata and two ShockingDealProductDTO slots. Every field starts null, and the accessors
 * read or replace references without copying or checks. A consumer must therefore treat any part
 * as possibly absent.
 */
package com.priberix.mfandroid.model.home;

import com.priberix.mdomains.dto.common.MobileSpecialBannerDTO;
import com.priberix.mfandroid.mdomains.dto.fashion.FashionBannerDTO;
import com.priberix.mdomains.dto.homepage.PersonalizedBannerDTO;
import com.priberix.mdomains.dto.homepage.PersonalizedInventoryDTO;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.product.ShockingDealProductDTO;
import com.priberix.mfandroid.mdomains.dto.promotion.BannerPromotionDTO;
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO;
import com.priberix.mdomains.dto.seo.SeoMetaData;
import com.priberix.mfandroid.model.garage.Garage11BannerDTO;

import java.util.List;

public class PersonalizedProductsResponse {

	/**
	 * Each ProductDTO list is held by reference, so changing a returned list changes this
	 * response.
	 */
	private List<ProductDTO> bestSellingProducts;
	private List<ProductDTO> dailyDeals;
	/**
	 * A single fashion banner, kept apart from the BannerPromotionDTO list in fashionPromotions.
	 */
	private FashionBannerDTO fashionBanner;
	private List<BannerPromotionDTO> fashionPromotions;
	/**
	 * This type comes from the garage model package, unlike the shared domain DTOs around it.
	 */
	private Garage11BannerDTO garage11Banner;
	/**
	 * The only plain String field; it holds banner content as text, not as a DTO.
	 */
	private String homePageTopBanner;
	private List<ProductDTO> market11Products;
	/**
	 * Same type as shockingDealProduct but a separate slot, so the two can differ or either can be
	 * null.
	 */
	private ShockingDealProductDTO mobileShockingDealProduct;
	private MobileSpecialBannerDTO mobileSpecialBanner;
	/**
	 * A single PersonalizedInventoryDTO object, not a list.
	 */
	private PersonalizedInventoryDTO personalizedProducts;
	/**
	 * Both promotion fields hold PersonalizedBannerDTO lists. They are independent references, so
	 * filling one leaves the other untouched.
	 */
	private List<PersonalizedBannerDTO> promotionsAndCampaigns;
	private List<PersonalizedBannerDTO> promotionsAndCampaignsAndCouponSales;
	private List<ProductDTO> recentlyViewedProducts;
	/**
	 * One recommendation result for the whole response.
	 */
	private RecommendationResultDTO recommendationResult;
	private SeoMetaData seoMetaData;
	private ShockingDealProductDTO shockingDealProduct;
	
	/**
	 * Getters return the stored references directly, so null means that part was never assigned.
	 */
	public List<ProductDTO> getBestSellingProducts() {
		return bestSellingProducts;
	}
	public List<ProductDTO> getDailyDeals() {
		return dailyDeals;
	}
	public FashionBannerDTO getFashionBanner() {
		return fashionBanner;
	}
	public List<BannerPromotionDTO> getFashionPromotions() {
		return fashionPromotions;
	}
	public Garage11BannerDTO getGarage11Banner() {
		return garage11Banner;
	}
	public String getHomePageTopBanner() {
		return homePageTopBanner;
	}
	public List<ProductDTO> getMarket11Products() {
		return market11Products;
	}
	public ShockingDealProductDTO getMobileShockingDealProduct() {
		return mobileShockingDealProduct;
	}
	public MobileSpecialBannerDTO getMobileSpecialBanner() {
		return mobileSpecialBanner;
	}
	public PersonalizedInventoryDTO getPersonalizedProducts() {
		return personalizedProducts;
	}
	public List<PersonalizedBannerDTO> getPromotionsAndCampaigns() {
		return promotionsAndCampaigns;
	}
	public List<PersonalizedBannerDTO> getPromotionsAndCampaignsAndCouponSales() {
		return promotionsAndCampaignsAndCouponSales;
	}
	public List<ProductDTO> getRecentlyViewedProducts() {
		return recentlyViewedProducts;
	}
	public RecommendationResultDTO getRecommendationResult() {
		return recommendationResult;
	}
	public SeoMetaData getSeoMetaData() {
		return seoMetaData;
	}
	public ShockingDealProductDTO getShockingDealProduct() {
		return shockingDealProduct;
	}
	/**
	 * Setters replace references without copying, so a later change to the passed list shows
	 * through the getter.
	 */
	public void setBestSellingProducts(List<ProductDTO> bestSellingProducts) {
		this.bestSellingProducts = bestSellingProducts;
	}
	public void setDailyDeals(List<ProductDTO> dailyDeals) {
		this.dailyDeals = dailyDeals;
	}
	public void setFashionBanner(FashionBannerDTO fashionBanner) {
		this.fashionBanner = fashionBanner;
	}
	public void setFashionPromotions(List<BannerPromotionDTO> fashionPromotions) {
		this.fashionPromotions = fashionPromotions;
	}
	public void setGarage11Banner(Garage11BannerDTO garage11Banner) {
		this.garage11Banner = garage11Banner;
	}	
	public void setMarket11Products(List<ProductDTO> market11Products) {
		this.market11Products = market11Products;
	}
	public void setMobileShockingDealProduct(ShockingDealProductDTO mobileShockingDealProduct) {
		this.mobileShockingDealProduct = mobileShockingDealProduct;
	}
	public void setMobileSpecialBanner(MobileSpecialBannerDTO mobileSpecialBanner) {
		this.mobileSpecialBanner = mobileSpecialBanner;
	}
	public void setPersonalizedProducts(PersonalizedInventoryDTO personalizedProducts) {
		this.personalizedProducts = personalizedProducts;
	}
	public void setPromotionsAndCampaigns(List<PersonalizedBannerDTO> promotionsAndCampaigns) {
		this.promotionsAndCampaigns = promotionsAndCampaigns;
	}	
	public void setRecentlyViewedProducts(List<ProductDTO> recentlyViewedProducts) {
		this.recentlyViewedProducts = recentlyViewedProducts;
	}	
	public void setRecommendationResult(RecommendationResultDTO recommendationResult) {
		this.recommendationResult = recommendationResult;
	}
	public void setSeoMetaData(SeoMetaData seoMetaData) {
		this.seoMetaData = seoMetaData;
	}
	public void setShockingDealProduct(ShockingDealProductDTO shockingDealProduct) {
		this.shockingDealProduct = shockingDealProduct;
	}
	

}
