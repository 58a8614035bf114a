/*
 * Carries a buyer's identity, segment, VIP flag and email; any field may be null.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

/**
 * Serializable allows Java object serialization of instances.
 */
data class LiveSupportUserData(
    val buyerId: String?,
    val buyerName: String?,
    val buyerLastName: String?,
    val segment: String?,
    val vip: Boolean?,
    val email: String?,
) : Serializable
