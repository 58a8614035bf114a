/*
 * Shows product images in a carousel, passing each raw entry through ViewHelper.getImageUrl with
 * the isAdultProduct flag before loading it. As in the full-image pager, more than one image gives
 * 2n+1 positions that wrap onto the list by modulo. Position 0 loads without the progress bar,
 * while every other position shows the bar and loads through the PDP image helper. A tap reports
 * the wrapped image index, not the adapter position, to openFullImageClickListener.
 */
package com.priberix.mfandroid.adapter.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.util.helper.ViewHelper

class ProductDetailsImageAdapter(
    private val images: List<String>,
    private val isAdultProduct: Boolean,
    private val openFullImageClickListener: (position: Int) -> Unit
) : RecyclerView.Adapter<ProductDetailsImageAdapter.ViewHolder>() {

    /**
     * 3 images give 7 positions, while 0 or 1 image gives the list size, so an empty list never
     * reaches the modulo in binding.
     */
    override fun getItemCount(): Int =
        if (images.size > 1) {
            images.size * 2 + 1
        } else images.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The URL is built at bind time from the holder's own context and the adult flag.
        holder.bindItem(
            ViewHelper.getImageUrl(
                holder.itemView.context,
                isAdultProduct,
                images[position % images.size]
            ),
            position,
            openFullImageClickListener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.product_details_image_single_cell, parent, false)
        )

    /**
     * Declared inner so the click handler can read the outer images list for wrapping.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val productImageIV: ImageView = itemView.findViewById(R.id.productImageIV)
        private val productDetailImagePB: ProgressBar = itemView.findViewById(R.id.productDetailImagePB)

        private fun fillProductImage(imageUrl: String?, position: Int) {
            // A null or empty URL loads nothing and leaves the progress bar as it was.
            imageUrl?.let {
                if (imageUrl.isNotEmpty()) {
                    // This tests the adapter position, not the image index: with 3 images,
                    // position 3 also shows image 0, but it goes down the progress-bar branch.
                    if (position == 0) {
                        ViewHelper.setProductImage(imageUrl, productImageIV, null)
                    } else {
                        // The bar is made visible before the helper call that receives it.
                        productDetailImagePB.setVisible(true)
                        ViewHelper.setProductPdpImage(
                            imageUrl,
                            productImageIV,
                            productDetailImagePB
                        )
                    }
                }
            }
        }

        private fun setClickListeners(
            position: Int,
            openFullImageClickListener: (position: Int) -> Unit
        ) {
            // Reports the wrapped index, so position 5 with 3 images opens image 2.
            productImageIV.setOnClickListener { openFullImageClickListener.invoke(position % images.size) }
        }

        fun bindItem(
            imageUrl: String?,
            position: Int,
            openFullImageClickListener: (position: Int) -> Unit
        ) {
            fillProductImage(imageUrl, position)
            setClickListeners(position, openFullImageClickListener)
        }
    }
}
