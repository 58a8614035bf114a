/*
 * Shows one home-page banner row inside a RecyclerView. While the response is null only the
 * placeholder view shows; otherwise the card shows the name, the text and a rounded image that
 * Coil loads. Call initialize after construction, and again for new data: it toggles visibility,
 * enqueues the image load and binds both click areas to deep links.
 */
package com.priberix.mfandroid.view.home_page_garage_banner

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.ViewHomeGarage11BannerBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.util.helper.DeepLinkHelper

@SuppressLint("ViewConstructor")
class HomePageGarage11BannerView(private val baseActivity: BaseActivity) : ConstraintLayout(baseActivity) {
    /**
     * Set in init by inflating with attachToParent true, so the layout's views become children of
     * this view.
     */
    private var binding: ViewHomeGarage11BannerBinding
    init {
        // RecyclerView.LayoutParams let this view be used directly as a list item: full width, and
        // height from its content.
        layoutParams = RecyclerView.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        val binder = LayoutInflater.from(context)
        binding = ViewHomeGarage11BannerBinding.inflate(binder, this, true)
    }

    /**
     * Called from the image-load listener; before then these two views keep the visibility that
     * the layout gives them.
     */
    private fun showBannerShadowAndText() = binding.run {
        tvTextGarage11Banner.setVisible(true)
        ivShadowGarage11Banner.setVisible(true)
    }

    fun initialize(homePageGarage11BannerResponse: HomePageGarage11BannerResponse?) {
        binding.run {
            // Exactly one of sflHomeGarage11Banner and clGarage11Banner is visible.
            sflHomeGarage11Banner.setVisible(homePageGarage11BannerResponse == null)
            clGarage11Banner.setVisible(homePageGarage11BannerResponse != null)
            // A response whose banner is null shows the card but binds nothing, leaving earlier
            // text, image and listeners in place.
            homePageGarage11BannerResponse?.homePageGarage11Banner?.let { bannerDTO ->
                tvNameGarage11Banner.setVisible(!bannerDTO.bannerName.isNullOrBlank())
                tvNameGarage11Banner.text = bannerDTO.bannerName
                tvTextGarage11Banner.text = bannerDTO.bannerText
                val imageLoader: ImageLoader = Coil.imageLoader(ivGarage11Banner.context)
                val request = ImageRequest.Builder(ivGarage11Banner.context)
                    .data(bannerDTO.bannerUrl)
                    .target(ivGarage11Banner)
                    .error(R.drawable.ic_logo_placeholder)
                    .transformations(RoundedCornersTransformation(resources.getDimension(R.dimen.unit9)))
                    .size(Size.ORIGINAL)
                    // The shadow and text are shown once loading finishes, whether it succeeded or not
                    .listener(object : ImageRequest.Listener {
                        override fun onCancel(request: ImageRequest) = Unit
                        override fun onError(request: ImageRequest, result: ErrorResult) = showBannerShadowAndText()
                        override fun onStart(request: ImageRequest) = Unit
                        override fun onSuccess(request: ImageRequest, result: SuccessResult) = showBannerShadowAndText()
                    })
                    .build()
                // enqueue returns at once, and the listener runs when loading finishes.
                imageLoader.enqueue(request)
                // Each initialize call replaces both listeners, so clicks use the latest DTO's
                // URLs; a null URL is passed on as is.
                ivGarage11Banner.setOnClickListener {
                    DeepLinkHelper.openPageFromSchemaUrl(baseActivity, bannerDTO.mobileBannerUrl)
                }
                clHeaderGarage11Banner.setOnClickListener {
                    DeepLinkHelper.openPageFromSchemaUrl(baseActivity, bannerDTO.mobileHeaderUrl)
                }
            }
        }
    }

}
