/*
 * Wraps one non-null ProductQuestionInfo as a response; Parcelize lets it travel in a Bundle.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionAnswerProductResponse(
    val productQuestionInfo: ProductQuestionInfo,
) : Parcelable
