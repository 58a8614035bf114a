/*
 * Holds a nested category list for search results. Each refresh builds a new
 * RelatedCategoriesAdapter over the given response and shows the block only when at least one
 * category exists.
 */
package com.priberix.mfandroid.fragment.main

import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.RelatedCategoriesMainSearchBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.model.result.search.SearchAutoCompleteResponse
import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO

class RelatedCategoriesContentViewHolder(private var binding: RelatedCategoriesMainSearchBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun refresh(
        onRelatedCategoriesClick: ((
            word: SearchKeywordAutoCompleteDTO,
            pos: String
        ) -> Unit)?,
        words: SearchAutoCompleteResponse?
    ) {
        binding.recyclerViewRelatedCategories.adapter =
            RelatedCategoriesAdapter(onRelatedCategoriesClick, words)
        // A null response, a null list or an empty list hides the whole block; one or more
        // categories show it.
        binding.root.setVisible((words?.categories?.size ?: 0) >= 1)
    }
}
