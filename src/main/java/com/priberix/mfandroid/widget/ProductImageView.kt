/*
 * A frame layout holding an image view and a progress bar, which either loads a product image from
 * a URL with Coil or shows a bitmap handed in directly. setUrl passes a resolution, derived from
 * the URL and the screen density, to ViewHelper.getImageUrl and loads the result. It shows the
 * progress bar until the request listener reports success or error. Failures show a placeholder
 * drawable and log an analytics event carrying the URL stored in mUrl. setImageBitmap cancels any
 * pending load first.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import coil.dispose
import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ProductImageViewBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.util.helper.ViewHelper
import com.google.firebase.analytics.FirebaseAnalytics

class ProductImageView : FrameLayout {

    /**
     * Inflated and attached to this view in each of the three constructors, so it is set before
     * any setter runs.
     */
    private var mBinding: ProductImageViewBinding
    /**
     * The last value passed to setUrl, including null; it is only read when building the error
     * event.
     */
    private var mUrl: String? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBinding = ProductImageViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mBinding = ProductImageViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context) {
        mBinding = ProductImageViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The event's image_url is the current mUrl. It can be null, or a newer URL than the one that
     * failed if setUrl was called again meanwhile.
     */
    private fun sendErrorEventToFirebase() {
        val bundle = Bundle().apply {
            putString("image_url", mUrl)
        }
        FirebaseAnalytics.getInstance(context).logEvent("picasso_large_bitmap_error", bundle)
    }

    /**
     * dispose cancels any in-flight Coil request on the image view, so a late success or error
     * drawable cannot overwrite this bitmap.
     */
    fun setImageBitmap(bitmap: Bitmap) {
        mBinding.run {
            imageView.dispose()
            progressBar.setVisible(false)
            imageView.setImageBitmap(bitmap)
        }
    }

    fun setScaleType(scaleType: ImageView.ScaleType) {
        mBinding.run {
            imageView.scaleType = scaleType
        }
    }

    /**
     * A null url loads the placeholder at once and never shows the progress bar. A non-null url
     * shows it until onSuccess or onError; a cancelled request leaves it visible.
     */
    fun setUrl(url: String?, roundRadius: Float = 0f) {
        mUrl = url
        url?.let {
            try {
                mBinding.run {

                    progressBar.setVisible(true)

                    val density =
                        ViewHelper.getScreenDensity(context)
                    val resolution =
                        MobileDeviceDensity.getListingSize(url, density)

                    val imageUrl = ViewHelper.getImageUrl(
                        context,
                        false,
                        resolution
                    )


                    imageView.load(imageUrl) {
                        error(R.drawable.ic_logo_placeholder)
                        listener(object : ImageRequest.Listener {
                            override fun onStart(request: ImageRequest) {
                            }

                            override fun onCancel(request: ImageRequest) {
                            }

                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                progressBar.setVisible(false)
                                sendErrorEventToFirebase()
                            }

                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                progressBar.setVisible(false)
                            }
                        })
                        // Rounded corners apply only for a positive radius. Size.ORIGINAL makes
                        // Coil decode at the image's own size rather than the view's, so the
                        // radius is measured against the full-size image.
                        if (roundRadius > 0f) {
                            transformations(RoundedCornersTransformation(radius = roundRadius))
                            size(Size.ORIGINAL)
                        }
                    }

                }
            } catch (ex: Exception) {
                // Any exception thrown while computing density, resolution or URL, or while
                // starting the request, leads to the placeholder and the same analytics event.
                mBinding.imageView.load(R.drawable.ic_logo_placeholder)
                sendErrorEventToFirebase()
            }
        } ?: mBinding.imageView.load(R.drawable.ic_logo_placeholder)
    }

}
