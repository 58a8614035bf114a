/*
 * Holds one product's listing data as a mutable bean: identity, titles, prices in both numeric and
 * preformatted text form, seller, stock, rating, discount and advertisement flags, and nested
 * detail objects. An item is built with the no-argument constructor followed by setter calls, then
 * read back through getters. Only isGaraj11Item and getSellerIdAsLong compute anything; every
 * other accessor reads or writes a single field. No setter validates its input or derives one
 * field from another, so callers must keep related pairs such as price and priceStr consistent
 * themselves.
 */
package com.priberix.mdomains.dto.product;

import com.priberix.mdomains.dto.product.badge.ProductBadgeDTO;
import com.priberix.mdomains.enums.ProductListingItemType;
import com.priberix.mdomains.enums.ShipmentDeliveryType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization needs every non-null value held in a field, including the nested DTOs and
 * lists, to be serializable itself for an instance to serialize.
 */
public class ProductListingItemDTO implements Serializable, ProductCoreDTO {

    /**
     * Null until setId is called; nothing here assigns an identifier.
     */
    private Long id;
    private String title;
    private String subtitle;
    private String seoUrl;
    /**
     * The numeric price and its text form are separate fields: setPrice leaves priceStr as it was,
     * so both must be set together or they can disagree.
     */
    private BigDecimal price;
    private String priceStr;
    /**
     * The same independent pairing as price and priceStr applies to displayPrice and
     * displayPriceStr.
     */
    private BigDecimal displayPrice;
    private String displayPriceStr;
    /**
     * Numeric and text forms are independent here as well; nothing formats one from the other.
     */
    private BigDecimal advantageDeliveryPrice;
    private String advantageDeliveryPriceStr;
    private String discountRate;
    /**
     * The plain and Nullable discount strings are set by separate setters, and no code here
     * relates one value to the other.
     */
    private String advantageDeliveryDiscount;
    private String advantageDeliveryDiscountNullable;
    private String url;
    /**
     * Unlike localizationCriterias, this list has no initializer, so getImagePathList returns null
     * until a list is set.
     */
    private List<String> imagePathList;
    private String brand;
    private String categoryName;
    private ShipmentDeliveryType shipmentDeliveryType;
    private Long sellerId;
    private String sellerNickName;
    /**
     * A primitive, so it reads 0 on a fresh instance and can never be null; setStock accepts any
     * int, negative values included.
     */
    private int stock;
    /**
     * The Boolean flags initialized to false make a fresh instance report false rather than null,
     * but each setter still accepts and stores null.
     */
    private Boolean hasCriticalStock = false;
    private String score;
    private Boolean hasDiscount = false;
    /**
     * The four deprecated has-prefixed ad flags are separate from backgroundAd, boldTitleAd and
     * subtitleAd: setting one of a pair leaves the other unchanged.
     */
    @Deprecated
    private Boolean hasBackgroundAd = false;
    @Deprecated
    private Boolean hasBoldAd = false;
    @Deprecated
    private Boolean hasPowerAd = false;
    @Deprecated
    private Boolean hasSubtitleAd = false;
    /**
     * Current ad flags; each has its own getter and setter, and none is derived from the
     * deprecated flags above.
     */
    private Boolean backgroundAd = false;
    private Boolean boldTitleAd = false;
    private Boolean subtitleAd = false;
    private Boolean superIconAd = false;
    /**
     * For the is-prefixed fields the accessors drop the prefix (getAdBidding and setAdBidding), so
     * under JavaBeans naming the property is adBidding, not isAdBidding.
     */
    private Boolean isAdBidding = false;
    private Boolean isAdult = false;
    private Boolean isFreeShipping = false;
    private Boolean isImport = false;
    private Boolean isInWatchList = false;
    private Boolean isOfficialSeller = false;
    private Boolean mobileDiscountExists = false;
    /**
     * Starts at 0L rather than null, so a fresh item reports zero reviews; setTotalReviewCount can
     * still store null.
     */
    private Long totalReviewCount = 0L;
    /**
     * Exposed through getGroupingCount and setGroupingCount, so under JavaBeans naming the
     * property is groupingCount, not groupingProductCount.
     */
    private Long groupingProductCount;
    private Long categoryId;
    private String instantDiscountPercentage;
    private String instantDiscountAmount;
    private String instantDiscountPrice;
    /**
     * Primitive booleans default to false and cannot be null; their getters are
     * isHasInstantDiscount and isHasProductQuantityCampaign, which makes the bean properties
     * hasInstantDiscount and hasProductQuantityCampaign.
     */
    private boolean hasInstantDiscount;
    private boolean hasProductQuantityCampaign;
    private ProductBadgeDTO badge;
    /**
     * Has no initializer, so getPreSale returns null on a fresh instance; code that unboxes the
     * result must handle that case.
     */
    private Boolean isPreSale;

    private GarajListingItemDTO garajListingItemDTO;
    /**
     * isGaraj11Item reads this field, so leaving it null makes that check return false.
     */
    private ProductListingItemType productListingItemType;
    private ProductUnitInfoDTO productUnitInfo;
    private String campaignBadgeMessage;

    private String categoryGroupUrl;
    private String kgPriceStr;
    private String kgDisplayPriceStr;

    private Market11BrandInfoDTO market11BrandInfoDTO;
    private Market11ProductCartInfoDTO market11ProductCartInfo;

    private String authorizedDealerText;
    private String authorizedDealerIconUrl;
    private String authorizedDealerUrl;

    // giyim
    private Boolean isGiybiModa;
    /**
     * Starts as an empty list, so a fresh item returns an empty list rather than null. The getter
     * hands out this same list, which means adding through it changes the item, while the setter
     * replaces the list and will accept null.
     */
    private List<ProductLocalizationCriteriaDTO> localizationCriterias = new ArrayList<>();

    /**
     * This field and showPrivateProductPrice have no initializer and return null until they are
     * set.
     */
    private Boolean isPrivateProduct;
    private Boolean showPrivateProductPrice;

    /**
     * Leaves every field at its declared default: false for most Boolean flags, 0L review count,
     * an empty localization list, and null everywhere else.
     */
    public ProductListingItemDTO() {
    }

    public Boolean getAdBidding() {
        return isAdBidding;
    }

    public Boolean getAdult() {
        return isAdult;
    }

    public String getAdvantageDeliveryDiscount() {
        return advantageDeliveryDiscount;
    }

    public String getAdvantageDeliveryDiscountNullable() {
        return advantageDeliveryDiscountNullable;
    }

    public BigDecimal getAdvantageDeliveryPrice() {
        return advantageDeliveryPrice;
    }

    public String getAdvantageDeliveryPriceStr() {
        return advantageDeliveryPriceStr;
    }

    public String getAuthorizedDealerIconUrl() {
        return authorizedDealerIconUrl;
    }

    public String getAuthorizedDealerText() {
        return authorizedDealerText;
    }

    public String getAuthorizedDealerUrl() {
        return authorizedDealerUrl;
    }

    public Boolean getBackgroundAd() {
        return backgroundAd;
    }

    public ProductBadgeDTO getBadge() {
        return badge;
    }

    public Boolean getBoldTitleAd() {
        return boldTitleAd;
    }

    public String getBrand() {
        return brand;
    }

    public String getCampaignBadgeMessage() {
        return campaignBadgeMessage;
    }

    public String getCategoryGroupUrl() {
        return categoryGroupUrl;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public BigDecimal getDisplayPrice() {
        return displayPrice;
    }

    public String getDisplayPriceStr() {
        return displayPriceStr;
    }

    public Boolean getFreeShipping() {
        return isFreeShipping;
    }

    public GarajListingItemDTO getGarajListingItemDTO() {
        return garajListingItemDTO;
    }

    public Boolean getGiybiModa() {
        return isGiybiModa;
    }

    /**
     * Reads groupingProductCount; the accessor name differs from the field name.
     */
    public Long getGroupingCount() {
        return groupingProductCount;
    }

    public Boolean getHasBackgroundAd() {
        return hasBackgroundAd;
    }

    public Boolean getHasBoldAd() {
        return hasBoldAd;
    }

    public Boolean getHasCriticalStock() {
        return hasCriticalStock;
    }

    public Boolean getHasDiscount() {
        return hasDiscount;
    }

    public Boolean getHasPowerAd() {
        return hasPowerAd;
    }

    public Boolean getHasSubtitleAd() {
        return hasSubtitleAd;
    }

    public Long getId() {
        return id;
    }

    public List<String> getImagePathList() {
        return imagePathList;
    }

    public Boolean getImport() {
        return isImport;
    }

    public Boolean getInWatchList() {
        return isInWatchList;
    }

    public String getInstantDiscountAmount() {
        return instantDiscountAmount;
    }

    public String getInstantDiscountPercentage() {
        return instantDiscountPercentage;
    }

    public String getInstantDiscountPrice() {
        return instantDiscountPrice;
    }

    public String getKgDisplayPriceStr() {
        return kgDisplayPriceStr;
    }

    public String getKgPriceStr() {
        return kgPriceStr;
    }

    public List<ProductLocalizationCriteriaDTO> getLocalizationCriterias() {
        return localizationCriterias;
    }

    public Market11BrandInfoDTO getMarket11BrandInfoDTO() {
        return market11BrandInfoDTO;
    }

    public Market11ProductCartInfoDTO getMarket11ProductCartInfo() {
        return market11ProductCartInfo;
    }

    public Boolean getMobileDiscountExists() {
        return mobileDiscountExists;
    }

    public Boolean getOfficialSeller() {
        return isOfficialSeller;
    }

    public Boolean getPreSale() {
        return isPreSale;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public Boolean getPrivateProduct() {
        return isPrivateProduct;
    }

    public ProductListingItemType getProductListingItemType() {
        return productListingItemType;
    }

    public ProductUnitInfoDTO getProductUnitInfo() {
        return productUnitInfo;
    }

    public String getScore() {
        return score;
    }

    public Long getSellerId() {
        return sellerId;
    }

    /**
     * Unboxes getSellerId(), so the seller id must be set first: for example, a sellerId of 42L
     * returns 42, while a null sellerId throws NullPointerException.
     */
    public long getSellerIdAsLong() {
        return getSellerId();
    }

    public String getSellerNickName() {
        return sellerNickName;
    }

    public String getSeoUrl() {
        return seoUrl;
    }

    public ShipmentDeliveryType getShipmentDeliveryType() {
        return shipmentDeliveryType;
    }

    public Boolean getShowPrivateProductPrice() {
        return showPrivateProductPrice;
    }

    public int getStock() {
        return stock;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Boolean getSubtitleAd() {
        return subtitleAd;
    }

    public Boolean getSuperIconAd() {
        return superIconAd;
    }

    public String getTitle() {
        return title;
    }

    public Long getTotalReviewCount() {
        return totalReviewCount;
    }

    public String getUrl() {
        return url;
    }

    /**
     * An identity comparison on the enum constant; a null productListingItemType gives false
     * rather than an exception.
     */
    public boolean isGaraj11Item() {
        return ProductListingItemType.GARAJ11 == getProductListingItemType();
    }

    public boolean isHasInstantDiscount() {
        return hasInstantDiscount;
    }

    public boolean isHasProductQuantityCampaign() {
        return hasProductQuantityCampaign;
    }

    /**
     * Writes isAdBidding; the missing "is" prefix in the setter name matches getAdBidding.
     */
    public void setAdBidding(Boolean adBidding) {
        isAdBidding = adBidding;
    }

    public void setAdult(Boolean adult) {
        isAdult = adult;
    }

    public void setAdvantageDeliveryDiscount(String advantageDeliveryDiscount) {
        this.advantageDeliveryDiscount = advantageDeliveryDiscount;
    }

    public void setAdvantageDeliveryDiscountNullable(String advantageDeliveryDiscountNullable) {
        this.advantageDeliveryDiscountNullable = advantageDeliveryDiscountNullable;
    }

    public void setAdvantageDeliveryPrice(BigDecimal advantageDeliveryPrice) {
        this.advantageDeliveryPrice = advantageDeliveryPrice;
    }

    public void setAdvantageDeliveryPriceStr(String advantageDeliveryPriceStr) {
        this.advantageDeliveryPriceStr = advantageDeliveryPriceStr;
    }

    public void setAuthorizedDealerIconUrl(String authorizedDealerIconUrl) {
        this.authorizedDealerIconUrl = authorizedDealerIconUrl;
    }

    public void setAuthorizedDealerText(String authorizedDealerText) {
        this.authorizedDealerText = authorizedDealerText;
    }

    public void setAuthorizedDealerUrl(String authorizedDealerUrl) {
        this.authorizedDealerUrl = authorizedDealerUrl;
    }

    public void setBackgroundAd(Boolean backgroundAd) {
        this.backgroundAd = backgroundAd;
    }

    public void setBadge(ProductBadgeDTO badge) {
        this.badge = badge;
    }

    public void setBoldTitleAd(Boolean boldTitleAd) {
        this.boldTitleAd = boldTitleAd;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCampaignBadgeMessage(String campaignBadgeMessage) {
        this.campaignBadgeMessage = campaignBadgeMessage;
    }

    public void setCategoryGroupUrl(String categoryGroupUrl) {
        this.categoryGroupUrl = categoryGroupUrl;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public void setDisplayPrice(BigDecimal displayPrice) {
        this.displayPrice = displayPrice;
    }

    public void setDisplayPriceStr(String displayPriceStr) {
        this.displayPriceStr = displayPriceStr;
    }

    public void setFreeShipping(Boolean freeShipping) {
        isFreeShipping = freeShipping;
    }

    public void setGarajListingItemDTO(GarajListingItemDTO garajListingItemDTO) {
        this.garajListingItemDTO = garajListingItemDTO;
    }

    public void setGiybiModa(Boolean giybiModa) {
        isGiybiModa = giybiModa;
    }

    /**
     * Writes groupingProductCount, which pairs with getGroupingCount.
     */
    public void setGroupingCount(Long groupingCount) {
        this.groupingProductCount = groupingCount;
    }

    public void setHasBackgroundAd(Boolean hasBackgroundAd) {
        this.hasBackgroundAd = hasBackgroundAd;
    }

    public void setHasBoldAd(Boolean hasBoldAd) {
        this.hasBoldAd = hasBoldAd;
    }

    public void setHasCriticalStock(Boolean hasCriticalStock) {
        this.hasCriticalStock = hasCriticalStock;
    }

    public void setHasDiscount(Boolean hasDiscount) {
        this.hasDiscount = hasDiscount;
    }

    public void setHasInstantDiscount(boolean hasInstantDiscount) {
        this.hasInstantDiscount = hasInstantDiscount;
    }

    public void setHasPowerAd(Boolean hasPowerAd) {
        this.hasPowerAd = hasPowerAd;
    }

    public void setHasProductQuantityCampaign(boolean hasProductQuantityCampaign) {
        this.hasProductQuantityCampaign = hasProductQuantityCampaign;
    }

    public void setHasSubtitleAd(Boolean hasSubtitleAd) {
        this.hasSubtitleAd = hasSubtitleAd;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Stores the given list reference as it is, so later changes to that list show through
     * getImagePathList.
     */
    public void setImagePathList(List<String> imagePathList) {
        this.imagePathList = imagePathList;
    }

    public void setImport(Boolean anImport) {
        isImport = anImport;
    }

    public void setInWatchList(Boolean inWatchList) {
        isInWatchList = inWatchList;
    }

    public void setInstantDiscountAmount(String instantDiscountAmount) {
        this.instantDiscountAmount = instantDiscountAmount;
    }

    public void setInstantDiscountPercentage(String instantDiscountPercentage) {
        this.instantDiscountPercentage = instantDiscountPercentage;
    }

    public void setInstantDiscountPrice(String instantDiscountPrice) {
        this.instantDiscountPrice = instantDiscountPrice;
    }

    public void setKgDisplayPriceStr(String kgDisplayPriceStr) {
        this.kgDisplayPriceStr = kgDisplayPriceStr;
    }

    public void setKgPriceStr(String kgPriceStr) {
        this.kgPriceStr = kgPriceStr;
    }

    /**
     * Replaces the initial empty list; passing null makes getLocalizationCriterias return null
     * afterwards.
     */
    public void setLocalizationCriterias(List<ProductLocalizationCriteriaDTO> localizationCriterias) {
        this.localizationCriterias = localizationCriterias;
    }

    public void setMarket11BrandInfoDTO(Market11BrandInfoDTO market11BrandInfoDTO) {
        this.market11BrandInfoDTO = market11BrandInfoDTO;
    }

    public void setMarket11ProductCartInfo(Market11ProductCartInfoDTO market11ProductCartInfo) {
        this.market11ProductCartInfo = market11ProductCartInfo;
    }

    public void setMobileDiscountExists(Boolean mobileDiscountExists) {
        this.mobileDiscountExists = mobileDiscountExists;
    }

    public void setOfficialSeller(Boolean officialSeller) {
        isOfficialSeller = officialSeller;
    }

    public void setPreSale(Boolean preSale) {
        isPreSale = preSale;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public void setPrivateProduct(Boolean privateProduct) {
        isPrivateProduct = privateProduct;
    }

    public void setProductListingItemType(ProductListingItemType productListingItemType) {
        this.productListingItemType = productListingItemType;
    }

    public void setProductUnitInfo(ProductUnitInfoDTO productUnitInfo) {
        this.productUnitInfo = productUnitInfo;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerNickName(String sellerNickName) {
        this.sellerNickName = sellerNickName;
    }

    public void setSeoUrl(String seoUrl) {
        this.seoUrl = seoUrl;
    }

    public void setShipmentDeliveryType(ShipmentDeliveryType shipmentDeliveryType) {
        this.shipmentDeliveryType = shipmentDeliveryType;
    }

    public void setShowPrivateProductPrice(Boolean showPrivateProductPrice) {
        this.showPrivateProductPrice = showPrivateProductPrice;
    }

    /**
     * No range check is applied, so any int is stored as given.
     */
    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtitleAd(Boolean subtitleAd) {
        this.subtitleAd = subtitleAd;
    }

    public void setSuperIconAd(Boolean superIconAd) {
        this.superIconAd = superIconAd;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalReviewCount(Long totalReviewCount) {
        this.totalReviewCount = totalReviewCount;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
