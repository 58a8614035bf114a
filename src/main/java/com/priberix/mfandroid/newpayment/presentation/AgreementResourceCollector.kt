/*
 * Routes each agreement text result from a flow to the payment screen. Loading states go to the
 * host activity's loading handler. A non-blank result opens the agreement page and passes the text
 * in a bundle. An error shows its message in an info dialog.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.os.Bundle
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import kotlinx.coroutines.flow.FlowCollector

class AgreementResourceCollector(
    private val fragment: NewPaymentFragment
) : FlowCollector<Resource<String>?> {

    override suspend fun emit(resource: Resource<String>?) {

        // A null resource, or any subtype besides the three handled here, falls to else and does
        // nothing.
        when (resource) {
            is Resource.Loading -> fragment.baseActivity.handleLoading(loading = resource)
            is Resource.Result -> {
                // A null or blank body opens nothing, so an empty result is dropped without any
                // message.
                if (!resource.data.isNullOrBlank()) {
                    val bundle = Bundle().apply {
                        // Whatever page reads this bundle must use the same "html" key.
                        putString("html", resource.data)
                    }
                    fragment.baseActivity.openFragment(
                        PageManagerFragment.AGREEMENT,
                        Animation.UNDEFINED,
                        false,
                        bundle,
                    )
                }
            }
            is Resource.Error -> showCustomInfoDialogUIThread(
                fragment,
                fragment.baseActivity,
                resource.message
            )
            else -> Unit
        }

    }
}
