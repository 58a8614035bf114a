/*
 * Serializable bag of a campaign's texts, links, display flags, hot-deal specification and FAQ
 * list, with Lombok-generated getters and setters and no logic of its own.
 */
package com.priberix.mdomains.dto.campaign;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;
import com.priberix.mfandroid.mdomains.dto.campaign.CampaignDetailFaqDTO;
import com.priberix.mfandroid.mdomains.dto.campaign.HotDealSpecRootDTO;

@Getter
@Setter
public class CampaignDetailDTO implements Serializable {

    private static final long serialVersionUID = 6982658104884832789L;

    private String campaignName;
    private String campaignImageUrl;
    private String campaignUrl;
    private String campaignAboutTitle;
    private String campaignAboutDetail;
    private String campaignTermsTitle;
    private String campaignTermsDetail;
    private String campaignMobileWebUrl;
    private String campaignMobileButtonName;
    private String mobileHtmlInventory;
    private String mobileWebHtmlInventory;
    private String mobileSpecialIconUrl;

    private String campaignConditionsTitle;
    private String campaignConditionsInventory;

    private boolean hotDeals;
    private boolean couponSales;
    private boolean list;

    /**
     * Boolean.FALSE unboxes to false, the value the field would have anyway; the display flags
     * below follow the same pattern.
     */
    private boolean showOnMobile = Boolean.FALSE;

    private boolean showOnMobileWeb = Boolean.FALSE;

    private boolean showButtonOnMobileWeb = Boolean.FALSE;

    /**
     * Starts as a new instance, so the getter returns a non-null object unless a caller sets null.
     */
    private HotDealSpecRootDTO hotDealSpecRootDTO = new HotDealSpecRootDTO();

    private boolean specialDay = Boolean.FALSE;

    /**
     * Left null until set, so callers should not assume an empty list.
     */
    private List<CampaignDetailFaqDTO> campaignDetailFaqs;
}
