/*
 * Shows the home page top banner: the sfl view while no response is given, otherwise a rounded
 * image loaded through Coil that opens a deep link when tapped. initialize may be called
 * repeatedly, and each call resets visibility and the click listener, so the view reflects only
 * the latest response.
 */
package com.priberix.mfandroid.view.home_page_top_banner

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.FrameLayout
import coil.Coil
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.ViewHomeHeadBannerBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.util.helper.DeepLinkHelper

@SuppressLint("ViewConstructor")
class HomePageTopBannerView(
    val baseActivity: BaseActivity
) : FrameLayout(baseActivity) {

    private var binding: ViewHomeHeadBannerBinding =
        ViewHomeHeadBannerBinding.inflate(LayoutInflater.from(context), this, true)
    private var isViewInitialized = false

    init {
        // Fills the parent's width and lets the loaded image decide the height.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        isViewInitialized = true
    }

    fun initialize(response: HomePageTopBannerResponse?) {
        // Exactly one of the two views shows: the sfl view when response is null, the image
        // otherwise.
        binding.sflHomeHeadBanner.setVisible(response == null)
        binding.ivHomeHeadBanner.setVisible(response != null)

        if (response != null) {
            // The DTO's imageUrl wins; homePageTopBanner is used only when the DTO or its imageUrl
            // is null.
            val imageUrl = response.homePageTopBannerDTO?.imageUrl ?: response.homePageTopBanner
            val imageLoader = Coil.imageLoader(binding.ivHomeHeadBanner.context)
            val request =
                ImageRequest.Builder(binding.ivHomeHeadBanner.context).data(imageUrl).target(
                    binding.ivHomeHeadBanner
                )
            request.transformations(RoundedCornersTransformation(resources.getDimension(R.dimen.unit9)))
            // Size.ORIGINAL loads the image at its full pixel size instead of the view's measured
            // size.
            request.size(Size.ORIGINAL)
            imageLoader.enqueue(request.build())

            // No mobileUrl means no click listener is set; a listener from an earlier call is
            // cleared first.
            binding.ivHomeHeadBanner.setOnClickListener(null)
            response.homePageTopBannerDTO?.mobileUrl?.let { mobileUrl ->
                binding.ivHomeHeadBanner.setOnClickListener {
                    DeepLinkHelper.openPageFromSchemaUrl(
                        baseActivity,
                        mobileUrl
                    )
                }
            }
        }
    }
}
