package com.priberix.mfandroid.fragment.product.pdpReview.data.mapper

import com.priberix.mfandroid.fragment.product.pdpReview.presentation.ProductReviewWithPhotoItem
import com.priberix.mfandroid.mdomains.dto.product.feedback.ProductFeedBackReviewDTO
import com.priberix.mfandroid.mdomains.dto.review.ProductReviewResponse

internal fun ProductReviewResponse?.toProductFeedBackReviewDTO(): ProductFeedBackReviewDTO {
    return ProductFeedBackReviewDTO(
        id = this?.id,
        createdDate = this?.createdDate,
        score = this?.score,
        contents = this?.contents,
        buyerName = this?.buyerName,
        productSubTitle = this?.productSubTitle,
        helpfulVoteCount = this?.helpfulVoteCount ?: 0,
        voted = this?.availableToBuy ?: false,
        images = this?.reviewImageDtos?.mapNotNull { it.imageUrl },
        maskedBuyerName = this?.maskedBuyerName,
        resolved = this?.resolved ?: false,
        sellerNickname = this?.sellerNickname
    )
}

internal fun ProductReviewResponse.toProductReviewWithPhotoItem(
    imageUrl: String?,
    productFinalPrice: String?
): ProductReviewWithPhotoItem {
    return ProductReviewWithPhotoItem(
        sellerModel = imageUrl,
        id = id,
        productId = productId,
        created = createdDate,
        buyerName = maskedBuyerName,
        contents = contents,
        score = scoreAsStar,
        scoreValue = score,
        sellerName = sellerNickname,
        helpfulVoteCount = helpfulVoteCount,
        productFinalPriceWithCurrency = productFinalPrice,
        sellerImageUrl = imageUrl,
        isVoted = isVoted,
    )
}
