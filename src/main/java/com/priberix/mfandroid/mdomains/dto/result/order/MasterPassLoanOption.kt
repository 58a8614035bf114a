/*
 * Serializable loan option whose nested optionalParams must also be Serializable; only title may
 * be null.
 */
package com.priberix.mfandroid.mdomains.dto.result.order

import java.io.Serializable

data class MasterPassLoanOption(
    val id: String,
    val imageUrl: String,
    val name: String,
    val title: String?,
    val optionalParams: MasterPassOptionalParams,
) : Serializable
