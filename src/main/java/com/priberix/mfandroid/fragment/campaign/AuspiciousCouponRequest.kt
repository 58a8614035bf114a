/*
 * Asks the service for an auspicious coupon for the buyer of the fragment's campaign and voucher
 * spec, passing the captcha context and typed text, and returns the raw response.
 */
package com.priberix.mfandroid.fragment.campaign

import com.priberix.mfandroid.mdomains.dto.campaign.AuspiciousCouponBuyerResponse
import com.priberix.mfandroid.retrofit.service.CampaignService
import retrofit2.Response

private suspend fun CampaignFragment.requestAuspiciousCouponToBuyer(
    service: CampaignService,
    captchaContext: String,
    captchaText: String
): Response<AuspiciousCouponBuyerResponse> =
    service.giveAuspiciousCouponToBuyer(campaignId, voucherSpecId, captchaContext, captchaText)
