/*
 * Serializable pair of an msisdn string and an enabled flag, both nullable, defaulting to empty
 * and false.
 */
package com.priberix.mfandroid.newpayment.domain.model.masterpass

import java.io.Serializable

data class MasterPassMsisdnModel(
    val msisdn: String? = "",
    val isEnabled: Boolean? = false
) : Serializable
