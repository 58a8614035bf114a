/*
 * Records a review of a seller: a score, three yes/no complaint flags and free text.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

/**
 * Only id must be given, and the other fields default to null, so an unset flag stays distinct
 * from false.
 */
data class SellerReview(
    val id: Long?,
    val satisfyScore: Int? = null,
    val notDescribedCorrectly: Boolean? = null,
    val notPackedCorrectly: Boolean? = null,
    val notInvoiceReceived: Boolean? = null,
    val description: String? = null
) : Serializable
