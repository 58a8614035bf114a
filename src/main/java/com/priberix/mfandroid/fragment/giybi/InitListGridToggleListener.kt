/*
 * Switches the listing between a two-column grid and full-width rows when the state icon is
 * tapped, and gives giybiListingRV a new layout manager and pager to match.
 */
package com.priberix.mfandroid.fragment.giybi

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.listing.ListingAdapter

class InitListGridToggleListener(
    private val toggleView: AppCompatImageView,
    private val fragment: GiybiListingFragment
) : View.OnClickListener {

    /**
     * A selected icon means full-width rows: the adapter leaves grid mode, and product, empty,
     * banner and promotion cells span both columns. Sponsored rows always span both.
     */
    override fun onClick(view: View) {
        toggleView.isSelected = !toggleView.isSelected
        fragment.listingAdapter?.setGrid(!toggleView.isSelected)

        val linearLayoutManager = GridLayoutManager(fragment.requireContext(), 2)
        linearLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (fragment.listingAdapter?.getItemViewType(position)) {
                    ListingAdapter.VIEW_TYPE_PRODUCT_ITEM, ListingAdapter.VIEW_TYPE_LIST_EMPTY -> if (toggleView.isSelected) 2 else 1
                    ListingAdapter.VIEW_TYPE_SPONSORED_PRODUCTS -> 2
                    ListingAdapter.VIEW_TYPE_BANNER, ListingAdapter.VIEW_TYPE_PROMOTION -> if (toggleView.isSelected) 2 else 1
                    else -> -1
                }
            }
        }

        fragment.view?.findViewById<RecyclerView>(R.id.giybiListingRV)?.apply {
            clearOnScrollListeners()
            adapter = fragment.listingAdapter
            layoutManager = linearLayoutManager
            // The new pager starts at the last response's current page, or at 1 when there is no
            // response.
            addOnScrollListener(fragment.setScrollListener(linearLayoutManager, fragment.lastResponseObject?.pagination?.currentPage ?: 1))
        }
    }
}
