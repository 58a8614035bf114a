/*
 * Shows a sorting list in either a full-screen or a compact layout, with one row per SortingTypeMA
 * value in declaration order, so a row position equals the chosen enum index. The init block
 * inflates the layout, wires the close button and the list, and tracks the current choice in
 * selectedPosition. Choices return to the caller through applySorting and closeSortView.
 */
package com.priberix.mfandroid.view

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.filter.SortingAdapter
import com.priberix.mfandroid.databinding.SortingViewBinding
import com.priberix.mfandroid.databinding.SortingViewFullScreenBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.mdomains.enums.SortingTypeMA

class PromotionSortView(
    fragment: BaseFragment,
    private var selectedPosition: Int,
    isFullScreen: Boolean,
    private var applySorting: (Int) -> Unit,
    private var closeSortView: () -> Unit
) {
    private val adapter: SortingAdapter
    private var layout: LinearLayout? = null

    /**
     * Follows SortingTypeMA.values() order, which keeps list positions aligned with the indexes
     * PromotionFilterView.setSortingResultToFilter expects.
     */
    private fun getSortValues(): List<String> {
        val sortingList: Array<SortingTypeMA> = SortingTypeMA.values()
        val sortValues: MutableList<String> = ArrayList()
        for (sortingMA in sortingList) {
            sortValues.add(sortingMA.value)
        }
        return sortValues
    }

    init {
        val sortingValues = getSortValues()

        if (isFullScreen) {
            val binding = SortingViewFullScreenBinding.inflate(
                LayoutInflater.from(fragment.requireContext()), null, false
            )
            layout = binding.root
        } else {
            val binding = SortingViewBinding.inflate(
                LayoutInflater.from(fragment.requireContext()), null, false
            )
            layout = binding.root
        }

        adapter = SortingAdapter(fragment.baseActivity, sortingValues)
        if (layout != null) {
            layout!!.layoutParams =
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            // Both layouts must contain iv_sort_view_close and sortList, because the listeners are
            // attached without null checks.
            val sortViewClose = layout!!.findViewById<ImageView>(R.id.iv_sort_view_close)
            sortViewClose.setOnClickListener {
                closeSortView.invoke()
            }

            val sortList = layout!!.findViewById<ListView>(R.id.sortList)

            // Highlights the initial choice before the adapter is attached to the list.
            adapter.setSelectedPosition(selectedPosition)
            sortList.adapter = adapter

            sortList.setOnItemClickListener { _, _, position, _ ->
                if (selectedPosition == position) {
                    closeSortView.invoke()
                } else {
                    adapter.setSelectedPosition(position)
                    adapter.notifyDataSetChanged()
                    selectedPosition = position
                    applySorting.invoke(position)
                }
            }
        }
    }

    fun getLayout(): LinearLayout? = layout
}
