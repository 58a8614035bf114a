/*
 * Shows a list of ProductDTO items in a RecyclerView, one row per product, using the
 * custom_product_list_row layout. Each holder builds its ProductRowItem once when it is created.
 * Each bind then fills that row through ListViewType.ONE_VIEW and reports clicks with the product
 * and its adapter position. MarginItemDecoration adds a fixed gap on one side of every item.
 */
package com.priberix.mfandroid.adapter.product

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.ProductRowItem
import com.priberix.mfandroid.commons.ListViewType
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.util.helper.ProductRowItemHelper

class ShowAllRecommendationAdapter(
    private val context: Context?,
    private val items: List<ProductDTO>,
    val onItemClicked: (item: ProductDTO, viewIndex: Int) -> Unit
) : RecyclerView.Adapter<ShowAllRecommendationAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val productDTO: ProductDTO = items[position]
        // Java method: the arguments go by position (row, product, context, filtered, watch list).
        ListViewType.ONE_VIEW.fillView(
            holder.rowItem,
            productDTO,
            context,
            true,
            null
        )
        // The listener is set again on each bind, so a recycled view reports the product and
        // position of its latest bind, not an earlier one.
        holder.itemView.setOnClickListener {
            onItemClicked(productDTO, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_product_list_row, parent, false)
        return ItemViewHolder(view)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowItem = ProductRowItem()

        init {
            // Runs once per holder, and itemView is cast to ViewGroup, so the row layout's root
            // must be a ViewGroup or this throws ClassCastException.
            ProductRowItemHelper.createOneViewProductRowItem(
                rowItem,
                itemView as ViewGroup,
            )
        }
    }

    class MarginItemDecoration(private val spaceHeight: Int) : RecyclerView.ItemDecoration() {

        /** LinearLayout.HORIZONTAL puts the space after each item instead of below it. */
        var orientation = LinearLayout.VERTICAL

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // With spaceHeight 16 and the default vertical orientation, every item gets bottom =
            // 16, the last one included, and the other sides are left untouched.
            with(outRect) {
                // Only one side gets space: below each row, or after each item when horizontal.
                if (orientation == LinearLayout.HORIZONTAL) right = spaceHeight else bottom = spaceHeight
            }
        }
    }
}
