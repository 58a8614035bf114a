/*
 * A serializable record of one ad impression, holding its position and the product category,
 * product and seller ids. Every field is a boxed Long, so each one stays null until set.
 * ListingAdImpressionDto and UnifiedListingAdImpressionDto extend it with listing details.
 */
package com.priberix.mdomains.dto.ad;

import java.io.Serializable;

public class ImpressionDto implements Serializable{

  private static final long serialVersionUID = 8596058074651190000L;

  /**
   * A boxed Long, so null means not set, and unboxing it while null throws.
   */
  private Long position;
  
  private Long productCategoryId;
  
  private Long productId;
  
  private Long sellerId;

  public Long getPosition() {
    return position;
  }

  public Long getProductCategoryId() {
    return productCategoryId;
  }

  public Long getProductId() {
    return productId;
  }

  public Long getSellerId() {
    return sellerId;
  }

  public void setPosition(Long position) {
    this.position = position;
  }

  public void setProductCategoryId(Long productCategoryId) {
    this.productCategoryId = productCategoryId;
  }

  public void setProductId(Long productId) {
    this.productId = productId;
  }

  public void setSellerId(Long sellerId) {
    this.sellerId = sellerId;
  }
  
}
