/*
 * Holds a compact product summary: preformatted strings for prices, discounts, score and review
 * count beside one BigDecimal price, flags for stock, free shipping and discounts, plus a badge, a
 * seller and an image list. Lombok generates accessors, equals, hashCode, toString and both
 * constructors.
 */
package com.priberix.mdomains.dto.product;

import com.priberix.mdomains.dto.product.badge.ProductBadgeDTO;
import com.priberix.mdomains.dto.seller.LightSellerDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class LightProductDTO implements Serializable {
  private static final long serialVersionUID = -7722777229577590720L;
  
  private Long id;
  private String discount;
  private String discountRate;
  private String displayPrice;
  private BigDecimal displayPriceNumber;
  private boolean hasDiscount;
  private String mobileApplicationPrice;
  private boolean mobileDiscountExist;
  private boolean outOfStock;
  private String price;
  private ProductBadgeDTO productBadge;
  private String subTitle;
  private String title;
  private String productBrand;
  private String score;
  private LightSellerDTO seller;
  private int sellerGrade;
  private boolean shippingFree;
  private String totalReviewCount;
  /**
   * Starts empty so addImage can append after the no-args constructor; the all-args constructor
   * keeps whatever list it is passed, and a null there makes addImage throw.
   */
  private List<ProductImageDTO> images = new ArrayList<>();
  private boolean hasInstantDiscount;
  private String instantDiscountPrice;
  private String instantDiscountRate;
  
  public void addImage(ProductImageDTO image) {
    images.add(image);
  }
}
