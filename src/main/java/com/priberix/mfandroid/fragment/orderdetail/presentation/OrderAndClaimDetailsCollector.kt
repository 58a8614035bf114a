/*
 * Renders the order-detail screen from each result of the order-and-claim fetch. Loading toggles
 * the activity's loading indicator. Success fills the header, the delivery address (or hides it
 * when there is no shipping detail), payment, the invoice address, agreements with the cancel
 * area, and products with follow status, then reveals the scroll view. After rendering, the order
 * id is stored on the view model and a view_order_detail analytics event is sent. Error shows the
 * server's message in an alert, or generic text when that message is null or empty.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.FirebaseParamModel
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.AddressType
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetOrderAndClaimDetailsResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.widget.AlertView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to the main order-detail fetch: loads every section (header,
 * delivery and invoice addresses, payment, agreements + cancel area,
 * product list + follow buttons) or surfaces an error alert.
 */
internal class OrderAndClaimDetailsCollector(
    private val fragment: NewOrderDetailFragment,
) : FlowCollector<NetworkResult<GetOrderAndClaimDetailsResponse>> {

    override suspend fun emit(response: NetworkResult<GetOrderAndClaimDetailsResponse>) {
        when (response) {
            is NetworkResult.Loading -> fragment.baseActivity.handleLoading(response.isLoading)

            is NetworkResult.Success -> {
                val order = response.data.order
                fragment.binding.apply {
                    // The hide icon follows isAvailableForHiding on every success, so a later
                    // result can hide it again.
                    toolbarOrder.ivHide.setVisible(order.isAvailableForHiding)
                    fragment.setHeader(order)
                    // The delivery block is drawn only when a shipping address detail exists.
                    // Otherwise that block and the divider in layoutAddressAreas are hidden.
                    if (order.address.shippingAddressDetail != null) {
                        fragment.setAddressArea(
                            AddressType.DELIVERY,
                            layoutAddressAreas.deliverAddress,
                            order.address,
                        )
                    } else {
                        layoutAddressAreas.deliverAddress.root.setVisible(false)
                        layoutAddressAreas.divider.setVisible(false)
                    }
                    fragment.setPaymentArea(order.totalAmount, order.payment)
                    // The invoice address is set in every case, from the same address object that
                    // the delivery block uses.
                    fragment.setAddressArea(
                        AddressType.INVOICE,
                        layoutAddressAreas.invoiceAddress,
                        order.address,
                    )
                    // Agreements come from the response root, and the order is passed with them.
                    fragment.setAgreementsCancelArea(
                        response.data.agreements,
                        response.data.order,
                    )
                    // ptsOrderMessage is read from the address and given to the product area
                    // together with the seller groups.
                    fragment.setProductsAndFollowStatus(
                        order.orderItemSellerGroups,
                        order.address.ptsOrderMessage,
                    )
                    // The scroll view is revealed only after every section has been set, and in
                    // this collector only Success shows it.
                    scrollView.setVisible(true)
                }
                // Each successful fetch overwrites orderId, after the views are filled.
                fragment.viewModel.orderId = order.id
                // One event is sent per success, with a single order_status parameter that holds
                // the order's statusText.
                FirebaseEventHelper.sendFirebaseEvent(
                    "view_order_detail",
                    listOf(FirebaseParamModel("order_status", response.data.order.statusText)),
                )
            }

            is NetworkResult.Error -> {
                // A missing or empty error message gets the generic text.
                if (response.errorMessage?.message.isNullOrEmpty()) {
                    AlertView.make(
                        fragment.binding.flAlertViewContainer,
                        3000,
                        16,
                        AlertView.AlertType.ALERT_ERROR,
                        true,
                    ).setMessage(fragment.requireContext().getString(R.string.error_occurred_msg).toSpanned())
                        .show()
                } else {
                    // A non-empty server message is shown as it is.
                    AlertView.make(
                        fragment.binding.flAlertViewContainer,
                        3000,
                        16,
                        AlertView.AlertType.ALERT_ERROR,
                        true,
                    ).setMessage(response.errorMessage?.message?.toSpanned())
                        .show()
                }
            }
        }
    }
}
