/*
 * Feeds a fixed list of completion suggestions into a RecyclerView. It inflates one row binding
 * per holder, then hands each holder its item, its position text, the current input text and both
 * click callbacks. The list and the input text are set at construction.
 */
package com.priberix.mfandroid.fragment.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.MainAutoCompleteSearchRowCompleteListBinding
import com.priberix.mfandroid.mdomains.dto.result.search.CompleteListModel

@StabilityInferred(parameters = 0)
class CompleteListAdapter(
    private val completeList: List<CompleteListModel>,
    private var onSuggestionClick: ((CompleteListModel, String, String, Boolean, Boolean) -> Unit)?,
    private var onShortcutClick: ((CompleteListModel) -> Unit)?,
    private var inputText: String
) : RecyclerView.Adapter<CompleteListViewHolder>() {
    /**
     * The row count comes straight from completeList, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return completeList.size
    }

    override fun onBindViewHolder(holder: CompleteListViewHolder, position: Int) {
        // The position is the one-based row number as text, e.g. position 0 gives "1", position 4
        // gives "5".
        holder.refresh(
            onRelatedWordClick = onSuggestionClick,
            onShortcutClick = onShortcutClick,
            word = completeList[position],
            position = (position + 1).toString(),
            inputText = inputText
        )
    }

    /**
     * attachToParent is false because the RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompleteListViewHolder {
        val binding = MainAutoCompleteSearchRowCompleteListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CompleteListViewHolder(binding)
    }
}
