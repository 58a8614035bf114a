/*
 * A search screen whose text field drives two views: text of three or more characters, once
 * brackets are stripped, starts an autocomplete request, and the response is shown through a new
 * SearchActionAdapter; text of two or fewer characters shows the recent-search section instead.
 * Pressing Enter, or tapping a related word, category, recent item or trend item, finishes this
 * fragment and opens the listing page with a bundle holding the query. autoCompleteJob keeps only
 * one request pending at a time, and GiybiSearchHistoryHelper stores the recent searches that this
 * screen reads, adds to and clears.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.isVisible
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.showKeyboard
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.search.RecentSearchesAdapter
import com.priberix.mfandroid.fragment.giybi.search.SearchActionAdapter
import com.priberix.mfandroid.fragment.giybi.search.TrendSearchesAdapter
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.result.search.SearchAutoCompleteResponse
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.SearchService
import com.priberix.mfandroid.util.helper.GiybiSearchHistoryHelper
import kotlinx.coroutines.Job
import com.priberix.mfandroid.databinding.FragmentGiybiSearchBinding
import com.priberix.mfandroid.util.viewBinding

class GiybiSearchFragment : BaseFragment() {

    private val binding by viewBinding(FragmentGiybiSearchBinding::bind)

    /**
     * Holds the latest autocomplete request so handleInputText can cancel it before starting the
     * next one; it stays null until the first request.
     */
    private var autoCompleteJob: Job? = null

    /**
     * Each response is posted here, and this same instance is passed to every SearchActionAdapter
     * that updateDataList creates.
     */
    private val liveDataAutoCompleteSearchList: MutableLiveData<SearchAutoCompleteResponse> =
        MutableLiveData()
    private val searchService: SearchService = RetrofitApi.getService()
    /**
     * Read once when the fragment is constructed, then used as the items of the horizontal trend
     * list.
     */
    private val hotKeys: List<String> = ClientManager.getInstance().clientData.popularWords


    override fun getLayoutID(): Int {
        return R.layout.fragment_giybi_search
    }

    override fun getPageViewModel() = null
    override fun onBackPressed(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Set before the base implementation runs, so the page index is already in place when it
        // does.
        pageIndex = PageManagerFragment.GIYBI_SEARCH_PAGE
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListeners()
        requestFocusAndShowKeyboard()
        searchTextListeners()
        setSearchTextAdapter()
        setTrendSearchAdapter()
    }

    private fun clickListeners() {
        binding.clearIV.setOnClickListener {
            clear()
        }
        binding.giybiSearchBackIV.setOnClickListener {
            binding.etSearch.hideKeyboard()
            baseActivity.onBackPressed()
        }
        binding.buttonClearRecent.setOnClickListener {
            // Hides the section first, then clears the stored history; the adapter is left as it
            // is.
            binding.layoutRecentsSearh.setVisible(false)
            GiybiSearchHistoryHelper.removeAllHistory(baseActivity)
        }
    }

    private fun requestFocusAndShowKeyboard() {
        binding.etSearch.showKeyboard()
        requestSearchFocus()
    }

    private fun requestSearchFocus() {
        binding.etSearch.requestFocus()
    }

    private fun searchTextListeners() {
        // Enter delivers both ACTION_DOWN and ACTION_UP. Only UP is handled and consumed, while
        // DOWN falls through to false. Enter on empty text is consumed without opening any page.
        binding.etSearch.setOnKeyListener { view, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_ENTER) {
                if (keyEvent.action == KeyEvent.ACTION_UP) {
                    binding.etSearch?.text?.toString()
                        ?.let { text ->
                            if (text.isNotEmpty()) {
                                // A free-text search always passes category 0. The result page
                                // opens first, and the query is saved to history after that.
                                openResultPage(0, text)
                                saveToRecentSearches(text)
                            }
                        }
                    return@setOnKeyListener true
                }
            }
            false
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Reads the whole field rather than charSequence. The clear icon shows only when
                // the text is non-empty.
                val searchText = binding.etSearch?.text?.toString()
                binding.clearIV.setVisible(searchText?.isNotEmpty() ?: false)
                handleInputText(searchText)
                // Visibility uses the raw length, but handleInputText uses the length after
                // brackets are stripped. For example, "(ab)" has length 4, so the action list is
                // shown, yet the stripped "ab" has only 2 characters, so no request is sent.
                controlRVViews(binding.viewSearchActionsRV, charSequence.length)
            }
        })
    }

    private fun handleInputText(searchText: String?) {
        // Null text returns at once. For example, "a<b>c" becomes "abc", which has length 3, so a
        // request is sent.
        val deletedS = searchText?.deleteBrackets() ?: return
        if (deletedS.length < 3) return
        // Drop the result of any still-pending autocomplete request
        autoCompleteJob?.cancel()
        autoCompleteJob = callAutoCompleteSearchService(deletedS)
    }

    /**
     * Removes every occurrence of the four bracket characters and keeps all other characters as
     * they are.
     */
    private fun String.deleteBrackets(): String = this
        .replace("(", "")
        .replace(")", "")
        .replace("<", "")
        .replace(">", "")


    private val onRelatedWordClick: (SearchKeywordAutoCompleteDTO) -> Unit = {
        openResultPage(0, it.keyword)
        saveToRecentSearches(it.keyword)
    }

    /**
     * Only fills the field. setText then fires onTextChanged, which starts a new autocomplete
     * request when the keyword is three or more characters long.
     */
    private val onShortcutClick: (SearchKeywordAutoCompleteDTO) -> Unit = {
        binding.etSearch.setText(it.keyword)
    }


    private val onRelatedCategoriesClick: (SearchKeywordAutoCompleteDTO) -> Unit = {
        openResultPage(it.categoryId, it.keyword)
        saveToRecentSearches(it.keyword)
    }

    /**
     * Finishes this fragment before opening the listing page. A null categoryId is stored as 0.
     */
    private fun openResultPage(categoryId: Long?, searchQuery: String) {
        FlowManager.finishCurrentFragment(baseActivity)
        val bundle = Bundle().apply {
            putString("searchKey", searchQuery)
            putLong("categoryId", categoryId ?: 0)
        }
        baseActivity.openFragment(PageManagerFragment.GIYBI_LISTING_PAGE,
            Animation.UNDEFINED, false, bundle)
    }

    /**
     * Unlike openResultPage, this bundle carries no categoryId, and callers on the trend path do
     * not save the query to history.
     */
    private fun openResultPageTrendPage(searchQuery: String) {
        FlowManager.finishCurrentFragment(baseActivity)
        val bundle = Bundle().apply {
            putString("searchKey", searchQuery)
        }
        baseActivity.openFragment(PageManagerFragment.GIYBI_LISTING_PAGE,
            Animation.UNDEFINED, false, bundle)
    }

    private fun saveToRecentSearches(text: String) {
        // Passes the text to the helper along with two false flags, used as they are.
        GiybiSearchHistoryHelper.addSearchItemToHistory(baseActivity, text, false, false)
    }

    // No loading dialog, as before: the request runs on every keystroke.
    private fun callAutoCompleteSearchService(searchText: String) = sendRequest(
        request = { searchService.searchAutoCompleteKeyword(searchText) },
        onSuccess = { searchAutoCompleteResponse -> updateDataList(searchAutoCompleteResponse) },
        onError = { error -> printToastMessage(error?.message) },
        isSpinnerVisible = false
    )

    /**
     * Builds a new adapter for each response instead of updating an existing one, so the list is
     * rebound after every keystroke that reaches the service.
     */
    private fun updateDataList(
        searchAutoCompleteResponse: SearchAutoCompleteResponse,
    ) {
        liveDataAutoCompleteSearchList.postValue(searchAutoCompleteResponse)
        val adapter = SearchActionAdapter(
            liveDataAutoCompleteSearchList,
            onRelatedWordClick,
            onShortcutClick,
            onRelatedCategoriesClick
        )
        if (binding.viewSearchActionsRV != null) {
            binding.viewSearchActionsRV.adapter = adapter
        }
    }

    private fun controlRVViews(recyclerViewRelated: RecyclerView, searchTextLength: Int) {
        // Length 0 to 2 shows the recents layout, and 3 or more shows the action list. The second
        // line copies the opposite of the visibility just set, so each view shows only when the
        // other is hidden.
        binding.layoutRecents.setVisible(searchTextLength <= 2)
        recyclerViewRelated.setVisible(!binding.layoutRecents.isVisible)
    }

    private fun clear() {
        // setText("") fires onTextChanged with length 0. That hides the clear icon and shows the
        // recents layout, and no request is sent because the text is shorter than 3.
        context.hideKeyboard()
        binding.etSearch.setText("")
        if (binding.etSearch.hasFocus()) {
            binding.etSearch.clearFocus()
        }
    }

    private fun setSearchTextAdapter() {
        // A recent item opens with category 0 and is not saved to history again.
        val onRecentSearchClicked: (String) -> Unit = {
            openResultPage(0, it)
        }
        val recentSearches =
            GiybiSearchHistoryHelper.getSearchHistory(baseActivity)
        // With empty history, no adapter is set and the section keeps the visibility defined in
        // the layout.
        if (recentSearches.size != 0) {
            binding.viewSearchRecentRV.adapter =
                RecentSearchesAdapter(recentSearches, onRecentSearchClicked)
            binding.layoutRecentsSearh.setVisible(true)
        }
    }

    private fun setTrendSearchAdapter() {
        val onTrendSearchClicked: (String) -> Unit = {
            openResultPageTrendPage(it)
        }
        binding.trendSearchList.adapter =
            TrendSearchesAdapter(hotKeys, onTrendSearchClicked)
        // Lays out the trend items in one horizontal row.
        binding.trendSearchList.layoutManager =
            LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
    }

    override fun onDataReceived() {}
    override fun getPageTitleForABS() = R.string.empty
}
