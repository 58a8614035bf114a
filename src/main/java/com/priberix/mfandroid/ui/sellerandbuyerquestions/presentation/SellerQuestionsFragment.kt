/*
 * Fills in the shared questions tab for the seller side: views come from the seller layout's
 * binding, state and reload requests come from the view model's seller flows, loading goes through
 * the seller query, and the detail arguments are keyed by ordered item rather than product.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.presentation

import android.os.Bundle
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FragmentSellerQuestionsBinding
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.QuestionOwnerType
import com.priberix.mfandroid.util.viewBinding

/** The questions sellers asked the member about ordered items. */
class SellerQuestionsFragment : QuestionsPageFragment(R.layout.fragment_seller_questions) {

    private val binding by viewBinding(FragmentSellerQuestionsBinding::bind)

    /**
     * Sent to the detail page as questionOwnerType; when a row has no order item id, this type is
     * all the bundle holds.
     */
    override val ownerType = QuestionOwnerType.SELLER
    override val refreshLayout get() = binding.srlContainer
    override val list get() = binding.rvProductQuestionsList
    override val searchInput get() = binding.questionTitleET
    override val clearSearch get() = binding.clearSearchTextImageView
    override val emptyView get() = binding.llEmptyCaseView
    override val emptySearchView get() = binding.llEmptySearchCaseView

    override fun uiState() = viewModel.sellerUIState

    override fun resetSignal() = viewModel.isResetSellerUI

    /**
     * The params map carries the currentPage and optional keyword that the base class built.
     */
    override suspend fun fetch(params: MutableMap<String, Any>) = viewModel.getSellerQuestions(accessToken(), params)

    // A seller's question thread is keyed by the ordered item.
    override fun detailArguments(productId: Long, orderItemId: Long?) =
        Bundle().apply { orderItemId?.let { putLong("orderItemId", it) } }

    companion object {
        fun newInstance() = SellerQuestionsFragment()
    }
}
