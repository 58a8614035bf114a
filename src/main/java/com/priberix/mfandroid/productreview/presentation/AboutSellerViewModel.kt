/*
 * Backs a seller shop screen: it loads shop info, two paged review lists (product reviews and
 * seller reviews), coupons and follow state, and it handles voting, sharing and follow toggling.
 * Public methods launch coroutines on viewModelScope that collect use-case flows, and collectors
 * write the results into StateFlow and LiveData fields, from which evaluationUiList builds the
 * rows. _filterState and lastPageIndex are shared by both review requests: every tab, filter or
 * sort change resets the page to 1 before fetching, and each successful product-review page moves
 * it forward. Following first fetches a forgery token, and the token answer then chooses follow or
 * unfollow from the current followed state. One-off events such as messages, short links and
 * resume-after-login go out through SharedFlows.
 */
package com.priberix.mfandroid.productreview.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.review.CommentTag
import com.priberix.mfandroid.mdomains.dto.seller.FollowSellerResponse
import com.priberix.mfandroid.mdomains.dto.seller.SellerDTO
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.ProductReviewUseCase
import com.priberix.mfandroid.productreview.domain.model.BaseCompanyEvaluationsModel
import com.priberix.mfandroid.productreview.domain.model.EvaluationFilterState
import com.priberix.mfandroid.productreview.domain.model.EvaluationInfoModel
import com.priberix.mfandroid.productreview.domain.model.EvaluationsModel
import com.priberix.mfandroid.productreview.domain.model.ProductEvaluationModel
import com.priberix.mfandroid.productreview.domain.model.ScoreReviewCountMap
import com.priberix.mfandroid.productreview.domain.model.SellerCoupon
import com.priberix.mfandroid.productreview.domain.model.SellerEvaluationUiModel
import com.priberix.mfandroid.productreview.domain.model.SellerProductEvaluationUiModel
import com.priberix.mfandroid.productreview.domain.model.SellerShopCampaigns
import com.priberix.mfandroid.productreview.domain.model.SellerShopInfo
import com.priberix.mfandroid.productreview.presentation.mapper.SellerReviewListMapper
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Many backing fields are internal rather than private, and the view model is handed to
 * SellerShopInfoCollector, SellerReviewCollector and AboutSellerViewModelShortLinkCollector, which
 * are defined outside this class.
 */
class AboutSellerViewModel(
    private val useCase: ProductReviewUseCase,
    internal val sellerReviewListMapper: SellerReviewListMapper,
) : BaseViewModel() {

    /**
     * Read by both review requests and by evaluationUiList, and reset to its default whenever the
     * tab changes.
     */
    private val _filterState = MutableStateFlow(EvaluationFilterState())
    val filterState: StateFlow<EvaluationFilterState> = _filterState.asStateFlow()

    internal val _showHorizontalLoading = MutableLiveData<Boolean?>(null)
    internal val _showLoading = MutableLiveData<Boolean?>(null)
    internal val _showError = MutableLiveData<String?>(null)

    internal val _uiState = MutableLiveData<SellerShopInfo>()
    val uiState: MutableLiveData<SellerShopInfo> = _uiState
    /**
     * Next page to request, shared by both tabs. A successful product page leaves it one past that
     * page: after the first page it is 2, so the next fetch asks for page 2 and appends the
     * result.
     */
    internal var lastPageIndex: Int = 1
    /**
     * Taken from the paging data of the first product-review page, and kept until another first
     * page arrives.
     */
    var totalCount = 0

    internal val _sellerEvaluationState = MutableStateFlow<SellerEvaluationUiModel?>(null)
    internal val _sellerFeedbackListState = MutableStateFlow<List<BaseCompanyEvaluationsModel>>(
        emptyList()
    )
    val sellerFeedbackListState: StateFlow<List<BaseCompanyEvaluationsModel>> =
        _sellerFeedbackListState.asStateFlow()
    /**
     * Replaced when a first page arrives and extended by later pages, both in
     * SellerProductReviewsCollector.
     */
    private val _sellerProductFeedbackListState =
        MutableStateFlow<List<BaseCompanyEvaluationsModel>>(
            emptyList()
        )
    private val _sellerProductEvaluationState =
        MutableStateFlow<SellerProductEvaluationUiModel?>(null)
    /**
     * Read through getIsFollowed when a token arrives, to pick follow or unfollow.
     */
    internal val _isFollowedSeller = MutableStateFlow<Boolean>(false)
    val isFollowedSeller: StateFlow<Boolean> = _isFollowedSeller.asStateFlow()
    internal val _couponListState = MutableStateFlow<List<SellerCoupon>>(emptyList())
    val couponListState: StateFlow<List<SellerCoupon>> = _couponListState.asStateFlow()
    var sellerCoupon: SellerCoupon? = null
    /**
     * Set true on a successful follow and on an ALREADY_FOLLOWED error. Nothing in this class sets
     * it back to false.
     */
    var isFollowWinCouponIssued: Boolean = false
        internal set
    /**
     * Index 0 means product reviews and any other index means seller reviews, as fetchEvaluations
     * chooses.
     */
    private val _selectedTabIndex = MutableStateFlow(0)
    val selectedTabIndex: StateFlow<Int> = _selectedTabIndex.asStateFlow()

    /**
     * The rows of the evaluations tab, built by the mapper from both lists, the selected tab, both
     * evaluation summaries and the filter. Lazily starts collecting on the first subscriber and
     * keeps going for the life of viewModelScope.
     */
    val evaluationUiList: StateFlow<List<BaseCompanyEvaluationsModel>> = combine(
        _sellerFeedbackListState,
        _sellerProductFeedbackListState,
        _selectedTabIndex,
        _sellerEvaluationState,
        _sellerProductEvaluationState,
        _filterState
    ) { flows: Array<Any?> ->
        @Suppress("UNCHECKED_CAST")
        val sellerFeedbacks = flows[0] as List<BaseCompanyEvaluationsModel>
        @Suppress("UNCHECKED_CAST")
        val productFeedbacks = flows[1] as List<BaseCompanyEvaluationsModel>
        // The indexes into flows follow the order of the arguments to combine: 0 seller list, 1
        // product list, 2 tab, 3 seller summary, 4 product summary, 5 filter. Reordering those
        // arguments without changing the indexes makes these casts fail at runtime.
        val selectedTab = flows[2] as Int
        val filter = flows[5] as EvaluationFilterState

        sellerReviewListMapper.mergeListForView(
            sellerList = sellerFeedbacks,
            sellerProductList = productFeedbacks,
            tabIndex = selectedTab,
            sellerEvaluation = flows[3] as SellerEvaluationUiModel?,
            sellerProductEvaluation = flows[4] as SellerProductEvaluationUiModel?,
            isSortActive = filter.isSortActive(),
            isRatingActive = filter.isRatingActive(),
            isPhotoActive = filter.isPhotoActive(),
            isSubjectActive = filter.isSubjectActive(),
            sortType = filter.sortType
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = emptyList()
    )

    /**
     * The one-slot buffer lets tryEmit in earnCouponReward hand off a message without suspending.
     * While that slot is still full, another tryEmit returns false and its message is dropped.
     */
    internal val _messageState = MutableSharedFlow<MessageState>(extraBufferCapacity = 1)
    val messageState: SharedFlow<MessageState> = _messageState.asSharedFlow()
    /**
     * Position of the latest vote, and -1 until voteControl is first called.
     */
    internal var votedItemPosition = -1
    val itemPosition = MutableLiveData<Int>()
    val selectedItem = MutableLiveData<EvaluationsModel>()
    /**
     * There is no replay and no buffer, so emit suspends until current subscribers take the value,
     * and a value emitted with no subscriber is lost.
     */
    private val _onResumeAfterLogin = MutableSharedFlow<LoginRequiredTransaction.Type?>()
    val onResumeAfterLogin: SharedFlow<LoginRequiredTransaction.Type?> = _onResumeAfterLogin.asSharedFlow()
    private val _searchTitle = MutableStateFlow<String?>(null)
    val searchTitle: StateFlow<String?> = _searchTitle.asStateFlow()

    private val _searchQuery = MutableStateFlow<String?>(null)
    val searchQuery: StateFlow<String?> = _searchQuery.asStateFlow()

    internal val _campaigns = MutableStateFlow<List<SellerShopCampaigns>>(emptyList())
    val campaigns: StateFlow<List<SellerShopCampaigns>> = _campaigns.asStateFlow()

    /**
     * Every write, including the one made after a successful shop-info answer, passes through
     * Utils.formatForImpression, so the stored value can differ from the assigned one.
     */
    var sellerName: String? = null
        set(value) {
            field = Utils.formatForImpression(value)
        }
    /**
     * Preferred over the sellerShopId argument in both review requests. When it is null, follow,
     * unfollow and short-link requests return without a call, and earnCouponReward emits an error.
     */
    var sellerId: Long? = null
    var promotionId: String? = null
    var pdpButtonName: String? = null
    var dynamicLandingPageId: Long? = null
        internal set

    /**
     * No replay or buffer, so a link emitted while nothing collects is lost.
     */
    internal val _shortLinkFlow = MutableSharedFlow<String>()
    val shortLinkFlow: SharedFlow<String> = _shortLinkFlow.asSharedFlow()

    /**
     * Each field holds the last launched job, so a new request can cancel one that is still
     * running.
     */
    private var jobForgeryToken: Job? = null
    private var jobFollow: Job? = null
    private var jobUnfollow: Job? = null


    val showError: LiveData<String?>
        get() = _showError
    val showHorizontalLoading: LiveData<Boolean?>
        get() = _showHorizontalLoading
    val showLoading: LiveData<Boolean?>
        get() = _showLoading
    /**
     * Null until a first product-review page has set _sellerProductEvaluationState.
     */
    val productReviewCommentTagMap: ArrayList<CommentTag>?
        get() = _sellerProductEvaluationState.value?.tags

    val productScoreReviewCountMap: ScoreReviewCountMap?
        get() = _sellerProductEvaluationState.value?.scoreReviewCountMap

    /**
     * Switching tabs drops every filter and restarts paging, then loads page 1 of the newly
     * selected tab.
     */
    fun onTabSelected(index: Int) {
        _selectedTabIndex.value = index
        _filterState.value = EvaluationFilterState()
        lastPageIndex = 1
        fetchEvaluations()
    }

    /**
     * The three loads run concurrently and loading is hidden after all have finished, although
     * sellerShopInfo may hide it earlier on its first answer.
     */
    fun fillScreen() {
        viewModelScope.launch {
            _showLoading.postValue(true)
            fetchAllData()
            _showLoading.postValue(false)
        }
    }

    fun fetchSellerShopInfo() {
        viewModelScope.launch {
            _showLoading.postValue(true)
            sellerShopInfo()
        }
    }

    fun fetchSellerProductReview() {
        viewModelScope.launch {
            _showHorizontalLoading.postValue(true)
            sellerProductReviews()
            _showHorizontalLoading.postValue(false)
        }
    }

    fun fetchSellerReview() {
        viewModelScope.launch {
            _showHorizontalLoading.postValue(true)
            sellerReview()
            _showHorizontalLoading.postValue(false)
        }
    }

    private fun fetchEvaluations() {
        // Tab 0 fetches product reviews and every other index fetches seller reviews.
        if (_selectedTabIndex.value == 0) fetchSellerProductReview() else fetchSellerReview()
    }

    fun onSearchTitleChanged(title: String?) {
        _searchTitle.update { title }
    }

    fun onSearchQueryChanged(query: String?) {
        _searchQuery.update { query }
    }

    /**
     * Calls the private awaitAll below, not the kotlinx function of the same name. Both review
     * loads run with a null sellerShopId here, so they request only when sellerId is set.
     */
    private suspend fun fetchAllData() = coroutineScope {
        awaitAll(
            ::sellerProductReviews,
            ::sellerReview,
            ::sellerShopInfo,
        )
    }

    /**
     * toSellerName sends null instead of a blank name.
     */
    internal suspend fun sellerShopInfo() {
        useCase.getSellerShopInfo(
            sellerId,
            sellerName.toSellerName()
        ).catch {
            // An upstream exception ends the flow here. Loading is hidden and a generic error text
            // is posted instead of the exception's message.
            _showLoading.postValue(false)
            _showError.postValue(ContextManager.getString(R.string.exception_error_message))
        }
            .collect {
                // Loading is hidden on the first answer. fetchSellerShopInfo relies on this,
                // because it never hides loading itself.
                if (it !is NetworkResult.Loading) _showLoading.postValue(false)
                SellerShopInfoCollector(this).emit(it)
                // The setter passes the value through Utils.formatForImpression.
                if (it is NetworkResult.Success) sellerName = it.data.sellerShopDto.sellerName
            }
    }


    /**
     * sellerShopId counts only when sellerId is null. It is also given to the collector, which
     * then hides the horizontal loading on a first page.
     */
    internal suspend fun sellerProductReviews(sellerShopId: Long? = null) {
        // The filter is read once, so a change made while this request runs applies only to the
        // next fetch.
        val filter = _filterState.value

        // With neither id set, no request is made and the lists stay as they are. Example:
        // sellerId null and sellerShopId 42 requests seller 42.
        val idToUse = sellerId ?: sellerShopId ?: return

        useCase.sellerProductReviews(
            sellerId = idToUse,
            currentPage = lastPageIndex,
            sortOrder = filter.sortType,
            score = filter.scoreFilter,
            tag = filter.subjectFilter
        ).catch { onSellerProductReviewsError(it) }
            .collect(SellerProductReviewsCollector(sellerShopId))
    }

    /**
     * Uses the same id rule as sellerProductReviews, but only the filter's sort type is sent.
     * Score and subject filters go to product reviews only.
     */
    internal suspend fun sellerReview(sellerShopId: Long? = null) {
        val filter = _filterState.value

        val idToUse = sellerId ?: sellerShopId ?: return

        useCase.sellerReview(
            sellerId = idToUse,
            currentPage = lastPageIndex,
            sortOrder = filter.sortType
        ).catch {}
            .collect(SellerReviewCollector(this, sellerShopId))

    }

    /**
     * afterFollowAction runs only after a follow, receiving its response. The unfollow path
     * reports null, which the wrapper below skips.
     */
    fun forgeryToken(
        deviceId: String,
        afterFollowAction: ((FollowSellerResponse) -> Unit)? = null,
    ) {
        // A second call while a token request is running cancels the first, so only the latest
        // toggle goes on.
        jobForgeryToken?.cancel()
        jobForgeryToken = viewModelScope.launch {
            useCase.forgeryToken(deviceId)
                .catch { onForgeryTokenError(it) }
                .collect(ForgeryTokenCollector(deviceId) { response ->
                    response?.let { afterFollowAction?.invoke(it) }
                })
        }
    }


    internal fun getIsFollowed(): Boolean {
        return _isFollowedSeller.value
    }

    /**
     * The blocks run as children of one coroutineScope and all start at once. The call returns
     * after each has finished, and an exception in one cancels the others and is rethrown here.
     */
    private suspend fun awaitAll(vararg blocks: suspend () -> Unit) {
        coroutineScope {
            blocks.map { block ->
                launch { block() }
            }.joinAll()
        }
    }

    /**
     * The position is kept in a field and published through itemPosition when the vote succeeds.
     * Each vote reports the position it was started with.
     */
    fun voteControl(vote: Int, feedbackId: Long, position: Int) {
        // The request body uses the keys vote and feedbackId with the values as given.
        val paramMap = mutableMapOf<String, Any>()
        paramMap["vote"] = vote
        paramMap["feedbackId"] = feedbackId
        votedItemPosition = position
        voteSellerFeedback(paramMap)
    }

    /**
     * Cancels both kinds, so a new follow or unfollow replaces any request still in flight.
     */
    private fun cancelJobs() {
        jobUnfollow?.cancel()
        jobFollow?.cancel()
    }

    private fun voteSellerFeedback(paramMap: Map<String, Any>) {
        // Copied before launching, so this coroutine keeps its value even if another voteControl
        // overwrites votedItemPosition.
        val position = votedItemPosition
        viewModelScope.launch {
            useCase.voteSellerFeedback(paramMap)
                .catch {}
                .collect {
                    // Written directly on viewModelScope's main dispatcher. Any other result
                    // leaves itemPosition unchanged.
                    if (it is NetworkResult.Success) itemPosition.value = position
                }
        }
    }

    /**
     * Photo and subject filters share subjectFilter, so applying one replaces the other, and false
     * clears both.
     */
    fun onPhotoFilterApplied(withPhoto: Boolean) {
        applySubjectFilter(if (withPhoto) PHOTO_FILTER_TAG else null)
    }

    fun onSubjectFilterApplied(subject: String?) {
        applySubjectFilter(subject = subject)
    }

    /**
     * Examples: a subject equal to PHOTO_FILTER_TAG sets both subjectFilter and photoFilter to it;
     * "x" sets subjectFilter to "x" and photoFilter to null; null clears both.
     */
    private fun applySubjectFilter(subject: String?) {
        lastPageIndex = 1
        _filterState.update {
            it.copy(
                subjectFilter = subject,
                photoFilter = if (subject == PHOTO_FILTER_TAG) PHOTO_FILTER_TAG else null
            )
        }
        // Always reloads product reviews from page 1, whichever tab is selected.
        fetchSellerProductReview()
    }

    /**
     * The score string is sent to the request unchanged.
     */
    fun onScoreFilterApplied(scores: String?) {
        lastPageIndex = 1
        _filterState.update {
            it.copy(
                scoreFilter = scores
            )
        }
        fetchSellerProductReview()
    }

    fun setSelectedSortType(sortType: String) {
        lastPageIndex = 1
        _filterState.update {
            // This positional copy relies on the constructor order sortType, scoreFilter,
            // subjectFilter, photoFilter, then a fifth argument set to true. Adding or reordering
            // parameters of EvaluationFilterState changes what this writes.
            it.copy(sortType, it.scoreFilter, it.subjectFilter, it.photoFilter, true)
        }
        // Unlike the other filters, a sort change reloads whichever tab is selected.
        fetchEvaluations()
    }

    /**
     * applySubjectFilter compares subjects with this value by equality to tell the photo filter
     * apart from a subject.
     */
    private companion object {
        const val PHOTO_FILTER_TAG = "fotoğraflı"
    }

    fun onShareClicked(url: String?) {

        // Influencers share a short link created for sellerId. Others share the given url, and a
        // null url emits nothing.
        if (isUserInfluencer()) {

            createShortLink()

        } else {
            viewModelScope.launch {
                url?.let { _shortLinkFlow.emit(it) }
            }
        }
    }

    /**
     * A missing key counts as not an influencer.
     */
    private fun isUserInfluencer(): Boolean {
        val context = ContextManager.context

        return if (SharedPrefHelper.containsKey(context, "isUserInfluencer")) {
            SharedPrefHelper.getBoolFromShared(context, "isUserInfluencer")
        } else {
            false
        }
    }

    /**
     * Places one info header, built from the shop DTO and counts, at the top of the seller
     * feedback list.
     */
    internal fun prepareFirstList(
        sellerDTO: SellerDTO,
        productCount: Int,
        markingTagEnabled: Boolean,
    ) {
        val data = _sellerFeedbackListState.value.toMutableList()
        // Removing old headers first keeps exactly one: [info, a, b] becomes [a, b], then [new
        // info, a, b].
        data.removeAll {  it is EvaluationInfoModel }
        EvaluationInfoModel(sellerDTO, productCount, markingTagEnabled).run {
            data.add(0, this)
        }
        // Assigning a new list makes the StateFlow emit, which makes evaluationUiList recompute.
        _sellerFeedbackListState.value = data
    }

    /**
     * Without a sellerId the coroutine returns before any request.
     */
    private fun createShortLink() {
        viewModelScope.launch {
            useCase.createShortLink(
                sellerId?.toString() ?: return@launch
            ).catch {}
                .collect(AboutSellerViewModelShortLinkCollector(this@AboutSellerViewModel))
        }
    }

    private fun followSeller(
        forgeryToken: String,
        deviceId: String,
        afterFollowAction: (FollowSellerResponse) -> Unit,
    ) {
        cancelJobs()
        jobFollow = viewModelScope.launch {

            useCase.followSeller(
                forgeryToken,
                deviceId,
                sellerId ?: return@launch
            ).catch {}
                .collect(FollowSellerCollector(afterFollowAction))
        }
    }

    internal fun unfollowSeller(
        forgeryToken: String,
        deviceId: String,
        afterFollowAction: () -> Unit,
    ) {
        cancelJobs()
        jobUnfollow = viewModelScope.launch {
            useCase.unfollowSeller(
                forgeryToken,
                deviceId,
                sellerId ?: return@launch
            ).catch {}
                .collect {
                    // Only a successful answer sets the state to unfollowed.
                    if (it is NetworkResult.Success) {
                        _isFollowedSeller.value = false
                        afterFollowAction()
                    }
                }
        }
    }

    /**
     * Errors are reported when sellerId or the coupon id is missing. The answer goes to
     * onCouponReward, which marks the coupon collected or, when refused, shows the limit.
     */
    fun earnCouponReward(sellerCoupon: SellerCoupon, deviceId: String?) = viewModelScope.launch {
        // Either missing id produces an error message and no request.
        if (sellerId == null || sellerCoupon.id == null) {
            _messageState.tryEmit(MessageState.Error)
            return@launch
        }

        // The member id from ClientManager's client data is sent as the buyer id.
        val memberId = ClientManager.getClientData().memberId

        useCase.earnCouponReward(
            buyerId = memberId.toLong(),
            sellerId = sellerId!!,
            voucherId = sellerCoupon.id,
            deviceId = deviceId,
        ).onSuccess {
            onCouponReward(it, sellerCoupon)
        }
            .onError {
                _messageState.tryEmit(MessageState.Error)
            }
    }

    fun triggerResumeAfterLogin(loginRequiredTransactionType: LoginRequiredTransaction.Type?) {
        viewModelScope.launch {
            _onResumeAfterLogin.emit(loginRequiredTransactionType)
        }
    }

    /**
     * pageKey is the sellerShopId given to sellerProductReviews. When it is non-null, a first page
     * also hides the horizontal loading.
     */
    inner class SellerProductReviewsCollector(private val pageKey: Long?) : FlowCollector<NetworkResult<SellerProductEvaluationUiModel>> {
        override suspend fun emit(value: NetworkResult<SellerProductEvaluationUiModel>) {
            if (value is NetworkResult.Success) {
                val pagingData = value.data.pagingModel

                // A null pagingModel fails this check, so that page is handled as a later page and
                // appended.
                if (pagingData?.isFirstPage() == true) {
                    // Set to 1 here and raised to 2 at the end, whatever it held before.
                    lastPageIndex = 1
                    _sellerProductEvaluationState.value = value.data
                    _sellerProductFeedbackListState.value = value.data.sellerProductFeedbackList.orEmpty()
                    totalCount = pagingData.totalCount.toInt()
                    // Needs shop info to be loaded first. While uiState has no value, no header is
                    // added.
                    uiState.value?.run {
                        prepareFirstList(sellerShopDto.sellerDTO, sellerProductsCount, markingTagEnabled == true)
                    }

                    if (pageKey != null) {
                        _showHorizontalLoading.postValue(false)
                    }
                } else {
                    // Later pages append only the product evaluations to the current list
                    val newList = _sellerProductFeedbackListState.value.toMutableList()
                    // Rows of any other type in a later page are not kept, and a null list adds
                    // nothing.
                    newList.addAll(value.data.sellerProductFeedbackList?.filterIsInstance<ProductEvaluationModel>().orEmpty())
                    _sellerProductFeedbackListState.value = newList
                }
                // Runs for every successful page, first or later.
                lastPageIndex += 1
            }

            // Shows the message that errorHandling passes in, or empty text when there is none.
            if (value is NetworkResult.Error) {
                errorHandling(value) {
                    _showError.postValue(it?.errorMessage?.message.orEmpty())
                }
            }
        }
    }

    inner class FollowSellerCollector(private val callback: (FollowSellerResponse) -> Unit) : FlowCollector<NetworkResult<FollowSellerResponse>> {
        override suspend fun emit(value: NetworkResult<FollowSellerResponse>) {
            if (value is NetworkResult.Success) {
                _isFollowedSeller.update { true }
                isFollowWinCouponIssued = true
                callback.invoke(value.data)
            }
            if (value is NetworkResult.Error) {
                errorHandling(value) {
                    // An already-followed answer sets the same state as a success, but its message
                    // is still posted and the callback is not invoked.
                    if (it?.errorMessage?.errorType == "ALREADY_FOLLOWED") {
                        _isFollowedSeller.update { true }
                        isFollowWinCouponIssued = true
                    }
                    _showError.postValue(it?.errorMessage?.message.orEmpty())
                }
            }
        }
    }

    /**
     * The sellerId parameter receives the deviceId given to forgeryToken and passes it on as the
     * deviceId for follow and unfollow.
     */
    inner class ForgeryTokenCollector(private val sellerId: String, private val callback: ((FollowSellerResponse?) -> Unit)?) :
        FlowCollector<NetworkResult<Token>> {
        override suspend fun emit(value: NetworkResult<Token>) {
            if (value is NetworkResult.Success) {
                // A successful answer with a null token does nothing.
                value.data.forgeryToken?.let {
                    // The choice uses the followed state at the time the token arrives, not when
                    // the tap happened.
                    if (!getIsFollowed())
                        followSeller(it, sellerId) { response ->
                            callback?.invoke(response)
                        }
                    else {
                        unfollowSeller(
                            forgeryToken = it,
                            deviceId = sellerId,
                        ) {
                            // Passes null, so forgeryToken's afterFollowAction is not called after
                            // an unfollow.
                            callback?.invoke(null)
                        }
                    }
                }
            } else if (value is NetworkResult.Error) {
                errorHandling(value) {
                    _showError.postValue(it?.errorMessage?.message)
                }
            }
        }
    }

    /**
     * Posts the generic error text and leaves the exception unused.
     */
    private suspend fun onForgeryTokenError(it: Throwable) {
        _showError.postValue(ContextManager.getString(R.string.exception_error_message))
    }

    /**
     * Shows the exception's message, or empty text when it has none.
     */
    private suspend fun onSellerProductReviewsError(it: Throwable) {
        _showError.postValue(it.message.orEmpty())
    }

    /**
     * A null short link emits nothing.
     */
    private suspend fun emitShortLink(shortLink: String?) {
        shortLink?.let {
            _shortLinkFlow.emit(shortLink)
        }
    }
}

/**
 * Examples: "  " becomes null, "Shop" stays "Shop", and null stays null.
 */
private fun String?.toSellerName(): String? {
    return this?.takeIf { it.isNotBlank() }
}
