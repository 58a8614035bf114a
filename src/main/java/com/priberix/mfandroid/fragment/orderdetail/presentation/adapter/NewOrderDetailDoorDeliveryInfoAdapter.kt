/*
 * Shows a fixed list of `Detail` entries as rows, each with an icon and a line of text.
 * `onCreateViewHolder` inflates a row binding and wraps it in the holder. `onBindViewHolder` hands
 * the entry at that position to the holder's `bind`, which fills the row. The list is taken once
 * at construction and read by position.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemProductDetailDoorDeliveryInfoBinding
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.Detail

@StabilityInferred(parameters = 0)
class NewOrderDetailDoorDeliveryInfoAdapter(private val actions: List<Detail>) :
    RecyclerView.Adapter<NewOrderDetailDoorDeliveryInfoAdapter.NewOrderDetailDoorDeliveryInfoAdapterViewHolder>() {

    /**
     * The row count is the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return actions.count()
    }
    class NewOrderDetailDoorDeliveryInfoAdapterViewHolder(private val binding: ItemProductDetailDoorDeliveryInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
            fun bind(detail: Detail){
                // Coil loads the icon asynchronously and shows the placeholder drawable if the
                // load fails.
                binding.ivIcon.load(detail.icon) {
                    error(R.drawable.ic_logo_placeholder)
                }
                binding.osTvText.setText(detail.text)
            }
        }

    override fun onBindViewHolder(
        holder: NewOrderDetailDoorDeliveryInfoAdapterViewHolder,
        position: Int
    ) {
        holder.bind(actions[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewOrderDetailDoorDeliveryInfoAdapterViewHolder {
        // Passing false lets RecyclerView attach the row itself while the parent still supplies
        // layout params.
        val binding = ItemProductDetailDoorDeliveryInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NewOrderDetailDoorDeliveryInfoAdapterViewHolder(binding)
    }


}
