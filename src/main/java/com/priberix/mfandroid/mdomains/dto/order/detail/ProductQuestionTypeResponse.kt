/*
 * Pairs an optional label with an optional value; either may be null.
 */
package com.priberix.mfandroid.mdomains.dto.order.detail

import java.io.Serializable

data class ProductQuestionTypeResponse(
    val label: String?,
    val value: String?
): Serializable
