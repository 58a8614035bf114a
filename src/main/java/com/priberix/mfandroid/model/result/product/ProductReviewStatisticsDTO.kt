/*
 * Serializable review statistics: a Long total count, an Int count for each star level and a
 * Double score; nothing has a default, so all seven arguments must be passed, though any may be
 * null.
 */
package com.priberix.mfandroid.model.result.product

import java.io.Serializable

data class ProductReviewStatisticsDTO(
        var totalReviewCountWithNullContent: Long?,
        var fiveStarCount: Int?,
        var fourStarCount: Int?,
        var threeStarCount: Int?,
        var twoStarCount: Int?,
        var oneStarCount: Int?,
        var satisfyScore: Double?
) : Serializable
