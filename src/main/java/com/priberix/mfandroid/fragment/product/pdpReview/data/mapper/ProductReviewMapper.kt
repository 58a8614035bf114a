/*
 * Turns review responses into the feedback DTO and into photo items, one for each image.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.data.mapper

import com.priberix.mfandroid.fragment.product.pdpReview.presentation.ProductReviewWithPhotoItem
import com.priberix.mfandroid.mdomains.dto.product.feedback.ProductFeedBackReviewDTO
import com.priberix.mfandroid.mdomains.dto.review.ProductReviewResponse

/**
 * Works on a null receiver: every field becomes null, except helpfulVoteCount, which becomes 0,
 * and availableToBuy and resolved, which become false. title comes from productSubTitle, and null
 * image URLs are dropped, so three images with one null URL give two paths.
 */
internal fun ProductReviewResponse?.toProductFeedBackReviewDTO(): ProductFeedBackReviewDTO {
    return ProductFeedBackReviewDTO(
        id = this?.id,
        createdDate = this?.createdDate,
        score = this?.score,
        contents = this?.contents,
        buyerName = this?.buyerName,
        title = this?.productSubTitle,
        helpfulVoteCount = this?.helpfulVoteCount ?: 0,
        availableToBuy = this?.availableToBuy ?: false,
        imageFilePathList = this?.reviewImageDtos?.mapNotNull { it.imageUrl },
        maskedBuyerName = this?.maskedBuyerName,
        resolved = this?.resolved ?: false,
        sellerNickname = this?.sellerNickname
    )
}

/**
 * The image URL is used as both id and imageUrl, so two images of one review give two items with
 * different ids; the photo flow passes null for productFinalPrice.
 */
internal fun ProductReviewResponse.toProductReviewWithPhotoItem(
    imageUrl: String?,
    productFinalPrice: String?
): ProductReviewWithPhotoItem {
    return ProductReviewWithPhotoItem(
        id = imageUrl,
        reviewId = id,
        productId = productId,
        createdDate = createdDate,
        maskedBuyerName = maskedBuyerName,
        contents = contents,
        scoreAsStar = scoreAsStar,
        score = score,
        sellerNickName = sellerNickname,
        helpfulVoteCount = helpfulVoteCount,
        productFinalPrice = productFinalPrice,
        imageUrl = imageUrl,
        isVoted = isVoted,
    )
}
