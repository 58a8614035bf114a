/*
 * Shows autocomplete suggestions in a RecyclerView, one row per entry of searchKeywords. On each
 * bind the adapter hands the shared click callbacks, the entry and its one-based position to
 * RelatedWordsViewHolder.refresh, which sets up the row.
 */
package com.priberix.mfandroid.fragment.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.MainAutoCompleteSearchRowBinding
import com.priberix.mfandroid.model.result.search.SearchAutoCompleteResponse
import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO

class RelatedWordsAdapter(
    private val relatedWords: SearchAutoCompleteResponse?,
    private var onRelatedWordClick: ((SearchKeywordAutoCompleteDTO, String, String) -> Unit)?,
    private var onShortcutClick: ((SearchKeywordAutoCompleteDTO) -> Unit)?
) : RecyclerView.Adapter<RelatedWordsViewHolder>() {
    override fun getItemCount(): Int {
        // A null response or a null keyword list yields zero rows, so no row is ever bound.
        return relatedWords?.searchKeywords?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedWordsViewHolder {
        val binding = MainAutoCompleteSearchRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RelatedWordsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RelatedWordsViewHolder, position: Int) {
        // The position is passed as text counted from one, so row index 0 is reported as "1".
        holder.refresh(onRelatedWordClick, onShortcutClick, relatedWords?.searchKeywords?.get(position), (position + 1).toString())
    }
}
