/*
 * Shows a fixed list of products as image rows with an out-of-stock badge, and reports taps on a
 * row through the callback with that product's id and image path. onCreateViewHolder inflates one
 * row layout, and onBindViewHolder hands the item to the holder's fillViews before attaching a
 * click listener. No method changes the list after construction.
 */
package com.priberix.mfandroid.adapter.giybi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.giybi.Products
import com.priberix.mfandroid.util.helper.ViewHelper

class GiybiProductGroupingAdapter(
    private val productsGrouping: List<Products>,
    private var onProductItemSelected: (Long, String?) -> Unit
) : RecyclerView.Adapter<GiybiProductGroupingAdapter.GiybiProductGroupingViewHolder>() {

    override fun getItemCount(): Int {
        return productsGrouping.size
    }

    override fun onBindViewHolder(
        holder: GiybiProductGroupingViewHolder,
        position: Int
    ) {
        val item = productsGrouping[position]
        holder.fillViews(item)
        holder.itemView.setOnClickListener {
            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows; the path may be null, which the callback's String? parameter
            // allows.
            onProductItemSelected.invoke(item.productId, item.productImageDTO.path)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): GiybiProductGroupingViewHolder {
        return GiybiProductGroupingViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.giybi_product_grouping_item, parent, false)
        )
    }

    class GiybiProductGroupingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivOutOfStockGrouping: ImageView = itemView.findViewById(R.id.ivOutOfStockGrouping)
        private val ivGiybiProductGroupingImage: ImageView = itemView.findViewById(R.id.ivGiybiProductGroupingImage)

        fun fillViews(product: Products) {

            val productImagePath = product.productImageDTO.path

            // The out-of-stock badge is set on every bind. The image is loaded when the path is
            // non-empty and cleared otherwise.
            ivOutOfStockGrouping.setVisible(product.outOfStock)
            if (!productImagePath.isNullOrEmpty()) {
                ViewHelper.setImageFromPathWithGiybiListingSize(
                    ivOutOfStockGrouping.context,
                    product.productImageDTO.path,
                    ivGiybiProductGroupingImage,
                    null,
                    product.outOfStock
                )
            } else {
                // Without clearing, a recycled holder would keep the previous product's image.
                ivGiybiProductGroupingImage.setImageDrawable(null)
            }
        }
    }
}
