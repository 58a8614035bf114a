/*
 * Shows the keyword list of one autocomplete response as rows, one per keyword. The adapter
 * inflates a row for each holder and hands every RelatedWordsViewHolder the two click callbacks
 * plus the keyword at its position. The holder does the drawing and calls back to the host when
 * the text or the shortcut icon is tapped.
 */
package com.priberix.mfandroid.fragment.giybi.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.model.result.search.SearchAutoCompleteResponse

class RelatedWordsAdapter(
    private val relatedWords: SearchAutoCompleteResponse?,
    private var onRelatedWordClick: ((word: SearchKeywordAutoCompleteDTO) -> Unit)?,
    private var onShortcutClick: ((word: SearchKeywordAutoCompleteDTO) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null response or a null keyword list both give zero rows, so binding never runs for
        // them.
        return relatedWords?.searchKeywords?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RelatedWordsViewHolder) {

            holder.refresh(
                onRelatedWordClick,
                onShortcutClick,
                relatedWords?.searchKeywords?.run {
                    get(position)
                })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RelatedWordsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.giybi_auto_complete_search_row,
                parent,
                false
            )
        )
    }

}
