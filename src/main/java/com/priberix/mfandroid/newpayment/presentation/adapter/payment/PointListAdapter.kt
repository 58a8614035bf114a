/*
 * Shows reward point items as rows with checkboxes. Updates arrive through ListAdapter, which uses
 * PointListDiffUtil to find changed rows, and each row receives the callback that reports an item
 * with its new checked state.
 */
package com.priberix.mfandroid.newpayment.presentation.adapter.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.PaymentRewardItemBinding
import com.priberix.mfandroid.newpayment.domain.model.PointItem
import com.priberix.mfandroid.newpayment.presentation.adapter.otherpayments.PointListDiffUtil

class PointListAdapter(private val rewardSelectionCallback: (PointItem, Boolean) -> Unit) :
    ListAdapter<PointItem, RecyclerView.ViewHolder>(
        PointListDiffUtil
    ) {
    /**
     * The second parameter is the view type despite its name. Every row is built from the same
     * layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, position: Int
    ): PointListViewHolder {
        val binding = PaymentRewardItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PointListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The safe cast binds only PointListViewHolder rows, which is the only holder type this
        // adapter creates.
        item?.let {
            (holder as? PointListViewHolder)?.bind(item, rewardSelectionCallback)
        }
    }
}
