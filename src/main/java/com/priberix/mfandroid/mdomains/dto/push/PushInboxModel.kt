/*
 * Pairs an inbox message with a Long date; both are required and non-null.
 */
package com.priberix.mfandroid.mdomains.dto.push

import com.telnenix.sdk.domain.inboxmessage.model.InboxMessage
import java.io.Serializable

data class PushInboxModel(
    val date: Long,
    val pushData: InboxMessage
) : Serializable
