/*
 * Shows product variants as thumbnails. The selected variant gets a highlight border, and
 * out-of-stock variants are greyed out and flagged. The selection lives in selectedProductId.
 * Tapping a thumbnail stores that product's id, rebinds every row so the old and new borders swap,
 * and then hands the product to onClick. The context is captured in onCreateViewHolder and reused
 * when binding, so it is set before any row is bound.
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
import com.priberix.mfandroid.mdomains.dto.result.product.ProductAttributeModel
import com.priberix.mfandroid.util.helper.ViewHelper

class GiybiProductDetailsAttributesAdapter internal constructor(
    private val products: List<ProductAttributeModel>,
    private var selectedProductId: Long,
    private val onClick: (ProductAttributeModel) -> Unit
) :
    RecyclerView.Adapter<GiybiProductDetailsAttributesAdapter.ViewHolder>() {
    /**
     * Stays null until the first holder is created. If it is null, the border step in
     * onBindViewHolder is skipped.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        this.context = context
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.giybi_full_image_sub_image_single_cell,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val b = products[position]
        // The device density from the shared client data chooses which size of the product image
        // URL is loaded.
        val densityDpi = ClientManager.getInstance().clientData.metrics.densityDpi
        val productImageUrl =
            b.productImageDTO.getProductDetailSize(densityDpi)
        // The flag is set both ways on every bind because recycled views keep whatever visibility
        // they had before.
        holder.ivGiybiProductFullImageIndicatorOutOfStockImage.visibility =
            if (b.outOfStock) View.VISIBLE else View.GONE
        ViewHelper.setImageFromPathWithGiybiListingSize(
            context,
            productImageUrl,
            holder.ivGiybiProductFullImageIndicatorImage,
            null,
            b.outOfStock
        )
        //urun stokta yoksa grayle ugrasiyoruz
        val matrix = ColorMatrix()
        // A saturation of 0 makes the matrix convert to greyscale. In-stock rows get a null filter
        // so a recycled view does not stay grey.
        matrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(matrix)
        holder.ivGiybiProductFullImageIndicatorImage.colorFilter =
            if (b.outOfStock) filter else null
        context?.let {
            // Ids are compared rather than positions, so the highlight follows the product itself
            // and not its slot.
            if (selectedProductId == b.productId) {
                holder.ivGiybiProductFullImageIndicatorBorderImage.background =
                    ContextCompat.getDrawable(it, R.drawable.bg_sub_image_bordars)
            } else {
                holder.ivGiybiProductFullImageIndicatorBorderImage.background =
                    ContextCompat.getDrawable(it, R.drawable.bg_grouping_giybi_default_item)
            }
        }

        // The listener is replaced on every bind, so a recycled view reports the product it
        // currently shows.
        holder.ivGiybiProductFullImageIndicatorImage.setOnClickListener {
            openImageOnBigView(b)
        }
    }

    private fun openImageOnBigView(product: ProductAttributeModel) {
        selectedProductId = product.productId
        // A full rebind is needed because the adapter does not keep the previous selection's
        // position, only its id.
        notifyDataSetChanged()
        onClick.invoke(product)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGiybiProductFullImageIndicatorImage: ImageView =
            itemView.findViewById(R.id.ivGiybiProductFullImageIndicatorImage)
        val ivGiybiProductFullImageIndicatorBorderImage: ImageView =
            itemView.findViewById(R.id.ivGiybiProductFullImageIndicatorBorderImage)
        val ivGiybiProductFullImageIndicatorOutOfStockImage: ImageView =
            itemView.findViewById(R.id.ivGiybiProductFullImageIndicatorOutOfStockImage)
    }

}
