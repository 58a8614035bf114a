package com.priberix.mfandroid.ui.livesupport.domain

/**
 * participantId is a Long. The other two identifying fields are plain strings. The staff group is
 * only sent, in the handshake.
 */
data class CustomerSupportMessageFromPairs(
    val nickname: String,
    val participantId: Long = 0,
    val type: String = "",
    val staffGroupId: Int? = null,
    val staffGroupName: String? = null
)
