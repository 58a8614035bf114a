/*
 * Pairs a nullable success flag with an optional AthenaEventItemsMap; either may be null.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class DeleteReviewResponse(
    val success: Boolean?,
    val athenaEventItemsMap: AthenaEventItemsMap?,
) : Serializable
