/*
 * Serializable wrapper pairing one ProductReviewStatisticsDTO with a list of KeyValuePairModel
 * sort types; both default to null.
 */
package com.priberix.mfandroid.model.result.product

import com.priberix.mfandroid.model.KeyValuePairModel
import java.io.Serializable

data class ReviewStatisticsModel(
        var productReviewStatistics: ProductReviewStatisticsDTO? = null,
        var sortTypes: List<KeyValuePairModel>? = null
) : Serializable
