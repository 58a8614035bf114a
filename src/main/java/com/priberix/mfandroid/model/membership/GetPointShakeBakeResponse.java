/*
 * Response model for a points result: a title, a validity-days text, menu and point texts, three
 * texts for a share post, and a device-brand campaign object. The class has getters only and never
 * assigns its fields, so each getter returns whatever was placed in the field from outside, or
 * null if nothing was.
 */
package com.priberix.mfandroid.model.membership;

import com.priberix.mdomains.dto.campaign.ShakeCouponForDeviceBrandCampaignResponse;
import com.priberix.mfandroid.model.BaseResponse;

public class GetPointShakeBakeResponse extends BaseResponse {
    private String pointTitle;
    private String pointValidDaysText;
    private String fbPointText;
    private String fbShareTitle;
    private String fbShareText;
    private String pointMenuText;
    private String pointText;
    private boolean success;

    /**
     * Typed with the shared domain DTO, so this part of the response has exactly that DTO's shape.
     */
    private ShakeCouponForDeviceBrandCampaignResponse deviceBrandCampaign;

    public String getPointTitle() {
        return pointTitle;
    }

    public String getPointValidDaysText() {
        return pointValidDaysText;
    }

    public String getFbPointText() {
        return fbPointText;
    }

    public String getFbShareTitle() {
        return fbShareTitle;
    }

    public String getFbShareText() {
        return fbShareText;
    }

    public String getPointMenuText() {
        return pointMenuText;
    }

    public String getPointText() {
        return pointText;
    }

    public ShakeCouponForDeviceBrandCampaignResponse getDeviceBrandCampaign() {
        return deviceBrandCampaign;
    }
}
