/*
 * Shows one zoomable TouchImageView per image URL, in list order, loading each through PicassoN11.
 * onBindViewHolder hands the URL to the holder, which ignores empty strings.
 */
package com.priberix.mfandroid.adapter.giybi.productDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.util.image.PicassoN11
import com.priberix.mfandroid.widget.TouchImageView

class ProductDetailsFullImageAdapter(
    private val images: List<String>
) : RecyclerView.Adapter<ProductDetailsFullImageAdapter.ViewHolder>() {

    override fun getItemCount() = images.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bindItem(images[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.giybi_product_details_full_image_single_cell, parent, false
            )
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once per inflated cell and reused on every bind of this holder.
         */
        private val ivProductFullImage: TouchImageView = itemView.findViewById(R.id.ivProductFullImage)


        private fun fillProductImage(imageUrl: String) {
            // For an empty URL nothing is loaded, and the view keeps whatever it showed before.
            if (imageUrl.isNotEmpty()) {
                PicassoN11.with(ivProductFullImage.context).load(imageUrl).into(ivProductFullImage)
            }
        }

        fun bindItem(imageUrl: String) {
            fillProductImage(imageUrl)
        }
    }
}
