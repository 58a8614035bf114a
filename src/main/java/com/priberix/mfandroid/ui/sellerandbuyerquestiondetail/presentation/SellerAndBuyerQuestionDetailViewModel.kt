/*
 * Backs the buyer–seller question detail screen: it loads a conversation, posts messages, votes on
 * answers and reads the seller question notification flag. Each action calls a use case that
 * returns a flow of NetworkResult, collects it to completion and maps each Loading, Error or
 * Success emission onto the one buyerUIState flow that the screen observes. The buyer load needs
 * productId set first, and the seller load needs orderItemId set first. The notification call
 * writes to ClientManager.clientData and leaves the UI state alone.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.presentation

import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.QuestionOwnerType
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.SellerAndBuyerQuestionDetailModel
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.SellerAndBuyerQuestionDetailUIState
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.usecases.GetBuyerQuestionsAndAnswersUseCase
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.usecases.GetSellerNotificationUseCase
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.usecases.GetSellerQuestionsAndAnswersUseCase
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.usecases.PostBuyerMessageUseCase
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.usecases.VoteProductQuestionAnswerUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SellerAndBuyerQuestionDetailViewModel(
    private val getBuyerQuestionsAndAnswersUseCase: GetBuyerQuestionsAndAnswersUseCase,
    private val getSellerQuestionsAndAnswersUseCase: GetSellerQuestionsAndAnswersUseCase,
    private val postBuyerMessageUseCase:PostBuyerMessageUseCase,
    private val voteProductQuestionAnswerUseCase:VoteProductQuestionAnswerUseCase,
    private val getSellerNotificationUseCase:GetSellerNotificationUseCase
) : BaseViewModel() {

    /**
     * Starts as Loading(true), so the screen shows a loading state before any call emits. Every
     * load, post and vote method writes here, so the latest emission from whichever call is
     * running wins.
     */
    private val _buyerUIState =
        MutableStateFlow<SellerAndBuyerQuestionDetailUIState>(SellerAndBuyerQuestionDetailUIState.Loading(true))
    val buyerUIState = _buyerUIState.asStateFlow()

    /**
     * Caches the last successful conversation from either load method. Errors and posts leave it
     * as it was, so it can hold data from an earlier load.
     */
    var sellerAndBuyerQuestionDetailModel: SellerAndBuyerQuestionDetailModel? = null

    /**
     * Read only by getMessagesForBuyerInitiated; while it is null, that call returns at once and
     * emits nothing.
     */
    var productId: Long?=null

    /**
     * Read only by getMessagesForSellerInitiated; while it is null, that call returns at once and
     * emits nothing.
     */
    var orderItemId: Long?=null

    var questionOwnerType: QuestionOwnerType?=null

    /**
     * Suspends until the use case flow completes, because collect runs inside this call. With
     * productId unset, the UI state stays as it was, which at first is Loading(true).
     */
    suspend fun getMessagesForBuyerInitiated(accessToken: String) {
        productId?.let {
            getBuyerQuestionsAndAnswersUseCase(accessToken, it).collect {
                when (it) {
                    is NetworkResult.Error -> {
                        // the collected result is used, not the handler's argument
                        errorHandling(it) { _ ->
                            _buyerUIState.value = SellerAndBuyerQuestionDetailUIState.ShowInformation(message = it.errorMessage?.message)
                        }
                    }
                    is NetworkResult.Loading -> {
                        // Loading forwards the emitted isLoading flag, so Loading(false) can
                        // signal that a request ended.
                        _buyerUIState.value = SellerAndBuyerQuestionDetailUIState.Loading(it.isLoading)
                    }
                    is NetworkResult.Success -> {
                        val model = it.data
                        // The state is emitted before the model is cached, and both take the same
                        // data object.
                        _buyerUIState.value = SellerAndBuyerQuestionDetailUIState.SellerAndBuyerQuestionDetailDataReceived(model)
                        sellerAndBuyerQuestionDetailModel = model
                    }
                }

            }
        }

    }
    /**
     * Same mapping as the buyer load, but keyed by orderItemId, with paramMap passed to the use
     * case unchanged.
     */
    suspend fun getMessagesForSellerInitiated(accessToken: String,paramMap:Map<String, Any>) {
        orderItemId?.let {
            getSellerQuestionsAndAnswersUseCase(it,accessToken,paramMap).collect {
                when (it) {
                    is NetworkResult.Error -> {
                        // Only the message is shown here, with no messageType, unlike the post and
                        // vote handlers.
                        errorHandling(it) { _ ->
                            _buyerUIState.value = SellerAndBuyerQuestionDetailUIState.ShowInformation(message = it.errorMessage?.message)
                        }
                    }
                    is NetworkResult.Loading -> {
                        _buyerUIState.value = SellerAndBuyerQuestionDetailUIState.Loading(it.isLoading)
                    }
                    is NetworkResult.Success -> {
                        val model = it.data
                        _buyerUIState.value = SellerAndBuyerQuestionDetailUIState.SellerAndBuyerQuestionDetailDataReceived(model)
                        sellerAndBuyerQuestionDetailModel = model
                    }
                }

            }
        }

    }
    /**
     * Only Success is handled. Loading and Error are ignored, so a failed request leaves the
     * previous ClientManager values in place.
     */
    suspend fun getSellerQuestionNotification() {
            getSellerNotificationUseCase().collect{
                when(it){
                    is NetworkResult.Success ->{
                        val bodyModel=it.data
                        // A null hasNotification is stored as false, while a null message is
                        // stored as null.
                        ClientManager.clientData.isBuyerHasSellerQuestionNotification = bodyModel.hasNotification?:false
                        ClientManager.clientData.sellerQuestionNotificationMessage= bodyModel.message
                    }
                    else -> {}
                }
            }
    }

    /**
     * Overload that posts a message by seller order question id.
     */
    suspend fun postBuyerMessage(sellerOrderQuestion:Long,accessToken: String,message: String) {
            postBuyerMessageUseCase(sellerOrderQuestion, accessToken, message).collect {
                when (it) {
                    is NetworkResult.Error -> {
                        errorHandling(it) { _ ->
                            _buyerUIState.value = SellerAndBuyerQuestionDetailUIState.ShowInformation(
                                messageType = it.errorMessage?.errorType,
                                message = it.errorMessage?.message
                            )
                        }
                    }
                    is NetworkResult.Loading -> {
                        _buyerUIState.value = SellerAndBuyerQuestionDetailUIState.Loading(it.isLoading)
                    }
                    is NetworkResult.Success -> {
                        // The response data is not used: success emits a marker state, and the
                        // cached conversation model is not updated.
                        val model = it.data
                        _buyerUIState.value = SellerAndBuyerQuestionDetailUIState.SellerAndBuyerQuestionMessageDataReceived
                    }
                }

            }
    }
    /**
     * A null accessToken or voteType is passed to the use case as is.
     */
    suspend fun voteSellerAnswerForProductQuestion(accessToken: String?,productQuestionId:Long,voteType :String?) {
            voteProductQuestionAnswerUseCase(accessToken, productQuestionId,voteType).collect {
                when (it) {
                    is NetworkResult.Error -> {
                        // The error state carries both errorType and message, so the screen can
                        // tell kinds of failure apart.
                        errorHandling(it) { _ ->
                            _buyerUIState.value = SellerAndBuyerQuestionDetailUIState.ShowInformation (
                                messageType = it.errorMessage?.errorType,
                                message = it.errorMessage?.message
                            )
                        }
                    }
                    is NetworkResult.Loading -> {
                        _buyerUIState.value = SellerAndBuyerQuestionDetailUIState.Loading(it.isLoading)
                    }
                    is NetworkResult.Success -> {
                        val body=it.data
                        // The vote response is not stored; the screen gets only the Voted marker.
                        _buyerUIState.value = SellerAndBuyerQuestionDetailUIState.SellerAndBuyerQuestionMessageVoted
                    }
                }

            }
    }

    /**
     * Overload that posts with a forgery token, device id and a parameter map, all nullable. It
     * emits the same states as the other postBuyerMessage, so the screen cannot tell which
     * overload finished.
     */
    suspend fun postBuyerMessage(forgeryToken: String?, accessToken: String?, deviceId: String?,
                                 paramMap: Map<String, Any>?) {
        postBuyerMessageUseCase(forgeryToken, accessToken, deviceId,paramMap).collect {
            when (it) {
                is NetworkResult.Error -> {
                    errorHandling(it) { _ ->
                        _buyerUIState.value = SellerAndBuyerQuestionDetailUIState.ShowInformation(
                            messageType = it.errorMessage?.errorType,
                            message = it.errorMessage?.message
                        )
                    }
                }
                is NetworkResult.Loading -> {
                    _buyerUIState.value = SellerAndBuyerQuestionDetailUIState.Loading(it.isLoading)
                }
                is NetworkResult.Success -> {
                    val model = it.data
                    // Same marker as the first overload; the response model is ignored.
                    _buyerUIState.value = SellerAndBuyerQuestionDetailUIState.SellerAndBuyerQuestionMessageDataReceived
                }
            }

        }
    }

}
