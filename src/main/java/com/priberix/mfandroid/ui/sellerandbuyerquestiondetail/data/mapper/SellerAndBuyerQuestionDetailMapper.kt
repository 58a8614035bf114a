/*
 * Turns two kinds of question response into one detail model holding header fields and a flat,
 * ordered list of chat messages. The seller path takes its header from the first seller question
 * and builds messages with convertToSellerQuestionMessageModelList. The buyer path reads
 * productQuestionInfo and builds messages with convertToBuyerQuestionMessageModelList. Both paths
 * set questionType to "PRODUCTS". The two paths assign owners in opposite ways: in the seller
 * path, content is SELLER and answer is BUYER, while in the buyer path, question is BUYER and
 * answer is SELLER.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.mapper

import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.response.MessageInfo
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.response.QuestionAnswerProductResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.QuestionOwnerType
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.SellerAndBuyerQuestionDetailModel
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.SellerAndBuyerQuestionMessageModel
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionMessagesResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.SellerQuestions

/**
 * Product, order, image, title and seller name all come from the first seller question only. A
 * null or empty sellerOrderQuestions leaves them all null, yet messsages still holds the security
 * warning entry.
 */
fun GetSellerQuestionMessagesResponse.toSellerQuestionDetailModel(): SellerAndBuyerQuestionDetailModel {
    return SellerAndBuyerQuestionDetailModel(
        productId = sellerOrderQuestions?.firstOrNull()?.productId,
        orderNumber = sellerOrderQuestions?.firstOrNull()?.orderNumber,
        messsages = convertToSellerQuestionMessageModelList(
            messageModelList = sellerOrderQuestions,
            securityWarningMessage = securityWarningMessage,
        ),
        productImageUrl = sellerOrderQuestions?.firstOrNull()?.productImageUrl,
        productTitle = sellerOrderQuestions?.firstOrNull()?.productTitle,
        title = sellerOrderQuestions?.firstOrNull()?.title,
        sellerName = sellerOrderQuestions?.firstOrNull()?.sellerNickName,
        questionType = "PRODUCTS",
        sellerQuestionDisabledText = sellerQuestionDisabledText,
        sellerQuestionDisabledHeaderBoldText = sellerQuestionDisabledHeaderBoldText,
        sellerQuestionEnabled = isSellerQuestionEnabled,
    )
}

/**
 * Output order is the INFO warning first, then for each question its content entry followed by its
 * answer entry. For example, two questions where the first has content and answer and the second
 * has only content give four entries: INFO, SELLER, BUYER, SELLER.
 */
fun convertToSellerQuestionMessageModelList(
    messageModelList: List<SellerQuestions>?,
    securityWarningMessage: String?,
): List<SellerAndBuyerQuestionMessageModel> {
    val messageList = mutableListOf<SellerAndBuyerQuestionMessageModel>()
    // The conversation always starts with the security warning as an info message
    messageList.add(
        SellerAndBuyerQuestionMessageModel(
            message = securityWarningMessage.orEmpty(),
            from = QuestionOwnerType.INFO,
            modifiedDate = ""
        )
    )
    // Entries are appended to messageList in input order. A null list adds nothing beyond the
    // warning.
    messageModelList?.mapNotNull {
        // Content and answer entries from one question share sellerOrderQuestionId as their id, so
        // the id does not identify a single message.
        if (it.content != null) {
            messageList.add(
                SellerAndBuyerQuestionMessageModel(
                    id = it.sellerOrderQuestionId,
                    message = it.content,
                    from = QuestionOwnerType.SELLER,
                    modifiedDate = it.modifiedDate.orEmpty(),
                    sellerLogoImageUrl = it.sellerLogoImageUrl,
                    sellerName = it.sellerNickName,
                    sellerOrderQuestionId = it.sellerOrderQuestionId,
                    createdDate = it.createdDate.orEmpty()
                )
            )
        }
        // A question without an answer adds only its content entry, and a question with neither
        // field adds nothing.
        if (it.answer != null) {
            messageList.add(
                SellerAndBuyerQuestionMessageModel(
                    id = it.sellerOrderQuestionId,
                    message = it.answer,
                    from = QuestionOwnerType.BUYER,
                    modifiedDate = it.modifiedDate.orEmpty(),
                    sellerLogoImageUrl = it.sellerLogoImageUrl,
                    sellerName = it.sellerNickName,
                    sellerOrderQuestionId = it.sellerOrderQuestionId,
                    createdDate = it.createdDate.orEmpty()
                )
            )
        }
    }
    return messageList
}

/**
 * Converts a single question's answer into a BUYER entry. Unlike the list conversion, a null
 * answer is not skipped here but becomes an empty message.
 */
fun SellerQuestions.toSellerAndBuyerQuestionMessageModel(): SellerAndBuyerQuestionMessageModel {
    return SellerAndBuyerQuestionMessageModel(
        id = sellerOrderQuestionId,
        message = answer.orEmpty(),
        from = QuestionOwnerType.BUYER,
        modifiedDate = modifiedDate.orEmpty(),
        sellerLogoImageUrl = sellerLogoImageUrl,
        sellerName = sellerNickName,
        sellerOrderQuestionId = sellerOrderQuestionId,
        createdDate = createdDate.orEmpty()
    )
}


/**
 * The title comes from the first entry of messageDTOs; with an empty list it is null.
 */
fun QuestionAnswerProductResponse.toBuyerQuestionDetailModel(): SellerAndBuyerQuestionDetailModel {
    // The seller nickname feeds both the header's sellerName and every message built by
    // convertToBuyerQuestionMessageModelList.
    return SellerAndBuyerQuestionDetailModel(
        productId = productQuestionInfo.productId,
        messsages = convertToBuyerQuestionMessageModelList(
            messageModelList = productQuestionInfo.messageDTOs,
            sellerLogoUrl = productQuestionInfo.sellerLogoUrl,
            sellerName = productQuestionInfo.sellerNickName,
        ),
        productImageUrl = productQuestionInfo.productImageUrl,
        productTitle = productQuestionInfo.productTitle,
        sellerName = productQuestionInfo.sellerNickName,
        title = productQuestionInfo.messageDTOs.firstOrNull()?.title,
        questionType = "PRODUCTS",
        sellerQuestionDisabledText = productQuestionInfo.productQuestionDisabledText,
        sellerQuestionDisabledHeaderBoldText = productQuestionInfo.productQuestionDisabledHeaderBoldText,
        sellerQuestionEnabled = productQuestionInfo.isProductQuestionEnabled
    )
}

/**
 * Each MessageInfo always yields a BUYER question entry, plus a SELLER entry when it has an
 * answer. There is no INFO entry, so an empty list gives an empty result. One answered and one
 * unanswered item give three entries.
 */
fun convertToBuyerQuestionMessageModelList(
    messageModelList: List<MessageInfo>,
    sellerLogoUrl: String? = null,
    sellerName: String?,
): List<SellerAndBuyerQuestionMessageModel> {
    val messageList = mutableListOf<SellerAndBuyerQuestionMessageModel>()
    messageModelList.mapNotNull {
        // The question entry takes createdDate from the answer's date, which is empty when
        // unanswered, and takes modifiedDate from the question's date.
        messageList.add(
            SellerAndBuyerQuestionMessageModel(
                id = it.id,
                message = it.question.content.orEmpty(),
                from = QuestionOwnerType.BUYER,
                modifiedDate = it.question.date.orEmpty(),
                sellerLogoImageUrl = sellerLogoUrl,
                sellerName = sellerName,
                createdDate = it.answer?.date.orEmpty()
            )
        )
        // The answer entry also uses the question date as modifiedDate. It is the only entry that
        // carries feedbackTaken.
        if (it.answer != null) {
            messageList.add(
                SellerAndBuyerQuestionMessageModel(
                    id = it.id,
                    message = it.answer?.content.orEmpty(),
                    from = QuestionOwnerType.SELLER,
                    modifiedDate = it.question.date.orEmpty(),
                    sellerLogoImageUrl = sellerLogoUrl,
                    sellerName = sellerName,
                    feedbackTaken = it.answer?.feedbackTaken,
                    createdDate = it.answer?.date.orEmpty()
                )
            )
        }
    }
    return messageList
}
