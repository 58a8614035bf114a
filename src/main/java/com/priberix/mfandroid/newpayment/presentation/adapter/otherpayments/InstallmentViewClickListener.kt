/*
 * Callbacks an installment view uses to open the product installment page or report a chosen
 * installment.
 */
package com.priberix.mfandroid.newpayment.presentation.adapter.otherpayments

import com.priberix.mfandroid.newpayment.domain.model.InstallmentItemModel

interface InstallmentViewClickListener {
    fun openProductInstallmentPageCallback()
    fun installmentSelectionCallback(item: InstallmentItemModel)
}
