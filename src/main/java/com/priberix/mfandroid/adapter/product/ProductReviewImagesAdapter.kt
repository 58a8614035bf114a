/*
 * Shows review image thumbnails in a RecyclerView, loading each one through Coil at a size chosen
 * by the caller and reporting taps. Each URL is passed through
 * MobileDeviceDensity.getImageWithSize with sizeSquared before loading. The click callback
 * receives the original, unsized URL.
 */
package com.priberix.mfandroid.adapter.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemProductReviewImagesBinding
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity

class ProductReviewImagesAdapter(
    private val images: List<String>,
    private val clicked: (String) -> Unit,
    private val sizeSquared: String
) : RecyclerView.Adapter<ProductReviewImagesAdapter.ViewHolder>() {

    /**
     * These are size strings a caller can pass as sizeSquared.
     */
    companion object {
        const val SIZE_SQUARED_200 = "200_200"
        const val SIZE_SQUARED_50 = "50_50"
    }

    class ViewHolder(val binding: ItemProductReviewImagesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        return ViewHolder(
            ItemProductReviewImagesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imageUrl = images[position]
        // The sized URL is used only for loading. The unsized imageUrl is what clicked receives.
        val imageUrl200 = MobileDeviceDensity.getImageWithSize(imageUrl, sizeSquared)
        holder.binding.productReviewImageIV.let {
            // The request targets the ImageView. Coil shows the placeholder first, then the loaded
            // image with a crossfade, or the same placeholder drawable if loading fails.
            val imageLoader = Coil.imageLoader(it.context)
            val request = ImageRequest.Builder(it.context)
                .data(imageUrl200)
                .target(it)
                .apply {
                    placeholder(R.drawable.ic_logo_placeholder)
                    error(R.drawable.ic_logo_placeholder)
                    crossfade(true)
                }
                .build()
            imageLoader.enqueue(request)
        }
        // The listener is replaced on every bind, so a recycled view reports the URL of its
        // current item.
        holder.binding.productReviewImageIV.setOnClickListener {
            clicked.invoke(imageUrl)
        }
    }

}
