/*
 * Shows a fixed list of title and text pairs in a RecyclerView, one row each.
 */
package com.telnenix.sdk.ui.test.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnenix.sdk.R

/** Rows of a title and its text, for the SDK's test screens. */
internal class TelnenixInfoAdapter(private val items: List<Pair<String, String>>) :
    RecyclerView.Adapter<TelnenixInfoAdapter.Holder>() {

    /**
     * Looks up the two text views once per row view, so binding only sets text.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.textViewTitle)
        val message: TextView = view.findViewById<TextView>(R.id.textViewMessage)
    }

    /**
     * Inflates without attaching, since the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_telnenix_info, parent, false)
    )

    /**
     * The pair's first value is the title and the second is the text.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.title.text = items[position].first
        holder.message.text = items[position].second
    }

    override fun getItemCount() = items.size
}
