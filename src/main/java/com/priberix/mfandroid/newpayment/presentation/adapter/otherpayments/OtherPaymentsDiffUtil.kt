package com.priberix.mfandroid.newpayment.presentation.adapter.otherpayments

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.priberix.mfandroid.newpayment.domain.model.payment_options.OtherPaymentOptionsMainUIModel

/**
 * Payment groups are compared with equals, so a changed group is replaced as a whole.
 */
object OtherPaymentsDiffUtil : DiffUtil.ItemCallback<OtherPaymentOptionsMainUIModel>() {

    override fun areItemsTheSame(oldItem: OtherPaymentOptionsMainUIModel, newItem: OtherPaymentOptionsMainUIModel): Boolean {
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: OtherPaymentOptionsMainUIModel, newItem: OtherPaymentOptionsMainUIModel): Boolean {
        return oldItem == newItem
    }
}
