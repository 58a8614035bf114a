/*
 * Holds price figures (net ticket price, service fee, tax) as strings, with a count and type for
 * one passenger group, and is serializable.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class PaxModel(
    val milesNoMandatory: Boolean?,
    val netTicketPrice: String?,
    val paxCount: Int?,
    val paxType: String?,
    val paxTypeName: String?,
    val serviceFee: String?,
    val tax: String?,
) : Serializable {
    companion object {
        /**
         * Fixing this value lets Java serialization read stored instances even after the class is
         * recompiled.
         */
        private const val serialVersionUID = 6854728294871171146L
    }
}
