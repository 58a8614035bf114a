/*
 * Lists trend search strings, one row each, all inflated from the same row layout. Each row is
 * bound through TrendSearchViewHolder with the shared click callback.
 */
package com.priberix.mfandroid.fragment.giybi.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R

class TrendSearchesAdapter(
    private val hotKeys: List<String>,
    private var onTrendSearchClicked: ((searchKey: String) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The row count follows the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = hotKeys.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TrendSearchViewHolder) {
            holder.refresh(onTrendSearchClicked, hotKeys[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TrendSearchViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.giybi_trend_search_row, parent, false)
        )
}
