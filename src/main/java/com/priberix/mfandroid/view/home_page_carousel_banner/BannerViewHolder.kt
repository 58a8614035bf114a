/*
 * Holds one carousel item view and fills it from a banner record, sending taps to a caller's
 * callback.
 */
package com.priberix.mfandroid.view.home_page_carousel_banner

import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageCarouselBannerDTO

class BannerViewHolder(private val view: HomePageCarouselBannerItemView) : RecyclerView.ViewHolder(view) {

    internal fun bind(homePageCarouselBannerDTO: HomePageCarouselBannerDTO, position: Int, type: HomePageCarouselBannerView.CarouselType, onItemClickedListener: (HomePageCarouselBannerDTO, Int) -> Unit) {
        view.clear()
        view.initialize(homePageCarouselBannerDTO, type)
        // The callback receives the position passed into bind, not the holder's current adapter
        // position.
        view.setOnClickListener { onItemClickedListener(homePageCarouselBannerDTO, position) }
    }
}
