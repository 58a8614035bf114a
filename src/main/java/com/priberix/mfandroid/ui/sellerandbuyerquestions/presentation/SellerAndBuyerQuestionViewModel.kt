/*
 * Holds separate buyer and seller question-list states and drives them from two use-case flows.
 * getBuyerQuestions and getSellerQuestions collect their flow and map each NetworkResult to a
 * SellerAndBuyerQuestionsUIState on their own StateFlow, so one list never overwrites the other.
 * Both states start as Loading(true), so a screen shows progress before the first result. resetUI
 * sends a one-off reset signal on the shared flow for the chosen owner type. Two plain fields, the
 * refresh flag and the owner type, are kept with getters and setters so screens can read them back
 * later.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.QuestionOwnerType
import com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.usecases.GetProductMessagesUseCase
import com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.usecases.GetSellerQuestionsUseCase
import com.priberix.mfandroid.ui.sellerandbuyerquestions.presentation.model.SellerAndBuyerQuestionsUIState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class SellerAndBuyerQuestionViewModel(
    private val getProductMessagesUseCase: GetProductMessagesUseCase,
    private val getSellerMessagesUseCase: GetSellerQuestionsUseCase
) : BaseViewModel() {
    /**
     * Starts true so that the first visit loads the questions.
     */
    private var shouldRefreshQuestionsData = true
    /**
     * Defaults to BUYER but may be set to null through setQuestionOwnerType.
     */
    private var questionOwnerType: QuestionOwnerType? = QuestionOwnerType.BUYER
    private val _buyerUIState =
        MutableStateFlow<SellerAndBuyerQuestionsUIState>(SellerAndBuyerQuestionsUIState.Loading(true))
    val buyerUIState = _buyerUIState.asStateFlow()
    private val _sellerUIState =
        MutableStateFlow<SellerAndBuyerQuestionsUIState>(SellerAndBuyerQuestionsUIState.Loading(true))
    val sellerUIState = _sellerUIState.asStateFlow()
    /**
     * Has no replay or buffer, so emit suspends until every current collector takes the value, and
     * a signal emitted while nothing collects is lost.
     */
    private var _isResetBuyerUI = MutableSharedFlow<Boolean>()
    val isResetBuyerUI = _isResetBuyerUI.asSharedFlow()
    private var _isResetSellerUI = MutableSharedFlow<Boolean>()
    val isResetSellerUI = _isResetSellerUI.asSharedFlow()

    /**
     * Suspends for as long as the use-case flow runs, because collect runs in the caller's
     * coroutine; the caller has to launch it in a scope that outlives the call.
     */
    suspend fun getBuyerQuestions(accessToken: String, hashmap: MutableMap<String, Any>) {
        getProductMessagesUseCase.invoke(accessToken, hashmap)
            .collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // StateFlow keeps only the latest state and skips a value equal to the
                        // current one, so the newest result replaces any earlier loading state.
                        _buyerUIState.value =
                            SellerAndBuyerQuestionsUIState.SellerAndBuyerQuestionsDataReceived(
                                modelData = result.data
                            )
                    }
                    is NetworkResult.Error -> {
                        // The ShowInformation state is set only if errorHandling from
                        // BaseViewModel runs this lambda, and its message is null when the error
                        // carries none.
                        errorHandling(result) {
                            _buyerUIState.value =
                                SellerAndBuyerQuestionsUIState.ShowInformation(
                                    message = result.errorMessage?.message
                                )
                        }
                    }
                    is NetworkResult.Loading -> {
                        _buyerUIState.value =
                            SellerAndBuyerQuestionsUIState.Loading(isLoading = result.isLoading)
                    }
                }
            }
    }

    /**
     * Follows the same mapping as getBuyerQuestions, but writes only to the seller state.
     */
    suspend fun getSellerQuestions(accessToken: String, hashmap: MutableMap<String, Any>) {
        getSellerMessagesUseCase.invoke(accessToken, hashmap)
            .collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        _sellerUIState.value =
                            SellerAndBuyerQuestionsUIState.SellerAndBuyerQuestionsDataReceived(
                                modelData = result.data
                            )
                    }
                    is NetworkResult.Error -> {
                        errorHandling(result) {
                            _sellerUIState.value =
                                SellerAndBuyerQuestionsUIState.ShowInformation(
                                    message = result.errorMessage?.message
                                )
                        }
                    }
                    is NetworkResult.Loading -> {
                        _sellerUIState.value =
                            SellerAndBuyerQuestionsUIState.Loading(isLoading = result.isLoading)
                    }
                }
            }
    }

    /**
     * With no arguments it sends true to the buyer flow; an owner type other than BUYER or SELLER
     * emits nothing.
     */
    suspend fun resetUI(isReset: Boolean = true, questionOwner: QuestionOwnerType = QuestionOwnerType.BUYER) {
        when(questionOwner){
            QuestionOwnerType.BUYER -> _isResetBuyerUI.emit(isReset)
            QuestionOwnerType.SELLER -> _isResetSellerUI.emit(isReset)
            else -> { /* Do nothing */ }
        }
    }

    /**
     * The flag does not change on its own; it only changes through setShouldRefreshQuestionsData.
     */
    fun getShouldRefreshQuestionsData(): Boolean {
        return shouldRefreshQuestionsData
    }

    fun setShouldRefreshQuestionsData(shouldRefreshQuestionsData: Boolean) {
        this.shouldRefreshQuestionsData = shouldRefreshQuestionsData
    }

    fun getQuestionOwnerType(): QuestionOwnerType? {
        return questionOwnerType
    }

    fun setQuestionOwnerType(questionOwnerType: QuestionOwnerType?) {
        this.questionOwnerType = questionOwnerType
    }
}
