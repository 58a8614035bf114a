/*
 * Shows popular search words as tappable text cells. A tap opens the listing page as a category
 * search for that word. The list may be null, in which case no cells are shown. onBindViewHolder
 * sets each cell's text and click listener, and openResultPage packs the query into a Bundle for
 * baseActivity.openFragment.
 */
package com.priberix.mfandroid.adapter.giybi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.giybi.BannerInfoModel
import com.priberix.mfandroid.widget.OSTextView

class MostSearchWordsBannerAdapter(
    val baseActivity: BaseActivity,
    private val items: List<BannerInfoModel>?,
) : RecyclerView.Adapter<MostSearchWordsBannerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list yields zero cells, so onBindViewHolder is never called for it.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items?.get(position)
        if (model != null) {
            holder.tvGiybiMostSearchBannerItemTitle.text = model.text

            // listen for click events
            holder.tvGiybiMostSearchBannerItemTitle.setOnClickListener {
                openResultPage(model.text.toString())
            }
        }
    }

    /**
     * The second argument is not read, so every cell uses the same layout.
     */
    override fun onCreateViewHolder(group: ViewGroup, position: Int): ViewHolder {
        val view = LayoutInflater.from(baseActivity)
            .inflate(R.layout.most_search_word_banner_single_cell, group, false)
        return ViewHolder(view)
    }

    /**
     * isCategorySearch is always true, so every search started here is flagged as a category
     * search. searchKey may be null.
     */
    internal fun openResultPage(searchQuery: String?) {
        val bundle = Bundle()
        bundle.putString("searchKey", searchQuery)
        bundle.putBoolean("isCategorySearch", true)
        baseActivity.openFragment(PageManagerFragment.GIYBI_LISTING_PAGE, Animation.UNDEFINED, false, bundle)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvGiybiMostSearchBannerItemTitle: OSTextView = itemView
            .findViewById(R.id.tvGiybiMostSearchBannerItemTitle)
    }
}
