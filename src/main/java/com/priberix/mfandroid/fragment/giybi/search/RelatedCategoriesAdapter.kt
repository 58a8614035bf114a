/*
 * Lists the categories of an auto-complete response, with one RelatedCategoriesViewHolder per
 * entry, and forwards the category click callback to each row. A null response or a null
 * categories list gives zero rows, so onBindViewHolder is only called for positions inside a list
 * that exists.
 */
package com.priberix.mfandroid.fragment.giybi.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.model.result.search.SearchAutoCompleteResponse

class RelatedCategoriesAdapter(
    private var onRelatedCategoriesClick: ((SearchKeywordAutoCompleteDTO) -> Unit)?,
    private val relatedWords: SearchAutoCompleteResponse?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // For example, a response with three categories gives 3 rows, and a null response gives 0.
        return relatedWords?.categories?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RelatedCategoriesViewHolder) holder.refresh(
            onRelatedCategoriesClick,
            relatedWords?.categories?.get(position)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RelatedCategoriesViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.giybi_auto_complete_search_row_categories,
                parent,
                false
            )
        )
    }
}
