/*
 * Matches the option rows of one payment group across list updates for their adapter.
 */
package com.priberix.mfandroid.newpayment.presentation.adapter.otherpayments

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.priberix.mfandroid.newpayment.domain.model.payment_options.PaymentOptionsUIModel

/**
 * Options of one group are the same row while type and payment type stay.
 */
object OtherPaymentsSubDiffUtil : DiffUtil.ItemCallback<PaymentOptionsUIModel>() {

    override fun areItemsTheSame(oldItem: PaymentOptionsUIModel, newItem: PaymentOptionsUIModel): Boolean {
        // Both must match, so the same type with another payment type counts as a removed row plus
        // a new one.
        return oldItem.type == newItem.type && oldItem.paymentType == newItem.paymentType
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: PaymentOptionsUIModel, newItem: PaymentOptionsUIModel): Boolean {
        // A change in any other property rebinds the row in place.
        return oldItem == newItem
    }
}
