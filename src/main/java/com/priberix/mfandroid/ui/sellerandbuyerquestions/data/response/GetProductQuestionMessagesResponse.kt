/*
 * Parcelable page of product questions that the mapper reads as a nullable list plus non-null
 * pagination.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProductQuestionMessagesResponse(
    val productQuestionList: List<ProductQuestions>?,
    val pagination: Pagination
) : Parcelable
