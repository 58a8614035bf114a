/*
 * Reacts to invoice states for the order detail screen. With no intent but a message, it shows
 * InvoiceNotFoundBottomSheet. With an intent, it opens a system chooser titled by the message.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import android.content.Intent
import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.InvoiceStateModel
import com.priberix.mfandroid.fragment.orderdetail.presentation.component.InvoiceNotFoundBottomSheet
import com.priberix.mfandroid.fragment.orderdetail.presentation.component.OrderHideBottomSheet
import kotlinx.coroutines.flow.FlowCollector

class InvoiceStateCollector(private val fragment: NewOrderDetailFragment) :
    FlowCollector<InvoiceStateModel> {
    override suspend fun emit(value: InvoiceStateModel) {
        val intent = value.intent
        val message = value.message

        when {
            intent == null && message != null && message.isNotEmpty() -> {
                // The sheet's callback asks the view model to load the product question types
                // again.
                InvoiceNotFoundBottomSheet.newInstance {
                    fragment.viewModel.getProductQuestionTypes()
                }.show(
                    fragment.requireActivity().supportFragmentManager,
                    OrderHideBottomSheet::class.java.simpleName
                )
            }

            // An intent with a null or empty message matches neither branch, and so does an empty
            // message with no intent, so in those cases nothing happens.
            intent != null && value.message?.isNotEmpty() == true -> {
                fragment.startActivity(
                    Intent.createChooser(intent, value.message)
                )
            }
        }
    }
}
