/*
 * Pairs one QuestionDTO with its AnswerDTO under an id; all three are required.
 */
package com.priberix.mfandroid.mdomains.dto.product.question

import java.io.Serializable

data class MessageDTO(
    var id: Long,
    val answered: Boolean? = false,
    var title: String? = null,
    var question: QuestionDTO,
    var answer: AnswerDTO
) : Serializable
