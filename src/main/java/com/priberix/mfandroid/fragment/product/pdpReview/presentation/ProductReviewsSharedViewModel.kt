/*
 * Shared state and request entry points for the product review screens: it holds the product
 * bundle, the photo-review paging counters, one immutable filter state and the five-entry star
 * filter list. Each request launches in viewModelScope and passes its flow to a collector object
 * built with this view model. Results reach observers through the exposed shared flows. Filter
 * setters replace the whole EvaluationFilterState through copy, and setting a score filter also
 * re-marks which stars are selected. The cart, SKU-modal and paging calls read productBundle, so
 * without it they send 0 or null ids.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.ProductReviewStarFilterModel
import com.priberix.mfandroid.extension.hasProductSku
import com.priberix.mfandroid.fragment.product.pdpReview.domain.ProductReviewRepository
import com.priberix.mfandroid.fragment.product.pdpReview.domain.ProductReviewUseCase
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviewPhotoDetail.ProductReviewBundle
import com.priberix.mfandroid.mdomains.dto.result.product.Scores
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.productreview.domain.model.EvaluationFilterState
import com.priberix.mfandroid.productreview.domain.model.ScoreReviewCountMap
import com.priberix.mfandroid.productreview.presentation.model.ReviewFilterUiState
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.util.ContextManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.apache.commons.lang.StringUtils

class ProductReviewsSharedViewModel(
    private val productReviewRepository: ProductReviewRepository,
    private val useCase: ProductReviewUseCase,
) : BaseViewModel() {

    companion object {
        /**
         * Photo pages are always requested 20 at a time; this size also sets how
         * getMoreReviewsWithPhoto turns the loaded count into a page number.
         */
        private const val PAGE_SIZE_20 = 20
        /**
         * Default page size for the plain review list; callers of getProductReviews can override
         * it.
         */
        private const val PAGE_SIZE_10 = 10
    }

    /**
     * This class only reads the two counters; photo paging stops once the loaded count reaches
     * this total.
     */
    var totalReviewCountWithPhoto = 0L

    var currentTotalReviewCountWithPhotos = 0

    /**
     * Source of the sku id, product id, group id, seller id and custom text options for every
     * request that needs them.
     */
    var productBundle: ProductReviewBundle? = null

    var clickedProductReviewWithPhotoItem: ProductReviewWithPhotoItem? = null

    /**
     * These MutableSharedFlows have no replay, so a value emitted while nothing is collecting is
     * dropped rather than kept for a later observer.
     */
    internal val _getProductReviewPhotosResult =
        MutableSharedFlow<GetProductReviewsState>()
    val getProductReviewPhotosResult = _getProductReviewPhotosResult.asSharedFlow()

    internal val _getProductReviewStatisticResult =
        MutableSharedFlow<GetProductReviewStaticsState>()
    val getProductReviewStatisticResult = _getProductReviewStatisticResult.asSharedFlow()

    internal val _getProductReviewsResult =
        MutableSharedFlow<GetProductReviewsState>()
    val getProductReviewsResult = _getProductReviewsResult.asSharedFlow()

    internal val _addToCartResult = MutableSharedFlow<AddToCartState>()
    val addToCartResult = _addToCartResult.asSharedFlow()

    internal val _getSkuModalDetailResult = MutableSharedFlow<GetSkuModalDetailState>()
    val getSkuModalDetailResult = _getSkuModalDetailResult.asSharedFlow()

    /**
     * Searched by image URL in clickedReviewPhoto; the first matching item wins.
     */
    val productReviewWithPhotoItems: MutableList<ProductReviewWithPhotoItem> =
        mutableListOf()

    /**
     * All filter setters go through update with copy, so each change is applied atomically against
     * the latest state.
     */
    private val _filterState = MutableStateFlow(EvaluationFilterState())
    val filterState = _filterState.asStateFlow()

    internal val _productScoreReviewCountMap =
        MutableStateFlow<ScoreReviewCountMap?>(null)
    val productScoreReviewCountMap = _productScoreReviewCountMap.asStateFlow()

    private val _starFilterList =
        MutableStateFlow<List<ProductReviewStarFilterModel>>(emptyList())
    val starFilterList = _starFilterList.asStateFlow()

    /**
     * Starts as null, goes true while a photo or review request is collected and false when
     * collection ends; with overlapping requests the first to finish turns it off.
     */
    private val _showHorizontalLoading = MutableLiveData<Boolean>(null)
    val showHorizontalLoading: LiveData<Boolean>
        get() = _showHorizontalLoading

    /**
     * Built afresh from filterState on every read, so it is a snapshot and does not itself notify
     * anyone of changes.
     */
    val reviewsFilterUiState: ReviewFilterUiState
        get() = filterState.value.let { currentState ->
            ReviewFilterUiState(
                isSortActive = currentState.isSortActive(),
                isRatingActive = currentState.isRatingActive(),
                isSubjectActive = currentState.isSubjectActive(),
                isPhotoActive = currentState.isPhotoActive(),
                isFromThisStoreActive = currentState.fromThisStore,
                hasPhotoReviews = currentState.hasPhotoReviews,
                hasSubjects = currentState.hasSubjects
            )
        }

    /**
     * Copies only non-null values and turns each key into its string form, e.g. key 3 with "abc"
     * gives "3" to "abc"; a null history gives an empty map.
     */
    fun prepareCustomTextMap(newSkuSelectionHistory: NewSkuSelectionModel?): Map<String, String> {
        val customTextMap = mutableMapOf<String, String>()

        if (newSkuSelectionHistory != null) {
            for (key in newSkuSelectionHistory.customTextOptionValueMap.keys) {
                val mapKey = key
                val optionValue = newSkuSelectionHistory.customTextOptionValueMap[mapKey]
                if (optionValue != null) {
                    val optionKey = mapKey.toString()
                    customTextMap[optionKey] = optionValue
                }
            }
        }

        return customTextMap
    }

    fun sendAddToCartRequest() {
        val params: MutableMap<String, Any> = HashMap()
        val qty = 1

        // A missing bundle or final SKU sends skuId 0 instead of failing.
        val skuId = productBundle?.finalSku?.id ?: 0L
        // Prefers the bundle's own id, then the product id of the selected final SKU, then 0.
        val prodId =
            productBundle?.id ?: productBundle?.newSkuSelectionHistory?.finalSku?.productId ?: 0L

        params["skuId"] = skuId
        params["productId"] = prodId
        params["quantity"] = qty
        params["subChannel"] = "N11"

        val customTextOptionMap =
            prepareCustomTextMap(productBundle?.newSkuSelectionHistory)
        for (key in customTextOptionMap.keys) {
            // Each custom text option becomes its own parameter, e.g. key "3" yields
            // "customTextOption3".
            val paramKey = "customTextOption$key"
            params[paramKey] = customTextOptionMap[key] ?: ""
        }
        // The complementary product id is sent only when it is non-blank.
        if (StringUtils.isNotBlank(productBundle?.complementaryProductId)) {
            params["compProductId"] = productBundle?.complementaryProductId ?: ""
        }

        addToCart(paramMap = params)
    }

    /**
     * Runs after every property initializer above it, so _starFilterList already exists; moving
     * this block above that property would hit an uninitialized field.
     */
    init {
        createInitialStarList()
    }

    private fun addToCart(paramMap: Map<String, Any>) {
        viewModelScope.launch {
            productReviewRepository.addToCart(paramMap)
                .collect(AddToCartResultCollector(this@ProductReviewsSharedViewModel))
        }
    }

    /**
     * Builds entries for 5 down to 1 stars, named by formatting the star string resource with the
     * star number; counts stay 0 until syncStarList runs.
     */
    private fun createInitialStarList() {
        val initialList = (5 downTo 1).map { star ->
            ProductReviewStarFilterModel(
                starName = String.format(
                    ContextManager.getString(R.string.product_review_star_text),
                    star
                ),
                score = star,
                isSelected = false,
                scoreCount = 0
            )
        }
        _starFilterList.value = initialList
    }

    fun sendGetSkuModalRequest() {
        viewModelScope.launch {
            // Loading is emitted before the request starts, so observers can show progress first.
            _getSkuModalDetailResult.emit(GetSkuModalDetailState.Loading)
            productReviewRepository.getSkuModalDetail(
                productBundle?.product?.product?.groupId,
                productBundle?.product?.product?.seller?.id
            ).collect(SkuModalResultCollector(this@ProductReviewsSharedViewModel))
        }
    }

    fun setFromThisStoreFilter(isChecked: Boolean) {
        _filterState.update { currentState ->
            currentState.copy(fromThisStore = isChecked)
        }
    }

    fun setHasPhotoReviews(hasPhotoReviews: Boolean) {
        _filterState.update { currentState ->
            currentState.copy(hasPhotoReviews = hasPhotoReviews)
        }
    }

    /**
     * Turning the photo filter on sets both subject and photo filter to "fotoğraflı". Turning it
     * off clears the photo filter, and clears the subject only when it was that same value, so any
     * other chosen subject stays.
     */
    fun setPhotoFilter(isPhotoFilterActive: Boolean) {
        _filterState.update { currentState ->
            currentState.copy(
                subjectFilter = if (isPhotoFilterActive) "fotoğraflı"
                else if (currentState.subjectFilter == "fotoğraflı") null
                else currentState.subjectFilter,
                photoFilter = if (isPhotoFilterActive) "fotoğraflı" else null
            )
        }
    }

    /**
     * isSortApplied is set to true here and no method of this class sets it back.
     */
    fun setSortType(sortType: String) {
        _filterState.update { currentState ->
            currentState.copy(
                sortType = sortType,
                isSortApplied = true
            )
        }
    }

    /**
     * Choosing "fotoğraflı" as subject also turns on the photo filter; any other subject, or null,
     * turns it off.
     */
    fun setSubjectFilter(subject: String?) {
        _filterState.update { currentState ->
            currentState.copy(
                subjectFilter = subject,
                photoFilter = if (subject == "fotoğraflı") "fotoğraflı" else null
            )
        }
    }


    fun setHasSubjects(hasSubjects: Boolean) {
        _filterState.update { currentState ->
            currentState.copy(hasSubjects = hasSubjects)
        }
    }

    fun setScoreFilter(scores: String?) {
        _filterState.update { currentState ->
            currentState.copy(scoreFilter = scores)
        }
        // Keeps the star chips in step with the comma-separated score string just stored.
        syncStarSelection(scores)
    }

    private fun syncStarSelection(selectedScores: String?) {
        // "4,5" marks the 4 and 5 star entries as selected and clears the rest; null clears all of
        // them.
        val selectedList = selectedScores?.split(",") ?: emptyList()
        _starFilterList.update { list ->
            list.map { model ->
                model.copy(isSelected = selectedList.contains(model.score.toString()))
            }
        }
    }

    // Product Review

    fun getMoreReviewsWithPhoto() {
        viewModelScope.launch {
            // Every time, pages come from the product group with no seller, sort or score,
            // whatever the current filter state holds.
            if (currentTotalReviewCountWithPhotos < totalReviewCountWithPhoto) {
                // Integer division maps loaded counts to the next page: 40 loaded gives 40/20+1 =
                // 3, and 45 loaded also gives 3.
                val newPageNumber = currentTotalReviewCountWithPhotos / PAGE_SIZE_20 + 1
                getProductReviewPhotos(
                    groupId = productBundle?.product?.product?.groupId,
                    sellerId = null,
                    currentPage = newPageNumber,
                    sortOrder = null,
                    score = null
                )
            }
        }
    }

    /**
     * Leaves the clicked item null when no photo matches, and calls onDoneProcess in either case.
     */
    fun clickedReviewPhoto(imageUrl: String?, onDoneProcess: () -> Unit) {
        clickedProductReviewWithPhotoItem = productReviewWithPhotoItems.find { item ->
            item.imageUrl == imageUrl
        }
        onDoneProcess.invoke()
    }

    fun getProductReviewPhotos(
        groupId: Long?,
        sellerId: Long?,
        currentPage: Int,
        sortOrder: String?,
        score: String?
    ) {
        viewModelScope.launch {
            // postValue hands the flag to the main thread asynchronously, so observers may see it
            // a moment later.
            _showHorizontalLoading.postValue(true)
            useCase.getProductReviewPhotos(
                groupId = groupId,
                sellerId = sellerId,
                currentPage = currentPage,
                sortOrder = sortOrder,
                score = score,
                pageSize = "$PAGE_SIZE_20"
            ).collect(ProductReviewPhotosCollector(this@ProductReviewsSharedViewModel))
            // Reached only after the collect finishes, i.e. when the flow completes without
            // throwing.
            _showHorizontalLoading.postValue(false)
        }
    }

    fun getProductReviewStatistic(productId: Long) {
        viewModelScope.launch {
            useCase.getProductReviewStatistic(productId)
                .collect(ProductReviewStatisticCollector(this@ProductReviewsSharedViewModel))
        }
    }

    fun getProductReviews(
        groupId: Long?,
        sellerId: Long?,
        currentPage: Int,
        sortOrder: String?,
        tag: String?,
        score: String?,
        pageSize: String = "$PAGE_SIZE_10"
    ) {
        viewModelScope.launch {
            _showHorizontalLoading.postValue(true)
            useCase.getProductReviews(
                groupId = groupId,
                sellerId = sellerId,
                currentPage = currentPage,
                sortOrder = sortOrder,
                tag = tag,
                score = score,
                pageSize = pageSize
            ).collect(ProductReviewsCollector(this@ProductReviewsSharedViewModel))
            _showHorizontalLoading.postValue(false)
        }
    }

    /**
     * The result is passed to onResult through the collector rather than emitted on one of this
     * class's flows.
     */
    fun voteProductReviewWithCallback(
        paramMap: Map<String, Any>?,
        onResult: (VoteReviewState) -> Unit
    ) {
        viewModelScope.launch {
            useCase.voteProductReview(paramMap)
                .collect(
                    VoteProductReviewCollector(
                        viewModel = this@ProductReviewsSharedViewModel,
                        onResult = onResult
                    )
                )
        }
    }

    /**
     * With a null bundle only the custom text check decides.
     */
    fun isSkuSelectionRequired() =
        this.productBundle?.let { it.hasProductSku() } == true || isCustomTextSelectionRequired()

    fun isCustomTextSelectionRequired(): Boolean {
        // A null bundle or null option list makes the safe call yield null, which is not true, so
        // it falls through to the size check below.
        if (productBundle?.customTextOptions?.isNullOrEmpty() == true) {
            return false
        }

        // Counts entries only: two options with two filled values gives false, two options with
        // one value gives true, and null on both sides compares equal and gives false.
        return productBundle?.newSkuSelectionHistory?.customTextOptionValueMap?.size != productBundle?.customTextOptions?.size
    }

    /**
     * Null scores leave the existing counts unchanged.
     */
    fun syncStarList(scores: Scores?) {
        if (scores != null) {
            _starFilterList.update { list ->
                list.map { item ->
                    val newCount = when (item.score) {
                        // Each star entry takes its count from the matching Scores field by score
                        // number; the else branch yields 0, and the initial list only ever holds
                        // scores 1 to 5.
                        1 -> scores.ONE_STAR
                        2 -> scores.TWO_STAR
                        3 -> scores.THREE_STAR
                        4 -> scores.FOUR_STAR
                        5 -> scores.FIVE_STAR
                        else -> 0
                    }
                    item.copy(scoreCount = newCount)
                }
            }
        }
    }
}
