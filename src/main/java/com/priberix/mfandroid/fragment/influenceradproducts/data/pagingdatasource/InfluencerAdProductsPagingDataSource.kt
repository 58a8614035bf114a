package com.priberix.mfandroid.fragment.influenceradproducts.data.pagingdatasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priberix.mfandroid.exception.ErrorResult
import com.priberix.mfandroid.fragment.influenceradproducts.data.model.InfluencerAdProduct
import com.priberix.mfandroid.fragment.influenceradproducts.data.model.InfluencerAdProductCategory
import com.priberix.mfandroid.fragment.influenceradproducts.data.model.InfluencerAdProductsPagingModel
import com.priberix.mfandroid.fragment.influenceradproducts.data.service.InfluencerAdProductsService
import com.google.gson.Gson
import java.io.IOException
import okhttp3.ResponseBody

/**
 * Influencer Ad Products Paging Data Source
 * Implements page-based pagination for influencer ad products API
 *
 * Uses page numbers as keys:
 * - Page 0: First page
 * - calculateNextPage: increments until last page
 * - calculatePreviousPage: decrements but never below 0
 *
 * Also extracts ad product categories from each response and prepends
 * the static "Tümü" entry with an empty code.
 */
class InfluencerAdProductsPagingDataSource(
    private val service: InfluencerAdProductsService,
    private val adId: String,
    private val categoryGroupCode: String,
    private val onFetchCategories: (List<InfluencerAdProductCategory>) -> Unit
) : PagingSource<Int, InfluencerAdProduct>() {

    companion object {
        const val ITEMS_PER_PAGE = 10
        private const val INITIAL_PAGE = 0

        /**
         * Static "Tümü" category with empty code to show all products
         * Prepended to the category list from the API response
         */
        private const val ALL_CATEGORIES_CODE = ""
        private const val ALL_CATEGORIES_VALUE = "Tümü"
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InfluencerAdProduct> {
        return try {
            // A missing key means an initial load, which starts at page 0; the page number is sent
            // as the offset, not an item count.
            val currentPage = params.key ?: INITIAL_PAGE

            val response = service.getInfluencerAdProducts(
                adId = adId,
                categoryGroupCode = categoryGroupCode,
                page = currentPage,
                pageSize = ITEMS_PER_PAGE
            )

            // A null body is treated as failure even when the status is successful, and the
            // message may be empty.
            if (response?.body() == null) {
                val errorMessage = getErrorMessage(response?.errorBody())
                return LoadResult.Error(Exception(errorMessage))
            }

            // Extract categories from the response and prepend static "Tümü" category
            val staticCategory = InfluencerAdProductCategory(
                code = ALL_CATEGORIES_CODE,
                name = ALL_CATEGORIES_VALUE
            )
            // The static entry is always first, so the list is never empty even when the response
            // has no categories.
            val categories = listOf(staticCategory) + (response?.body()?.adProductCategories ?: emptyList())
            // Runs on every page load, so each later page replaces the categories reported by the
            // one before it.
            onFetchCategories(categories)

            val products = response?.body()?.advertisements ?: emptyList()
            val prevKey = calculatePreviousPage(currentPage)
            // The next key comes from the server's paging model, not from currentPage; with no
            // model it becomes 0 against a last page of -1, so paging stops.
            val nextKey = calculateNextPage(response?.body()?.pagingModel)

            LoadResult.Page(
                data = products,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: IOException) {
            LoadResult.Error(Exception(e.message))
        } catch (e: Exception) {
            LoadResult.Error(Exception(e.message))
        }
    }

    override fun getRefreshKey(state: PagingState<Int, InfluencerAdProduct>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        // Prefers the anchor page's prevKey plus one and falls back to nextKey minus one; returns
        // null when neither exists, so refresh restarts at page 0.
        return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }

    /**
     * Calculate previous page number
     * Never goes below 0 (INITIAL_PAGE)
     */
    private fun calculatePreviousPage(page: Int): Int? {
        // Page 0 has no previous page; any other page steps back by one.
        return if (page == INITIAL_PAGE) null else page - 1
    }

    /**
     * Calculate next page number
     * Stops when reaching the last page
     */
    private fun calculateNextPage(pagingModel: InfluencerAdProductsPagingModel?): Int? {
        // Pages are zero-based: with pageCount 3, lastPage is 2, so page 1 yields 2 and page 2
        // yields null.
        val currentPage = pagingModel?.currentPage ?: 0
        val lastPage = (pagingModel?.pageCount ?: 0) - 1
        return if (currentPage < lastPage) currentPage + 1 else null
    }

    /**
     * Parse error message from API error response
     */
    private fun getErrorMessage(errorBody: ResponseBody?): String {
        // Every failure path yields an empty string rather than throwing, so load always builds
        // its error from a non-null message.
        if (errorBody == null) return ""

        return try {
            val gson = Gson()
            // string() consumes the error body, so it can be read only once.
            val body = gson.fromJson(errorBody.string(), ErrorResult::class.java)
            body.errorMessage?.message ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
