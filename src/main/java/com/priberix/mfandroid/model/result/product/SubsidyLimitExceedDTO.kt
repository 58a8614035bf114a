/*
 * Carries a mutable status flag and an optional message, and is Serializable so it can be passed
 * whole.
 */
package com.priberix.mfandroid.model.result.product

import java.io.Serializable

data class SubsidyLimitExceedDTO(
    var status: Boolean = false,
    val message: String? = null
) : Serializable
