/*
 * Lets the user toggle cargo and seller options on a FilterState read from the fragment arguments,
 * then returns that state to the caller. bindView reads searchRequest and filterState from the
 * arguments first, and only then wires the switches, because the wiring does nothing while
 * filterState is null. The switch listeners change filterState in place. The apply button copies
 * its flags onto searchRequest and runs a search to get the total result count. applyFilter then
 * passes the state back through setResult and closes the page.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FragmentListingFilterCargoOptionBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.giybi.MainFilterResultModel
import com.priberix.mfandroid.mdomains.dto.paging.PagingModel
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.SearchService
import com.priberix.mfandroid.util.viewBinding

class ListingFilterCargoOptionFragment : BaseFragment() {

    /**
     * The binding comes from the view that BaseFragment inflates from getLayoutID.
     */
    private val binding: FragmentListingFilterCargoOptionBinding by viewBinding(
        FragmentListingFilterCargoOptionBinding::bind
    )

    /**
     * The switch listeners mutate this same object, and applyFilter returns it as the result.
     */
    var filterState: ListingFilterFragment.FilterState? = null
    /**
     * If the arguments lack it, every optional value passed to search becomes null.
     */
    var searchRequest: SearchRequest? = null
    /**
     * The clear button sets this so an unchecked seller switch empties isagt instead of keeping
     * the other seller code; the first seller listener that runs resets it.
     */
    private var isClear = false

    override fun getLayoutID(): Int {
        return R.layout.fragment_listing_filter_cargo_option
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The page index is set before super inflates the layout.
        setPageIndex(PageManagerFragment.LISTING_FILTER_CARGO_PAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun applyFilter() {
        setResult(
            MainFilterResultModel(
                filterState = filterState
            )
        )
        baseActivity.finishCurrentFragment()
    }

    /**
     * The listeners are attached before the initial states are pushed, so the NonTrigger setters
     * are used to load values without rewriting isagt.
     */
    private fun initShipmentSettings() = with(binding) {
        filterState?.run {
            // The location and same-day rows show only when isOnlySpecialDelivery is true.
            filterLocationGSI.setVisible(this.isOnlySpecialDelivery)
            filterSameDayGSI.setVisible(this.isOnlySpecialDelivery)

            filterFreeShipmentGSI.setOnCheckedChangeListener { _, isChecked ->
                this.isf = isChecked
            }
            // isagt holds "2" for successful sellers, "3" for quick sellers, "2_3" for both
            filterQuickSellerGSI.setOnCheckedChangeListener { _, isChecked ->
                isagt =
                    if (isChecked) if (isagt.isEmpty()) "3" else "2_3" else if (isClear || isagt != "2_3") "" else "2"
                // Trace: from "2_3", unchecking this switch leaves "2". From "3", it leaves "".
                // After a clear, it always leaves "".
                isClear = false
            }
            filterSameDayGSI.setOnCheckedChangeListener { _, isChecked ->
                this.locChkd = isChecked
            }
            filterLocationGSI.setOnCheckedChangeListener { _, isChecked ->
                this.lcADD = isChecked
            }
            // This mirrors the quick seller rule with the codes swapped: from "2_3", unchecking
            // leaves "3", and checking on an empty value gives "2".
            filterSuccessfulSellerGSI.setOnCheckedChangeListener { _, isChecked ->
                isagt =
                    if (isChecked) if (isagt.isEmpty()) "2" else "2_3" else if (isClear || isagt != "2_3") "" else "3"
                isClear = false
            }
        }

        filterState?.let { filterStates ->
            binding.filterFreeShipmentGSI.changeIsCheckedNonTrigger(filterStates.isf)
            // contains("2") is true for both "2" and "2_3", so both seller switches start checked
            // when isagt is "2_3".
            binding.filterSuccessfulSellerGSI.changeIsCheckedNonTrigger(filterStates.isagt.contains("2"))
            binding.filterQuickSellerGSI.changeIsCheckedNonTrigger(filterStates.isagt.contains("3"))
            binding.filterSameDayGSI.changeIsCheckedNonTrigger(filterStates.locChkd)
            binding.filterLocationGSI.changeIsCheckedNonTrigger(filterStates.lcADD)
        }
    }

    private fun initToolbar() {
        binding.ivBack.setOnClickListener {
            // Going back closes the page without calling setResult, so unapplied toggles are not
            // returned.
            requireActivity().onBackPressed()
        }
    }

    private fun sendSearchRequestForTotalResultCount() {
        // A new Retrofit client and SearchService are built on every apply.
        val apiInterface = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(), false
                    )
                )
            )
        ).create(SearchService::class.java)
        val clientData = ClientManager.getClientData()
        val segmentId = clientData.searchSegmentId
        // When filterState is null, the boolean flags become false and isagt becomes null.
        searchRequest?.isIsf = filterState?.isf == true
        searchRequest?.isagt = filterState?.isagt
        searchRequest?.isLocChkd = filterState?.locChkd == true
        searchRequest?.isLcADD = filterState?.lcADD == true

        sendRequest(request = {
            apiInterface.search(
                segmentId,
                searchRequest?.getRequestParams(false, searchRequest?.page ?: 0),
                searchRequest?.attributes,
                searchRequest?.promotions,
                searchRequest?.sellerIdList,
                searchRequest?.categoryIds,
                searchRequest?.globalPd,
                searchRequest?.voucherId,
                searchRequest?.campaignId
            )
        }, onSuccess = {
            val pagination: PagingModel? = it.pagination
            pagination?.let {
                // A success without pagination calls neither branch, so the page stays open. An
                // error still applies the filter but leaves the previous totalResultCount.
                filterState?.totalResultCount = pagination.totalCount
                applyFilter()
            }
        }, onError = {
            applyFilter()
        })
    }

    fun bindView() {
        initToolbar()
        searchRequest = arguments?.let {
            // On API 33 and later the typed getSerializable is used. Older versions use the
            // deprecated call with a safe cast, which yields null on a type mismatch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("searchRequest", SearchRequest::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("searchRequest") as? SearchRequest
            }
        }
        filterState = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("filterState", ListingFilterFragment.FilterState::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("filterState") as? ListingFilterFragment.FilterState
            }
        }
        // This must follow the argument reads above, since it works only on a non-null
        // filterState.
        initShipmentSettings()

        binding.applyBtnCargo.setOnClickListener {
            sendSearchRequestForTotalResultCount()
        }
        binding.cargoClear.setOnClickListener {
            // This is set before the switches are unchecked, so the seller listeners clear isagt
            // entirely.
            isClear = true
            binding.filterFreeShipmentGSI.changeIsChecked(false)
            binding.filterQuickSellerGSI.changeIsChecked(false)
            binding.filterSameDayGSI.changeIsChecked(false)
            binding.filterLocationGSI.changeIsChecked(false)
            binding.filterSuccessfulSellerGSI.changeIsChecked(false)
        }
    }
}
