/*
 * Supplies a RecyclerView with one cell per image string, each cell showing a product image and
 * reporting taps with its position. onBindViewHolder first turns the raw string into a URL through
 * ViewHelper.getImageUrl, passing the adult-product flag so that helper can vary the result. The
 * holder then loads that URL into the image view while the progress bar is handed to
 * ViewHelper.setProductImage, and finally wires the tap handler.
 */
package com.priberix.mfandroid.adapter.giybi.productDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.util.helper.ViewHelper

class GiybiProductDetailsImageAdapter(
    private val images: List<String>,
    private val isAdultProduct: Boolean,
    private val openFullImageClickListener: (position: Int) -> Unit,
) : RecyclerView.Adapter<GiybiProductDetailsImageAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The URL is resolved per bind from the holder's own context, so the image list itself
        // stays unchanged.
        val imageUrl: String = ViewHelper.getImageUrl(holder.itemView.context, isAdultProduct, images[position])
        holder.bindItem(imageUrl, position, openFullImageClickListener)
    }

    /**
     * RecyclerView passes the view type in this parameter; every cell inflates the same layout, so
     * it is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.giybi_product_details_image_single_cell, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivProductImage: ImageView = itemView.findViewById(R.id.ivProductImage)
        private val pbProductDetailImage: ProgressBar = itemView.findViewById(R.id.pbProductDetailImage)

        private fun fillProductImage(imageUrl: String) {
            // Loading is skipped when the resolved URL is empty.
            if (imageUrl.isNotEmpty()) {
                ViewHelper.setProductImage(imageUrl, ivProductImage, pbProductDetailImage)
            }
        }

        private fun setClickListeners(position: Int, openFullImageClickListener: (position: Int) -> Unit) {
            // The lambda captures the position given at bind time; each rebind replaces the
            // listener, so a recycled cell reports its new position.
            ivProductImage.setOnClickListener { openFullImageClickListener(position) }
        }

        fun bindItem(
            imageUrl: String,
            position: Int,
            openFullImageClickListener: (position: Int) -> Unit,
        ) {
            fillProductImage(imageUrl)
            setClickListeners(position, openFullImageClickListener)
        }
    }

}
