/*
 * Pages through the user's reviews, merges each fetched page into reviewList and publishes it as a
 * Resource on myReviewsUiModel. It also deletes a review in two steps: it fetches a forgery token
 * first, then deletes the review. fetchMyReviews reads yearToFetch, lastPageIndex, from and
 * selectedSortType, so callers set the year and sort before they fetch. fetchMyReviewsFirstPage
 * resets paging before it fetches. Delete states go to deleteReviewModel, while errors from the
 * token step go to showError. An optional preloaded model seeds the list as page one.
 */
package com.priberix.mfandroid.productreview.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.productreview.domain.ProductReviewUseCase
import com.priberix.mfandroid.productreview.domain.model.BaseReviewItemModel
import com.priberix.mfandroid.productreview.domain.model.DeleteReviewResponse
import com.priberix.mfandroid.productreview.domain.model.MyReviewsUiModel
import com.priberix.mfandroid.productreview.domain.model.ReviewedItemModel
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.util.ContextManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal const val FIRST_PAGE = 1
/**
 * Index into model.years that picks the year first requested for a preloaded model.
 */
internal const val FIRST_YEAR_INDEX = 0

class MyReviewsViewModel(
    private val useCase: ProductReviewUseCase,
    model: MyReviewsUiModel?,
    private val from: String?
) : BaseViewModel() {

    /**
     * Null until the first fetch, then Loading, Error, or Result holding every page accumulated so
     * far.
     */
    private val _myReviewsUiModel: MutableStateFlow<Resource<List<MyReviewsUiModel>>?> = MutableStateFlow(null)
    internal val myReviewsUiModel: StateFlow<Resource<List<MyReviewsUiModel>>?> = _myReviewsUiModel.asStateFlow()

    private val _deleteReviewModel = MutableStateFlow<Resource<DeleteReviewResponse>?>(null)
    /**
     * Null until a delete starts, then Loading, Result or Error from deleteReview; token-step
     * failures never reach it.
     */
    internal val deleteReviewModel: StateFlow<Resource<DeleteReviewResponse>?> = _deleteReviewModel

    /**
     * Fed only by the forgery-token step, through postValue.
     */
    private val _showError = MutableLiveData<String?>(null)
    val showError: LiveData<String?> get() = _showError
    /**
     * Pages in fetch order; a successful first request replaces it, and later requests append to
     * it.
     */
    private var reviewList: MutableList<MyReviewsUiModel> = arrayListOf()
    /**
     * Copied from the last successful fetch's isFirstRequest, and set true at once by
     * fetchMyReviewsFirstPage.
     */
    private var isFirstPage: Boolean = false
    internal var selectedSortType = "RECENT"
    internal var selectedReview: ReviewedItemModel? = null
    internal var yearToFetch: String? = null
    // A preloaded model counts as the first page, so the next fetch starts at page 2
    private var lastPageIndex = if (model != null) {
        // This runs during construction, so reviewList and yearToFetch must be declared above this
        // property, or they would still be unset here.
        reviewList.add(model)
        // A null or empty years list leaves yearToFetch null.
        updateYearToFetch(model.years?.getOrNull(FIRST_YEAR_INDEX))
        2
    } else
        FIRST_PAGE
    /**
     * Receives the same reviewList that is published as Result, posted asynchronously.
     */
    private var orderListLiveData: MutableLiveData<List<MyReviewsUiModel>> =
        MutableLiveData<List<MyReviewsUiModel>>()

    /**
     * Flattens all pages' items in page order, and pages with a null list add nothing; pages of 3
     * and 2 items give 5.
     */
    fun createReviewsList(): List<BaseReviewItemModel> {
        val list = mutableListOf<BaseReviewItemModel>()
        reviewList.forEach {
            list.addAll(it.list?.toMutableList() ?: listOf())
        }
        return list
    }

    /**
     * Gives one title per page, in order, with null titles as empty strings; null input gives an
     * empty list.
     */
    fun createTitleList(list: List<MyReviewsUiModel>?): MutableList<String> {
        val titles = mutableListOf<String>()
        list?.forEach {
            titles.add(it.title.orEmpty())
        }
        return titles
    }

    /**
     * isFirstRequest chooses Loading(true) or Loading(false) and, on success, whether the result
     * replaces the list or extends it.
     */
    fun fetchMyReviews(isFirstRequest: Boolean = false) {
        if (isFirstRequest) {
            _myReviewsUiModel.value = Resource.Loading(true)
        } else {
            _myReviewsUiModel.value = Resource.Loading(false)
        }
        viewModelScope.launch {
            // If getMyReviews returns null, nothing is collected and the state stays Loading.
            useCase.getMyReviews(yearToFetch, lastPageIndex, from, selectedSortType)?.catch {
                // Exceptions from the flow become Error, with an empty message when the exception
                // has none.
                _myReviewsUiModel.value = Resource.Error(message = it.message ?: "")
            }
                ?.collect {
                    when (it) {
                        is NetworkResult.Success -> {
                            this@MyReviewsViewModel.isFirstPage = isFirstRequest
                            if (isFirstRequest) {
                                // Resetting before the shared increment below makes the next
                                // request page 2 after any first-page success.
                                lastPageIndex = FIRST_PAGE
                                reviewList = it.data.toMutableList()
                            } else {
                                reviewList.addAll(it.data.toMutableList())
                            }
                            // For example, a preloaded model starts the index at 2; a later fetch
                            // requests page 2 and leaves 3.
                            lastPageIndex += 1
                            orderListLiveData.postValue(reviewList)
                            _myReviewsUiModel.value = Resource.Result(reviewList)
                        }

                        is NetworkResult.Error -> {
                            // Loading is cleared here; an Error state is only set from inside
                            // errorHandling's callback.
                            _myReviewsUiModel.value = Resource.Loading(false)
                            errorHandling(it) { error ->
                                _myReviewsUiModel.value = Resource.Error(
                                    message = error.errorMessage?.message.orEmpty()
                                )
                            }
                        }

                        is NetworkResult.Loading -> Unit
                    }
                }
        }
    }

    /**
     * The list is cleared at once, so the old pages are gone even before the new first page
     * arrives.
     */
    fun fetchMyReviewsFirstPage(){
        lastPageIndex = FIRST_PAGE
        isFirstPage = true
        reviewList.clear()
        fetchMyReviews(true)
    }

    /**
     * Starts a delete; a successful response with a null forgeryToken ends it with no state
     * emitted.
     */
    fun forgeryToken(orderItemId: Long, deviceId: String) {
        viewModelScope.launch {
            useCase.forgeryToken(
                deviceId = deviceId
            ).catch {
                // Flow exceptions show a generic string resource instead of the exception message.
                _showError.postValue(ContextManager.getString(R.string.exception_error_message))
            }.collect {
                when (it) {
                    is NetworkResult.Success -> {
                        (it.data as Token).forgeryToken?.let { token ->
                            deleteReview(
                                orderItemID = orderItemId,
                                forgeryToken = token,
                                deviceId = deviceId
                            )
                        }
                    }

                    is NetworkResult.Error -> {
                        errorHandling(
                            it
                        ) { error ->
                            _showError.postValue(
                                error.errorMessage?.message
                            )
                        }
                    }

                    is NetworkResult.Loading -> Unit
                }
            }
        }
    }

    /**
     * Reached only from forgeryToken, once it holds a non-null token.
     */
    private fun deleteReview(orderItemID: Long, forgeryToken: String, deviceId: String) {
        viewModelScope.launch {
            useCase.deleteReview(
                orderItemId = orderItemID, forgeryToken = forgeryToken, deviceId = deviceId
            ).catch {
                // As in fetchMyReviews, a missing exception message becomes an empty string.
                _deleteReviewModel.value = Resource.Error(message = it.message ?: "")
            }.collect {
                when (it) {
                    is NetworkResult.Success -> {
                        _deleteReviewModel.value = Resource.Result(it.data)
                    }

                    is NetworkResult.Error -> {
                        errorHandling(
                            it
                        ) { error ->
                            _deleteReviewModel.value = Resource.Error(
                                message = error.errorMessage?.message.orEmpty()
                            )
                        }
                    }

                    is NetworkResult.Loading -> {
                        // Unlike fetchMyReviews, the Loading states from the use case are
                        // forwarded here.
                        _deleteReviewModel.value = Resource.Loading(it.isLoading)
                    }
                }
            }
        }
    }

    fun getMyReviewsUiModel(): StateFlow<Resource<List<MyReviewsUiModel>>?> = myReviewsUiModel
    fun getSelectedReview(): ReviewedItemModel? = selectedReview
    fun getSelectedSortType() = selectedSortType
    fun setSelectedReview(selectedReview: ReviewedItemModel?) {
        this.selectedReview = selectedReview
    }

    fun getDeleteReviewModel(): StateFlow<Resource<DeleteReviewResponse>?> = deleteReviewModel
    fun updateSelectedSortType(selectedSortType: String) {
        this.selectedSortType = selectedSortType
    }
    fun updateYearToFetch(yearToFetch: String?) {
        this.yearToFetch = yearToFetch
    }
    /**
     * Returns the value from the last successful fetch or reset, not from whichever request is
     * still pending.
     */
    fun isFirstPage(): Boolean = isFirstPage
    fun getLastPageIndex(): Int = lastPageIndex
    /**
     * Overrides the page that the next non-first fetch requests.
     */
    fun setLastPageIndex(lastPageIndex: Int) {
        this.lastPageIndex = lastPageIndex
    }

    /**
     * Hands out the mutable holder, so callers can also post to it.
     */
    fun getOrderListLiveData(): MutableLiveData<List<MyReviewsUiModel>> = orderListLiveData

    fun getYearToFetch(): String? {
        return yearToFetch
    }
}
