/*
 * Turns a fetched order list into chat content. If no orders remain after dropping those with
 * getirSeller set, and no chat message already carries orders, it posts a no-order text. That text
 * is the last ORDER_LIST message's no_order value or, failing that, a default not-found string.
 * Otherwise it inserts a choose-order prompt once and passes the filtered orders to the fragment.
 * Every success or error ends by scrolling to the end.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ChatBotOrderItem
import com.priberix.mfandroid.ui.livesupport.data.model.MessageType
import kotlinx.coroutines.flow.FlowCollector

internal class OrderListFlowCollector(private val fragment: LiveSupportFragment) :
    FlowCollector<NetworkResult<List<ChatBotOrderItem>>> {
    override suspend fun emit(value: NetworkResult<List<ChatBotOrderItem>>) {
        when (value) {
            is NetworkResult.Loading -> fragment.baseActivity.handleLoading(value.isLoading)
            is NetworkResult.Success -> {
                // This first check uses the unfiltered data. When some message already shows
                // orders, an empty result falls through to the else branch instead.
                if (value.data.isEmpty() && fragment.messagesAdapter.currentList.none { it.orders.isNullOrEmpty().not() }) {
                    val lastSelectedOrderRuleNoOrder = fragment.messagesAdapter.currentList
                        .lastOrNull { it.type == MessageType.ORDER_LIST }
                        ?.rule?.no_order
                        ?.takeIf { it.isNotEmpty() }
                        ?: fragment.getString(R.string.order_not_found)
                    fragment.addBotMessages(
                        emptyList(),
                        lastSelectedOrderRuleNoOrder
                    )
                } else {
                    val filteredList = value.data.toMutableList()
                    // Only orders with getirSeller exactly true are removed; false or null ones
                    // stay. Example: three orders with one flagged true leave two for
                    // updateOrderComponentList.
                    filteredList.removeAll { it.getirSeller == true }
                    if (filteredList.isEmpty() && fragment.messagesAdapter.currentList.none { it.orders.isNullOrEmpty().not() }) {
                        val lastSelectedOrderRuleNoOrder = fragment.messagesAdapter.currentList
                            .lastOrNull { it.type == MessageType.ORDER_LIST }
                            ?.rule?.no_order
                            ?.takeIf { it.isNotEmpty() }
                            ?: fragment.getString(R.string.order_not_found)
                        fragment.addBotMessages(
                            emptyList(),
                            lastSelectedOrderRuleNoOrder
                        )
                    } else {
                        // The prompt is matched by its localized text and LEFT_TEXT type, so a
                        // repeated fetch does not add it twice.
                        val isAlreadyVisible =
                            fragment.messagesAdapter.currentList.any { it.text == fragment.getString(R.string.live_support_choose_order_item) && it.type == MessageType.LEFT_TEXT }
                        if (!isAlreadyVisible) {
                            val lastOrderListMessageIndex =
                                fragment.messagesAdapter.currentList.indexOfFirst { it.type == MessageType.ORDER_LIST }
                                    .takeIf { it != -1 } ?: -1

                            // With no ORDER_LIST message present, no prompt is inserted, but the
                            // orders are still passed on.
                            if (lastOrderListMessageIndex != -1) {
                                val orderCancelMessage = fragment.getLeftMessage(fragment.getString(R.string.live_support_choose_order_item))
                                val updatedList = fragment.messagesAdapter.currentList.toMutableList()
                                // Inserting at the first ORDER_LIST index places the prompt
                                // directly before that message; for example, index 4 moves that
                                // message to 5.
                                updatedList.add(
                                    lastOrderListMessageIndex,
                                    orderCancelMessage
                                )
                                // The modified copy replaces the adapter's items as a whole.
                                fragment.messagesAdapter.items =
                                    updatedList
                            }
                        }
                        fragment.updateOrderComponentList(filteredList)
                    }
                }
                fragment.scrollToEnd()
            }

            is NetworkResult.Error -> {
                fragment.showCommonErrorMessage()
                fragment.scrollToEnd()
            }
        }
    }
}
