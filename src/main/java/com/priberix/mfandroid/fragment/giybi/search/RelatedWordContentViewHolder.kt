/*
 * Binds the related-words section of the auto-complete results. It reorders the response's
 * keywords so that ones already in the saved search history come first, then gives the response
 * and both click callbacks to a new RelatedWordsAdapter, and hides the row when there are no
 * keywords.
 */
package com.priberix.mfandroid.fragment.giybi.search

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.model.result.search.SearchAutoCompleteResponse
import com.priberix.mfandroid.util.helper.GiybiSearchHistoryHelper

import android.view.View

class RelatedWordContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Reads the saved history through GiybiSearchHistoryHelper on every call, matches searchKey
     * exactly and returns at the first hit.
     */
    private fun isSearchHistoryContainsKeyword(keyword: String): Boolean {
        itemView.context.run {
            GiybiSearchHistoryHelper.getSearchHistory(this).forEach {
                if (it.searchKey == keyword) {
                    return true
                }
            }
        }
        return false
    }

    fun refresh(
        onRelatedWordClick: ((SearchKeywordAutoCompleteDTO) -> Unit)?,
        onShortcutClick: ((SearchKeywordAutoCompleteDTO) -> Unit)?,
        words: SearchAutoCompleteResponse?
    ) {
        // Keywords already in the search history come first
        if (words != null && words.searchKeywords != null && words.searchKeywords.size > 1) {
            // Sorts the response's own list in place with a stable sort, and comparing o2 before
            // o1 puts true first. Example: a history holding only "b" turns [a, b, c] into [b, a,
            // c].
            words.searchKeywords.sortWith { o1, o2 ->
                compareValues(
                    isSearchHistoryContainsKeyword(o2.keyword),
                    isSearchHistoryContainsKeyword(o1.keyword)
                )
            }
        }

        val recyclerViewRelatedWords =
            itemView.findViewById(R.id.recyclerViewRelatedWords) as RecyclerView
        recyclerViewRelatedWords.adapter =
            RelatedWordsAdapter(words, onRelatedWordClick, onShortcutClick)
        itemView.visibility = if ((words?.searchKeywords?.size ?: 0) < 1) View.GONE else View.VISIBLE

    }
}
