/*
 * Shows a list of trending search strings, one row each. On every bind it passes the click
 * callback and the string to TrendSearchViewHolder.refresh.
 */
package com.priberix.mfandroid.fragment.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.TrendSearchRowBinding

class TrendSearchAdapter(
    private val hotKeys: List<String>,
    private var onTrendSearchClicked: ((String, Int) -> Unit)?
) : RecyclerView.Adapter<TrendSearchViewHolder>() {
    override fun getItemCount(): Int {
        return hotKeys.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendSearchViewHolder {
        val binding = TrendSearchRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrendSearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TrendSearchViewHolder, position: Int) {
        // The position always falls within hotKeys because getItemCount reports hotKeys.size.
        holder.refresh(onTrendSearchClicked, hotKeys[position])
    }
}
