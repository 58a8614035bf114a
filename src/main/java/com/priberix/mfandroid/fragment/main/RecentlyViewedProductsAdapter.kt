/*
 * Shows recently viewed products as a RecyclerView list of images. Each bound row loads its image
 * asynchronously through Coil and reports taps to the itemClick callback.
 */
package com.priberix.mfandroid.fragment.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemRecentlyViewedProductsSearchBinding
import com.priberix.mfandroid.db.product.RecentlyViewedItem
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity

/**
 * The list is held as given, and the item count always matches its current size.
 */
class RecentlyViewedProductsAdapter(
    private val items: List<RecentlyViewedItem>,
    private val itemClick: (RecentlyViewedItem, Int) -> Unit
) :
    RecyclerView.Adapter<RecentlyViewedProductsAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView.
        val binding = ItemRecentlyViewedProductsSearchBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Reads the item at the adapter position; a position outside items throws.
        val product = items[position]
        with(holder.binding) {
            // Each bind starts a new image load for the row's image view.
            setProductImageWithImageView(
                context = root.context,
                imagePath = product.imagePath,
                imageView = ivRecentlyViewedProduct
            )
            // A tap anywhere on the row calls itemClick with the item and the position it was
            // bound at. It is registered through the instrumentation callback rather than set
            // directly.
            InstrumentationCallbacks.setOnClickListenerCalled(root) { itemClick(product, position) }
        }
    }

    /**
     * The image loads asynchronously. The URL is derived from imagePath by
     * MobileDeviceDensity.getOriginalSize, and the request is enqueued on the shared Coil loader.
     */
    private fun setProductImageWithImageView(
        context: Context,
        imagePath: String,
        imageView: ImageView
    ) {
        val originalUrl = MobileDeviceDensity.getOriginalSize(imagePath)
        val imageLoader: ImageLoader = Coil.imageLoader(imageView.context)
        val builder = ImageRequest.Builder(imageView.context)
            .data(originalUrl)
            .target(imageView)
        // If loading fails, the placeholder logo is shown instead of leaving the view empty.
        builder.error(R.drawable.ic_logo_placeholder)
        // getDimension returns the unit25 dimension in pixels, and that value becomes the radius
        // of all four corners.
        builder.transformations(RoundedCornersTransformation(context.resources.getDimension(R.dimen.unit25)))
        val request = builder.build()
        imageLoader.enqueue(request)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Exposes the binding so onBindViewHolder can reach the row's views.
     */
    class ItemViewHolder(
        val binding: ItemRecentlyViewedProductsSearchBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
