/*
 * Shows a screen of three campaign-advantage switches that edit a filter state passed in through
 * the arguments, then runs a search to count matching results before returning that state. On view
 * creation the response and request are read from the arguments first, then bindView reads the
 * filter state and wires the switches. The apply button builds a campaign query on the request and
 * calls the search service. On completion, applyFilter sets a MainFilterResultModel as the result
 * and closes the fragment. The switch listeners and the count response change the same filter
 * state object, so the result carries those changes.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FragmentListingFilterCampaignBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.mdomains.dto.giybi.MainFilterResultModel
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.SearchService
import com.priberix.mfandroid.util.viewBinding

class ListingFilterCampaignFragment : BaseFragment() {

    private val binding: FragmentListingFilterCampaignBinding by viewBinding(FragmentListingFilterCampaignBinding::bind)

    /**
     * Stays null if the arguments lack it; then no switch is wired and the campaign query stays
     * empty.
     */
    private var filterState: ListingFilterFragment.FilterState? = null
    private var searchResponse: SearchResponse? = null
    private var searchRequest: SearchRequest? = null

    override fun getLayoutID() = R.layout.fragment_listing_filter_campaign
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Runs before the base view is created, so the page index is set by the time the base
        // class builds it.
        setPageIndex(PageManagerFragment.LISTING_FILTER_CAMPAIGN_PAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before bindView, because initAdvantageousSettings reads searchResponse to
        // decide which switches to show.
        controlArguments()
        bindView()
    }

    private fun applyFilter() {
        setResult(MainFilterResultModel(filterState = filterState))
        baseActivity.finishCurrentFragment()
    }

    private fun controlArguments() {
        // The typed getSerializable overload exists only from API 33; older versions cast instead,
        // so a wrong type gives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            searchResponse = arguments?.getSerializable("searchResponse", SearchResponse::class.java)
            searchRequest = arguments?.getSerializable("searchRequest", SearchRequest::class.java)
        } else {
            searchResponse = arguments?.getSerializable("searchResponse") as? SearchResponse
            searchRequest = arguments?.getSerializable("searchRequest") as? SearchRequest
        }
    }

    private fun initAdvantageousSettings() {
        filterState?.let {
            binding.run {
                filterInstantDiscountAdvantageGSI.setOnCheckedChangeListener { _, isChecked ->
                    it.advantageInstantDiscount = isChecked
                }
                filterPackageWithGiftGSI.setOnCheckedChangeListener { _, isChecked ->
                    it.advantagePackageWithGift = isChecked
                }
                filterStoreCouponGSI.setOnCheckedChangeListener { _, isChecked ->
                    it.advantageStoreCoupon = isChecked
                }
                // Listeners are attached before the stored values are shown, so the switches start
                // from the state and later taps write back into it.
                filterInstantDiscountAdvantageGSI.changeIsChecked(it.advantageInstantDiscount)
                filterPackageWithGiftGSI.changeIsChecked(it.advantagePackageWithGift)
                filterStoreCouponGSI.changeIsChecked(it.advantageStoreCoupon)
            }

            searchResponse?.let { res ->
                binding.run {
                    // hasBundle is nullable, so a null value hides the gift switch just like false
                    // does.
                    filterPackageWithGiftGSI.visibility = if (res.hasBundle == true) View.VISIBLE else View.GONE
                    filterInstantDiscountAdvantageGSI.visibility =
                        if (res.hasInstantDiscount) View.VISIBLE else View.GONE
                }
            }
        }

        binding.run {
            applyBtnCampaign.setOnClickListener {
                sendSearchRequestForTotalResultCount()
            }
        }
    }

    /**
     * Builds a new service client on each tap and runs the search only to read the total count.
     */
    private fun sendSearchRequestForTotalResultCount() {
        val retrofitService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false,
                    ),
                ),
            ),
        ).create(SearchService::class.java)

        val segmentId = ClientManager.getClientData().searchSegmentId

        // Build the campaign query from the selected advantages, joined by "_"
        searchRequest?.let {
            // Reset first so repeated taps do not append to the previous query. With instant
            // discount and store coupon on, the result is "anlik-indirim_magaza-kuponlari"; with
            // nothing on it stays empty.
            it.hscp = ""
            if (filterState?.advantageInstantDiscount == true) it.hscp += "anlik-indirim"
            if (filterState?.advantagePackageWithGift == true) {
                it.hscp += if (it.hscp == "") "hediyeli-kampanya" else "_hediyeli-kampanya"
            }
            if (filterState?.advantageStoreCoupon == true) {
                it.hscp += if (it.hscp == "") "magaza-kuponlari" else "_magaza-kuponlari"
            }
        }
        // The whole request, including the current page, is sent with the updated campaign query.
        sendRequest({
            retrofitService.search(
                segmentId,
                searchRequest?.getRequestParams(false, searchRequest?.page ?: 0),
                searchRequest?.attributes,
                searchRequest?.promotions,
                searchRequest?.sellerIdList,
                searchRequest?.categoryIds,
                searchRequest?.globalPd,
                searchRequest?.voucherId,
                searchRequest?.campaignId)
        }, {
            // On success the screen closes only when a total count is present, and that count is
            // stored in the state first. On failure the third callback applies the filter without
            // a new count.
            it.pagination?.totalCount?.let { totalCount ->
                filterState?.totalResultCount = totalCount
                applyFilter()
            }
        }, { applyFilter() })
    }

    private fun initToolbar() {
        binding.run {
            ivBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    fun bindView() {
        initToolbar()
        // Read here rather than in controlArguments, so it must happen before
        // initAdvantageousSettings.
        filterState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("filterState", ListingFilterFragment.FilterState::class.java)
        } else {
            arguments?.getSerializable("filterState") as? ListingFilterFragment.FilterState
        }

        initAdvantageousSettings()
        binding.run {
            // Clearing only resets the switches; the state changes only if changeIsChecked
            // triggers the listeners set above.
            campaignClear.setOnClickListener {
                filterInstantDiscountAdvantageGSI.changeIsChecked(false)
                filterPackageWithGiftGSI.changeIsChecked(false)
                filterStoreCouponGSI.changeIsChecked(false)
            }
        }
    }
}
