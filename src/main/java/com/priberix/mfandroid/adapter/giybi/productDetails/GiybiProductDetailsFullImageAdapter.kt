/*
 * Displays a list of image URLs, one zoomable image view per item, and loads each URL through the
 * app's Picasso wrapper. Items have no selection or click handling: onBindViewHolder just passes
 * the URL at that position to the holder.
 */
package com.priberix.mfandroid.adapter.giybi.productDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.util.image.PicassoN11
import com.priberix.mfandroid.widget.TouchImageView

class GiybiProductDetailsFullImageAdapter internal constructor(
    private val images: List<String>
) :
    RecyclerView.Adapter<GiybiProductDetailsFullImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.giybi_product_details_full_image_single_cell,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = images[position]
        holder.bindItem(image)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivProductFullImage: TouchImageView = itemView.findViewById(R.id.ivProductFullImage)
        private fun fillProductImage(imageUrl: String) {
            // An empty URL is skipped without a load. The recycled view then keeps whatever image
            // it showed before.
            if (imageUrl.isNotEmpty()) {
                PicassoN11.with(ivProductFullImage.context).load(imageUrl)
                    .into(ivProductFullImage)
            }
        }

        fun bindItem(imageUrl: String) {
            fillProductImage(imageUrl)
        }
    }
}
