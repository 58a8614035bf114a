/*
 * Pairs a possibly null list of product messages with non-null Pagination.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.model

import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.Pagination

data class SellerAndBuyerQuestionsModel(
    val messageList: List<ProductMessageModel>?,
    val pagination: Pagination
)
