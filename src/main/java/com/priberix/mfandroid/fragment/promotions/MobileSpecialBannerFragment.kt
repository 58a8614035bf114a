/*
 * Shows a set of special banners as swipeable pages with a tab strip above them. When the view is
 * created, it reads the banner list and an optional promotion id from the fragment arguments. It
 * then builds a pager adapter from that list and shows tabs only when there is more than one
 * banner. It opens the page whose banner id matches the promotion id. controlArguments must run
 * before fillViews, because fillViews dereferences bannerList with !! and fails if no list
 * argument was supplied.
 */
package com.priberix.mfandroid.fragment.promotions

import android.os.Bundle
import android.view.View
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.fashion.PromotionTabAdapter
import com.priberix.mfandroid.databinding.MobileSpecialBannerFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.campaign.CampaignDetailResponse
import com.priberix.mfandroid.mdomains.dto.promotion.SpecialBannerModel
import com.priberix.mfandroid.mdomains.dto.result.homePage.PromotionDetailResponse
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.viewBinding
import com.google.android.material.tabs.TabLayout

class  MobileSpecialBannerFragment : BaseFragment() {
    private var promotionId: Long? = null
    private var bannerList: List<SpecialBannerModel>? = null
    private val binding by viewBinding(MobileSpecialBannerFragmentBinding::bind)
    override fun getLayoutID(): Int = R.layout.mobile_special_banner_fragment
    override fun getPageTitleForABS(): Int = R.string.allCampaigns

    /**
     * If both response arguments are present, the campaign list wins because it is read second; if
     * neither is present, bannerList stays null.
     */
    private fun controlArguments() {
        if (ArgumentsHelper.hasArgument(arguments, "promotionDetailResponse")) {
            val promotionDetailResponse =
                arguments!!.getSerializable("promotionDetailResponse") as PromotionDetailResponse?
            bannerList =
                promotionDetailResponse!!.mobileSpecialBannerList
        }
        if (ArgumentsHelper.hasArgument(arguments, "campaignDetailResponse")) {
            val campaignDetailResponse =
                arguments!!.getSerializable("campaignDetailResponse") as CampaignDetailResponse?
            bannerList =
                campaignDetailResponse!!.mobileSpecialBannerList
        }
        if (ArgumentsHelper.hasArgument(arguments, "promotionId")) {
            promotionId = arguments!!.getLong("promotionId")
        }
    }

    private fun fillViews() {
        val adapter = PromotionTabAdapter(
            requireContext(),
            childFragmentManager,
            bannerList
        )
        // Keeps every banner page alive off-screen, so swiping between them does not recreate
        // pages.
        binding.specialBannerViewPager.setOffscreenPageLimit(
            bannerList!!.size
        )
        binding.specialBannerViewPager.setAdapter(adapter)
        // Three or fewer tabs are spread in fixed mode; with more, the tab layout keeps whatever
        // mode it already has.
        if (bannerList!!.size <= 3) {
            binding.specialBannerSlidingTabLayout.setTabMode(TabLayout.MODE_FIXED)
        }
        // Tabs start hidden, so a single banner is shown without a tab strip.
        binding.specialBannerSlidingTabLayout.setVisibility(View.GONE)
        if (bannerList!!.size > 1) {
            binding.specialBannerSlidingTabLayout.setupWithViewPager(binding.specialBannerViewPager)
            // setupWithViewPager has created one tab per adapter page; each one is given the
            // adapter's custom view for its position.
            for (i in 0 until binding.specialBannerSlidingTabLayout.getTabCount()) {
                val tab = binding.specialBannerSlidingTabLayout.getTabAt(i)
                tab!!.customView = adapter.getTabView(binding.specialBannerSlidingTabLayout, i)
            }
            // Open the tab of the requested promotion, or the first tab if it is not in the list
            var selectedId = 0
            // selectedId ends as the index of the first banner with a matching id; for example,
            // promotionId 42 with ids [7, 42, 9] gives 1. With no match or a null promotionId, the
            // loop runs to the end and yields the list size.
            for (banner in bannerList!!) {
                if (promotionId != null && promotionId == banner.getId()) {
                    break
                }
                selectedId++
            }
            if (selectedId >= bannerList!!.size) {
                selectedId = 0
            }
            binding.specialBannerViewPager.currentItem = selectedId
            binding.specialBannerSlidingTabLayout.setVisibility(View.VISIBLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page index is set before the arguments are read and the views are filled.
        pageIndex = PageManagerFragment.MOBILE_SPECIAL_BANNER
        controlArguments()
        fillViews()
    }
}
