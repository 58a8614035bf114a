/*
 * Binds one reward item to a checkbox, a formatted amount and a text line. User toggles go back
 * through the callback along with the item.
 */
package com.priberix.mfandroid.newpayment.presentation.adapter.payment

import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.PaymentRewardItemBinding
import com.priberix.mfandroid.newpayment.domain.model.PointItem
import com.priberix.mfandroid.util.formatPriceToTL

class PointListViewHolder(private val binding: PaymentRewardItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PointItem, rewardSelectionCallback: (PointItem, Boolean) -> Unit) {
        // The old listener is removed before isChecked is set. Otherwise, restoring state on a
        // recycled row would fire the callback for the wrong item.
        binding.paymentRewardCB.setOnCheckedChangeListener(null)
        binding.paymentRewardCB.isChecked = item.isSelected

        binding.paymentRewardCB.setOnCheckedChangeListener { _, isChecked ->
            rewardSelectionCallback.invoke(item, isChecked)
        }

        // A null amount is passed as a null format argument rather than being skipped.
        binding.paymentRewardAmountTV.text = binding.root.context.resources.getString(
            R.string.payment_reward_amount,
            item.paymentRewardAmount?.formatPriceToTL()
        )

        binding.paymentRewardTextTV.text = item.paymentRewardText
    }
}
