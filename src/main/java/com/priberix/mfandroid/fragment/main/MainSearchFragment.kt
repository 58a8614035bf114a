/*
 * Runs the search entry page: a search field, a row of popular keywords, chips for stored search
 * history and a strip of recently viewed products. Typing goes through the TextWatcher to
 * handleInputText, which removes brackets and, from three characters on, asks SearchService for
 * suggestions; updateDataList then puts a new CompleteListAdapter on the suggestion list, and
 * controlRVViews switches between the recents block and that list. Taps on suggestions, chips,
 * popular words and products, and Enter, send analytics or recommendation events and open another
 * page, mostly after FlowManager.finishCurrentFragment. The fields inputText, searchWrittenKW and
 * pageType are shared between the typing path and the event senders, and searchJob and inputJob
 * hold the running work so newer input cancels older. onViewCreated sets things up in an order
 * that matters: arguments before listeners, and the A/B styling last.
 */
package com.priberix.mfandroid.fragment.main

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.ABTestingCase
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.MainSearchFragmentBinding
import com.priberix.mfandroid.db.product.ProductDBHelper
import com.priberix.mfandroid.db.product.RecentlyViewedItem
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.isVisible
import com.priberix.mfandroid.extension.resDrawable
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.showKeyboard
import com.priberix.mfandroid.extension.underline
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.ForcedInfrastructure
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.result.search.CompleteListModel
import com.priberix.mfandroid.model.result.search.SearchAutoCompleteResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.partner.utils.PartnerConfigRepository
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.recommendation.SuggestionType
import com.priberix.mfandroid.retrofit.service.SearchService
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.PopularKeywordsClickEvent
import com.priberix.mfandroid.util.athena.event.SearchBoxSuggestClick
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.helper.GiybiSearchHistoryHelper
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.util.viewBinding
import com.google.android.material.chip.Chip
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * Default search page fragment.
 */

class MainSearchFragment : BaseFragment() {

    /**
     * Read once, when the fragment is constructed, from the client data, and handed unchanged to
     * TrendSearchAdapter.
     */
    private val popularWords = ClientManager.getClientData().popularWords

    /**
     * Set only from the "searchKey" argument; after prefilling the field it is used only to place
     * the cursor at the end.
     */
    private var searchKey: String? = null //This fields display previous search text
    /**
     * Stays empty unless a "pageType" argument is given, and is passed to every recommendation
     * click event.
     */
    private var pageType: String = ""
    /**
     * The autocomplete request for the latest text of three or more cleaned characters. It is
     * cancelled when a newer qualifying text arrives and in onDestroyView, and onError reads its
     * cancelled state to decide whether to show a toast.
     */
    private var searchJob: Job? = null
    /**
     * The coroutine that repeats the request for the latest text; each call of handleInputText
     * cancels the previous one before starting its own.
     */
    private var inputJob: Job? = null
    /**
     * The last raw text handled, brackets included; it goes into each new CompleteListAdapter, so
     * the list is built against the newest text seen.
     */
    private var inputText: String = ""
    private val binding by viewBinding(MainSearchFragmentBinding::bind)

    /**
     * The raw text as typed, before bracket removal; it stays null until the first keystroke and
     * is sent as the written keyword with suggestion click events.
     */
    private var searchWrittenKW: String? = null

    /**
     * Each fragment instance builds its own HTTP client and service for the autocomplete call.
     */
    private val searchService: SearchService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
        )
    ).create(SearchService::class.java)
    private val partnerConfigRepository: PartnerConfigRepository = PartnerConfigRepositoryImpl

    /**
     * Events go out in a fixed order: the suggestion click event, the category event when
     * isCategory is set, and the terms event when isOnlyKeyword is set. Navigation comes last, so
     * every event is sent before openSearchPage leaves this page.
     */
    private val onSuggestionClick = { autoComplete: CompleteListModel, position: String, historyKeyword: String, isCategory: Boolean, isOnlyKeyword: Boolean ->
        sendHarvesterEvent(autoComplete, isCategory, position, historyKeyword)
        sendFirebaseSearchCategoryEvent(autoComplete, isCategory)
        sendFirebaseSearchTermsEvent(autoComplete, isOnlyKeyword)
        openSearchPage(autoComplete, isCategory)
    }

    /**
     * Both setText and append change the text, so the TextWatcher runs twice. The second call
     * cancels the first call's inputJob, and a request goes out for the name plus the trailing
     * space, provided at least three characters remain after bracket removal.
     */
    private val onShortcutClick = { autoComplete: CompleteListModel ->
        with(binding.etSearch) {
            setText(autoComplete.autoCompleteName)
            append(" ")
            setSelection(length())
        }
    }

    override fun getLayoutID(): Int = R.layout.main_search_fragment

    /**
     * The page index is set before the base class inflates the layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setPageIndex(PageManagerFragment.MAIN_SEARCH_PAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending autocomplete request once the view is gone, so its response does not go
        // on to rebuild a list that no longer exists.
        searchJob?.cancel()
    }

    /**
     * The first four values are matched against autoCompleteType in openSearchPage. The three
     * partner list types tag where a listing came from: Enter uses the text type, autocomplete
     * suggestions use the suggest type, and popular words and history chips use the empty-prefix
     * type.
     */
    companion object {
        const val TYPE_CATEGORY = "CATEGORY"
        const val TYPE_SELLER = "SELLER"
        const val TYPE_CAMPAIGN = "CAMPAIGN"
        const val TYPE_BRAND = "BRAND"
        const val PARTNER_EVENT_LIST_TYPE_SEARCH_TEXT = "Search: Text"
        const val PARTNER_EVENT_LIST_TYPE_SEARCH_SUGGEST = "Search: Suggest"
        const val PARTNER_EVENT_LIST_TYPE_SEARCH_EMPTY_PREFIX_SUGGEST = "Search: Empty_Prefix_Suggest"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before searchTextListeners, so a prefilled search key does not reach the
        // TextWatcher and sends no autocomplete request.
        controlArguments()
        setTrendSearchAdapter()
        setRecentSearchTextAdapter()
        setRecentViewedAdapter()
        clickListeners()
        searchTextListeners()
        // Focuses the field and raises the keyboard as soon as the page appears.
        requestFocusAndShowKeyboard()
        // Must run after searchTextListeners. Variants B and C call setOnFocusChangeListener
        // again, which replaces the default focus listener set there.
        initHomeSearchBarABTest()
    }

    private fun initHomeSearchBarABTest() {
        // A remote config string that is not the name of an ABTestingCase constant falls back
        // to A.
        when (
            ABTestingCase.fromName(
                FirebaseConfigHelper.getString(
                    baseActivity,
                    FirebaseConfigHelper.Type.AND_AB_TESTING_HOME_SEARCH_BAR, ABTestingCase.A.value
                )
            )
        ) {
            ABTestingCase.A -> {
                // Do nothing.
            }
            // Same focus drawables as the default listener; only the bar colour and the back icon
            // tint change.
            ABTestingCase.B -> {
                applyHomeSearchBarABTestStyle(R.color.N80)
                binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
                    binding.clSearchContainer.background = resDrawable(
                        baseActivity,
                        if (hasFocus) {
                            R.drawable.bg_search_listing_magenta
                        } else {
                            R.drawable.bg_search_listing
                        }
                    )
                }
            }
            // Unlike B and the default, the focused background here is the n80 drawable.
            ABTestingCase.C -> {
                applyHomeSearchBarABTestStyle(R.color.M50)
                binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
                    binding.clSearchContainer.background = resDrawable(
                        baseActivity,
                        if (hasFocus) {
                            R.drawable.bg_search_listing_n80
                        } else {
                            R.drawable.bg_search_listing
                        }
                    )
                }
            }
            // Variants D and E keep the default bar.
            else -> Unit
        }
    }

    /**
     * Fills the bar row with the given colour and tints the back arrow white, both resolved
     * against the binding root's context.
     */
    private fun applyHomeSearchBarABTestStyle(@ColorRes homeSearchBarColorRes: Int) {
        binding.RLetSearch.setBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                homeSearchBarColorRes
            )
        )
        ImageViewCompat.setImageTintList(
            binding.searchBackIV,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
        )
    }

    /**
     * A missing bundle or a missing key leaves the defaults in place.
     */
    private fun controlArguments() {
        val bundle = arguments
        if (bundle != null) {
            if (ArgumentsHelper.hasArgument(bundle, "pageType")) {
                pageType = bundle.getString("pageType").toString()
            }

            if (ArgumentsHelper.hasArgument(bundle, "searchKey")) {
                searchKey = bundle.getString("searchKey")
                // The TextWatcher is not attached yet, so the clear icon has to be shown by hand
                // two lines below.
                binding.etSearch.setText(searchKey)
                this.searchKey?.let {
                    binding.etSearch.setSelection(it.length)
                }
                binding.clearRecentIV.setVisible(true)
            }
        }
    }

    private fun clickListeners() {
        binding.searchBackIV.setOnClickListener { baseActivity.onBackPressed() }
        binding.clearRecentIV.setOnClickListener { clear() }
        binding.buttonShowAll.apply {
            underline()
            setOnClickListener {
                val bundle = Bundle()
                // The current fragment is finished before the recently viewed list opens with an
                // empty bundle.
                FlowManager.finishCurrentFragment(baseActivity)
                baseActivity.openFragment(PageManagerFragment.RECENTLY_VIEWED_PRODUCTS, Animation.UNDEFINED, false, bundle)
                context.hideKeyboard()
            }
        }
        binding.buttonClearRecent.apply {
            underline()
            setOnClickListener {
                // Hides the whole history section at once and deletes the stored history; the
                // chips already added stay in the group but are no longer visible.
                binding.layoutRecentsSearh.setVisible(false)
                GiybiSearchHistoryHelper.removeAllHistory(baseActivity)
            }
        }
    }

    /**
     * Emptying the field runs the TextWatcher, which hides the clear icon and shows the recents
     * block (length 0 is at most 2). Dropping focus makes the focus listener switch back to the
     * plain background.
     */
    private fun clear() {
        context.hideKeyboard()
        binding.etSearch.apply {
            setText("")
            if (hasFocus()) {
                clearFocus()
            }
        }
    }

    /**
     * Lengths 0 to 2 show the recents block, and 3 or more show the suggestion list; the list is
     * always set to the opposite of the block. The length here is the raw length, while the
     * request threshold counts after bracket removal.
     */
    private fun controlRVViews(recyclerViewRelated: RecyclerView?, searchTextLength: Int) {
        // Guards the viewLifecycleOwner access, which throws when the fragment has no view.
        view?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                binding.layoutRecentsLL.setVisible(searchTextLength <= 2)
                recyclerViewRelated?.setVisible(!binding.layoutRecentsLL.isVisible)
            }
        }
    }

    /**
     * Removes every parenthesis and angle bracket wherever it appears, for example "<tv> (4k)"
     * becomes "tv 4k"; other characters and spaces are kept.
     */
    private fun deleteBrackets(text: String): String {
        return text.replace("(", "")
            .replace(")", "")
            .replace("<", "")
            .replace(">", "")
    }

    /**
     * Strips brackets from the input text and requests autocomplete suggestions
     * once at least three characters remain.
     *
     * @param searchText text coming from the user
     */
    private fun handleInputText(searchText: String?) {
        // Returns early when the fragment is detached or has no view.
        if (!isAdded || view == null) {
            return
        }
        // This coroutine lives on the fragment scope, but the block runs each time the view
        // lifecycle reaches STARTED. Returning to the page therefore repeats the request for the
        // last text seen. The loop for an earlier text is cancelled first.
        inputJob?.cancel()
        inputJob = lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                searchText?.let { text ->
                    inputText = text
                    searchWrittenKW = text
                    val textInput = deleteBrackets(text)
                    // Counts only the cleaned text: "(ab)" becomes "ab", length 2, so no request
                    // is sent, while "abc" sends one. Shorter texts leave any running request
                    // alone.
                    if (textInput.length >= 3) {
                        // Only the newest qualifying text may rebuild the list, so the earlier
                        // request is cancelled before the new one starts.
                        searchJob?.cancel()
                        searchJob = null
                        searchJob =
                            sendRequest(
                                this@MainSearchFragment,
                                request = {
                                    searchService.searchAutoCompleteKeyword(textInput)
                                },
                                onSuccess = { response -> updateDataList(response) },
                                onError = { errorResponse ->
                                    val isCancelled = searchJob?.isCancelled ?: false
                                    if (isCancelled.not()) {
                                        // Shown only when the current searchJob was not cancelled,
                                        // so cancelling in favour of newer text does not raise an
                                        // error toast.
                                        printToastMessage(errorResponse?.message)
                                    }
                                },
                                isSpinnerVisible = false,
                            )
                    }
                }
            }
        }
    }

    /**
     * Each response replaces the whole adapter. A null completeList leaves the previous
     * suggestions on screen.
     */
    internal fun updateDataList(response: SearchAutoCompleteResponse) {
        response.completeList?.let {
            binding.viewSearchRV.adapter = CompleteListAdapter(
                completeList = it,
                onSuggestionClick = onSuggestionClick,
                onShortcutClick = onShortcutClick,
                inputText = inputText
            )
        }
    }

    /**
     * A null type falls back to a plain keyword listing. For CATEGORY with isCategory set, the
     * listing opens by autoCompleteId (0 when null) with no query; with isCategory unset, it opens
     * with category 0 and the name as the query.
     */
    private fun openSearchPage(
        autoComplete: CompleteListModel,
        isCategory: Boolean
    ) {
        autoComplete.autoCompleteType?.let { type ->
            when (type) {
                TYPE_CATEGORY ->
                    openResultPage(
                        if (isCategory) autoComplete.autoCompleteId ?: 0 else 0,
                        if (isCategory) null else autoComplete.autoCompleteName,
                        autoComplete.autoCompleteName,
                        ForcedInfrastructure.N11,
                        PARTNER_EVENT_LIST_TYPE_SEARCH_SUGGEST
                    )
                // Opens only when both the id and the name are present; otherwise the tap opens
                // nothing.
                TYPE_CAMPAIGN ->
                    autoComplete.autoCompleteId?.let { id ->
                        autoComplete.autoCompleteName?.let { name ->
                            openPromotionPage(
                                id.toLong(),
                                name,
                                PARTNER_EVENT_LIST_TYPE_SEARCH_SUGGEST
                            )
                        }
                    }
                // Brand suggestions open by their URL string, passed on as a listing attribute.
                TYPE_BRAND ->
                    openResultPageWithAttribute(
                        autoComplete.autoCompleteURL,
                        ForcedInfrastructure.N11
                    )
                // A null seller id is sent as 0.
                TYPE_SELLER ->
                    openSellerPage(autoComplete.autoCompleteId)
                else -> openListingWithKeyword(autoComplete)
            }
        } ?: openListingWithKeyword(autoComplete)
    }

    /**
     * Unlike the other openers here, it does not call FlowManager.finishCurrentFragment first, and
     * it reaches the activity by casting context to BaseActivity.
     */
    private fun openSellerPage(sellerId: Long?) {
        Bundle().also {
            it.putLong("sellerId", sellerId ?: 0)
            (context as BaseActivity)
                .openFragment(
                    PageManagerFragment.SELLER_PAGE,
                    Animation.OPEN_FROM_RIGHT,
                    false,
                    it
                )
        }
    }

    /**
     * A suggestion with no name opens nothing.
     */
    private fun openListingWithKeyword(autoComplete: CompleteListModel) {
        autoComplete.autoCompleteName?.let { completeListAutoCompleteName ->
            openResultPage(
                searchQuery = completeListAutoCompleteName,
                partnerEventListType = PARTNER_EVENT_LIST_TYPE_SEARCH_SUGGEST
            )
        }
    }

    /**
     * Runs on the main dispatcher. The field takes focus first, and the keyboard is requested 125
     * ms later, only if the view still exists when the coroutine starts.
     */
    private fun requestFocusAndShowKeyboard() {
        CoroutineScope(Dispatchers.Main).launch {
            view?.let {
                binding.etSearch.requestFocus()
                delay(125)
                it.context?.let { viewContext ->
                    viewContext.showKeyboard()
                }
            }
        }
    }

    private fun searchTextListeners() {
        binding.etSearch.apply {
            // Default focus styling: the magenta drawable while focused and the plain one
            // otherwise. Variants B and C replace this listener.
            setOnFocusChangeListener { _, hasFocus ->
                binding.clSearchContainer.background = resDrawable(
                    baseActivity,
                    if (hasFocus) {
                        R.drawable.bg_search_listing_magenta
                    } else {
                        R.drawable.bg_search_listing
                    }
                )
            }
            addTextChangedListener(object : TextWatcher {
                // Reads the field's full text, shows the clear icon for any non-empty text, starts
                // the autocomplete path and then switches the visible block by length.
                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                    val inputText = binding.etSearch.text
                    val searchTextLength = inputText?.toString()?.length
                    binding.clearRecentIV.setVisible(searchTextLength != null && searchTextLength > 0)
                    handleInputText(searchText = inputText?.toString())
                    controlRVViews(recyclerViewRelated = binding.viewSearchRV, searchTextLength = text.length)
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(editable: Editable?) {}
            })

            // Only the key-up of Enter is handled, and it is always consumed, even when nothing
            // opens. The key-down and other keys return false and go to the default handling.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    val searchText = binding.etSearch.text?.toString()?.trim()

                    // Needs at least two characters after trimming: " a " trims to "a" and is
                    // ignored, while "tv" opens a listing.
                    if (searchText?.isNotEmpty() == true && searchText.length > 1) {
                        openResultPage(
                            categoryId = 0L,
                            searchQuery = searchText,
                            partnerEventListType = PARTNER_EVENT_LIST_TYPE_SEARCH_TEXT
                        )
                        // Logged after the listing is opened, with the trimmed text.
                        sendFirebaseSearchNewEvent(searchText)
                    }
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * The promotion id is put in the bundle as a String, alongside the partner list type.
     */
    private fun openPromotionPage(promotionId: Long, itemListName: String, partnerEventListType: String) {
        FlowManager.finishCurrentFragment(baseActivity)
        baseActivity.openFragment(
            PageManagerFragment.LISTING_PAGE,
            Animation.UNDEFINED,
            false,
            bundleOf(
                "promotionId" to promotionId.toString(),
                "PARTNER_EVENT_LIST_TYPE" to partnerEventListType
            )
        )
    }

    /**
     * Every parameter defaults to null, so callers pass only what their path needs. The current
     * fragment is finished before the listing opens.
     */
    private fun openResultPage(
        categoryId: Long? = null,
        searchQuery: String? = null,
        autoCompleteName: String? = null,
        forcedInfrastructure: ForcedInfrastructure? = null,
        partnerEventListType: String? = null
    ) {
        FlowManager.finishCurrentFragment(baseActivity)
        ListingHelper.openListingCommon(
            baseActivity,
            forcedInfrastructure = forcedInfrastructure,
            searchKey = searchQuery,
            categoryId = categoryId,
            partnerEventListType = partnerEventListType
        )
    }

    /**
     * Used only for brand suggestions, always tagged with the suggest list type.
     */
    private fun openResultPageWithAttribute(
        attribute: String?,
        forcedInfrastructure: ForcedInfrastructure?
    ) {
        FlowManager.finishCurrentFragment(baseActivity)
        ListingHelper.openListingWithAttribute(
            baseActivity,
            attribute,
            forcedInfrastructure,
            partnerEventListType = PARTNER_EVENT_LIST_TYPE_SEARCH_SUGGEST
        )
    }

    /**
     * Popular-word listings open with a keyword only, without a category or infrastructure.
     */
    private fun openResultPageTrendPage(searchQuery: String) {
        FlowManager.finishCurrentFragment(baseActivity)
        ListingHelper.openListingCommon(
            baseActivity,
            searchKey = searchQuery,
            partnerEventListType = PARTNER_EVENT_LIST_TYPE_SEARCH_EMPTY_PREFIX_SUGGEST
        )
    }

    /**
     * Sends nothing when the suggestion has no name. For category suggestions the history keyword
     * is sent as empty, and the suggestion type is chosen by isCategory.
     */
    private fun sendHarvesterEvent(
        autoComplete: CompleteListModel,
        isCategory: Boolean,
        position: String,
        historyKeyword: String
    ) {
        autoComplete.autoCompleteName?.let {
            sendSearchBoxSuggestionClickEvent(
                searchedKeyword = it,
                suggestionType = if (isCategory) SuggestionType.RELATED_CATEGORY else SuggestionType.RELATED_KEYWORD,
                position = position,
                historyKeyword = if (isCategory) "" else historyKeyword,
                pageType = pageType
            )
        }
    }

    /**
     * Logged only for category suggestions.
     */
    private fun sendFirebaseSearchCategoryEvent(autoComplete: CompleteListModel, isCategory: Boolean) {
        if (isCategory) {
            FirebaseAnalytics.getInstance(baseActivity).logEvent(
                "search_category",
                bundleOf("search_term" to autoComplete.autoCompleteName)
            )
        }
    }

    /**
     * Logged only when the suggestion is keyword-only.
     */
    private fun sendFirebaseSearchTermsEvent(autoComplete: CompleteListModel, isOnlyKeyword: Boolean) {
        if (isOnlyKeyword) {
            FirebaseAnalytics.getInstance(baseActivity).logEvent(
                "search_terms",
                bundleOf("search_term" to autoComplete.autoCompleteName)
            )
        }
    }

    /**
     * Carries the product title and group id of the tapped item.
     */
    private fun sendFirebaseSearchLastSeenEvent(recentlyViewedItem: RecentlyViewedItem) {
        FirebaseAnalytics.getInstance(baseActivity).logEvent(
            "search_lastseen",
            bundleOf("search_term" to recentlyViewedItem.title, "group_id" to recentlyViewedItem.groupId)
        )
    }

    private fun sendFirebaseSearchNewEvent(text: String) {
        FirebaseAnalytics.getInstance(baseActivity).logEvent(
            "search_new",
            bundleOf("search_term" to text)
        )
    }

    private fun sendFirebaseSearchPreviousEvent(title: String?) {
        FirebaseAnalytics.getInstance(baseActivity).logEvent(
            "search_previous",
            bundleOf("search_term" to title)
        )
    }

    private fun sendFirebaseSearchTrendEvent(text: String) {
        FirebaseAnalytics.getInstance(baseActivity).logEvent(
            "search_trend",
            bundleOf("search_term" to text)
        )
    }

    /**
     * Builds a popular-keywords click event for the keyword and sends it through the application's
     * event sender.
     */
    private fun sendPopularKeywordsClickEventToAthena(keyword: String) {
        val athenaEvent = AthenaEventFactory.generateEvent(PopularKeywordsClickEvent(keyword = keyword))
        baseActivity.n11Application.athena.sendEvent(athenaEvent)
    }

    /**
     * A null result from the database becomes an empty list. Adult items are removed before the
     * visibility check and before taking the first five, so the strip shows at most five non-adult
     * items.
     */
    private fun setRecentViewedAdapter() {
        val recentlyViewedItems = ProductDBHelper.getRecentlyViewedItems(null)?.items ?: ArrayList()
        recentlyViewedItems.removeAll { it.isAdult }
        binding.layoutRecentViewedSearch.setVisible(!recentlyViewedItems.isNullOrEmpty())
        val recentViewedProductsAdapter =
            RecentlyViewedProductsAdapter(items = recentlyViewedItems.take(5)) { item, position ->
                item.id?.toLong()?.let { productId ->
                    sendSearchBoxSuggestionClickEvent(productId, SuggestionType.LAST_VIEWED_ITEMS, position.toString(), pageType)
                    sendFirebaseSearchLastSeenEvent(recentlyViewedItem = item)
                    open(productId, item.isGiybi)
                }
            }
        binding.viewSearchRecentViewedRV.apply {
            layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = recentViewedProductsAdapter
        }
    }

    /**
     * Adds one chip per stored entry, in stored order, using the entry's index as the reported
     * position. The section is made visible only when there is at least one entry.
     */
    private fun setRecentSearchTextAdapter() {
        val recentSearchList = GiybiSearchHistoryHelper.getSearchHistory(baseActivity)
        if (recentSearchList.isNotEmpty()) {
            binding.layoutRecentsSearh.setVisible(true)
            recentSearchList.forEachIndexed { index, giybiSearchModel ->
                val chip = layoutInflater.inflate(R.layout.item_chip_category, null, false) as Chip
                chip.text = giybiSearchModel.searchKey
                chip.setOnClickListener {
                    openResultPage(
                        categoryId = 0L,
                        searchQuery = giybiSearchModel.searchKey,
                        partnerEventListType = PARTNER_EVENT_LIST_TYPE_SEARCH_EMPTY_PREFIX_SUGGEST
                    )
                    sendSearchBoxSuggestionClickEvent(
                        searchedKeyword = giybiSearchModel.searchKey,
                        suggestionType = SuggestionType.SEARCH_HISTORY,
                        position = index.toString(),
                        pageType = pageType
                    )
                    sendFirebaseSearchPreviousEvent(title = giybiSearchModel.searchKey)
                }
                binding.recentChipGroup.addView(chip)
            }
        }
    }

    /**
     * A tap opens the listing first, then sends the recommendation event, the popular-keywords
     * event and the Firebase trend event.
     */
    private fun setTrendSearchAdapter() {
        val adapter = TrendSearchAdapter(popularWords) { item, position ->
            openResultPageTrendPage(item)
            sendSearchBoxSuggestionClickEvent(
                searchedKeyword = item,
                suggestionType = SuggestionType.TREND_SEARCHES,
                position = position.toString(),
                pageType = pageType
            )
            sendPopularKeywordsClickEventToAthena(item)
            sendFirebaseSearchTrendEvent(item)
        }
        binding.trendSearchList.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * Hides the keyboard, finishes this fragment and opens product detail with only the product id
     * in the bundle.
     */
    fun open(productId: Long, isGiybi: Boolean?) {
        context.hideKeyboard()
        FlowManager.finishCurrentFragment(baseActivity)
        baseActivity.openFragment(
            PageManagerFragment.PRODUCT_DETAIL,
            Animation.UNDEFINED,
            false,
            Bundle().apply {
                putLong("productId", productId)
            }
        )
    }

    /**
     * Feeds a keyword click to the recommendation engine. Any exception is logged and not
     * rethrown, so the click handler carries on.
     */
    private fun sendSearchBoxSuggestionClickEvent(
        searchedKeyword: String,
        suggestionType: SuggestionType,
        position: String,
        pageType: String
    ) {
        try {
            RecommendationManager.getInstance().feedRecommendationEngine(
                RecommendationHelper.prepareSearchBoxSuggestionClickEvent(
                    searchedKeyword,
                    position,
                    suggestionType,
                    pageType
                )
            )
        } catch (exception: Exception) {
            L.e(exception.message)
        }
    }

    /**
     * Same as the keyword version, but identifies the clicked product by id for recently viewed
     * items.
     */
    private fun sendSearchBoxSuggestionClickEvent(
        productId: Long,
        suggestionType: SuggestionType,
        position: String,
        pageType: String
    ) {
        try {
            RecommendationManager.getInstance().feedRecommendationEngine(
                RecommendationHelper.prepareSearchBoxSuggestionClickEvent(
                    productId,
                    position,
                    suggestionType,
                    pageType
                )
            )
        } catch (exception: Exception) {
            L.e(exception.message)
        }
    }

    /**
     * Sends the suggest-click event first, then feeds the engine with the written keyword
     * (searchWrittenKW, possibly null) and the history keyword. Both share one try, so a failure
     * in the first send skips the second.
     */
    private fun sendSearchBoxSuggestionClickEvent(
        searchedKeyword: String,
        suggestionType: SuggestionType,
        position: String,
        historyKeyword: String,
        pageType: String
    ) {
        try {
            NApplication.getInstance().athena.sendEvent(
                AthenaEventFactory.generateEvent(
                    SearchBoxSuggestClick(
                        searchKeyword = searchedKeyword,
                        suggestionType = suggestionType.name,
                        position = position
                    )
                )
            )

            RecommendationManager.getInstance().feedRecommendationEngine(
                RecommendationHelper.prepareSearchBoxSuggestionClickEvent(
                    searchedKeyword,
                    searchWrittenKW,
                    position,
                    suggestionType,
                    historyKeyword,
                    pageType
                )
            )
        } catch (exception: Exception) {
            L.e(exception.message)
        }
    }
}
