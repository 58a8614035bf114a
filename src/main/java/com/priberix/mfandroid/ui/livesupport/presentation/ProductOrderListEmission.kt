/*
 * Publishes a page of chatbot order items to the order list flow and tags each item with its
 * message id. It also records, per message, the next page number in currentPages. The error path
 * emits Loading(false) and a rebuilt Error, then calls sendErrorEvent.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ChatBotOrderItem

/**
 * Example: currentPage 2 with any items stores 3, while an empty list stores -1 whatever
 * currentPage is.
 */
internal suspend fun LiveSupportViewModel.emitOrdersSuccess(
    list: List<ChatBotOrderItem>,
    messageId: String,
    currentPage: Int
) {
// -1 when the page came back empty -> else currentPage + 1
    currentPages[messageId] = if (list.isEmpty()) -1 else currentPage + 1

    _getProductOrderListMutableStateFlow.emit(
        NetworkResult.Loading(false)
    )
// Copy the list and tag each item with the message id
    val newList = mutableListOf<ChatBotOrderItem>()
    newList.addAll(list)
    // newList is a shallow copy, so this also sets messageId on the item objects in the caller's
    // list.
    newList.forEach {
        it.messageId = messageId
    }

    _getProductOrderListMutableStateFlow.emit(
        NetworkResult.Success(newList)
    )
}

internal suspend fun LiveSupportViewModel.emitOrdersError(
    e: NetworkResult.Error<List<ChatBotOrderItem>>
) {
    _getProductOrderListMutableStateFlow.emit(
        NetworkResult.Loading(false)
    )
    _getProductOrderListMutableStateFlow.emit(
        NetworkResult.Error(e.errorCode, e.errorMessage)
    )
    sendErrorEvent(e.errorMessage?.message)
}
