package com.priberix.mfandroid.ui.livesupport.domain

/**
 * participantId is a Long. The other two identifying fields are plain strings.
 */
data class CustomerSupportMessageFromPairs(
    val nickname: String,
    val participantId: Long,
    val type: String
)
