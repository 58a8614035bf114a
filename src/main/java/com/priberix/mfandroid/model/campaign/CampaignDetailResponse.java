/*
 * Groups the data shown for one campaign detail: the campaign detail DTO, an inventory id, coupon
 * sales campaigns, mobile special banners, a remaining time value and voucher groups. It is a
 * Serializable holder with no logic of its own.
 */
package com.priberix.mfandroid.model.campaign;

import com.priberix.mdomains.dto.campaign.CampaignDetailDTO;
import com.priberix.mfandroid.mdomains.dto.campaign.couponsales.CouponSalesCampaignDTO;
import com.priberix.mfandroid.mdomains.dto.promotion.SpecialBannerModel;

import java.io.Serializable;
import java.util.List;

public class CampaignDetailResponse implements Serializable {

    private CampaignDetailDTO campaignDetail;
    /**
     * Boxed Long fields stay null until filled, so callers must check them before unboxing; these
     * fields, the detail and the voucher groups have getters but no setters here.
     */
    private Long campaignInventoryId;
    private List<CouponSalesCampaignDTO> couponSalesCampaigns;
    private List<SpecialBannerModel> mobileSpecialBannerList;
    private Long remainingTimeToNextGroup;
    private List<VoucherGroupsData> voucherGroups;

    public CampaignDetailDTO getCampaignDetail() {
        return campaignDetail;
    }

    public Long getCampaignInventoryId() {
        return campaignInventoryId;
    }

    public List<CouponSalesCampaignDTO> getCouponSalesCampaigns() {
        return couponSalesCampaigns;
    }

    public List<SpecialBannerModel> getMobileSpecialBannerList() {
        return mobileSpecialBannerList;
    }

    public Long getRemainingTimeToNextGroup() {
        return remainingTimeToNextGroup;
    }

    public List<VoucherGroupsData> getVoucherGroups() {
        return voucherGroups;
    }

    public void setCouponSalesCampaigns(List<CouponSalesCampaignDTO> couponSalesCampaigns) {
        this.couponSalesCampaigns = couponSalesCampaigns;
    }

    public void setMobileSpecialBannerList(List<SpecialBannerModel> mobileSpecialBannerList) {
        this.mobileSpecialBannerList = mobileSpecialBannerList;
    }
}
