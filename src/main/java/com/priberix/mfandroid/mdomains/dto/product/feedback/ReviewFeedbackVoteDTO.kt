/*
 * Carries the outcome of a review vote as a success flag and a result message.
 */
package com.priberix.mfandroid.mdomains.dto.product.feedback

import java.io.Serializable

data class ReviewFeedbackVoteDTO(
    val success: Boolean = false,
    val resultMessage: String = ""
) : Serializable
