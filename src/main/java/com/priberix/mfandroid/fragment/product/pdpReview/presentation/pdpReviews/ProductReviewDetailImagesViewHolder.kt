/*
 * Loads one review image into a pager item. The raw string first goes through
 * ViewHelper.getImageUrl, then becomes a density-specific product-detail address through
 * MobileDeviceDensity. That address is handed to Coil's image loader, whose listener hides the
 * progress bar once the request ends.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviews

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.PagerItemListingProductImageBinding
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.util.DeviceUtils
import com.priberix.mfandroid.util.helper.ViewHelper

class ProductReviewDetailImagesViewHolder(val binding: PagerItemListingProductImageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindView(imageItem: String) {
        binding.apply {
            imageItem.apply {
                val proxyAddress = ViewHelper.getImageUrl(root.context, false, this)
                // A null or empty address skips both the load and the content description update.
                if (proxyAddress != null && proxyAddress.isNotEmpty()) {
                    // Tablets always request the 560 dpi image variant
                    val screenDensity =
                        if (DeviceUtils.isDeviceTablet()) 560 else ClientManager.getClientData().metrics.densityDpi
                    val productDetailAddress =
                        MobileDeviceDensity.getProductDetail(proxyAddress, screenDensity)
                    val imageView = binding.ivImage
                    // The loader comes from the view's context, and the request is only enqueued,
                    // so the image arrives asynchronously after bindView returns.
                    val imageLoader = coil.Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(productDetailAddress)
                        .target(imageView)
                        .error(R.drawable.ic_logo_placeholder)
                        .listener(object : ImageRequest.Listener {
                            // The progress bar is hidden on success and on error alike, so either
                            // outcome takes it down; on error the placeholder logo is shown
                            // instead.
                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                binding.pbImage.visibility = View.GONE
                            }

                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                binding.pbImage.visibility = View.GONE
                            }
                        })
                        .build()
                    imageLoader.enqueue(request)

                    // This compares the proxy address, not the density-specific one. Any other
                    // image clears the description to null, which matters when a recycled holder
                    // last showed the adult image.
                    ivImage.contentDescription =
                        if (proxyAddress == ClientManager.getClientData().adultProductImageUrl)
                            "eighteenPlusImage" else null
                }

            }
        }
    }
}
