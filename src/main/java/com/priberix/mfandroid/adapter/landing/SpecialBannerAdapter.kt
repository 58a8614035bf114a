/*
 * Shows one special-banner view as the only row of a RecyclerView and forwards banner taps to the
 * onSpecialBannerClicked callback of an optional listener. If there is no listener, or its
 * callback is null, taps are ignored. Every bind renders the same response.
 */
package com.priberix.mfandroid.adapter.landing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.fragment.dynamiclandingpage.domain.model.EventListenerModel
import com.priberix.mfandroid.view.home_page_special_banner.HomePageSpecialBannerResponse
import com.priberix.mfandroid.view.home_page_special_banner.HomePageSpecialBannerView

class SpecialBannerAdapter(
    private val context: BaseActivity,
    private val specialBannerResponse: HomePageSpecialBannerResponse,
    private val eventListenerModel: EventListenerModel? = null
) : RecyclerView.Adapter<SpecialBannerAdapter.SpecialBannerViewHolder>() {
    override fun onBindViewHolder(holder: SpecialBannerViewHolder, position: Int) {
        holder.bind(specialBannerResponse)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialBannerViewHolder =
        SpecialBannerViewHolder(HomePageSpecialBannerView(context))

    /**
     * The count is fixed at one, so the view is created even when the response holds no banners.
     */
    override fun getItemCount(): Int = 1
    inner class SpecialBannerViewHolder(
        private val view: HomePageSpecialBannerView
    ) : RecyclerView.ViewHolder(view) {
        fun bind(data: HomePageSpecialBannerResponse) {
            // The callback gets the banner id as a string, the banner name and a 1-based slot, so
            // index 2 is reported as "3".
            view.initialize(data, bannerClick = { dto, index ->
                eventListenerModel?.let { model ->
                    model.onSpecialBannerClicked?.invoke(
                        "${dto.id}",
                        dto.bannerName, "${index + 1}"
                    )
                }
            })
        }
    }
}
