/*
 * Shows PointItem rows in a RecyclerView, and PointListDiffUtil decides which rows change when a
 * new list is submitted.
 */
package com.priberix.mfandroid.newpayment.presentation.adapter.otherpayments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.OtherPaymentPointItemBinding
import com.priberix.mfandroid.newpayment.domain.model.PointItem

@StabilityInferred(parameters = 1)
class OtherPaymentsPointAdapter(private val rewardSelectionCallback: (PointItem, Boolean) -> Unit) :
    ListAdapter<PointItem, RecyclerView.ViewHolder>(PointListDiffUtil) {

    /**
     * A holder that is not an OtherPaymentPointViewHolder is skipped, and each row gets the shared
     * selection callback plus its adapter position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            (holder as? OtherPaymentPointViewHolder)?.bind(it, rewardSelectionCallback, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OtherPaymentPointViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view to its parent itself.
        val binding = OtherPaymentPointItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return OtherPaymentPointViewHolder(binding = binding)
    }
}
