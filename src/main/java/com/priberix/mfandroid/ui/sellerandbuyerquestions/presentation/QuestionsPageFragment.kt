/*
 * Runs one paged, searchable question list for a tab, while subclasses supply the views, the state
 * flows and the request. The first show, a swipe refresh, a keyboard search, clearing the search
 * and the view model's reset signal all go through load with page one, and scrolling to the bottom
 * loads the next page. Requests run in the view's lifecycle scope, and their outcome arrives as
 * states on the subclass's flow. render turns those states into list changes, the refresh spinner,
 * the empty-case views and toasts. currentPage, pageCount and loading are shared between load, the
 * scroll listener and render.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.presentation

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.QuestionOwnerType
import com.priberix.mfandroid.ui.sellerandbuyerquestions.presentation.model.SellerAndBuyerQuestionsUIState
import com.priberix.mfandroid.ui.sellerandbuyerquestions.presentation.model.SellerAndBuyerReturnModel
import com.priberix.mfandroid.util.ACCESS_TOKEN
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * One tab of the questions page: the buyer's product questions or the sellers' order questions.
 * Both tabs share the page's view model, which keeps a state and a reset signal for each.
 */
abstract class QuestionsPageFragment(layoutId: Int) : Fragment(layoutId) {

    /** The page creates the view model with its factory before it adds the tabs. */
    protected val viewModel: SellerAndBuyerQuestionViewModel by viewModels({ requireParentFragment() })

    /**
     * Subclasses return these views from their bindings, so they can be read only while the view
     * exists.
     */
    protected abstract val ownerType: QuestionOwnerType
    protected abstract val refreshLayout: SwipeRefreshLayout
    protected abstract val list: RecyclerView
    protected abstract val searchInput: EditText
    protected abstract val clearSearch: ImageView
    protected abstract val emptyView: LinearLayout
    protected abstract val emptySearchView: LinearLayout

    /**
     * The page last requested. load sets it before the request so that render knows whether the
     * answer replaces the list or adds to it.
     */
    private var currentPage = FIRST_PAGE
    /**
     * Starts equal to the first page, so no further page is asked for until a response reports
     * more.
     */
    private var pageCount = FIRST_PAGE
    /**
     * Set from Loading states; while it is true, scrolling asks for no next page.
     */
    private var loading = false
    private val adapter = SellerAndBuyerQuestionListAdapter(::openDetail)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Loads more only at the bottom, when idle and with pages left: with pageCount 3
                // and page 2 shown this loads page 3, and at page 3 it stops.
                if (!recyclerView.canScrollVertically(1) && !loading && currentPage < pageCount) {
                    load(currentPage + 1)
                }
            }
        })
        refreshLayout.setOnRefreshListener { load(FIRST_PAGE) }
        searchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) load(FIRST_PAGE)
            // Only the search action is consumed.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        clearSearch.setOnClickListener {
            searchInput.setText("")
            load(FIRST_PAGE)
        }
        viewLifecycleOwner.lifecycleScope.launch { uiState().collect(::render) }
        // Each emission reloads page one, whatever its value.
        viewLifecycleOwner.lifecycleScope.launch { resetSignal().collect { load(FIRST_PAGE) } }
        load(FIRST_PAGE)
    }

    protected abstract fun uiState(): Flow<SellerAndBuyerQuestionsUIState>

    protected abstract fun resetSignal(): Flow<Boolean>

    protected abstract suspend fun fetch(params: MutableMap<String, Any>)

    /** The detail page's arguments for a row. */
    protected abstract fun detailArguments(productId: Long, orderItemId: Long?): Bundle

    private fun load(page: Int) {
        currentPage = page
        val params = mutableMapOf<String, Any>("currentPage" to page)
        // The keyword is sent as typed, spaces included, and left out when the field is blank.
        searchInput.text.toString().takeIf { it.isNotBlank() }?.let { params["keyword"] = it }
        viewLifecycleOwner.lifecycleScope.launch { fetch(params) }
    }

    private fun render(state: SellerAndBuyerQuestionsUIState) {
        when (state) {
            is SellerAndBuyerQuestionsUIState.Loading -> {
                loading = state.isLoading
                // The spinner shows only for page-one loads; a next page loads without it.
                refreshLayout.isRefreshing = state.isLoading && currentPage == FIRST_PAGE
            }

            is SellerAndBuyerQuestionsUIState.SellerAndBuyerQuestionsDataReceived -> {
                pageCount = state.modelData.pagination.pageCount
                val items = state.modelData.messageList.orEmpty()
                if (currentPage == FIRST_PAGE) adapter.setItems(items) else adapter.addItems(items)
                // Only an empty first page counts as empty, and which empty-case view shows
                // depends on whether a search is typed.
                val empty = currentPage == FIRST_PAGE && items.isEmpty()
                val searching = searchInput.text.toString().isNotBlank()
                emptyView.setVisible(empty && !searching)
                emptySearchView.setVisible(empty && searching)
                clearSearch.setVisible(searching)
            }

            is SellerAndBuyerQuestionsUIState.ShowInformation -> state.message?.let {
                // A null message shows no toast.
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun openDetail(productId: Long, orderItemId: Long?) {
        val bundle = detailArguments(productId, orderItemId)
        // Added to the subclass's arguments, so both tabs send their owner type the same way.
        bundle.putSerializable("questionOwnerType", ownerType)
        (requireActivity() as BaseActivity).openFragmentForResult(
            PageManagerFragment.QUESTION_ANSWER_PRODUCT,
            Animation.UNDEFINED,
            bundle,
        ) { result ->
            // A new or answered question changes the list, so the page reloads it when it shows again.
            if ((result as? SellerAndBuyerReturnModel)?.isNewOrAnsweredQuestion == true) {
                viewModel.setShouldRefreshQuestionsData(true)
            }
        }
    }

    /**
     * Read on every fetch rather than kept.
     */
    protected fun accessToken(): String = ACCESS_TOKEN()

    private companion object {
        // Pages count from 1, the value first sent as currentPage.
        const val FIRST_PAGE = 1
    }
}
