/*
 * Turns each Resource state from an agreement request into UI on the OtherPaymentsFragment's
 * activity: loading states go to the activity's loading handler, errors to an info dialog, and a
 * non-empty result opens the agreement page.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.os.Bundle
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import kotlinx.coroutines.flow.FlowCollector

class AgreementCollector(
    private val fragment: OtherPaymentsFragment
) : FlowCollector<Resource<String>> {

    override suspend fun emit(value: Resource<String>) {
        when (value) {
            is Resource.Loading -> fragment.baseActivity.handleLoading(value)

            is Resource.Error -> showCustomInfoDialogUIThread(
                fragment,
                fragment.baseActivity,
                value.message
            )

            is Resource.Result -> if (!value.data.isNullOrBlank()) {
                // The returned string is passed on unchanged under the "html" key. A null or blank
                // result skips this block and opens nothing.
                val bundle = Bundle().apply {
                    putString("html", value.data)
                }
                fragment.baseActivity.openFragment(
                    PageManagerFragment.AGREEMENT,
                    Animation.UNDEFINED,
                    false,
                    bundle
                )
            }
        }
    }
}
