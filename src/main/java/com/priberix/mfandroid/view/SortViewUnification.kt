/*
 * Shows the sort options in a RecyclerView. Tapping an option highlights it and tells the fragment
 * to set that sorting type and apply it. baseFragment must be an OtherSellersPriceListFragment, or
 * the casts in the click and close handlers throw. initialize() must run before taps or
 * setSelectedItem have any effect.
 */
package com.priberix.mfandroid.view

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.filter.SortingAdapterUnification
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.product.OtherSellersPriceListFragment
import com.priberix.mfandroid.mdomains.enums.SortingTypeMA

class SortViewUnification(
    private val baseFragment: BaseFragment,
    private val position: Int
) {

    @SuppressLint("InflateParams")
    val layout: LinearLayout? =
        View.inflate(
            baseFragment.baseActivity,
            R.layout.sorting_view_unification,
            null
        ) as LinearLayout?

    private var sortAdapter: SortingAdapterUnification? = null

    /**
     * Builds a new list on every access. Its order must match the index mapping in
     * onSortItemClick, where index 1 is PRICE_LOW.
     */
    private val sortValues: List<String>
        get() {
            val sortValues = ArrayList<String>()
            sortValues.add(SortingTypeMA.NUMARA11.value)
            sortValues.add(SortingTypeMA.PRICE_LOW.value)
            sortValues.add(SortingTypeMA.PRICE_HIGH.value)
            sortValues.add(SortingTypeMA.SALES_VOLUME.value)
            sortValues.add(SortingTypeMA.REVIEWS.value)
            sortValues.add(SortingTypeMA.NEWEST.value)
            return sortValues
        }

    /**
     * Maps the tapped index to a sorting type, and any index outside 0 to 5 falls back to NUMARA11
     * while still passing the raw position.
     */
    private fun onSortItemClick(position: Int) {
        (baseFragment as OtherSellersPriceListFragment).apply {
            when (position) {
                0 -> setSortingType(SortingTypeMA.NUMARA11, position)
                1 -> setSortingType(SortingTypeMA.PRICE_LOW, position)
                2 -> setSortingType(SortingTypeMA.PRICE_HIGH, position)
                3 -> setSortingType(SortingTypeMA.SALES_VOLUME, position)
                4 -> setSortingType(SortingTypeMA.REVIEWS, position)
                5 -> setSortingType(SortingTypeMA.NEWEST, position)
                else -> setSortingType(SortingTypeMA.NUMARA11, position)
            }
            applySorting()
        }
    }

    fun initialize() {
        // The adapter callback value is converted with toInt(), and the row is highlighted before
        // sorting is applied.
        sortAdapter = SortingAdapterUnification(sortValues, false, position) {
            setSelectedItem(it.toInt())
            onSortItemClick(it.toInt())
        }
        layout?.let { layout ->
            layout.findViewById<RecyclerView>(R.id.rvSortUnification)?.let {
                it.adapter = sortAdapter
            }
            layout.findViewById<View>(R.id.iv_sort_view_close)?.setOnClickListener {
                (baseFragment as OtherSellersPriceListFragment).closeSortView()
            }
        }
    }

    /**
     * Redraws every row after moving the selection; before initialize the adapter is null and this
     * does nothing.
     */
    fun setSelectedItem(position: Int) {
        sortAdapter?.run {
            setSelectedPosition(position)
            notifyDataSetChanged()
        }
    }
}
