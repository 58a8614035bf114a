/*
 * Shows a list of product attribute thumbnails. Each image is loaded at a size picked from the
 * screen density, greyed out and badged when the product is out of stock, and framed by a border
 * that marks the selected product id. Tapping a thumbnail stores its product id as selected,
 * rebinds every row so the border moves, and then passes the product to the onClick callback. The
 * context is captured in onCreateViewHolder and read in onBindViewHolder, so border drawables are
 * only set once a holder has been created.
 */
package com.priberix.mfandroid.adapter.giybi.productDetails

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.model.result.product.ProductAttributeModel
import com.priberix.mfandroid.util.helper.ViewHelper

class ProductDetailsAttributesAdapter(
    private val products: List<ProductAttributeModel>,
    private var selectedProductId: Long, private val onClick: (ProductAttributeModel) -> Unit
) : RecyclerView.Adapter<ProductDetailsAttributesAdapter.ViewHolder>() {

    /**
     * Stays null until the first onCreateViewHolder call. While it is null, the border step is
     * skipped and ViewHelper is given null.
     */
    private var context : Context? = null

    private fun openImageOnBigView(product: ProductAttributeModel) {
        // Set before notifyDataSetChanged so that the rebind compares rows against the newly
        // tapped id. The callback runs only after the adapter has been refreshed.
        selectedProductId = product.productId
        notifyDataSetChanged()
        onClick.invoke(product)
    }

    override fun getItemCount() = products.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = products[position]
        // Density comes from the ClientManager singleton's client metrics and is read again on
        // every bind.
        val densityDpi = ClientManager.getInstance().clientData.metrics.densityDpi

        val detailSize = product.productImageDTO.getProductDetailSize(densityDpi)
        holder.ivGiybiProductFullImageIndicatorOutOfStockImage.visibility =
            if (product.outOfStock) View.VISIBLE else View.GONE
        ViewHelper.setImageFromPathWithGiybiListingSize(
            context,
            detailSize,
            holder.ivGiybiProductFullImageIndicatorImage,
            null,
            product.outOfStock
        )

        //color filter
        val matrix = ColorMatrix()
        // A saturation of 0 strips all colour, which turns the image grayscale.
        matrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(matrix)
        // Null clears the filter, so a holder reused from an out-of-stock row does not stay grey.
        holder.ivGiybiProductFullImageIndicatorImage.colorFilter = if (product.outOfStock) filter else null
        context?.let {
            //border settings
            if (selectedProductId == product.productId) {
                holder.ivGiybiProductFullImageIndicatorBorderImage.background =
                    ContextCompat.getDrawable(it, R.drawable.bg_sub_image_bordars)
            } else {
                holder.ivGiybiProductFullImageIndicatorBorderImage.background =
                    ContextCompat.getDrawable(it, R.drawable.bg_grouping_item)
            }
        }

        // The listener captures the product of this bind and is replaced on each rebind, so a tap
        // always reports the row's current product.
        holder.ivGiybiProductFullImageIndicatorImage.setOnClickListener {
            openImageOnBigView(product)
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, position: Int): ViewHolder {
        // Overwritten with the parent's context each time a holder is created.
        context = group.context
        return ViewHolder(
            LayoutInflater.from(group.context).inflate(
                R.layout.giybi_full_image_sub_image_single_cell, group, false
            )
        )
    }

    /**
     * Looks up the three image views once per inflated cell, so binding does not repeat
     * findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGiybiProductFullImageIndicatorImage: ImageView =
            itemView.findViewById(R.id.ivGiybiProductFullImageIndicatorImage)
        val ivGiybiProductFullImageIndicatorBorderImage: ImageView =
            itemView.findViewById(R.id.ivGiybiProductFullImageIndicatorBorderImage)
        val ivGiybiProductFullImageIndicatorOutOfStockImage: ImageView =
            itemView.findViewById(R.id.ivGiybiProductFullImageIndicatorOutOfStockImage)
    }

}
