/*
 * Reacts to each Resource state of the coupon checkout-start call. Loading goes to handleLoading
 * on baseActivity, and Error shows value.message through showCustomInfoDialogUIThread. A Result
 * opens the PAYMENT_RESULT fragment with a Bundle holding the card type, success flag, full
 * response and installment count. No navigation happens when the Result carries null data.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.os.Bundle
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCouponResponse
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import kotlinx.coroutines.flow.FlowCollector

class CouponStartResultCollectorAlt(val fragment: NewPaymentFragment) : FlowCollector<Resource<CheckoutStartCouponResponse>> {
    override suspend fun emit(value: Resource<CheckoutStartCouponResponse>) {
        when (value) {
            is Resource.Loading -> {
                fragment.baseActivity.handleLoading(value)
            }
            is Resource.Error -> {
                showCustomInfoDialogUIThread(
                    fragment,
                    fragment.baseActivity,
                    value.message,
                )
            }
            is Resource.Result -> {
                value.data?.let {
                    val bundle = Bundle().apply {
                        // cardType holds the name of viewModel.paymentType, or null when that is
                        // unset.
                        putString(
                            "cardType",
                            fragment.viewModel.paymentType?.name
                        )
                        // A null success is written as false, so the Bundle always holds a Boolean
                        // under isSucceed.
                        putBoolean("isSucceed", it.success ?: false)
                        putSerializable("couponCompleteResponse", it)
                        // months defaults to 1 when selectedInstallment is null.
                        putInt(
                            "installmentCount",
                            fragment.viewModel.selectedInstallment?.months ?: 1
                        )
                    }
                    // The Bundle keys are plain string literals, so any code that reads this
                    // Bundle must use the same spelling.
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
