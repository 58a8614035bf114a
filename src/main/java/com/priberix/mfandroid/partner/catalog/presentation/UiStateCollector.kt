/*
 * Turns each catalog UiState into fragment actions: loading shows progress, success hands the data
 * over, errors show a toast, and Empty is ignored.
 */
package com.priberix.mfandroid.partner.catalog.presentation

import com.priberix.mfandroid.commons.UiState
import com.priberix.mfandroid.partner.catalog.presentation.model.CatalogUiState
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(
    private val fragment: PartnerListingFragment
) : FlowCollector<UiState<CatalogUiState>> {

    override suspend fun emit(value: UiState<CatalogUiState>) {
        when (value) {
            is UiState.Empty -> return

            is UiState.Error -> {
                with(fragment) {
                    showHideProgress(false)
                    printToastMessage(value.message)
                }
            }

            UiState.Loading -> fragment.showHideProgress(true)

            is UiState.Success -> {
                with(fragment) {
                    // Data is applied before progress is hidden, so the indicator stays up until
                    // the fragment has it.
                    setOnResponse(value.data)
                    showHideProgress(false)
                }
            }
        }
    }

}
