/*
 * Loads the user's first page of orders waiting for review and turns it into a
 * ProductResultUiModel for the result screen. createUiModel stores a template model with an empty
 * list in a state flow. fetchMyReviews asks the use case for reviews, keeps at most three items of
 * the first group, and posts a copy of the template holding that list. Loading state and error
 * messages go out through separate LiveData. If no template is stored when a result arrives,
 * nothing is posted to productResultUiModel.
 */
package com.priberix.mfandroid.productreview.presentation

import android.text.Spannable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.ProductReviewUseCase
import com.priberix.mfandroid.productreview.domain.model.BaseReviewItemModel
import com.priberix.mfandroid.productreview.domain.model.MyReviewsUiModel
import com.priberix.mfandroid.productreview.domain.model.ProductResultUiModel
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val WAITING_FOR_REVIEW = "WAITING_FOR_REVIEW"
/**
 * Upper limit on the items shown on the result screen.
 */
private const val VISIBLE_ITEM_COUNT = 3
private const val FIRST_ITEM_INDEX = 0
private const val PAGE_NUMBER = 1

class ProductReviewResultViewModel (
    private val useCase: ProductReviewUseCase,
    private val pointMessage: String?,
    private val earnedAmount: String?
) : BaseViewModel() {

    private val _showError = MutableLiveData<String>()
    private val _showLoading = MutableLiveData<Boolean>(false)
    private val _productResultUiModel = MutableLiveData<ProductResultUiModel>()
    val productResultUiModel: LiveData<ProductResultUiModel>
        get() = _productResultUiModel
    val showError: LiveData<String>
        get() = _showError
    val showLoading: LiveData<Boolean>
        get() = _showLoading

    /**
     * Replaced on each successful fetch; it becomes null when the response has no first group.
     */
    private var list: MutableList<BaseReviewItemModel>? = null

    /**
     * Template set by createUiModel and null until then; fetch results are posted only once it is
     * set.
     */
    private val initialUiState: MutableStateFlow<ProductResultUiModel?> =
        MutableStateFlow(null)

    init {
        list = mutableListOf()
    }

    /**
     * Takes only the first group's list and keeps up to three of its items. Example: groups
     * [[a,b,c,d],[e]] give [a,b,c], and a first group of two items gives both. A null or empty
     * input gives null.
     */
    private fun takeFirstThreeItem(value: List<MyReviewsUiModel>?): MutableList<BaseReviewItemModel>? {
        return value?.getOrNull(FIRST_ITEM_INDEX)
            ?.list?.take(VISIBLE_ITEM_COUNT)?.toMutableList()
    }

    fun createUiModel(
        evaluateTitle: String,
        evaluateText: Spannable?,
        otherOrdersText: String,
        orderDescriptionText: String,
        orderListText: String,
        goPointMovesText: String?,
        shouldShowRateMePopup: Boolean
    )  {
        // Replaces any earlier template. The list always starts empty and is filled in per fetch.
        initialUiState.update {
            ProductResultUiModel(
                evaluateTitle = evaluateTitle,
                evaluateText = evaluateText,
                orderDescriptionText = orderDescriptionText,
                list = emptyList(),
                otherOrdersText = otherOrdersText,
                orderListText = orderListText,
                goPointMovesText = goPointMovesText,
                shouldShowRateMePopup = shouldShowRateMePopup
            )
        }
    }

    fun fetchMyReviews() {
        // postValue may be called from any thread; the value is delivered on the main thread.
        _showLoading.postValue(true)
        viewModelScope.launch {
            // arguments: no filter, first page, waiting reviews, sorted by most recent
            val result = useCase.getMyReviews(
                null,
                PAGE_NUMBER,
                WAITING_FOR_REVIEW,
                "RECENT"
            )
            // When the use case returns null, nothing is collected and loading stays true. An
            // exception thrown upstream ends loading and posts its message, or an empty string
            // when it has none.
            result?.catch {
                _showLoading.postValue(false)
                _showError.postValue(it.message?:"")
            }?.collect {

                when (it) {
                    is NetworkResult.Success -> {
                        _showLoading.postValue(false)
                        list = takeFirstThreeItem(it.data)

                        initialUiState.value?.let { uiModel ->
                            _productResultUiModel.postValue(
                                uiModel.copy(
                                    list = list
                                )
                            )
                        }
                    }

                    is NetworkResult.Error -> {
                        // On error the template is posted unchanged, so the screen still renders
                        // with an empty list. errorHandling maps the error before its message is
                        // posted.
                        _showLoading.postValue(false)
                        initialUiState.value?.let { uiModel ->
                            _productResultUiModel.postValue(uiModel)
                        }

                        errorHandling(it) { uiError ->
                            _showError.postValue(uiError.errorMessage?.message)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

}
