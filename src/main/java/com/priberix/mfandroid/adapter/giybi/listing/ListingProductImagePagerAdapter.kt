/*
 * A ViewPager adapter that builds one page per image string. Each page resolves its URL through
 * ViewHelper.getImageUrl, and MobileDeviceDensity then sizes that URL by grid or list mode, the
 * square flag and the screen density. Coil loads the result into ivImage and hides pbImage once
 * the load succeeds or fails. Every page forwards its clicks to searchKeywordBannerClicked. The
 * page root is both added to the container and returned as the page key, which is why
 * isViewFromObject checks identity and destroyItem removes that same view.
 */
package com.priberix.mfandroid.adapter.giybi.listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.PagerItemListingProductImageBinding
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.util.DeviceUtils
import com.priberix.mfandroid.util.helper.ViewHelper

class ListingProductImagePagerAdapter(
    private val imageList: List<String>,
    private val isAdultProduct: Boolean,
    private var isGrid: Boolean,
    private var showImageInSquareFormat: Boolean = false,
    private var searchKeywordBannerClicked: () -> Unit
) :
    PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return imageList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = PagerItemListingProductImageBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )

        // If getImageUrl returns null or an empty string, no load is started, but the page is
        // still added and can be clicked.
        ViewHelper.getImageUrl(container.context, isAdultProduct, imageList.get(position))
            ?.let { imageList ->
                if (imageList.isNotEmpty()) {
                    // Tablets pass the fixed densityDpiForTablet instead of the device's own
                    // densityDpi.
                    val finalDensity = DeviceUtils.isDeviceTablet()
                        .let { if (it) densityDpiForTablet else ClientManager.getClientData().metrics.densityDpi }
                    // isGrid picks between the listing sizes and the two-product-list sizes.
                    // showImageInSquareFormat then picks between the square variant and the
                    // GiybiModa variant of that pair.
                    val url = if (isGrid) {
                        if (showImageInSquareFormat) {
                            MobileDeviceDensity.getListingSize(imageList, finalDensity)
                        } else {
                            MobileDeviceDensity.getGiybiModaListingSize(imageList, finalDensity)
                        }
                    } else {
                        if (showImageInSquareFormat) {
                            MobileDeviceDensity.getTwoProductListSize(imageList, finalDensity)
                        } else {
                            MobileDeviceDensity.getGiybiModaTwoProductListSize(imageList, finalDensity)
                        }
                    }
                    with(binding) {
                        val imageLoader = binding.ivImage.context.imageLoader
                        val request = ImageRequest.Builder(binding.ivImage.context)
                            .data(url)
                            .target(binding.ivImage).apply {
                                // The placeholder drawable is shown in ivImage if the load fails.
                                error(R.drawable.ic_logo_placeholder)
                                listener(object : ImageRequest.Listener {
                                    // A cancelled request leaves pbImage visible, because only
                                    // onError and onSuccess hide it.
                                    override fun onCancel(request: ImageRequest) {

                                    }

                                    override fun onError(
                                        request: ImageRequest,
                                        result: ErrorResult
                                    ) {
                                        pbImage.visibility = View.GONE
                                    }

                                    override fun onStart(request: ImageRequest) {

                                    }

                                    override fun onSuccess(
                                        request: ImageRequest,
                                        result: SuccessResult
                                    ) {
                                        pbImage.visibility = View.GONE
                                    }

                                })
                            }
                            .build()
                        // The load runs asynchronously, so the listener fires after
                        // instantiateItem has already returned.
                        imageLoader.enqueue(request)
                    }
                }
            }


        binding.root.setOnClickListener {
            searchKeywordBannerClicked.invoke()
        }
        // PagerAdapter expects the page to be attached to the container before it is returned.
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The key returned by instantiateItem is the view itself, so reference equality identifies
        // the page.
        return view === obj
    }

    companion object {
        /**
         * Replaces the device's densityDpi when the device is a tablet.
         */
        const val densityDpiForTablet = 560
    }
}
