/*
 * Drives the add-or-edit product review screen: it loads the order's review header, and in edit
 * mode the existing review too, then keeps the product, seller and cargo scores, texts, option
 * tags and images the user enters. Every server call goes through the use case as a flow, with a
 * collector class per call and a private error handler that rethrows cancellation and hides the
 * loader. Sending follows a fixed chain: onSendClicked stores the device id and starts
 * prohibited-word checks, sendRequest passes only when both descriptions are valid, and
 * forgeryToken then fetches a token for the save or update call. Results reach the UI through the
 * StateFlow and LiveData pairs declared first.
 */
package com.priberix.mfandroid.productreview.presentation

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.productreview.domain.ProductReviewUseCase
import com.priberix.mfandroid.productreview.domain.model.AddReviewUiModel
import com.priberix.mfandroid.productreview.domain.model.CheckProhibitedWordsResponse
import com.priberix.mfandroid.productreview.domain.model.DisplayOrderReviewResponse
import com.priberix.mfandroid.productreview.domain.model.ImageAnalyseDetailResponse
import com.priberix.mfandroid.productreview.domain.model.OptionItem
import com.priberix.mfandroid.productreview.domain.model.ProductReview
import com.priberix.mfandroid.productreview.domain.model.SaveReviewRequest
import com.priberix.mfandroid.productreview.domain.model.SaveReviewResponse
import com.priberix.mfandroid.productreview.domain.model.SellerReview
import com.priberix.mfandroid.productreview.domain.model.ShipmentReview
import com.priberix.mfandroid.productreview.domain.model.UpdateReviewRequest
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * orderItemId and productReviewId fall back to 0L in the fetches when null, but a null orderItemId
 * makes both request builders return null.
 */
class AddProductReviewViewModel(
    private val useCase: ProductReviewUseCase,
    private val orderItemId: Long?,
    internal val selectedProductScore: Int?,
    internal val isUpdate: Boolean,
    private val productReviewId: Long?,
) : BaseViewModel() {
    /**
     * Each flow and LiveData below has an internal mutable backing field for the collectors and a
     * read-only view for the UI. Null means nothing has been emitted yet.
     */
    internal val _addReviewUiModel: MutableStateFlow<Resource<AddReviewUiModel>?> = MutableStateFlow(null)
    val addReviewUiModel: StateFlow<Resource<AddReviewUiModel>?> get() = _addReviewUiModel
    /**
     * The Boolean in the pair records whether the checked text was the product description (true)
     * or the company description (false).
     */
    internal val _checkProhibitedWordsUiModel: MutableStateFlow<Resource<Pair<CheckProhibitedWordsResponse, Boolean>>?> =
        MutableStateFlow(null)
    val checkProhibitedWordsUiModel: StateFlow<Resource<Pair<CheckProhibitedWordsResponse, Boolean>>?>
        get() = _checkProhibitedWordsUiModel
    internal val _saveReviewUiModel: MutableStateFlow<Resource<SaveReviewResponse>?> = MutableStateFlow(null)
    val saveReviewUiModel: StateFlow<Resource<SaveReviewResponse>?> get() = _saveReviewUiModel
    internal val _showLoading = MutableLiveData<Boolean?>(null)
    val showLoading: LiveData<Boolean?>
        get() = _showLoading
    internal val _showError = MutableLiveData<String?>(null)
    val showError: LiveData<String?>
        get() = _showError
    /**
     * Set to (false, "") when image analysis fails.
     */
    internal val _isSafe = MutableLiveData<Pair<Boolean, String>?>(null)
    fun isSafe(): LiveData<Pair<Boolean, String>?> {
        return _isSafe
    }
    internal val _imageAnalyzeErrorDetail = MutableLiveData<List<ImageAnalyseDetailResponse>?>(null)
    val imageAnalyzeErrorDetail: LiveData<List<ImageAnalyseDetailResponse>?> get() = _imageAnalyzeErrorDetail

    /**
     * In edit mode, createUiModelForUpdate rebuilds the screen model from this header data merged
     * with displayOrderReviewResponse.
     */
    var addReviewResponse: AddReviewUiModel? = null
        internal set

    /**
     * bitmap and image hold the last image sent for analysis, set before the request starts.
     */
    var bitmap: Bitmap? = null
        private set

    var companyScore: Int = 0
        private set
    var cargoScore: Int = 0
        private set
    /**
     * Holds the first checked option after an edit-mode load. Nothing in this class reads it.
     */
    private val selectedCompanyOptionItem: MutableLiveData<OptionItem> = MutableLiveData()
    private val selectedCargoOptionItem: MutableLiveData<OptionItem> = MutableLiveData()
    var enableButton = MutableLiveData<Boolean>(false)

    var companyOptionList: List<OptionItem>? = listOf()
        internal set
    var cargoOptionList: List<OptionItem>? = listOf()
        internal set
    internal var displayOrderReviewResponse: DisplayOrderReviewResponse? = null

    var productReviewDescription: String = ""
        private set
    var companyReviewDescription: String = ""
        private set
    var productScore: Int = 0
        private set

    /**
     * Defaults to hiding the buyer name. updateBuyerName stores the inverse of its argument.
     */
    var hideBuyerName = true
        private set

    private var deviceId: String = ""
    var image: Pair<String, File>? = null
        private set

    val imageList = mutableListOf<Pair<String, File>>()
    /**
     * Server ids of images removed in edit mode. They go out only in the update request.
     */
    private val deletedImageList = mutableListOf<Long>()

    var companyTagList = MutableLiveData<List<OptionItem>>()
    var cargoTagList = MutableLiveData<List<OptionItem>>()

    /**
     * Null until a prohibited-word check answers. The validity checks treat null like "contains
     * prohibited", so a non-empty text cannot be sent before its check returns false.
     */
    internal var isCompanyReviewContainsProhibited: Boolean? = null
    internal var isProductReviewContainsProhibited: Boolean? = null

    /**
     * Loading starts at once. Edit mode waits for both fetches, enables the button and builds the
     * merged model. A new review needs only the header.
     */
    init {
        viewModelScope.launch {
            _showLoading.postValue(true)
            if (isUpdate) {
                fetchAllData()
                enableButton.postValue(true)
                // If addReviewResponse is still null, for example after a header error cleared it,
                // the flow is set to null instead of a result.
                _addReviewUiModel.value = createUiModelForUpdate(addReviewResponse)?.let { Resource.Result(it) }
                _showLoading.postValue(false)
            } else {
                getOrderReviewHeaderNew()
                _showLoading.postValue(false)
            }
        }
    }

    /**
     * The option lists must be ticked and the three scores applied before the model is built,
     * because updateCompanyScore and updateCargoScore read those lists. A missing score becomes 0;
     * with seller score 5, for example, companyTagList gets the unchecked list.
     */
    private fun createUiModelForUpdate(addReviewResponse: AddReviewUiModel?): AddReviewUiModel? {
        createCompanyList()
        createCargoList()

        updateProductScore(displayOrderReviewResponse?.productReviewDTO?.satisfyScore ?: 0)
        updateCompanyScore(displayOrderReviewResponse?.sellerReviewDTO?.satisfyScore ?: 0)
        updateCargoScore(displayOrderReviewResponse?.shipmentReviewDTO?.satisfyScore ?: 0)

        return addReviewResponse?.let { reviewUiModel ->
            AddReviewUiModel(title = reviewUiModel.title,
                agreement = reviewUiModel.agreement,
                imageUrl = reviewUiModel.imageUrl,
                productId = reviewUiModel.productId,
                productTitle = reviewUiModel.productTitle,
                productScore = displayOrderReviewResponse?.productReviewDTO?.satisfyScore,
                companyTitle = reviewUiModel.companyTitle,
                companyName = reviewUiModel.companyName,
                shipmentCompanyName = reviewUiModel.shipmentCompanyName,
                cargoTitle = reviewUiModel.cargoTitle,
                sellerGrade = reviewUiModel.sellerGrade,
                companyOptionList = reviewUiModel.companyOptionList,
                cargoOptionList = reviewUiModel.cargoOptionList,
                companyScore = displayOrderReviewResponse?.sellerReviewDTO?.satisfyScore,
                cargoScore = displayOrderReviewResponse?.shipmentReviewDTO?.satisfyScore,
                productDescription = displayOrderReviewResponse?.productReviewDTO?.description,
                companyDescription = displayOrderReviewResponse?.sellerReviewDTO?.description,
                hideBuyerName = if(displayOrderReviewResponse?.hideBuyerName == true){true} else{false},
                imageList = displayOrderReviewResponse?.productReviewDTO?.productReviewImageDTOS)
        }
    }

    /**
     * Maps the seller flags to options by position: index 0 is not described, 1 is not packed, 2
     * is no invoice. A null flag unticks its option, and a shorter list skips the missing indexes.
     */
    private fun createCompanyList() {
        displayOrderReviewResponse?.sellerReviewDTO?.let { sellerReview ->
            companyOptionList?.getOrNull(0)?.isChecked = sellerReview.notDescribedCorrectly == true
            companyOptionList?.getOrNull(1)?.isChecked = sellerReview.notPackedCorrectly == true
            companyOptionList?.getOrNull(2)?.isChecked = sellerReview.notInvoiceReceived == true
        }
        companyOptionList?.firstOrNull { it.isChecked == true }?.let {
            selectedCompanyOptionItem.value = it
        }
    }

    /**
     * Same positional mapping for shipment: index 0 is damaged packing, 1 is bad communication.
     */
    private fun createCargoList() {
        displayOrderReviewResponse?.shipmentReviewDTO?.let { shipmentReview ->
            cargoOptionList?.getOrNull(0)?.isChecked = shipmentReview.damagedPacking == true
            cargoOptionList?.getOrNull(1)?.isChecked = shipmentReview.badCommunication == true
        }
        cargoOptionList?.firstOrNull { it.isChecked == true }?.let {
            selectedCargoOptionItem.value = it
        }
    }

    // Loads the review header and the existing review in parallel.
    private suspend fun fetchAllData() {
        // awaitAll starts each block with async in this scope. A failure cancels the sibling and
        // is rethrown, but the flows catch their own errors, so usually only cancellation gets
        // through.
        coroutineScope {
            awaitAll(::getOrderReviewHeaderNew, ::displayOrderReview)
        }
    }

    /**
     * Inverted on purpose against the stored field: updateBuyerName(true) leaves hideBuyerName
     * false.
     */
    fun updateBuyerName(hideBuyerName: Boolean) {
        this.hideBuyerName = !hideBuyerName
    }

    fun updateProductScore(productScore: Int) {
        this.productScore = productScore
        // Only a non-zero product score enables sending: score 3 posts true, score 0 posts false.
        enableButton.postValue(productScore != 0)
    }

    fun updateProductReviewDescription(productReviewDescription: String) {
        this.productReviewDescription = productReviewDescription
    }

    /**
     * Looks the item up with ==, so with data-class equality the first matching option is ticked,
     * not always the same instance.
     */
    fun companyOptionCheckChange(item: OptionItem, isChecked: Boolean) {
        companyOptionList?.let {
            it.firstOrNull { option -> option == item }?.isChecked = isChecked
        }
    }

    fun updateCompanyScore(companyScore: Int) {
        this.companyScore = companyScore
        // Scores 0 and 5 post the result of uncheckItems on the options. Scores 1 to 4 keep the
        // tags the user picked.
        if (companyScore == 0 || companyScore == 5) {
            companyTagList.postValue(companyOptionList?.uncheckItems())
        }
    }

    fun updateCompanyReviewDescription(companyReviewDescription: String) {
        this.companyReviewDescription = companyReviewDescription
    }

    fun cargoOptionCheckChange(item: OptionItem, isChecked: Boolean) {
        cargoOptionList?.let {
            it.firstOrNull { option -> option == item }?.isChecked = isChecked
        }
    }

    fun updateCargoScore(cargoScore: Int) {
        this.cargoScore = cargoScore
        if (cargoScore == 0 || cargoScore == 5) {
            cargoTagList.postValue(cargoOptionList?.uncheckItems())
        }
    }

    /**
     * A positive score sends the full seller review, with each tag passed through toTagStatus. In
     * edit mode, a score of 0 sends only the existing id. A new review with score 0 sends no
     * seller review.
     */
    private fun createSellerReviewObject(): SellerReview? {
        return if (companyScore > 0) {
            SellerReview(id = displayOrderReviewResponse?.sellerReviewDTO?.id,
                satisfyScore = companyScore,
                notDescribedCorrectly = companyScore.toTagStatus(companyOptionList?.getOrNull(0)?.isChecked),
                notPackedCorrectly = companyScore.toTagStatus(companyOptionList?.getOrNull(1)?.isChecked),
                notInvoiceReceived = companyScore.toTagStatus(companyOptionList?.getOrNull(2)?.isChecked),
                description = companyReviewDescription)
        } else if (isUpdate && companyScore == 0) {
            SellerReview(id = displayOrderReviewResponse?.sellerReviewDTO?.id)
        } else {
            null
        }
    }

    /**
     * Same three cases as the seller review, with two positional cargo tags.
     */
    private fun createShipmentReviewObject(): ShipmentReview? {
        return if (cargoScore > 0) {
            ShipmentReview(id = displayOrderReviewResponse?.shipmentReviewDTO?.id,
                satisfyScore = cargoScore,
                damagedPacking = cargoScore.toTagStatus(cargoOptionList?.getOrNull(0)?.isChecked),
                badCommunication = cargoScore.toTagStatus(cargoOptionList?.getOrNull(1)?.isChecked))
        } else if (isUpdate && cargoScore == 0) {
            ShipmentReview(id = displayOrderReviewResponse?.shipmentReviewDTO?.id)
        } else {
            null
        }
    }

    /**
     * Always built, even with score 0. imageCount is the number of queued local images at build
     * time.
     */
    private fun createProductReviewObject(): ProductReview {
        return ProductReview(id = displayOrderReviewResponse?.productReviewDTO?.id,
            satisfyScore = productScore,
            description = productReviewDescription,
            imageCount = imageList.size)
    }

    fun createSaveRequest(): SaveReviewRequest? {
        return orderItemId?.let {
            SaveReviewRequest(
                orderItemId = it,
                hideBuyerName = hideBuyerName,
                productReviewDTO = createProductReviewObject(),
                shipmentReviewDTO = createShipmentReviewObject(),
                sellerReviewDTO = createSellerReviewObject())
        }
    }

    /**
     * Differs from the save request only in also carrying deletedImageList, the server image ids
     * removed with removeImage.
     */
    internal fun createUpdateRequest(): UpdateReviewRequest? {
        return orderItemId?.let {
            UpdateReviewRequest(orderItemId = it,
                hideBuyerName = hideBuyerName,
                deletedImages = deletedImageList,
                productReviewDTO = createProductReviewObject(),
                sellerReviewDTO = createSellerReviewObject(),
                shipmentReviewDTO = createShipmentReviewObject())
        }
    }

    /**
     * sendRequest runs before the checks are launched, so it passes at once only when each
     * non-empty description already has a stored false flag. With new text "nice" and a null flag,
     * this first call sends nothing and only the checks start.
     */
    fun onSendClicked(deviceId: String) {
        this.deviceId = deviceId
        _showLoading.postValue(true)
        sendRequest()
        if (productReviewDescription.isNotEmpty()) {
            checkProhibitedWords(productReviewDescription, true)
        }
        // An empty company description is never checked, because isValidCompanyDescription already
        // accepts empty text.
        if (companyReviewDescription.isEmpty()) return

        checkProhibitedWords(companyReviewDescription, false)
    }

    /**
     * Empty text is valid. Non-empty text is valid only when its flag is exactly false, so both
     * null and true block sending.
     */
    private fun isValidProductDescription(): Boolean {
        return if (productReviewDescription.isEmpty()) {
            true
        } else {
            productReviewDescription.isNotEmpty() && isProductReviewContainsProhibited == false
        }
    }

    private fun isValidCompanyDescription(): Boolean {
        return if (companyReviewDescription.isEmpty()) {
            true
        } else {
            companyReviewDescription.isNotEmpty() && isCompanyReviewContainsProhibited == false
        }
    }

    /**
     * Relies on deviceId having been stored by onSendClicked first. Before that it is the empty
     * string.
     */
    internal fun sendRequest() {
        if (isValidProductDescription() && isValidCompanyDescription()) {
            forgeryToken(deviceId)
        }
    }

    // get

    internal suspend fun getOrderReviewHeaderNew() {
        // This use-case call may return a null flow, and then nothing is collected. A missing
        // selectedProductScore is passed on as null.
        useCase.getOrderReviewHeaderNew(orderItemId ?: 0L, selectedProductScore)
            ?.catch { getOrderReviewHeaderNewErrorHandler(it) }
            ?.collect(AddProductReviewViewModelGetOrderReviewHeaderNewCollector(this))
    }


    /**
     * Clears addReviewResponse so the edit-mode model comes out null rather than stale.
     * Cancellation is rethrown so the coroutine still cancels.
     */
    private fun getOrderReviewHeaderNewErrorHandler(throwable: Throwable) {
        _showLoading.postValue(false)
        addReviewResponse = null
        if (throwable is CancellationException) {
            throw throwable
        }
    }

    /**
     * Unlike the header call, this flow is non-null. The collector is given the view model so it
     * can fill the edit-mode fields.
     */
    internal suspend fun displayOrderReview() {
        useCase.displayOrderReview(orderItemId ?: 0L, productReviewId ?: 0L)
            .catch { displayOrderReviewErrorHandler(it) }.collect(DisplayOrderReviewCollector(this))
    }


    /**
     * Hides the loader even on cancellation, then rethrows it.
     */
    private fun displayOrderReviewErrorHandler(throwable: Throwable) {
        _showLoading.postValue(false)
        if (throwable is CancellationException) {
            throw throwable
        }
    }

    // update

    internal fun updateReview(forgeryToken: String, deviceId: String, request: UpdateReviewRequest?) {
        // Queued images in imageList go with the update.
        viewModelScope.launch {
            useCase.updateReview(forgeryToken, deviceId, request, imageList)
                .catch { updateReviewErrorHandler(it) }.collect(UpdateReviewCollector(this@AddProductReviewViewModel))
        }
    }


    /**
     * Hides the loader first and rethrows only cancellation. Other update errors are swallowed
     * without posting to showError.
     */
    private fun updateReviewErrorHandler(throwable: Throwable) {
        _showLoading.postValue(false)
        if (throwable is CancellationException) {
            throw throwable
        }
    }

    // save

    fun saveReview(forgeryToken: String, deviceId: String, request: SaveReviewRequest?) {
        // Runs in viewModelScope, so leaving the screen cancels an upload that is still running.
        viewModelScope.launch {
            useCase.saveReview(forgeryToken, deviceId, request, imageList)
                .catch { saveReviewErrorHandler(it) }.collect(AddProductReviewViewModelSaveReviewCollector(this@AddProductReviewViewModel))
        }
    }


    /**
     * Same handling as the update errors: loader off, cancellation rethrown, no message posted.
     */
    private fun saveReviewErrorHandler(throwable: Throwable) {
        _showLoading.postValue(false)
        if (throwable is CancellationException) {
            throw throwable
        }
    }

    // image operations
    fun imageAnalyze(productId: Long?, image: Pair<String, File>, bitmap: Bitmap) {
        // Stored before launching so the collector and the screen can read the pending image. The
        // image joins imageList only through addImage.
        this.image = image
        this.bitmap = bitmap
        _showLoading.postValue(true)
        viewModelScope.launch {
            useCase.imageAnalyze(productId, image)
                .catch { imageAnalyzeErrorHandler(it) }.collect(AddProductReviewViewModelImageAnalyzeCollector(this@AddProductReviewViewModel, image))
        }
    }


    /**
     * Cancellation is rethrown before the loader is touched. Any other error marks the image as
     * unsafe with an empty message.
     */
    private fun imageAnalyzeErrorHandler(throwable: Throwable) {
        if (throwable is CancellationException) {
            throw throwable
        }
        _showLoading.postValue(false)
        _isSafe.postValue(Pair(false, ""))
    }

    /**
     * Adds to a plain list, so the same file added twice is uploaded twice.
     */
    fun addImage(image: Pair<String, File>): Boolean {
        return imageList.add(image)
    }

    /**
     * Both arguments are optional and applied on their own: a local file leaves the upload list, a
     * server id is queued for deletion, and a call may do both.
     */
    fun removeImage(image: Pair<String, File>?, id: Long?) {
        image?.let {
            imageList.remove(it)
        }
        id?.let {
            deletedImageList.add(it)
        }
    }

    /**
     * Each call launches its own coroutine, so the product and company checks run at the same
     * time. isProduct tells the collector which flag and which pair value to set.
     */
    fun checkProhibitedWords(content: String, isProduct: Boolean) {
        viewModelScope.launch {
            useCase.checkProhibitedWords(orderItemId, content)
                .catch { checkProhibitedWordsErrorHandler(it) }
                .collect(CheckProhibitedWordsCollector(isProduct, this@AddProductReviewViewModel))
        }
    }


    /**
     * Hides the loader and rethrows cancellation. A failed check leaves its flag unchanged.
     */
    private fun checkProhibitedWordsErrorHandler(throwable: Throwable) {
        _showLoading.postValue(false)
        if (throwable is CancellationException) {
            throw throwable
        }
    }

    // tokenise
    fun forgeryToken(deviceId: String) {
        // The device id goes to the collector too, since saveReview and updateReview both take it
        // with the token.
        viewModelScope.launch {
            useCase.forgeryToken(deviceId)
                .catch { forgeryTokenErrorHandler(it) }
                .collect(ForgeryTokenCollector(this@AddProductReviewViewModel, deviceId))
        }
    }


    /**
     * Starts every block before awaiting any, so the blocks run at the same time. With no blocks
     * it returns at once.
     */
    private suspend fun awaitAll(vararg blocks: suspend () -> Unit) {
        coroutineScope {
            blocks.map {
                async { it.invoke() }
            }.awaitAll()
        }
    }

    /**
     * Cancellation is rethrown. Other errors hide the loader and post the error message.
     */
    private fun forgeryTokenErrorHandler(throwable: Throwable) {
        if (throwable is CancellationException) {
            throw throwable
        }
        _showLoading.postValue(false)
        _showError.postValue(throwable.message)
    }

}
