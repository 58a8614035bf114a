/*
 * Serializable value object holding a nullable message and a nullable list of strings.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import java.io.Serializable

data class PriceWarningContent(
    val infoMessage: String?,
    val bolds: List<String>?
) : Serializable
