/*
 * Turns each add-to-basket state into user feedback. A null state, or a state without a response,
 * is ignored. An error flag of exactly true shows an error alert. Anything else shows a success
 * alert and then spreads the new cart size: it is stored in shared preferences under
 * "cardItemCount", copied into the client data with isBasketRequestNeeded set, and only then is
 * the basket badge refreshed.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.AddToCardStateModel
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.widget.AlertView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to "add item to basket" state: shows success alert + updates basket badge, or an
 * error alert if the add failed.
 */
internal class AddToCardStateCollector(
    private val fragment: NewOrderDetailFragment,
) : FlowCollector<AddToCardStateModel?> {

    override suspend fun emit(value: AddToCardStateModel?) {
        // Both guards return silently: a null state, or a state whose response is null, shows no
        // alert even when isError is true.
        val state = value ?: return
        val response = state.response ?: return
        // isError is nullable, and only true counts as failure, so null or false take the success
        // branch.
        if (state.isError == true) {
            AlertView
                .make(
                    fragment.binding.flAlertViewContainer,
                    3000,
                    16,
                    AlertView.AlertType.ALERT_ERROR,
                    true,
                ).setMessage(fragment.resources.getString(R.string.order_detail_product_not_added_basket).toSpanned())
                .show()
        } else {
            AlertView
                .make(
                    fragment.binding.flAlertViewContainer,
                    3000,
                    16,
                    AlertView.AlertType.ALERT_SUCCESS,
                    true,
                ).setMessage(fragment.resources.getString(R.string.order_detail_product_added_basket).toSpanned())
                .show()
            // The success path requires the response to be a CardResponse, since any other type
            // makes this cast throw.
            val cartItemCount = (response as CardResponse).cartSize
            // The count is stored as text, so a cartSize of 3 is saved as "3".
            SharedPrefHelper.putStringToShared(
                fragment.context,
                "cardItemCount",
                cartItemCount.toString(),
            )
            // The client data gets the same count as an Int and is marked as needing a basket
            // request.
            ClientManager.getClientData().apply {
                userBasketItemCount = cartItemCount
                isBasketRequestNeeded = true
            }
            // The badge refresh runs last, after both the preferences and the client data hold the
            // new count.
            fragment.updateBasketBadge()
        }
    }
}
