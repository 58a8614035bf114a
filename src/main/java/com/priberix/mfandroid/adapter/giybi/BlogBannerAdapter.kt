/*
 * Shows banners in a RecyclerView with one inflated cell per banner. Each cell loads its banner
 * image through ViewHelper with the cell's progress bar, and a tap passes that banner's url to the
 * caller's callback.
 */
package com.priberix.mfandroid.adapter.giybi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.model.giybi.BannerInfoModel
import com.priberix.mfandroid.util.helper.ViewHelper

class BlogBannerAdapter(
    val context: Context,
    private val bannerList: List<BannerInfoModel>,
    private var onItemClicked: (String?) -> Unit
) : RecyclerView.Adapter<BlogBannerAdapter.ViewHolder>() {
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because the RecyclerView adds the returned cell itself; the parent
        // is passed only so the cell's layout params are built for it.
        val view = inflater.inflate(R.layout.blog_banner_single_cell, group, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return bannerList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val banner = bannerList[position]
        // With a null or empty imageUrl no load is started, so the image a recycled holder got
        // from its previous banner is cleared.
        if (!banner.imageUrl.isNullOrEmpty()) {
            ViewHelper.setImageFromImagePathWithOriginalSize(
                context, banner.imageUrl,
                holder.ivGiybiLogBannerItemImage,
                holder.pbGiybiMainBlogBannerProgress, false
            )
        } else {
            holder.ivGiybiLogBannerItemImage.setImageDrawable(null)
        }

        // The listener is set again on every bind, so a recycled holder reports the url of the
        // banner it now shows. A null url is passed on unchanged.
        holder.itemView.setOnClickListener { onItemClicked(banner.url) }
    }

    /**
     * Looks up the image and progress views once per inflated cell so binds don't search the view
     * tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGiybiLogBannerItemImage: ImageView =
            itemView.findViewById(R.id.ivGiybiBlogBannerItemImage)
        val pbGiybiMainBlogBannerProgress: ProgressBar =
            itemView.findViewById(R.id.pbGiybiMainBlogBannerProgress)
    }
}
