/*
 * Shows seller shop banners as pages of a RecyclerView, each an image with rounded corners. The
 * adapter keeps the banner list and one click callback and hands both to a view holder on each
 * bind. The holder loads the image and sends taps back through the callback.
 */
package com.priberix.mfandroid.adapter.market

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.model.market.MarketSellerShopBanner
import com.priberix.mfandroid.util.image.PicassoN11
import com.priberix.mfandroid.util.image.RoundedTransformation

class MarketSellerPagerAdapter(
    private var marketSellerShopBanner: List<MarketSellerShopBanner>,
    private var onBannerClickedListener: (item: MarketSellerShopBanner) -> Unit
) : RecyclerView.Adapter<MarketSellerPagerAdapter.PagerViewHolder>() {
    override fun getItemCount(): Int {
        return marketSellerShopBanner.size
    }

    fun setList(marketSellerShopBanner: List<MarketSellerShopBanner>) {
        this.marketSellerShopBanner = marketSellerShopBanner
        // The whole list is swapped with no diff, so every page is redrawn; without this, the old
        // banners would stay on screen.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        holder.bindItems(marketSellerShopBanner[position], onBannerClickedListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        return PagerViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_market_seller_pager,
                parent, false
            )
        )
    }

    class PagerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val iv: ImageView = view.findViewById(R.id.bannerIV)
        private fun setImage(bannerUrl: String?) {
            if (!bannerUrl.isNullOrEmpty()) {
                PicassoN11
                    .with(iv.context)
                    .load(bannerUrl)
                    .transform(RoundedTransformation(radius = 10F))
                    .into(iv)
            } else {
                // Holders are recycled, so clearing the image stops a former banner showing where
                // the URL is null or empty.
                iv.setImageDrawable(null)
            }
        }

        fun bindItems(item: MarketSellerShopBanner, onBannerClickedListener: (item: MarketSellerShopBanner) -> Unit) {
            setImage(item.banner)
            // The click listener is set again on each bind so a recycled holder reports its
            // current banner.
            iv.setOnClickListener { onBannerClickedListener(item) }
        }
    }
}
