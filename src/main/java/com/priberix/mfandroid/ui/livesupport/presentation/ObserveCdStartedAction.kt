/*
 * Collects cdStarted from the view model, showing or hiding the order button.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

internal class ObserveCdStartedAction(private val fragment: LiveSupportFragment) {
  suspend fun run() {
    fragment.viewModel.cdStarted.collect(OrderButtonVisibilityCollector(fragment))
  }
}
