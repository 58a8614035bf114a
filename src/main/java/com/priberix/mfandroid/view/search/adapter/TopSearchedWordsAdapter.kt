/*
 * Shows a list of strings as clickable rows in a RecyclerView. Each row gets its string, its index
 * and the shared callback, which fires with both when the row's root layout is tapped. setList
 * replaces the whole list at once.
 */
package com.priberix.mfandroid.view.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.ItemTopSearchedWordsBinding
import com.priberix.mfandroid.widget.OSTextView

class TopSearchedWordsAdapter(
    private var trends: List<String>,
    private val onClickListener: (String, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = trends.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TopSearchedWordsHolder).bindItems(
            trends[position], onClickListener, position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemTopSearchedWordsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopSearchedWordsHolder(binding)
    }

    fun setList(list: List<String>) {
        trends = list
        // No diff is computed, so every visible row is rebound after the swap.
        notifyDataSetChanged()
    }

    class TopSearchedWordsHolder(binding: ItemTopSearchedWordsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val topSearchedWordTV: OSTextView = binding.topSearchedWordTV
        private val topSearchedWordRootRL: RelativeLayout = binding.topSearchedWordRootRL

        fun bindItems(trend: String?, onClickListener: (String, Int) -> Unit, position: Int) {
            // A null trend leaves the row's previous text and click listener untouched.
            trend?.let { iTrend ->
                with(topSearchedWordRootRL) {
                    topSearchedWordTV.text = iTrend
                    setOnClickListener {
                        // Passes the position captured at bind time, which changes only when the
                        // row is bound again.
                        onClickListener(iTrend, position)
                    }
                }
            }
        }
    }
}
