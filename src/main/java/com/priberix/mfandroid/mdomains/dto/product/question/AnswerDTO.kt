/*
 * Holds an answer's text, date and feedback flags; only feedbackTaken stays mutable.
 */
package com.priberix.mfandroid.mdomains.dto.product.question

import java.io.Serializable

data class AnswerDTO(
    val content: String? = null,
    val date: String? = null,
    var feedbackTaken: Boolean = false,
    val answerHelpful: Boolean = false
) : Serializable
