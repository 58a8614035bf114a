/*
 * Shows buyer addresses as a single-choice list in which the chosen row gets a checked radio
 * background. The current choice is held in the adapter. Each bind compares the row's address with
 * it using equals to pick the background. Tapping a row re-binds the previously chosen row,
 * records the new choice and reports it to mListener.
 */
package com.priberix.mfandroid.adapter.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ListItemOrderReturnAddressBinding
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO

class OrderReturnAddressListAdapter(
    private val addressList: List<BuyerAddressDTO>,
    var mListener: (BuyerAddressDTO) -> Unit
) : RecyclerView.Adapter<OrderReturnAddressListAdapter.ViewHolder>() {

    /**
     * Null means nothing is chosen yet, so every row starts with the unselected background.
     */
    private var selectedBuyerAddressDTO: BuyerAddressDTO? = null

    override fun getItemCount(): Int = addressList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val buyerAddressDTO = addressList[position]
        if (selectedBuyerAddressDTO == buyerAddressDTO) {
            holder.binding.ivItem.background = ContextCompat.getDrawable(
                holder.binding.root.context,
                R.drawable.form_radio_button_check
            )
        } else {
            holder.binding.ivItem.background = ContextCompat.getDrawable(
                holder.binding.root.context,
                R.drawable.form_radio_button_unselect
            )
        }
        holder.binding.tvTitle.text = buyerAddressDTO.title
        holder.binding.tvName.text = buyerAddressDTO.fullName
        holder.binding.tvAddress.text = buyerAddressDTO.address
        holder.binding.tvPhone.text = buyerAddressDTO.gsm
        // The handler is replaced on every bind so it captures this row's address. Example: with
        // index 2 chosen, tapping index 5 re-binds row 2 as unselected and makes row 5's address
        // the choice.
        holder.binding.root.setOnClickListener {
            // Refresh the previously selected row before switching the selection
            notifyItemChanged(addressList.indexOf(selectedBuyerAddressDTO))
            selectedBuyerAddressDTO = buyerAddressDTO
            mListener.invoke(buyerAddressDTO)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemOrderReturnAddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(val binding: ListItemOrderReturnAddressBinding) :
        RecyclerView.ViewHolder(binding.root)
}
