/*
 * Groups score info, paging data and seller feedback entries; each may be null.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class SellerReviewResponse(
    val reviewScoreInfo: ReviewScoreInfo?,
    val pagingModel: PagingModel?,
    val sellerFeedbackDTOList: List<SellerFeedbackDTO>?
) : Serializable
