/*
 * Fills in the shared questions tab for the buyer's side: views come from the buyer layout's
 * binding, state and reload requests come from the view model's buyer flows, loading goes through
 * the buyer query, and the detail page opens by product.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.presentation

import android.os.Bundle
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FragmentBuyerQuestionsBinding
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.QuestionOwnerType
import com.priberix.mfandroid.util.viewBinding

/** The questions the member asked about products. */
class BuyerQuestionsFragment : QuestionsPageFragment(R.layout.fragment_buyer_questions) {

    private val binding by viewBinding(FragmentBuyerQuestionsBinding::bind)

    /**
     * Sent to the detail page under questionOwnerType, next to the product id.
     */
    override val ownerType = QuestionOwnerType.BUYER
    override val refreshLayout get() = binding.srlContainer
    override val list get() = binding.rvProductQuestionsList
    override val searchInput get() = binding.questionTitleET
    override val clearSearch get() = binding.clearSearchTextImageView
    override val emptyView get() = binding.llEmptyCaseView
    override val emptySearchView get() = binding.llEmptySearchCaseView

    override fun uiState() = viewModel.buyerUIState

    override fun resetSignal() = viewModel.isResetBuyerUI

    /**
     * The token is read anew for every request, with the currentPage and optional keyword the base
     * class put in params.
     */
    override suspend fun fetch(params: MutableMap<String, Any>) = viewModel.getBuyerQuestions(accessToken(), params)

    /**
     * A buyer's thread is opened by product id alone; the order item id is ignored here.
     */
    override fun detailArguments(productId: Long, orderItemId: Long?) =
        Bundle().apply { putLong("productId", productId) }

    companion object {
        fun newInstance() = BuyerQuestionsFragment()
    }
}
