/*
 * Holds a nullable message and a nullable list of bold strings, and is Java-serializable.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import java.io.Serializable

data class QuantityAndPriceContent(
    val message: String?,
    val bolds: List<String>?
) : Serializable
