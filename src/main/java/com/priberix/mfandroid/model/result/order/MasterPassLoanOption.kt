/*
 * Describes one loan option; it is Serializable, as is its nested parameters object.
 */
package com.priberix.mfandroid.model.result.order

import java.io.Serializable

data class MasterPassLoanOption(
    val id: String,
    val imageUrl: String,
    val name: String,
    val optionalParams: MasterPassOptionalParams,
): Serializable
