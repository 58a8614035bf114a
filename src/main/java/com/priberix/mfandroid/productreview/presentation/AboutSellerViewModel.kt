package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.seller.FollowSellerResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.ProductEvaluationModel
import com.priberix.mfandroid.productreview.domain.model.SellerProductEvaluationUiModel
import com.priberix.mfandroid.util.ContextManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class AboutSellerViewModel : BaseViewModel() {

    inner class SellerProductReviewsCollector(private val pageKey: Long?) : FlowCollector<NetworkResult<SellerProductEvaluationUiModel>> {
        override suspend fun emit(value: NetworkResult<SellerProductEvaluationUiModel>) {
            if (value is NetworkResult.Success) {
                val pagingData = value.data.pagingModel

                // A missing paging model is handled as a later page, not a first page.
                if (pagingData?.isFirstPage() == true) {
                    // Reset on the first page. The increment after this branch makes lastPageIndex
                    // 2, so the next request asks for page 2.
                    lastPageIndex = 1
                    _sellerProductEvaluationState.value = value.data
                    _sellerProductFeedbackListState.value = value.data.sellerProductFeedbackList.orEmpty()
                    // The total count is narrowed from a long to an int.
                    setTotalCount(pagingData.totalCount.toInt())
                    uiState.value?.run {
                        prepareFirstList(sellerShopDto.sellerDTO, sellerProductsCount, markingTagEnabled == true)
                    }

                    // The horizontal loader is hidden only for keyed loads. An initial load with a
                    // null key leaves it unchanged.
                    if (pageKey != null) {
                        _showHorizontalLoading.postValue(false)
                    }
                } else {
                    // Later pages append only the product evaluations to the current list
                    val newList = _sellerProductFeedbackListState.value?.toMutableList()
                    // Unlike the first page, later pages keep only ProductEvaluationModel items
                    // and drop the other list entries.
                    newList?.addAll(value.data.sellerProductFeedbackList?.filterIsInstance<ProductEvaluationModel>().orEmpty())
                    _sellerProductFeedbackListState.value = newList
                }
                lastPageIndex += 1
            }

            if (value is NetworkResult.Error) {
                errorHandling(value) {
                    // If there is no error body, an empty string is posted.
                    _showError.postValue(it?.errorMessage?.message.orEmpty())
                }
            }
        }
    }

    inner class FollowSellerCollector(private val callback: (FollowSellerResponse) -> Unit) : FlowCollector<NetworkResult<FollowSellerResponse>> {
        override suspend fun emit(value: NetworkResult<FollowSellerResponse>) {
            if (value is NetworkResult.Success) {
                // The coupon flag is set together with the follow state on every successful
                // follow.
                _isFollowedSeller.update { true }
                isFollowWinCouponIssued = true
                callback.invoke(value.data)
            }
            if (value is NetworkResult.Error) {
                errorHandling(value) {
                    // An ALREADY_FOLLOWED error still puts the screen in the followed state, but
                    // its message is shown as well.
                    if (it?.errorMessage?.errorType == "ALREADY_FOLLOWED") {
                        _isFollowedSeller.update { true }
                        isFollowWinCouponIssued = true
                    }
                    _showError.postValue(it?.errorMessage?.message.orEmpty())
                }
            }
        }
    }

    inner class ForgeryTokenCollector(private val sellerId: String, private val callback: ((FollowSellerResponse?) -> Unit)?) :
        FlowCollector<NetworkResult<Token>> {
        override suspend fun emit(value: NetworkResult<Token>) {
            if (value is NetworkResult.Success) {
                value.data.forgeryToken?.let {
                    // The current follow state decides whether the token is used to follow or
                    // unfollow, so one action toggles between them.
                    if (!getIsFollowed())
                        followSeller(it, sellerId) { response ->
                            callback?.invoke(response)
                        }
                    else {
                        unfollowSeller(
                            forgeryToken = it,
                            sellerId = sellerId,
                        ) {
                            // Unfollow passes null to the callback, because only follow returns a
                            // FollowSellerResponse.
                            callback?.invoke(null)
                        }
                    }
                }
            } else if (value is NetworkResult.Error) {
                errorHandling(value) {
                    _showError.postValue(it?.errorMessage?.message)
                }
            }
        }
    }

    private suspend fun onForgeryTokenError(it: Throwable) {
        _showError.postValue(ContextManager.getString(R.string.exception_error_message))
    }

    private suspend fun onSellerProductReviewsError(it: Throwable) {
        _showError.postValue(it.message.orEmpty())
    }

    private suspend fun emitShortLink(shortLink: String?) {
        // A null short link emits nothing, so collectors never receive null.
        shortLink?.let {
            _shortLinkFlow.emit(shortLink)
        }
    }
}
