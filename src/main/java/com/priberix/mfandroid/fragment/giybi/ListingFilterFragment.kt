/*
 * Runs the listing filter screen. It reads a search request, the last search response and saved
 * filter data from its arguments, draws the filter sections from them, and records every choice in
 * one FilterState. Changes to a score, the warehouse box or the location switch, and a clear, ask
 * the search service for a fresh result count and relabel the show-results button. Attribute,
 * category, seller, cargo and campaign choices are made on child pages opened for a result, and
 * onResult folds their answers back into the state. Applying copies the state into the request,
 * returns it as the result, logs analytics events and closes the screen.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.listing.CategorySelectionResultModel
import com.priberix.mfandroid.adapter.giybi.listing.ListingFilterCategoryViewData
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FragmentListingFilterBinding
import com.priberix.mfandroid.databinding.ItemGiybiFilterProductAttributeBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.convertToDisplayAmount
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.isVisible
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.extension.underline
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.mdomains.dto.giybi.AttributeSelectionResultModel
import com.priberix.mfandroid.mdomains.dto.giybi.FilterResultModel
import com.priberix.mfandroid.mdomains.dto.giybi.MainFilterResultModel
import com.priberix.mfandroid.mdomains.dto.giybi.SellerSelectionResultModel
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.mdomains.dto.search.AttributeSearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.CategorySearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.SelectedAttributeItemDTO
import com.priberix.mfandroid.mdomains.dto.search.SellerSearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO
import com.priberix.mfandroid.mdomains.enums.SortingTypeMA
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.SearchService
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.FilterClickEvent
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.tooltip.Tooltip
import com.priberix.mfandroid.widget.OSTextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.parametersBundle
import java.io.Serializable
import org.apache.commons.lang.StringUtils

/**
 * Each child page this screen opens gets this fragment as its result listener and a copy of
 * filterState in its bundle. Their answers come back as one MainFilterResultModel in onResult.
 */
class ListingFilterFragment : BaseFragment(),
    OnFragmentResultListener<MainFilterResultModel> {

    private val binding by viewBinding(FragmentListingFilterBinding::bind)
    /**
     * Collapse flags, one per section; true means the section body is hidden. All but the
     * import-global flag are written to shared preferences under their own names by the header
     * click handlers and read back in initFitterLayoutsHiderShow.
     */
    private var isHideProductAttribute = false
    private var isHideUserRate = false
    private var isHidePriceRange = false
    private var isHideStoreOption = false
    private var isHideDeliveryOption = false
    private var isHideImportGlobalOption = false

    /**
     * Mirrors the import-global checkbox. It is set from globalPd during bind and by
     * updateImportGlobalOption, and the option row's click handler toggles from it.
     */
    private var isImportGlobalEnabled = false

    private var pageFrom: String? = null
    /**
     * Working request that clear, count and apply steps change in place. applyFromFilterState
     * returns it wrapped in FilterResultModel.
     */
    internal var searchRequest: SearchRequest? = null
    /**
     * Data from the calling screen. Its lastFilterState is pointed at filterState after each count
     * response, in onResult and on apply, so it carries the state back to the caller.
     */
    internal var initialFilterData: InitialFilterData? = null
    /**
     * Current selections. It is the state that applyFromFilterState writes into the request and
     * the state passed to most child pages.
     */
    internal var filterState: FilterState = FilterState()

    /**
     * Starts true and is set back to true on apply. A category result sets it false. It decides
     * whether the category page gets the saved lastFilterState or the live filterState.
     */
    private var categorySelectionIsApplied = true

    override fun getLayoutID() = R.layout.fragment_listing_filter

    override fun getNavigationType() = NavigationType.NONE

    companion object {
        /**
         * Values that updateImportGlobalOption passes to setGlobalPd when the option is switched
         * on or off.
         */
        const val IMPORT_GLOBAL_ENABLED = "1"
        const val IMPORT_GLOBAL_DISABLED = "0"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The page index is set before the base class builds the view from getLayoutID.
        setPageIndex(PageManagerFragment.LISTING_FILTER_PAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        pageFrom = arguments?.getString("pageFrom")
        // The typed getSerializable overload exists from API 33. Older releases use the untyped
        // call with a safe cast, so a missing or wrong-typed entry gives null either way.
        searchRequest =
            arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable("searchRequest", SearchRequest::class.java)
                } else {
                    it.getSerializable("searchRequest") as? SearchRequest
                }
            }
        initialFilterData =
            arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable("initialFilterData", InitialFilterData::class.java)
                } else {
                    it.getSerializable("initialFilterData") as? InitialFilterData
                }
            }

        // Restoring the saved state reuses the same object. From here filterState and
        // lastFilterState are one instance, so later edits to either show in both.
        initialFilterData?.let {
            it.lastFilterState?.let { lastFilterState ->
                filterState = lastFilterState
            }
            // The caller's category ids are kept as initialCategoryIds, which clearFilter writes
            // back into the request. categoryIds is then replaced by the ids of the current
            // request, or an empty list when there is no request.
            it.initialCategoryIds = it.categoryIds
            it.categoryIds = (searchRequest?.categoryIds ?: emptyList()).toMutableList()
        }

        // bindView reads searchRequest, initialFilterData and filterState, so it must run after
        // they are set above.
        bindView()
    }

    fun bindView() {
        val searchResponse =
            arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable("searchResponse", SearchResponse::class.java)
                } else {
                    it.getSerializable("searchResponse") as? SearchResponse
                }
            }

        initToolbar()
        // A saved grade or rating is restored through the same update path as a tap, with a
        // non-null view. That path sends a count request, so opening the screen with a grade or
        // rating set starts one.
        initSellerGrade(searchRequest)
        initProductScore(searchRequest)
        initN11WarehouseFilter(searchResponse?.isN11Warehouse)
        // Without a response, attributes, import-global and the initial count are skipped, and the
        // button keeps its default text.
        searchResponse?.let {
            initFilterStateFromSearchRequest(
                searchResponse = searchResponse,
                searchRequest = searchRequest
            )

            // Uses lastCategorySelectionList as rebuilt just above, so it must come after
            // initFilterStateFromSearchRequest.
            updateProductAttributes(searchResponse)

            // Both the import-global header and its option row appear only when the response
            // reports hasImportGlobal as true. A null flag hides them.
            binding.rlImportGlobalOption.setVisible(searchResponse.hasImportGlobal == true)
            binding.rlImportGlobalOptions.setVisible(searchResponse.hasImportGlobal == true)
            // A globalPd of 1 ticks the checkbox. Any other value leaves the box and the mirror
            // flag at their defaults.
            searchRequest?.globalPd?.let { globalPd ->
                if (globalPd == 1L) {
                    isImportGlobalEnabled = true
                    binding.importGlobalProductsCB.isChecked = isImportGlobalEnabled
                }
            }

            // When the search came from a suggestion, the response total wins and the saved total
            // is the fallback. Otherwise the saved total wins. Example: with a saved total of 120
            // and a response total of 80, a suggestion search shows 80 and any other search shows
            // 120. If both are null the button text is left unchanged.
            val totalResultCount = if (initialFilterData?.fromSuggestion == true)
                (searchResponse.pagination?.totalCount ?: initialFilterData?.lastFilterState?.totalResultCount)
            else
                (initialFilterData?.lastFilterState?.totalResultCount
                    ?: searchResponse.pagination?.totalCount)
            updateShowResultsBtnTextForTotalResultCount(totalResultCount)
        }
        // These are shown first. The store block below may hide the store area and the second
        // divider again.
        binding.rlDeliveryOption.setVisible(true)
        binding.rlStoreArea.setVisible(true)
        binding.vLastDividerPageFirst.setVisible(true)
        binding.vLastDividerPageSecond.setVisible(true)
        // The store section shows only when the response has seller items and pageFrom is not
        // "seller". The selection row inside it also needs a non-empty value list.
        if (searchResponse?.sellerSearchItems != null && pageFrom != "seller") {
            binding.rlStoreSelection.setVisible(!searchResponse.sellerSearchItems.valueList.isNullOrEmpty())
            binding.rlStoreArea.setVisible(true)
            binding.storeDivider.setVisible(true)
            binding.vLastDividerPageSecond.setVisible(true)
        } else {
            binding.rlStoreArea.setVisible(false)
            binding.storeDivider.setVisible(false)
            binding.vLastDividerPageSecond.setVisible(false)
        }

        binding.giybiFilterShowResultsBTN.setOnClickListener {
            applyFilter()
        }

        binding.llCampaign.setOnClickListener {
            openCampaignsFragment()
        }

        binding.rlCargoOptions.setOnClickListener {
            openCargoOptionFragment()
        }

        binding.rlStoreSelection.setOnClickListener {
            // Passes the seller items from this bind's response, or null when there was no
            // response.
            openStoreValuesFragment(searchResponse?.sellerSearchItems)
        }

        initScoreListener()

        initSellerGradeListener()

        setSelectedSellerText()

        setSelectedCargoOptionText()

        setSelectedCampaignText()

        initSpecialLocation(
            searchRequest = searchRequest,
            searchResponse = searchResponse
        )

        initPriceSettings(searchRequest)

        // Must run after every section header has its visibility. It applies the saved collapse
        // flags only to headers that are visible.
        initFitterLayoutsHiderShow()

        binding.clearFilterBTN.setOnClickListener {
            clearFilter()
        }

        // Each header click flips its flag, redraws the arrow and the body, and saves the flag so
        // the next opening starts the same way.
        binding.rlProductAttribute.setOnClickListener {
            isHideProductAttribute = !isHideProductAttribute
            hideOrShowFilters(
                view = binding.ivProductAttributeExpand,
                isHide = isHideProductAttribute,
                filterView = binding.llProductAttribute
            )
            SharedPrefHelper.putBoolToShared(
                baseActivity,
                "isHideProductAttribute",
                isHideProductAttribute
            )
        }

        binding.rlDeliveryOption.setOnClickListener {
            isHideDeliveryOption = !isHideDeliveryOption
            hideOrShowFilters(
                view = binding.ivDeliveryExpand,
                isHide = isHideDeliveryOption,
                filterView = binding.rlCargoOptions,
            )
            SharedPrefHelper.putBoolToShared(
                baseActivity,
                "isHideDeliveryOption",
                isHideDeliveryOption,
            )
        }

        // Unlike the other sections, this flag is kept only in memory and resets when the screen
        // is created again.
        binding.rlImportGlobalOption.setOnClickListener {
            isHideImportGlobalOption = !isHideImportGlobalOption
            hideOrShowFilters(
                view = binding.ivImportGlobalExpand,
                isHide = isHideImportGlobalOption,
                filterView = binding.rlImportGlobalOptions
            )
        }

        binding.rlImportGlobalOptions.setOnClickListener {
            // Toggles from the mirror flag, so the row and the checkbox always move together.
            updateImportGlobalOption(!isImportGlobalEnabled)
        }

        binding.ivInfo.setOnClickListener {
            // Anchored at the tapped info icon, with an arrow, shown on top.
            val builder: Tooltip.Builder = Tooltip.Builder(
                anchorView = it,
                arrowVisible = true
            )
            // The text is the import-global description rendered through toSpanned. Width is
            // capped at the root view's measured width, and the tooltip shows for 10000 ms, ten
            // seconds.
            builder
                .text(
                    text = resources.getString(R.string.import_global_filter_info_description).toSpanned(),
                )
                .maxWidth(maxWidth = binding.root.measuredWidth)
                .dontShowAgain(show = false)
                .showDuration(duration = 10000)
                .create()
                .show(
                    Tooltip.Gravity.TOP,
                    "",
                    false
                )
        }

        binding.rlUserRate.setOnClickListener {
            isHideUserRate = !isHideUserRate
            hideOrShowFilters(
                view = binding.ivUserRatingExpand,
                isHide = isHideUserRate,
                filterView = binding.llUserRate
            )
            SharedPrefHelper.putBoolToShared(
                baseActivity,
                "isHideUserRate",
                isHideUserRate
            )
        }

        binding.llPriceRange.setOnClickListener {
            isHidePriceRange = !isHidePriceRange
            hideOrShowFilters(
                view = binding.ivPriceRangeExpand,
                isHide = isHidePriceRange,
                filterView = binding.llPriceRangeArea
            )
            SharedPrefHelper.putBoolToShared(
                baseActivity,
                "isHidePriceRange",
                isHidePriceRange
            )
        }

        binding.rlStoreArea.setOnClickListener {
            isHideStoreOption = !isHideStoreOption
            hideOrShowFilters(
                view = binding.ivStoreExpand,
                isHide = isHideStoreOption,
                filterView = binding.llStoreSelectionArea,
            )
            SharedPrefHelper.putBoolToShared(
                baseActivity,
                "isHideStoreOption",
                isHideStoreOption
            )
        }

        binding.ivCloseFilterPage.setOnClickListener {
            // Closing here sets no result, unlike the path through applyFromFilterState.
            FlowManager.finishCurrentFragment(baseActivity)
        }
    }

    private fun initN11WarehouseFilter(isN11Warehouse: Boolean?) {
        // The checkbox starts ticked only when the response flag is exactly true.
        binding.filterN11WarehouseCheckBox.apply {
            isChecked = isN11Warehouse == true
            setOnCheckedChangeListener { buttonView, isChecked ->
                filterState.wh = if (isChecked) 1 else 0
                // isPressed tells a user tap from a programmatic change, such as the untick in
                // clearFilter. Only taps send a count request.
                if (buttonView.isPressed) {
                    sendSearchRequestForTotalResultCountFor(SearchFilterOption.N11_WAREHOUSE)
                }
            }
        }
    }

    private fun initFitterLayoutsHiderShow() {
        // Reads the five saved collapse flags, each false when it was never saved, so sections
        // start expanded.
        isHideProductAttribute = SharedPrefHelper.getBoolFromShared(
            baseActivity,
            "isHideProductAttribute",
            false
        )

        isHideUserRate = SharedPrefHelper.getBoolFromShared(
            baseActivity,
            "isHideUserRate",
            false
        )

        isHidePriceRange = SharedPrefHelper.getBoolFromShared(
            baseActivity,
            "isHidePriceRange",
            false
        )

        isHideStoreOption = SharedPrefHelper.getBoolFromShared(
            baseActivity,
            "isHideStoreOption",
            false
        )

        isHideDeliveryOption = SharedPrefHelper.getBoolFromShared(
            baseActivity,
            "isHideDeliveryOption",
            false
        )

        binding.llPriceRange.let {
            // A hidden header forces its body hidden too, whatever the saved flag.
            if (it.isVisible) {
                hideOrShowFilters(binding.ivPriceRangeExpand, isHidePriceRange, binding.llPriceRangeArea)
            } else {
                binding.llPriceRangeArea.setVisible(false)
            }
        }

        binding.rlUserRate.let {
            if (it.isVisible) {
                hideOrShowFilters(binding.ivUserRatingExpand, isHideUserRate, binding.llUserRate)
            } else {
                binding.llUserRate.setVisible(false)
            }
        }

        binding.rlProductAttribute.let {
            if (it.isVisible) {
                hideOrShowFilters(
                    view = binding.ivProductAttributeExpand,
                    isHide = isHideProductAttribute,
                    filterView = binding.llProductAttribute
                )
            } else {
                binding.llProductAttribute.setVisible(false)
            }
        }

        binding.rlDeliveryOption.let {
            if (it.isVisible) {
                hideOrShowFilters(binding.ivDeliveryExpand, isHideDeliveryOption, binding.rlCargoOptions)
            } else {
                binding.rlCargoOptions.setVisible(false)
            }
        }

        binding.rlStoreArea.let {
            if (it.isVisible) {
                hideOrShowFilters(binding.ivStoreExpand, isHideStoreOption, binding.llStoreSelectionArea)
            } else {
                binding.llStoreSelectionArea.setVisible(false)
            }
        }
    }

    /**
     * Ratings 1 to 5 select the matching row. Any other value, including -1 or null, selects
     * nothing.
     */
    private fun initProductScore(searchRequest: SearchRequest?) {
        when (searchRequest?.ratingValue) {
            1 -> {
                updateProductRate(
                    clickedView = binding.productScoreSectionView.rlFirstScore,
                    rate = 1
                )
            }
            2 -> {
                updateProductRate(
                    clickedView = binding.productScoreSectionView.rlSecondScore,
                    rate = 2
                )
            }
            3 -> {
                updateProductRate(
                    clickedView = binding.productScoreSectionView.rlThirdScore,
                    rate = 3
                )
            }
            4 -> {
                updateProductRate(
                    clickedView = binding.productScoreSectionView.rlFourthScore,
                    rate = 4
                )
            }
            5 -> {
                updateProductRate(
                    clickedView = binding.productScoreSectionView.rlFifthScore,
                    rate = 5
                )
            }
        }
    }

    private fun initSellerGrade(searchRequest: SearchRequest?) {
        // The seller score section is always shown, and only the grades 60, 70, 80, 90 and 100
        // select a row.
        binding.sellerScoreSectionView.root.setVisible(true)
        // The request keeps the grade as a percentage, the rate passed on is its tenth
        when (searchRequest?.sellerGrade) {
            60 -> {
                updateSellerRate(
                    clickedView = binding.sellerScoreSectionView.rlFirstSellerScore,
                    rate = 6
                )
            }
            70 -> {
                updateSellerRate(
                    clickedView = binding.sellerScoreSectionView.rlSecondSellerScore,
                    rate = 7
                )
            }
            80 -> {
                updateSellerRate(
                    clickedView = binding.sellerScoreSectionView.rlThirdSellerScore,
                    rate = 8
                )
            }
            90 -> {
                updateSellerRate(
                    clickedView = binding.sellerScoreSectionView.rlFourthSellerScore,
                    rate = 9
                )
            }
            100 -> {
                updateSellerRate(
                    clickedView = binding.sellerScoreSectionView.rlFifthSellerScore,
                    rate = 10
                )
            }
        }
    }

    private fun initPriceSettings(searchRequest: SearchRequest?) {
        // Null prices become empty fields. initFilterStateFromSearchRequest may have filled these
        // values from the response before this runs.
        binding.minPriceET.setText((searchRequest?.minPrice) ?: "")
        binding.maxPriceET.setText((searchRequest?.maxPrice) ?: "")
    }

    private fun updateSellerRate(
        clickedView: View?,
        rate: Int,
    ) {
        // Works like a radio group that can be emptied: the tapped row flips and every other row
        // is deselected. Example: tapping the third row (rate 8) with nothing selected sets
        // sellerGrade to 80, and tapping it again sets -1. With a null view every row is
        // deselected and sellerGrade is left as it was.
        listOf(
            binding.sellerScoreSectionView.rlFirstSellerScore,
            binding.sellerScoreSectionView.rlSecondSellerScore,
            binding.sellerScoreSectionView.rlThirdSellerScore,
            binding.sellerScoreSectionView.rlFourthSellerScore,
            binding.sellerScoreSectionView.rlFifthSellerScore
        ).forEach { view ->
            if (view != clickedView) {
                view?.isSelected = false
            } else {
                view?.isSelected = view?.isSelected?.not() == true
                if (view.isSelected) {
                    filterState.sellerGrade = rate * 10
                } else {
                    filterState.sellerGrade = -1
                }
            }
            // Every row's font, colour and star are redrawn on each call, not only the tapped one.
            updateSellerViewsText(view, view.isSelected)
        }
        // The label is empty for -1. For 100 it uses filter_seller_rate with 10. Any other grade
        // uses filter_seller_upper_rate with its tenth, so 80 gives 8.
        binding.sellerScoreSectionView.tvSelectedSellerScore.text = when (filterState.sellerGrade) {
            -1 -> ""
            100 -> getString(R.string.filter_seller_rate, filterState.sellerGrade / 10)
            else -> getString(
                R.string.filter_seller_upper_rate,
                filterState.sellerGrade / 10
            )
        }
        // A null view, as from clearFilter, only redraws. clearFilter sends its own CLEAR count
        // request afterwards.
        if (clickedView != null) {
            sendSearchRequestForTotalResultCountFor(SearchFilterOption.SELLER_SCORE)
        }
    }

    private fun updateSellerViewsText(
        view: View,
        isSelected: Boolean,
    ) {
        // Rows are matched by view id, and an unknown id returns without drawing. A selected row
        // gets font style 5, colour M50 and the selected star; the others get style 1, N80 and the
        // black star.
        val (tv, iv) = when (view.id) {
            binding.sellerScoreSectionView.rlFirstSellerScore.id ->
                binding.sellerScoreSectionView.tvFirstSellerGrade to binding.sellerScoreSectionView.ivFirstSellerGrade
            binding.sellerScoreSectionView.rlSecondSellerScore.id ->
                binding.sellerScoreSectionView.tvSecondSellerGrade to binding.sellerScoreSectionView.ivSecondSellerGrade
            binding.sellerScoreSectionView.rlThirdSellerScore.id ->
                binding.sellerScoreSectionView.tvThirdSellerGrade to binding.sellerScoreSectionView.ivThirdSellerGrade
            binding.sellerScoreSectionView.rlFourthSellerScore.id ->
                binding.sellerScoreSectionView.tvFourthSellerGrade to binding.sellerScoreSectionView.ivFourthSellerGrade
            binding.sellerScoreSectionView.rlFifthSellerScore.id ->
                binding.sellerScoreSectionView.tvFifthSellerGrade to binding.sellerScoreSectionView.ivFifthSellerGrade
            else -> return
        }
        tv.setCustomFont(if (isSelected) 5 else 1)
        tv.setTextColor(ContextCompat.getColor(requireContext(), if (isSelected) R.color.M50 else R.color.N80))
        iv.setImageResource(if (isSelected) R.drawable.ic_form_rate_star_active_selected else R.drawable.ic_form_rate_star_active_black)
    }

    /**
     * Sets only the font style of one grade label. Rows are matched by view identity rather than
     * id, and an unmatched view changes nothing.
     */
    private fun updateSellerViewsText2(
        view: View?,
        isSelected: Boolean,
    ) {
        when (view) {
            binding.sellerScoreSectionView.rlFirstSellerScore -> {
                binding.sellerScoreSectionView.tvFirstSellerGrade.setCustomFont(
                    if (isSelected) 5 else 1
                )
            }
            binding.sellerScoreSectionView.rlSecondSellerScore -> {
                binding.sellerScoreSectionView.tvSecondSellerGrade.setCustomFont(
                    if (isSelected) 5 else 1
                )
            }
            binding.sellerScoreSectionView.rlThirdSellerScore -> {
                binding.sellerScoreSectionView.tvThirdSellerGrade.setCustomFont(
                    if (isSelected) 5 else 1
                )
            }
            binding.sellerScoreSectionView.rlFourthSellerScore -> {
                binding.sellerScoreSectionView.tvFourthSellerGrade.setCustomFont(
                    if (isSelected) 5 else 1
                )
            }
            binding.sellerScoreSectionView.rlFifthSellerScore -> {
                binding.sellerScoreSectionView.tvFifthSellerGrade.setCustomFont(
                    if (isSelected) 5 else 1
                )
            }
        }
    }

    private fun updateProductAttributes(searchResponse: SearchResponse) {
        // Builds the category label from the selected rows of the last category selection, joined
        // by ", ". Example: "Phones" and "Tablets" give "Phones, Tablets, ", and the last two
        // characters are cut. A null name adds an empty part.
        val selectedCategories = filterState.lastCategorySelectionList
            ?.filter {
                it.isSelected
            }
        var categoryName = ""
        selectedCategories?.let { list ->
            for (category in list) {
                categoryName += ((category.name ?: "") + ", ")
            }
        }
        if (categoryName.isNotEmpty()) {
            categoryName = categoryName.substring(0, categoryName.length - 2)
        } else {
            // With nothing selected the label falls back to searchedCategoryName. If that is null
            // the label stays empty and setProductAttributesPart shows the "all" text.
            searchResponse.searchedCategoryName?.let {
                categoryName = it
            }
        }
        setProductAttributesPart(
            categoryName = categoryName,
            categories = searchResponse.categories,
            attributes = searchResponse.attributeSearchItems
        )
    }

    /**
     * Redraws the category row and then the attribute list. Both are called on bind, after each
     * count response, on clear and after a category result.
     */
    private fun setProductAttributesPart(
        categoryName: String?,
        categories: List<CategorySearchItemDTO>?,
        attributes: List<AttributeSearchItemDTO>?,
    ) {
        binding.giybiFilterCategory.root.contentDescription = "Kategori"
        binding.giybiFilterCategory.root.setOnClickListener {
            // The category page opens only when both lists are non-null, and it gets copies of
            // them as ArrayLists.
            if (categories != null && attributes != null)
                openCategoriesFragment(
                    categories = ArrayList(categories),
                    attributes = ArrayList(attributes)
                )
        }
        // The row is clickable unless both the category list and the last selection are empty. The
        // arrow is shown on the same condition.
        val clickableCategories = !(categories.isNullOrEmpty() && filterState.lastCategorySelectionList.isNullOrEmpty())
        binding.giybiFilterCategory.root.isClickable = clickableCategories

        binding.giybiFilterCategory.optionTV.text =
            if (categoryName.isNullOrEmpty())
                getString(R.string.all)
            else
                categoryName
        // Checks whether the label contains the "all" string, which is set above when the name is
        // null or empty.
        val allText =
            binding.giybiFilterCategory.optionTV.text.contains(getString(R.string.all))

        val categoryNameColor = when {
            allText -> R.color.M50
            categoryName.isNullOrEmpty().not() || allText -> R.color.M50
            else -> (R.color.N60)
        }

        binding.giybiFilterCategory.optionTV.setTextColor(
            ContextCompat.getColor(
                binding.giybiFilterCategory.optionTV.context,
                categoryNameColor
            )
        )
        binding.giybiFilterCategory.rightArrow.setVisible(clickableCategories)

        setAttributeList(
            attributes = attributes
        )
    }

    private fun checkSelectedAddressTV() {
        // The label and lc are set from the client's selected address only when special delivery
        // is on and the address has a city. Example: city "CityA" and district "DistrictB" give
        // the label "DistrictB / CityA" and lc "CityA_DistrictB". In any other case the label
        // shows the choose text and lc is empty.
        val selectedAddress =
            ClientManager.getClientData().selectedAddress
        binding.giybiFilterLocationTV.text =
            if (filterState.isOnlySpecialDelivery &&
                selectedAddress != null &&
                StringUtils.isNotEmpty(selectedAddress.cityName)
            ) {
                selectedAddress.districtName + " / " + selectedAddress.cityName
            } else {
                getString(R.string.giybi_filter_location_choose)
            }

        filterState.lc = if (filterState.isOnlySpecialDelivery &&
            selectedAddress != null &&
            StringUtils.isNotEmpty(selectedAddress.cityName)
        ) {
            selectedAddress.cityName + "_" + selectedAddress.districtName
        } else {
            ""
        }
    }

    /**
     * Resets every control and state field, then asks for the count of the cleared search. Nothing
     * is applied until the show-results button is pressed.
     */
    private fun clearFilter() {
        binding.minPriceET.apply {
            setText("")
            clearFocus()
            hideKeyboard()

            // The text is read after setText(""), so both prices become empty strings.
            filterState.minPrice = text.toString()
        }
        binding.maxPriceET.apply {
            setText("")
            clearFocus()
            hideKeyboard()

            filterState.maxPrice = text.toString()
        }

        // Rate and grade are set to -1 before the redraw, because an update with a null view only
        // deselects rows and leaves the value alone.
        filterState.productRate = -1
        updateProductRate(null, -1)
        filterState.sellerGrade = -1
        updateSellerRate(null, -1)

        // Unticking runs the warehouse listener if the box was ticked. That sets wh to 0 but sends
        // no request, since the box is not pressed.
        binding.filterN11WarehouseCheckBox.isChecked = false
        binding.giybiFilter1111AdvantageGSI.changeIsChecked(false)

        binding.giybiFilterInstantDiscountAdvantageGSI.changeIsChecked(false)
        binding.giybiFilterPackageWithGiftGSI.changeIsChecked(false)
        binding.giybiFilterStoreCouponGSI.changeIsChecked(false)

        // Each selected value is removed from the request's attributes, ignoring case, before the
        // map is emptied. This leaves the request's attribute list without them for the CLEAR
        // count.
        filterState.selectedAttributes.keys.forEach {
            filterState.selectedAttributes[it]?.forEach {
                searchRequest?.attributes?.removeAll { attribute -> attribute.equals(it.value, true) }
            }
        }
        filterState.selectedAttributes.clear()
        filterState.selectedSellers.clear()

        // The category section goes back to the name, categories and attributes the screen was
        // opened with.
        filterState.lastCategorySelectionList = ArrayList()
        initialFilterData?.let {
            setProductAttributesPart(
                categoryName = it.categoryName,
                categories = it.categories,
                attributes = it.attributes
            )
        }
        filterState.isOnlySpecialDelivery = false

        filterState.advantageInstantDiscount = false
        filterState.advantagePackageWithGift = false
        filterState.advantageStoreCoupon = false

        // The request goes back to the initial category ids and the NUMARA11 sorting type, with no
        // sellers and no webUrl.
        searchRequest?.apply {
            categoryIds = initialFilterData?.initialCategoryIds
            sortingType = SortingTypeMA.NUMARA11
            sellerIdList.clear()
            webUrl = null
        }

        // Unticking the location switch runs its listener, which sets isOnlySpecialDelivery false
        // and, when an address exists, refreshes the label. No request is sent because the switch
        // is not pressed.
        binding.giybiFilterLocationSC.isChecked = false
        binding.tvPriceAlert.setVisible(false)
        filterState.lc = ""
        filterState.lcADD = false
        filterState.locChkd = false
        filterState.isf = false
        filterState.isagt = ""

        binding.tvSelectedCargoOption.text = getString(R.string.filter_choose)
        binding.optionTV.text = getString(R.string.filter_choose)
        binding.tvStoreSelectionOption.text = getString(R.string.filter_choose)
        binding.tvStoreSelectionOption.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.N60
            )
        )
        sendSearchRequestForTotalResultCountFor(SearchFilterOption.CLEAR)
    }

    private fun hideOrShowFilters(
        view: AppCompatImageView,
        isHide: Boolean,
        filterView: View,
    ) {
        // An expanded section shows the up arrow and its body. A collapsed one shows the down
        // arrow and hides the body.
        if (!isHide) {
            view.setImageResource(R.drawable.ic_arrow_up_24_px)
            filterView.setVisible(true)
        } else {
            view.setImageResource(R.drawable.ic_arrow_down_24)
            filterView.setVisible(false)
        }
    }

    private fun initFilterStateFromSearchRequest(
        searchResponse: SearchResponse,
        searchRequest: SearchRequest?,
    ) {
        // A response value counts as selected when its value string is in the request's
        // attributes. Only attributes with at least one match get a map entry, holding those
        // values.
        searchResponse.attributeSearchItems?.let { attributeSearchItems ->
            attributeSearchItems.forEach { attribute ->
                attribute.valueList.filter { searchRequest?.attributes?.contains(it.value) == true }.let { list ->
                    if (list.isNotEmpty()) {
                        filterState.selectedAttributes[attribute.name] =
                            ArrayList<ValueSearchItemDTO>().apply { addAll(list) }
                    }
                }
            }
        }

        // Response-side selections are merged by attribute name. Existing entries gain only names
        // not already there. New entries are built from all items of that attribute, with
        // duplicate names dropped. Each built value is attribute + "[-]" + name, so "Color" and
        // "Red" give "Color[-]Red".
        searchResponse.selectedAttributes?.let { selectedAttributes ->
            selectedAttributes.forEach { selectedAttribute ->
                val filteredSelectedAttributes =
                    selectedAttributes.filter { it.attribute == selectedAttribute.attribute }
                if (filterState.selectedAttributes.containsKey(selectedAttribute.attribute)) {
                    filteredSelectedAttributes.forEach { item ->
                        val hasItem = filterState.selectedAttributes[item.attribute]?.any {
                            it.name == item.name
                        } ?: true
                        if (hasItem.not()) {
                            filterState.selectedAttributes[item.attribute]?.add(
                                ValueSearchItemDTO(
                                    name = item.name,
                                    value = item.attribute + "[-]" + item.name
                                )
                            )
                        }
                    }
                } else {
                    filterState.selectedAttributes[selectedAttribute.attribute] =
                        filteredSelectedAttributes.fold(
                            ArrayList(),
                        ) { acc, selectedAttributeItemDTO ->
                            if (acc.none {
                                    it.name == selectedAttributeItemDTO.name
                                }
                            ) {
                                acc.add(
                                    ValueSearchItemDTO(
                                        name = selectedAttributeItemDTO.name,
                                        value = selectedAttributeItemDTO.attribute + "[-]" + selectedAttributeItemDTO.name
                                    )
                                )
                            }
                            acc
                        }
                }
            }
        }

        val initialSelectedCategories = ArrayList<ListingFilterCategoryViewData>()
        // When the response has selected categories, they are appended to its categories list. The
        // selection list then starts with an "all" row marked selected, followed by one unselected
        // depth-0 row per selected category.
        if (searchResponse.selectedCategories.isNullOrEmpty().not()) {
            searchResponse.categories.addAll(searchResponse.selectedCategories)

            initialSelectedCategories.add(
                ListingFilterCategoryViewData(
                    name = getString(R.string.all),
                    deepLevel = 0,
                    isSelected = true,
                    categorySearchItem = null
                )
            )
        }

        searchResponse.selectedCategories?.forEach { categorySearchItemDTO ->
            initialSelectedCategories.add(
                ListingFilterCategoryViewData(
                    name = categorySearchItemDTO.categoryDTO.name,
                    deepLevel = 0,
                    isSelected = false,
                    categorySearchItem = categorySearchItemDTO
                )
            )

            // lastCategorySelectionList is replaced only when there is at least one selected
            // category. Otherwise the restored list stays.
            filterState.lastCategorySelectionList = initialSelectedCategories
        }

        searchRequest?.let {
            // Response prices overwrite the request's, formatted with convertToDisplayAmount.
            // initPriceSettings later writes them into the fields.
            searchResponse.selectedMinPrice?.let { selectedMinPrice ->
                searchRequest.minPrice = selectedMinPrice.toDouble().convertToDisplayAmount()
            }
            searchResponse.selectedMaxPrice?.let { selectedMaxPrice ->
                searchRequest.maxPrice = selectedMaxPrice.toDouble().convertToDisplayAmount()
            }

            // Each campaign flag is true when its token occurs anywhere in the request's hscp
            // string.
            filterState.advantageInstantDiscount =
                searchRequest.hscp.contains("anlik-indirim")
            filterState.advantagePackageWithGift =
                searchRequest.hscp.contains("hediyeli-kampanya")
            filterState.advantageStoreCoupon =
                searchRequest.hscp.contains("magaza-kuponlari")
        }
    }

    private fun applyFilter() {
        // Prices are copied from the fields first, because validateMaxMinPrice compares the
        // filterState values. Example: min 100 and max 50 fail, so nothing is applied, the price
        // alert shows and the screen stays open.
        filterState.minPrice = binding.minPriceET.text.toString()
        filterState.maxPrice = binding.maxPriceET.text.toString()
        if (validateMaxMinPrice()) {
            applyFromFilterState()
        }
        binding.tvPriceAlert.setVisible(!validateMaxMinPrice())
        // Marks category selection as applied, so the next category page opening gets
        // lastFilterState.
        categorySelectionIsApplied = true
    }

    private fun applyFromFilterState() {
        // Writes the state into the request, sets it as the result, logs both analytics events and
        // closes the screen, in that order.
        searchRequest?.apply {
            webUrl = null
            // Selected campaign types are joined with '_'
            hscp = ""
            // Example: instant discount and store coupon on give "anlik-indirim_magaza-kuponlari".
            // With no flag on, hscp is empty.
            if (filterState.advantageInstantDiscount) {
                hscp += "anlik-indirim"
            }
            if (filterState.advantagePackageWithGift) {
                hscp += if (hscp == "") {
                    "hediyeli-kampanya"
                } else {
                    "_hediyeli-kampanya"
                }
            }
            if (filterState.advantageStoreCoupon) {
                hscp += if (hscp == "") {
                    "magaza-kuponlari"
                } else {
                    "_magaza-kuponlari"
                }
            }

            isCamp = filterState.advantage1111
            isIsf = filterState.isf
            isagt = filterState.isagt
            isLocChkd = filterState.locChkd
            isLcADD = filterState.lcADD
            lc = filterState.lc

            try {
                // The request's attribute list is rebuilt from every selected value in the state,
                // in map order.
                attributes.clear()
                filterState.selectedAttributes.forEach { hashMap ->
                    hashMap.value.forEach {
                        attributes.add(it.value)
                    }
                }
            } catch (e: Exception) {
            }

            // Duplicates are dropped through a HashSet, which also drops the list order.
            attributes = ArrayList(
                attributes.toHashSet()
            )

            // A null rate is sent as -1.
            ratingValue = filterState.productRate ?: -1
            minPrice = filterState.minPrice
            maxPrice = filterState.maxPrice
            sellerGrade = filterState.sellerGrade

            isOnlySpecialDelivery = filterState.isOnlySpecialDelivery
            // With special delivery on, city and district come from the client's selected address.
            // With it off, both are cleared.
            if (isOnlySpecialDelivery) {
                val selectedAddress =
                    ClientManager.getClientData().selectedAddress
                selectedCity = selectedAddress.cityName
                selectedDistrict = selectedAddress.districtName
            } else {
                selectedCity = ""
                selectedDistrict = ""
            }

            // Seller ids are rebuilt from the selected sellers' values.
            sellerIdList.clear()
            filterState.selectedSellers.forEach {
                sellerIdList.add(it.value)
            }
        }

        // Price text for the event. Example: min 10 and max 50 give "10-50", only max 50 gives
        // "50", only min 10 gives "10", and both empty give "".
        val resultText = filterState.let {
            return@let "" + when {
                it.minPrice.isNotEmpty() && it.maxPrice.isNotEmpty() -> {
                    it.minPrice + "-" + it.maxPrice
                }

                it.minPrice.isEmpty() -> {
                    it.maxPrice
                }

                else -> {
                    it.minPrice
                }
            }
        }
        // Saved so the caller can pass this state back on the next opening of the screen.
        initialFilterData?.lastFilterState = filterState

        setResult(
            result = FilterResultModel(
                request = searchRequest
            )
        )
        sendFilterClickEventToAthena(
            filterText = prepareFilterText(filterState),
            price = resultText,
            categoryId = searchRequest?.categoryId.toString(),
            groupName = prepareGroupName(filterState)
        )
        sendFilterClickEventToFirebaseAnalytics()
        baseActivity.finishCurrentFragment()
    }

    /**
     * Joins selected attribute names, seller names and the labels of active flags with '-', and
     * drops one trailing dash. Example: attributes "Red" and "Blue" alone give "Red-Blue-",
     * trimmed to "Red-Blue". Only the store coupon and isf flags give the coupon label, '-', and
     * the free_shipment label.
     */
    private fun prepareFilterText(filterState: FilterState): String {
        var filterText = ""
        filterState.let { filterStateData ->
            filterStateData.selectedAttributes.values.forEach {
                it.forEach {
                    filterText += it.name
                    if (filterText != "")
                        filterText += "-"
                }
            }
            filterStateData.selectedSellers.forEach {
                filterText += it.name
                if (filterText != "")
                    filterText += "-"
            }
            if (filterStateData.advantageStoreCoupon) {
                if (filterText != "")
                    filterText += "-"
                filterText += getString(R.string.giybi_store_coupon)
            }
            if (filterStateData.advantagePackageWithGift) {
                if (filterText != "")
                    filterText += "-"
                filterText += getString(R.string.giybi_package_with_gift)
            }
            if (filterStateData.advantageInstantDiscount) {
                if (filterText != "")
                    filterText += "-"
                filterText += getString(R.string.giybi_instant_discount_text)
            }
            if (filterStateData.isf) {
                if (filterText != "")
                    filterText += "-"
                filterText += getString(R.string.free_shipment)
            }
            if (filterStateData.lcADD) {
                if (filterText != "")
                    filterText += "-"
                filterText += getString(R.string.deliveryTypeAdvantage)
            }
            if (filterStateData.locChkd) {
                if (filterText != "")
                    filterText += "-"
                filterText += getString(R.string.deliveryTypeAdvantageSameDay)
            }
            // isagt is checked by substring, so "2" and "3" each add their label when they occur
            // anywhere in it.
            if (filterStateData.isagt.contains("2")) {
                if (filterText != "")
                    filterText += "-"
                filterText += getString(R.string.successfulSeller)
            }
            if (filterStateData.isagt.contains("3")) {
                if (filterText != "")
                    filterText += "-"
                filterText += getString(R.string.giybi_filter_quick_seller)
            }
        }
        if (filterText.isEmpty()) {
            return filterText
        }
        if (filterText.last() == '-') {
            filterText = filterText.dropLast(1)
        }
        return filterText
    }

    private fun prepareGroupName(filterState: FilterState): String {
        // Attribute keys are joined with '-'. The campaign title follows if any campaign flag is
        // on, then the shipment title if any delivery flag is on. Example: keys "Color" and "Size"
        // with a store coupon give "Color-Size-" plus the campaign title. Key order comes from the
        // HashMap.
        var groupName = ""
        filterState.run {
            selectedAttributes.keys.forEachIndexed { index, key ->
                groupName += key
                if (index != selectedAttributes.keys.size - 1) {
                    groupName += "-"
                }
            }
            if (advantageStoreCoupon || advantagePackageWithGift || advantageInstantDiscount) {
                if (groupName != "")
                    groupName += "-"
                groupName += getString(R.string.giybi_filter_campaign_title)
            }
            val isDeliveryAdvantageSelected =
                isf || lcADD || locChkd || isagt.contains("2")
            if (isagt.contains("3") || isDeliveryAdvantageSelected) {
                if (groupName != "")
                    groupName += "-"
                groupName += getString(R.string.giybi_filter_shipment_title)
            }
        }
        if (groupName.isEmpty()) {
            return groupName
        }
        if (groupName.last() == '-') {
            groupName = groupName.dropLast(1)
        }
        return groupName
    }

    private fun sendFilterClickEventToAthena(
        filterText: String,
        price: String,
        categoryId: String,
        groupName: String,
    ) {
        // Errors while building or sending the event are logged and not rethrown, so closing the
        // screen goes ahead.
        try {
            val athenaEvent =
                AthenaEventFactory.generateEvent(
                    FilterClickEvent(
                        filterText = filterText,
                        price = price,
                        categoryId = categoryId,
                        groupName = groupName
                    )
                )
            baseActivity.n11Application.athena.sendEvent(athenaEvent)
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    private fun sendFilterClickEventToFirebaseAnalytics() {
        // Counts are turned into "None", "Single" or "Multiple". Example: one selected category
        // gives "Single" and two sellers give "Multiple". A null selection list counts as zero.
        val selectedCategoryCount =
            filterState.lastCategorySelectionList?.count { it.isSelected } ?: 0
        val filterCategorySelectionType = when {
            selectedCategoryCount == 1 -> "Single"
            selectedCategoryCount > 1 -> "Multiple"
            else -> "None"
        }
        val minPrice = filterState.minPrice
        val maxPrice = filterState.maxPrice
        // A grade of 80 gives the upper-rate text with 8. A -1 grade gives an empty string.
        val merchantRate = if (filterState.sellerGrade >= 0)
            getString(R.string.filter_seller_upper_rate, filterState.sellerGrade / 10)
        else ""
        val merchantNameSelectionCount = filterState.selectedSellers.size
        val merchantNameSelectionType = when {
            merchantNameSelectionCount == 1 -> "Single"
            merchantNameSelectionCount > 1 -> "Multiple"
            else -> "None"
        }
        // The five delivery flags are counted. isagt holding both "2" and "3" counts twice.
        val cargoOptionsList = listOf(
            filterState.isf,
            filterState.isagt.contains("2"),
            filterState.isagt.contains("3"),
            filterState.locChkd,
            filterState.lcADD
        )
        val cargoOptionsFilterCount = cargoOptionsList.filter { it }.size
        val deliveryOption = when {
            cargoOptionsFilterCount == 1 -> "Single"
            cargoOptionsFilterCount > 1 -> "Multiple"
            else -> "None"
        }
        // A rate of -1 or null gives an empty string.
        val productReview = filterState.productRate?.let {
            if (it >= 0) {
                getString(R.string.filter_product_upper_rate, it)
            } else ""
        } ?: ""

        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = parametersBundle {
            param("filter_category_selection_type", filterCategorySelectionType)
            param("filter_price_min", minPrice)
            param("filter_price_max", maxPrice)
            param("filter_merchant_rate", merchantRate)
            param("filter_merchant_name_selection_type", merchantNameSelectionType)
            param("filter_delivery_option", deliveryOption)
            param("filter_product_review", productReview)
            // "true" only when wh is 1. Both -1 and 0 give "false".
            param("n11depomdan", if (filterState.wh == 1) "true" else "false")
        }
        firebaseAnalytics.logEvent(
            "filter_show_result",
            bundle
        )
    }

    private fun updateSelectedSellerList(sellerSelectionResult: SellerSelectionResultModel) {
        // Writes the list to both filterState and lastFilterState, which are often the same
        // object.
        filterState.selectedSellers = sellerSelectionResult.list
        initialFilterData?.let {
            it.lastFilterState?.selectedSellers = sellerSelectionResult.list
        }
    }

    private fun setSelectedCampaignText() {
        var text = ""
        val textList = ArrayList<String>()
        text =
            if (textList.isEmpty()) text else getString(
                R.string.filter_choose
            )
        // Labels of active campaign flags are added in the order package with gift, instant
        // discount, store coupon, and joined by ", ". With none, the choose text is shown in N60,
        // otherwise the list in M50.
        if (filterState.advantagePackageWithGift) {
            textList.add(getString(R.string.giybi_package_with_gift))
        }
        if (filterState.advantageInstantDiscount) {
            textList.add(getString(R.string.instant_discount_text))
        }
        if (filterState.advantageStoreCoupon) {
            textList.add(getString(R.string.giybi_store_coupon))
        }
        textList.forEachIndexed { index, item ->
            text += item
            if (index != textList.size - 1) {
                text += ", "
            }
        }
        binding.optionTV.text =
            if (textList.size == 0) {
                getString(R.string.filter_choose)
            } else {
                text
            }
        binding.optionTV.setTextColor(
            ContextCompat.getColor(
                binding.optionTV.context,
                if (textList.size == 0) R.color.N60 else R.color.M50
            )
        )
    }

    private fun setSelectedCargoOptionText() {
        var text = ""
        val textList = ArrayList<String>()
        text =
            if (textList.isEmpty()) text else getString(
                R.string.filter_choose
            )
        // The cargo row reads lastFilterState rather than filterState. When lastFilterState is
        // null the row shows the choose text in N60.
        if (initialFilterData?.lastFilterState?.isf == true) {
            textList.add(getString(R.string.free_shipment))
        }
        if (initialFilterData?.lastFilterState?.isagt?.contains("2") == true) {
            textList.add(getString(R.string.successfulSeller))
        }
        if (initialFilterData?.lastFilterState?.isagt?.contains("3") == true) {
            textList.add(getString(R.string.giybi_filter_quick_seller))
        }
        if (initialFilterData?.lastFilterState?.lcADD == true) {
            textList.add(getString(R.string.deliveryTypeAdvantage))
        }
        if (initialFilterData?.lastFilterState?.locChkd == true) {
            textList.add(getString(R.string.deliveryTypeAdvantageSameDay))
        }
        // Example: two labels give "A, B". The separator is left out after the last item.
        textList.forEachIndexed { index, item ->
            text += item
            if (index != textList.size - 1) {
                text += ", "
            }
        }
        binding.tvSelectedCargoOption.text =
            if (textList.size == 0) {
                getString(R.string.filter_choose)
            } else {
                text
            }
        binding.tvSelectedCargoOption.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (textList.size == 0) R.color.N60 else R.color.M50
            )
        )
    }

    private fun setSelectedSellerText() {
        var selectedSellerText = ""
        val selectedSellerList = ArrayList<String>()
        selectedSellerText =
            if (selectedSellerList.isEmpty()) {
                selectedSellerText
            } else {
                getString(R.string.filter_choose)
            }
        // The seller row is built from lastFilterState's sellers, joined by ", ". A null state or
        // an empty list shows the choose text in N60.
        initialFilterData?.lastFilterState?.selectedSellers?.forEach {
            selectedSellerList.add(it.name)
        }
        selectedSellerList.forEachIndexed { index, item ->
            selectedSellerText += item
            if (index != selectedSellerList.size - 1) {
                selectedSellerText += ", "
            }
        }
        if (selectedSellerList.size == 0) {
            binding.tvStoreSelectionOption.text = getString(R.string.filter_choose)
            binding.tvStoreSelectionOption.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.N60
                )
            )
        } else {
            binding.tvStoreSelectionOption.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.M50
                )
            )
            binding.tvStoreSelectionOption.text = selectedSellerText
        }
    }

    private fun initSellerGradeListener() {
        // Rows pass rates 6 to 10, which updateSellerRate stores as grades 60 to 100.
        binding.sellerScoreSectionView.rlFirstSellerScore.setOnClickListener {
            updateSellerRate(
                clickedView = binding.sellerScoreSectionView.rlFirstSellerScore,
                rate = 6
            )
        }
        binding.sellerScoreSectionView.rlSecondSellerScore.setOnClickListener {
            updateSellerRate(
                clickedView = binding.sellerScoreSectionView.rlSecondSellerScore,
                rate = 7
            )
        }
        binding.sellerScoreSectionView.rlThirdSellerScore.setOnClickListener {
            updateSellerRate(
                clickedView = binding.sellerScoreSectionView.rlThirdSellerScore,
                rate = 8
            )
        }
        binding.sellerScoreSectionView.rlFourthSellerScore.setOnClickListener {
            updateSellerRate(
                clickedView = binding.sellerScoreSectionView.rlFourthSellerScore,
                rate = 9
            )
        }
        binding.sellerScoreSectionView.rlFifthSellerScore.setOnClickListener {
            updateSellerRate(
                clickedView = binding.sellerScoreSectionView.rlFifthSellerScore,
                rate = 10
            )
        }
    }

    private fun initScoreListener() {
        // Rows pass ratings 1 to 5 to updateProductRate.
        binding.productScoreSectionView.rlFirstScore.setOnClickListener {
            updateProductRate(
                clickedView = binding.productScoreSectionView.rlFirstScore,
                rate = 1
            )
        }
        binding.productScoreSectionView.rlSecondScore.setOnClickListener {
            updateProductRate(
                clickedView = binding.productScoreSectionView.rlSecondScore,
                rate = 2
            )
        }
        binding.productScoreSectionView.rlThirdScore.setOnClickListener {
            updateProductRate(
                clickedView = binding.productScoreSectionView.rlThirdScore,
                rate = 3
            )
        }
        binding.productScoreSectionView.rlFourthScore.setOnClickListener {
            updateProductRate(
                clickedView = binding.productScoreSectionView.rlFourthScore,
                rate = 4
            )
        }
        binding.productScoreSectionView.rlFifthScore.setOnClickListener {
            updateProductRate(
                clickedView = binding.productScoreSectionView.rlFifthScore,
                rate = 5
            )
        }
    }

    private fun initToolbar() {
        binding.baseToolbar.titleTV.text = getString(R.string.giybi_filter_title)
    }

    private fun sendSearchRequestForTotalResultCountFor(searchFilterOption: SearchFilterOption) {
        // A new SearchService is built on each call.
        val searchService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(SearchService::class.java)
        val segmentId = ClientManager.getClientData().searchSegmentId
        // The page is reset to 1 and seller ids are rebuilt from the state before the request is
        // sent.
        searchRequest?.sellerIdList?.clear()
        searchRequest?.page = 1
        filterState.selectedSellers.forEach {
            searchRequest?.sellerIdList?.add(it.value)
        }
        sendRequest(
            {
                // The option and the client's search segment id are passed to
                // searchTotalResultCount.
                searchTotalResultCount(searchFilterOption, searchService, segmentId)
            },
            { searchResponse ->
                updateProductAttributes(searchResponse)
                // When pagination is present, the total is stored in the state, the state is saved
                // as lastFilterState, and the button is relabelled. Attributes are redrawn from
                // the response in any case.
                searchResponse.pagination?.let {
                    val totalCount = it.totalCount
                    filterState.totalResultCount = totalCount
                    initialFilterData?.lastFilterState = filterState
                    updateShowResultsBtnTextForTotalResultCount(totalCount)
                }
            }
        )
    }

    private fun hasAnySelectedAddress(): Boolean {
        val selectedAddress =
            ClientManager.getClientData().selectedAddress
        // StringUtils.isNotEmpty returns false for null, so a missing address or city gives false.
        return StringUtils.isNotEmpty(selectedAddress?.cityName)
    }

    private fun updateShowResultsBtnTextForTotalResultCount(
        totalResultCount: Long?,
    ) {
        // A null count leaves the button text as it is.
        totalResultCount?.let {
            binding.giybiFilterShowResultsBTN.setButtonText(
                requireContext().getString(
                    R.string.giybi_filter_show_results_with_count,
                    it
                )
            )
        }

    }

    private fun setAttributeList(attributes: List<AttributeSearchItemDTO>?) {
        // Removes every row, then inflates one per attribute without attaching it and adds it
        // explicitly. A null list leaves the container empty.
        binding.giybiFilterAttributesParentLL.removeAllViews()
        attributes?.forEach { attribute ->
            val attributeBinding = ItemGiybiFilterProductAttributeBinding.inflate(
                LayoutInflater.from(context),
                binding.giybiFilterAttributesParentLL,
                false
            )
            attributeBinding.typeNameTV.text = attribute.name
            attributeBinding.root.contentDescription = attribute.name
            // Attributes with no entry in the state show the placeholder text.
            val selectedAttributes =
                filterState.selectedAttributes[attribute.name] ?: emptyList()
            attributeBinding.optionTV.setSelectedAttributeText(
                filteredAttrs = selectedAttributes
            )
            binding.giybiFilterAttributesParentLL.addView(attributeBinding.root)
            attributeBinding.root.setOnClickListener {
                openAttributeValuesFragment(attribute)
            }
        }
    }

    /**
     * Example: ["Red", "Blue"] gives "Red, Blue" in M50. An empty list gives the
     * listing_select_text string in N60.
     */
    private fun TextView.setSelectedAttributeText(
        filteredAttrs: List<ValueSearchItemDTO>,
    ) {
        var selectedAttribute = ""
        selectedAttribute =
            if (filteredAttrs.isEmpty()) {
                getString(R.string.listing_select_text)
            } else {
                ""
            }
        filteredAttrs.forEachIndexed { index, item ->
            selectedAttribute += item.name
            if (index != filteredAttrs.size - 1) {
                selectedAttribute += ", "
            }
        }
        text = selectedAttribute
        setTextColor(
            ContextCompat.getColor(
                this.context,
                if (filteredAttrs.isEmpty().not()) R.color.M50 else R.color.N60
            )
        )
    }

    private fun openCampaignsFragment() {
        // Passes the request, the response read from the arguments again, and the state. The page
        // answers through onResult.
        val bundle = Bundle()
        bundle.putSerializable("searchRequest", searchRequest)
        bundle.putSerializable(
            "searchResponse",
            arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable("searchResponse", SearchResponse::class.java)
                } else {
                    it.getSerializable("searchResponse") as? SearchResponse
                }
            }
        )
        bundle.putSerializable("filterState", filterState)
        baseActivity.openFragmentForResult(
            PageManagerFragment.LISTING_FILTER_CAMPAIGN_PAGE,
            Animation.UNDEFINED,
            bundle,
            this
        )
    }

    private fun openCargoOptionFragment() {
        val bundle = Bundle()
        bundle.putSerializable("searchRequest", searchRequest)
        bundle.putSerializable("filterState", filterState)
        baseActivity.openFragmentForResult(
            PageManagerFragment.LISTING_FILTER_CARGO_PAGE,
            Animation.UNDEFINED,
            bundle,
            this
        )
    }

    private fun openStoreValuesFragment(sellerSearchItemDTO: SellerSearchItemDTO?) {
        val bundle = Bundle()
        bundle.putSerializable("sellerSearchItemDTO", sellerSearchItemDTO)
        bundle.putSerializable("filterState", filterState)
        bundle.putSerializable("searchRequest", searchRequest)
        baseActivity.openFragmentForResult(
            PageManagerFragment.LISTING_FILTER_STORE_PAGE,
            Animation.UNDEFINED,
            bundle,
            this
        )
    }

    private fun openAttributeValuesFragment(attr: AttributeSearchItemDTO) {
        val bundle = Bundle()
        bundle.putSerializable("attributeSearchItemDTO", attr)
        bundle.putSerializable("filterState", filterState)
        bundle.putSerializable("searchRequest", searchRequest)

        baseActivity.openFragmentForResult(
            PageManagerFragment.LISTING_FILTER_ATTRIBUTES_PAGE,
            Animation.UNDEFINED,
            bundle,
            this
        )
    }

    private fun openCategoriesFragment(
        categories: ArrayList<CategorySearchItemDTO>,
        attributes: ArrayList<AttributeSearchItemDTO>,
    ) {
        val bundle = Bundle()
        bundle.putSerializable("searchRequest", searchRequest)
        bundle.putSerializable("categories", categories)
        bundle.putSerializable("attributes", attributes)
        // Category ids are sent as strings, one per id.
        bundle.putStringArrayList(
            "categoryIds",
            ArrayList<String>().apply {
                initialFilterData?.categoryIds?.forEach {
                    add(it.toString())
                }
            })
        // Before any category result, or after an apply, the saved lastFilterState is sent. After
        // a category result it is the live filterState, until the next apply.
        bundle.putSerializable(
            "filterState",
            if (categorySelectionIsApplied)
                initialFilterData?.lastFilterState
            else
                filterState
        )
        baseActivity.openFragmentForResult(
            PageManagerFragment.LISTING_FILTER_CATEGORY_PAGE,
            Animation.UNDEFINED,
            bundle,
            this
        )
    }

    private fun openSpecialDeliverySelection() {
        // The flag tells the address page it was opened from the filter. It opens from the bottom.
        val bundle = Bundle().apply {
            putBoolean("filterSpecialDelivery", true)
        }
        baseActivity.openFragmentForResult(
            PageManagerFragment.SPECIAL_DELIVERY_ADDRESS,
            Animation.OPEN_FROM_BOTTOM,
            bundle,
            this
        )
    }

    override fun onResult(result: MainFilterResultModel?) {
        // Handles each part present in the result, in the order attributes, categories, sellers,
        // location.
        result?.run {
            attributeSelectionResult?.let {
                updateAttributeSelection(it)
            }
            categorySelectionResult?.let {
                categorySelectionIsApplied = false
                updateCategorySelection(it)
            }
            sellerSelectionResultModel?.let {
                updateSelectedSellerList(it)
            }
            // A true location change fills the label, ticks the switch and requests a count. False
            // with no selected address unticks the switch and clears special delivery from the
            // request.
            locationChanged?.let {
                if (it) {
                    updateSpecialDelivery()
                    sendSearchRequestForTotalResultCountFor(SearchFilterOption.SPECIAL_DELIVERY)
                } else {
                    if (hasAnySelectedAddress().not()) {
                        binding.giybiFilterLocationSC.isChecked = false
                        updateSearchRequestForSpecialDeliveryOption()
                    }
                }
            }
            // Here filterState is the result's own state. A null result state sets the total to
            // null and leaves the button text.
            updateShowResultsBtnTextForTotalResultCount(this.filterState?.totalResultCount)
            this@ListingFilterFragment.filterState.totalResultCount = this.filterState?.totalResultCount
            // Saves the state and refreshes the three summary rows, which read from
            // lastFilterState.
            initialFilterData?.lastFilterState = this@ListingFilterFragment.filterState
            setSelectedCargoOptionText()
            setSelectedCampaignText()
            setSelectedSellerText()
        }
    }

    internal fun updateSearchRequestForSpecialDeliveryOption() {
        searchRequest?.apply {
            // Writes the flag and, when it is on, the selected address's city and district into
            // the request. When it is off, both are cleared.
            isOnlySpecialDelivery = filterState.isOnlySpecialDelivery
            selectedCity = if (filterState.isOnlySpecialDelivery) ClientManager.getClientData().selectedAddress.cityName else ""
            selectedDistrict = if (filterState.isOnlySpecialDelivery) ClientManager.getClientData().selectedAddress.districtName else ""
        }
    }

    private fun updateSpecialDelivery() {
        checkSelectedAddressTV()
        // Ticking the switch here runs its listener too. That refreshes the label but sends no
        // request, because the switch is not pressed.
        binding.giybiFilterLocationSC.isChecked = true
        filterState.isOnlySpecialDelivery = true
    }

    private fun initSpecialLocation(
        searchRequest: SearchRequest?,
        searchResponse: SearchResponse?,
    ) {
        binding.giybiFilterLocationTV.underline()
        binding.giybiFilterLocationTV.setOnClickListener {
            openSpecialDeliverySelection()
        }

        // The switch sets the special delivery flag. With an address, the label is refreshed, and
        // only taps send a count request.
        binding.giybiFilterLocationSC.setOnCheckedChangeListener { buttonView, isChecked ->
            filterState.isOnlySpecialDelivery = isChecked
            if (hasAnySelectedAddress()) {
                checkSelectedAddressTV()
                if (buttonView.isPressed) {
                    sendSearchRequestForTotalResultCountFor(SearchFilterOption.SPECIAL_DELIVERY)
                }
            } else if (isChecked) {
                // No address yet, so open the address selection instead
                binding.giybiFilterLocationTV.performClick()
            }
            // The icon follows the switch on every change.
            binding.ivLocationIcon.setImageResource(
                if (isChecked) {
                    R.drawable.ic_location
                } else {
                    R.drawable.ic_location_unselected
                }
            )
        }

        searchRequest?.let {
            // Setting the switch from the request runs the listener above before the icon is set
            // here.
            binding.giybiFilterLocationSC.isChecked = it.isOnlySpecialDelivery
            binding.ivLocationIcon.setImageResource(
                if (binding.giybiFilterLocationSC.isChecked) {
                    R.drawable.ic_location
                } else {
                    R.drawable.ic_location_unselected
                }
            )
        }
        // The location section shows unless the response flag is false. A null response or flag
        // shows it.
        binding.filterLocationViewParent.setVisible(searchResponse?.isLocalizationPhase2ConfigOpen ?: true)
    }

    private fun validateMaxMinPrice(): Boolean {
        // An empty field on either side passes. Otherwise max must be at least min, so min 100 and
        // max 50 fail and min 50 and max 50 pass.
        return if (binding.minPriceET.text.isNullOrEmpty() || binding.maxPriceET.text.isNullOrEmpty()) {
            true
        } else {
            filterState.maxPrice.toDouble() >= filterState.minPrice.toDouble()
        }
    }

    private fun updateAttributeSelection(attributeSelectionResult: AttributeSelectionResultModel) {
        // setAttributeList draws the rows from the state before the new selection is stored, so
        // the matching row is redrawn below.
        setAttributeList(
            attributes = attributeSelectionResult.availableAttributeList
        )
        attributeSelectionResult.name?.let {
            // An empty result list removes the attribute's entry. Otherwise the entry is replaced
            // by the returned list.
            if (attributeSelectionResult.list.isEmpty()) {
                filterState.selectedAttributes.remove(it)
            } else {
                filterState.selectedAttributes[it] = attributeSelectionResult.list
            }
            binding.giybiFilterAttributesParentLL.apply {
                for (i in 0 until this.childCount) {
                    val child = this.getChildAt(i)
                    val childTypeName = child?.findViewById<OSTextView>(R.id.typeNameTV)
                    val childOptions = child?.findViewById<OSTextView>(R.id.optionTV)
                    // Rows are matched by their type name, ignoring case, against the result's
                    // attribute name.
                    if (childTypeName?.text.toString()
                            .equals(it, true)
                    ) {
                        childOptions?.setSelectedAttributeText(
                            filteredAttrs = attributeSelectionResult.list
                        )
                    }
                }
            }
        }
    }

    private fun updateProductRate(
        clickedView: View?,
        rate: Int,
    ) {
        // Same toggle as the seller grade. Example: tapping the fourth row sets productRate to 4
        // and shows the upper-rate text with 4. Tapping 5 uses filter_product_rate. A second tap
        // on the same row sets -1 and an empty label.
        listOf(
            binding.productScoreSectionView.rlFirstScore,
            binding.productScoreSectionView.rlSecondScore,
            binding.productScoreSectionView.rlThirdScore,
            binding.productScoreSectionView.rlFourthScore,
            binding.productScoreSectionView.rlFifthScore
        ).forEach { view ->
            if (view != clickedView) {
                view.isSelected = false
            } else {
                view.isSelected = (view.isSelected.not())
                if (view.isSelected) {
                    filterState.productRate = rate
                } else {
                    filterState.productRate = -1
                }
            }
            updateProductViewsTextAndIcon(view, view.isSelected)
        }
        binding.productScoreSectionView.tvSelectedScore.text =
            when {
                filterState.productRate?.equals(5) == true -> {
                    getString(R.string.filter_product_rate, filterState.productRate)
                }
                filterState.productRate?.equals(-1) == true -> {
                    ""
                }
                else -> {
                    getString(R.string.filter_product_upper_rate, filterState.productRate)
                }
            }
        if (clickedView != null) {
            sendSearchRequestForTotalResultCountFor(SearchFilterOption.PRODUCT_SCORE)
        }
    }

    private fun updateProductViewsTextAndIcon(
        view: View,
        isSelected: Boolean,
    ) {
        // Rows are matched by view id, and an unknown id returns. Selection sets font style 5,
        // colour M50 and the selected star.
        val (tv, ivr) = when (view.id) {
            binding.productScoreSectionView.rlFirstScore.id ->
                binding.productScoreSectionView.tvFirstScore to binding.productScoreSectionView.ivFirstScore
            binding.productScoreSectionView.rlSecondScore.id ->
                binding.productScoreSectionView.tvSecondScore to binding.productScoreSectionView.ivSecondScore
            binding.productScoreSectionView.rlThirdScore.id ->
                binding.productScoreSectionView.tvThirdScore to binding.productScoreSectionView.ivThirdScore
            binding.productScoreSectionView.rlFourthScore.id ->
                binding.productScoreSectionView.tvFourthScore to binding.productScoreSectionView.ivFourthScore
            binding.productScoreSectionView.rlFifthScore.id ->
                binding.productScoreSectionView.tvFifthScore to binding.productScoreSectionView.ivFifthScore
            else -> return
        }
        tv.setCustomFont(if (isSelected) 5 else 1)
        tv.setTextColor(ContextCompat.getColor(requireContext(), if (isSelected) R.color.M50 else R.color.N80))
        ivr.setImageResource(if (isSelected) R.drawable.ic_form_rate_star_active_selected else R.drawable.ic_form_rate_star_active_black)
    }

    internal fun updateImportGlobalOption(isActive: Boolean) {
        // Updates the mirror flag, the checkbox and the request's globalPd. No count request is
        // sent.
        isImportGlobalEnabled = isActive
        binding.importGlobalProductsCB.isChecked = isImportGlobalEnabled
        searchRequest?.setGlobalPd(if (isActive) IMPORT_GLOBAL_ENABLED else IMPORT_GLOBAL_DISABLED)
    }

    private fun updateCategorySelection(categorySelectionResult: CategorySelectionResultModel) {
        // Stores the new list and builds the label from the selected rows, joined by ", ", with
        // the last separator cut.
        filterState.lastCategorySelectionList = categorySelectionResult.lastCategorySelectionList
        val selectedCategories = categorySelectionResult.lastCategorySelectionList
            .filter {
                it.isSelected
            }
        var categoryName = ""
        selectedCategories.forEach { category ->
            categoryName += ((category.name ?: "") + ", ")
        }
        categoryName = categoryName.substring(0, categoryName.length - 2)
        // Previous attribute selections are dropped. The attributes drawn next come from the
        // category result.
        filterState.selectedAttributes.clear()
        setProductAttributesPart(
            categoryName = categoryName,
            categories = categorySelectionResult.subCategories,
            attributes = categorySelectionResult.attributes
        )
    }

    /**
     * Serializable so it can travel in bundles to child pages and inside InitialFilterData.
     * productRate, sellerGrade and wh use -1 for unset, and empty strings mean no price or no lc.
     */
    data class FilterState(
        var productRate: Int? = -1,
        var selectedAttributes: HashMap<String, ArrayList<ValueSearchItemDTO>> = HashMap(),
        var lastCategorySelectionList: ArrayList<ListingFilterCategoryViewData>? = ArrayList(),
        var advantage1111: Boolean = false,
        var advantageInstantDiscount: Boolean = false,
        var advantagePackageWithGift: Boolean = false,
        var advantageStoreCoupon: Boolean = false,
        var minPrice: String = "",
        var maxPrice: String = "",
        var sellerGrade: Int = -1,
        var hscp: String = "",
        var isOnlySpecialDelivery: Boolean = false,
        var isf: Boolean = false,
        var isagt: String = "",
        var locChkd: Boolean = false,
        var lcADD: Boolean = false,
        var lc: String = "",
        var selectedSellers: ArrayList<ValueSearchItemDTO> = ArrayList(),
        var totalResultCount: Long? = null,
        var wh: Int = -1
    ) :
        Serializable

    /**
     * Filter data from the caller. categoryIds is replaced on view creation and initialCategoryIds
     * keeps the caller's ids. fromSuggestion picks which total the button starts with, and
     * lastFilterState is restored as the working state.
     */
    data class InitialFilterData(
        var categoryIds: List<Long> = ArrayList(),
        var categoryName: String? = "",
        var categories: ArrayList<CategorySearchItemDTO> = ArrayList(),
        var attributes: ArrayList<AttributeSearchItemDTO> = ArrayList(),
        var lastFilterState: FilterState? = null,
        var selectedSellers: ArrayList<ValueSearchItemDTO>? = ArrayList(),
        var selectedCategories: ArrayList<CategorySearchItemDTO> = ArrayList(),
        var selectedAttributes: ArrayList<SelectedAttributeItemDTO> = ArrayList(),
        var selectedMinPrice: Double = 0.0,
        var selectedMaxPrice: Double = 0.0,
        var initialCategoryIds: List<Long>? = null,
        var fromSuggestion: Boolean = false,
        var isN11Warehouse: Boolean = false
    ) : Serializable

    /**
     * Passed to searchTotalResultCount to name the control that triggered a count. CLEAR comes
     * from clearFilter.
     */
    enum class SearchFilterOption {
        SPECIAL_DELIVERY,
        SELLER_SCORE,
        PRODUCT_SCORE,
        N11_WAREHOUSE,
        CLEAR
    }
}
