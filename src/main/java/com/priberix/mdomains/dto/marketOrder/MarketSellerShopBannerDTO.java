/*
 * Lombok @Data adds accessors, equals, hashCode and toString to this serializable banner record.
 */
package com.priberix.mdomains.dto.marketOrder;

import com.priberix.mdomains.enums.CampaignType;

import lombok.Data;

import java.io.Serializable;

@Data
public class MarketSellerShopBannerDTO implements Serializable {

    private static final long serialVersionUID = 2643244056520096141L;

    /**
     * Primitive, so an unset id reads as 0, never null.
     */
    private long id;
    private String banner;
    private String url;
    private String mobileWebUrl;
    private String name;
    private CampaignType displayableCampaignType;
}
