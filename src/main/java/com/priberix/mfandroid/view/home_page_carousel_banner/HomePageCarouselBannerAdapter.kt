/*
 * Connects the banner list to a RecyclerView, relying on InfiniteScrollAdapter for the item count
 * and for turning adapter positions into a banner and its index before each bind.
 */
package com.priberix.mfandroid.view.home_page_carousel_banner

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageCarouselBannerDTO
import com.priberix.mfandroid.view.InfiniteScrollAdapter

class HomePageCarouselBannerAdapter constructor(
    private val bannerItemList: List<HomePageCarouselBannerDTO>,
    private val type: HomePageCarouselBannerView.CarouselType,
    private var onItemClickedListener: (HomePageCarouselBannerDTO, Int) -> Unit
) : RecyclerView.Adapter<BannerViewHolder>(), InfiniteScrollAdapter<HomePageCarouselBannerDTO> {

    /**
     * Gives the infinite-scroll helpers the list they count and index into.
     */
    override fun getItemsToScroll(): List<HomePageCarouselBannerDTO> = bannerItemList

    override fun getItemCount(): Int = getScrollCount()

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // The listener gets the translated index, not the raw adapter position.
        holder.bind(getActualItem(position), getActualItemPosition(position), type, onItemClickedListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = HomePageCarouselBannerItemView(parent.context).apply {
            // Every page fills the parent's full width and height.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return BannerViewHolder(view)
    }
}
