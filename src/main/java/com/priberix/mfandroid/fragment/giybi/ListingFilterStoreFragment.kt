/*
 * Shows a searchable list of sellers with checkboxes, built from the fragment arguments, and
 * reports the chosen sellers back when the user applies. bindView reads the seller item, filter
 * state and search request from the arguments. It builds initialList with each row's selection
 * flag taken from filterState.selectedSellers, then gives that list to the adapter. Toggling a row
 * updates both initialList and filterState.selectedSellers, and the request's seller ids are later
 * rebuilt from the latter. On apply the page closes if nothing changed; otherwise it runs a search
 * and returns the available sellers and total count as the result.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.listing.ListingFilterAttributeValuesAdapter
import com.priberix.mfandroid.adapter.giybi.listing.ListingFilterAttributeViewData
import com.priberix.mfandroid.databinding.FragmentListingFilterStoreBinding
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.mdomains.dto.giybi.MainFilterResultModel
import com.priberix.mfandroid.mdomains.dto.giybi.SellerSelectionResultModel
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.mdomains.dto.search.SellerSearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.SearchService
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.viewBinding
import java.util.Locale

class ListingFilterStoreFragment : BaseFragment() {

    private val binding by viewBinding(FragmentListingFilterStoreBinding::bind)
    private lateinit var attrAdapter: ListingFilterAttributeValuesAdapter
    /**
     * Shared state: the check callback changes its selectedSellers, getAvailableSellers reads
     * them, and applyResults copies the state into the result.
     */
    private var filterState: ListingFilterFragment.FilterState? = null
    /**
     * Master list that owns the isSelected flags; the adapter shows either this list or a filtered
     * subset of it, so selections survive text filtering.
     */
    private val initialList = arrayListOf<ListingFilterAttributeViewData>()
    private var searchInitialSellers: ArrayList<String> = arrayListOf()
    private var searchRequest: SearchRequest? = null
    /**
     * Names selected when the page opened; apply only uses them to detect whether the selection
     * changed.
     */
    private val selectedStoreNames = arrayListOf<String>()

    private fun apply() {
        val activeList = initialList.filter { it.isSelected }.map { it.valueSearchItem }
        val draftItems = activeList.map { it.name }
        // Sorting makes order irrelevant. If the page opened with [A, B] and the user now has [B,
        // A], it closes without a request. If the user now has only [A], a search runs.
        if (draftItems.sorted() == selectedStoreNames.sorted()) {
            baseActivity.finishCurrentFragment()
        } else {
            getAvailableSellers(ArrayList(activeList))
        }
    }

    private fun applyResults(
        selectedBrands: ArrayList<ValueSearchItemDTO>,
        brands: ArrayList<ValueSearchItemDTO>?,
        totalResultCount:Long?
    ) {
        // The name is left null; the list holds the user's selection and availableSellerList holds
        // the sellers from the search response.
        val sellerSelectionResultModel = SellerSelectionResultModel(
            name = null,
            list = selectedBrands,
            availableSellerList = brands
        )
        // Without incoming filter state, a fresh FilterState carrying only the new total count is
        // returned.
        val mainFilterResultModel = MainFilterResultModel(
            sellerSelectionResultModel = sellerSelectionResultModel,
            filterState = filterState?.copy(
                totalResultCount = totalResultCount
            ) ?: ListingFilterFragment.FilterState(totalResultCount = totalResultCount)
        )
        setResult(mainFilterResultModel)
        baseActivity.finishCurrentFragment()
    }

    /**
     * Builds a new SearchService client on each call; the segment id comes from ClientManager.
     */
    private fun getAvailableSellers(selectedBrands: ArrayList<ValueSearchItemDTO>) {
        val searchSegmentId = ClientManager.clientData.searchSegmentId
        val search =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false
                        )
                    )
                )
            ).create(
                SearchService::class.java
            )

        // Rebuild the request's seller ids from the current selection before searching
        searchRequest?.sellerIdList?.clear()
        // The contains check adds each seller id only once, even if selectedSellers holds the same
        // seller twice.
        filterState?.selectedSellers?.forEach {
            searchRequest?.sellerIdList?.let { list ->
                if (!list.contains(it.value)) {
                    list.add(it.value)
                }
            }
        }

        // The search runs with the updated seller ids plus all other fields of the incoming
        // request. On error only a toast is shown and the page stays open.
        sendRequest(
            request = {
                search.search(
                    searchSegmentId = searchSegmentId,
                    map = searchRequest?.getRequestParams(false, -1),
                    attributeList = searchRequest?.attributes,
                    promotionList = searchRequest?.promotions,
                    sellerIdList = searchRequest?.sellerIdList,
                    categoryIds = searchRequest?.categoryIds,
                    global = searchRequest?.globalPd,
                    voucherId = searchRequest?.voucherId,
                    campaignId = searchRequest?.campaignId,
                )
            },
            onSuccess = { searchResponse: SearchResponse ->
                searchRequest?.sellerIdList?.clear()
                filterState?.selectedSellers?.forEach {
                    // After success the ids are rebuilt a second time, without a duplicate check
                    // this time.
                    searchRequest?.sellerIdList?.add(
                        it.value
                    )
                }
                applyResults(
                    selectedBrands, searchResponse.sellerSearchItems?.valueList,
                    searchResponse.pagination?.totalCount
                )
            },
            onError = {
                printToastMessage(it?.message)
            }
        )
    }

    private fun initToolbar() {
        binding.ivStoreClose.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            sequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {}

        override fun onTextChanged(
            sequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {}

        // Refilters on every edit. The clear icon shows for any non-empty text, even a few spaces,
        // while the list filter treats blank text as no filter.
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            updateList(text)
            binding.ivClear.isVisible = text.isNotEmpty()
        }
    }

    /**
     * Blank text restores the full list. Otherwise it does a case-insensitive substring match in
     * the default locale, so "abc" matches "ABC Store".
     */
    private fun updateList(text: String) {
        attrAdapter.clear()
        val filtered = if (text.isBlank()) {
            initialList
        } else {
            initialList.filter {
                it.valueSearchItem.name.lowercase(Locale.getDefault())
                    .contains(text.lowercase(Locale.getDefault()))
            }
        }
        attrAdapter.addAll(filtered, false)
    }

    fun bindView() {
        val brandSearchItemDTO: SellerSearchItemDTO? =
            if (ArgumentsHelper.hasArgument(arguments, "sellerSearchItemDTO"))
                // API 33 and newer use the typed getSerializable; older versions cast the result,
                // which gives null for a missing argument or a different type.
                if (Build.VERSION.SDK_INT >= 33) arguments?.getSerializable(
                    "sellerSearchItemDTO",
                    SellerSearchItemDTO::class.java
                ) else
                    arguments?.getSerializable("sellerSearchItemDTO") as? SellerSearchItemDTO
            else null

        // filterState stays null if the argument is absent, and every later use of it is
        // null-safe.
        filterState =  if(Build.VERSION.SDK_INT >= 33) arguments?.getSerializable("filterState",
            ListingFilterFragment.FilterState::class.java)
        else  arguments?.getSerializable("filterState") as? ListingFilterFragment.FilterState

        searchRequest =
            if (Build.VERSION.SDK_INT >= 33) arguments?.getSerializable(
                "searchRequest",
                SearchRequest::class.java
            )
            else arguments?.getSerializable("searchRequest") as? SearchRequest
        searchInitialSellers = searchRequest?.sellerIdList as ArrayList<String>

        // Ids of sellers that were already selected, used below to pre-check the rows.
        val saveDraftListBrandIds = arrayListOf<String?>()
        filterState?.selectedSellers?.forEach{
            saveDraftListBrandIds.add(it.value)
        }
        filterState?.selectedSellers?.forEach{
            selectedStoreNames.add(it.name)
        }

        initToolbar()

        // The adapter reports rows by item, so the matching row in initialList is found by seller
        // value and its flag is updated there.
        attrAdapter = ListingFilterAttributeValuesAdapter { item, isChecked ->
            val data = initialList.first { it.valueSearchItem.value == item.valueSearchItem.value }
            data.isSelected = isChecked
            val value = item.valueSearchItem
            val idList = filterState?.selectedSellers
            // Checking appends the seller; unchecking removes every entry with that value,
            // duplicates included.
            if (isChecked) idList?.add(value) else idList?.removeAll { it.value == value.value }
            // If there was no list, an empty one is stored.
            filterState?.selectedSellers = idList ?: arrayListOf()
        }
        binding.storeList.adapter = attrAdapter

        // Cleared before filling so that binding again does not duplicate rows.
        initialList.clear()
        brandSearchItemDTO?.valueList?.forEach {
            val isSelected = saveDraftListBrandIds.contains(it.value)
            initialList.add(
                ListingFilterAttributeViewData(
                    valueSearchItem = it,
                    isSelected = isSelected
                )
            )
        }

        attrAdapter.addAll(initialList, false)

        binding.applyBtn.setOnClickListener {
            apply()
        }

        binding.etStoreSearchBar.addTextChangedListener(textWatcher)
        // Setting empty text fires the watcher, which restores the full list and hides the clear
        // icon.
        binding.ivClear.setOnClickListener {
            with(binding.etStoreSearchBar) {
                setText("")
                clearFocus()
                hideKeyboard()
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_listing_filter_store
    }

    override fun getPageTitleForABS(): Int {
        return R.string.empty
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the page index before the base class creates the view.
        setPageIndex(PageManagerFragment.LISTING_FILTER_STORE_PAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, because the binding and adapter setup need it.
        bindView()
    }
}
