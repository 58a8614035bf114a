/*
 * Built with getBundle's search query, the page hands one shared filters repository to every
 * interactor and to the price delegate. Adapter callbacks and buttons only forward events to the
 * view model; the page never closes or navigates on its own but waits for commands. Two coroutines
 * collect while the view is started: one renders state into the list and the clear button, the
 * other turns commands into finishing the page or opening the values page.
 */
package com.priberix.mfandroid.partner.filters.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.commons.UiState
import com.priberix.mfandroid.databinding.FragmentPartnerListingFilterBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.partner.filters.data.FiltersSingletonProvider
import com.priberix.mfandroid.partner.filters.data.PriceFilterRepository
import com.priberix.mfandroid.partner.filters.domain.DuplicateFilterCleaner
import com.priberix.mfandroid.partner.filters.domain.FiltersInteractor
import com.priberix.mfandroid.partner.filters.domain.FiltersListInteractor
import com.priberix.mfandroid.partner.filters.presentation.adapter.FilterListAdapter
import com.priberix.mfandroid.partner.filters.presentation.mapper.ColorFormatter
import com.priberix.mfandroid.partner.filters.presentation.mapper.FiltersUiStateMapper
import com.priberix.mfandroid.partner.filters.presentation.model.Exit
import com.priberix.mfandroid.partner.filters.presentation.model.FilterCommand
import com.priberix.mfandroid.partner.filters.presentation.model.FiltersDataState
import com.priberix.mfandroid.partner.filters.presentation.model.OpenFilterValueScreen
import com.priberix.mfandroid.util.viewBinding
import kotlinx.coroutines.launch

/**
 * The partner listing's filter page: lists the search's filters, edits the selection through
 * [PartnerListingFilterViewModel] and applies it to the shared filters repository that the listing
 * reads.
 */
class PartnerListingFilterFragment : BaseFragment() {

    private val binding by viewBinding(FragmentPartnerListingFilterBinding::bind)

    private val viewModel: PartnerListingFilterViewModel by viewModels {
        // The same repository instance backs both interactors and the price repository, so every
        // part reads and edits one filter state; the values page reaches it through the same
        // provider.
        val repository = FiltersSingletonProvider.lazyCatalogFiltersRepository.value
        // arguments may be null here, in which case the query becomes an empty string.
        PartnerListingFilterViewModel.PartnerListingFilterViewModelFactory(
            PartnerListingFilterViewModel.FilterViewModelArgs(arguments?.getString(SEARCH_QUERY).orEmpty()),
            FiltersInteractor(repository),
            FiltersListInteractor(repository),
            FiltersUiStateMapper(ColorFormatter, DuplicateFilterCleaner()),
            FiltersPriceDelegateImpl(PriceFilterRepository(repository)),
        )
    }

    /**
     * Built on first use in onViewCreated and kept by the fragment, so a recreated view gets the
     * same adapter; every callback only forwards to the view model.
     */
    private val filterListAdapter by lazy {
        FilterListAdapter(
            onPriceFocusGained = { viewModel.onPriceFocusGained(it) },
            onMinPriceChanged = { value, focus -> viewModel.onMinPriceChanged(value, focus) },
            onMaxPriceChanged = { value, focus -> viewModel.onMaxPriceChanged(value, focus) },
            onDefaultFilterClick = { viewModel.onFilterClicked(it) },
            onCheckboxChecked = { item, checked -> viewModel.onSwitcherCheck(item, checked) },
            onRatingClick = { key, id -> viewModel.onRatingClicked(key, id) },
            onPriceChevronClicked = { viewModel.onPriceChevronClicked() },
        )
    }

    override fun getLayoutID() = R.layout.fragment_partner_listing_filter

    override fun getNavigationType() = NavigationType.NONE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setPageIndex(PageManagerFragment.PARTNER_LISTING_FILTER_PAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            filtersRv.layoutManager = LinearLayoutManager(requireContext())
            filtersRv.adapter = filterListAdapter
            // Closing drops the edits; only "show results" applies them.
            ivCloseFilterPage.setOnClickListener { viewModel.onExit(true) }
            clearFilterBTN.setOnClickListener { viewModel.onResetAllClick() }
            giybiFilterShowResultsBTN.setOnClickListener { viewModel.applyFilters() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Separate child coroutines, so neither collection waits for the other; both stop
                // below STARTED.
                launch { viewModel.filersState.collect { render(it) } }
                launch { viewModel.commandFlow.collect { onCommand(it) } }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // As with the close icon, back only informs the view model and is reported as handled.
        viewModel.onExit(true)
        return true
    }

    private fun render(state: UiState<FiltersDataState>) {
        when (state) {
            is UiState.Success -> {
                // submitList lets the adapter diff the new list against the one on screen.
                filterListAdapter.submitList(state.data.filtersListItems)
                // An empty selection disables the clear button.
                binding.clearFilterBTN.isEnabled = state.data.selectedFilterCategories.isNotEmpty()
            }
            is UiState.Error -> printToastMessage(state.message)
            // Loading and Empty keep what was rendered last.
            UiState.Loading, UiState.Empty -> Unit
        }
    }

    private fun onCommand(command: FilterCommand) {
        when (command) {
            // Exit is the only place this page finishes itself. The values page opened for
            // OpenFilterValueScreen edits the selection through the same repository provider, so
            // its picks appear here on return.
            Exit -> baseActivity.finishCurrentFragment()
            is OpenFilterValueScreen -> baseActivity.openFragment(
                PageManagerFragment.PARTNER_FILTER_VALUES_PAGE,
                Animation.UNDEFINED,
                false,
                PartnerFilterValuesFragment.getBundle(command),
            )
        }
    }

    companion object {
        private const val SEARCH_QUERY = "searchQuery"

        /**
         * JvmStatic lets Java callers use getBundle without Companion; a null query is stored as
         * null and read back as an empty string.
         */
        @JvmStatic
        fun getBundle(searchQuery: String?): Bundle = bundleOf(SEARCH_QUERY to searchQuery)
    }
}
