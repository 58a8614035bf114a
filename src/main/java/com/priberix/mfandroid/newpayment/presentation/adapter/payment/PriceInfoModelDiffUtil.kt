package com.priberix.mfandroid.newpayment.presentation.adapter.payment

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.priberix.mfandroid.newpayment.domain.model.PriceInfo

/**
 * Price rows are compared with equals, so a changed row is replaced as a whole.
 */
object PriceInfoModelDiffUtil : DiffUtil.ItemCallback<PriceInfo>() {

    override fun areItemsTheSame(oldItem: PriceInfo, newItem: PriceInfo): Boolean {
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: PriceInfo, newItem: PriceInfo): Boolean {
        return oldItem == newItem
    }
}
