/*
 * Draws one recommendation card with a title, a display price, an optional struck-through original
 * price, a star rating, a review count and a rounded product image. The owner calls clear before
 * initialize so a recycled card starts blank. initialize then fills every field from a
 * ProductCardDTO and starts the image load through Coil.
 */
package com.priberix.mfandroid.view.home_page_endless_recommendation

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemProductsCustomHomeBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.strikeThrough
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity

class CustomRecommendationItemView(context: Context) : ConstraintLayout(context) {

    /**
     * It is inflated with attachToRoot true, so the card layout becomes a child of this
     * ConstraintLayout.
     */
    private var binding = ItemProductsCustomHomeBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private fun setProductImageWithImageView(imagePath: String, imageView: ImageView) {
        val densityDpi: Int =
            ClientManager.getClientData().metrics.densityDpi
        // An empty path skips the network request and shows the placeholder at once.
        if (imagePath.isNotEmpty()) {
            val imageUrl =
                MobileDeviceDensity.getListingSize(imagePath, densityDpi)
            val loader: ImageLoader = Coil.imageLoader(imageView.context)
            // The image is loaded at its original size, with corners rounded by the unit4
            // dimension, and a failed load shows the same placeholder as an empty path.
            val request = ImageRequest.Builder(imageView.context).data(
                imageUrl
            ).target(imageView)
            request.error(R.drawable.ic_logo_placeholder)
            request.transformations(RoundedCornersTransformation(resources.getDimension(R.dimen.unit4)))
            request.size(Size.ORIGINAL)
            loader.enqueue(request.build())
        } else {
            imageView.setImageResource(R.drawable.ic_logo_placeholder)
        }
    }

    fun clear() = with(binding) {
        tvTitleRecommendationCustomProduct.text = null
        tvPriceRecommendationCustomProduct.text = null
        tvDisplayPriceRecommendationCustomProduct.text = null
        rbRecommendationCustomProduct.rating = 0f
        tvReviewCountRecommendationCustomProduct.text = null
        ivRecommendationCustomProduct.setImageDrawable(null)
    }

    fun initialize(itemModelCardDTO: ProductCardDTO) = with(binding) {
        tvTitleRecommendationCustomProduct.text = itemModelCardDTO.title
        tvDisplayPriceRecommendationCustomProduct.text = itemModelCardDTO.displayPrice
        // The original price is only written when it differs from displayPrice. When the two
        // match, this block is skipped and the price view is not touched.
        if (itemModelCardDTO.price != itemModelCardDTO.displayPrice) {
            tvPriceRecommendationCustomProduct.let {
                it.text = itemModelCardDTO.price
                it.strikeThrough()
                it.setVisible(true)
            }
        }
        itemModelCardDTO.score?.let {
            // The score is divided by 20 for the rating bar, so a score of 80 shows 4.0 stars, and
            // a null score leaves the 0 set by clear.
            rbRecommendationCustomProduct.rating = it.toFloat() / 20
        }
        tvReviewCountRecommendationCustomProduct.text =
            tvReviewCountRecommendationCustomProduct.context.getString(R.string.product_review_count,
                itemModelCardDTO.reviewCount)
        tvReviewCountRecommendationCustomProduct.setTextColor(
            ContextCompat.getColor(
                tvReviewCountRecommendationCustomProduct.context,
                when (itemModelCardDTO.reviewCount) {
                    0 -> R.color.N50
                    else -> R.color.N60
                }
            )
        )
        setProductImageWithImageView(
            imagePath = itemModelCardDTO.imagePath,
            imageView = ivRecommendationCustomProduct,
        )
    }
}
