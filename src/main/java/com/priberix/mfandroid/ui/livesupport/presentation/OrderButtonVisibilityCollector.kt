/*
 * Shows the order button on true and hides it on false, skipping when the button view is null.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

internal class OrderButtonVisibilityCollector(
  private val fragment: LiveSupportFragment,
) :
  FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    fragment.orderButtonView?.isVisible = value
  }
}
