/*
 * Feeds ads into Android Paging by asking the service for zero-based pages of ten, using a fixed
 * query and sort type. Each page that loads reports the total count and sort types through the two
 * callbacks, so they run once per loaded page. The previous key comes from the requested page
 * number, while the next key comes from the server's paging model. Any failure becomes
 * LoadResult.Error.
 */
package com.priberix.mfandroid.fragment.influencerads.data.pagingdatasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.priberix.mfandroid.exception.ErrorResult
import com.priberix.mfandroid.fragment.influencerads.data.model.InfluencerAdsPagingModel
import com.priberix.mfandroid.fragment.influencerads.data.model.InfluencerAdsResponse
import com.priberix.mfandroid.fragment.influencerads.data.model.InfluencerAdsSortType
import com.priberix.mfandroid.fragment.influencerads.data.service.InfluencerAdsService
import com.priberix.mfandroid.fragment.influencerdashboard.data.model.InfluencerAd
import com.google.gson.Gson

import java.io.IOException

import okhttp3.ResponseBody

class InfluencerAdsPagingDataSource(
    private val service: InfluencerAdsService,
    private val query: String?,
    private val sortType: String?,
    private val onFetchTotalCount: (Int?) -> Unit,
    private val onFetchSortTypes: (List<InfluencerAdsSortType>?) -> Unit
) : PagingSource<Int, InfluencerAd>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InfluencerAd> {
        // A null key means the first load, which starts at page 0.
        val currentPage = params.key ?: INITIAL_PAGE
        return try {
            val response = service.getInfluencerAds(
                page = currentPage,
                pageSize = ITEMS_PER_PAGE,
                query = query,
                sortType = sortType
            )

            // Success is decided only by whether the body is non-null, not by the status code.
            if (response.body() != null) {
                val body: InfluencerAdsResponse? = response.body()
                onFetchTotalCount(body?.pagingModel?.totalCount)
                onFetchSortTypes(body?.availableSortTypes)
                LoadResult.Page(
                    data = body?.advertisements ?: emptyList(),
                    prevKey = calculatePreviousPage(currentPage),
                    nextKey = calculateNextPage(body?.pagingModel)
                )
            } else {
                val errorMessage = getErrorMessage(response.errorBody())
                LoadResult.Error(Exception(errorMessage))
            }
        } catch (exception: IOException) {
            LoadResult.Error(Exception(exception.message))
        } catch (exception: Exception) {
            LoadResult.Error(Exception(exception.message))
        }
    }

    override fun getRefreshKey(state: PagingState<Int, InfluencerAd>): Int? {
        // For example, an anchor in a page with prevKey 2 gives refresh key 3, and the first page,
        // which has no prevKey, gives nextKey 1 minus 1, which is 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    private fun calculateNextPage(pagingModel: InfluencerAdsPagingModel?): Int? {
        // For example, currentPage 2 with pageCount 4 gives a last index of 3, so the next page is
        // 3, and at page 3 this returns null and paging stops. A null model also returns null,
        // since 0 is not less than -1.
        val currentPage: Int = pagingModel?.currentPage ?: 0
        val totalPage: Int = (pagingModel?.pageCount ?: 0) - 1
        return if (currentPage < totalPage) currentPage + 1 else null
    }

    private fun calculatePreviousPage(page: Int): Int? {
        return if (page == INITIAL_PAGE) null else page.minus(1)
    }

    private fun getErrorMessage(errorBody: ResponseBody?): String {
        // The result is empty when there is no body or it cannot be parsed, so the Error may carry
        // an empty message.
        if (errorBody == null) return ""
        return try {
            Gson().fromJson(
                errorBody.string(),
                ErrorResult::class.java
            )?.errorMessage?.message.orEmpty()
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        const val ITEMS_PER_PAGE = 10
        private const val INITIAL_PAGE = 0
    }
}
