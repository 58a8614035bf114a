/*
 * Loads and applies benefit coupons, and creates a balance coupon, by collecting each use case's
 * flow of NetworkResult in viewModelScope and turning each emission into a BenefitCouponState on
 * one shared state flow. Loading emissions become Loading, errors become ShowInformation through
 * the result's errorHandling callback, and successes become a success state for that action. Fetch
 * and apply successes run both coupon lists through createCouponList and cache the point balance
 * info before publishing, so getPointBalanceInfo returns the same value the UI just received.
 * Calls are not serialized: each one launches its own coroutine, and whichever emits last sets the
 * state.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation

import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponEmptyViewModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponItemModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponListItemModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfoResponseDTO
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.mapper.toReasons
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.usacese.ApplyBenefitUseCase
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.usacese.CreateUcUcCouponUseCase
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.usacese.FetchBenefitListUseCase
import com.priberix.mfandroid.mdomains.dto.benefit.CouponDTO
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Each public action uses exactly one of the three injected use cases.
 */
class BenefitCouponListViewModel(
    private val applyBenefitUseCase: ApplyBenefitUseCase,
    private val fetchBenefitUseCase: FetchBenefitListUseCase,
    private val createUcUcCouponUseCase: CreateUcUcCouponUseCase
) : BaseViewModel() {

    /**
     * Starts as Loading with isLoading false, so collectors see a not-loading state before any
     * call is made. Every later value is written only from the collect blocks below.
     */
    private val _state = MutableStateFlow<BenefitCouponState>(BenefitCouponState.Loading(isLoading = false))
    /**
     * Exposed as a read-only StateFlow so views can observe it while only this class writes.
     */
    val state: StateFlow<BenefitCouponState> = _state

    /**
     * Cached from the last successful fetchBenefitList or applyBenefit and read back by
     * getPointBalanceInfo. It stays null until a fetch succeeds.
     */
    internal var pointBalanceInfo: PointBalanceCouponInfoResponseDTO? = null

    /**
     * Holds the amount from the last successful createUcUcCoupon as decimal text, so 5000 becomes
     * "5000". It stays empty until then and is not cleared on failure.
     */
    var balanceCouponAmount = ""
        private set

    /**
     * paramMap, including null, is passed unchanged to the use case.
     */
    fun applyBenefit(paramMap: Map<String, Any>?) {
        viewModelScope.launch {
            applyBenefitUseCase.invoke(paramMap).collect { result ->
                when (result) {
                    is NetworkResult.Error -> {
                        // The shown message comes from the error's errorMessage and may be null,
                        // in which case ShowInformation carries null.
                        result.errorHandling { _ ->
                            _state.value = BenefitCouponState.ShowInformation(message = result.errorMessage?.message)
                        }
                    }

                    is NetworkResult.Loading -> {
                        _state.value = BenefitCouponState.Loading(result.isLoading)
                    }

                    is NetworkResult.Success -> {
                        // The cache is stored first because the state below reads the property
                        // back. A null pointBalanceInfo here replaces any earlier cached value
                        // with null.
                        updatePointBalanceInfo(result.data.pointBalanceInfo)
                        // Regular coupons use the response's couponsEmptyMessage, while balance
                        // coupons use the message inside pointBalanceInfo. A missing
                        // pointBalanceInfo therefore leaves the balance empty row without text.
                        _state.value = BenefitCouponState.SuccessFetchBenefitList(
                            createCouponList(result.data.couponList, result.data.couponsEmptyMessage),
                            createCouponList(result.data.balanceCouponList, result.data.pointBalanceInfo?.couponsAreEmptyMessage),
                            pointBalanceInfo,
                            result.data
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the rows for one coupon section. Null and empty input both give a single
     * BenefitCouponEmptyViewModel carrying message, so the result is never empty. For example, two
     * coupons give two BenefitCouponItemModel rows in input order, and null gives one empty row.
     */
    fun createCouponList(
        coupons: ArrayList<CouponDTO>?,
        message: String?
    ): ArrayList<BenefitCouponListItemModel> {
        val list = arrayListOf<BenefitCouponListItemModel>()
        if (coupons.isNullOrEmpty()) {
            list.add(BenefitCouponEmptyViewModel(couponsEmptyMessage = message))
        } else {
            // Fields are copied one to one, except balanceCoupon, where null becomes false, and
            // reasons, which go through toReasons.
            coupons.forEach {
                list.add(
                    BenefitCouponItemModel(
                        disabled = it.disabled,
                        currencyType = it.currencyType,
                        discountedAmount = it.discountedAmount,
                        discountType = it.discountType,
                        voucherSpecName = it.voucherSpecName,
                        discountPriceRateWithApplyingCriteriaInfo = it.discountPriceRateWithApplyingCriteriaInfo,
                        expiryDate = it.expiryDate,
                        startDate = it.startDate,
                        maxUsageLimit = it.maxUsageLimit,
                        discountText = it.discountText,
                        selected = it.selected,
                        onlyMobileUsable = it.onlyMobileUsable,
                        balanceCoupon = it.balanceCoupon ?: false,
                        cartCoupon = it.cartCoupon,
                        couponId = it.couponId,
                        cantBeUsedWithInstantDiscount = it.cantBeUsedWithInstantDiscount,
                        maxUsageLimitText = it.maxUsageLimitText,
                        disableMessages = it.disableMessages,
                        reasons = it.reasons.toReasons()
                    )
                )
            }

        }
        return list
    }

    /**
     * amount goes to the use case as is, with no range check here.
     */
    fun createUcUcCoupon(amount: Int) {
        viewModelScope.launch {
            createUcUcCouponUseCase.invoke(amount).collect {
                when (it) {
                    is NetworkResult.Error -> {
                        it.errorHandling { _ ->
                            _state.value =
                                BenefitCouponState.ShowInformation(message = it.errorMessage?.message)
                        }
                    }

                    is NetworkResult.Loading -> {
                        _state.value = BenefitCouponState.Loading(it.isLoading)
                    }

                    is NetworkResult.Success -> {
                        // This is set before the state is published, so observers reacting to
                        // SuccessCreateUcUcCoupon can already read the new amount.
                        balanceCouponAmount = amount.toString()
                        _state.value = BenefitCouponState.SuccessCreateUcUcCoupon(it.data)
                    }
                }
            }
        }
    }

    fun fetchBenefitList(paramMap: Map<String, Any>?) {
        viewModelScope.launch {
            fetchBenefitUseCase.invoke(paramMap).collect {
                when (it) {
                    is NetworkResult.Error -> {
                        it.errorHandling { _ ->
                            _state.value =
                                BenefitCouponState.ShowInformation(message = it.errorMessage?.message)
                        }
                    }

                    is NetworkResult.Loading -> {
                        _state.value = BenefitCouponState.Loading(it.isLoading)
                    }

                    is NetworkResult.Success -> {
                        // Unlike applyBenefit, the state below takes pointBalanceInfo straight
                        // from the response, which is the same value just cached.
                        updatePointBalanceInfo(it.data.pointBalanceInfo)
                        _state.value = BenefitCouponState.SuccessFetchBenefitList(
                            createCouponList(it.data.couponList, it.data.couponsEmptyMessage),
                            createCouponList(it.data.balanceCouponList, it.data.pointBalanceInfo?.couponsAreEmptyMessage),
                            it.data.pointBalanceInfo,
                            it.data
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the cache without a network call. It reflects the latest success or the latest
     * direct updatePointBalanceInfo call.
     */
    fun getPointBalanceInfo(): PointBalanceCouponInfoResponseDTO? {
        return pointBalanceInfo
    }

    /**
     * This is public, so callers can overwrite the cache, including with null, outside a fetch.
     */
    fun updatePointBalanceInfo(pointBalanceInfo: PointBalanceCouponInfoResponseDTO?) {
        this.pointBalanceInfo = pointBalanceInfo
    }
}
