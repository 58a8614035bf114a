/*
 * Serializable Lombok data holder for a seller's shop page: top and logo images with their paths,
 * seller name, grade badges, delivery hours, nested seller details and a social sharing model.
 * Lombok supplies accessors, equals/hashCode, toString, a builder and both no-argument and
 * all-argument constructors.
 */
package com.priberix.mdomains.dto.seller;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SellerShopDTO implements Serializable {

    private static final long serialVersionUID = 913172526229623632L;

    private Long              sellerId;

    private String            topImage;

    private String            topImagePath;

    private String            logoImage;

    private String            logoImagePath;

    private String            sellerName;

    // sellerBadges
    private String            sellerGrade;

    private String            sellerGradeDecimal;

    /**
     * Lombok drops the "is" prefix on boolean fields, so the accessors are isQuickSeller() and
     * setQuickSeller(); the same applies to isTopSellerBadge.
     */
    private boolean           isQuickSeller;

    private boolean           isTopSellerBadge;

    // sellerInfo
    private SellerDTO         sellerDTO;

    // socialModel
    private SocialModelDTO    socialModelDTO;

    private String            deliveryHours;
}
