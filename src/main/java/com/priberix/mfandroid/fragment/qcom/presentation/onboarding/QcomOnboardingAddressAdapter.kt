/*
 * Adapts a fixed list of BuyerAddress into RecyclerView rows, one row per address. Each row shows
 * the title, the address text and a coordinate badge. Tapping a row passes that row's address to
 * onAddressSelect.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.priberix.mfandroid.databinding.ItemQcomOnboardingAddressBinding
import com.priberix.mfandroid.extension.setVisibleView
import com.priberix.mfandroid.fragment.qcom.domain.data.model.BuyerAddress
import androidx.recyclerview.widget.RecyclerView

class QcomOnboardingAddressAdapter(
    val buyerAddressList: List<BuyerAddress>,
    val onAddressSelect: (BuyerAddress) -> Unit
): RecyclerView.Adapter<QcomOnboardingAddressAdapter.AddressItemViewHolder>() {

    override fun getItemCount(): Int {
        return buyerAddressList.size
    }

    override fun onBindViewHolder(holder: AddressItemViewHolder, position: Int) {
        // Position ranges from 0 to size − 1, since getItemCount returns buyerAddressList.size.
        val buyerAddress = buyerAddressList[position]

        with(holder.binding) {
            tvAddressTitle.text = buyerAddress.title
            tvSpecialDeliverySelectAddressDesc.text = buyerAddress.address
            // Badge is shown only for addresses that have coordinates
            llqComAddressBadge.setVisibleView(buyerAddress.latitude != null &&
                    buyerAddress.longitude != null)

            // The listener is reset on every bind, so a recycled row reports the address it
            // currently shows rather than an earlier one.
            llQcomAddressRoot.setOnClickListener {
                onAddressSelect(buyerAddress)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemQcomOnboardingAddressBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return AddressItemViewHolder(binding)
    }

    inner class AddressItemViewHolder constructor(val binding: ItemQcomOnboardingAddressBinding):
        RecyclerView.ViewHolder(binding.root)
}
