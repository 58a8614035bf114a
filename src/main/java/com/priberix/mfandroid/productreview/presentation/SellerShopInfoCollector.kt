/*
 * Applies each seller-shop result to the shared AboutSellerViewModel state. On success it records
 * the follow status, the landing-page id and the coupon flag, publishes the shop info, rebuilds
 * the first list, and updates coupons and campaigns. The first success that meets a null sellerId
 * also stores that id and starts loading seller and product reviews. On error it hides the loading
 * indicator and routes the error through errorHandling with a SellerShopInfoErrorMessageHandler.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.SellerShopInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SellerShopInfoCollector(private val model: AboutSellerViewModel) :
    FlowCollector<NetworkResult<SellerShopInfo>> {
    override suspend fun emit(value: NetworkResult<SellerShopInfo>) {
        if (value is NetworkResult.Success) {
            model._isFollowedSeller.update { value.data.isFollowedSeller }
            // The id is converted with toLong and left unchanged when absent.
            value.data.dynamicLandingPageId?.let { dynamicLandingPageId ->
                model.dynamicLandingPageId = dynamicLandingPageId.toLong()
            }
            // Reviews are only loaded the first time the seller becomes known
            if (model.sellerId == null) {
                model.sellerId = value.data.sellerShopDto.sellerId
                model.sellerReview(
                    value.data.sellerShopDto.sellerId
                )
                model.sellerProductReviews(value.data.sellerShopDto.sellerId)
            }
            model._uiState.postValue(value.data)
            model.isFollowWinCouponIssued = value.data.isFollowWinCouponIssued
            // This runs on every success, not only the first, so the list is rebuilt whenever shop
            // info arrives.
            model.prepareFirstList(
                value.data.sellerShopDto.sellerDTO,
                value.data.sellerProductsCount,
                value.data.markingTagEnabled ?: false
            )

            model._couponListState.update { value.data.sellerCouponList ?: emptyList() }
            model._campaigns.value = value.data.mergedCampaigns
        }
        if (value is NetworkResult.Error) {
            model._showLoading.postValue(false)
            model.errorHandling(
                value,
                SellerShopInfoErrorMessageHandler(model)
            )
        }
    }
}
