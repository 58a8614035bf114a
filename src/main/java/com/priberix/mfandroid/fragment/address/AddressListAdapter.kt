/*
 * Shows a list of BuyerAddressDTO rows through ListAdapter. New lists are diffed by address id and
 * then by equality. One field, selectedAddressId, is shared by every view holder and decides which
 * row is drawn as picked. A row tap or setSelectedAddressId changes it and rebinds all rows, so
 * the old pick and the new pick redraw together. A row is drawn as picked only when fromCheckout
 * is true.
 */
package com.priberix.mfandroid.fragment.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.AddressListItemBinding
import com.priberix.mfandroid.extension.resDrawable
import com.priberix.mfandroid.fragment.address.mapper.AddressDisplayMapper
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.util.formatPhoneNumber

/**
 * The member's addresses on the address list page. A tap on a row picks it, the edit text opens
 * it for editing; in checkout mode the picked row is marked.
 */
class AddressListAdapter(
    private val isLocalisationDeployed: Boolean,
    private val onAddressClick: (BuyerAddressDTO) -> Unit,
    private val onEditClick: (BuyerAddressDTO) -> Unit,
    private val fromCheckout: Boolean
) : ListAdapter<BuyerAddressDTO, AddressListAdapter.AddressViewHolder>(DIFF) {

    /**
     * Null means no row is picked, and that holds until a tap or setSelectedAddressId sets an id.
     */
    private var selectedAddressId: Long? = null

    fun setSelectedAddressId(addressId: Long?) {
        selectedAddressId = addressId
        // Rebinds every row rather than two positions, because the position that held the previous
        // id is not tracked.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AddressViewHolder(AddressListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) = holder.bind(getItem(position))

    inner class AddressViewHolder(private val binding: AddressListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BuyerAddressDTO) {
            val context = binding.root.context
            // Needs a non-null id, so rows without ids never show as picked. Outside checkout no
            // row is marked, even after a tap stores an id.
            val isSelected = fromCheckout && item.id != null && item.id == selectedAddressId
            binding.apply {
                tvAddressTitle.text = item.title.orEmpty()
                tvName.text = item.fullName.orEmpty()
                tvAddress.text = AddressDisplayMapper.mapFullAddress(item, isLocalisationDeployed)
                // Uses gsm, and falls back to phone only when gsm is null.
                tvPhone.text = context.getString(R.string.text_with_colon, formatPhoneNumber(item.gsm ?: item.phone))
                // The six invoice, Tckn and tax views below are hidden on every bind, so a
                // recycled row never keeps them shown.
                tvInvoiceTitle.isVisible = false
                tvInvoice.isVisible = false
                tvTcknTitle.isVisible = false
                tvTckn.isVisible = false
                tvTaxTitle.isVisible = false
                tvTax.isVisible = false
                checkBox.isVisible = fromCheckout
                checkBox.isChecked = isSelected
                root.background = resDrawable(
                    context,
                    if (isSelected) R.drawable.bg_border_1dp_g50_r8_g05 else R.drawable.bg_border_1dp_n40_r8
                )
                // Addresses abroad can't be edited here, as on the basket's list.
                tvEdit.isVisible = item.abroadAddress != true
                tvEdit.setOnClickListener { onEditClick(item) }
                root.setOnClickListener {
                    // Stores the id and rebinds before onAddressClick runs, so in checkout mode
                    // the new pick is already drawn when the callback fires.
                    selectedAddressId = item.id
                    notifyItemRangeChanged(0, itemCount)
                    onAddressClick(item)
                }
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<BuyerAddressDTO>() {
            // Two addresses whose ids are both null count as the same item.
            override fun areItemsTheSame(oldItem: BuyerAddressDTO, newItem: BuyerAddressDTO) = oldItem.id == newItem.id
            // Compares with ==, that is equals, so any changed field rebinds the row.
            override fun areContentsTheSame(oldItem: BuyerAddressDTO, newItem: BuyerAddressDTO) = oldItem == newItem
        }
    }
}
