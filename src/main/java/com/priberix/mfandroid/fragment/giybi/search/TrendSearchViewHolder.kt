/*
 * Binds one trend search string to a row's text view and sends that same string to the click
 * callback when the text is tapped. A null callback makes the tap do nothing.
 */
package com.priberix.mfandroid.fragment.giybi.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R

class TrendSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun refresh(onRecentSearchClicked: ((searchKey: String) -> Unit)?, trendWords: String) {
        itemView.findViewById<TextView>(R.id.trendWordTV).apply {

            text = trendWords

            setOnClickListener {
                onRecentSearchClicked?.invoke(trendWords)
            }
        }
    }


}
