/*
 * Holds a save-review result: a success flag, an AthenaEventItemsMap, and a nullable point message
 * and earned-amount text.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class SaveReviewResponse(
    val success: Boolean,
    val athenaEventItemsMap: AthenaEventItemsMap,
    val pointMessage: String?,
    val earnedAmountText: String?
) : Serializable
