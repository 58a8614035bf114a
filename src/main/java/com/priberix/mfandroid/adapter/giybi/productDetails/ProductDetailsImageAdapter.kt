/*
 * Shows the product detail images. Each list entry is first passed through ViewHelper.getImageUrl
 * with the adult-product flag. The holder loads the resulting URL through
 * ViewHelper.setProductImage together with a progress bar, and a tap reports the row's position to
 * openFullImageClickListener.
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

class ProductDetailsImageAdapter(
    private val images: List<String>,
    private val isAdultProduct: Boolean,
    private val openFullImageClickListener: (Int) -> Unit
) : RecyclerView.Adapter<ProductDetailsImageAdapter.ViewHolder>() {

    override fun getItemCount() = images.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The image shown is whatever ViewHelper.getImageUrl returns for this context, the adult
        // flag and the list entry, not the raw string.
        val imageUrl = ViewHelper.getImageUrl(holder.itemView.context, isAdultProduct, images[position])
        holder.bindItem(imageUrl, position, openFullImageClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.giybi_product_details_image_single_cell, parent, false
            )
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivProductImage: ImageView = itemView.findViewById(R.id.ivProductImage)
        /**
         * Handed to ViewHelper.setProductImage along with the image view on each load.
         */
        private val pbProductDetailImage: ProgressBar = itemView.findViewById(R.id.pbProductDetailImage)



        private fun fillProductImage(imageUrl: String) {
            // An empty resolved URL skips the load, and the previous image stays in place.
            if (imageUrl.isNotEmpty()) {
                ViewHelper.setProductImage(imageUrl, ivProductImage, pbProductDetailImage)
            }
        }

        private fun setClickListeners(position: Int, openFullImageClickListener: (Int) -> Unit) {
            // A new listener is attached on every bind, so the callback receives the position from
            // the most recent bind.
            ivProductImage.setOnClickListener {
                openFullImageClickListener(position)
            }
        }

        fun bindItem(imageUrl: String, position: Int, openFullImageClickListener: (Int) -> Unit) {
            // The click listener is still attached when the image load is skipped for an empty
            // URL.
            fillProductImage(imageUrl)
            setClickListeners(position, openFullImageClickListener)
        }
    }


}
