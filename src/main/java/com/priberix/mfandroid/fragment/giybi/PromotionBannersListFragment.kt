/*
 * Shows a titled vertical list of promotion banners taken from a CategoryLandingPageInfoModel
 * passed in the fragment arguments, and opens a banner's deep link when it is tapped. BaseFragment
 * inflates the layout named by getLayoutID, and onCreateView only registers the page index before
 * handing off to it. Once the view exists, onViewCreated wires the back button, reads the
 * arguments into categoryLandingPageInfo and then builds the title and list from that field.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.PromotionBannerAdapter
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.giybi.CategoryLandingPageInfoModel
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.widget.OSTextView

class PromotionBannersListFragment : BaseFragment() {

    /**
     * Stays null when there are no arguments or the banner key is absent, and then
     * generateBannerAdapter leaves the title and list as the layout defines them.
     */
    private var categoryLandingPageInfo: CategoryLandingPageInfoModel? = null

    private fun controlArguments() {
        arguments?.let {
            if (ArgumentsHelper.hasArgument(it, "giybiBannersDataKey")) {
                categoryLandingPageInfo = it.getSerializable("giybiBannersDataKey")
                        as CategoryLandingPageInfoModel
            }
        }
    }

    private fun generateBannerAdapter() {
        categoryLandingPageInfo?.let {
            // A null or empty title keeps whatever text the layout already shows.
            if (!it.bannerTitle.isNullOrEmpty()) {
                requireView().findViewById<OSTextView>(R.id.tvGiybiTitle)?.text = it.bannerTitle
            }
            // With no banners the RecyclerView gets neither a layout manager nor an adapter, so it
            // shows nothing.
            if (!it.bannerInfoList.isNullOrEmpty())
                requireView().findViewById<RecyclerView>(R.id.rvGiybiBanners)?.apply {
                    layoutManager = LinearLayoutManager(context)
                    // Each banner reports its deep link when tapped, and a null link is dropped
                    // here, so openDeepLinkUrl only receives non-null strings.
                    adapter = it.bannerInfoList?.let { bannerList ->
                        PromotionBannerAdapter(baseActivity, bannerList) { deepLink ->
                            deepLink?.let { link -> openDeepLinkUrl(link) }
                        }
                    }
                }
        }
    }

    internal fun openDeepLinkUrl(url: String) {
        DeepLinkHelper.openPageFromSchemaUrl(baseActivity, url)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Set before super.onCreateView, so the index is already registered when the base class
        // builds the view.
        setPageIndex(PageManagerFragment.GIYBI_PROMOTION_BANNERS_LIST)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // region
    override fun getLayoutID(): Int = R.layout.promotion_banners_list_fragment

    override fun getPageViewModel() = null

    override fun getPageTitleForABS(): Int = R.string.empty

    override fun onBackPressed(): Boolean = false

    override fun onDataReceived() = Unit
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.ivGiybiPromotionBannersBack).setOnClickListener {
            baseActivity.onBackPressed()
        }
        // This must run before generateBannerAdapter, which reads only the field that
        // controlArguments fills.
        controlArguments()
        generateBannerAdapter()

    }
}
