/*
 * Parcelable holder of one answer's text, date and feedback flags; only feedbackTaken can be
 * reassigned.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnswerInfo(
    val content: String?,
    val date: String?,
    var feedbackTaken: Boolean,
    val answerHelpful: Boolean
) : Parcelable
