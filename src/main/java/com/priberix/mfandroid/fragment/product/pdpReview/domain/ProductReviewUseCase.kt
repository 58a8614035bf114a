/*
 * Hands each review-screen request straight to the ProductReviewRepository given at construction
 * and adds no logic of its own. Every method therefore returns the repository's Flow unchanged,
 * and argument order must match the repository signatures.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.domain

class ProductReviewUseCase(private val repository: ProductReviewRepository) {
    /**
     * Passes all seven arguments in the same order. Swapping the String filters sortOrder, tag and
     * score would still compile but would send the wrong filters.
     */
    suspend fun getProductReviews(
        groupId: Long?,
        sellerId: Long?,
        currentPage: Int,
        sortOrder: String?,
        tag: String?,
        score: String?,
        pageSize: String,
    ) = repository.getProductReviewList(groupId, sellerId, currentPage, sortOrder, tag, score, pageSize)

    suspend fun getSkuModalDetail(groupId: Long?, sellerId: Long?) =
        repository.getSkuModalDetail(groupId, sellerId)

    suspend fun getProductReviewStatistic(productId: Long) =
        repository.getProductReviewStatistics(productId)

    suspend fun getProductReviewPhotos(
        groupId: Long?,
        sellerId: Long?,
        currentPage: Int,
        sortOrder: String?,
        score: String?,
        pageSize: String,
    ) = repository.getProductReviewPhotos(groupId, sellerId, currentPage, sortOrder, score, pageSize)

    suspend fun voteProductReview(paramMap: Map<String, Any>?) =
        repository.voteProductReview(paramMap)

    suspend fun addToCart(paramMap: Map<String, Any>?) =
        repository.addToCart(paramMap)
}
