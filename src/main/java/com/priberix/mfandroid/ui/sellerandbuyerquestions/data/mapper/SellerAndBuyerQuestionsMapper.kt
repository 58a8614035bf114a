/*
 * Converts the seller order question and product question responses into one shared
 * SellerAndBuyerQuestionsModel, so both kinds appear as ProductMessageModel items with a
 * pagination value. Each response maps its list item by item through the matching
 * toProductMessageModel extension, and a null list stays null rather than becoming empty. Seller
 * questions take their status from the statusType name, while product questions take it from the
 * answered flag.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.data.mapper

import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetProductQuestionMessagesResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionMessagesResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.ProductQuestions
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.SellerQuestions
import com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.model.ProductMessageModel
import com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.model.ProductMessageStatus
import com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.model.SellerAndBuyerQuestionsModel

/**
 * Seller questions carry no own id, so orderItemId fills both id and orderItemId. Content falls
 * back to the answer when null. The status name must match a ProductMessageStatus constant
 * exactly; a null or unknown statusType falls back to BUYER_ASKED.
 */
fun SellerQuestions.toProductMessageModel(): ProductMessageModel {
    return ProductMessageModel(
        productMessageId = this.orderItemId,
        productId = this.productId,
        orderItemId = this.orderItemId,
        productImageUrl = this.productImageUrl,
        productTitle = this.productTitle,
        sellerNickName = this.sellerNickName,
        title = this.title,
        answer = this.answer,
        content = this.content ?: this.answer,
        statusType = ProductMessageStatus.values().firstOrNull { it.name == this.statusType }
            ?: ProductMessageStatus.BUYER_ASKED,
        modifiedDate = this.modifiedDate,
    )
}

/**
 * Passes pagingModel through unchanged. A null sellerOrderQuestions gives a null messageList, and
 * an empty list gives an empty one. The warning and disabled-state texts and
 * isSellerQuestionEnabled are dropped here.
 */
fun GetSellerQuestionMessagesResponse.toSellerAndBuyerQuestionsModel(): SellerAndBuyerQuestionsModel {
    return SellerAndBuyerQuestionsModel(
        messageList = this.sellerOrderQuestions?.map { it.toProductMessageModel() },
        pagination = this.pagingModel,
    )
}

/**
 * Product questions have no order item, so orderItemId is always null. Their own id fills
 * productMessageId and lastActivityDate becomes modifiedDate. Content is copied as is, without the
 * answer fallback used for seller questions.
 */
fun ProductQuestions.toProductMessageModel(): ProductMessageModel {
    return ProductMessageModel(
        productMessageId = this.id,
        productId = this.productId,
        orderItemId = null,
        productImageUrl = this.productImageUrl,
        productTitle = this.productTitle,
        sellerNickName = this.sellerNickName,
        title = this.title,
        answer = this.answer,
        content = this.content,
        statusType = if (this.answered == true) {
            // Only answered == true gives this status. Both false and null fall through to
            // BUYER_ASKED.
            ProductMessageStatus.SELLER_ANSWERED
        } else {
            ProductMessageStatus.BUYER_ASKED
        },
        modifiedDate = this.lastActivityDate
    )
}

/**
 * Built the same way as the seller variant, but it reads the pagination field instead of
 * pagingModel.
 */
fun GetProductQuestionMessagesResponse.toSellerAndBuyerQuestionsModel(): SellerAndBuyerQuestionsModel {
    return SellerAndBuyerQuestionsModel(
        messageList = this.productQuestionList?.map { it.toProductMessageModel() },
        pagination = this.pagination,
    )
}
