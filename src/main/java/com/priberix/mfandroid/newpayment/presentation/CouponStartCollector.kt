/*
 * Handles the coupon checkout request for OtherPaymentsFragment. Loading and errors go to the
 * activity, and a non-null response opens the payment result page with the response attached; null
 * result data does nothing.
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

class CouponStartCollector(
    private val fragment: OtherPaymentsFragment
) : FlowCollector<Resource<CheckoutStartCouponResponse>> {

    override suspend fun emit(value: Resource<CheckoutStartCouponResponse>) {
        when (value) {
            is Resource.Loading -> fragment.baseActivity.handleLoading(value)

            is Resource.Error -> showCustomInfoDialogUIThread(
                fragment,
                fragment.baseActivity,
                value.message
            )

            is Resource.Result -> value.data?.let {
                // The bundle carries the selected payment type's name, or null when no type is
                // chosen, a success flag, and the whole response as a Serializable.
                val bundle = Bundle().apply {
                    putString("cardType", fragment.viewModel.paymentType?.name)
                    // A response whose success field is null is reported as not succeeded.
                    putBoolean("isSucceed", value.data?.success ?: false)
                    putSerializable("couponCompleteResponse", value.data)
                }
                // This page is opened through FlowManager with the activity passed in, rather than
                // through the activity's own openFragment.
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
