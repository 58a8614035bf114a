/*
 * Two-argument callback that passes a message and its index straight to the fragment's
 * ordersRequireLoadMore.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.Message

internal class OrdersRequireLoadMoreFunction(
  private val fragment: LiveSupportFragment,
) : Function2<Message, Int, Unit> {
  override fun invoke(message: Message, index: Int) {
    fragment.ordersRequireLoadMore(message, index)
  }
}
