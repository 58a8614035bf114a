/*
 * Turns each add-to-basket state it receives into UI work on the owning CompanyProductsFragment.
 * Depending on the state it shows or dismisses the loading dialog, opens SKU selection or a
 * product page, confirms success with a toast and the cart response, or shows an error dialog.
 * Only after Success and OpenPdp does it call viewModel.onAddToBasketStateHandled, which reports
 * those states back to the view model as handled.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import android.widget.Toast

import com.priberix.mfandroid.R
import com.priberix.mfandroid.util.Utils

import kotlinx.coroutines.flow.FlowCollector

internal class AddToBasketStateCollector(
    private val fragment: CompanyProductsFragment
) : FlowCollector<AddToBasketState> {
    override suspend fun emit(state: AddToBasketState) {
        when (state) {
            is AddToBasketState.Init -> fragment.dismissLoadingDialog()
            is AddToBasketState.Loading -> fragment.showLoadingDialog()
            is AddToBasketState.OpenSkuSelection -> {
                fragment.dismissLoadingDialog()
                fragment.openSkuSelection(state)
            }
            is AddToBasketState.Success -> {
                Toast
                    .makeText(
                        fragment.context,
                        fragment.getString(R.string.success_basket),
                        Toast.LENGTH_SHORT
                    )
                    .show()

                fragment.handleAddToCartResponse(
                    state.productListingItem,
                    state.cartSize,
                    state.skuId
                )

                fragment.viewModel.onAddToBasketStateHandled()
            }
            is AddToBasketState.Error -> {
                // Unlike Success and OpenPdp, an error is not reported back to the view model. A
                // null errorMessage passes a null type and a null message to the dialog.
                Utils.showAddToCartLimitationDialog(
                    fragment.baseActivity,
                    state.errorMessage?.errorType,
                    state.errorMessage?.message
                )
            }
            is AddToBasketState.OpenPdp -> {
                fragment.openPdp(
                    state.productListingItem,
                    state.isAddToBasket
                )
                fragment.viewModel.onAddToBasketStateHandled()
            }
        }
    }
}
