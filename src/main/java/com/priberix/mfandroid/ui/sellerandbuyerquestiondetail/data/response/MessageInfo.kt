/*
 * Parcelable message pairing a required QuestionInfo with an optional AnswerInfo; answered can be
 * true, false or null.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageInfo(
    var id: Long,
    val answered: Boolean?,
    var title: String?,
    var question: QuestionInfo,
    var answer: AnswerInfo?
) : Parcelable
