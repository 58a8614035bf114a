/*
 * Shows a list of trend strings in a RecyclerView and reports a tapped trend to the caller's
 * callback. Each holder inflates the same row layout, and binding passes the string at that
 * position and the callback to the holder, which sets the text and puts a click listener on the
 * row's root layout.
 */
package com.priberix.mfandroid.adapter.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.widget.HelveticaTextView

class TrendSearchAdapter(private var trends: List<String?>, private val onTrendClickListener: ((text: String?) -> Unit)) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return trends.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TrendsHolder
        holder.bindItems(trends[position], onTrendClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_autocomplete_trend, parent, false)
        return TrendsHolder(view)
    }

    /**
     * Swaps in the whole new list and redraws every row, with no per-item change events.
     */
    fun setList(list: List<String?>) {
        trends = list
        notifyDataSetChanged()
    }

    class TrendsHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val trendRootRL: RelativeLayout = view.findViewById(R.id.trendRootRL)
        private val trendTV: HelveticaTextView = view.findViewById(R.id.trendTV)

        fun bindItems(trend: String?, onTrendClickListener: ((text: String?) -> Unit)) {
            // A null entry returns before anything is set, so a recycled row keeps the text and
            // click listener from its earlier binding.
            trend ?: return
            trendTV.text = trend
            trendRootRL.setOnClickListener {
                onTrendClickListener(trend)
            }
        }
    }

}
