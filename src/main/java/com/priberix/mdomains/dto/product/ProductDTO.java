package com.priberix.mdomains.dto.product;

import com.priberix.mdomains.dto.product.badge.ProductBadgeDTO;
import com.priberix.mdomains.dto.product.feedback.ProductFeedBackReviewDTO;
import com.priberix.mdomains.dto.product.feedback.ProductReviewStatisticsDTO;
import com.priberix.mdomains.dto.seller.SellerDTO;
import com.priberix.mdomains.enums.ShipmentDeliveryType;
import com.priberix.mdomains.enums.VehicleCompatibility;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.priberix.mfandroid.mdomains.dto.product.AdDTO;
import com.priberix.mfandroid.mdomains.dto.product.CustomTextOptionDTO;
import com.priberix.mfandroid.mdomains.dto.product.ProductWarrantyInfoDTO;
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO;
import com.priberix.mfandroid.mdomains.dto.product.SkuDefinitionDTO;

public class ProductDTO implements Serializable, Comparable<ProductDTO>,
		ProductCoreDTO {

	/**
	 * Fixed so that serialized forms stay readable after compatible field changes. Change it only
	 * when old serialized data must be rejected.
	 */
	private static final long serialVersionUID = 4822714056421350934L;

	private String advantageDeliveryDiscount;

	private ShipmentDeliveryType advantageDeliveryType;

	private boolean bundleIsMultipleType;

	private String bundleMessage;

	private String bundleModa11Description;

	private String bundleModa11Message;

	private String catalogDescription;

	private CategoryDTO category;

	private String commentCount;

	private Long countDown;

	private String defaultGtin;

	private Long defaultPimsId;

	private String defaultSkuId;

	private String defaultSkuOem;

	/**
	 * Unlike the list fields initialised below, this starts null until set, so readers must handle
	 * null.
	 */
	private List<ProductDetailDeliveryTypeDTO> deliveryTypes;

	private String discount;

	private String discountRate;

	private String displayPrice;

	private BigDecimal displayPriceNumber;

	private String editorNote;

	private String feedbackCount;

	private Long groupId;

	private Long groupingCount;

	private boolean hasInstantDiscount;

	private ProductFeedBackReviewDTO highlightedReview;

	private Long id;

	private String instantDiscountPercentage;

	private String instantDiscountPrice;

	private boolean isAdbidding;

	private boolean isAddableInLastViewed;

	/**
	 * No default is given, so this is null, not false, until set.
	 */
	private Boolean isGiybiModa;

	private boolean isPreSale;

	private boolean isPrivateProduct;

	private boolean isShowPrivateProductPrice;

	private String kgDisplayPrice;

	private String kgPrice;

	private Market11ProductCartInfoDTO market11ProductCartInfo;

	private String mobileApplicationPrice;

	private boolean mobileDiscountExist;

	/**
	 * Kept only for compatibility. highlightedReview is the non-deprecated review field.
	 */
	@Deprecated
	private ProductFeedBackReviewDTO mostHelpfulReview;

	private boolean otherShipment;

	private String pointInfo;

	private String preparingDateMessage;

	private String preperationTime;

	private String price;

	private Double priority;

	private String privateProductSalesDateInfo;

	private ProductBadgeDTO productBadge;

	private String productBrand;

	private String productRecommendationTitle;

	private ProductReviewStatisticsDTO productReviewStatisticsDTO;

	private ProductUnitInfoDTO productUnitInfo;

	private String productUrl;

	private String refundChangeInfo;

	/**
	 * Starts null. No empty map is supplied.
	 */
	private Map<String, String> reportingCategory;

	private String reviewCount;

	/**
	 * Transient, so it is not carried through Java serialization and reads back as null after
	 * deserialization.
	 */
	private transient Date saleStartDate;

	private String score;

	private SellerDTO seller;

	private String sellerAverageResponseTime;

	/**
	 * A primitive, so it reads 0 when never set and cannot express "unknown".
	 */
	private int sellerGrade;

	private String sellerMinimumCartAmountMessage;

	private String shipmentCity;

	private String shipmentCondition;

	private String shipmentConditionNote;

	private String shipmentPrice;

	private BigDecimal shipmentPriceAmount;

	private boolean showFashionBadge;

	/**
	 * Transient like saleStartDate, so it comes back null after deserialization.
	 */
	private transient Integer specialProduct;

	private Integer stock;

	private boolean stockWarning;

	private BigDecimal storePoint;

	private String subTitle;

	private String title;

	private String topBundleMessage;

	private String totalReviewCount;

	private VehicleCompatibility vehicleCompatibility;

	private String warningNote;

	/**
	 * Defaults to true, so a product counts as buyable unless a caller explicitly clears it.
	 */
	private boolean availableToBuy = true;

	/**
	 * The list fields below start empty rather than null, so the add* methods and callers can
	 * append straight away. Their setters accept null, and after that the matching add* method
	 * throws NullPointerException.
	 */
	private List<CategoryDTO> breadcrumb = new ArrayList<CategoryDTO>();

    private boolean outOfStock = false;

	private boolean secondHand = false;

	private boolean shippingFree = false;

	private boolean hasDiscount = false;

	private List<SkuDefinitionDTO> skuDefinitions = new ArrayList<SkuDefinitionDTO>();

	private List<SkuDTO> skus = new ArrayList<SkuDTO>();

	private List<ProductImageDTO> images = new ArrayList<ProductImageDTO>();

	private List<CustomTextOptionDTO> customTextOptions = new ArrayList<CustomTextOptionDTO>();

	/**
	 * Holds other ProductDTO instances, so a product graph can nest. Equality of the nested
	 * entries is by id only.
	 */
	private List<ProductDTO> productRecommendations = new ArrayList<ProductDTO>();

	private List<ProductDTO> productModa11Recommendations = new ArrayList<ProductDTO>();

	private boolean sellerHasMinimumCartAmount = false;

	private boolean bundleProduct = false;

	private boolean hasOptionPrice = false;

	private List<String> deliverableCities = new ArrayList<String>();

	/**
	 * LinkedHashSet keeps the order companies were added in and drops a repeated name, so each
	 * company shows once in insertion order.
	 */
	private Set<String> shipmentCompanies = new LinkedHashSet<String>();
	
	private List<ProductAttributeAndValueHolderDTO> productAttributes = new ArrayList<ProductAttributeAndValueHolderDTO>();

	/**
	 * Starts as a fresh instance so the setHas*Ad methods can write into it without a null check.
	 * setAd(null) removes that guarantee.
	 */
	@Deprecated
	private AdDTO ad = new AdDTO();

	/**
	 * The Boolean flags below default to false but are wrapper types, so their setters accept
	 * null. A reader that unboxes them must allow for that.
	 */
	private Boolean backgroundAd = false;

	private Boolean boldTitleAd = false;

	private Boolean subtitleAd = false;

	private Boolean superIconAd = false;

	/**
	 * Defaults to true. Shipment is shown unless turned off.
	 */
	private boolean showShipment = true;

	private boolean isInWatchList = false;

	private Boolean isAdult = false;

	private Boolean isImport = false;

	private Boolean hasAdvantageDeliveryOption = false;

	private List<ProductWarrantyInfoDTO> warrantyInfo = new ArrayList<ProductWarrantyInfoDTO>();
	
	private List<Long> pimsIds = new ArrayList<Long>();

	/**
	 * Appends to the live list returned by the getter. Fails with NullPointerException if the list
	 * was replaced by null through its setter. The same holds for the other add* methods below.
	 */
	public void addCustomTextOption(CustomTextOptionDTO customTextOption) {
		getCustomTextOptions().add(customTextOption);
	}

	public void addImage(ProductImageDTO image) {
		getImages().add(image);
	}

	public void addProductAttributes(ProductAttributeAndValueHolderDTO productAttributes) {
		getProductAttributes().add(productAttributes);
	}

	public void addSkuDTO(SkuDTO skuDTO) {
		getSkus().add(skuDTO);
	}

	public void addSkuDefinitionDTO(SkuDefinitionDTO skuDefinitionDTO) {
		getSkuDefinitions().add(skuDefinitionDTO);
	}

	/**
	 * Identity is the id alone, matching hashCode. Two products with different titles, prices or
	 * skus but the same id are equal, and two products whose ids are both null are also equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		ProductDTO other = (ProductDTO) obj;
		// A null id on both sides counts as a match, so unsaved instances with no id collapse into
		// one entry in a HashSet or HashMap.
		return id != null ? id.equals(other.id) : other.id == null;
	}

	/**
	 * @return the ad
	 */
	public AdDTO getAd() {
		return ad;
	}

    /**
     * Returns the wrapper, which may be null if setAdult(null) was called.
     */
    public Boolean getAdult() {
        return isAdult;
    }

	/**
	 * @return the advantageDeliveryDiscount
	 */
	public String getAdvantageDeliveryDiscount() {
		return advantageDeliveryDiscount;
	}

	public ShipmentDeliveryType getAdvantageDeliveryType() {
		return advantageDeliveryType;
	}

    public Boolean getBackgroundAd() {
        return backgroundAd;
    }

    public Boolean getBoldTitleAd() {
		return boldTitleAd;
	}

	/**
	 * @return the breadcrumb
	 */
	public List<CategoryDTO> getBreadcrumb() {
		// The collection getters return the stored list itself, not a copy. Changes made through
		// the result change this product.
		return breadcrumb;
	}

	/**
	 * @return the bundleMessage
	 */
	public String getBundleMessage() {
		return bundleMessage;
	}

	public String getBundleModa11Description() {
		return bundleModa11Description;
	}

	public String getBundleModa11Message() {
		return bundleModa11Message;
	}

	/**
	 * @return the catalogDescription
	 */
	public String getCatalogDescription() {
		return catalogDescription;
	}

	/**
	 * @return the category
	 */
	public CategoryDTO getCategory() {
		return category;
	}

	/**
	 * @return the commentCount
	 */
	public String getCommentCount() {
		return commentCount;
	}

	/**
	 * @return the countDown
	 */
	public Long getCountDown() {
		return countDown;
	}

	/**
	 * @return the customTextOptions
	 */
	public List<CustomTextOptionDTO> getCustomTextOptions() {
		return customTextOptions;
	}

	/**
	 * @return the defaultGtin
	 */
	public String getDefaultGtin() {
		return defaultGtin;
	}

	/**
	 * @return the defaultPimsId
	 */
	public Long getDefaultPimsId() {
		return defaultPimsId;
	}

	/**
	 * @return the defaultSkuId
	 */
	public String getDefaultSkuId() {
		return defaultSkuId;
	}

	/**
	 * @return the defaultSkuOem
	 */
	public String getDefaultSkuOem() {
		return defaultSkuOem;
	}

	/**
	 * @return the deliverableCities
	 */
	public List<String> getDeliverableCities() {
		return deliverableCities;
	}

	/**
	 * @return the deliveryTypes
	 */
	public List<ProductDetailDeliveryTypeDTO> getDeliveryTypes() {
		return deliveryTypes;
	}

	/**
	 * @return the discount
	 */
	public String getDiscount() {
		return discount;
	}

	/**
	 * @return the discountRate
	 */
	public String getDiscountRate() {
		return discountRate;
	}

	/**
	 * @return the displayPrice
	 */
	public String getDisplayPrice() {
		return displayPrice;
	}

	/**
	 * @return the displayPriceNumber
	 */
	public BigDecimal getDisplayPriceNumber() {
		return displayPriceNumber;
	}

	/**
	 * @return the editorNote
	 */
	public String getEditorNote() {
		return editorNote;
	}

	/**
	 * @return the feedbackCount
	 */
	public String getFeedbackCount() {
		return feedbackCount;
	}

    public Boolean getGiybiModa() {
        return isGiybiModa;
    }

	/**
	 * @return the groupId
	 */
	public Long getGroupId() {
		return groupId;
	}

	/**
	 * @return the groupingCount
	 */
	public Long getGroupingCount() {
		return groupingCount;
	}

    public Boolean getHasAdvantageDeliveryOption() {
        return hasAdvantageDeliveryOption;
    }

	/**
	 * @return the highlightedReview
	 */
	public ProductFeedBackReviewDTO getHighlightedReview() {
		return highlightedReview;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @return the images
	 */
	public List<ProductImageDTO> getImages() {
		return images;
	}

    public Boolean getImport() {
        return isImport;
    }

	/**
	 * @return the instantDiscountPercentage
	 */
	public String getInstantDiscountPercentage() {
		return instantDiscountPercentage;
	}

	/**
	 * @return the instantDiscountPrice
	 */
	public String getInstantDiscountPrice() {
		return instantDiscountPrice;
	}

	/**
	 * @return the kgDisplayPrice
	 */
	public String getKgDisplayPrice() {
		return kgDisplayPrice;
	}

	/**
	 * @return the kgPrice
	 */
	public String getKgPrice() {
		return kgPrice;
	}

	/**
	 * @return the market11ProductCartInfo
	 */
	public Market11ProductCartInfoDTO getMarket11ProductCartInfo() {
		return market11ProductCartInfo;
	}

	/**
	 * @return the mobileApplicationPrice
	 */
	public String getMobileApplicationPrice() {
		return mobileApplicationPrice;
	}

	/**
	 * @return the mostHelpfulReview
	 */
	@Deprecated
	public ProductFeedBackReviewDTO getMostHelpfulReview() {
		return mostHelpfulReview;
	}

	/**
	 * @return the pimsIds
	 */
	public List<Long> getPimsIds() {
		return pimsIds;
	}

	/**
	 * @return the pointInfo
	 */
	public String getPointInfo() {
		return pointInfo;
	}

	/**
	 * @return the preparingDateMessage
	 */
	public String getPreparingDateMessage() {
		return preparingDateMessage;
	}

	/**
	 * @return the preperationTime
	 */
	public String getPreperationTime() {
		return preperationTime;
	}

	/**
	 * @return the price
	 */
	public String getPrice() {
		return price;
	}

	/**
	 * @return the priority
	 */
	public Double getPriority() {
		return priority;
	}

	/**
	 * @return the privateProductSalesDateInfo
	 */
	public String getPrivateProductSalesDateInfo() {
		return privateProductSalesDateInfo;
	}

	/**
	 * @return the productAttributes
	 */
	public List<ProductAttributeAndValueHolderDTO> getProductAttributes() {
		return productAttributes;
	}

	/**
	 * @return the productBadge
	 */
	public ProductBadgeDTO getProductBadge() {
		return productBadge;
	}

	/**
	 * @return the productBrand
	 */
	public String getProductBrand() {
		return productBrand;
	}

	/**
	 * @return the productModa11Recommendations
	 */
	public List<ProductDTO> getProductModa11Recommendations() {
		return productModa11Recommendations;
	}

	/**
	 * @return the productRecommendationTitle
	 */
	public String getProductRecommendationTitle() {
		return productRecommendationTitle;
	}

	/**
	 * @return the productRecommendations
	 */
	public List<ProductDTO> getProductRecommendations() {
		return productRecommendations;
	}

	/**
	 * @return the productReviewStatisticsDTO
	 */
	public ProductReviewStatisticsDTO getProductReviewStatisticsDTO() {
		return productReviewStatisticsDTO;
	}

	/**
     * @return the productUnitInfo
     */
    public ProductUnitInfoDTO getProductUnitInfo() {
        return productUnitInfo;
    }

    /**
	 * @return the productUrl
	 */
	public String getProductUrl() {
		return productUrl;
	}

	/**
	 * @return the refundChangeInfo
	 */
	public String getRefundChangeInfo() {
		return refundChangeInfo;
	}

	/**
	 * @return the reportingCategory
	 */
	public Map<String, String> getReportingCategory() {
		return reportingCategory;
	}

	/**
	 * @return the reviewCount
	 */
	public String getReviewCount() {
		return reviewCount;
	}

	/**
	 * @return the saleStartDate
	 */
	public Date getSaleStartDate() {
		return saleStartDate;
	}

	/**
	 * @return the score
	 */
	public String getScore() {
		return score;
	}

	/**
	 * @return the seller
	 */
	public SellerDTO getSeller() {
		return seller;
	}

	/**
	 * @return the sellerAverageResponseTime
	 */
	public String getSellerAverageResponseTime() {
		return sellerAverageResponseTime;
	}

	/**
	 * @return the sellerGrade
	 */
	public int getSellerGrade() {
		return sellerGrade;
	}

	/**
	 * Throws NullPointerException when no seller has been set. The result is a primitive long, so
	 * a seller whose id is null cannot be represented here.
	 */
	public long getSellerIdAsLong() {
		return getSeller().getId();
	}

	/**
	 * @return the sellerMinimumCartAmountMessage
	 */
	public String getSellerMinimumCartAmountMessage() {
		return sellerMinimumCartAmountMessage;
	}

	public String getShipmentCity() {
		return shipmentCity;
	}

	/**
	 * @return the shipmentCompanies
	 */
	public Set<String> getShipmentCompanies() {
		return shipmentCompanies;
	}

	/**
	 * @return the shipmentCondition
	 */
	public String getShipmentCondition() {
		return shipmentCondition;
	}

	/**
	 * @return the shipmentConditionNote
	 */
	public String getShipmentConditionNote() {
		return shipmentConditionNote;
	}

	/**
	 * @return the shipmentPrice
	 */
	public String getShipmentPrice() {
		return shipmentPrice;
	}

	/**
	 * @return the shipmentPriceAmount
	 */
	public BigDecimal getShipmentPriceAmount() {
		return shipmentPriceAmount;
	}

	/**
	 * @return the skuDefinitions
	 */
	public List<SkuDefinitionDTO> getSkuDefinitions() {
		return skuDefinitions;
	}

	/**
	 * @return the skus
	 */
	public List<SkuDTO> getSkus() {
		return skus;
	}

	/**
	 * @return the specialProduct
	 */
	public Integer getSpecialProduct() {
		return specialProduct;
	}

	/**
	 * @return the stock
	 */
	public Integer getStock() {
		return stock;
	}

	/**
	 * @return the stockWarning
	 */
	public boolean getStockWarning() {
		return stockWarning;
	}

	/**
	 * @return the storePoint
	 */
	public BigDecimal getStorePoint() {
		return storePoint;
	}

	/**
	 * @return the subTitle
	 */
	public String getSubTitle() {
		return subTitle;
	}

	public Boolean getSubtitleAd() {
		return subtitleAd;
	}

	public Boolean getSuperIconAd() {
		return superIconAd;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the topBundleMessage
	 */
	public String getTopBundleMessage() {
		return topBundleMessage;
	}

	/**
	 * @return the totalReviewCount
	 */
	public String getTotalReviewCount() {
		return totalReviewCount;
	}

	/**
	 * @return the vehicleCompatibility
	 */
	public VehicleCompatibility getVehicleCompatibility() {
		return vehicleCompatibility;
	}

	/**
	 * @return the warningNote
	 */
	public String getWarningNote() {
		return warningNote;
	}

	/**
	 * @return the warrantyInfo
	 */
	public List<ProductWarrantyInfoDTO> getWarrantyInfo() {
		return warrantyInfo;
	}

	/**
	 * Must stay in step with equals. Only id feeds the hash, and a null id hashes to 0. Changing
	 * id while the object sits in a hash-based collection leaves it under the wrong bucket.
	 */
	@Override
	public int hashCode() {
		int result = (id != null ? id.hashCode() : 0);
		return result;
	}

	/**
	 * @return the isAdbidding
	 */
	public boolean isAdbidding() {
		return isAdbidding;
	}

	/**
	 * @return the isAddableInLastViewed
	 */
	public boolean isAddableInLastViewed() {
		return isAddableInLastViewed;
	}

	/**
	 * @return the availableToBuy
	 */
	public boolean isAvailableToBuy() {
		return availableToBuy;
	}

	/**
	 * @return the bundleIsMultipleType
	 */
	public boolean isBundleIsMultipleType() {
		return bundleIsMultipleType;
	}

	/**
	 * @return the bundleProduct
	 */
	public boolean isBundleProduct() {
		return bundleProduct;
	}

	/**
	 * @return the hasDiscount
	 */
	public boolean isHasDiscount() {
		return hasDiscount;
	}

	/**
	 * @return the hasInstantDiscount
	 */
	public boolean isHasInstantDiscount() {
		return hasInstantDiscount;
	}

	/**
	 * @return the hasOptionPrice
	 */
	public boolean isHasOptionPrice() {
		return hasOptionPrice;
	}

	/**
	 * @return the isInWatchList
	 */
	public boolean isInWatchList() {
		return isInWatchList;
	}

	/**
	 * @return the mobileDiscountExist
	 */
	public boolean isMobileDiscountExist() {
		return mobileDiscountExist;
	}

	/**
	 * Plain negation of isPrivateProduct, offered as a separate accessor.
	 */
	public boolean isNotPrivateProduct() {
		return !isPrivateProduct();
	}

	/**
	 * @return the otherShipment
	 */
	public boolean isOtherShipment() {
		return otherShipment;
	}

    /**
     * @return the outOfStock
     */
    public boolean isOutOfStock() {
        return outOfStock;
    }

    /**
	 * @return the isPreSale
	 */
	public boolean isPreSale() {
		return isPreSale;
	}

	/**
	 * @return the isPrivateProduct
	 */
	public boolean isPrivateProduct() {
		return isPrivateProduct;
	}

	/**
	 * @return the secondHand
	 */
	public boolean isSecondHand() {
		return secondHand;
	}

	/**
	 * @return the sellerHasMinimumCartAmount
	 */
	public boolean isSellerHasMinimumCartAmount() {
		return sellerHasMinimumCartAmount;
	}

	/**
	 * @return the shippingFree
	 */
	public boolean isShippingFree() {
		return shippingFree;
	}

	/**
	 * @return the showFashionBadge
	 */
	public boolean isShowFashionBadge() {
		return showFashionBadge;
	}

	/**
	 * @return the isShowPrivateProductPrice
	 */
	public boolean isShowPrivateProductPrice() {
		return isShowPrivateProductPrice;
	}

	/**
	 * @return the showShipment
	 */
	public boolean isShowShipment() {
		return showShipment;
	}

	/**
	 * @param ad
	 *            the ad to set
	 */
	public void setAd(AdDTO ad) {
		this.ad = ad;
	}

	/**
	 * @param isAdbidding
	 *            the isAdbidding to set
	 */
	public void setAdbidding(boolean isAdbidding) {
		this.isAdbidding = isAdbidding;
	}

	/**
	 * @param isAddableInLastViewed
	 *            the isAddableInLastViewed to set
	 */
	public void setAddableInLastViewed(boolean isAddableInLastViewed) {
		this.isAddableInLastViewed = isAddableInLastViewed;
	}

	/**
	 * Accepts null. Readers of getAdult must then handle null rather than false.
	 */
	public void setAdult(Boolean adult) {
		isAdult = adult;
	}

	/**
	 * @param advantageDeliveryDiscount
	 *            the advantageDeliveryDiscount to set
	 */
	public void setAdvantageDeliveryDiscount(
			final String advantageDeliveryDiscount) {
		this.advantageDeliveryDiscount = advantageDeliveryDiscount;
	}

	public void setAdvantageDeliveryType(final ShipmentDeliveryType advantageDeliveryType) {
		this.advantageDeliveryType = advantageDeliveryType;
	}

	/**
	 * @param availableToBuy
	 *            the availableToBuy to set
	 */
	public void setAvailableToBuy(boolean availableToBuy) {
		this.availableToBuy = availableToBuy;
	}

    public void setBackgroundAd(Boolean backgroundAd) {
        this.backgroundAd = backgroundAd;
    }

    public void setBoldTitleAd(Boolean boldTitleAd) {
		this.boldTitleAd = boldTitleAd;
	}

	/**
	 * @param breadcrumb
	 *            the breadcrumb to set
	 */
	public void setBreadcrumb(List<CategoryDTO> breadcrumb) {
		// The collection setters keep the reference they are given. Later changes by the caller
		// show through here, and null is stored as is.
		this.breadcrumb = breadcrumb;
	}

	/**
	 * @param bundleIsMultipleType
	 *            the bundleIsMultipleType to set
	 */
	public void setBundleIsMultipleType(boolean bundleIsMultipleType) {
		this.bundleIsMultipleType = bundleIsMultipleType;
	}

	/**
	 * @param bundleMessage
	 *            the bundleMessage to set
	 */
	public void setBundleMessage(String bundleMessage) {
		this.bundleMessage = bundleMessage;
	}

	public void setBundleModa11Description(String bundleModa11Description) {
		this.bundleModa11Description = bundleModa11Description;
	}

	public void setBundleModa11Message(String bundleModa11Message) {
		this.bundleModa11Message = bundleModa11Message;
	}

	/**
	 * @param bundleProduct
	 *            the bundleProduct to set
	 */
	public void setBundleProduct(boolean bundleProduct) {
		this.bundleProduct = bundleProduct;
	}

	/**
	 * @param catalogDescription
	 *            the catalogDescription to set
	 */
	public void setCatalogDescription(String catalogDescription) {
		this.catalogDescription = catalogDescription;
	}

	/**
	 * @param category
	 *            the category to set
	 */
	public void setCategory(CategoryDTO category) {
		this.category = category;
	}

	/**
	 * @param commentCount
	 *            the commentCount to set
	 */
	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}

	/**
	 * @param countDown
	 *            the countDown to set
	 */
	public void setCountDown(Long countDown) {
		this.countDown = countDown;
	}

	/**
	 * @param defaultGtin
	 *            the defaultGtin to set
	 */
	public void setDefaultGtin(String defaultGtin) {
		this.defaultGtin = defaultGtin;
	}

	/**
	 * @param defaultPimsId
	 *            the defaultPimsId to set
	 */
	public void setDefaultPimsId(Long defaultPimsId) {
		this.defaultPimsId = defaultPimsId;
	}

	/**
	 * @param defaultSkuId
	 *            the defaultSkuId to set
	 */
	public void setDefaultSkuId(String defaultSkuId) {
		this.defaultSkuId = defaultSkuId;
	}

	/**
	 * @param defaultSkuOem
	 *            the defaultSkuOem to set
	 */
	public void setDefaultSkuOem(String defaultSkuOem) {
		this.defaultSkuOem = defaultSkuOem;
	}

	/**
	 * @param deliverableCities
	 *            the deliverableCities to set
	 */
	public void setDeliverableCities(List<String> deliverableCities) {
		this.deliverableCities = deliverableCities;
	}

	/**
	 * @param deliveryTypes
	 *            the deliveryTypes to set
	 */
	public void setDeliveryTypes(List<ProductDetailDeliveryTypeDTO> deliveryTypes) {
		this.deliveryTypes = deliveryTypes;
	}

	/**
	 * @param discount
	 *            the discount to set
	 */
	public void setDiscount(String discount) {
		this.discount = discount;
	}

	/**
	 * @param discountRate
	 *            the discountRate to set
	 */
	public void setDiscountRate(String discountRate) {
		this.discountRate = discountRate;
	}

	/**
	 * @param displayPrice
	 *            the displayPrice to set
	 */
	public void setDisplayPrice(String displayPrice) {
		this.displayPrice = displayPrice;
	}

	/**
	 * @param displayPriceNumber
	 *            the displayPriceNumber to set
	 */
	public void setDisplayPriceNumber(BigDecimal displayPriceNumber) {
		this.displayPriceNumber = displayPriceNumber;
	}

	/**
	 * @param editorNote
	 *            the editorNote to set
	 */
	public void setEditorNote(String editorNote) {
		this.editorNote = editorNote;
	}

	/**
	 * @param feedbackCount
	 *            the feedbackCount to set
	 */
	public void setFeedbackCount(String feedbackCount) {
		this.feedbackCount = feedbackCount;
	}

    public void setGiybiModa(Boolean giybiModa) {
		this.isGiybiModa = giybiModa;
	}

	/**
	 * @param groupId
	 *            the groupId to set
	 */
	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	/**
	 * @param groupingCount
	 *            the groupingCount to set
	 */
	public void setGroupingCount(Long groupingCount) {
		this.groupingCount = groupingCount;
	}

    public void setHasAdvantageDeliveryOption(Boolean hasAdvantageDeliveryOption) {
        this.hasAdvantageDeliveryOption = hasAdvantageDeliveryOption;
    }

    /**
     * Writes into the ad object, not into the backgroundAd field. The two are independent, so
     * getBackgroundAd is not affected. Throws NullPointerException if ad was set to null.
     */
    public void setHasBackgroundAd(boolean hasBackgroundAd) {
		getAd().setHasBackgroundAd(hasBackgroundAd);
	}

	/**
	 * Writes into the ad object and leaves boldTitleAd untouched. Throws NullPointerException if
	 * ad was set to null.
	 */
	public void setHasBoldAd(boolean hasBoldAd) {
		getAd().setHasBoldAd(hasBoldAd);
	}

	/**
	 * @param hasDiscount
	 *            the hasDiscount to set
	 */
	public void setHasDiscount(boolean hasDiscount) {
		this.hasDiscount = hasDiscount;
	}

	/**
	 * @param hasInstantDiscount
	 *            the hasInstantDiscount to set
	 */
	public void setHasInstantDiscount(boolean hasInstantDiscount) {
		this.hasInstantDiscount = hasInstantDiscount;
	}

	/**
	 * @param hasOptionPrice
	 *            the hasOptionPrice to set
	 */
	public void setHasOptionPrice(boolean hasOptionPrice) {
		this.hasOptionPrice = hasOptionPrice;
	}

	/**
	 * Writes into the ad object. There is no matching field on this class.
	 */
	public void setHasPowerAd(boolean hasPowerAd) {
		getAd().setHasPowerAd(hasPowerAd);
	}

	/**
	 * Records the flag in the subtitleAd field and leaves the ad object untouched.
	 */
	public void setHasSubtitleAd(boolean hasSubtitleAd) {
		this.subtitleAd = hasSubtitleAd;
	}

	/**
	 * @param highlightedReview
	 *            the highlightedReview to set
	 */
	public void setHighlightedReview(ProductFeedBackReviewDTO highlightedReview) {
		this.highlightedReview = highlightedReview;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Long id) {
		// id drives equals and hashCode. Avoid changing it while this object is held in a
		// hash-based set or map.
		this.id = id;
	}

	/**
	 * @param images
	 *            the images to set
	 */
	public void setImages(List<ProductImageDTO> images) {
		this.images = images;
	}

    /**
     * Accepts null, like the other Boolean setters.
     */
    public void setImport(Boolean anImport) {
        isImport = anImport;
    }

	/**
	 * @param isInWatchList
	 *            the isInWatchList to set
	 */
	public void setInWatchList(boolean isInWatchList) {
		this.isInWatchList = isInWatchList;
	}

	/**
	 * @param instantDiscountPercentage
	 *            the instantDiscountPercentage to set
	 */
	public void setInstantDiscountPercentage(String instantDiscountPercentage) {
		this.instantDiscountPercentage = instantDiscountPercentage;
	}

	/**
	 * @param instantDiscountPrice
	 *            the instantDiscountPrice to set
	 */
	public void setInstantDiscountPrice(String instantDiscountPrice) {
		this.instantDiscountPrice = instantDiscountPrice;
	}

	/**
	 * @param kgDisplayPrice
	 *            the kgDisplayPrice to set
	 */
	public void setKgDisplayPrice(String kgDisplayPrice) {
		this.kgDisplayPrice = kgDisplayPrice;
	}

	/**
	 * @param kgPrice
	 *            the kgPrice to set
	 */
	public void setKgPrice(String kgPrice) {
		this.kgPrice = kgPrice;
	}

	/**
	 * @param market11ProductCartInfo
	 *            the market11ProductCartInfo to set
	 */
	public void setMarket11ProductCartInfo(
			Market11ProductCartInfoDTO market11ProductCartInfo) {
		this.market11ProductCartInfo = market11ProductCartInfo;
	}

	/**
	 * @param mobileApplicationPrice
	 *            the mobileApplicationPrice to set
	 */
	public void setMobileApplicationPrice(String mobileApplicationPrice) {
		this.mobileApplicationPrice = mobileApplicationPrice;
	}

	/**
	 * @param mobileDiscountExist
	 *            the mobileDiscountExist to set
	 */
	public void setMobileDiscountExist(boolean mobileDiscountExist) {
		this.mobileDiscountExist = mobileDiscountExist;
	}

	/**
	 * @param mostHelpfulReview
	 *            the mostHelpfulReview to set
	 */
	@Deprecated
	public void setMostHelpfulReview(ProductFeedBackReviewDTO mostHelpfulReview) {
		this.mostHelpfulReview = mostHelpfulReview;
	}

	/**
	 * @param otherShipment
	 *            the otherShipment to set
	 */
	public void setOtherShipment(boolean otherShipment) {
		this.otherShipment = otherShipment;
	}

    /**
     * @param outOfStock the outOfStock to set
     */
    public void setOutOfStock(boolean outOfStock) {
        this.outOfStock = outOfStock;
    }

    /**
	 * @param pimsIds
	 *            the pimsIds to set
	 */
	public void setPimsIds(List<Long> pimsIds) {
		this.pimsIds = pimsIds;
	}

	/**
	 * @param pointInfo
	 *            the pointInfo to set
	 */
	public void setPointInfo(String pointInfo) {
		this.pointInfo = pointInfo;
	}

	/**
	 * @param isPreSale
	 *            the isPreSale to set
	 */
	public void setPreSale(boolean isPreSale) {
		this.isPreSale = isPreSale;
	}

	/**
	 * @param preparingDateMessage
	 *            the preparingDateMessage to set
	 */
	public void setPreparingDateMessage(String preparingDateMessage) {
		this.preparingDateMessage = preparingDateMessage;
	}

	/**
	 * @param preperationTime
	 *            the preperationTime to set
	 */
	public void setPreperationTime(String preperationTime) {
		this.preperationTime = preperationTime;
	}

	/**
	 * @param price
	 *            the price to set
	 */
	public void setPrice(String price) {
		this.price = price;
	}

	/**
	 * @param priority
	 *            the priority to set
	 */
	public void setPriority(Double priority) {
		this.priority = priority;
	}

	/**
	 * @param isPrivateProduct
	 *            the isPrivateProduct to set
	 */
	public void setPrivateProduct(boolean isPrivateProduct) {
		this.isPrivateProduct = isPrivateProduct;
	}

	/**
	 * @param privateProductSalesDateInfo
	 *            the privateProductSalesDateInfo to set
	 */
	public void setPrivateProductSalesDateInfo(
			String privateProductSalesDateInfo) {
		this.privateProductSalesDateInfo = privateProductSalesDateInfo;
	}

	/**
	 * @param productAttributes
	 *            the productAttributes to set
	 */
	public void setProductAttributes(List<ProductAttributeAndValueHolderDTO> productAttributes) {
		this.productAttributes = productAttributes;
	}

	/**
	 * @param productBadge
	 *            the productBadge to set
	 */
	public void setProductBadge(ProductBadgeDTO productBadge) {
		this.productBadge = productBadge;
	}

	/**
	 * @param productBrand
	 *            the productBrand to set
	 */
	public void setProductBrand(String productBrand) {
		this.productBrand = productBrand;
	}

	/**
	 * @param productModa11Recommendations
	 *            the productModa11Recommendations to set
	 */
	public void setProductModa11Recommendations(
			List<ProductDTO> productModa11Recommendations) {
		this.productModa11Recommendations = productModa11Recommendations;
	}

	/**
	 * @param productRecommendationTitle
	 *            the productRecommendationTitle to set
	 */
	public void setProductRecommendationTitle(String productRecommendationTitle) {
		this.productRecommendationTitle = productRecommendationTitle;
	}

	/**
	 * @param productRecommendations
	 *            the productRecommendations to set
	 */
	public void setProductRecommendations(List<ProductDTO> productRecommendations) {
		this.productRecommendations = productRecommendations;
	}

	/**
	 * @param productReviewStatisticsDTO
	 *            the productReviewStatisticsDTO to set
	 */
	public void setProductReviewStatisticsDTO(
			ProductReviewStatisticsDTO productReviewStatisticsDTO) {
		this.productReviewStatisticsDTO = productReviewStatisticsDTO;
	}

	/**
     * @param productUnitInfo the productUnitInfo to set
     */
    public void setProductUnitInfo(ProductUnitInfoDTO productUnitInfo) {
        this.productUnitInfo = productUnitInfo;
    }

    /**
	 * @param productUrl
	 *            the productUrl to set
	 */
	public void setProductUrl(String productUrl) {
		this.productUrl = productUrl;
	}

	/**
	 * @param refundChangeInfo
	 *            the refundChangeInfo to set
	 */
	public void setRefundChangeInfo(String refundChangeInfo) {
		this.refundChangeInfo = refundChangeInfo;
	}

	/**
	 * @param reportingCategory
	 *            the reportingCategory to set
	 */
	public void setReportingCategory(Map<String, String> reportingCategory) {
		this.reportingCategory = reportingCategory;
	}

	/**
	 * @param reviewCount
	 *            the reviewCount to set
	 */
	public void setReviewCount(String reviewCount) {
		this.reviewCount = reviewCount;
	}

	/**
	 * @param saleStartDate the saleStartDate to set
	 */
	public void setSaleStartDate(Date saleStartDate) {
		this.saleStartDate = saleStartDate;
	}

	/**
	 * @param score
	 *            the score to set
	 */
	public void setScore(String score) {
		this.score = score;
	}

	/**
	 * @param secondHand
	 *            the secondHand to set
	 */
	public void setSecondHand(boolean secondHand) {
		this.secondHand = secondHand;
	}

	/**
	 * @param seller
	 *            the seller to set
	 */
	public void setSeller(SellerDTO seller) {
		this.seller = seller;
	}

	/**
	 * @param sellerAverageResponseTime
	 *            the sellerAverageResponseTime to set
	 */
	public void setSellerAverageResponseTime(String sellerAverageResponseTime) {
		this.sellerAverageResponseTime = sellerAverageResponseTime;
	}

	/**
	 * @param sellerGrade
	 *            the sellerGrade to set
	 */
	public void setSellerGrade(int sellerGrade) {
		this.sellerGrade = sellerGrade;
	}

	/**
	 * @param sellerHasMinimumCartAmount
	 *            the sellerHasMinimumCartAmount to set
	 */
	public void setSellerHasMinimumCartAmount(boolean sellerHasMinimumCartAmount) {
		this.sellerHasMinimumCartAmount = sellerHasMinimumCartAmount;
	}

	/**
	 * @param sellerMinimumCartAmountMessage
	 *            the sellerMinimumCartAmountMessage to set
	 */
	public void setSellerMinimumCartAmountMessage(
			String sellerMinimumCartAmountMessage) {
		this.sellerMinimumCartAmountMessage = sellerMinimumCartAmountMessage;
	}

	public void setShipmentCity(String shipmentCity) {
		this.shipmentCity = shipmentCity;
	}

	/**
	 * @param shipmentCompanies
	 *            the shipmentCompanies to set
	 */
	public void setShipmentCompanies(Set<String> shipmentCompanies) {
		this.shipmentCompanies = shipmentCompanies;
	}

	/**
	 * @param shipmentCondition
	 *            the shipmentCondition to set
	 */
	public void setShipmentCondition(String shipmentCondition) {
		this.shipmentCondition = shipmentCondition;
	}

	/**
	 * @param shipmentConditionNote
	 *            the shipmentConditionNote to set
	 */
	public void setShipmentConditionNote(String shipmentConditionNote) {
		this.shipmentConditionNote = shipmentConditionNote;
	}

	/**
	 * @param shipmentPrice
	 *            the shipmentPrice to set
	 */
	public void setShipmentPrice(String shipmentPrice) {
		this.shipmentPrice = shipmentPrice;
	}

	/**
	 * @param shipmentPriceAmount
	 *            the shipmentPriceAmount to set
	 */
	public void setShipmentPriceAmount(BigDecimal shipmentPriceAmount) {
		this.shipmentPriceAmount = shipmentPriceAmount;
	}

	/**
	 * @param shippingFree
	 *            the shippingFree to set
	 */
	public void setShippingFree(boolean shippingFree) {
		this.shippingFree = shippingFree;
	}

	/**
	 * @param showFashionBadge
	 *            the showFashionBadge to set
	 */
	public void setShowFashionBadge(boolean showFashionBadge) {
		this.showFashionBadge = showFashionBadge;
	}

	/**
	 * @param isShowPrivateProductPrice
	 *            the isShowPrivateProductPrice to set
	 */
	public void setShowPrivateProductPrice(boolean isShowPrivateProductPrice) {
		this.isShowPrivateProductPrice = isShowPrivateProductPrice;
	}

	/**
	 * @param showShipment
	 *            the showShipment to set
	 */
	public void setShowShipment(boolean showShipment) {
		this.showShipment = showShipment;
	}

	/**
	 * @param skuDefinitions
	 *            the skuDefinitions to set
	 */
	public void setSkuDefinitions(List<SkuDefinitionDTO> skuDefinitions) {
		this.skuDefinitions = skuDefinitions;
	}

	/**
	 * @param skus
	 *            the skus to set
	 */
	public void setSkus(List<SkuDTO> skus) {
		this.skus = skus;
	}

	/**
	 * @param specialProduct
	 *            the specialProduct to set
	 */
	public void setSpecialProduct(Integer specialProduct) {
		this.specialProduct = specialProduct;
	}

	/**
	 * @param stock
	 *            the stock to set
	 */
	public void setStock(Integer stock) {
		this.stock = stock;
	}

	/**
	 * @param stockWarning
	 *            the stockWarning to set
	 */
	public void setStockWarning(boolean stockWarning) {
		this.stockWarning = stockWarning;
	}

	/**
	 * @param storePoint
	 *            the storePoint to set
	 */
	public void setStorePoint(BigDecimal storePoint) {
		this.storePoint = storePoint;
	}

	/**
	 * @param subTitle
	 *            the subTitle to set
	 */
	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public void setSubtitleAd(Boolean subtitleAd) {
		this.subtitleAd = subtitleAd;
	}

	public void setSuperIconAd(Boolean superIconAd) {
		this.superIconAd = superIconAd;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @param topBundleMessage
	 *            the topBundleMessage to set
	 */
	public void setTopBundleMessage(String topBundleMessage) {
		this.topBundleMessage = topBundleMessage;
	}

	/**
	 * @param totalReviewCount
	 *            the totalReviewCount to set
	 */
	public void setTotalReviewCount(String totalReviewCount) {
		this.totalReviewCount = totalReviewCount;
	}

	/**
	 * @param vehicleCompatibility
	 *            the vehicleCompatibility to set
	 */
	public void setVehicleCompatibility(VehicleCompatibility vehicleCompatibility) {
		this.vehicleCompatibility = vehicleCompatibility;
	}

	/**
	 * @param warningNote
	 *            the warningNote to set
	 */
	public void setWarningNote(String warningNote) {
		this.warningNote = warningNote;
	}

	/**
	 * @param warrantyInfo
	 *            the warrantyInfo to set
	 */
	public void setWarrantyInfo(List<ProductWarrantyInfoDTO> warrantyInfo) {
		this.warrantyInfo = warrantyInfo;
	}

	/**
	 * Orders by priority only. The result is 0 whenever either priority is null or other is null,
	 * so such products keep their relative order in a stable sort rather than being pushed to one
	 * end.
	 */
	@Override
	public int compareTo(ProductDTO other) {
		int retVal = 0;

		// Nulls are checked before the call because Double.compareTo would throw on a null
		// argument and unboxing a null priority would throw too. For example, priorities 2.0 and
		// 5.0 give a negative result, so the 2.0 product sorts first.
		if (priority != null && other != null && other.getPriority() != null) {
			retVal = priority.compareTo(other.getPriority());
		}

		return retVal;
	}

}
