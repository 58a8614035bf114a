/*
 * Shows banners in a looping, auto-swiping ViewPager2, or a shimmering placeholder while the
 * banner response is still null. The owner builds the view with an activity, a click location and
 * a carousel type, then calls initialize, possibly more than once. Each call with data swaps the
 * placeholder for the pager, installs a new adapter and page counter, and returns to the last
 * selected page if one was saved. A shared page-change callback pauses auto-swiping while the user
 * drags and schedules it again once the drag ends. A banner click opens an external link or the
 * in-app banner handler, then sends a click event and passes the click on to the caller.
 */
package com.priberix.mfandroid.view.home_page_carousel_banner

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.BannerViewBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageCarouselBannerDTO
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageCarouselBannersResponse
import com.priberix.mfandroid.mdomains.enums.CampaignType
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.handleHomePageBannerClick
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.HomePageBannerClick
import com.priberix.mfandroid.util.athena.event.HomePageBannerClickLocationType
import com.priberix.mfandroid.util.athena.event.HomePageBannerClickModel
import com.priberix.mfandroid.view.AutoSwiper

/**
 * The view has no (Context, AttributeSet) constructor because it needs the activity and location
 * values, so it can only be built in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class HomePageCarouselBannerView @JvmOverloads constructor(
    private val baseActivity: BaseActivity,
    private val parentLocation: HomePageBannerClickLocationType,
    private val parentCategory: String? = null,
    private val type: CarouselType,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(baseActivity, attrs, defStyle) {

    private val binding =
        BannerViewBinding.inflate(LayoutInflater.from(baseActivity), this, true)

    /**
     * Holds the last selected pager index, so a later initialize call opens on the same page
     * instead of the default start.
     */
    private var lastPosition: Int? = null

    /**
     * Kept so the next initialize call can remove the counter callback it registered before.
     */
    private var numeratorCallback: ViewPager2.OnPageChangeCallback? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // A drag stops the timer so it cannot move the page while the user holds it. When the
            // previous state was dragging, any change away from it (settling or idle) starts the
            // timer again.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                disableAutoSwipe()
            }
            if (lastScrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
                scheduleAutoSwipe()
            }
            lastScrollState = state
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            lastPosition = position
        }
    }
    /**
     * The callbacks above read this field only when the pager reports an event, after construction
     * has set it, so declaring it below them is fine.
     */
    private var lastScrollState = ViewPager2.SCROLL_STATE_IDLE

    init {
        // RecyclerView layout params, full width and content height, let the view sit as a row in
        // a RecyclerView.
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initialize(
        homePageBannerResponse: HomePageCarouselBannersResponse?,
        type: CarouselType,
        itemListName: String? = null,
        bannerClick:
            (
            (
            carouselBannerDTO: HomePageCarouselBannerDTO,
            index: Int
        ) -> Unit)
    ) {
        with(binding) {
            // With no response, the pager stays hidden and the shimmer placeholders run. The early
            // return leaves the current adapter and callbacks unchanged.
            if (homePageBannerResponse == null) {
                pagerParentCL.setVisible(false)
                homeCarouselPlaceholderRL.setVisible(true)
                homeCarouselContainer.homeCarouselImagePlaceHolderSFL.startShimmer()
                homeCarouselContainer.homeCarouselDescriptionPlaceHolderSFL.startShimmer()
                return
            }
            val homePageCarouselBannersSize = homePageBannerResponse.homePageCarouselBanners?.size ?: 0
            // The numerator callback from a previous call is removed before a new one is added, so
            // only the latest banner count updates the pager.
            numeratorCallback?.let { campaignBannerViewPager.unregisterOnPageChangeCallback(it) }
            campaignBannerViewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Maps the looping index to a 1-based banner number. For example, with 3
                        // banners, position 7 gives 7 % 3 + 1 = 2, so the counter shows banner 2
                        // of 3.
                        val actualPosition = (position % homePageCarouselBannersSize) + 1
                        if (homePageCarouselBannersSize > 1) {
                            pagerNumeratorContainerFL.setVisible(true)
                            numeratorTV.text =
                                baseActivity.getString(
                                    R.string.numarator_count_text,
                                    actualPosition.toString(),
                                    homePageCarouselBannersSize.toString()
                                )
                        } else {
                            // With a single banner, the counter is hidden and auto-swiping is
                            // stopped, since there is no other page to move to.
                            pagerNumeratorContainerFL.setVisible(false)
                            disableAutoSwipe()
                        }
                        super.onPageSelected(position)
                    }
                }.also { numeratorCallback = it }
            )
            pagerParentCL.setVisible(true)
            homeCarouselPlaceholderRL.setVisible(false)

            // Campaign banner
            val campaignBanners = homePageBannerResponse.homePageCarouselBanners
            if (!campaignBanners.isNullOrEmpty()) {
                campaignBannerPagerLayout.setVisible(true)
                val handleBannerClick:
                    (
                    carouselBannerDTO: HomePageCarouselBannerDTO,
                    index: Int
                ) -> Unit =
                    { carouselBannerDTO, index ->
                        val targetUrl = carouselBannerDTO.deepLinkUrlV2.isNullOrEmpty().let {
                            if (!it) {
                                carouselBannerDTO.deepLinkUrlV2
                            } else {
                                carouselBannerDTO.url
                            }
                        }
                        if (targetUrl?.contains("n11mf") == false && carouselBannerDTO.campaignType == CampaignType.DEEP_LINK) {
                            handleExternalLinkClick(targetUrl)
                        } else {
                            handleHomePageBannerClick(
                                baseActivity = baseActivity,
                                campaignType = carouselBannerDTO.campaignType,
                                url = targetUrl,
                                imageUrl = carouselBannerDTO.bannerImageUrl,
                                name = carouselBannerDTO.title,
                                id = carouselBannerDTO.id,
                                sourceView = itemListName ?: "pro-${carouselBannerDTO.title?.trim() ?: ""}"
                            )
                        }
                        sendAthenaClickEvent(
                            position = index + 1,
                            campaignId = carouselBannerDTO.id
                        )
                        bannerClick(carouselBannerDTO, index)
                    }
                val carouselBannerAdapter =
                    HomePageCarouselBannerAdapter(
                        bannerItemList = campaignBanners as MutableList<HomePageCarouselBannerDTO>,
                        type = type,
                        onItemClickedListener = handleBannerClick
                    )
                // Unregistering first keeps repeated initialize calls from adding the same
                // callback twice.
                campaignBannerViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
                campaignBannerViewPager.registerOnPageChangeCallback(pageChangeCallback)
                campaignBannerViewPager.adapter = carouselBannerAdapter
                // Without a saved position, start near the middle of the looping range on the first banner
                campaignBannerViewPager.setCurrentItem(
                    lastPosition ?: (1073741823 - carouselBannerAdapter.getActualItemPosition(1073741823)),
                    false
                )
                // Runs once just before the next draw, after layout, to refresh the pages and
                // start the timer.
                campaignBannerViewPager.doOnPreDraw {
                    campaignBannerViewPager.adapter?.notifyDataSetChanged()
                    scheduleAutoSwipe()
                }
            } else {
                // An empty or null banner list hides the pager and drops its adapter and drag
                // callback.
                campaignBannerViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
                campaignBannerPagerLayout.setVisible(false)
                campaignBannerViewPager.adapter = null
            }
        }
    }

    private fun handleExternalLinkClick(targetUrl: String) {
        try {
            val i = Intent(Intent.ACTION_VIEW)
            // NEW_TASK lets the target app start in its own task. A missing handler or a bad URI
            // is caught and only logged.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.data = Uri.parse(targetUrl)
            baseActivity.startActivity(i)
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    private fun scheduleAutoSwipe() {
        AutoSwiper.scheduleAutoSwipe(
            viewPager2 = binding.campaignBannerViewPager,
            duration = SWIPE_DURATION
        )
    }

    private fun disableAutoSwipe() {
        AutoSwiper.disableAutoSwipe(binding.campaignBannerViewPager)
    }

    /**
     * Lets neighbouring pages show past the pager's padding, keeping three pages on each side laid
     * out.
     */
    private fun configureCarouselOffset() {
        with(binding.campaignBannerViewPager) {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            val pageMargin = resources.getDimension(R.dimen.pageMargin)
            val offset = resources.getDimension(R.dimen.offset)
            setPageTransformer { page, position ->
                val viewPager = page.parent.parent as ViewPager2
                // Shifts each page toward the centre in proportion to its distance from it. For
                // example, with offset 20 and margin 10, a page at position 1 moves by -50, so
                // part of the next page shows at the edge.
                val offset = position * -(2 * offset + pageMargin)
                if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    // In right-to-left layouts the horizontal shift is mirrored so neighbours
                    // still show on the correct side.
                    if (ViewCompat.getLayoutDirection(viewPager) == View.LAYOUT_DIRECTION_RTL) {
                        page.translationX = -offset
                    } else {
                        page.translationX = offset
                    }
                } else {
                    page.translationY = offset
                }
            }
        }
    }

    private fun sendAthenaClickEvent(
        position: Int,
        campaignId: Long?
    ) {
        // Numbers are sent as strings, and a missing campaign id stays null. The location and
        // category come from the constructor.
        val model = HomePageBannerClickModel(
            position = position.toString(),
            bannerLocation = parentLocation,
            campaignId = campaignId?.toString(),
            categoryPosition = parentCategory
        )
        val homePageBannerClick = AthenaEventFactory.generateEvent(
            HomePageBannerClick(model = model)
        )
        baseActivity.n11Application.athena.sendEvent(homePageBannerClick)
    }

    enum class CarouselType {
        HOME_PAGE,
        OTHERS
    }

    companion object {
        /**
         * Passed to AutoSwiper as the delay between automatic page changes.
         */
        private const val SWIPE_DURATION: Long = 4000
    }
}
