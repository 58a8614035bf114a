/*
 * Holds a related-keywords list. refresh reorders the response's keywords so that those found in
 * the saved search history come first. It then binds them through a new RelatedWordsAdapter and
 * hides the block when there are none.
 */
package com.priberix.mfandroid.fragment.main

import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.RelatedWordsMainSearchBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.model.result.search.SearchAutoCompleteResponse
import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO
import com.priberix.mfandroid.util.helper.GiybiSearchHistoryHelper

class RelatedWordContentViewHolder(
    private var binding: RelatedWordsMainSearchBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    fun refresh(
        onRelatedWordClick: ((
            word: SearchKeywordAutoCompleteDTO,
            keyword: String,
            pos: String
        ) -> Unit)?,
        onShortcutClick: ((keyword: SearchKeywordAutoCompleteDTO) -> Unit)?,
        words: SearchAutoCompleteResponse?
    ) {
        // The sort changes the response's own list, so later users of the same response see the
        // new order. Comparing o2 before o1 puts keywords with true first. sortWith is stable, so
        // each group keeps its order: [x, y(in history), z] becomes [y, x, z].
        words?.searchKeywords?.let { searchKeywordAutoCompleteDTOS ->
            if (searchKeywordAutoCompleteDTOS.size > 1) {
                // Keywords already in the search history come first
                searchKeywordAutoCompleteDTOS.sortWith { o1, o2 ->
                    compareValues(
                        isSearchHistoryContainsKeyword(o2.keyword),
                        isSearchHistoryContainsKeyword(o1.keyword)
                    )
                }
            }
        }

        binding.recyclerViewRelatedWords.adapter =
            RelatedWordsAdapter(words, onRelatedWordClick, onShortcutClick)
        // The block is visible only when there is at least one keyword.
        binding.root.setVisible((words?.searchKeywords?.size ?: 0) >= 1)
    }

    /**
     * Loads the whole history on each call and checks searchKey for exact equality, so a null
     * keyword matches only a null searchKey. The sort calls this twice per comparison.
     */
    private fun isSearchHistoryContainsKeyword(keyword: String?): Boolean {
        GiybiSearchHistoryHelper.getSearchHistory(binding.root.context).forEach {
            if (it.searchKey == keyword) {
                return true
            }
        }
        return false
    }
}
