/*
 * Feeds the Paging library with influencer short links for a fixed start date, fetching one page
 * per load from the reports service. A missing key means the first page, 0. A response body
 * becomes a Page whose keys come from the page index and the server's paging model. A missing body
 * or any thrown exception becomes an Error.
 */
package com.priberix.mfandroid.fragment.influencerperformance.data.pagingdatasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priberix.mfandroid.exception.ErrorResult
import com.priberix.mfandroid.fragment.influencerperformance.data.model.InfluencerPerformanceReportsPagingModel
import com.priberix.mfandroid.fragment.influencerperformance.data.model.InfluencerShortLink
import com.priberix.mfandroid.fragment.influencerperformance.data.service.InfluencerPerformanceReportsService
import com.google.gson.Gson
import okhttp3.ResponseBody
import java.io.IOException

class InfluencerLinksPagingDataSource(
    private val startDate: String?,
    private val service: InfluencerPerformanceReportsService,
) : PagingSource<Int, InfluencerShortLink>() {

    companion object {
        const val ITEMS_PER_PAGE = 10
        private const val INITIAL_PAGE = 0
    }

    // Pages are zero-based, so the last page index is pageCount - 1
    private fun calculateNextPage(
        pagingModel: InfluencerPerformanceReportsPagingModel?
    ): Int? {
        // With no paging model these fall back so that 0 < -1 fails and paging stops. For example,
        // currentPage 2 with pageCount 4 gives totalPages 3 and a next key of 3, while currentPage
        // 3 gives null.
        val currentPage = pagingModel?.currentPage ?: 0
        val totalPages = (pagingModel?.pageCount ?: 0) - 1
        return if (currentPage < totalPages)
            currentPage + 1
        else null
    }

    private fun calculatePreviousPage(page: Int): Int? {
        // Page 0 is the first page, so it has no previous key.
        return if (page == 0) null else page - 1
    }

    private fun getErrorMessage(errorBody: ResponseBody?): String {
        if (errorBody == null) return ""
        return try {
            // The error body is read as a string and parsed as JSON, and any failure while reading
            // or parsing yields an empty message.
            val errorResult = Gson().fromJson(errorBody.string(), ErrorResult::class.java)
            errorResult.errorMessage?.message ?: ""
        } catch (exception: Exception) {
            ""
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InfluencerShortLink> {
        val page = params.key ?: INITIAL_PAGE
        return try {
            val response = service.getInfluencerLinks(
                startDate,
                page,
                ITEMS_PER_PAGE
            )
            // When there is no body, the error body is parsed for a message, which may be empty.
            if (response.body() == null) {
                LoadResult.Error(Exception(getErrorMessage(response.errorBody())))
            } else {
                LoadResult.Page(
                    data = response.body()?.links ?: emptyList(),
                    prevKey = calculatePreviousPage(page),
                    nextKey = calculateNextPage(response.body()?.pagingModel)
                )
            }
        } catch (exception: IOException) {
            LoadResult.Error(Exception(exception.message))
        } catch (exception: Exception) {
            LoadResult.Error(Exception(exception.message))
        }
    }

    override fun getRefreshKey(state: PagingState<Int, InfluencerShortLink>): Int? {
        // Maps the page nearest the anchor back to its own key: prevKey 2 gives 3, or failing that
        // nextKey 4 gives 3, and no anchor yields null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
