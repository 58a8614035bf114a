/*
 * Shows a list of sort options in a full-screen or a compact layout. The list holds the value of
 * each SortingTypeMA constant in declaration order, and the adapter marks the preselected
 * position. The host fragment is expected to be a SearchFragment or an
 * OtherSellersPriceListFragment, because the callbacks cast it to one of these. Tapping the
 * current option just closes the panel. Tapping a new one updates the highlight and hands the
 * choice to the host by position, and the close button acts by layout mode and host.
 */
package com.priberix.mfandroid.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.priberix.mdomains.enums.SortingTypeMA;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.filter.SortingAdapter;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.fragment.product.OtherSellersPriceListFragment;
import com.priberix.mfandroid.fragment.search.SearchFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Sort view.
 */
public class SortView {

    private int selectedPosition;
    /**
     * This is fixed once in the constructor from the fragment's type; any non-search host takes
     * the OtherSellersPriceListFragment branches.
     */
    private boolean isSearchSorting;
    private boolean isFullScreen;
    private BaseFragment fragment;
    private SortingAdapter adapter;
    private LinearLayout layout;

    public SortView(BaseFragment fragment, int selectedPosition, boolean isFullScreen) {
        this.fragment = fragment;
        this.isFullScreen = isFullScreen;
        isSearchSorting = fragment instanceof SearchFragment;
        if (isFullScreen) {
            layout = (LinearLayout) View.inflate(fragment.getBaseActivity(), R.layout.sorting_view_full_screen, null);
        } else {
            layout = (LinearLayout) View.inflate(fragment.getBaseActivity(), R.layout.sorting_view, null);
        }
        ButterKnife.bind(this, layout);
        ListView sortListView = layout.findViewById(R.id.sortListView);
        // selectedPosition holds the last position chosen here, and each tap is compared against
        // it.
        this.selectedPosition = selectedPosition;
        List<String> sortValues = getSortValues();
        adapter = new SortingAdapter(fragment.getBaseActivity(), sortValues, selectedPosition, false);
        sortListView.setAdapter(adapter);
    }

    private void closeSortView() {
        // Search hosts close the panel with a false argument; every other host is cast to
        // OtherSellersPriceListFragment.
        if (isSearchSorting) {
            ((SearchFragment) fragment).closeSortView(false);
        } else {
            ((OtherSellersPriceListFragment) fragment).closeSortView();
        }
    }

    /**
     * List positions equal SortingTypeMA ordinals, which the item click relies on when it indexes
     * values() by position.
     */
    private List<String> getSortValues() {
        List<String> sortValues = new ArrayList<>();
        SortingTypeMA[] elements = SortingTypeMA.values();
        for (SortingTypeMA sortingType : elements) {
            sortValues.add(sortingType.getValue());
        }
        return sortValues;
    }

    public LinearLayout getLayout() {
        return layout;
    }

    /**
     * On close clicked.
     */
    @OnClick(R.id.sortingCloseButton)
    public void onCloseClicked() {
        // In full-screen mode only a search host removes the panel from its filter area; compact
        // mode closes through closeSortView.
        if (isFullScreen) {
            if (isSearchSorting) {
                ((SearchFragment) fragment).removeViewFromFilter();
            }
        } else {
            closeSortView();
        }
    }

    /**
     * On sort view item click.
     */
    @OnItemClick(R.id.sortListView)
    public void onSortViewItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Tapping the option that is already selected closes the panel without applying the sort
        // again.
        if (selectedPosition == position) {
            closeSortView();
        } else {
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
            selectedPosition = position;
            // A full-screen search host gets only the position and then drops the panel, while a
            // compact one gets the enum constant and applies the filter at once. The other-sellers
            // host indexes a differently packaged SortingTypeMA with the same position, so both
            // enums must keep the same order.
            if (isSearchSorting) {
                if (isFullScreen) {
                    ((SearchFragment) fragment).onSortingTypeSelected(position);
                    ((SearchFragment) fragment).removeViewFromFilter();
                } else {
                    ((SearchFragment) fragment).setSortingType(SortingTypeMA.values()[position], position);
                    ((SearchFragment) fragment).applyFilter();
                }

            } else {
                ((OtherSellersPriceListFragment) fragment).setSortingType(com.priberix.mfandroid.mdomains.enums.SortingTypeMA.values()[position], position);
                ((OtherSellersPriceListFragment) fragment).applySorting();
            }
        }
    }

    /**
     * Sets selected position.
     */
    public void setSelectedPosition() {
        // This reapplies the last position chosen in this view to the adapter's highlight.
        adapter.setSelectedPosition(selectedPosition);
    }

    /**
     * Only the adapter's highlight is changed; the stored selectedPosition is left as it was, so
     * later taps are still compared with the old value.
     */
    public void setSelectedPosition(int selectedPosition) {
        adapter.setSelectedPosition(selectedPosition);
    }
}
