package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.mdomains.dto.result.product.ReviewStatisticsModel
import com.priberix.mfandroid.retrofit.service.ProductService
import retrofit2.Response

/**
 * The product's review statistics (score counts and sort types); the caller checks the status.
 */
internal suspend fun fetchReviewStatistics(
    service: ProductService,
    productId: Long
): Response<ReviewStatisticsModel> = service.getProductReviewStatistics(productId)
