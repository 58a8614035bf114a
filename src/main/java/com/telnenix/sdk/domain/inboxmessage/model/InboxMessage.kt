package com.telnenix.sdk.domain.inboxmessage.model

import java.io.Serializable

/** One message of the user's inbox as the server keeps it. */
data class InboxMessage(
    val id: String,
    var isClicked: Boolean = false,
    val data: InboxMessageData
) : Serializable

data class InboxMessageData(
    val title: String? = null,
    val message: String? = null,
    val targetUrl: String? = null,
    val mediaUrl: String? = null,
    val androidMediaUrl: String? = null,
    /** UTC, as yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'. */
    val receiveDate: String? = null
) : Serializable
