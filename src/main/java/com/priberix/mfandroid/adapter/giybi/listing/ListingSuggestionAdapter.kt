/*
 * Shows a list of mixed suggestion objects, each rendered as a single name line. onBindViewHolder
 * passes the item at the given position to the holder. The holder then picks the text according to
 * the item's runtime type and installs a click handler that reports the item together with its
 * index in the adapter's list.
 */
package com.priberix.mfandroid.adapter.giybi.listing

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.databinding.ItemListingSuggestionListBinding
import com.priberix.mfandroid.mdomains.dto.search.CategorySearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.SearchKeywordAutoCompleteDTO
import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO

/**
 * dataList is typed Any. Only the four types checked in bind get text, and items of any other type
 * keep whatever text the view held before.
 */
@StabilityInferred(parameters = 0)
class ListingSuggestionAdapter(
    private val dataList: ArrayList<Any>, private val onItemClick: (Any, Int) -> Unit
) : RecyclerView.Adapter<ListingSuggestionAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The second parameter is RecyclerView's view type, so it is not an item position here. Every
     * row inflates the same layout.
     */
    override fun onCreateViewHolder(group: ViewGroup, position: Int): ViewHolder {
        val itemBinding = ItemListingSuggestionListBinding.inflate(
            LayoutInflater.from(group.context), group, false
        )
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(val binding: ItemListingSuggestionListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null name leaves the previous text in place rather than clearing it.
         */
        private fun setData(name: String?) {
            name?.let {
                this.binding.listingSuggestionItemNameTV.text = it
            }
        }

        fun bind(data: Any) {
            when (data) {
                is CategorySearchItemDTO -> {
                    setData(data.categoryDTO.name)
                }
                is ValueSearchItemDTO -> {
                    setData(data.name)
                }
                is SearchKeywordAutoCompleteDTO -> {
                    // Keyword autocomplete items display their category field.
                    setData(data.category)
                }
                is SuggestedPriceItem -> {
                    setData(data.displayPriceStr)
                }
            }

            // The index comes from indexOf at click time, so equal items report the first match,
            // and an item no longer in the list reports -1.
            binding.root.setOnClickListener {
                onItemClick(
                    data, dataList.indexOf(data)
                )
            }
        }
    }
}
