/*
 * Shows the values of one filter attribute as a searchable, checkable list and returns a refreshed
 * search result to the previous screen. bindView reads the attribute, filter state and search
 * request from the arguments. It builds initialList from the attribute's values, marking the ones
 * already selected, and gives that list to the adapter. Each check in the adapter is copied into
 * both initialList and filterState.selectedAttributes. Search text only changes what the adapter
 * shows. Apply rebuilds the request's attributes from filterState, runs the search, and passes the
 * selection, the new attributes and the total count back through setResult before finishing.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.listing.ListingFilterAttributeValuesAdapter
import com.priberix.mfandroid.adapter.giybi.listing.ListingFilterAttributeViewData
import com.priberix.mfandroid.databinding.FragmentListingFilterAttributeBinding
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.giybi.AttributeSelectionResultModel
import com.priberix.mfandroid.mdomains.dto.giybi.MainFilterResultModel
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.mdomains.dto.search.AttributeSearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.SearchService
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.sticky_header.StickyHeadersLinearLayoutManager
import java.util.Locale

class ListingFilterAttributesFragment : BaseFragment() {

    private val binding by viewBinding(FragmentListingFilterAttributeBinding::bind)
    /**
     * Copy of the request's attribute values taken in bindView.
     */
    private var searchInitialAttributes: ArrayList<String> = arrayListOf()
    /**
     * True only when the attribute's name is in stickySectionAttributeNames; it picks the
     * sticky-header layout manager and is passed to every adapter fill.
     */
    private var hasStickySectionTitle: Boolean = false
    private val stickySectionAttributeNames = listOf("Marka")
    private lateinit var attrAdapter: ListingFilterAttributeValuesAdapter
    /**
     * Holds the attribute's name, set in bindView; it is the key into
     * filterState.selectedAttributes, the toolbar title and the name in the result.
     */
    private var itemName: String? = ""
    private var filterState: ListingFilterFragment.FilterState? = null
    private val selectedAttributeNames: ArrayList<String> = arrayListOf()
    /**
     * Holds every value of the attribute with its checked flag, while the adapter may show only a
     * filtered subset. Checks are written here, so filtering never loses a selection.
     */
    private val initialList: ArrayList<ListingFilterAttributeViewData> = arrayListOf()
    internal var searchRequest: SearchRequest? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        // Runs on every edit: the list is filtered again and the clear icon shows only while the
        // query is non-empty.
        override fun afterTextChanged(s: Editable) {
            val query = s.toString()
            updateList(query)
            binding.ivClear.visibility = if (query.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }


    private fun initToolbar() { binding.attributeName.text = itemName
        binding.ivAttributeClose.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Reads selections from initialList rather than the adapter, so checked values hidden by the
     * current search are still sent.
     */
    private fun apply() {
        val selectedItems = arrayListOf<ValueSearchItemDTO>()
        initialList.forEach { it ->
            if (it.isSelected) {
                selectedItems.add(it.valueSearchItem)
            }
        }
        getAvailableAttributes(selectedItems)
    }

    private fun getAvailableAttributes(selectedItems: ArrayList<ValueSearchItemDTO>) {
        val segmentId = ClientManager.clientData.searchSegmentId
        val service =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(), false
                        )
                    )
                )
            ).create(SearchService::class.java)

        // Rebuilds the request's attributes from the selected values of every attribute in
        // filterState, not only this one, and skips duplicates. If searchRequest or its attributes
        // list is null, nothing is added.
        searchRequest?.attributes?.clear()
        filterState?.selectedAttributes?.values?.forEach { it ->
            it.forEach {
                searchRequest?.attributes?.let { attributes ->
                    if (attributes.contains(it.value).not()) {
                        searchRequest?.attributes?.add(it.value)
                    }
                }
            }
        }

        sendRequest(
            request = {
            service.search(
                segmentId,
                searchRequest?.getRequestParams(false, -1),
                searchRequest?.attributes,
                searchRequest?.promotions,
                searchRequest?.sellerIdList,
                searchRequest?.categoryIds,
                searchRequest?.globalPd,
                searchRequest?.voucherId,
                searchRequest?.campaignId
            )
        }, onSuccess = { data ->
            // Restore the request's attributes from the current selections
            searchRequest?.attributes?.clear()
            searchRequest?.attributes?.addAll(filterState?.selectedAttributes?.values?.map { it -> it.map { it.value } }?.flatten() ?: listOf())
            applyResults(selectedItems, data.attributeSearchItems ?: arrayListOf(), data.pagination?.totalCount)
        }, onError = {
                printToastMessage(it?.message)
            }
        )
    }


    private fun applyResults(selectedItems: ArrayList<ValueSearchItemDTO>, newAttributeList: List<AttributeSearchItemDTO>, totalResultCount: Long?) {
        // The result carries this attribute's name, its selected values and the new attribute
        // list, plus a copy of filterState holding the new total count. It is set before the
        // fragment is finished.
        setResult(
            MainFilterResultModel(
                AttributeSelectionResultModel(
                    itemName, selectedItems, newAttributeList.toMutableList()
                ), filterState = filterState?.copy(totalResultCount = totalResultCount)
            )
        )
        baseActivity.finishCurrentFragment()
    }

    /**
     * Case-insensitive substring match using the default locale, so "ab" matches "Cable". A blank
     * or whitespace-only query restores the full initialList.
     */
    private fun updateList(query: String) {
        attrAdapter.apply {
            clear()
            addAll(
                if (query.isBlank()) initialList
                else initialList.filter { it.valueSearchItem.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) },
                hasStickySectionTitle
            )
        }
    }

    fun bindView() {
        // API 33 and above use the typed getSerializable; older versions cast the result. The !!
        // throws if the attribute or the filter state is missing, while searchRequest may stay
        // null.
        val attributeSearchItemDTO = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("attributeSearchItemDTO", AttributeSearchItemDTO::class.java)
        } else {
            @Suppress("DEPRECATION") arguments?.getSerializable("attributeSearchItemDTO") as? AttributeSearchItemDTO
        }!!

        filterState = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("filterState", ListingFilterFragment.FilterState::class.java)
        } else {
            @Suppress("DEPRECATION") arguments?.getSerializable("filterState") as? ListingFilterFragment.FilterState
        }!!

        searchRequest = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("searchRequest", SearchRequest::class.java)
        } else {
            @Suppress("DEPRECATION") arguments?.getSerializable("searchRequest") as? SearchRequest
        }

        hasStickySectionTitle = stickySectionAttributeNames.contains(attributeSearchItemDTO.name)
        searchInitialAttributes.addAll(searchRequest?.attributes ?: listOf())

        itemName = attributeSearchItemDTO.name
        val selectedValueDtoList = arrayListOf<String>()
        // selectedValueDtoList keeps the selected value codes used to pre-check rows;
        // selectedAttributeNames keeps their display names.
        filterState?.selectedAttributes?.get(itemName)?.forEach { selectedValueDtoList.add(it.value) }
        filterState?.selectedAttributes?.get(itemName)?.forEach { selectedAttributeNames.add(it.name) }
        initToolbar()

        // Without sticky titles, the list keeps the layout manager it already has.
        if (hasStickySectionTitle) {
            binding.attributeList.layoutManager = StickyHeadersLinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
        }
        // On each toggle the matching row in initialList is found by value (first throws if none
        // exists) and its flag is updated. The attribute's list in filterState then gains the
        // value, or loses every entry with that value.
        attrAdapter = ListingFilterAttributeValuesAdapter { listingFilterValues, isChecked ->
            initialList.first { ls -> ls.valueSearchItem.value == listingFilterValues.valueSearchItem.value }.apply {
                this.isSelected = isChecked
            }

            val valueDto = listingFilterValues.valueSearchItem
            val list = filterState?.selectedAttributes?.get(itemName) ?: arrayListOf()

            if (isChecked) list.add(valueDto) else list.removeAll { it.value == valueDto.value }
            filterState?.selectedAttributes?.run {
                    itemName?.let {
                        // An emptied list removes the attribute's key, so no empty selection is
                        // ever stored; otherwise the list is put back, which also stores a newly
                        // created list.
                        if(list.isEmpty()){
                            this.remove(it)
                        } else {
                            this.put(it, list)
                        }

                    }
                }

        }

        binding.attributeList.adapter = attrAdapter

        // Cleared before filling so a repeated bind does not duplicate rows.
        initialList.clear()
        attributeSearchItemDTO.valueList.forEach { valueSearchItem ->
            val isSelected = selectedValueDtoList.contains(valueSearchItem.value)
            val filterAttributeViewData = ListingFilterAttributeViewData(
                valueSearchItem = valueSearchItem, isSelected = isSelected
            )
            initialList.add(filterAttributeViewData)
        }

        attrAdapter.addAll(initialList, hasStickySectionTitle)

        binding.applyBtn.setOnClickListener { apply() }

        binding.etAttributeSearchBar.addTextChangedListener(textWatcher)

        binding.ivClear.setOnClickListener {
            // Setting empty text fires the watcher, which restores the full list and hides the
            // clear icon.
            binding.etAttributeSearchBar.setText("")
            binding.etAttributeSearchBar.clearFocus()
            binding.etAttributeSearchBar.hideKeyboard()
        }

        binding.tvFilterClearButton.setOnClickListener {
            attrAdapter.clearAllSelections()
        }
    }

    override fun getLayoutID(): Int = R.layout.fragment_listing_filter_attribute

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindView runs after super.onViewCreated so the view binding is available.
        bindView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The page index is set before the base class creates the view.
        pageIndex = PageManagerFragment.LISTING_FILTER_ATTRIBUTES_PAGE
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
