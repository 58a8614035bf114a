/*
 * Shows the category step of a listing filter as a flat list of rows with a depth level. It
 * fetches child categories when a row's callback fires, and on apply re-runs the search to get
 * fresh attributes and a total count, which it posts as a result before closing itself. The
 * `SearchRequest` from the arguments is shared, mutable state: `getAvailableAttributes`,
 * `updateSearchRequest` and `sendSearchRequest` rewrite its `categoryIds` and `attributes` in
 * turn. `bindView` must run before any click or row callback, because it fills the lateinit
 * adapter and `initialCategoryId`.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.listing.CategorySelectionResultModel
import com.priberix.mfandroid.adapter.giybi.listing.ListingFilterCategoryAdapter
import com.priberix.mfandroid.adapter.giybi.listing.ListingFilterCategoryViewData
import com.priberix.mfandroid.databinding.FragmentListingFilterCategoryBinding
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.ListingFilterFragment.FilterState
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.giybi.MainFilterResultModel
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.mdomains.dto.search.AttributeSearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.CategorySearchItemDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.SearchService
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.helper.ArgumentsHelper

class ListingFilterCategoryFragment : BaseFragment() {
    private val binding by viewBinding(FragmentListingFilterCategoryBinding::bind)
    /**
     * Read from the arguments in bindView. While it is null, every safe call on it is skipped and
     * the search calls get null or empty parameters.
     */
    private var searchRequest: SearchRequest? = null
    private lateinit var categoryAdapter: ListingFilterCategoryAdapter
    /**
     * Category id the screen was opened for. It is the fallback id when no category id is
     * selected, and `shouldFinishFlow` tests for it.
     */
    private var initialCategoryId: Long = 0L

    /**
     * Reads the same `filterState` key that bindView reads separately; a missing key or a value of
     * another type gives null. Only applyFilter uses it.
     */
    @Suppress("DEPRECATION")
    private val filterState: FilterState? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get("filterState") as? FilterState
    }

    /**
     * Runs only after sendSearchRequest succeeds. The adapter data must be non-empty, since
     * `first()` throws on an empty list. The full row list is stored in the result so a later
     * visit can rebuild the same selection from `lastCategorySelectionList`.
     */
    private fun applyFilter(newAttributeList: List<AttributeSearchItemDTO>, totalResultCount: Long?) {
        val selectedCategoryList = categoryAdapter.data.filter { it.isSelected }.toMutableList()
        val firstCategorySelection = categoryAdapter.data.first()

        // Nothing selected: fall back to the first entry
        if (selectedCategoryList.isEmpty()) {
            firstCategorySelection.isSelected = true
            selectedCategoryList.add(firstCategorySelection)
        }

        // The shared request loses its web URL here, so it no longer carries one.
        searchRequest?.webUrl = null

        val selectedAttributeList = mutableListOf<AttributeSearchItemDTO>()
        for (selectedCategory in selectedCategoryList) {
            selectedAttributeList.addAll(selectedCategory.attributes)
        }

        // The reported sub-categories come from the first selected row only; with rows All and A
        // both selected, All's children are used.
        val lastResultData = CategorySelectionResultModel(
            lastCategorySelectionList = categoryAdapter.data,
            subCategories = selectedCategoryList.first().subCategories,
            attributes = newAttributeList
        )

        // Keeps every other field of the incoming state and swaps in only the new count; with no
        // incoming state, the count is the only value set.
        val currentFilterState = filterState?.copy(totalResultCount = totalResultCount)
            ?: FilterState(totalResultCount = totalResultCount)

        val data = MainFilterResultModel(
            attributeSelectionResult = null,
            categorySelectionResult = lastResultData,
            filterState = currentFilterState
        )
        // The result is set before the fragment is closed, so it is in place when this screen goes
        // away.
        setResult(data)
        baseActivity.finishCurrentFragment()
    }

    /**
     * Apply button handler. It clears the old attributes, then either closes without a network
     * call when the category choice is unchanged, or stores the new ids and re-runs the search.
     */
    private fun getAvailableAttributes() {
        searchRequest?.attributes?.clear()
        val selectedCategoryIds = prepareSelectedCategoryIds()

        if (shouldFinishFlow(selectedCategoryIds)) {
            baseActivity.finishCurrentFragment()
            return
        }

        updateSearchRequest(selectedCategoryIds)
        sendSearchRequest()
    }

    /**
     * Called through the adapter callback with the tapped row. The category is sent through the
     * params map with `categoryIds` null, and the response's categories become that row's
     * children.
     */
    private fun getSubCategories(viewData: ListingFilterCategoryViewData) {
        val paramsMap = searchRequest?.getRequestParams(false, -1)
        val attributes = searchRequest?.attributes ?: emptyList()
        val promotions = searchRequest?.promotions ?: emptyList()
        val categoryId = viewData.categorySearchItem?.categoryDTO?.id

        // If the request is null the map is null and nothing is put; for the "All" row the
        // category id is null, so a null value is stored under the key.
        paramsMap?.put("categoryId", categoryId)
        val searchSegmentId = ClientManager.clientData.searchSegmentId

        // A new Retrofit client and service are built on every call.
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(SearchService::class.java)

        sendRequest(
            request = {
                service.search(
                    searchSegmentId = searchSegmentId,
                    map = paramsMap,
                    attributeList = attributes,
                    promotionList = promotions,
                    sellerIdList = searchRequest?.sellerIdList,
                    categoryIds = null,
                    global = searchRequest?.globalPd,
                    voucherId = searchRequest?.voucherId,
                    campaignId = searchRequest?.campaignId
                )
            },
            onSuccess = { searchResponse ->
                val subCategories: ArrayList<ListingFilterCategoryViewData> = ArrayList()
                val categoryDTOList = ArrayList<CategorySearchItemDTO>()
                viewData.attributes = searchResponse.attributeSearchItems ?: arrayListOf()
                for (subCategory in searchResponse.categories) {
                    // The raw DTOs are collected as well so the tapped row's `subCategories` can
                    // be reported later by applyFilter.
                    categoryDTOList.add(subCategory)
                    // Children sit one level deeper than the tapped row and start unselected and
                    // collapsed.
                    subCategories.add(
                        ListingFilterCategoryViewData(
                            name = subCategory.categoryDTO.name,
                            deepLevel = viewData.deepLevel + 1,
                            isSelected = false,
                            isExpand = false,
                            categorySearchItem = subCategory,
                            parentViewData = viewData,
                            attributes = searchResponse.attributeSearchItems ?: arrayListOf()
                        )
                    )
                }

                viewData.subCategories = categoryDTOList
                categoryAdapter.addAll(categoryId, subCategories)
            },
            onError = {
                printToastMessage(it?.message)
            }
        )
    }

    private fun initToolbar() {
        binding.ivCategoryClose.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Rows without a category (the "All" row) drop out; selected rows All and 12 give [12].
     */
    private fun prepareSelectedCategoryIds(): MutableList<Long> {
        return categoryAdapter.data
            .filter { it.isSelected }
            .mapNotNull { it.categorySearchItem?.categoryDTO?.id }
            .toMutableList()
    }

    /**
     * Rebuilds `categoryIds` from the adapter and replaces what updateSearchRequest set, then
     * searches and hands the attributes and total count to applyFilter.
     */
    private fun sendSearchRequest() {
        val searchSegmentId = ClientManager.clientData.searchSegmentId
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(SearchService::class.java)
        // Attributes are emptied so the search is narrowed by categories only.
        searchRequest?.attributes?.clear()
        searchRequest?.let {
            // Detection is by display name against the localized string, so any selected row with
            // that exact name counts as "All".
            val isAllSelected = categoryAdapter.data
                .filter { category -> category.isSelected }
                .any { finalData -> finalData.name == resString(R.string.all) }

            // With "all" selected every listed category id is sent, otherwise only the selected ones
            val attributes = ArrayList<Long>()
            // Rows All(selected), 12 and 34 give [12, 34]; with All unselected and 34 selected,
            // the branch below reduces this to [34].
            categoryAdapter.data.forEach { data ->
                data.categorySearchItem?.categoryDTO?.id?.let { attributes.add(it) }
            }

            // In this branch a selected row with no category id contributes 0L.
            if (!isAllSelected) {
                attributes.clear()
                attributes.addAll(
                    categoryAdapter.data.filter { finalData ->
                        finalData.isSelected && finalData.name != resources.getString(R.string.all)
                    }.map { mappedData ->
                        mappedData.categorySearchItem?.categoryDTO?.id ?: 0L
                    }
                )
            }

            it.categoryIds = attributes
            // An empty list, such as "All" with no category rows, falls back to
            // [initialCategoryId].
            if (it.categoryIds.isEmpty()) {
                it.categoryIds.add(initialCategoryId)
            }
        }

        sendRequest(
            request = {
                service.search(
                    searchSegmentId = searchSegmentId,
                    map = searchRequest?.getRequestParams(false, -1),
                    attributeList = searchRequest?.attributes,
                    promotionList = searchRequest?.promotions ?: emptyList(),
                    sellerIdList = searchRequest?.sellerIdList,
                    categoryIds = searchRequest?.categoryIds,
                    global = searchRequest?.globalPd,
                    voucherId = searchRequest?.voucherId,
                    campaignId = searchRequest?.campaignId
                )
            },
            onSuccess = { searchResponse ->
                val newAttributeList = searchResponse.attributeSearchItems ?: arrayListOf()
                applyFilter(newAttributeList, searchResponse.pagination?.totalCount)
            },
            onError = {
                printToastMessage(it?.message)
            }
        )
    }

    /**
     * Returns true when there is nothing to change. With initialCategoryId 7, selected [7] and
     * existing [] it returns true. The last check is ordered list equality, so [3, 5] matches [3,
     * 5] but not [5, 3].
     */
    private fun shouldFinishFlow(selectedCategoryIds: List<Long>): Boolean {
        val existingCategoryIds = searchRequest?.categoryIds ?: emptyList()
        val isCurrentCategorySelected = selectedCategoryIds.contains(initialCategoryId)

        return (selectedCategoryIds.isEmpty() && existingCategoryIds.isEmpty()) ||
                (isCurrentCategorySelected && existingCategoryIds.isEmpty()) ||
                selectedCategoryIds == existingCategoryIds
    }

    /**
     * Mutates the caller's list and stores that same list instance on the request.
     */
    private fun updateSearchRequest(selectedCategoryIds: MutableList<Long>) {
        if (selectedCategoryIds.isEmpty()) {
            selectedCategoryIds.add(initialCategoryId)
        }
        searchRequest?.categoryIds = selectedCategoryIds
    }

    override fun getLayoutID(): Int = R.layout.fragment_listing_filter_category

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The page index is set before the base class builds the view.
        setPageIndex(PageManagerFragment.LISTING_FILTER_CATEGORY_PAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view binding can resolve the views.
        bindView()
    }


    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun bindView() {
        initToolbar()
        searchRequest = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("searchRequest", SearchRequest::class.java)
            } else {
                it.getSerializable("searchRequest") as? SearchRequest
            }
        }
        // `Bundle.getLong` returns 0L when the key is absent.
        initialCategoryId = arguments?.getLong("categoryId") as Long
        arguments?.let {
            if (ArgumentsHelper.hasArgument(it, "categoryIds")) {
                // The ids arrive as strings and are parsed with `toLong()`, which throws on
                // non-numeric text; they are appended to the request's existing list, not
                // replacing it.
                it.getStringArrayList("categoryIds")?.let {
                    searchRequest?.categoryIds?.addAll(it.map { x -> x.toLong() })
                }
            }
        }
        val categoryCardView: List<CategorySearchItemDTO>? = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("categories", ArrayList::class.java) as ArrayList<CategorySearchItemDTO>?
            } else {
                it.getSerializable("categories") as? ArrayList<CategorySearchItemDTO>
            }
        }

        val selectedAttributes: List<AttributeSearchItemDTO>? = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("attributes", ArrayList::class.java) as ArrayList<AttributeSearchItemDTO>?
            } else {
                it.getSerializable("attributes") as? ArrayList<AttributeSearchItemDTO>
            }
        }

        // This local shadows the fragment's `arguments` property for the rest of the method.
        val arguments: FilterState? = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("filterState", FilterState::class.java)
            } else {
                it.getSerializable("filterState") as? FilterState
            }
        }
        val isNotEmpty = arguments?.lastCategorySelectionList?.isNotEmpty() ?: false

        val categories = ArrayList<ListingFilterCategoryViewData>()

        // A saved list is reused as it is, keeping earlier selection and expansion. Otherwise
        // categories [A, B] give rows All (selected, expanded, holding A and B as sub-categories
        // plus the passed attributes), then A and B at depth 0.
        if (isNotEmpty) {
            categories.addAll(arguments?.lastCategorySelectionList!!)
        } else {
            categories.add(
                ListingFilterCategoryViewData(
                    name = getString(R.string.all),
                    deepLevel = 0,
                    isSelected = true,
                    isExpand = true,
                    categorySearchItem = null,
                    attributes = selectedAttributes ?: emptyList(),
                    subCategories = categoryCardView ?: emptyList()
                )
            )
            categoryCardView?.let { cards ->
                cards.forEach { category ->
                    categories.add(
                        ListingFilterCategoryViewData(
                            name = category.categoryDTO.name,
                            deepLevel = 0,
                            isSelected = false,
                            isExpand = false,
                            categorySearchItem = category
                        )
                    )
                }
            }
        }

        // Starts empty; each row callback goes to getSubCategories with that row.
        categoryAdapter = ListingFilterCategoryAdapter(ArrayList()) {
            getSubCategories(it)
        }

        categoryAdapter.addAll(categories)
        binding.subCategoryList.adapter = categoryAdapter

        binding.applyBtnCategory.setOnClickListener {
            getAvailableAttributes()
        }

    }

}
