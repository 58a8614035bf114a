/*
 * Wraps one carousel banner section as a single-row RecyclerView adapter and logs a Firebase
 * Analytics select_promotion event when a banner in it is clicked. onCreateViewHolder builds a
 * HomePageCarouselBannerView with the category click location, the optional parent category and
 * the carousel type. onBindViewHolder hands the whole response, the type and itemListName to that
 * view. The view calls back with the clicked item and its position, and the holder turns those
 * into event parameters.
 */
package com.priberix.mfandroid.adapter.landing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageCarouselBannersResponse
import com.priberix.mfandroid.util.athena.event.HomePageBannerClickLocationType
import com.priberix.mfandroid.view.home_page_carousel_banner.HomePageCarouselBannerView
import com.priberix.mfandroid.view.home_page_carousel_banner.HomePageCarouselBannerView.CarouselType
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent

internal class CarouselBannerAdapter(
    private val context: BaseActivity,
    private val carouselBannersResponse: HomePageCarouselBannersResponse,
    private val parentCategory: String? = null,
    private val type: CarouselType,
    private val itemListName: String? = null
) : RecyclerView.Adapter<CarouselBannerAdapter.CarouselBannerViewHolder>() {

    override fun onBindViewHolder(holder: CarouselBannerViewHolder, position: Int) =
        holder.bind(carouselBannersResponse, type)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CarouselBannerViewHolder(
            HomePageCarouselBannerView(
                baseActivity = context,
                parentLocation = HomePageBannerClickLocationType.CATEGORY,
                parentCategory = parentCategory,
                type = type
            )
        )

    /**
     * Exactly one row, so the position given to onBindViewHolder is never used and the whole
     * response is bound to that row.
     */
    override fun getItemCount() = 1

    /**
     * Inner so that bind can read the adapter's itemListName.
     */
    inner class CarouselBannerViewHolder(
        private val view: HomePageCarouselBannerView
    ) : RecyclerView.ViewHolder(view) {
        fun bind(
            data: HomePageCarouselBannersResponse,
            type: CarouselType
        ) = view.initialize(
            data,
            type,
            itemListName
        ) { dto, position ->
            val analytics = FirebaseAnalytics.getInstance(view.context)
            analytics.logEvent("select_promotion") {
                param("promotion_id", dto.id.toString())
                // The name falls back to the title when it is null, so a null name and a title of
                // Sale give categoryPage-Sale.
                param("promotion_name", "categoryPage-${dto.name ?: dto.title}")
                // Adds one to the position, so position 0 is reported as catSlider_1.
                param("creative_slot", "catSlider_${position + 1}")
            }
        }

    }

}
