package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model

/**
 * One message in a question thread; only message, sender type and modified date are required, the
 * rest may be null.
 */
data class SellerAndBuyerQuestionMessageModel(
    val id: Long?,
    val message: String,
    val from: QuestionOwnerType,
    val modifiedDate: String,
    val sellerLogoImageUrl: String?,
    val sellerName: String?,
    val sellerOrderQuestionId: Long?,
    val feedbackTaken: Boolean?,
    val createdDate: String?
)
