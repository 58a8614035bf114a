/*
 * Shows one trending word and reports taps with that word and its row position.
 */
package com.priberix.mfandroid.fragment.main

import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.TrendSearchRowBinding

class TrendSearchViewHolder(private var binding: TrendSearchRowBinding) : RecyclerView.ViewHolder(binding.root) {
    fun refresh(onTrendSearchClicked: ((String, Int) -> Unit)?, trendWords: String) {
        binding.run {
            trendWordTV.text = trendWords
            trendWordTV.setOnClickListener {
                // layoutPosition is read at click time, not at bind time, so it gives the row's
                // current place in the layout.
                onTrendSearchClicked?.invoke(trendWords, layoutPosition)
            }
        }
    }
}
