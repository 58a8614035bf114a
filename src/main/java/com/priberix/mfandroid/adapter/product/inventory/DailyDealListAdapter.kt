/*
 * Shows a fixed list of ProductDTO items in RecyclerView rows built from
 * BestSellingListItemBinding. onCreateViewHolder inflates a row, and onBindViewHolder fills in the
 * title, the old price, the display price and the image for one position. A click on a row sends
 * that product and its position to the DailyDealListClickListener.
 */
package com.priberix.mfandroid.adapter.product.inventory

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.BestSellingListItemBinding
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.util.helper.ViewHelper

class DailyDealListAdapter(
    private var mProductList: List<ProductDTO>,
    private val dailyDealListClickListener: DailyDealListClickListener
) : RecyclerView.Adapter<DailyDealListAdapter.ItemViewHolder>() {
    inner class ItemViewHolder(
        val bestSellingListItemBinding: BestSellingListItemBinding
    ) :
        RecyclerView.ViewHolder(bestSellingListItemBinding.root)

    override fun getItemCount() = mProductList.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item =
            holder.bestSellingListItemBinding.cardViewContentItemFirstTextViewBestSelling

        item.text = mProductList[position].title
        // The old price is shown only for discounted products. The display price on the next line
        // is always set.
        controlItemDiscount(holder.bestSellingListItemBinding.cardViewContentItemSecondTextViewBestSelling, mProductList[position])
        holder.bestSellingListItemBinding.cardViewContentItemThirdTextViewBestSelling.text = mProductList[position].displayPrice
        ViewHelper.setProductImage(
            holder.bestSellingListItemBinding.root.context,
            mProductList[position],
            holder.bestSellingListItemBinding.cardViewContentItemImageViewBestSelling,
            holder.bestSellingListItemBinding.cardViewContentItemImageViewProgressBestSelling
        )

        holder.bestSellingListItemBinding.rowItem.setOnClickListener {
            // Uses the position captured when this row was bound, so the listener gets the product
            // and index that the row last displayed.
            dailyDealListClickListener.onItemClicked(mProductList[position], position)
        }
    }

    /**
     * With a discount, the original price is shown struck through. Without one, the view is set to
     * INVISIBLE, which hides it but still keeps its space in the row layout.
     */
    private fun controlItemDiscount(view: TextView, dto: ProductDTO) {
        if (dto.hasDiscount) {
            view.visibility = View.VISIBLE
            view.text = dto.price
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            view.visibility = View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val rowItem = BestSellingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(rowItem)
    }

    interface DailyDealListClickListener {
        fun onItemClicked(productDTO: ProductDTO, position: Int)
    }
}
