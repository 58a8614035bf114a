/*
 * Shows the values of one search attribute as a selectable, searchable list and sends back both
 * the chosen values and the attribute list that a fresh search returns. The filter state, search
 * request and attribute come from the fragment arguments in bindView, which runs once the view
 * exists. Each tick in the adapter updates both the view-data list and the filter state's map of
 * selected values. Apply rebuilds the request's attribute list from every attribute in that map
 * and runs the search. On success it puts the request's attributes back as they were, sets the
 * result and closes the screen.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.mdomains.dto.search.AttributeSearchItemDTO
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.listing.ListingFilterAttributeValuesAdapter
import com.priberix.mfandroid.adapter.giybi.listing.ListingFilterAttributeViewData
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.giybi.AttributeSelectionResultModel
import com.priberix.mfandroid.model.giybi.MainFilterResultModel
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.SearchService
import com.priberix.mfandroid.widget.OSButton
import com.priberix.mfandroid.widget.OSEditText
import com.priberix.mfandroid.widget.OSTextView
import java.util.Locale

class GiybiFilterAttributesFragment : BaseFragment() {

    private var searchRequest: SearchRequest? = null
    private var searchInitialAttributes = arrayListOf<String>()
    private val attrAdapter = ListingFilterAttributeValuesAdapter { itemViewData, isSelected ->
        val data = initialList.first { it.valueSearchItem.value == itemViewData.valueSearchItem.value }
        data.isSelected = isSelected
        val dto = itemViewData.valueSearchItem
        // When this attribute has no entry yet, a new list is built here and only stored by the
        // put below; an existing list is changed in place.
        val list = filterState?.selectedAttributes?.get(itemName) ?: arrayListOf()
        if (isSelected) {
            list.add(dto)
        } else {
            // Removes by value, so any duplicate entries with the same value are dropped together.
            list.removeAll { it.value == dto.value }
        }
        // An empty list removes the key, so a cleared attribute never stays in the map as an empty
        // entry.
        itemName?.let { name ->
            if (list.isEmpty()) {
                filterState?.selectedAttributes?.remove(name)
            } else {
                filterState?.selectedAttributes?.put(name, list)
            }
        }
    }

    private var filterState: GiybiFilterFragment.FilterState? = null

    private val initialList = arrayListOf<ListingFilterAttributeViewData>()

    /**
     * Starts empty and is set from the attribute's name in bindView.
     */
    private var itemName: String? = ""

    /**
     * Reads selections from initialList rather than the adapter, so values hidden by the search
     * box still count.
     */
    private fun apply() {
        val list = arrayListOf<ValueSearchItemDTO>()
        initialList.forEach {
            if (it.isSelected) {
                list.add(it.valueSearchItem)
            }
        }
        getAvailableAttributes(list)
    }

    private fun applyResults(selectedItems: ArrayList<ValueSearchItemDTO>, newAttributeList: List<AttributeSearchItemDTO>) {
        val result = MainFilterResultModel(AttributeSelectionResultModel(itemName, selectedItems, newAttributeList), null, null)
        setResult(result)
        baseActivity.finishCurrentFragment()
    }

    /**
     * The request sends the chosen values of every attribute in filterState, not only this one.
     * For example, {Color: [c1, c2], Size: [c2, s1]} gives attributes [c1, c2, s1], because each
     * value is added once.
     */
    private fun getAvailableAttributes(selectedItems: ArrayList<ValueSearchItemDTO>) {
        val searchSegmentId = ClientManager.getInstance().clientData.searchSegmentId
        val searchService = RetrofitApi.getService<SearchService>()
        searchRequest?.attributes?.clear()
        filterState?.selectedAttributes?.values?.forEach {
            it.forEach { dto ->
                if (searchRequest?.attributes?.contains(dto.value) == false) {
                    searchRequest?.attributes?.add(dto.value)
                }
            }
        }

        sendRequest(
            request = {
                searchService.search(
                    searchSegmentId = searchSegmentId,
                    map = searchRequest?.getRequestParams(false, -1),
                    attributeList = searchRequest?.attributes, // searchRequest?.attributes can be null
                    promotionList = null,
                    sellerIdList = null,
                    categoryIds = searchRequest?.categoryIds?.filter { it > 0 },
                    global = null,
                    voucherId = null,
                    campaignId = null
                )
            },
            onSuccess = { searchResponse ->
                searchRequest?.attributes?.clear() // search requestten attribute cikartildi.
                searchRequest?.attributes?.addAll(searchInitialAttributes)
                applyResults(selectedItems, searchResponse.attributeSearchItems.orEmpty())
            },
            onError = { error -> printToastMessage(error?.message) }
        )
    }

    private fun initToolbar() {
        val attrName = requireView().findViewById<OSTextView>(R.id.attributeName)
        attrName.text = itemName
        val closeBtn = requireView().findViewById<AppCompatImageView>(R.id.iv_attribute_close)
        closeBtn.setOnClickListener {
            // Leaves through back navigation, so no result is set, but ticks already written into
            // filterState stay there.
            requireActivity().onBackPressed()
        }
    }

    /**
     * Case-insensitive substring match on value names, using the default locale. The key "re"
     * matches both "Red" and "Green", and a blank key shows the whole list.
     */
    private fun updateList(key: String) {
        attrAdapter.clear()
        val list = if (key.isBlank()) {
            initialList
        } else {
            initialList.filter { it.valueSearchItem.name.lowercase(Locale.getDefault()).contains(key.lowercase(Locale.getDefault())) }
        }
        // filter returns the same view-data objects, so ticks made in a filtered view change the
        // entries in initialList.
        attrAdapter.addAll(list, hasStickySectionTitle = false)
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // no implementation needed
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // no implementation needed
        }

        override fun afterTextChanged(s: Editable) {
            updateList(s.toString())
        }
    }

    fun bindView() {
        // The attribute and filter state arguments must be present, because these casts do not
        // allow null; the search request may be missing.
        val dto = arguments?.getSerializable("attributeSearchItemDTO") as AttributeSearchItemDTO
        filterState = arguments?.getSerializable("filterState") as GiybiFilterFragment.FilterState
        searchRequest = arguments?.getSerializable("searchRequest") as SearchRequest?
        searchInitialAttributes.clear()
        // Keeps a copy of the request's starting attributes so that getAvailableAttributes can put
        // them back after its search.
        searchInitialAttributes.addAll(searchRequest?.attributes ?: listOf())

        itemName = dto.name
        // Collects the values already chosen for this attribute so that matching rows start
        // ticked.
        val selectedItems = arrayListOf<String>()
        filterState?.selectedAttributes?.get(itemName)?.forEach { attr ->
            selectedItems.add(attr.value)
        }

        initToolbar()
        val attrList = requireView().findViewById<RecyclerView>(R.id.attributeList)
        attrList.adapter = attrAdapter
        // Cleared first so that binding the view again does not add the values twice.
        initialList.clear()
        dto.valueList.forEach { value ->
            val isSelected = selectedItems.contains(value.value)
            initialList.add(ListingFilterAttributeViewData(value, isSelected))
        }
        attrAdapter.addAll(initialList, hasStickySectionTitle = false)

        val applyBtn = requireView().findViewById<OSButton>(R.id.applyBtn)
        applyBtn.setOnClickListener { apply() }
        val searchBar = requireView().findViewById<OSEditText>(R.id.et_attribute_search_bar)
        searchBar.addTextChangedListener(textWatcher)

        val clearText = requireView().findViewById<AppCompatImageView>(R.id.iv_clear)
        clearText.setOnClickListener {
            // Setting empty text fires afterTextChanged, which calls updateList with a blank key
            // and shows every value again.
            searchBar.setText("")
        }

        val clean = requireView().findViewById<OSTextView>(R.id.cleanBtn)
        clean.setOnClickListener {
            // Both lists are reset because the adapter may show a filtered subset; this attribute's
            // entry is also removed from filterState so the apply step does not send it.
            initialList.forEach { it.isSelected = false }
            itemName?.let { filterState?.selectedAttributes?.remove(it) }
            // Clearing only changes local state; nothing is sent until apply runs.
            attrAdapter.clearAllSelections()
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_giybi_filter_attribute
    }

    override fun getPageViewModel(): PageViewModel? {
        return null
    }

    override fun getPageTitleForABS(): Int {
        return R.string.empty
    }

    override fun onDataReceived() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The page index is set before the base class creates the view.
        setPageIndex(PageManagerFragment.GIYBI_FILTER_ATTRIBUTES_PAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView()
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
