/*
 * Gets its arguments only through getBundle, which packs an OpenFilterValueScreen command, and the
 * view model factory reads them back under the same keys. Clicks, the search field and list rows
 * call into the view model. Its state flow is rendered into the toolbar, the clear button and the
 * adapter while the view is started. Leaving by close, back or apply first tells the view model
 * whether to restore, then finishes the fragment.
 */
package com.priberix.mfandroid.partner.filters.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.UiState
import com.priberix.mfandroid.databinding.FragmentPartnerFilterValuesBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.partner.filters.data.FiltersSingletonProvider
import com.priberix.mfandroid.partner.filters.domain.DuplicateFilterCleaner
import com.priberix.mfandroid.partner.filters.domain.FiltersListInteractor
import com.priberix.mfandroid.partner.filters.presentation.mapper.ColorFormatter
import com.priberix.mfandroid.partner.filters.presentation.mapper.FilterValuesViewModelMapper
import com.priberix.mfandroid.partner.filters.presentation.model.FilterValueListItem
import com.priberix.mfandroid.partner.filters.presentation.model.FilterValuesDataState
import com.priberix.mfandroid.partner.filters.presentation.model.FiltersListItem
import com.priberix.mfandroid.partner.filters.presentation.model.OpenFilterValueScreen
import com.priberix.mfandroid.util.viewBinding
import kotlinx.coroutines.launch

/**
 * The values of one partner listing filter: picks them through [PartnerFilterValuesViewModel] in the
 * shared selection, which the filter page shows on return. Closing puts the selection back as it
 * was; "apply" keeps it.
 */
class PartnerFilterValuesFragment : BaseFragment() {

    private val binding by viewBinding(FragmentPartnerFilterValuesBinding::bind)

    private val viewModel: PartnerFilterValuesViewModel by viewModels {
        // requireArguments throws if the fragment was created without a bundle. The factory runs
        // on the first viewModel access. Missing strings become empty, a missing id array becomes
        // an empty list, and the two key strings stay null, as getBundle leaves them for items
        // that are not NonPrice.
        val args = requireArguments()
        PartnerFilterValuesViewModel.PartnerFilterValuesViewModelFactory(
            PartnerFilterValuesViewModel.Args(
                searchQuery = args.getString(SEARCH_QUERY).orEmpty(),
                selectedFilterKeyId = args.getString(FILTER_KEY).orEmpty(),
                initialFilterIds = args.getLongArray(INITIAL_FILTER_IDS)?.toList().orEmpty(),
                fullFilterKey = args.getString(FULL_FILTER_KEY),
                topFilterKey = args.getString(TOP_FILTER_KEY),
            ),
            FiltersListInteractor(FiltersSingletonProvider.lazyCatalogFiltersRepository.value),
            FilterValuesViewModelMapper(ColorFormatter, DuplicateFilterCleaner()),
        )
    }

    /**
     * Held by the fragment rather than the view, so a recreated view reattaches the same adapter
     * with its current items.
     */
    private val valuesAdapter = PartnerFilterValuesAdapter()

    override fun getLayoutID() = R.layout.fragment_partner_filter_values

    override fun getNavigationType() = NavigationType.NONE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setPageIndex(PageManagerFragment.PARTNER_FILTER_VALUES_PAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            rvFilterValues.layoutManager = LinearLayoutManager(requireContext())
            rvFilterValues.adapter = valuesAdapter
            ivClose.setOnClickListener { exit(restoreSelectedFilters = true) }
            btnApply.setOnClickListener { exit(restoreSelectedFilters = false) }
            tvClearButton.setOnClickListener { viewModel.resetSelection() }
            // Runs after every edit, including the clear below, so clearing the field also sends
            // an empty query.
            etSearchField.doAfterTextChanged { viewModel.onSearchQueryChange(it?.toString().orEmpty()) }
            ivClearText.setOnClickListener { etSearchField.text?.clear() }
        }
        // Collects only while the view is at least started and stops with the view's lifecycle, so
        // render never touches the binding of a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.filersState.collect { render(it) }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        exit(restoreSelectedFilters = true)
        // Returns true so the press counts as handled here; back acts like close and restores the
        // selection.
        return true
    }

    private fun exit(restoreSelectedFilters: Boolean) {
        // The view model is told before the fragment is finished, so the restore or keep happens
        // before the page goes.
        viewModel.onExit(restoreSelectedFilters)
        baseActivity.finishCurrentFragment()
    }

    private fun render(state: UiState<FilterValuesDataState>) {
        when (state) {
            is UiState.Success -> {
                binding.tvToolbarTitle.text = state.data.displayName
                binding.tvClearButton.visibility =
                    if (state.data.isAnyFilterValueSelected) View.VISIBLE else View.GONE
                // Each render replaces the whole item list through the adapter's setter.
                valuesAdapter.items = state.data.getFilterValuesAdapterList().map(::toAdapterItem)
            }
            is UiState.Error -> printToastMessage(state.message)
            // Loading and Empty change nothing, so the last rendered list stays on screen.
            UiState.Loading, UiState.Empty -> Unit
        }
    }

    /**
     * Titles keep only their string resource. Values pick a multi- or single-select row by
     * isMultiselect, but both kinds of row call the same toggleSelection with the value's data.
     */
    private fun toAdapterItem(item: FilterValueListItem): FilterValuesItem = when (item) {
        is FilterValueListItem.Title -> FilterValuesItem.createTitleItem(item.titleResId)
        is FilterValueListItem.Value -> if (item.data.isMultiselect) {
            FilterValuesItem.createMultiSelectItem(item.data) { viewModel.toggleSelection(item.data) }
        } else {
            FilterValuesItem.createSingleSelectItem(item.data) { viewModel.toggleSelection(item.data) }
        }
    }

    companion object {
        /**
         * These keys are shared by getBundle and the view model factory above; a key changed on
         * one side only makes the other side read empty or null defaults.
         */
        private const val SEARCH_QUERY = "searchQuery"
        private const val FILTER_KEY = "filterKey"
        private const val INITIAL_FILTER_IDS = "initialFilterIds"
        private const val FULL_FILTER_KEY = "fullFilterKey"
        private const val TOP_FILTER_KEY = "topFilterKey"

        fun getBundle(command: OpenFilterValueScreen): Bundle {
            // Only NonPrice items carry the full and top filter keys; for any other item both
            // entries are null.
            val nonPrice = command.filtersListItem as? FiltersListItem.NonPrice
            // The ids travel as a LongArray, which a bundle can hold, and come back as a list in
            // the factory.
            return bundleOf(
                SEARCH_QUERY to command.searchQuery,
                FILTER_KEY to command.filtersListItem.key,
                INITIAL_FILTER_IDS to command.initialFilterIds.toLongArray(),
                FULL_FILTER_KEY to nonPrice?.fullFilterKey,
                TOP_FILTER_KEY to nonPrice?.topFilterKey,
            )
        }
    }
}
