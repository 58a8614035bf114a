/*
 * Hosts the nested list of related categories inside one outer row. Each bind installs a new
 * RelatedCategoriesAdapter for the given response and hides the whole row when there is nothing to
 * show.
 */
package com.priberix.mfandroid.fragment.giybi.search

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.model.result.search.SearchAutoCompleteResponse

class RelatedCategoriesContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun refresh(
        onRelatedCategoriesClick: ((SearchKeywordAutoCompleteDTO) -> Unit)?,
        words: SearchAutoCompleteResponse?
    ) {
        val recyclerViewRelatedCategories =
            itemView.findViewById(R.id.recyclerViewRelatedCategories) as RecyclerView
        recyclerViewRelatedCategories.adapter = RelatedCategoriesAdapter(onRelatedCategoriesClick, words)
        // A null response, null categories and an empty list all count as 0, which makes the row
        // GONE.
        itemView.visibility = if ((words?.categories?.size ?: 0) < 1) View.GONE else View.VISIBLE
    }
}
