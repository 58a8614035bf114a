/*
 * Carries one buyer review as serializable fields. Text fields default to null, while the two vote
 * counters start at zero.
 */
package com.priberix.mfandroid.model.result.product

import java.io.Serializable

data class ProductFeedbackReviewModel(
    var id: Long? = null,
    var createdDate: String? = null,
    var score: String? = null,
    var contents: String? = null,
    var buyerName: String? = null,
    var title: String? = null,
    var helpfulVoteCount: Long = 0,
    var uselessVoteCount: Long = 0,
    var imageFilePath: String? = null,
    var maskedBuyerName: String? = null,
) : Serializable
