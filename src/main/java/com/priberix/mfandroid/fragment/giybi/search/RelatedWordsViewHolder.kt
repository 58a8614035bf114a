/*
 * Binds one autocomplete keyword into a row: its text, a marker shown when the keyword is found in
 * stored search history, and click handlers for the text and the shortcut icon.
 */
package com.priberix.mfandroid.fragment.giybi.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.util.helper.GiybiSearchHistoryHelper

class RelatedWordsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun refresh(
        onRelatedWordClick: ((word: SearchKeywordAutoCompleteDTO) -> Unit)?,
        onShortcutClick: ((word: SearchKeywordAutoCompleteDTO) -> Unit)?,
        word: SearchKeywordAutoCompleteDTO?
    ) {
        val textView = itemView.findViewById<TextView>(R.id.search_text)
        val imageView = itemView.findViewById<ImageView>(R.id.keyword_shortcut_iv)
        val imageViewHistory = itemView.findViewById<ImageView>(R.id.search_history_iv)

        // Mark keywords that already appear in the search history
        imageViewHistory.visibility = View.GONE
        // The marker is reset to GONE before the scan because holders are recycled. The whole
        // history is read on every bind, and one matching entry is enough to show it.
        GiybiSearchHistoryHelper.getSearchHistory(itemView.context).forEach {
            if (it.searchKey == word?.keyword) {
                imageViewHistory.visibility = View.VISIBLE
            }
        }

        textView.text = word?.keyword

        // Listeners are set again on each bind, replacing those of the previous item, and a tap
        // does nothing while the word is null.
        textView.setOnClickListener {
            word?.let {
                onRelatedWordClick?.invoke(word)
            }
        }

        imageView.setOnClickListener {
            word?.let {
                onShortcutClick?.invoke(word)
            }
        }
    }

}
