/*
 * Maps the user's review response into at most two sections: products waiting for review first,
 * then previously reviewed products. toUiModel builds a section only when its order item list is
 * present and non-empty. It delegates the rows to createList, passing the same type constant it
 * stores as the section's value. That type string alone chooses which row model is built, so both
 * calls must use these two constants.
 */
@file:JvmName("MyReviewsUiModelMapperKt")

package com.priberix.mfandroid.productreview.data.mapper

import com.priberix.mfandroid.productreview.domain.model.BaseReviewItemModel
import com.priberix.mfandroid.productreview.domain.model.MyReviewsResponse
import com.priberix.mfandroid.productreview.domain.model.MyReviewsUiModel
import com.priberix.mfandroid.productreview.domain.model.ProductOrderItem
import com.priberix.mfandroid.productreview.domain.model.ProductReviewsUiModel
import com.priberix.mfandroid.productreview.domain.model.ProductsToBeReviewedUiModel
import com.priberix.mfandroid.productreview.domain.model.ReviewedItemModel
import com.priberix.mfandroid.productreview.domain.model.WaitingForReviewModel

private const val WAITING_FOR_REVIEW = "WAITING_FOR_REVIEW"
private const val PREVIOUS_REVIEWS = "PREVIOUS_REVIEWS"

class MyReviewsUiModelMapperImpl : MyReviewsUiModelMapper {
    /**
     * A null response, or one where both item lists are null or empty, gives an empty list.
     */
    override fun toUiModel(myReviewRepositoryModel: MyReviewsResponse?): MutableList<MyReviewsUiModel> {
        val myReviewsUiModelList = mutableListOf<MyReviewsUiModel>()
        // it is null when either the response or productsToBeReviewed is null, and the it?. check
        // covers both cases.
        myReviewRepositoryModel?.productsToBeReviewed.let {
            if (it?.productOrderItems?.isNotEmpty() == true) {
                myReviewsUiModelList.add(
                    ProductsToBeReviewedUiModel(
                        value = WAITING_FOR_REVIEW,
                        title = it.title,
                        years = it.years,
                        list = createList(
                            WAITING_FOR_REVIEW,
                            it.productOrderItems
                        )
                    )
                )
            }
        }
        myReviewRepositoryModel?.productReviews.let {
            if (it?.productOrderItems?.isNotEmpty() == true) {
                myReviewsUiModelList.add(
                    ProductReviewsUiModel(
                        value = PREVIOUS_REVIEWS,
                        title = it.title,
                        years = it.years,
                        list = createList(
                            PREVIOUS_REVIEWS,
                            it.productOrderItems
                        )
                    )
                )
            }
        }

        return myReviewsUiModelList
    }

    /**
     * A null list yields an empty list, and so does a type other than the two constants, since
     * neither branch then adds anything. Item order is kept.
     */
    override fun createList(
        type: String,
        list: List<ProductOrderItem>?
    ): MutableList<BaseReviewItemModel> {
        val reviewItemModelList = mutableListOf<BaseReviewItemModel>()

        list?.forEach { productOrderItem ->
            if (type == WAITING_FOR_REVIEW) {
                reviewItemModelList.add(
                    WaitingForReviewModel(
                        orderItemId = productOrderItem.orderItemId,
                        productName = productOrderItem.productName,
                        productImageUrl = productOrderItem.productImageUrl,
                        orderDateString = productOrderItem.orderDateString.orEmpty(),
                        ratingScore = productOrderItem.ratingScore?.div(20f),
                        productReviewId = productOrderItem.productReviewId
                    )
                )
            }
            // Previous-review rows carry the same basic fields plus review details. A missing
            // reviewDeletedTwice becomes false, reviewNum becomes 0 and orderItemStatus becomes an
            // empty string. Review score, description, modified date and the existence flags pass
            // through unchanged, nulls included.
            if (type == PREVIOUS_REVIEWS) {
                reviewItemModelList.add(
                    ReviewedItemModel(
                        orderItemId = productOrderItem.orderItemId,
                        productName = productOrderItem.productName,
                        productImageUrl = productOrderItem.productImageUrl,
                        orderDateString = productOrderItem.orderDateString.orEmpty(),
                        reviewDeletedTwice = productOrderItem.reviewDeletedTwice ?: false,
                        orderItemStatus = productOrderItem.orderItemStatus.orEmpty(),
                        ratingScore = productOrderItem.ratingScore?.div(20f),
                        reviewNum = productOrderItem.reviewNum ?: 0,
                        productReviewId = productOrderItem.productReviewId,
                        reviewScore = productOrderItem.reviewScore,
                        productReviewDescription = productOrderItem.productReviewDescription,
                        modifiedDate = productOrderItem.modifiedDate,
                        productReviewExist = productOrderItem.productReviewExist,
                        otherReviewsExist = productOrderItem.otherReviewsExist,
                        updatedBefore = productOrderItem.updatedBefore
                    )
                )
            }
        }

        return reviewItemModelList
    }
}
