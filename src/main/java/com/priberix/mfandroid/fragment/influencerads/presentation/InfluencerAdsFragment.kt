/*
 * Shows a searchable, sortable, paged list of influencer ads in one RecyclerView whose
 * ConcatAdapter stacks an info header, a section title with the total count, the paged ad list, a
 * shimmer placeholder and an empty-case row. The fragment pushes search queries and sort codes
 * into the view model. It collects the sort types, total count and paging state while its view is
 * at least STARTED. The paging adapter's refresh load state decides which adapters are in the
 * ConcatAdapter: the placeholder while loading, then the ad list, plus the empty case when nothing
 * came back. In onCreate, users without the stored influencer flag are sent to the main page, and
 * tapping an ad opens its products page.
 */
package com.priberix.mfandroid.fragment.influencerads.presentation

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.InfluencerAdsFragmentBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.influencerads.data.repository.InfluencerAdsRepositoryImpl
import com.priberix.mfandroid.fragment.influencerads.data.service.InfluencerAdsService
import com.priberix.mfandroid.fragment.influencerads.presentation.adapter.InfluencerAdsEmptyCaseAdapter
import com.priberix.mfandroid.fragment.influencerads.presentation.adapter.InfluencerAdsInfoAdapter
import com.priberix.mfandroid.fragment.influencerads.presentation.adapter.InfluencerAdsListAdapter
import com.priberix.mfandroid.fragment.influencerads.presentation.adapter.InfluencerAdsSectionTitleAdapter
import com.priberix.mfandroid.fragment.influencerads.presentation.adapter.InfluencerAdsShimmerAdapter
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InfluencerAdsFragment : BaseFragment() {

    internal val binding by viewBinding(InfluencerAdsFragmentBinding::bind)

    /**
     * The whole Retrofit service chain is built inside factoryProducer, which runs lazily on the
     * first access of viewModel. If the ViewModelStore already holds an InfluencerAdsViewModel,
     * that instance is returned and the repository built here goes unused.
     */
    internal val viewModel: InfluencerAdsViewModel by viewModels(
        factoryProducer = {
            InfluencerAdsViewModelFactory(
                repository = InfluencerAdsRepositoryImpl(
                    service = RetrofitApi
                        .provideRetrofit(
                            httpClient = RetrofitApi.provideHttpClient(
                                n11Interceptor = N11Interceptor(
                                    requestDecorator = N11RequestDecorator(
                                        AuthorizationParamGeneratorImpl(),
                                        false
                                    )
                                )
                            )
                        )
                        .create(InfluencerAdsService::class.java)
                )
            )
        }
    )

    /**
     * Rows appear in the order adapters were added; initRecyclerView adds info, title, list, then
     * placeholder, and later addAdapter calls append at the end.
     */
    internal val concatAdapter = ConcatAdapter()

    internal val infoAdapter = InfluencerAdsInfoAdapter()

    internal val influencerSectionTitleAdapter = InfluencerAdsSectionTitleAdapter()

    internal val influencerListPlaceholderAdapter = InfluencerAdsShimmerAdapter()

    internal val influencerAdsAdapter = InfluencerAdsListAdapter(::onClickInfluencerAd)

    /**
     * A var because the load-state collector replaces it with a new instance carrying the current
     * search query each time the empty case is shown; containment checks compare against whichever
     * instance is current.
     */
    internal var influencerAdsEmptyCaseAdapter = InfluencerAdsEmptyCaseAdapter()

    override fun getLayoutID(): Int = R.layout.influencer_ads_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pageIndex is set before the influencer check, so it is already assigned even when the
        // check redirects away.
        pageIndex = PageManagerFragment.INFLUENCER_ADS
        checkIfUserIsInfluencer()
    }

    /**
     * this fragment should be shown for influencer user.
     * if user is not influencer the flag is missing or false in sharedPref.
     * clear stack moves user to home page.
     */
    private fun checkIfUserIsInfluencer() {
        // The containsKey guard makes a missing key count as "not influencer" whatever default
        // getBoolFromShared would return; only a stored true passes.
        val isExist = SharedPrefHelper.containsKey(
            /* context = */ context,
            /* key = */ "isUserInfluencer"
        ) && SharedPrefHelper.getBoolFromShared(
            /* context = */ context,
            /* key = */ "isUserInfluencer"
        )

        if (!isExist) {
            baseActivity.clearStack()
            baseActivity.openFragment(
                PageManagerFragment.MAIN,
                Animation.UNDEFINED,
                true,
                null
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRecyclerView must run before collect so the adapters are in the ConcatAdapter before
        // any load state arrives.
        binding.ivBack.setOnClickListener { baseActivity.onBackPressed() }
        initRecyclerView()
        collect()

        binding.etSearchInput.apply {
            // Enter or back key events, or the done, none or search IME actions, commit the
            // search; returning false leaves the event unconsumed so default handling still runs.
            setOnEditorActionListener { _, i, keyEvent ->
                if (keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER ||
                    keyEvent?.keyCode == KeyEvent.KEYCODE_BACK ||
                    i == EditorInfo.IME_ACTION_DONE || i == EditorInfo.IME_ACTION_NONE ||
                    i == EditorInfo.IME_ACTION_SEARCH
                ) {
                    // Blank or whitespace-only input becomes null, meaning no query; for example "
                    // " commits null.
                    val query = binding.etSearchInput.text.let {
                        if (it.isNullOrBlank()) null else it.toString()
                    }
                    clearFocus()
                    hideKeyboard()
                    // The query is sent only when it differs from the active one, so pressing
                    // search twice on "shoes" triggers one reload, and committing blank text while
                    // no query is active does nothing.
                    if (query != viewModel.getCurrentSearchQuery()) {
                        viewModel.setSearchQuery(
                            query = query
                        )
                    }
                }
                false
            }

            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // The clear button shows for any non-empty text, including whitespace that the
                    // search commit would treat as null.
                    override fun afterTextChanged(s: Editable?) {
                        binding.ivClearSearchInputBtn.setVisible(!s.isNullOrEmpty())
                    }
                }
            )
        }

        // Clearing always empties the field, but it resets the active query only when the text
        // read before clearing equals that query. If "shoes" is active and the field holds an
        // uncommitted "shoe", clearing does not reload the list.
        binding.ivClearSearchInputBtn.setOnClickListener {
            val inputText = binding.etSearchInput.text
            binding.etSearchInput.setText(null)

            if (viewModel.getCurrentSearchQuery()?.let { query -> inputText.toString() == query } == true
            ) {
                viewModel.setSearchQuery(
                    query = null
                )
            }
        }
    }

    /**
     * Launches four independent collectors on the view lifecycle scope; repeatOnLifecycle cancels
     * each on STOP and restarts it on START, so none of them outlives the view.
     */
    private fun collect() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                state = Lifecycle.State.STARTED
            ) {
                // Until sortTypes emits a non-null list, the sort button has no click listener.
                // Each later emission replaces the listener so it captures the newest list, while
                // the selected code is read fresh on every click.
                viewModel.sortTypes.collect { sortTypes ->
                    if (sortTypes == null) return@collect
                    binding.clSortBtn.setOnClickListener {
                        InfluencerAdsSortTypesBottomSheet.newInstance(
                            sortTypes = sortTypes,
                            selectedSortType = viewModel.getSelectedSortTypeCode(),
                            onSelectSortType = { sortTypeCode ->
                                binding.ivSortNotification.setVisible(true)
                                viewModel.setSortType(
                                    sortTypeCode
                                )
                            }
                        ).show(childFragmentManager, InfluencerAdsSortTypesBottomSheet::class.java.name)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                state = Lifecycle.State.STARTED
            ) {
                // The title adapter takes a list, so the count is wrapped as a single item.
                viewModel.totalCount.collect { totalCount ->
                    influencerSectionTitleAdapter.submitList(
                        listOf(totalCount)
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                state = Lifecycle.State.STARTED
            ) {
                // Paging data is tied to the view lifecycle so the adapter stops loading when the
                // view is destroyed, and collection also runs on the view lifecycle scope.
                viewModel.listingState.collect { state ->
                    state.pagingData?.let { pagingData ->
                        influencerAdsAdapter.submitData(
                            lifecycle = viewLifecycleOwner.lifecycle,
                            pagingData = pagingData
                        )
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                state = Lifecycle.State.STARTED
            ) {
                // collectLatest drops handling of an older load state as soon as a newer one
                // arrives.
                influencerAdsAdapter.loadStateFlow.collectLatest { loadStates ->
                    when (loadStates.refresh) {
                        is LoadState.Loading -> {
                            // On refresh loading, the list and any empty case are removed from the
                            // ConcatAdapter and the shimmer placeholder is appended in their
                            // place.
                            infoAdapter.showLoading()
                            influencerSectionTitleAdapter.showLoading()
                            with(concatAdapter) {
                                removeAdapter(influencerAdsAdapter)
                                if (adapters.contains(influencerAdsEmptyCaseAdapter)
                                ) {
                                    removeAdapter(influencerAdsEmptyCaseAdapter)
                                }
                                addAdapter(influencerListPlaceholderAdapter)
                            }
                        }

                        else -> {
                            // This branch covers both NotLoading and Error refresh states and
                            // hides the search bar shimmer in either case.
                            binding.clSearchBarShimmer.setVisible(false)
                            infoAdapter.hideLoading()
                            // The title is re-submitted from the current totalCount value to
                            // replace its loading state.
                            influencerSectionTitleAdapter.submitList(
                                listOf(
                                    viewModel.totalCount.value
                                )
                            )

                            // Swaps the placeholder for the list; the list is appended after the
                            // title, and an empty case added next comes after it.
                            with(concatAdapter) {
                                removeAdapter(influencerListPlaceholderAdapter)
                                addAdapter(influencerAdsAdapter)
                                // The empty case is shown only when paging reports an end in any
                                // direction and the adapter holds zero items; for example, a
                                // refresh that ends pagination with zero items shows it with the
                                // current query.
                                if (
                                    (
                                        loadStates.refresh.endOfPaginationReached ||
                                            loadStates.append.endOfPaginationReached ||
                                            loadStates.prepend.endOfPaginationReached
                                        ) &&
                                    influencerAdsAdapter.itemCount == 0
                                ) {
                                    influencerAdsEmptyCaseAdapter =
                                        InfluencerAdsEmptyCaseAdapter(
                                            searchedQuery = viewModel.getCurrentSearchQuery()
                                        )
                                    addAdapter(influencerAdsEmptyCaseAdapter)
                                }
                            }
                        }
                    }

                    // Only a refresh error leads to the dialog and back navigation, using the
                    // error's message, which may be null; append and prepend errors lead to no
                    // action here.
                    if (loadStates.refresh is LoadState.Error ||
                        loadStates.append is LoadState.Error ||
                        loadStates.prepend is LoadState.Error
                    ) {
                        if (loadStates.refresh is LoadState.Error) {
                            val refreshErrorState =
                                (loadStates.refresh as LoadState.Error).error.message
                            showErrorDialogAndForwardBack(refreshErrorState)
                        }
                    }
                }
            }
        }
    }

    /**
     * Initially both the list and the placeholder are attached, and the title starts in its
     * loading state until the first count or load state arrives.
     */
    private fun initRecyclerView() {
        binding.rvInfluencerAds.run {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            concatAdapter.addAdapter(infoAdapter)
            concatAdapter.addAdapter(influencerSectionTitleAdapter)
            influencerSectionTitleAdapter.showLoading()
            concatAdapter.addAdapter(influencerAdsAdapter)
            concatAdapter.addAdapter(influencerListPlaceholderAdapter)
            adapter = concatAdapter

            // Declares that adapter changes do not alter the RecyclerView's own size.
            setHasFixedSize(true)
            // Existing decorations are removed first, so exactly one InfluencerAdsItemDecoration
            // is attached.
            removeItemDecorations()
            addItemDecoration(InfluencerAdsItemDecoration())
        }
    }

    /**
     * Passes the ad id and store name under the keys "INFLUENCER_AD_ID" and "sellerName" to the
     * products page; either may be read back as given, including empty strings.
     */
    internal fun onClickInfluencerAd(influencerAdId: String, storeName: String) {
        val bundle = Bundle()
        bundle.putString("INFLUENCER_AD_ID", influencerAdId)
        bundle.putString("sellerName", storeName)
        baseActivity.openFragment(
            PageManagerFragment.INFLUENCER_AD_PRODUCTS,
            Animation.UNDEFINED,
            false,
            bundle
        )
    }

    /**
     * Gives every row the unit12 dimension as left and right inset and no vertical spacing; the
     * pixel value is resolved from the parent's context on each call.
     */
    class InfluencerAdsItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val horizontalPadding = parent.context.dimensInPx(R.dimen.unit12)
            outRect.apply {
                top = 0
                right = horizontalPadding
                bottom = 0
                left = horizontalPadding
            }
        }
    }
}
