/*
 * Binds PriceInfo rows in a list. When a new list is submitted, ListAdapter uses
 * PriceInfoModelDiffUtil to work out which rows changed.
 */
package com.priberix.mfandroid.newpayment.presentation.adapter.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.priberix.mfandroid.databinding.PriceInfoRowBinding
import com.priberix.mfandroid.newpayment.domain.model.PriceInfo

class PriceInfoAdapter :
    ListAdapter<PriceInfo, PriceInfoViewHolder>(PriceInfoModelDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceInfoViewHolder {
        // Not attached to the parent here, because RecyclerView adds the row view itself.
        val binding = PriceInfoRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PriceInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PriceInfoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
