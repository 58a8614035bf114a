/*
 * Binds a list of banners into RecyclerView cells that show a title and an image, and passes the
 * tapped banner's url to the caller's lambda. Cells are inflated and their views looked up once in
 * onCreateViewHolder, then refilled in onBindViewHolder each time RecyclerView reuses them for a
 * position.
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
import com.priberix.mfandroid.widget.OSTextView

class MainStoryBannerAdapter(
    val context: Context,
    private val bannerInfoModelList: List<BannerInfoModel>,
    private var onItemClicked: (bannerUrl: String?) -> Unit
) : RecyclerView.Adapter<MainStoryBannerAdapter.ViewHolder>() {

    /**
     * The count comes straight from the list, which the adapter never changes.
     */
    override fun getItemCount(): Int {
        return bannerInfoModelList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bannerInfoModel = bannerInfoModelList[position]
        holder.tvGiybiMainStoryBannerTitle.text = bannerInfoModel.title
        // The listener is replaced on each bind, so a reused cell reports this position's url, not
        // the url of the banner it last showed; a null url is passed on as is.
        holder.itemView.setOnClickListener {
            onItemClicked(bannerInfoModel.url)
        }
        // An item without an image URL shows no image rather than the one a recycled holder held.
        if (bannerInfoModel.imageUrl.isNullOrEmpty()) {
            holder.ivGiybiMainStoryBannerImage.setImageDrawable(null)
            return
        }
        // The url, the image view and this cell's progress bar all go to the helper together.
        ViewHelper.setImageFromImagePathWithOriginalSize(
            context, bannerInfoModel.imageUrl,
            holder.ivGiybiMainStoryBannerImage, holder.pbGiybiMainStoryBannerProgress, true
        )
    }

    /**
     * One layout serves every item.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(context)
            .inflate(R.layout.main_story_banner_single_item_cell, group, false)
        return ViewHolder(view)
    }

    /**
     * Finds the three views once per inflated cell, so each later bind needs no lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGiybiMainStoryBannerImage: ImageView =
            itemView.findViewById(R.id.ivGiybiMainStoryBannerImage)
        val tvGiybiMainStoryBannerTitle: OSTextView =
            itemView.findViewById(R.id.tvGiybiMainStoryBannerTitle)
        val pbGiybiMainStoryBannerProgress: ProgressBar =
            itemView.findViewById(R.id.pbGiybiMainStoryBannerProgress)
    }
}
