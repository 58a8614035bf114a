/*
 * Builds a banner carousel that fills its parent's width, where neighbouring pages peek in beside
 * the current one. Until initialize gets a non-null response, only sflHomeSpecialBanner is
 * visible; after that the ViewPager2 takes its place. initialize sets up the pager and a page
 * transformer, then hands the banner list to SpecialBannerAdapter. A tap goes first to
 * handleHomePageBannerClick with this view's activity, then to the caller's bannerClick.
 */
package com.priberix.mfandroid.view.home_page_special_banner

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.ViewHomeSpecialBannerBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.common.MobileSpecialBannerDTO
import com.priberix.mfandroid.util.handleHomePageBannerClick

@SuppressLint("ViewConstructor")
class HomePageSpecialBannerView(
    private val baseActivity: BaseActivity,
) : FrameLayout(baseActivity) {

    /**
     * Inflated and attached to this layout when the view is built, so the child views exist before
     * initialize runs.
     */
    private var binding: ViewHomeSpecialBannerBinding =
        ViewHomeSpecialBannerBinding.inflate(LayoutInflater.from(baseActivity), this, true)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
    }

    fun initialize(response: HomePageSpecialBannerResponse?, bannerClick:(mobileSpecialBanner: MobileSpecialBannerDTO, position: Int) -> Unit) {
        binding.sflHomeSpecialBanner.setVisible(response == null)
        binding.specialBannerViewPager.setVisible(response != null)

        response?.mobileSpecialBanners?.let { mobileSpecialBanners ->
            binding.specialBannerViewPager.apply {
                // The transformer moves pages outside the pager's bounds, so clipping is turned
                // off to keep the peeking neighbours drawn.
                clipToPadding = false
                clipChildren = false
                // Keeps up to three pages built on each side, so neighbours are already laid out
                // when they come into view.
                offscreenPageLimit = 3

                val pageMarginPx = resources.getDimensionPixelOffset(R.dimen.pageMargin)
                val offsetPx = resources.getDimensionPixelOffset(R.dimen.offset)

                // Shift pages towards the current one so the neighbouring banners peek in
                setPageTransformer { page, position ->
                    val viewPager = (page.parent.parent as ViewPager2)
                    // position is 0 for the current page and ±1 for its neighbours. With offsetPx
                    // 20 and pageMarginPx 10, the next page moves by -50 px toward the centre and
                    // the previous page moves by +50 px.
                    val offset = position * -(2 * offsetPx + pageMarginPx)
                    if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                        // In right-to-left layouts the next page sits on the left, so the shift is
                        // negated.
                        if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                            page.translationX = -offset
                        } else {
                            page.translationX = offset
                        }
                    } else {
                        page.translationY = offset
                    }
                }
                adapter =
                    com.priberix.mfandroid.view.home_page_special_banner.SpecialBannerAdapter(
                        mobileSpecialBanners
                    ) { mobileSpecialBanner: MobileSpecialBannerDTO, position: Int ->
                        handleHomePageBannerClick(
                            baseActivity = baseActivity,
                            campaignType = mobileSpecialBanner.campaignType,
                            url = mobileSpecialBanner.deepLinkUrlV2.takeIf {
                                // A null or empty deepLinkUrlV2 falls back to the plain url.
                                !it.isNullOrEmpty()
                            } ?: mobileSpecialBanner.url,
                            imageUrl = mobileSpecialBanner.imageUrl,
                            name = mobileSpecialBanner.bannerName,
                            id = mobileSpecialBanner.id
                        )
                        // Runs after the shared handler and gets the adapter position of the
                        // tapped banner.
                        bannerClick(mobileSpecialBanner, position)
                    }
            }
        }
    }
}
