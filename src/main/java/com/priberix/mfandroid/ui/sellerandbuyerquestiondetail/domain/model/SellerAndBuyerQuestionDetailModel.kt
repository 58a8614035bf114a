/*
 * Holds what the question detail screen shows for one thread: product, seller, the message list
 * and whether seller questions are enabled.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model

data class SellerAndBuyerQuestionDetailModel(
    val productId: Long?,
    val orderNumber: String? = null,
    val messsages: List<SellerAndBuyerQuestionMessageModel>,
    val productImageUrl: String?,
    val productTitle: String?,
    val title: String?,
    val sellerName: String?,
    val questionType: String?,
    val sellerQuestionDisabledText: String?,
    val sellerQuestionDisabledHeaderBoldText: String?,
    val sellerQuestionEnabled: Boolean?
)
