package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.mdomains.dto.SellerShopInfoResponse

import retrofit2.Response

/**
 * Calls the seller-shop-info endpoint with the seller id and shop url.
 */
internal class SellerShopInfoRequest(
    private val repository: ProductReviewRepositoryImpl,
    private val sellerId: Long?,
    private val sellerShopUrl: String,
) {
    /**
     * sellerId may be null and is passed through as is; the shop url is always sent. The raw
     * Response is returned unchecked.
     */
    suspend operator fun invoke(): Response<SellerShopInfoResponse> =
        repository.productReviewService.getSellerShopInfo(
            sellerId,
            sellerShopUrl,
        )
}
