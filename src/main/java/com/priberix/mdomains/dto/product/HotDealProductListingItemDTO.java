/*
 * Adds an expired price, its string form and an integer priority to a product listing item for
 * hot-deal listings. The static factory from builds a fresh instance by copying a fixed set of
 * fields from an existing ProductListingItemDTO through its getters and the inherited setters. It
 * then sets the hot-deal values passed in, and the source item is only read.
 */
package com.priberix.mdomains.dto.product;

import java.math.BigDecimal;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class HotDealProductListingItemDTO extends ProductListingItemDTO {

  /**
   * BigDecimal keeps the expired price as an exact decimal amount; its display text lives
   * separately in expiredPriceStr.
   */
  private BigDecimal expiredPrice;
  /**
   * The from factory does not fill this field, so it stays null unless a caller sets it
   * afterwards.
   */
  private String expiredPriceStr;
  /**
   * As a primitive int this defaults to 0 when an instance is built without from.
   */
  private int priority;

  /**
   * listingItem must be non-null because every copy line dereferences it; expiredPrice may be null
   * and is stored as given. Any parent field not copied below keeps whatever the parent's
   * no-argument constructor leaves, so a new field added to ProductListingItemDTO must also be
   * copied here to appear in hot-deal listings.
   */
  public static HotDealProductListingItemDTO from(
      ProductListingItemDTO listingItem, BigDecimal expiredPrice, int priority) {

    HotDealProductListingItemDTO hotDealDTO = new HotDealProductListingItemDTO();
    hotDealDTO.setAdvantageDeliveryDiscount(listingItem.getAdvantageDeliveryDiscount());
    hotDealDTO.setAdvantageDeliveryPrice(listingItem.getAdvantageDeliveryPrice());
    hotDealDTO.setAdvantageDeliveryPriceStr(listingItem.getAdvantageDeliveryPriceStr());
    hotDealDTO.setBadge(listingItem.getBadge());
    hotDealDTO.setBrand(listingItem.getBrand());
    hotDealDTO.setCategoryName(listingItem.getCategoryName());
    hotDealDTO.setCategoryGroupUrl(listingItem.getCategoryGroupUrl());
    hotDealDTO.setCategoryId(listingItem.getCategoryId());
    hotDealDTO.setDiscountRate(listingItem.getDiscountRate());
    hotDealDTO.setDisplayPrice(listingItem.getDisplayPrice());
    hotDealDTO.setDisplayPriceStr(listingItem.getDisplayPriceStr());
    hotDealDTO.setHasCriticalStock(listingItem.getHasCriticalStock());
    hotDealDTO.setHasDiscount(listingItem.getHasDiscount());
    hotDealDTO.setHasBackgroundAd(listingItem.getHasBackgroundAd());
    hotDealDTO.setHasBoldAd(listingItem.getHasBoldAd());
    hotDealDTO.setHasPowerAd(listingItem.getHasPowerAd());
    hotDealDTO.setHasSubtitleAd(listingItem.getHasSubtitleAd());
    hotDealDTO.setBackgroundAd(listingItem.getBackgroundAd());
    hotDealDTO.setBoldTitleAd(listingItem.getBoldTitleAd());
    hotDealDTO.setSubtitleAd(listingItem.getSubtitleAd());
    hotDealDTO.setSuperIconAd(listingItem.getSuperIconAd());
    hotDealDTO.setSubtitle(listingItem.getSubtitle());
    hotDealDTO.setId(listingItem.getId());
    hotDealDTO.setImagePathList(listingItem.getImagePathList());
    hotDealDTO.setAdBidding(listingItem.getAdBidding());
    hotDealDTO.setAdult(listingItem.getAdult());
    hotDealDTO.setFreeShipping(listingItem.getFreeShipping());
    hotDealDTO.setImport(listingItem.getImport());
    hotDealDTO.setInWatchList(listingItem.getInWatchList());
    hotDealDTO.setOfficialSeller(listingItem.getOfficialSeller());
    hotDealDTO.setPreSale(listingItem.getPreSale());
    hotDealDTO.setPrivateProduct(listingItem.getPrivateProduct());
    hotDealDTO.setMobileDiscountExists(listingItem.getMobileDiscountExists());
    hotDealDTO.setPriceStr(listingItem.getPriceStr());
    hotDealDTO.setInstantDiscountPrice(listingItem.getInstantDiscountPrice());
    // The source exposes this flag through an is-prefixed getter, as with the product quantity
    // campaign flag below.
    hotDealDTO.setHasInstantDiscount(listingItem.isHasInstantDiscount());
    hotDealDTO.setScore(listingItem.getScore());
    hotDealDTO.setSellerId(listingItem.getSellerId());
    hotDealDTO.setSellerNickName(listingItem.getSellerNickName());
    hotDealDTO.setSeoUrl(listingItem.getSeoUrl());
    hotDealDTO.setUrl(listingItem.getUrl());
    hotDealDTO.setShipmentDeliveryType(listingItem.getShipmentDeliveryType());
    hotDealDTO.setShowPrivateProductPrice(listingItem.getShowPrivateProductPrice());
    hotDealDTO.setTitle(listingItem.getTitle());
    hotDealDTO.setTotalReviewCount(listingItem.getTotalReviewCount());
    hotDealDTO.setLocalizationCriterias(listingItem.getLocalizationCriterias());
    hotDealDTO.setHasProductQuantityCampaign(listingItem.isHasProductQuantityCampaign());
    hotDealDTO.setCampaignBadgeMessage(listingItem.getCampaignBadgeMessage());
    hotDealDTO.setProductUnitInfo(listingItem.getProductUnitInfo());
    hotDealDTO.setMarket11ProductCartInfo(listingItem.getMarket11ProductCartInfo());
    hotDealDTO.setMarket11BrandInfoDTO(listingItem.getMarket11BrandInfoDTO());
    // Only these two values come from the arguments rather than from listingItem.
    hotDealDTO.setExpiredPrice(expiredPrice);
    hotDealDTO.setPriority(priority);
    hotDealDTO.setStock(listingItem.getStock());
    return hotDealDTO;
  }
}
