/*
 * Groups a loan flag with bank and campaign strings, none of which are nullable.
 */
package com.priberix.mfandroid.model.result.order

import java.io.Serializable

data class MasterPassOptionalParams(
    val shoppingLoan: Boolean,
    val bankIca: String,
    val campaignCode: String,
): Serializable
