/*
 * Immutable snapshot of a chat: the message list, an ended flag, a status code, identity strings,
 * the next position and a monitored flag.
 */
package com.priberix.mfandroid.ui.livesupport.domain

data class CustomerSupportDataPairs(
    val messages: CustomerSupportMessage,
    val chatEnded: Boolean,
    val statusCode: Long,
    val alias: String,
    val secureKey: String,
    val userId: String,
    val chatId: String,
    val nextPosition: Long,
    val monitored: Boolean
)
