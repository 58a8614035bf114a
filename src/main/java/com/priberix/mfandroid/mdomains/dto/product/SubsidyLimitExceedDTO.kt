/*
 * Holds a subsidy-limit result: status defaults to false and stays mutable, while message is
 * read-only.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class SubsidyLimitExceedDTO(
    var status: Boolean = false,
    val message: String? = null
) : Serializable
