/*
 * Shows sort option strings as rows in a sheet and marks the row at selectedSortItemPosition with
 * an icon. A tap reports the row position through the optional callback. A null list yields zero
 * rows. Because the selected position is a val fixed at construction, a tap does not move the
 * mark; only the callback runs.
 */
package com.priberix.mfandroid.adapter.giybi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.widget.OSTextView

class GiybiStoreSortingAdapter(
    var context: Context,
    var sortTypes: List<String>?,
    val selectedSortItemPosition: Int,
    val giybiSortActionFromBottomSheet: ((Int) -> Unit)?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = sortTypes?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates CellViewHolder.
        with(holder as CellViewHolder) {
            // The inner item?.let skips null entries, leaving that row's views as they were last
            // bound.
            sortTypes?.get(position).let { item ->
                item?.let {
                    tvGiybiStoreCellTitle.text = it
                    // Setting visibility on every bind clears a stale check mark from a recycled
                    // row.
                    ivGiybiStoreSortingLick.setVisible(selectedSortItemPosition == position)
                    clGiybiSortItemContainer.setOnClickListener {
                        // A null callback makes taps do nothing.
                        giybiSortActionFromBottomSheet?.invoke(position)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.giybi_store_sorting_sheet_cell, parent, false)
        return CellViewHolder(view)
    }


    /**
     * Looks up the three child views once per holder so binding does not search the layout again.
     */
    class CellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvGiybiStoreCellTitle: OSTextView = itemView.findViewById(R.id.tvGiybiStoreCellTitle)
        val ivGiybiStoreSortingLick: ImageView = itemView.findViewById(R.id.ivGiybiStoreSortingLick)
        val clGiybiSortItemContainer: ConstraintLayout = itemView.findViewById(R.id.clGiybiSortItemContainer)
    }

}
