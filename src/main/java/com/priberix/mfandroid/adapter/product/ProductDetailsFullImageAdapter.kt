/*
 * Shows a list of image URLs as zoomable full-size pages, loading each one into a TouchImageView
 * through Coil. Taps and scale-to-minimum events from each view are passed on to the two callbacks
 * given to the constructor. With more than one image, the item count is raised to 2n+1, and
 * positions wrap back onto the list with a modulo.
 */
package com.priberix.mfandroid.adapter.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.priberix.mfandroid.R
import com.priberix.mfandroid.widget.TouchImageView

class ProductDetailsFullImageAdapter(
    private val images: List<String>,
    private val clicked: () -> Unit,
    private val scaled: () -> Unit
) : RecyclerView.Adapter<ProductDetailsFullImageAdapter.ViewHolder>() {

    /**
     * With n > 1 images the count is 2n+1, so 3 images give 7 positions; 0 or 1 image gives the
     * plain size, and an empty list yields 0 so binding (and its modulo) never runs.
     */
    override fun getItemCount(): Int =
        if (images.size > 1) {
            images.size * 2 + 1
        } else images.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Wraps the adapter position onto the list: with 3 images, positions 0..6 show images
        // 0,1,2,0,1,2,0.
        holder.bindItem(
            images[position % images.size],
            clicked,
            scaled
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.product_details_full_image_single_cell, parent, false)
        )

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivProductFullImage: TouchImageView = itemView.findViewById(R.id.ivProductFullImage)

        private fun fillProductImage(imageUrl: String) {
            // An empty URL enqueues no request, so the view keeps whatever it already held.
            if (imageUrl.isNotEmpty()) {
                with(ivProductFullImage) {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(imageUrl)
                            .target(this)
                            .build()
                    )
                }
            }
        }

        fun bindItem(
            imageUrl: String,
            clicked: () -> Unit,
            scaled: () -> Unit
        ) {
            fillProductImage(imageUrl)
            // A new listener is set on every bind, so a recycled holder always reports to the
            // callbacks of its latest bind.
            ivProductFullImage.setTouchImageListener(object : TouchImageView.TouchImageListener {
                override fun clicked() {
                    clicked.invoke()
                }

                override fun scaledToMin() {
                    scaled.invoke()
                }
            })
        }
    }
}
