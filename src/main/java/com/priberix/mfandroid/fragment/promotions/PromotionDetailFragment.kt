/*
 * Shows a promotion's detail screen: it reads the navigation arguments, fetches the promotion from
 * the promotion service, and then either hands off to a special-banner page or fills a banner, a
 * title and a tabbed pager of product list pages. Filtering and sorting run in an overlay inside
 * filterViewContainerRL. The filter view slides up from the bottom, and sort, category and
 * attribute panels slide in over it, with back presses closing the topmost one first. Choices are
 * kept in a working filter copy plus fields for category, free shipping and sort position, and are
 * sent to whichever pager page is current. Tab pages report their filter model through
 * updateFilterData, which resets this state so the next opening rebuilds the working copy.
 */
package com.priberix.mfandroid.fragment.promotions

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import coil.load
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.filter.SortingAdapter
import com.priberix.mfandroid.adapter.main.PromotionTabPagerAdapter
import com.priberix.mfandroid.databinding.FilterAttributeRowBinding
import com.priberix.mfandroid.databinding.NewPromotionDetailFragmentBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.share
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.CategoryDTO
import com.priberix.mfandroid.mdomains.dto.ValueSearchItemModel
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkRequestModel
import com.priberix.mfandroid.mdomains.dto.event.VideoPlayerResumeEvent
import com.priberix.mfandroid.mdomains.dto.promotion.PromotionCategoryModel
import com.priberix.mfandroid.mdomains.dto.promotion.PromotionFilterModel
import com.priberix.mfandroid.mdomains.dto.promotion.PromotionTopicDTO
import com.priberix.mfandroid.mdomains.dto.result.homePage.PromotionDetailResponse
import com.priberix.mfandroid.mdomains.enums.SortingTypeMA
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.network.showNetworkErrorDialog
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.retrofit.service.PromotionService
import com.priberix.mfandroid.util.image.ImageUtils
import com.priberix.mfandroid.util.isUserInfluencer
import com.priberix.mfandroid.util.showCustomInfoDialog
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.PromotionPageView
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.view.PromotionAttributeView
import com.priberix.mfandroid.view.PromotionCategoryView
import com.priberix.mfandroid.view.PromotionFilterView
import com.priberix.mfandroid.view.PromotionSortView
import com.priberix.mfandroid.widget.AlertView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang.StringUtils

class PromotionDetailFragment : BaseFragment() {

    private val binding by viewBinding(NewPromotionDetailFragmentBinding::bind)

    /**
     * Null until setViewPager runs, so getCurrentFragment returns null and filter or sort calls
     * reach no page before the first successful load.
     */
    private var pagerAdapter: PromotionTabPagerAdapter? = null
    /**
     * Read from the arguments, where Bundle.getLong yields 0 when the key is absent. It is sent
     * with every detail request and used by share.
     */
    private var mPromotionId: Long? = null
    private var mSpecialBannerUrl: String? = null
    /**
     * True when the arguments carry a non-blank banner URL. It hides the toolbar, makes that URL
     * the banner source and keeps fillPromotionPage from redirecting.
     */
    private var mIsSpacialBanner = false
    /**
     * First taken from the arguments, then overwritten by fillPromotionPage from the response's
     * site type.
     */
    private var mIsFashion = false

    /**
     * Only the value true counts toward the filter badge. Both null and false mean no
     * free-shipping filter.
     */
    private var mIsFreeShipping: Boolean? = null
    private var isCameFromCampaign = false

    //Filter
    private var attributeView: PromotionAttributeView? = null
    private var categoryView: PromotionCategoryView? = null
    private var filterCount = 0
    /**
     * These three flags decide which panel onBackPressed closes first. Each is set by its show
     * method and cleared by its close method.
     */
    private var mIsAttributeViewOpen = false
    private var mIsCategoryViewOpen = false
    private var mIsSortViewOpen = false
    /**
     * Filter model last reported by a tab page, with an "all categories" entry put first. It is
     * the source that the working copy is cloned from.
     */
    private var mPromotionFilter: PromotionFilterModel? = null
    /**
     * Set to null by closeFilterView, so calls made while the overlay is closed, such as
     * fillAttributes or setSortingResultToFilter, do nothing.
     */
    private var filterView: PromotionFilterView? = null

    //Animations
    private var bottomIn: Animation? = null
    /**
     * All six animations are loaded by prepareAnimations, which initialize runs before any overlay
     * can be opened.
     */
    private var bottomOut: Animation? = null
    private var fadeIn: Animation? = null
    private var fadeOut: Animation? = null
    /**
     * Defaults to 0 when the argument is absent. It is posted back in VideoPlayerResumeEvent when
     * the view is destroyed.
     */
    private var reelsIndex = 0
    private var rightIn: Animation? = null
    private var rightOut: Animation? = null

    private var itemListName: String? = null
    /**
     * Sort panel opened from inside the filter view. It is separate from the bottom-sheet dialog
     * that showSortingDialog builds each time.
     */
    private var sortViewFullScreen: PromotionSortView? = null
    /**
     * Set before setViewPager in fillPromotionPage, so the pager adapter receives the promotion
     * name. onFragmentResumed puts it back on the toolbar.
     */
    private var toolbarTitle: String = ""

    /**
     * Null means no category is chosen. It also decides whether a detail response is treated as a
     * full page load or as a filter refresh.
     */
    private var mSelectedCategoryId: Long? = null
    /**
     * Index into SortingTypeMA.values(). 0 is the default and the only position that shows the
     * sorting info icon.
     */
    private var mSelectedSortingPosition = 0
    /**
     * Kept for share, which uses its name and URL. It stays null until the first full load.
     */
    private var mPromotionDetailResponse: PromotionDetailResponse? = null
    /**
     * When true, the next showFilterView clones mPromotionFilter into the working copy.
     * applyFilter clears it, so choices survive closing and reopening the overlay.
     */
    private var mShouldResetFilter = true
    /**
     * Working copy that the filter panels edit. Category refreshes replace its attribute groups.
     */
    private var mPromotionFilterTmp: PromotionFilterModel? = null
    /**
     * Flat list of selected attribute values. It is rebuilt by generateSelectedAttributes before
     * each applyFilter and read for the badge count.
     */
    private var mAttributeList: MutableList<String> = ArrayList()
    /**
     * Page size sent with each detail request, which always asks for page 0.
     */
    private val ITEM_PER_PAGE = 16

    /**
     * The entry has only a localized name. It goes in at index 0, and nothing happens when
     * mPromotionFilter or its category list is null.
     */
    private fun addItemForAllCategoriesItem() {
        val promotionCategoryDTO = CategoryDTO()
        promotionCategoryDTO.name = resources.getString(R.string.categoryAll)
        val allCategories =
            PromotionCategoryModel(promotionCategoryDTO, null, null, null, true)
        mPromotionFilter?.categories?.add(0, allCategories)
    }

    /**
     * The steps run in order. The overlay is closed, the attribute list is rebuilt, and the badge
     * is recounted from that list. Then the category, attribute values and free-shipping choice
     * are sent to the current page.
     */
    private fun applyFilter(isFreeShipping: Boolean?) {
        mShouldResetFilter = false
        mIsFreeShipping = isFreeShipping
        closeFilterView()
        generateSelectedAttributes()
        setFilterCountView()
        getCurrentFragment()?.applyFilter(
            mSelectedCategoryId,
            mAttributeList,
            mIsFreeShipping
        )
    }

    /**
     * Called from both the full-screen sort panel and the bottom sheet. It updates the open filter
     * view, the sort label and the current page, then removes the full-screen panel.
     */
    private fun applySorting(sortingTypePosition: Int) {
        mSelectedSortingPosition = sortingTypePosition
        filterView?.setSortingResultToFilter(mSelectedSortingPosition)
        setSortingUIText(mSelectedSortingPosition)
        getCurrentFragment()?.applySorting(mSelectedSortingPosition)
        closeSortViewFullScreen()
    }

    private fun clearFilterCount() {
        filterCount = 0
        binding.promotionFilterCountTV.setVisible(false)
    }

    /**
     * Re-clones the working copy from mPromotionFilter, resets free shipping, sort and category,
     * and redraws the open filter view. It ends with applyFilter, which closes the overlay and
     * sends the reset values to the current page.
     */
    private fun clearFilterData() {
        clearFilterCount()
        mPromotionFilterTmp = mPromotionFilter?.clone()
        mIsFreeShipping = false
        mSelectedSortingPosition = 0
        mSelectedCategoryId = null
        getCurrentFragment()?.resetFilterAttributes()
        binding.sortingBadgeIV.visibility = View.GONE

        filterView?.setFilterAttributes(
            mSelectedSortingPosition,
            mPromotionFilterTmp?.categories,
            mPromotionFilterTmp?.attributeSearchItems,
            mIsFreeShipping,
        )

        setSortingUIText(mSelectedSortingPosition)
        getCurrentFragment()?.resetFilterAttributes()
        applyFilter(mIsFreeShipping)
    }

    /**
     * Removes only the attribute panel, so the filter view under it stays visible.
     */
    private fun closeAttributeView() {
        mIsAttributeViewOpen = false
        attributeView?.getLayout()?.startAnimation(rightOut)
        binding.filterViewContainerRL.removeView(attributeView?.getLayout())
    }

    private fun closeCategoryView() {
        mIsCategoryViewOpen = false
        categoryView?.getLayout()?.startAnimation(rightOut)
        binding.filterViewContainerRL.removeView(categoryView?.getLayout())
    }

    /**
     * Hides the container and removes every child, nested panels included. Dropping filterView
     * means the next showFilterView builds a new one.
     */
    private fun closeFilterView() {
        binding.filterViewContainerRL.startAnimation(fadeOut)
        binding.filterViewContainerRL.visibility = View.GONE
        filterView?.getLayout()?.startAnimation(bottomOut)
        filterView?.getLayout()?.visibility = View.GONE
        binding.filterViewContainerRL.removeAllViews()
        filterView = null
    }

    /**
     * Also runs from applySorting when the sort came from the bottom sheet and this panel was
     * never opened.
     */
    private fun closeSortViewFullScreen() {
        mIsSortViewOpen = false
        sortViewFullScreen?.getLayout()?.startAnimation(rightOut)
        binding.filterViewContainerRL.removeView(sortViewFullScreen?.getLayout())
    }

    /**
     * Must run before initialize, which reads mIsSpacialBanner, and before the first request,
     * which sends mPromotionId. Missing boolean keys read as false.
     */
    private fun controlArguments() {
        if (arguments != null) {
            requireArguments().apply {
                mPromotionId = getLong("promotionId")
                mSpecialBannerUrl = getString("specialBannerImageUrl")
                mIsSpacialBanner = StringUtils.isNotBlank(mSpecialBannerUrl)
                mIsFashion = getBoolean("isModa")
                itemListName = getString("ITEM_LIST_NAME")
                // The index is read only when present, so an absent key leaves 0 rather than
                // relying on getInt's default.
                reelsIndex = if (containsKey("reelsIndex")) {
                    getInt("reelsIndex")
                } else {
                    0
                }
                isCameFromCampaign = getBoolean("IS_CAME_FROM_CAMPAIGN")
                getBoolean("showAllCampaigns")
                binding.seeAllCampaignsLayout.seeAllCampaigns.visibility = View.GONE

            }
        }
    }

    /**
     * When the response has mobile special banners and this screen was not opened with a banner
     * URL, it closes itself and opens the special-banner page with the id and the whole response.
     * Otherwise it fills the banner, the title, the pager and, when prices are hidden, the
     * promotion message.
     */
    private fun fillPromotionPage(promotionDetailResponse: PromotionDetailResponse) {
        // Case-insensitive match on the response's site type. It overrides the value read from the
        // arguments.
        mIsFashion = promotionDetailResponse.promotionSiteType.equals("MODA11", true)
        mPromotionDetailResponse = promotionDetailResponse

        if (CollectionUtils.isNotEmpty(promotionDetailResponse.mobileSpecialBannerList) && !mIsSpacialBanner) {
            val bundle = Bundle(2)

            mPromotionId?.let {
                bundle.putLong("promotionId", it)
            }

            bundle.putSerializable(
                "promotionDetailResponse",
                promotionDetailResponse
            )
            // The current fragment is finished first, so the special-banner page replaces it
            // rather than stacking on top.
            this.baseActivity.finishCurrentFragment()
            this.baseActivity.openFragment(
                PageManagerFragment.MOBILE_SPECIAL_BANNER,
                com.priberix.mfandroid.commons.Animation.UNDEFINED,
                false,
                bundle
            )
        } else {
            setBannerImage(promotionDetailResponse)

            // Set before setViewPager, because the adapter is built with this title.
            toolbarTitle = promotionDetailResponse.promotionName
            binding.toolbarNewPromotionDetail.tvTitle.text = toolbarTitle

            setViewPager(promotionDetailResponse)

            if (!promotionDetailResponse.isShowPromotionPrice) {
                showPromotionMessage(promotionDetailResponse.promotionMessage)
            }
        }
    }

    /**
     * Flattens selected values across all attribute groups of the working copy. Groups with a null
     * value list are skipped and null values are dropped. For example, group A has x selected and
     * y unselected, and group B has a selected entry whose value is null. The result is [x].
     */
    private fun generateSelectedAttributes() {
        mAttributeList.clear()
        mPromotionFilterTmp?.attributeSearchItems?.forEach {
            it.valueList?.filter {
                it.isSelected
            }?.also {
                mAttributeList.addAll(it.mapNotNull {
                    it.value
                })
            }
        }
    }

    /**
     * Asks the adapter for the page at the ViewPager's current index.
     */
    private fun getCurrentFragment(): PromotionProductListFragment? {
        return pagerAdapter?.getCurrentFragment(binding.promotionViewPagerVP.currentItem)
    }

    /**
     * Requests page 0 of ITEM_PER_PAGE items for the chosen category and tab. With no category
     * chosen, the response sends analytics and fills the whole page. With a category, only the
     * working copy's attribute groups are replaced and pushed to the open filter view. Failures
     * show the error message as a toast.
     */
    private fun getPromotionDetail(tabId: Long?) {
        val promotionService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(PromotionService::class.java)

        sendRequest(
            {
                promotionService.getPromotionDetail(
                    mPromotionId,
                    mSelectedCategoryId,
                    0,
                    null,
                    null,
                    ITEM_PER_PAGE,
                    tabId,
                    null,
                    false
                )
            },
            {
                if (mSelectedCategoryId == null) {
                    sendPromotionPageEventToAthena(it)
                    sendFirebasePromotionEvent(it)
                    fillPromotionPage(it)
                } else {
                    mPromotionFilterTmp?.attributeSearchItems = it.promotionFilter.attributeSearchItems
                    filterView?.fillAttributes(
                        mPromotionFilterTmp?.attributeSearchItems
                    )
                }
            },
            { printToastMessage(it?.message) }
        )
    }

    /**
     * Enum declaration order defines the sort positions used throughout this class.
     */
    private fun getSortValues(): List<String> {
        return SortingTypeMA.values().map { it.value }
    }

    private fun hideTabs() {
        binding.promotionTabTL.visibility = View.GONE
    }

    /**
     * Animations are prepared before any click handler can open an overlay. The first load passes
     * a null tab id.
     */
    private fun initialize() {
        if (mIsSpacialBanner) {
            binding.toolbarNewPromotionDetail.root.visibility = View.GONE
            binding.seeAllCampaignsLayout.seeAllCampaigns.visibility = View.GONE
        }
        prepareAnimations()

        getPromotionDetail(null)

        binding.seeAllCampaignsLayout.seeAllCampaigns.setOnClickListener {
            Utils.openMostPopularFragment(baseActivity)
        }

        binding.promotionSortTV.setOnClickListener {
            showSortingDialog()
        }

        binding.promotionFilterRL.setOnClickListener {
            showFilterView()
        }

        binding.sortingInfoIV.setOnClickListener {
            val sortingInfoText = getString(R.string.pdp_sorting_info_text)
            showMessageAlert(sortingInfoText)
        }

        binding.toolbarNewPromotionDetail.ivBack.setOnClickListener {
            baseActivity.onBackPressed()
        }
        binding.toolbarNewPromotionDetail.ivSearch.setOnClickListener {
            openSearch()
        }
        binding.toolbarNewPromotionDetail.ivShare.setOnClickListener {
            share()
        }
    }

    /**
     * Refetches with the current page's tab id. A non-null id takes the filter-refresh branch,
     * while a null id (for example, an entry without one) takes the full-load branch and refills
     * the page.
     */
    private fun onCategorySelected(promotionCategoryModel: PromotionCategoryModel?) {
        mSelectedCategoryId = promotionCategoryModel?.categoryDTO?.id
        val curFragmentTabId = getCurrentFragment()?.getTabId()
        getPromotionDetail(curFragmentTabId)
        filterView?.setSelectedCategoryName(promotionCategoryModel)
    }

    /**
     * In-animations keep their end state with fillAfter and out-animations apply their start state
     * first with fillBefore. Every duration is set to 300 ms, whatever the resource defines.
     */
    private fun prepareAnimations() {
        fadeIn = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_in)
        fadeIn?.fillAfter = true
        fadeIn?.duration = 300

        fadeOut = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_out)
        fadeOut?.fillBefore = true
        fadeOut?.duration = 300

        bottomIn = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in)
        bottomIn?.fillAfter = true
        bottomIn?.duration = 300

        bottomOut = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out)
        bottomOut?.fillBefore = true
        bottomOut?.duration = 300

        rightIn = AnimationUtils.loadAnimation(context, R.anim.slide_left_in)
        rightIn?.fillAfter = true
        rightIn?.duration = 300

        rightOut = AnimationUtils.loadAnimation(context, R.anim.slide_right_out)
        rightOut?.fillBefore = true
        rightOut?.duration = 300
    }

    /**
     * Resets sort position and badge count when a tab page reports new filter data. The sorting
     * badge icon is left as it is.
     */
    private fun resetFilterBar() {
        mSelectedSortingPosition = 0
        binding.promotionSortTV.text = SortingTypeMA.NUMARA11.value
        clearFilterCount()
    }

    /**
     * Logs a Firebase event carrying the promotion name as screen detail.
     */
    private fun sendFirebasePromotionEvent(promotionDetailResponse: PromotionDetailResponse) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "promopage_screenview",
            bundleOf(
                "screen_detail" to promotionDetailResponse.promotionName
            )
        )
    }

    /**
     * Builds a promotion page-view event from name, URL and products and sends it through the
     * application's Athena client.
     */
    private fun sendPromotionPageEventToAthena(promotionDetail: PromotionDetailResponse) {
        val promotionPageView = PromotionPageView(
            promotionDetail.promotionName,
            promotionDetail.promotionUrl,
            promotionDetail.promotionProducts
        )
        val event = AthenaEventFactory.generateEvent(promotionPageView)
        baseActivity.n11Application.athena.sendEvent(event)
    }

    /**
     * The banner source is chosen in order: the argument banner URL, then the fashion banner link,
     * then the regular banner. A blank choice loads nothing and leaves the view unchanged. Coil
     * loads at original size with rounded corners and a placeholder on error.
     */
    private fun setBannerImage(promotionDetailResponse: PromotionDetailResponse) {
        val imageUrl = when {
            mIsSpacialBanner -> {
                mSpecialBannerUrl
            }
            mIsFashion -> {
                promotionDetailResponse.giybiModaBannerImageLink
            }
            else -> {
                promotionDetailResponse.promotionBannerUrl
            }
        }
        if (StringUtils.isNotBlank(imageUrl)) {
            binding.bannerImageIV.load(imageUrl) {
                error(R.drawable.ic_logo_placeholder)
                transformations(RoundedCornersTransformation(resources.getDimension(R.dimen.unit9)))
                size(Size.ORIGINAL)
                listener(onSuccess = { _, result ->
                    // Scale the banner to the screen width
                    val resizedBitmap = ImageUtils.resizeBitmapWidth(
                        result.drawable.toBitmap(),
                        ClientManager.clientData.metrics.widthPixels
                    )

                    binding.bannerImageIV.setImageBitmap(resizedBitmap)
                })
            }
        }
    }

    /**
     * Reads mAttributeList as applyFilter just rebuilt it.
     */
    private fun setFilterCountView() {
        // The count is the selected attribute values, plus one for free shipping, plus one for a
        // chosen category. For example, 2 values, free shipping and a category give 4. The badge
        // is hidden when the count is zero.
        filterCount = mAttributeList.size
        if (mIsFreeShipping == true) {
            filterCount += 1
        }
        if (mSelectedCategoryId != null) {
            filterCount += 1
        }
        if (filterCount > 0) {
            binding.promotionFilterCountTV.setVisible(true)
            binding.promotionFilterCountTV.text = filterCount.toString()
        } else {
            binding.promotionFilterCountTV.setVisible(false)
        }
    }

    /**
     * A position outside SortingTypeMA.values() throws ArrayIndexOutOfBoundsException.
     */
    private fun setSortingUIText(sortingTypePosition: Int) {
        val sortingTypeMA = SortingTypeMA.values()[sortingTypePosition]
        binding.promotionSortTV.text = sortingTypeMA.value
        with(binding.sortingInfoIV) {
            setVisible(sortingTypePosition == 0)
        }
    }

    /**
     * With tabs, one tab hides the strip, two or three use fixed mode and four or more scroll.
     * Without tabs, a single empty PromotionTopicDTO gives the pager one page and the strip stays
     * hidden. The adapter's callbacks route page messages to showPromotionMessage and filter
     * models to updateFilterData.
     */
    private fun setViewPager(promotionDetailResponse: PromotionDetailResponse) {
        val promotionTopicDTOs = mutableListOf<PromotionTopicDTO>()

        val tabs = promotionDetailResponse.promotionTabs

        if (CollectionUtils.isNotEmpty(tabs)) {
            // Shown first so the fixed and scrollable cases are visible. The single-tab case hides
            // it again.
            showTabs()
            promotionTopicDTOs.addAll(tabs!!)

            when (tabs.size) {
                1 -> {
                    hideTabs()
                }
                2, 3 -> {
                    binding.promotionTabTL.tabMode = TabLayout.MODE_FIXED
                }
                else -> {
                    binding.promotionTabTL.tabMode = TabLayout.MODE_SCROLLABLE
                }
            }
        } else {
            hideTabs()
            promotionTopicDTOs.add(PromotionTopicDTO())
        }

        pagerAdapter = PromotionTabPagerAdapter(
            childFragmentManager,
            promotionTopicDTOs,
            mPromotionId,
            toolbarTitle,
            mIsFashion,
            isCameFromCampaign,
            mIsSpacialBanner,
            true,
            mSelectedSortingPosition,
            {
                showPromotionMessage(it)
            },
            itemListName, {
                updateFilterData(it)
            }
        )
        binding.promotionViewPagerVP.adapter = pagerAdapter
        binding.promotionTabTL.setupWithViewPager(binding.promotionViewPagerVP)
        // A limit equal to the page count keeps every page retained when the user swipes instead
        // of recreating it.
        binding.promotionViewPagerVP.offscreenPageLimit = promotionTopicDTOs.size
        binding.promotionViewPagerVP.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            // Selecting a page asks that page to load its promotion detail again.
            override fun onPageSelected(position: Int) {
                getCurrentFragment()?.getPromotionDetail(
                    false,
                    true,
                    null,
                    null,
                    null,
                    false
                )
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }
        })
        binding.promotionViewPagerVP.currentItem = 0
    }

    /**
     * Influencer users get a short link made from the promotion id (or an empty string when it is
     * null) and the type "PROMOTION". An empty key shows an info dialog and a network failure
     * shows the network error dialog. Other users share a web URL built from promotionUrl
     * (defaulting to "shop") and the id. Nothing is shared when the id is null.
     */
    private fun share() {
        val isUserInfluencer = isUserInfluencer(ClientManager.clientData.buyerVIPStatus)
        if (isUserInfluencer) {
            val commonService = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                )
            ).create(CommonService::class.java)

            sendRequest(
                {
                    val request = CreateShortLinkRequestModel(
                        mPromotionId?.toString() ?: "",
                        "PROMOTION"
                    )
                    commonService.createShortLink(request)
                },
                { data ->
                    if (data.shortUrlKey.isNullOrEmpty().not()) {
                        baseActivity.share(
                            title = mPromotionDetailResponse?.promotionName,
                            text = data.shortUrlKey!!
                        )
                    } else {
                        showCustomInfoDialog(
                            this,
                            getString(R.string.mp_exception_msg)
                        )
                    }
                },
                {
                    showNetworkErrorDialog(requireContext())
                },
                true
            )
        } else {
            mPromotionId?.let {
                val pageName =
                    mPromotionDetailResponse?.promotionUrl ?: "shop"
                val url = "https://www.shop.example/promosyon/$pageName-$it"
                baseActivity.share(
                    title = mPromotionDetailResponse?.promotionName,
                    text = url
                )
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.new_promotion_detail_fragment
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "promotion-detail",
            "promotion-detail",
            "other"
        )
    }

    /**
     * Adds the panel hidden, then starts the slide-in and shows it. Its close callback removes
     * only this panel.
     */
    private fun showAttributeView(
        filterAttributeView: FilterAttributeRowBinding,
        attributeName: String?,
        attributes: List<ValueSearchItemModel>?,
    ) {
        mIsAttributeViewOpen = true
        attributeView = PromotionAttributeView(
            this,
            filterAttributeView,
            attributes,
            attributeName
        ) {
            closeAttributeView()
        }
        attributeView?.getLayout()?.visibility = View.GONE
        binding.filterViewContainerRL.addView(attributeView?.getLayout())


        attributeView?.getLayout()?.startAnimation(rightIn)
        attributeView?.getLayout()?.visibility = View.VISIBLE
    }

    /**
     * Picking a category calls onCategorySelected, which refetches attributes for the open filter
     * view. The panel's close callback removes only this panel.
     */
    private fun showCategoryView(categories: List<PromotionCategoryModel>) {
        mIsCategoryViewOpen = true
        categoryView = PromotionCategoryView(this, categories, {
            onCategorySelected(it)
        }) {
            closeCategoryView()
        }
        categoryView?.getLayout()?.visibility = View.GONE
        binding.filterViewContainerRL.addView(categoryView?.getLayout())
        categoryView?.getLayout()?.startAnimation(rightIn)
        categoryView?.getLayout()?.visibility = View.VISIBLE
    }

    /**
     * The working copy is re-cloned only when flagged. The container is cleared before the new
     * filter view is added, so at most one filter view is present. It fades in while the filter
     * layout slides up.
     */
    private fun showFilterView() {
        if (mShouldResetFilter) {
            mPromotionFilterTmp = mPromotionFilter?.clone()
            mShouldResetFilter = false
        }
        filterView = PromotionFilterView(
            requireContext(),
            {
                closeFilterView()
            },
            {
                showSortViewFromFilter()
            },
            {
                showCategoryView(it)
            },
            { filterAttributeView, attributeName, list ->
                showAttributeView(
                    filterAttributeView = filterAttributeView,
                    attributeName = attributeName,
                    attributes = list
                )
            },
            {
                clearFilterData()
            },
            {
                applyFilter(it)
            }
        )
        filterView?.setFilterAttributes(
            mSelectedSortingPosition,
            mPromotionFilterTmp?.categories,
            mPromotionFilterTmp?.attributeSearchItems,
            mIsFreeShipping
        )
        binding.filterViewContainerRL.removeAllViews()
        binding.filterViewContainerRL.startAnimation(fadeIn)
        binding.filterViewContainerRL.visibility = View.VISIBLE
        filterView?.getLayout()?.startAnimation(bottomIn)
        binding.filterViewContainerRL.addView(filterView?.getLayout())
    }

    /**
     * The message is converted with toSpanned before it is shown in an info alert on the root
     * view.
     */
    private fun showMessageAlert(message: String) {
        AlertView.make(binding.root, 0, 0, AlertView.AlertType.ALERT_INFO)
            .setMessage(message.toSpanned())
            .show()
    }

    /**
     * Finds the message views by id under the root, sets the text and plays the hint animation on
     * the frame.
     */
    private fun showPromotionMessage(text: String?) {
        val frameLayout =
            binding.root.findViewById(R.id.promotionViewedCountView) as FrameLayout
        val textView = binding.root.findViewById(R.id.promotionViewedCountTextView) as TextView
        textView.text = text
        ViewHelper.applyHintAnimation(
            frameLayout,
            false
        )
    }

    /**
     * Opens over the filter view with the current sort position preselected. A choice goes through
     * applySorting, which closes the panel.
     */
    private fun showSortViewFromFilter() {
        mIsSortViewOpen = true
        sortViewFullScreen = PromotionSortView(this, mSelectedSortingPosition, true, {
            applySorting(it)
        }) {
            closeSortViewFullScreen()
        }
        sortViewFullScreen?.getLayout()?.visibility = View.GONE

        binding.filterViewContainerRL.addView(sortViewFullScreen?.getLayout())
        sortViewFullScreen?.getLayout()?.startAnimation(rightIn)
        sortViewFullScreen?.getLayout()?.visibility = View.VISIBLE
    }

    /**
     * Lint's InflateParams warning is suppressed because the sheet layout is inflated without a
     * parent. Tapping the already-selected row only closes the sheet. Any other row updates the
     * adapter highlight and the field, then applies the sort.
     */
    @SuppressLint("InflateParams")
    private fun showSortingDialog() {
        val bottomSheetView =
            layoutInflater.inflate(R.layout.sorting_view, null)
        val list = bottomSheetView.findViewById(R.id.sortList) as ListView
        val mBottomSheetDialog = BottomSheetDialog(
            baseActivity,
            R.style.AppBottomSheetDialogTheme
        )
        mBottomSheetDialog.setContentView(bottomSheetView)
        val sortingList = getSortValues()

        val sortingAdapter =
            SortingAdapter(baseActivity, sortingList, mSelectedSortingPosition)
        list.adapter = sortingAdapter
        list.setOnItemClickListener { _, _, position, _ ->
            if (mSelectedSortingPosition == position) {
                mBottomSheetDialog.cancel()
            } else {
                sortingAdapter.setSelectedPosition(position)
                mSelectedSortingPosition = position
                sortingAdapter.notifyDataSetChanged()
                applySorting(position)
                mBottomSheetDialog.cancel()
            }
            // Runs for every tap, so the badge tracks whichever row was tapped, the unchanged one
            // included.
            with(binding.sortingBadgeIV) {
                setVisible(position != 0)
            }
        }
        mBottomSheetDialog.show()
    }

    private fun showTabs() {
        binding.promotionTabTL.visibility = View.VISIBLE
    }

    /**
     * Called by the tab pages with their filter data; resets the local filter state
     * so the filter view is rebuilt from the new data on next open.
     */
    private fun updateFilterData(promotionFilter: PromotionFilterModel?) {
        mShouldResetFilter = true
        mIsFreeShipping = false
        resetFilterBar()
        mPromotionFilter = promotionFilter?.clone()
        // Prepends an "all categories" entry to the newly stored filter model.
        addItemForAllCategoriesItem()
    }

    /**
     * Runs only while the view lifecycle is at least CREATED. With the overlay visible, it closes
     * the sort panel first, then the category panel, then the attribute panel, and finally the
     * filter view, consuming the press each time. Returning false lets the caller handle the back
     * press.
     */
    override fun onBackPressed(): Boolean {
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            return if (binding.filterViewContainerRL.isVisible) {
                when {
                    mIsSortViewOpen -> {
                        closeSortViewFullScreen()
                        true
                    }
                    mIsCategoryViewOpen -> {
                        closeCategoryView()
                        true
                    }
                    mIsAttributeViewOpen -> {
                        closeAttributeView()
                        true
                    }
                    else -> {
                        closeFilterView()
                        true
                    }
                }
            } else {
                false
            }
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Posts the reels index from the arguments on the event bus after the view is torn down.
        BusHelper.getInstance().post(VideoPlayerResumeEvent(reelsIndex))
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()

        binding.toolbarNewPromotionDetail.tvTitle.text = toolbarTitle
    }

    /**
     * Sets the page index, reads the arguments, then initializes. The arguments must come first
     * because initialize and the first request read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPageIndex(PageManagerFragment.PROMOTION_DETAIL)
        controlArguments()
        initialize()
    }
}
