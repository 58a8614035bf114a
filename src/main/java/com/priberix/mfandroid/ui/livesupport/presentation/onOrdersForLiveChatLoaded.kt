/*
 * Publishes a fetched order page for one chat message, advancing that message's page counter and
 * tagging every order with the message id.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ChatBotOrderItem

internal suspend fun LiveSupportViewModel.onOrdersForLiveChatLoaded(
    list: List<ChatBotOrderItem>,
    messageId: String,
    currentPage: Int,
) {
    // Loading page 2 stores 3; an empty page stores -1 instead.
    currentPages[messageId] = if (list.isEmpty()) -1 else currentPage + 1
    _getProductOrderListForCDMutableStateFlow.emit(NetworkResult.Loading(false))
    val orders = ArrayList<ChatBotOrderItem>().apply { addAll(list) }
    orders.forEach { it.messageId = messageId }
    _getProductOrderListForCDMutableStateFlow.emit(NetworkResult.Success(orders))
}
