/*
 * Lists search-history entries, one RecentSearchViewHolder per SearchHistoryModel, and passes each
 * entry's searchKey and the shared click callback to its holder. The list is fixed when the
 * adapter is built, so showing a different history means creating a new adapter.
 */
package com.priberix.mfandroid.fragment.giybi.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.mdomains.dto.SearchHistoryModel

class RecentSearchesAdapter(
    private val recentSearches: List<SearchHistoryModel>,
    private var onRecentSearchClicked: ((String) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return recentSearches.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only RecentSearchViewHolder instances are bound, and onCreateViewHolder creates no other
        // kind.
        if (holder is RecentSearchViewHolder) holder.refresh(
            onRecentSearchClicked,
            recentSearches[position].searchKey
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecentSearchViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.giybi_auto_complete_search_row_categories,
                parent,
                false
            )
        )
    }
}
