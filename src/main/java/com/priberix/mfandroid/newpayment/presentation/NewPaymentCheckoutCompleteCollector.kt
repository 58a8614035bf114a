/*
 * Turns checkout-complete states into UI on the new payment screen. An error shows an info dialog,
 * and a loading state drives the activity's loader. A result hides the loader, links the
 * Masterpass user and phone number, and opens the payment result page with the response.
 * Loading(false) is not forwarded by the loading branch; instead the loader is hidden explicitly
 * in the error and result branches.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.os.Bundle
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import com.priberix.mfandroid.payment.MasterpassHelper
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import kotlinx.coroutines.flow.FlowCollector

internal class NewPaymentCheckoutCompleteCollector(
    private val fragment: NewPaymentFragment
) : FlowCollector<Resource<CheckoutCompleteResponse>> {
    override suspend fun emit(value: Resource<CheckoutCompleteResponse>) {
        when (value) {
            is Resource.Error -> {
                showCustomInfoDialogUIThread(
                    fragment,
                    fragment.baseActivity,
                    value.message
                )
                // The dialog is requested before the loader is hidden.
                fragment.baseActivity.handleLoading(Resource.Loading(false))
            }
            is Resource.Result -> {
                fragment.baseActivity.handleLoading(Resource.Loading(false))
                // A result with null data only hides the loader and navigates nowhere.
                value.data?.let { response ->
                    MasterpassHelper.linkUserAndValidatedMsisdn(
                        fragment.baseActivity,
                        object : MasterpassHelper.MasterPassPhoneNumberCallback {
                            // Both callbacks are no-ops, so the linking outcome does not affect
                            // the navigation below.
                            override fun onSuccess() = Unit
                            override fun onFail() = Unit
                        }
                    )
                    val bundle = Bundle().apply {
                        putString("cardType", "masterpass")
                        // A null success flag is passed as false.
                        putBoolean("isSucceed", response.success ?: false)
                        putSerializable("completeResponse", response)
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
                }
            }
            is Resource.Loading -> {
                // Only true loading states reach the loader from this branch.
                if (value.isLoading) {
                    fragment.baseActivity.handleLoading(value)
                }
            }
        }
    }
}
