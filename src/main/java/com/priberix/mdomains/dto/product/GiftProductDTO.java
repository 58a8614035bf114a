/*
 * Holds a gift product's IDs, title and subtitle, price strings, images and discount value, with
 * Lombok generating accessors, equality, toString, both constructors and a builder.
 */
package com.priberix.mdomains.dto.product;

import java.math.BigDecimal;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class GiftProductDTO {

  private static final long serialVersionUID = -2528194473680779191L;
  private Long id;
  private Long skuId;
  private String title;
  private String subTitle;
  private String displayPrice;
  private String discountedPrice;
  private List<ProductImageDTO> images;
  private BigDecimal discountValue;
  private boolean skuOption;
  /**
   * Lombok drops the leading "is" for this boolean, so its accessors are isGiybiModa() and
   * setGiybiModa().
   */
  private boolean isGiybiModa;
}
