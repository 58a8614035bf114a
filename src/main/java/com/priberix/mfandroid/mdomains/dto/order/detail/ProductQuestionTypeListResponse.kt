/*
 * Holds the list of product question types as one serializable value.
 */
package com.priberix.mfandroid.mdomains.dto.order.detail

import java.io.Serializable

data class ProductQuestionTypeListResponse(
    val productQuestionTypes: List<ProductQuestionTypeResponse>
): Serializable
