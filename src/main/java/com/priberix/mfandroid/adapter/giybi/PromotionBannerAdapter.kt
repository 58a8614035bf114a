/*
 * Shows a fixed list of banner models in a RecyclerView, one image per row. onCreateViewHolder
 * inflates a cell, and the ViewHolder caches that cell's image and progress views.
 * onBindViewHolder hands the image URL and both views to ViewHelper, then sends row taps to the
 * constructor callback with that banner's url.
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

/**
 * onItemClicked receives the banner's url as it is, so the callback must accept null.
 */
class PromotionBannerAdapter(val context: Context, private val promotionBannerList: List<BannerInfoModel>, private var onItemClicked: (url: String?) -> Unit) : RecyclerView.Adapter<PromotionBannerAdapter.ViewHolder>() {
    override fun getItemCount() = promotionBannerList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val promotionBannerInfoModel = promotionBannerList[position]

        // The image URL is passed on even when it is null or empty, and the trailing false goes to
        // ViewHelper unchanged.
        ViewHelper.setImageFromImagePathWithOriginalSize(context, promotionBannerInfoModel.imageUrl, holder.ivGiybiBanner, holder.pbGiybiBannerProgress, false)

        // Each bind replaces the listener, so a recycled row always reports the banner now bound
        // to it.
        holder.itemView.setOnClickListener {
            onItemClicked(promotionBannerInfoModel.url)
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, position: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.promotion_banner_area_single_cell, group, false)

        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGiybiBanner: ImageView = itemView.findViewById(R.id.ivGiybiBanner)
        val pbGiybiBannerProgress: ProgressBar = itemView.findViewById(R.id.pbGiybiBannerProgress)
    }
}
