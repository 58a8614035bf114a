/*
 * Holds what is sent to finish a MasterPass checkout; cardHash has no default, so every caller
 * must pass it, even as null.
 */
package com.priberix.mfandroid.newpayment.domain.model.masterpass

import java.io.Serializable

data class MasterPassCheckoutCompleteRequestModel(
    val commitPurchaseToken: String? = null,
    val orderNumber: String? = null,
    val cardHash: String?
) : Serializable
