/*
 * Binds one recent-search row: it shows the stored search text, reports that text to the optional
 * callback when the text is tapped, and makes the history icon visible. Each bind looks the views
 * up again and replaces the click listener, so a recycled row reports only its current word.
 */
package com.priberix.mfandroid.fragment.giybi.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.setVisible

class RecentSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun refresh(
        onRecentSearchClicked: ((String) -> Unit)?,
        recentWords: String
    ) {
        val searchKeyword = itemView.findViewById(R.id.word) as TextView
        val category = itemView.findViewById(R.id.category) as TextView

        searchKeyword.text = recentWords

        searchKeyword.setOnClickListener {
            onRecentSearchClicked?.invoke(recentWords)
        }

        val searchHistoryIv = itemView.findViewById(R.id.search_history_iv) as ImageView
        searchHistoryIv.setVisible(true)
    }
}
