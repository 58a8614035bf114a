/*
 * Carries one seller review's text, id, string timestamps, three problem flags and a score.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

/**
 * Every field may be null.
 */
data class SellerReviewDTO(
    val createDate: String?,
    val description: String?,
    val id: Long?,
    val lastModifiedDate: String?,
    val notDescribedCorrectly: Boolean?,
    val notInvoiceReceived: Boolean?,
    val notPackedCorrectly: Boolean?,
    val satisfyScore: Int?
) : Serializable
