/*
 * Binds one related-category row: it shows the suggestion's keyword and category and reports the
 * whole DTO when the row layout is tapped.
 */
package com.priberix.mfandroid.fragment.giybi.search

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO
import com.priberix.mfandroid.R

class RelatedCategoriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun refresh(
        onRelatedCategoriesClick: ((SearchKeywordAutoCompleteDTO) -> Unit)?,
        word: SearchKeywordAutoCompleteDTO?
    ) {
        val searchKeyword = itemView.findViewById(R.id.word) as TextView
        val category = itemView.findViewById(R.id.category) as TextView
        val categoriesLayout = itemView.findViewById(R.id.categoriesLayout) as LinearLayout

        // When word is null, both texts are set to null and the fields show empty.
        searchKeyword.text = word?.keyword
        category.text = word?.category

        categoriesLayout.setOnClickListener {
            // A tap does nothing on a row bound with a null word, and nothing when the callback is
            // null either.
            word?.let {
                onRelatedCategoriesClick?.invoke(it)
            }
        }
    }
}
