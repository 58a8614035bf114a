package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.mapper

import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.response.MessageInfo
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.response.QuestionAnswerProductResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.QuestionOwnerType
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.SellerAndBuyerQuestionDetailModel
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.SellerAndBuyerQuestionMessageModel
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionMessagesResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.SellerQuestions

/**
 * Header fields all come from the first question; with a null or empty sellerOrderQuestions they
 * are null, while messageList still holds the security warning entry.
 */
fun GetSellerQuestionMessagesResponse.toSellerQuestionDetailModel(): SellerAndBuyerQuestionDetailModel {
    return SellerAndBuyerQuestionDetailModel(
        productId = sellerOrderQuestions?.firstOrNull()?.productId,
        orderNumber = sellerOrderQuestions?.firstOrNull()?.orderNumber,
        messageList = convertToSellerQuestionMessageModelList(
            messageModelList = sellerOrderQuestions,
            securityWarningMessage = securityWarningMessage,
        ),
        imageUrl = sellerOrderQuestions?.firstOrNull()?.productImageUrl,
        storeTitle = sellerOrderQuestions?.firstOrNull()?.productTitle,
        sellerQuestionTitle = sellerOrderQuestions?.firstOrNull()?.title,
        sellerName = sellerOrderQuestions?.firstOrNull()?.sellerNickName,
        questionType = "PRODUCTS",
        disabledText = sellerQuestionDisabledText,
        disableHeaderTitle = sellerQuestionDisabledHeaderBoldText,
        isQuestionEnabled = isSellerQuestionEnabled,
    )
}

/**
 * Output order: one INFO entry, then per question its content entry followed by its answer entry.
 * Example: two questions, the first answered, give four entries.
 */
fun convertToSellerQuestionMessageModelList(
    messageModelList: List<SellerQuestions>?,
    securityWarningMessage: String?,
): List<SellerAndBuyerQuestionMessageModel> {
    // The INFO entry is added even when securityWarningMessage is null, carrying empty text and an
    // empty date.
    val messageList = mutableListOf<SellerAndBuyerQuestionMessageModel>()
    // The conversation always starts with the security warning as an info message
    messageList.add(
        SellerAndBuyerQuestionMessageModel(
            messageText = securityWarningMessage.orEmpty(),
            messageOwnerType = QuestionOwnerType.INFO,
            date = ""
        )
    )
    // mapNotNull is used only to walk the list; its result is discarded and messages go into
    // messageList as a side effect. A null messageModelList leaves just the info entry.
    messageModelList?.mapNotNull {
        if (it.content != null) {
            messageList.add(
                SellerAndBuyerQuestionMessageModel(
                    messageId = it.sellerOrderQuestionId,
                    messageText = it.content,
                    messageOwnerType = QuestionOwnerType.SELLER,
                    date = it.modifiedDate.orEmpty(),
                    imageUrl = it.sellerLogoImageUrl,
                    storeName = it.sellerNickName,
                    questionId = it.sellerOrderQuestionId,
                    date2 = it.createdDate.orEmpty()
                )
            )
        }
        // A question with both content and answer yields two entries, content first then answer,
        // so the list stays in conversation order. One with neither adds nothing.
        if (it.answer != null) {
            messageList.add(
                SellerAndBuyerQuestionMessageModel(
                    messageId = it.sellerOrderQuestionId,
                    messageText = it.answer,
                    messageOwnerType = QuestionOwnerType.BUYER,
                    date = it.modifiedDate.orEmpty(),
                    imageUrl = it.sellerLogoImageUrl,
                    storeName = it.sellerNickName,
                    questionId = it.sellerOrderQuestionId,
                    date2 = it.createdDate.orEmpty()
                )
            )
        }
    }
    return messageList
}

/**
 * Produces only the answer side as a BUYER message; a null answer becomes empty text rather than
 * being skipped.
 */
fun SellerQuestions.toSellerAndBuyerQuestionMessageModel(): SellerAndBuyerQuestionMessageModel {
    return SellerAndBuyerQuestionMessageModel(
        messageId = sellerOrderQuestionId,
        messageText = answer.orEmpty(),
        messageOwnerType = QuestionOwnerType.BUYER,
        date = modifiedDate.orEmpty(),
        imageUrl = sellerLogoImageUrl,
        storeName = sellerNickName,
        questionId = sellerOrderQuestionId,
        date2 = createdDate.orEmpty()
    )
}


/**
 * messageDTOs.first() throws NoSuchElementException when the list is empty, so this mapping needs
 * at least one message.
 */
fun QuestionAnswerProductResponse.toBuyerQuestionDetailModel(): SellerAndBuyerQuestionDetailModel {
    return SellerAndBuyerQuestionDetailModel(
        productId = productQuestionInfo.productId,
        messageList = convertToBuyerQuestionMessageModelList(
            messageModelList = productQuestionInfo.messageDTOs,
            sellerLogoUrl = productQuestionInfo.sellerLogoUrl,
            sellerName = productQuestionInfo.sellerNickName,
        ),
        imageUrl = productQuestionInfo.productImageUrl,
        storeTitle = productQuestionInfo.productTitle,
        sellerName = productQuestionInfo.sellerNickName,
        sellerQuestionTitle = productQuestionInfo.messageDTOs.first().title,
        questionType = "PRODUCTS",
        disabledText = productQuestionInfo.productQuestionDisabledText,
        disableHeaderTitle = productQuestionInfo.productQuestionDisabledHeaderBoldText,
        isQuestionEnabled = productQuestionInfo.isProductQuestionEnabled
    )
}

/**
 * Every message yields one BUYER entry, plus a SELLER entry when an answer exists, so the size
 * lies between n and 2n. Unlike the seller list, no INFO entry is prepended.
 */
fun convertToBuyerQuestionMessageModelList(
    messageModelList: List<MessageInfo>,
    sellerLogoUrl: String? = null,
    sellerName: String?,
): List<SellerAndBuyerQuestionMessageModel> {
    val messageList = mutableListOf<SellerAndBuyerQuestionMessageModel>()
    // Side-effect loop as above; the mapNotNull result is unused.
    messageModelList.mapNotNull {
        messageList.add(
            SellerAndBuyerQuestionMessageModel(
                messageId = it.id,
                messageText = it.question.content.orEmpty(),
                messageOwnerType = QuestionOwnerType.BUYER,
                date = it.question.date.orEmpty(),
                imageUrl = sellerLogoUrl,
                storeName = sellerName,
                date2 = it.answer?.date.orEmpty()
            )
        )
        // The answer entry reuses the question's date as date, and date2 holds the answer date,
        // the same as in the question entry.
        if (it.answer != null) {
            messageList.add(
                SellerAndBuyerQuestionMessageModel(
                    messageId = it.id,
                    messageText = it.answer?.content.orEmpty(),
                    messageOwnerType = QuestionOwnerType.SELLER,
                    date = it.question.date.orEmpty(),
                    imageUrl = sellerLogoUrl,
                    storeName = sellerName,
                    isAnswerFeedbackTaken = it.answer?.feedbackTaken,
                    date2 = it.answer?.date.orEmpty()
                )
            )
        }
    }
    return messageList
}
