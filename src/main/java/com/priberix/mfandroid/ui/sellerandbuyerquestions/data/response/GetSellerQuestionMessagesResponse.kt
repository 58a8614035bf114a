/*
 * Parcelable page of seller order questions with paging and the texts for the disabled-question
 * state. The mapper keeps only the list and pagingModel.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetSellerQuestionMessagesResponse(
    val sellerOrderQuestions: List<SellerQuestions>?,
    val securityWarningMessage: String?,
    val pagingModel: Pagination,
    val sellerQuestionDisabledText: String?,
    val sellerQuestionDisabledHeaderBoldText: String?,
    val isSellerQuestionEnabled: Boolean?
) : Parcelable
