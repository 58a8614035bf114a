package com.priberix.mfandroid.newpayment.presentation.adapter.otherpayments

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.priberix.mfandroid.newpayment.domain.model.PointItem

/**
 * A point is the same row while its alias stays; a change in amount or selection rebinds it.
 */
object PointListDiffUtil : DiffUtil.ItemCallback<PointItem>() {

    override fun areItemsTheSame(oldItem: PointItem, newItem: PointItem): Boolean {
        return oldItem.alias == newItem.alias
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: PointItem, newItem: PointItem): Boolean {
        return oldItem == newItem
    }
}
