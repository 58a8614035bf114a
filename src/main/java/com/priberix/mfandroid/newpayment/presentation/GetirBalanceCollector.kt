/*
 * Shows a balance from a Resource flow. A Result writes balanceWithCurrency as text into two
 * balance views, one through setGetirParaSpan and one through setFullGetirParaSpan. It then loads
 * a bold font asset and applies it to two labels. An Error shows an info dialog with the message,
 * and all other states are ignored.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.graphics.Typeface
import com.priberix.mfandroid.extension.setFullGetirParaSpan
import com.priberix.mfandroid.extension.setGetirParaSpan
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaBalanceResponse
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import kotlinx.coroutines.flow.FlowCollector

class GetirBalanceCollector(val fragment: NewPaymentFragment) : FlowCollector<Resource<GetirParaBalanceResponse>> {
    override suspend fun emit(value: Resource<GetirParaBalanceResponse>) {
        when (value) {
            is Resource.Result -> {
                // Each span helper gets the text plus the context of the view it decorates.
                fragment.binding.payWithGetir.appCompatTextViewGetirBalance.setGetirParaSpan(
                    value.data?.balanceWithCurrency.toString(),
                    fragment.binding.payWithGetir.appCompatTextViewGetirBalance.context,
                )
                fragment.binding.payWithGetir.appCompatTextViewFullGetirBalance.setFullGetirParaSpan(
                    value.data?.balanceWithCurrency.toString(),
                    fragment.binding.payWithGetir.appCompatTextViewFullGetirBalance.context,
                )
                // The font is loaded from fragment.context's assets on every Result, so this path
                // expects the fragment to be attached when a Result arrives.
                val boldTypeFace = Typeface.createFromAsset(
                    fragment.context?.assets,
                    "font/OpenSans_Bold.ttf",
                )
                // Both labels share the single Typeface instance created above.
                fragment.binding.paymentUseGetir.appCompatTextView.typeface = boldTypeFace
                fragment.binding.payWithGetir.appCompatTextView.typeface = boldTypeFace
            }
            is Resource.Error -> {
                showCustomInfoDialogUIThread(fragment, fragment.baseActivity, value.message)
            }
            else -> {
                // no-op
            }
        }
    }
}
