package com.priberix.mfandroid.fragment.main

import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.MainAutoCompleteSearchRowCategoriesBinding
import com.priberix.mfandroid.extension.setHtmlText
import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO

/**
 * One category row: highlighted keyword, category name and click handling.
 */
class RelatedCategoriesViewHolder(private var binding: MainAutoCompleteSearchRowCategoriesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun refresh(
        onRelatedCategoriesClick: ((
            word: SearchKeywordAutoCompleteDTO,
            searchedKeyword: String
        ) -> Unit)?,
        word: SearchKeywordAutoCompleteDTO?,
        pos: String,
    ) {
        // The keyword text is set only when a highlight exists, so a recycled view can keep the
        // previous row's keyword.
        word?.highlightKeyword?.let {
            binding.keywordTV.setHtmlText(it)
        }
        binding.categoriesTV.text = word?.category
        binding.categoriesLayout.setOnClickListener {
            // Clicks do nothing when the row or the callback is null.
            if (word != null && onRelatedCategoriesClick != null) {
                onRelatedCategoriesClick(word, pos)
            }
        }
    }
}
