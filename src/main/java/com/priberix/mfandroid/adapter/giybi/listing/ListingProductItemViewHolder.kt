/*
 * Loads one listing image into a pager page. The raw string is first turned into a URL, then a
 * size variant is chosen from the layout and aspect flags, and Coil loads it while a progress bar
 * is shown. The pair isGrid and showImageInSquareFormat selects one of four MobileDeviceDensity
 * size methods.
 */
package com.priberix.mfandroid.adapter.giybi.listing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.PagerItemListingProductImageBinding
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.util.DeviceUtils
import com.priberix.mfandroid.util.helper.ViewHelper

class ListingProductItemViewHolder(val binding: PagerItemListingProductImageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindView(
        imageItem: String,
        isAdultProduct: Boolean,
        isGrid: Boolean,
        showImageInSquareFormat: Boolean
    ) = with(binding) {
        // The context and adult flag go to ViewHelper together with the raw item, and the result
        // is checked for null or empty below.
        val imageUrl =
            ViewHelper.getImageUrl(root.context, isAdultProduct, imageItem)

        // A null or empty URL skips loading and leaves ivImage, pbImage and the content
        // description as they were.
        if (!imageUrl.isNullOrEmpty()) {
            // Tablets always request images for a fixed density of 560 dpi
            val density =
                if (DeviceUtils.isDeviceTablet()) 560 else ClientManager.clientData.metrics.densityDpi
            // For example, isGrid true with square format uses getListingSize, while isGrid false
            // without square format uses getGiybiModaTwoProductListSize.
            val listingUrl = if (isGrid) {
                if(showImageInSquareFormat){
                    MobileDeviceDensity.getListingSize(imageUrl, density)
                }else{
                    MobileDeviceDensity.getGiybiModaListingSize(imageUrl, density)
                }
            } else {
                if(showImageInSquareFormat){
                    MobileDeviceDensity.getTwoProductListSize(imageUrl, density)
                }else{
                    MobileDeviceDensity.getGiybiModaTwoProductListSize(imageUrl, density)
                }

            }

            // The loader is taken from the view's context, and a failed load shows the placeholder
            // logo.
            ivImage.load(listingUrl, Coil.imageLoader(ivImage.context)) {
                error(R.drawable.ic_logo_placeholder)
                // pbImage is hidden once the request either succeeds or fails.
                listener(
                    onError = { _, _ ->
                        pbImage.visibility = View.GONE
                    },
                    onSuccess = { _, _ ->
                        pbImage.visibility = View.GONE
                    }
                )
            }

            // A match with the configured adult image URL labels the view, and any other URL
            // clears the label a reused view may still hold.
            ivImage.contentDescription = if(imageUrl == ClientManager.clientData.adultProductImageUrl) "eighteenPlusImage" else null
        }


    }
}
