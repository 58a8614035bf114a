/*
 * Binds one reward point row, showing its amount, text and selection state. A tap on the row flips
 * the checkbox and passes the item and its new checked state to the callback.
 */
package com.priberix.mfandroid.newpayment.presentation.adapter.otherpayments

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.OtherPaymentPointItemBinding
import com.priberix.mfandroid.newpayment.domain.model.PointItem

class OtherPaymentPointViewHolder(
    private val binding: OtherPaymentPointItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: PointItem, rewardSelectionCallback: (PointItem, Boolean) -> Unit, position: Int
    ) {
        binding.root.setOnClickListener {
            // Ignores taps while the holder has no adapter position, such as after its item was
            // removed.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                binding.paymentRewardCB.apply { isChecked = !isChecked }
                rewardSelectionCallback(item, binding.paymentRewardCB.isChecked)
            }
        }
        // Only the row at position 0 shows the top divider.
        binding.initialDivider.isVisible = position == 0

        binding.paymentRewardAmountTV.text = item.paymentRewardAmount.toString()
        binding.paymentRewardTextTV.text = item.paymentRewardText
        binding.paymentRewardCB.isChecked = item.isSelected
        // showDivider is nullable, and null hides the divider just as false does.
        binding.view.isVisible = item.showDivider == true
    }
}
