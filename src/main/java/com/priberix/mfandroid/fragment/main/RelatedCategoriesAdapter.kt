/*
 * Turns the categories of a search autocomplete response into clickable category rows. Each row is
 * bound by RelatedCategoriesViewHolder with the shared click callback.
 */
package com.priberix.mfandroid.fragment.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.MainAutoCompleteSearchRowCategoriesBinding
import com.priberix.mfandroid.model.result.search.SearchAutoCompleteResponse
import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO

class RelatedCategoriesAdapter(
    private var onRelatedCategoriesClick: ((
        word: SearchKeywordAutoCompleteDTO,
        pos: String
    ) -> Unit)?,
    private val relatedWords: SearchAutoCompleteResponse?
) : RecyclerView.Adapter<RelatedCategoriesViewHolder>() {

    override fun getItemCount(): Int {
        // A null response or a null category list gives zero rows, so onBindViewHolder is never
        // called and its get cannot go out of range.
        return relatedWords?.categories?.size ?: 0
    }

    override fun onBindViewHolder(holder: RelatedCategoriesViewHolder, position: Int) {
        // The third argument is the 1-based row position as text, so position 0 is passed as "1".
        holder.refresh(
            onRelatedCategoriesClick,
            relatedWords?.categories?.get(position),
            (position.plus(1)).toString()
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RelatedCategoriesViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val view = MainAutoCompleteSearchRowCategoriesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RelatedCategoriesViewHolder(view)
    }
}
