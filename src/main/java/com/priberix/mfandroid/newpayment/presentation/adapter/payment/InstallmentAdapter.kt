/*
 * Shows installment options as a single-choice list whose selection lives in each item's own
 * isSelected flag. Tapping a row flags that item, clears the earlier choice and rebinds every row,
 * then passes the tapped item to onInstallmentClicked. The adapter changes the item objects in
 * place, so anyone holding the same items sees the new flags.
 */
package com.priberix.mfandroid.newpayment.presentation.adapter.payment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.PaymentInstallmentItemBinding
import com.priberix.mfandroid.newpayment.domain.model.InstallmentItemModel

class InstallmentAdapter(
    private val mList: List<InstallmentItemModel>,
    private val onInstallmentClicked: (InstallmentItemModel) -> Unit,
) : RecyclerView.Adapter<InstallmentAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: PaymentInstallmentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The position captured here is the one the click handler later hands to setItemSelected.
         */
        fun bind(installmentItemModel: InstallmentItemModel, position: Int) {
            binding.paymentInstallmentDescriptionTV.text = installmentItemModel.installment
            binding.paymentInstallmentTotalAmountTV.text = installmentItemModel.totalAmount
            binding.paymentInstallmentCountTV.text = installmentItemModel.installmentDetail
            // The selected state of the radio image reflects the item's flag, so rebinding is
            // enough to move the visual mark.
            binding.paymentInstallmentRadioButtonIV.isSelected =
                installmentItemModel.isSelected
            // Selection is updated before the callback runs, so the callback sees the tapped item
            // already flagged.
            binding.root.setOnClickListener {
                setItemSelected(position)
                onInstallmentClicked(installmentItemModel)
            }
        }
    }

    // create a new view for each item referenced by the Adapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PaymentInstallmentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position], position)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setItemSelected(position: Int) {
        // Only the first flagged item is cleared, so one selection is kept only if at most one was
        // flagged beforehand. With none flagged, this step does nothing.
        mList.firstOrNull { it.isSelected }?.isSelected = false
        // For example, with three items and item 0 selected, tapping row 2 clears item 0 and flags
        // item 2.
        mList[position].isSelected = true
        // Rebinds every row, so both the old row and the new row refresh their radio images.
        notifyDataSetChanged()
    }
}
