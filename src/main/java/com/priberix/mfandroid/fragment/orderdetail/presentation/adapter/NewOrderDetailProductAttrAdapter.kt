/*
 * Shows each `SkuAttribute` name as one text row, in list order. `onCreateViewHolder` inflates a
 * row binding without attaching it. `onBindViewHolder` passes the attribute at that position to
 * the holder's `bind`.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemProductSubCountBinding
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.SkuAttribute

@StabilityInferred(parameters = 0)
class NewOrderDetailProductAttrAdapter(private val skuAttributes: List<SkuAttribute>) :
    RecyclerView.Adapter<NewOrderDetailProductAttrAdapter.NewOrderDetailProductAttrAdapterViewHolder>() {
    /**
     * The row count is the attribute count, so an empty list shows nothing.
     */
    override fun getItemCount(): Int {
        return skuAttributes.count()
    }

    class NewOrderDetailProductAttrAdapterViewHolder(private val binding: ItemProductSubCountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the name is shown; no other attribute fields are read.
         */
        fun bind(skuAttribute: SkuAttribute) {
            binding.osTvDetail.setText(skuAttribute.name)
        }

    }

    override fun onBindViewHolder(
        holder: NewOrderDetailProductAttrAdapterViewHolder,
        position: Int
    ) {
        holder.bind(skuAttributes[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewOrderDetailProductAttrAdapterViewHolder {
        // Passing false lets RecyclerView attach the row itself while the parent still supplies
        // layout params.
        val binding = ItemProductSubCountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NewOrderDetailProductAttrAdapterViewHolder(binding)
    }

}
