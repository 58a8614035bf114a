/*
 * Two optional string fields, both null by default, in a Serializable class.
 */
package com.priberix.mfandroid.newpayment.domain.model.payment_options

import java.io.Serializable

data class Params(
    val acquirerId: String? = null,
    val bankIca: String? = null
) : Serializable
