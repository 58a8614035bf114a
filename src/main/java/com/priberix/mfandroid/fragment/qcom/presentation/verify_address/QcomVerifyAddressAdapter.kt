/*
 * Shows the name of each address item as a list row and reports the tapped item through the
 * onSelected callback. onCreateViewHolder inflates a row holder, and onBindViewHolder hands that
 * holder the item at the bound position together with the callback. The holder then sets the row
 * text and the click listener. The list is fixed when the adapter is built.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemNewBasketQuantityBinding

class QcomVerifyAddressAdapter(
    private val items: List<QcomVerifyAddressPickerDialog.AddressDialogItem>,
    private val onSelected: (QcomVerifyAddressPickerDialog.AddressDialogItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemNewBasketQuantityBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemAddressSelectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemAddressSelectViewHolder).bindData(items[position], onSelected)
    }

    override fun getItemCount() = items.size

    class ItemAddressSelectViewHolder(
        private val binding: ItemNewBasketQuantityBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(
            address: QcomVerifyAddressPickerDialog.AddressDialogItem,
            onSelected: (QcomVerifyAddressPickerDialog.AddressDialogItem) -> Unit
        ) {
            binding.basketQuantityTv.text = address.name
            // The listener is replaced on every bind, so a recycled row reports the item it now
            // shows.
            binding.root.setOnClickListener {
                onSelected.invoke(address)
            }
        }
    }
}
