/*
 * Shows the main search's auto-complete result as two fixed rows, related words and related
 * categories, each built by its own view holder from the current value of a shared LiveData. The
 * adapter is itself the observer of that LiveData: it subscribes when attached to a RecyclerView
 * and unsubscribes when detached, and each new value rebinds both rows. Row order is worked out
 * from the latest value on every call, and the click callbacks go to the holders on each bind.
 */
package com.priberix.mfandroid.fragment.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.RelatedCategoriesMainSearchBinding
import com.priberix.mfandroid.databinding.RelatedWordsMainSearchBinding
import com.priberix.mfandroid.model.result.search.SearchAutoCompleteResponse
import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO

class SearchActionAdapter(
    private val liveData: MutableLiveData<SearchAutoCompleteResponse>,
    private var onRelatedWordClick: ((item: SearchKeywordAutoCompleteDTO, searchWord: String, isBrand: String) -> Unit)?,
    private var onShortcutClick: ((item: SearchKeywordAutoCompleteDTO) -> Unit)?,
    private var onRelatedCategoriesClick: ((item: SearchKeywordAutoCompleteDTO, searchWord: String) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Observer<SearchAutoCompleteResponse> {

    override fun getItemCount() = SearchActionType.values().size

    override fun getItemViewType(position: Int): Int {
        // With no categories, the section order is reversed so related words come first
        val isReverse = liveData.value?.let { it.categories?.size == 0 } ?: false
        // values() yields RELATED_CATEGORIES (key 2) then RELATED_WORDS (key 1), so position 0 is
        // categories in the normal order and words when reversed; a null value or a null category
        // list keeps the normal order.
        return if (isReverse) SearchActionType.values().reversedArray()[position].key
        else SearchActionType.values()[position].key
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // observeForever keeps this adapter registered until removeObserver runs in
        // onDetachedFromRecyclerView, so the two calls must stay paired or updates keep arriving
        // after detach.
        liveData.observeForever(this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RelatedWordContentViewHolder -> holder.refresh(
                onRelatedWordClick,
                onShortcutClick,
                liveData.value
            )
            is RelatedCategoriesContentViewHolder -> holder.refresh(
                onRelatedCategoriesClick,
                liveData.value
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (SearchActionType.getFromKey(viewType)) {
            SearchActionType.RELATED_WORDS -> RelatedWordContentViewHolder(
                RelatedWordsMainSearchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            SearchActionType.RELATED_CATEGORIES -> RelatedCategoriesContentViewHolder(
                RelatedCategoriesMainSearchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        liveData.removeObserver(this)
    }

    override fun onChanged(value: SearchAutoCompleteResponse) {
        // The ordinals are 1 and 0, so both positions are rebound whichever order is current.
        notifyItemChanged(SearchActionType.RELATED_WORDS.ordinal)
        notifyItemChanged(SearchActionType.RELATED_CATEGORIES.ordinal)
    }
}
