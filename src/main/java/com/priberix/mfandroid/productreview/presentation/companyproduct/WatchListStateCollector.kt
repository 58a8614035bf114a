/*
 * Reacts to watch list states for the fragment. Init and Loading manage the loading dialog, and
 * Error shows its message as a toast when one is present. Success redraws the affected adapter
 * row, sets the client data's isWatchListRequestNeeded flag and logs an add-to-favorite event.
 * Both Success and Error are reported back through viewModel.onProductWatchListHandled.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.util.helper.FirebaseEventHelper

import kotlinx.coroutines.flow.FlowCollector

internal class WatchListStateCollector(
    private val fragment: CompanyProductsFragment
) : FlowCollector<WatchListState> {
    override suspend fun emit(state: WatchListState) {
        when (state) {
            is WatchListState.Init -> fragment.dismissLoadingDialog()
            is WatchListState.Loading -> fragment.showLoadingDialog()
            is WatchListState.Success -> {
                fragment.listingAdapter.notifyItemChanged(state.position)
                ClientManager.getClientData().isWatchListRequestNeeded = true
                fragment.viewModel.onProductWatchListHandled()
                // The favorite event is sent only when the state carries a product name.
                state.productName?.let {
                    FirebaseEventHelper.sendAddToFavoriteEvent(
                        fragment.requireContext(),
                        "sellershop",
                        "sellershop",
                        state.productName
                    )
                }
            }
            is WatchListState.Error -> {
                state.errorMessage?.let { errorMessage ->
                    fragment.baseActivity.printToastMessage(errorMessage.message)
                }
                fragment.viewModel.onProductWatchListHandled()
            }
        }
    }
}
