/*
 * Binds a fixed list of banners to single-image slider cells in a RecyclerView. Cells are inflated
 * from one layout, and the ViewHolder keeps each cell's image and progress bar. onBindViewHolder
 * loads the image through ViewHelper and sets up the tap callback.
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

class SliderBannerAdapter(val context: Context, private val bannerList : List<BannerInfoModel>, private var onItemClicked: (url: String?) -> Unit) : RecyclerView.Adapter<SliderBannerAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return bannerList.size
    }

    override fun onCreateViewHolder(group: ViewGroup, position: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.slider_banner_single_item_cell, group, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bannerInfoModel = bannerList[position]

        // Both the image load and the click listener sit behind this check, so a banner whose
        // imageUrl is null or empty gets neither, and its bind never sets up onItemClicked.
        bannerInfoModel.imageUrl?.let {
            if (it.isNotEmpty()){
                ViewHelper.setImageFromImagePathWithOriginalSize(context, bannerInfoModel.imageUrl, holder.ivGiybiSliderBannerItem, holder.pbGiybiSliderBannerItem, false)

                // The callback gets the banner's url, which may be null even when imageUrl is set.
                holder.itemView.setOnClickListener {
                    onItemClicked(bannerInfoModel.url)
                }
            }

        }
    }

    /**
     * Views are found once when the holder is created; if an id is missing from the inflated
     * layout, findViewById returns null and assigning it to the non-null property throws.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGiybiSliderBannerItem: ImageView = itemView.findViewById(R.id.ivGiybiSliderBannerItem)
        val pbGiybiSliderBannerItem: ProgressBar = itemView.findViewById(R.id.pbGiybiSliderBannerItem)

    }
}
