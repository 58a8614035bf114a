/*
 * Collects paged review-with-photo results. On success it appends each page's items to the view
 * model's shared list and updates its count fields, then emits a GetProductReviewsState on
 * _getProductReviewPhotosResult. Errors are emitted directly rather than through
 * model.errorHandling.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation

import com.priberix.mfandroid.mdomains.dto.result.product.FeedbackReviewResponse
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

class ProductReviewPhotosCollector(
    private val model: ProductReviewsSharedViewModel,
) : FlowCollector<NetworkResult<Pair<FeedbackReviewResponse, List<ProductReviewWithPhotoItem>>>> {
    override suspend fun emit(value: NetworkResult<Pair<FeedbackReviewResponse, List<ProductReviewWithPhotoItem>>>) {
        when (value) {
            is NetworkResult.Success -> {
                // Items are appended, not replaced, so pages accumulate, and a page delivered
                // twice adds its items twice.
                model.productReviewWithPhotoItems.addAll(value.data.second)
                // A missing pagination gives a total of 0.
                model.totalReviewCountWithPhoto = value.data.first.pagination?.totalCount ?: 0L
                // Stays 0 unless the page start is known
                model.currentTotalReviewCountWithPhotos =
                    value.data.first.pagination?.first?.let {
                        // For example, first = 20 and itemsPerPage = 10 give 30; a missing
                        // itemsPerPage adds 0.
                        it + (
                                value.data.first.pagination?.itemsPerPage
                                    ?: 0
                                )
                    } ?: 0
                // The counts are set before this emit, so anyone receiving Success already sees
                // the updated fields.
                model._getProductReviewPhotosResult.emit(
                    GetProductReviewsState.Success(
                        value.data.first,
                    ),
                )
            }

            is NetworkResult.Loading -> model._getProductReviewPhotosResult.emit(
                GetProductReviewsState.Loading(value.isLoading),
            )

            is NetworkResult.Error -> model._getProductReviewPhotosResult.emit(
                GetProductReviewsState.Error(
                    value.errorMessage?.message.orEmpty(),
                ),
            )
        }
    }
}
