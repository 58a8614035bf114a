/*
 * Opens an info dialog built from a generic error model, with a remove-products button and a
 * go-back button. Both buttons navigate back. Only the remove option first sets
 * isReturnFromPayment on the fragment's basket return model. A null model still opens the dialog,
 * with a null icon, title and description.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GenericErrorModel
import com.priberix.mfandroid.view.tooltip.showInfo
import kotlinx.coroutines.flow.FlowCollector

class NewPaymentGenericErrorCollector(private val fragment: NewPaymentFragment) :
    FlowCollector<GenericErrorModel?> {
    override suspend fun emit(value: GenericErrorModel?) {
        // The cast requires the fragment's host activity to be a BaseActivity; any other host
        // throws ClassCastException when an error is emitted.
        showInfo(fragment.requireActivity() as BaseActivity,
            iconUrl = value?.iconUrl,
            title = value?.title,
            description = value?.message,
            btnPrimary = fragment.resString(R.string.remove_products),
            btnSecondary = fragment.resString(R.string.go_back),
            onPrimaryCallback = {
                fragment.basketReturnModel.isReturnFromPayment = true
                fragment.requireActivity().onBackPressed()
            },
            onSecondaryCallback = {
                fragment.requireActivity().onBackPressed()
            })
    }
}
