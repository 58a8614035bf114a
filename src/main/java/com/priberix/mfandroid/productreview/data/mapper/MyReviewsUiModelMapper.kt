/*
 * Declares the mapping from the user's review response into screen sections. createList turns
 * order items into rows of the kind named by its type string.
 */
package com.priberix.mfandroid.productreview.data.mapper

import com.priberix.mfandroid.productreview.domain.model.BaseReviewItemModel
import com.priberix.mfandroid.productreview.domain.model.MyReviewsResponse
import com.priberix.mfandroid.productreview.domain.model.MyReviewsUiModel
import com.priberix.mfandroid.productreview.domain.model.ProductOrderItem

interface MyReviewsUiModelMapper {
    fun toUiModel(myReviewRepositoryModel: MyReviewsResponse?): List<MyReviewsUiModel>
    fun createList(type: String, list: List<ProductOrderItem>?): List<BaseReviewItemModel>?
}
