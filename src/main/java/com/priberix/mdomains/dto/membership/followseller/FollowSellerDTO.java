/*
 * Lombok-generated value holder for a followed seller, built through its builder or all-argument
 * constructor.
 */
package com.priberix.mdomains.dto.membership.followseller;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
@AllArgsConstructor
public class FollowSellerDTO {
  private Long id;
  private String sellerNickName;
  private String sellerShopUrl;
  private String logoImage;
}
