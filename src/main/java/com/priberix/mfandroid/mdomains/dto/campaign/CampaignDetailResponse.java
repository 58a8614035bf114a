/*
 * Bundles a campaign's details, an inventory id, coupon sales campaigns, special banners, voucher
 * groups and a time until the next group into one Serializable response. Only the two list fields
 * have setters. The other four are never assigned in this class, so they keep their null defaults
 * unless deserialization fills them.
 */
package com.priberix.mfandroid.mdomains.dto.campaign;

import com.priberix.mfandroid.mdomains.dto.campaign.couponsales.CouponSalesCampaignDTO;
import com.priberix.mfandroid.mdomains.dto.promotion.SpecialBannerModel;

import java.io.Serializable;
import java.util.List;

public class CampaignDetailResponse implements Serializable {

    private CampaignDetailDTO campaignDetail;
    /**
     * The boxed Long fields can be null. Unboxing one, for example comparing
     * remainingTimeToNextGroup with 0, throws NullPointerException when it was never filled.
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

    /**
     * The getters hand back the stored list references, so a caller that changes a returned list
     * also changes this response.
     */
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
