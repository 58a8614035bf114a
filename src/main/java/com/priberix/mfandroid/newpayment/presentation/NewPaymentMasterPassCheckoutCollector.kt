/*
 * Processes the start of a Masterpass checkout. It copies order details from the response into
 * shared MasterpassHelper state, then either opens the payment result page as a failure or
 * continues to payment. In a register-and-purchase flow, it passes the add-card views and the card
 * name to registerAndPurchase. Otherwise, the signature token goes to purchaseWithMasterPass. The
 * helper fields are set before either call runs.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.os.Bundle
import pelriren.masterpass.attributes.MasterPassEditText
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassCheckoutStartResponse
import com.priberix.mfandroid.payment.MasterpassHelper
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import kotlinx.coroutines.flow.FlowCollector

internal class NewPaymentMasterPassCheckoutCollector(
    private val fragment: NewPaymentFragment
) : FlowCollector<Resource<MasterPassCheckoutStartResponse>> {
    override suspend fun emit(value: Resource<MasterPassCheckoutStartResponse>) {
        when (value) {
            is Resource.Error -> {
                showCustomInfoDialogUIThread(
                    fragment,
                    fragment.baseActivity,
                    value.message
                )
            }
            is Resource.Result -> {
                value.data.let { masterPassSignatureToken ->
                    masterPassSignatureToken.googleAnalyticsOrderDTO?.let {
                        // Analytics order data is replaced only when the response has one, and a
                        // null keeps the previous client value.
                        ClientManager.getClientData().googleAnalyticsOrderDTO = it
                    }
                    // A new CVC field is created on each result, bound to the fragment's context.
                    MasterpassHelper.cvcEditText = MasterPassEditText(fragment.context)
                    MasterpassHelper.orderNumber = masterPassSignatureToken.orderNumber
                    // The amount keeps its previous value when the response has none.
                    masterPassSignatureToken.amount?.let { MasterpassHelper.amount = it }
                    // Only a single reward is kept. For example, two rewards or an empty list
                    // reset the reward to null, while a null list leaves the previous reward in
                    // place.
                    masterPassSignatureToken.rewards?.let { rewards ->
                        if (rewards.size == 1) {
                            MasterpassHelper.reward = rewards.first()
                        } else {
                            MasterpassHelper.reward = null
                        }
                    }

                    // Only an explicit false means the order was not created, so null falls
                    // through to the payment branch.
                    if (masterPassSignatureToken.created == false) {
                        val bundle = Bundle().apply {
                            putString(
                                "cardType",
                                fragment.viewModel.paymentType?.name
                            )
                            putString(
                                "orderNumber",
                                masterPassSignatureToken.orderNumber
                            )
                            putBoolean("isCreated", false)
                            putBoolean("isSucceed", false)
                            // With no installment selected, the result page receives 1 as the
                            // installment count.
                            putInt(
                                "installmentCount",
                                fragment.viewModel.selectedInstallment?.months ?: 1
                            )
                        }
                        FlowManager.openFragment(
                            fragment.baseActivity,
                            PageManagerFragment.PAYMENT_RESULT,
                            Animation.UNDEFINED,
                            false,
                            bundle
                        )
                    } else {
                        // A null flag is treated like false and takes the plain purchase path.
                        if (masterPassSignatureToken.isRegisterAndPurchaseFlow == true) {
                            fragment.binding.addCardView.apply {
                                // The card name is read from the view's current text at the moment
                                // the result arrives.
                                fragment.registerAndPurchase(
                                    returnCardNumberView(),
                                    returnCvcView(),
                                    returnAddToMasterPassView(),
                                    returnCardNameView().text.toString()
                                )
                            }
                        } else {
                            fragment.purchaseWithMasterPass(masterPassSignatureToken.signatureToken)
                        }
                    }
                }
            }
            is Resource.Loading -> {
                // Both true and false loading states are forwarded to the activity loader.
                fragment.baseActivity.handleLoading(value)
            }
        }
    }
}
