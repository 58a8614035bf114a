/*
 * Reacts to each response from the start of a MasterpassHelper purchase for OtherPaymentsFragment.
 * An Error shows its message in a dialog posted to the UI thread, and a Result updates shared
 * state before choosing the next step. That step is either the payment result page for an order
 * that was not created, or the fragment's registerAndPurchase with the stored card data. Resource
 * values that are neither Error nor Result are ignored.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.os.Bundle

import pelriren.masterpass.attributes.MasterPassEditText

import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassCheckoutStartResponse
import com.priberix.mfandroid.payment.MasterpassHelper
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread

import kotlinx.coroutines.flow.FlowCollector

class MasterPassCheckoutStartCollector(val fragment: OtherPaymentsFragment) : FlowCollector<Resource<MasterPassCheckoutStartResponse>>{
    override suspend fun emit(value: Resource<MasterPassCheckoutStartResponse>) {
        if (value is Resource.Error) {
            showCustomInfoDialogUIThread(fragment, fragment.baseActivity, value.message)
        } else if (value is Resource.Result<MasterPassCheckoutStartResponse>) {
            value.data.let { startMasterpassFlowResponse ->
                startMasterpassFlowResponse.googleAnalyticsOrderDTO?.let {
                    // Overwrites the shared analytics order only when the response carries one; a
                    // null DTO keeps the previous value in ClientManager.clientData.
                    ClientManager.clientData.googleAnalyticsOrderDTO = it
                }
                // MasterpassHelper keeps this order's state for later steps:
                // OtherPaymentsFragment.onMasterpassSuccess3dSecureEvent and its loan-URL logging
                // read orderNumber from here. Each result creates a new MasterPassEditText, and
                // amount keeps its old value when the response has none.
                MasterpassHelper.apply {
                    cvcEditText = MasterPassEditText(fragment.context)
                    orderNumber = startMasterpassFlowResponse.orderNumber
                    startMasterpassFlowResponse.amount?.let { amount = it }
                }
                // Only an explicit false opens the result page; a null created falls through to
                // the register-and-purchase check. The bundle keys are the same ones
                // OtherPaymentsFragment.decideFlow writes for an order that was not created.
                if (startMasterpassFlowResponse.created == false) {
                    val bundle = Bundle()
                    bundle.putString("cardType", fragment.viewModel.paymentType?.name)
                    bundle.putString("orderNumber", startMasterpassFlowResponse.orderNumber)
                    bundle.putBoolean("isCreated", false)
                    bundle.putBoolean("isSucceed", false)
                    FlowManager.openFragment(
                        fragment.baseActivity,
                        PageManagerFragment.PAYMENT_RESULT,
                        Animation.UNDEFINED,
                        false,
                        bundle
                    )
                } else if (startMasterpassFlowResponse.isRegisterAndPurchaseFlow) {
                    // registerAndPurchase runs only when both viewModel.payWithCardModel and its
                    // checkBox are non-null; otherwise this response triggers nothing further.
                    fragment.viewModel.payWithCardModel?.let {
                        it.checkBox?.let { checkbox ->
                            fragment.registerAndPurchase(it.cardNumber, it.cvc, checkbox,
                                it.cardName ?: "")
                        }
                    }
                }
            }
        }
    }
}
