package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.usecases.GetBuyerQuestionsAndAnswersUseCase
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.usecases.GetSellerNotificationUseCase
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.usecases.GetSellerQuestionsAndAnswersUseCase
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.usecases.PostBuyerMessageUseCase
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.usecases.VoteProductQuestionAnswerUseCase

/**
 * SellerAndBuyerQuestionDetailViewModelFactory class is a factory
 * for creating instances of [SellerAndBuyerQuestionDetailViewModel]
 *
 * It implements ViewModelProvider.Factory and overrides the create method
 * to provide the [SellerAndBuyerQuestionDetailViewModel] with its required dependencies.
 *
 * @property getBuyerQuestionsAndAnswersUseCase The use case for getting buyer questions and answers.
 * @property getSellerQuestionsAndAnswersUseCase The use case for getting seller questions and answers.
 * @property postBuyerMessageUseCase The use case for posting buyer messages.
 * @property voteProductQuestionAnswerUseCase The use case for voting product question answers.
 * @property getSellerNotificationUseCase The use case for getting seller notifications.
 */
class SellerAndBuyerQuestionDetailViewModelFactory(
    private val getBuyerQuestionsAndAnswersUseCase: GetBuyerQuestionsAndAnswersUseCase,
    private val getSellerQuestionsAndAnswersUseCase: GetSellerQuestionsAndAnswersUseCase,
    private val postBuyerMessageUseCase: PostBuyerMessageUseCase,
    private val voteProductQuestionAnswerUseCase: VoteProductQuestionAnswerUseCase,
    private val getSellerNotificationUseCase: GetSellerNotificationUseCase
) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked but holds, because the branch above only runs when T can hold a
     * SellerAndBuyerQuestionDetailViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a requested supertype of
        // SellerAndBuyerQuestionDetailViewModel, such as ViewModel itself, and still builds this
        // one class.
        return if (modelClass.isAssignableFrom(SellerAndBuyerQuestionDetailViewModel::class.java)) {
            // Each call builds a new instance over the same shared use cases; ViewModelProvider
            // caches the result per store, so this runs once per owner.
            SellerAndBuyerQuestionDetailViewModel(
                getBuyerQuestionsAndAnswersUseCase,
                getSellerQuestionsAndAnswersUseCase,
                postBuyerMessageUseCase,
                voteProductQuestionAnswerUseCase,
                getSellerNotificationUseCase
            ) as T
        } else {
            // Any other class fails fast, so this factory must only be handed to providers asking
            // for this one ViewModel.
            throw IllegalArgumentException("UNKNOWN VIEW MODEL CLASS")
        }
    }
}
