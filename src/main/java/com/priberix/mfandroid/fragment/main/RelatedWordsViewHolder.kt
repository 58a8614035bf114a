/*
 * Binds one autocomplete suggestion row. It shows the highlighted keyword, toggles a history icon
 * and attaches click listeners that report the word through callbacks. Tapping the text or the
 * whole row fires onRelatedWordClick, and the arrow fires onShortcutClick.
 */
package com.priberix.mfandroid.fragment.main

import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.MainAutoCompleteSearchRowBinding
import com.priberix.mfandroid.extension.isVisible
import com.priberix.mfandroid.extension.setHtmlText
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO
import com.priberix.mfandroid.util.helper.GiybiSearchHistoryHelper

class RelatedWordsViewHolder(private var binding: MainAutoCompleteSearchRowBinding) : RecyclerView.ViewHolder(binding.root) {
    fun refresh(
        onRelatedWordClick: ((SearchKeywordAutoCompleteDTO, String, String) -> Unit)?,
        onShortcutClick: ((SearchKeywordAutoCompleteDTO) -> Unit)?,
        word: SearchKeywordAutoCompleteDTO?,
        position: String
    ) {
        // Each bind reads the search history again and replaces the listeners left by any earlier
        // bind of this recycled holder.
        binding.run {
            // The icon shows when the keyword matches any entry in the search history.
            // An empty history hides it.
            searchHistoryIv.setVisible(GiybiSearchHistoryHelper.getSearchHistory(root.context).any { searchKey ->
                searchKey.searchKey == word?.keyword
            })
            word?.highlightKeyword?.let {
                keywordTV.setHtmlText(it)
            } ?: run { keywordTV.text = "" }
            // Third argument is "1" when the keyword is shown as a search history entry
            keywordTV.setOnClickListener {
                // If the row was bound with a null word, a click does nothing.
                word?.let { _word ->
                    onRelatedWordClick?.invoke(_word, position, if (searchHistoryIv.isVisible) "1" else "")
                }
            }
            autoCompleteArrowIV.setOnClickListener {
                word?.let { _word ->
                    onShortcutClick?.invoke(_word)
                }
            }
            suggestionRowLl.setOnClickListener {
                word?.let { _word ->
                    onRelatedWordClick?.invoke(_word, position, if (searchHistoryIv.isVisible) "1" else "")
                }
            }
        }
    }
}
