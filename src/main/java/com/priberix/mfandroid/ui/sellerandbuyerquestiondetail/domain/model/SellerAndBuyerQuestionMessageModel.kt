/*
 * Holds one message in a seller/buyer question thread; only text, sender type and modified date
 * are required, the rest default to null.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model

data class SellerAndBuyerQuestionMessageModel(
    val id: Long? = null,
    val message: String,
    val from: QuestionOwnerType,
    val modifiedDate: String,
    val sellerLogoImageUrl: String? = null,
    val sellerName: String? = null,
    val sellerOrderQuestionId: Long? = null,
    val feedbackTaken: Boolean? = null,
    val createdDate: String? = null
)
