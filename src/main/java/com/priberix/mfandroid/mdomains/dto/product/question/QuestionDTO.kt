/*
 * Holds a question's text, date, type and image strings; every field has a default.
 */
package com.priberix.mfandroid.mdomains.dto.product.question

import java.io.Serializable

data class QuestionDTO(
    val content: String? = null,
    val date: String? = null,
    val questionType: String? = null,
    val images: List<String> = emptyList(),
    val exposed: Boolean = false
) : Serializable
