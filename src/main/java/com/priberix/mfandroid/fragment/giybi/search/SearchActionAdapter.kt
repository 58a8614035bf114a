/*
 * Drives a two-section list, related categories and related words, from one LiveData holding the
 * latest autocomplete response. Each section is a single item whose view type is a
 * SearchActionType key. onCreateViewHolder maps the key back to a layout and holder, and
 * onBindViewHolder passes the current LiveData value with the matching callbacks. The adapter
 * observes the LiveData only while attached to a RecyclerView and asks both positions to rebind on
 * every new value.
 */
package com.priberix.mfandroid.fragment.giybi.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO
import com.priberix.mfandroid.model.result.search.SearchAutoCompleteResponse

class SearchActionAdapter(
    private val liveData: MutableLiveData<SearchAutoCompleteResponse>,
    private var onRelatedWordClick: ((word: SearchKeywordAutoCompleteDTO) -> Unit)?,
    private var onShortcutClick: ((word: SearchKeywordAutoCompleteDTO) -> Unit)?,
    private var onRelatedCategoriesClick: ((category: SearchKeywordAutoCompleteDTO) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Observer<SearchAutoCompleteResponse> {

    /**
     * Two items, one per enum constant, whatever the response holds.
     */
    override fun getItemCount(): Int = SearchActionType.values().size

    // With no categories, the section order is reversed so related words come first
    override fun getItemViewType(position: Int): Int =
        if (liveData.value?.categories?.size == 0)
            SearchActionType.values().reversedArray()[position].key
        else
            SearchActionType.values()[position].key

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // observeForever has no lifecycle owner, so the removeObserver in
        // onDetachedFromRecyclerView is what stops updates reaching this adapter.
        liveData.observeForever(this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RelatedWordContentViewHolder) {
            holder.refresh(onRelatedWordClick, onShortcutClick, liveData.value)
        } else if (holder is RelatedCategoriesContentViewHolder) {
            holder.refresh(onRelatedCategoriesClick, liveData.value)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type: SearchActionType = SearchActionType.getFromKey(viewType)

        val view: View = LayoutInflater.from(parent.context)
            .inflate(type.layoutResId, parent, false)

        if (liveData.value?.categories?.size == 0) {
            SearchActionType.values().reversedArray()
        }

        return when (type) {
            SearchActionType.RELATED_WORDS -> {
                RelatedWordContentViewHolder(view)
            }
            SearchActionType.RELATED_CATEGORIES -> {
                RelatedCategoriesContentViewHolder(view)
            }
        }

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        liveData.removeObserver(this)
    }

    override fun onChanged(searchAutoCompleteResponse: SearchAutoCompleteResponse) {
        // Positions come from the enum ordinals 1 and 0, so both section items are refreshed
        // whichever order getItemViewType chose.
        notifyItemChanged(SearchActionType.RELATED_WORDS.ordinal)
        notifyItemChanged(SearchActionType.RELATED_CATEGORIES.ordinal)
    }
}
