/*
 * Posts the coupon-reward error's message to _showError; nothing is posted when errorMessage is
 * null.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.CouponRewardResponse

internal fun AboutSellerViewModel.showCouponRewardError(e: NetworkResult.Error<CouponRewardResponse>) {
    e.errorMessage?.let { _showError.postValue(it.message) }
}
