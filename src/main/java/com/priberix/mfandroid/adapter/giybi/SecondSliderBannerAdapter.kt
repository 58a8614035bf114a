/*
 * Renders a fixed list of banners as slider cells, each showing an image with a progress bar and
 * passing taps to a callback. The ViewHolder looks up the image and progress views once per
 * inflated cell. onBindViewHolder reuses those views for whichever banner lands at that position.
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

class SecondSliderBannerAdapter(val context: Context, private val bannerList : List<BannerInfoModel>, private var onItemClicked: (url: String?) -> Unit) : RecyclerView.Adapter<SecondSliderBannerAdapter.ViewHolder>() {
    override fun getItemCount() = bannerList.size

    override fun onCreateViewHolder(group: ViewGroup, position: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.secound_slider_banner_single_cell, group, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bannerInfoModel = bannerList[position]

        // An image load starts only for a non-null, non-empty imageUrl; otherwise the cell's views
        // are left as any earlier bind set them.
        bannerInfoModel.imageUrl?.let {
            if (it.isNotEmpty())
                ViewHelper.setImageFromImagePathWithOriginalSize(context, bannerInfoModel.imageUrl, holder.ivGiybiSliderBannerItemImage, holder.pbGiybiSecondSliderBannerItem, false)
        }

        // Unlike the image, the click listener is set on every bind, so taps reach the callback
        // even without an image URL; the url passed may be null.
        holder.itemView.setOnClickListener {
            onItemClicked(bannerInfoModel.url)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGiybiSliderBannerItemImage: ImageView = itemView.findViewById(R.id.ivGiybiSliderBannerItemImage)
        val pbGiybiSecondSliderBannerItem: ProgressBar = itemView.findViewById(R.id.pbGiybiSecondSliderBannerItem)
    }
}
