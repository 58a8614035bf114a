/*
 * Binds one category suggestion row: the highlighted keyword as HTML, the category name, and a
 * click that reports the word with its row position.
 */
package com.priberix.mfandroid.fragment.main

import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.MainAutoCompleteSearchRowCategoriesBinding
import com.priberix.mfandroid.extension.setHtmlText
import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO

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
        // The keyword text is cleared when no highlight exists, so a recycled view does not keep the
        // previous row's keyword.
        val highlight = word?.highlightKeyword
        if (highlight != null) {
            binding.keywordTV.setHtmlText(highlight)
        } else {
            binding.keywordTV.text = ""
        }
        // A null word sets null text, which leaves the category label empty.
        binding.categoriesTV.text = word?.category
        // The listener is replaced on every bind, so a recycled row reports its current word.
        // Clicks on a row with no word or no callback do nothing.
        binding.categoriesLayout.setOnClickListener {
            if (word != null && onRelatedCategoriesClick != null) {
                onRelatedCategoriesClick(word, pos)
            }
        }
    }
}
