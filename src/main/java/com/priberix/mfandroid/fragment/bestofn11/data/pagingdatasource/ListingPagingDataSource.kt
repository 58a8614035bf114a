/*
 * Loads product search results page by page for the request's promotions and category ids, with
 * page numbers starting at 1. load fetches one page from the search service. When the page has
 * items and the user is logged in, it asks the watch list service which of those ids are
 * favourites and sets isInWatchList on each item. Page keys come from the current page number and
 * the response's page count. Failures become LoadResult.Error, with the message read from the
 * error body when it can be parsed.
 */
package com.priberix.mfandroid.fragment.bestofn11.data.pagingdatasource

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priberix.mfandroid.exception.ErrorResult
import com.priberix.mfandroid.fragment.bestofn11.data.service.BestOfNService
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.mdomains.dto.validate.request.FavouriteIconDisplayRequest
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.google.gson.Gson
import java.io.IOException
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.ResponseBody

@StabilityInferred(parameters = 0)
class ListingPagingDataSource(
    private val bestOfNService: BestOfNService,
    private val watchListService: WatchListService,
    private val searchRequest: SearchRequest,
) : PagingSource<Int, ProductListingItemDTO>() {
    companion object {
        private const val INITIAL_PAGE = 1
    }

    /**
     * Finds the page nearest the anchor and rebuilds that page's own key. It uses prevKey + 1, so
     * a page with prevKey 2 gives 3. On the first page prevKey is null, so it falls back to
     * nextKey - 1. With no anchor or no keys the result is null.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductListingItemDTO>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition)
        val prevKey = page?.prevKey
        if (prevKey != null) {
            return prevKey + 1
        }
        val page1 = state.closestPageToPosition(anchorPosition) ?: return null
        val nextKey = page1.nextKey ?: return null
        return nextKey - 1
    }

    /**
     * Returns the next page number, or null when there are no items, no pagination info,
     * or the current page is the last one.
     */
    private fun calculateNextPage(
        response: SearchResponse?,
        page: Int,
    ): Int? =
        if (response
                ?.productListingItems.isNullOrEmpty() ||
            (response
                ?.pagination
                ?.pageCount ?: page) <= page
        ) {
            // A missing pageCount falls back to page, so the test is true and paging stops. With
            // pageCount 5, page 5 also stops, while page 4 gives 5.
            null
        } else {
            page + 1
        }

    /**
     * The first page gets no previous key, so paging never asks for page 0.
     */
    private fun calculatePreviousPage(page: Int): Int? =
        if (page == INITIAL_PAGE) {
            null
        } else {
            page - 1
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductListingItemDTO> =
        try {
            val currentPage = params.key ?: INITIAL_PAGE
            // Each service call runs in async on this IO scope and is awaited at once, so load
            // suspends until that call finishes.
            val scope = CoroutineScope(Dispatchers.IO)
            val response =
                scope.async {
                    bestOfNService.search(
                        searchRequest.promotions,
                        searchRequest.categoryIds,
                        currentPage,
                        true,
                    )
                }.await()
            // A null body counts as a failed load. getErrorMessage may yield an empty message.
            if (response.body() == null) {
                val errorMessage = getErrorMessage(response.errorBody())
                LoadResult.Error(Exception(errorMessage))
            } else {
                val searchResponse = response.body()
                val productList = searchResponse?.productListingItems ?: emptyList()
                // Ids are turned into strings because the favourites request and the later
                // comparison both use string ids.
                val favouriteDisplayProductIds = arrayListOf<String>()
                productList.forEach { product ->
                    favouriteDisplayProductIds.add(product.id.toString())
                }
                // For empty pages or signed-out users this request is skipped and isInWatchList is
                // left as the DTO already holds it.
                if (favouriteDisplayProductIds.isNotEmpty() && isUserLogin(NApplication.getAppContext())) {
                    val favouriteProductsResponse =
                        scope.async {
                            watchListService.favouriteIconDisplayList(
                                FavouriteIconDisplayRequest(
                                    favouriteDisplayProductIds,
                                ),
                            )
                        }.await()
                    // A missing favourites body is treated as an empty list, so every item on the
                    // page is marked as not in the watch list.
                    val productIds = favouriteProductsResponse.body()?.productIds ?: emptyList()
                    productList.forEach { product ->
                        var isInWatchList = false
                        if (Objects.nonNull(productIds) && productIds.isEmpty()) {
                            isInWatchList = false
                        } else {
                            productIds.forEach { productId ->
                                if (productId == product.id.toString()) {
                                    isInWatchList = true
                                    // This ends only the current lambda call and the scan goes on,
                                    // but the flag is never set back to false once true.
                                    return@forEach
                                }
                            }
                        }
                        product.isInWatchList = isInWatchList
                    }
                }
                // The page returns the same item objects whose flags were set above. nextKey is
                // worked out from the page count in the body.
                LoadResult.Page(
                    data = productList,
                    prevKey = calculatePreviousPage(currentPage),
                    nextKey = calculateNextPage(response.body(), currentPage),
                )
            }
        } catch (ex: IOException) {
            // Network failures are passed on as errors carrying only the original message.
            LoadResult.Error(Exception(ex.message))
        } catch (ex: Exception) {
            LoadResult.Error(Exception(ex.message))
        }

    /**
     * Parses the error JSON into ErrorResult with Gson and returns its nested message. Reading the
     * body with string() uses it up. A null body, a parse failure or a missing field all give an
     * empty string.
     */
    private fun getErrorMessage(errorBody: ResponseBody?): String {
        errorBody?.let {
            try {
                val gson = Gson()
                val errorResponse: ErrorResult? = gson.fromJson(errorBody.string(), ErrorResult::class.java)
                return errorResponse?.errorMessage?.message.orEmpty()
            } catch (e: Exception) {
                return ""
            }
        }
        return ""
    }

}
