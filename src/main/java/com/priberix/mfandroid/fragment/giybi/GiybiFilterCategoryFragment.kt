/*
 * Shows a category list, lets the user expand a category by fetching its sub-categories from the
 * search service, and returns the selected row's data as the filter result. onViewCreated calls
 * bindView, which builds the first rows from the fragment arguments, or reuses a saved row list
 * from the filter state, and attaches them to the adapter. The adapter is given getSubCategories,
 * which sends a search for one row and inserts the returned categories as deeper rows. All of
 * these methods share the adapter's row list and searchRequest, and applyFilter reads the selected
 * row from that list before closing the page.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.mdomains.dto.search.AttributeSearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.CategorySearchItemDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.listing.ListingFilterCategoryAdapter
import com.priberix.mfandroid.adapter.giybi.listing.ListingFilterCategoryViewData
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.giybi.CategorySelectionResultModel
import com.priberix.mfandroid.model.giybi.MainFilterResultModel
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.SearchService
import com.priberix.mfandroid.widget.OSButton


class GiybiFilterCategoryFragment : BaseFragment() {

    /**
     * Starts empty and is filled in bindView; getSubCategories is passed as a function reference
     * so the adapter can ask for a row's children, and its data list is the only row state
     * applyFilter reads.
     */
    private val categoryAdapter: ListingFilterCategoryAdapter =
        ListingFilterCategoryAdapter(arrayListOf(), this::getSubCategories)
    /**
     * Set in bindView from the arguments; getSubCategories copies its request parameters, so while
     * it is null no parameter map is built and a null map is sent.
     */
    var searchRequest: SearchRequest? = null

    private fun applyFilter() {
        // first needs a selected row and throws when none is selected; in the list that bindView
        // builds itself, the header row is created selected.
        categoryAdapter.data.first { it.isSelected }.let {
            // Only the middle slot of the result is filled: it holds the full row list plus the
            // selected row's sub-categories and attributes.
            setResult(
                MainFilterResultModel(
                    null,
                    CategorySelectionResultModel(
                        categoryAdapter.data,
                        it.subCategories,
                        it.attributes
                    ),
                    null
                )
            )
            baseActivity.finishCurrentFragment()
        }
    }


    private fun getSubCategories(bulk: ListingFilterCategoryViewData) {
        // The categoryId put is skipped when there is no request; for the header row, which has no
        // categorySearchItem, the id put is null.
        val request = searchRequest?.getRequestParams(false, -1)
        request?.put("categoryId", bulk.categorySearchItem?.categoryDTO?.id)
        val clientData = ClientManager.getInstance().clientData
        val searchSegmentId = clientData.getSearchSegmentId()
        val searchService = RetrofitApi.getService<SearchService>()

        // Read before the request is sent, so the response can be handed to the adapter under the
        // tapped row's id.
        val bulkId = bulk.categorySearchItem?.categoryDTO?.id
        sendRequest(
            request = {
                searchService.search(
                    searchSegmentId = searchSegmentId,
                    map = request,
                    attributeList = emptyList(),
                    promotionList = null,
                    sellerIdList = null,
                    categoryIds = null,
                    global = null,
                    voucherId = null,
                    campaignId = null
                )
            },
            onSuccess = { t ->
                val categoryList = arrayListOf<ListingFilterCategoryViewData>()
                // The tapped row keeps the attributes and sub-categories returned for its own
                // category; applyFilter reads them from the selected row.
                bulk.attributes = t.attributeSearchItems.orEmpty()
                bulk.subCategories = t.categories

                for (categorySearchItemDTO in t.categories) {
                    // Each child sits one level below the tapped row (a row at level 1 yields
                    // children at level 2) and carries the whole response's attribute list.
                    categoryList.add(
                        ListingFilterCategoryViewData(
                            categorySearchItemDTO.categoryDTO.name,
                            bulk.deepLevel + 1,
                            false,
                            false,
                            categorySearchItemDTO,
                            attributes = t.attributeSearchItems.orEmpty()
                        )
                    )
                }
                categoryAdapter.addAll(bulkId, categoryList)
            },
            // onSuccess and onError run only while the fragment is started.
            onError = { error -> printToastMessage(error?.message) }
        )
    }

    private fun initToolbar() {
        requireView().findViewById<AppCompatImageView>(R.id.iv_category_close)
            .setOnClickListener {
                requireActivity().onBackPressed()
            }
    }

    fun bindView() {

        initToolbar()
        // The non-null cast makes "searchRequest" a required argument; a missing one throws here,
        // as do the casts for "categories", "attributes" and "filterState" below.
        searchRequest = arguments?.getSerializable("searchRequest") as SearchRequest

        val selectedCategoryName =
            arguments?.getString("categoryName").orEmpty()

        val categorySearchItemDTOs =
            arguments?.getSerializable("categories") as ArrayList<CategorySearchItemDTO>

        val attributeSearchItems =
            arguments?.getSerializable("attributes") as ArrayList<AttributeSearchItemDTO>


        val filterState = arguments?.getSerializable("filterState") as GiybiFilterFragment.FilterState


        val isLastCategorySelectionListNotEmpty = !filterState.lastCategorySelectionList.isNullOrEmpty()

        val allCategoryList = arrayListOf<ListingFilterCategoryViewData>()
        // A saved row list is reused as it is, so the header and child rows below are built only
        // the first time.
        if (isLastCategorySelectionListNotEmpty) {
            allCategoryList.addAll(filterState.lastCategorySelectionList!!)
        } else {
            // For example, a category name "Shoes" gives a header row "Shoes" with children at
            // level 1, while a blank name gives the R.string.all header with children at level 0.
            val isCategorySelected = selectedCategoryName.isNotBlank()
            val deepLevel = if (isCategorySelected) 1 else 0
            val bulkPosition = if (isCategorySelected) selectedCategoryName else getString(R.string.all)

            // The header row is always at level 0, starts selected, and holds the argument lists,
            // so applying without expanding anything returns the initial categories and
            // attributes.
            allCategoryList.add(
                ListingFilterCategoryViewData(
                    bulkPosition,
                    0,
                    true,
                    true,
                    null,
                    attributes = attributeSearchItems,
                    subCategories = categorySearchItemDTOs
                )
            )

            categorySearchItemDTOs.forEach { search ->
                allCategoryList.add(
                    ListingFilterCategoryViewData(
                        search.categoryDTO.name,
                        deepLevel,
                        false,
                        false,
                        search
                    )
                )
            }
        }

        // The rows are loaded into the adapter before it is attached to the list view.
        categoryAdapter.addAll(allCategoryList)
        val recyclerView: RecyclerView = requireView().findViewById(R.id.subCategoryList)
        recyclerView.adapter = categoryAdapter
        requireView().findViewById<OSButton>(R.id.applyBtnCategory).setOnClickListener {
            applyFilter()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // pageIndex is set before the base class creates the view.
        pageIndex = PageManagerFragment.GIYBI_FILTER_CATEGORY_PAGE
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindView runs only here because it needs requireView, which works only once the view
        // exists.
        bindView()
    }

    override fun onDataReceived() {

    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_giybi_filter_category
    }


    override fun getPageTitleForABS(): Int = R.string.empty

    override fun getPageViewModel(): Nothing? = null

    override fun onBackPressed(): Boolean {
        return false
    }
}
