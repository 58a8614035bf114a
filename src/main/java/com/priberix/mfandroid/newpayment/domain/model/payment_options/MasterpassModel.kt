/*
 * Pairs a nullable MasterPassMsisdnModel with a nullable 3D-force flag; both default to null, so
 * unset stays distinct from false.
 */
package com.priberix.mfandroid.newpayment.domain.model.payment_options

import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassMsisdnModel
import java.io.Serializable

data class MasterpassModel(
    var model: MasterPassMsisdnModel? = null,
    var is3DForce: Boolean? = null
) : Serializable
