/*
 * Serializable non-null loan parameters, carried inside a MasterPassLoanOption as its
 * optionalParams.
 */
package com.priberix.mfandroid.mdomains.dto.result.order

import java.io.Serializable

data class MasterPassOptionalParams(
    val shoppingLoan: Boolean,
    val bankIca: String,
    val campaignCode: String,
) : Serializable
