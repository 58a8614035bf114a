/*
 * Declares the single mapping from an order review header response to the model that opens a new
 * add-review screen.
 */
package com.priberix.mfandroid.productreview.data.mapper

import com.priberix.mfandroid.productreview.domain.model.AddReviewUiModel
import com.priberix.mfandroid.productreview.domain.model.OrderReviewHeaderResponse

interface AddReviewUiModelMapper {
    fun toUiModel(orderReviewRepositoryModel: OrderReviewHeaderResponse): AddReviewUiModel
}
