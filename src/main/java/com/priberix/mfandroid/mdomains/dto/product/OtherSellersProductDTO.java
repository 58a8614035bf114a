/*
 * Serializable row describing one other seller's offer for a product: ids, several price strings,
 * seller rating fields, shipping flags and delivery types, plus three flags for fashion and ad
 * display. It holds no logic, and its getters and setters read and write the fields directly. The
 * ids and the official-seller and free-shipment flags use wrapper types and can be null, while the
 * grade and the last three flags are primitives that default to 0 or false.
 */
package com.priberix.mfandroid.mdomains.dto.product;

import java.io.Serializable;
import java.util.List;

public class OtherSellersProductDTO implements Serializable{
	
	private static final long serialVersionUID = 2160325271146468507L;
	/**
	 * These Long ids stay null when absent, so unboxing productId, skuId or pimsId into a long
	 * throws a NullPointerException.
	 */
	private Long productId;
	/**
	 * All four prices are kept as strings, and nothing here parses or formats them.
	 */
	private String price;
	private String displayPrice;
	private String mobilePrice;
	private String mobileWebPrice;
	private int sellerGrade;
	private String sellerNickName;
	/**
	 * The score and review count are strings as well, not numbers.
	 */
	private String satisfyScore;
	private String reviewCount;
	/**
	 * These Boolean objects have three states: true, false, or null when unknown. A null returned
	 * by getOfficialSeller or getFreeShipment throws when unboxed to boolean.
	 */
	private Boolean isOfficialSeller;
	private Boolean isFreeShipment;
	private String preparingTime;
	private Long skuId;
	private Long pimsId;
	/**
	 * The list reference is stored and returned as is, without a copy, and it is null until set.
	 */
	private List<ProductDetailDeliveryTypeDTO> deliveryTypes;
	/**
	 * The explicit false matches the primitive default, so these three flags can never read as
	 * null.
	 */
	private boolean isGiybiModa=false;
	private boolean unifiedFrameAd=false;
	private boolean unifiedSuperIconAd=false;

	public List<ProductDetailDeliveryTypeDTO> getDeliveryTypes(){
		return deliveryTypes;
	}

	public String getDisplayPrice(){
		return displayPrice;
	}

	public Boolean getFreeShipment(){
		return isFreeShipment;
	}

	public String getMobilePrice(){
		return mobilePrice;
	}

	public String getMobileWebPrice(){
		return mobileWebPrice;
	}

	public Boolean getOfficialSeller(){
		return isOfficialSeller;
	}

	public Long getPimsId(){
		return pimsId;
	}

	public String getPreparingTime(){
		return preparingTime;
	}

	public String getPrice(){
		return price;
	}

	public Long getProductId(){
		return productId;
	}

	public String getReviewCount(){
		return reviewCount;
	}

	public String getSatisfyScore(){
		return satisfyScore;
	}

	public int getSellerGrade(){
		return sellerGrade;
	}

	public String getSellerNickName(){
		return sellerNickName;
	}

	public Long getSkuId(){
		return skuId;
	}

	public boolean isGiybiModa(){
		return isGiybiModa;
	}

	public boolean isUnifiedFrameAd(){
		return unifiedFrameAd;
	}

	public boolean isUnifiedSuperIconAd(){
		return unifiedSuperIconAd;
	}

	public void setDeliveryTypes( List<ProductDetailDeliveryTypeDTO> deliveryTypes ){
		this.deliveryTypes = deliveryTypes;
	}

	public void setDisplayPrice( String displayPrice ){
		this.displayPrice = displayPrice;
	}

	public void setFreeShipment( Boolean isFreeShipment ){
		this.isFreeShipment = isFreeShipment;
	}

	public void setGiybiModa( boolean isGiybiModa ){
		this.isGiybiModa = isGiybiModa;
	}

	public void setMobilePrice( String mobilePrice ){
		this.mobilePrice = mobilePrice;
	}

	public void setMobileWebPrice( String mobileWebPrice ){
		this.mobileWebPrice = mobileWebPrice;
	}

	public void setOfficialSeller( Boolean isOfficialSeller ){
		this.isOfficialSeller = isOfficialSeller;
	}

	public void setPimsId( Long pimsId ){
		this.pimsId = pimsId;
	}

	public void setPreparingTime( String preparingTime ){
		this.preparingTime = preparingTime;
	}

	public void setPrice( String price ){
		this.price = price;
	}

	public void setProductId( Long productId ){
		this.productId = productId;
	}

	public void setReviewCount( String reviewCount ){
		this.reviewCount = reviewCount;
	}

	public void setSatisfyScore( String satisfyScore ){
		this.satisfyScore = satisfyScore;
	}

	public void setSellerGrade( int sellerGrade ){
		this.sellerGrade = sellerGrade;
	}

	public void setSellerNickName( String sellerNickName ){
		this.sellerNickName = sellerNickName;
	}

	public void setSkuId( Long skuId ){
		this.skuId = skuId;
	}

	public void setUnifiedFrameAd( boolean unifiedFrameAd ){
		this.unifiedFrameAd = unifiedFrameAd;
	}

	public void setUnifiedSuperIconAd( boolean unifiedSuperIconAd ){
		this.unifiedSuperIconAd = unifiedSuperIconAd;
	}
}
