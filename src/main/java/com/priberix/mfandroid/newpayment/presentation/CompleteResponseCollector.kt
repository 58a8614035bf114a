/*
 * Turns each state of the checkout-complete request into UI work for the payment fragment, always
 * through its baseActivity. A loading value drives the loading indicator, and an error shows an
 * info dialog and then clears loading. A result hides loading, and if it carries data it links the
 * user and validated msisdn through MasterpassHelper before opening the payment result page with
 * the response in a bundle.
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

internal class CompleteResponseCollector(
    private val fragment: OtherPaymentsFragment
) : FlowCollector<Resource<CheckoutCompleteResponse>> {
    override suspend fun emit(value: Resource<CheckoutCompleteResponse>) {
        when (value) {
            is Resource.Loading -> {
                // Only a loading-true value is passed on here, because the Error and Result
                // branches send Loading(false) themselves.
                if (value.isLoading) {
                    fragment.baseActivity.handleLoading(value)
                }
            }
            is Resource.Error -> {
                showCustomInfoDialogUIThread(
                    fragment,
                    fragment.baseActivity,
                    value.message
                )
                fragment.baseActivity.handleLoading(Resource.Loading(false))
            }
            is Resource.Result -> {
                fragment.baseActivity.handleLoading(Resource.Loading(false))
                // A Result with null data only hides the loading indicator and opens nothing.
                if (value.data != null) {
                    // Link user and validated msisdn
                    MasterpassHelper.linkUserAndValidatedMsisdn(
                        fragment.baseActivity,
                        MasterPassPhoneNumberNoopCallback()
                    )
                    val bundle = Bundle().apply {
                        putString("cardType", "masterpass")
                        // A null success flag counts as failure, so the result page gets isSucceed
                        // false.
                        putBoolean("isSucceed", value.data.success ?: false)
                        putSerializable("completeResponse", value.data)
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
        }
    }
}
