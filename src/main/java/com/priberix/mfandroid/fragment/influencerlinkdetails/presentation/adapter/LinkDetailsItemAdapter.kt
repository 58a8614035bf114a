/*
 * Shows a list of title/value pairs in a BaseAdapter-backed list, one row per pair. getView hands
 * off to drawView, which either reuses a recycled row with the ViewHolder kept in its tag, or
 * inflates a new binding and tags its root with a fresh holder. It then writes the pair's title
 * and value into the row's two text views.
 */
package com.priberix.mfandroid.fragment.influencerlinkdetails.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.priberix.mfandroid.databinding.ListItemInfluencerLinkDetailBinding
import com.priberix.mfandroid.fragment.influencerlinkdetails.data.model.ShortLinkDetailPair

class LinkDetailsItemAdapter(
    val context: Context?,
    private val data: List<ShortLinkDetailPair>
) : BaseAdapter() {

    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = data.size

    override fun getItem(pos: Int): ShortLinkDetailPair {
        return data[pos]
    }

    /**
     * Uses the position itself as the id, so ids follow list order rather than the items.
     */
    override fun getItemId(pos: Int): Long {
        return pos.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        drawView(position, convertView)

    private fun drawView(position: Int, convertView: View?): View {

        // A recycled row must still carry the ViewHolder tag set when it was inflated, or this
        // cast fails.
        val (view, holder) = if (convertView != null) {
            Pair(convertView, convertView.tag as ViewHolder)
        } else {
            ListItemInfluencerLinkDetailBinding.inflate(layoutInflater).run {
                val holder = ViewHolder(this)
                Pair(this.root, holder).also {
                    it.first.tag = it.second
                }
            }
        }

        val linkDetailPair = getItem(position)
        holder?.binding?.run {
                    tvKey.text = linkDetailPair.title
                    tvValue.text = linkDetailPair.value
        }

        return view ?: View(layoutInflater.context)
    }


    inner class ViewHolder(
        val binding: ListItemInfluencerLinkDetailBinding
    )
}
