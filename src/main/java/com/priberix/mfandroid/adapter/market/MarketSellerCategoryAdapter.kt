/*
 * Shows seller categories as rows of icon and name in a RecyclerView and reports a tapped category
 * through the supplied callback. onCreateViewHolder inflates a row, and onBindViewHolder hands the
 * item at that position and the callback to the holder, which fills the views. setList replaces
 * the whole list and redraws every row.
 */
package com.priberix.mfandroid.adapter.market

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.model.market.SellerCategoryDTO
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.OSTextView

class MarketSellerCategoryAdapter(
    private var mainList: List<SellerCategoryDTO>,
    private var onCategoryItemClickedListener: ((SellerCategoryDTO) -> Unit)
) : RecyclerView.Adapter<MarketSellerCategoryAdapter.CategoryViewHolder>() {

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val iv: ImageView = view.findViewById(R.id.categoryIV)
        private val tv: OSTextView = view.findViewById(R.id.categoryNameTV)

        private val categoryRV: RelativeLayout = view.findViewById(R.id.categoryRV)

        fun bindItems(
            item: SellerCategoryDTO,
            onCategoryItemClickedListener: ((SellerCategoryDTO) -> Unit)
        ) {
            // A null or empty icon gets the no_image drawable, so a recycled holder does not keep
            // the previous row's picture.
            if (item.icon?.isNotEmpty() == true) {
                ViewHelper.setImageToView(
                    this.iv.context,
                    iv,
                    false,
                    item.icon,
                    null,
                    false
                )
            } else {
                iv.setImageResource(R.drawable.no_image)
            }
            tv.text = item.name

            // The listener is set again on each bind, so a recycled row reports its current item.
            categoryRV.setOnClickListener {
                onCategoryItemClickedListener.invoke(item)
            }
        }
    }

    override fun getItemCount() = mainList.size

    fun setList(mainList: List<SellerCategoryDTO>) {
        this.mainList = mainList
        // There is no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bindItems(mainList[position], onCategoryItemClickedListener)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // Passing parent with attachToRoot false gives the row its layout params, and RecyclerView
        // attaches it itself.
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_market_seller_category,
                parent,
                false
            )
        return CategoryViewHolder(view)
    }

}
