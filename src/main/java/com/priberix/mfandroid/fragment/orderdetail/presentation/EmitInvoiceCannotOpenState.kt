/*
 * Pushes an invoice state with no intent and the seller_invoice_cannot_open text, which is the
 * shape InvoiceStateCollector treats as the not-found case when that text is non-empty.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.InvoiceStateModel
import com.priberix.mfandroid.nonbir.NApplication

internal suspend fun NewOrderDetailFragment.emitInvoiceCannotOpenState() {
    viewModel._isInvoiceStateFlow.emit(
        InvoiceStateModel(
            intent = null,
            message = NApplication.getAppContext().resources.getString(
                R.string.seller_invoice_cannot_open
            )
        )
    )
}
