/*
 * Renders one product card in a last-seen products strip. It is a ConstraintLayout that inflates
 * its own layout, and callers reset it with clear before filling it from a ProductCardDTO with
 * initialize. initialize writes the title, the price pair, the star rating and the review count.
 * It then passes the image path to a private helper that requests a density-matched image through
 * Coil, falling back to a placeholder.
 */
package com.priberix.mfandroid.view.product

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import coil.imageLoader
import coil.request.ImageRequest

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemPdpLastSeenProductBinding
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity

class PdpLastSeenProductItemView(context: Context) :
    ConstraintLayout(context) {

    /**
     * Inflated with this view as parent and attached at once, so every child view exists as soon
     * as the card is constructed.
     */
    private var binding: ItemPdpLastSeenProductBinding =
        ItemPdpLastSeenProductBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setProductImageWithImageView(imagePath: String, imageView: ImageView) {
        // The screen densityDpi from the client data goes with the path to getListingSize, and
        // whatever that returns becomes the Coil request data.
        val clientMetrics = ClientManager.getClientData().metrics
        val screenDensity = clientMetrics.densityDpi
        if (imagePath.isNotEmpty()) {
            val image = MobileDeviceDensity.getListingSize(imagePath, screenDensity)
            val imageLoader = imageView.context.imageLoader
            val request = ImageRequest.Builder(imageView.context)
                .data(image)
                .target(imageView)
                .apply {
                    error(R.drawable.ic_logo_placeholder)
                }
                .build()
            // enqueue is asynchronous, so the image appears later; a failed load shows the
            // placeholder set through error above.
            imageLoader.enqueue(request)
        } else {
            // An empty path makes no request and shows the placeholder at once.
            imageView.setImageResource(R.drawable.ic_logo_placeholder)
        }
    }

    /**
     * Blanks the texts, the rating and the image so that a recycled card shows none of its earlier
     * product before initialize runs.
     */
    fun clear() {
        val binding = binding
        binding.tvTitleRecommendationProduct.text = null
        binding.tvPriceRecommendationProduct.text = null
        binding.tvDisplayPriceRecommendationProduct.text = null
        binding.rbRecommendationProduct.rating = 0f
        binding.tvReviewCountRecommendationProduct.text = null
        binding.ivRecommendationProduct.setImageDrawable(null)
    }

    fun initialize(
        itemModelCardDTO: ProductCardDTO,
        hidePrice: Boolean,
    ) {
        val binding = binding
        binding.tvTitleRecommendationProduct.text = itemModelCardDTO.title
        if (!hidePrice) {
            binding.tvDisplayPriceRecommendationProduct.text = itemModelCardDTO.displayPrice
            binding.tvDisplayPriceRecommendationProduct.setVisible(true)
            // The original price appears struck through only when it differs from displayPrice,
            // for example price 100 against displayPrice 80.
            if (itemModelCardDTO.price != itemModelCardDTO.displayPrice) {
                binding.tvPriceRecommendationProduct.text = itemModelCardDTO.price
                binding.tvPriceRecommendationProduct.paintFlags =
                    binding.tvPriceRecommendationProduct.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvPriceRecommendationProduct.visibility = VISIBLE
            }
        } else {
            binding.tvDisplayPriceRecommendationProduct.setVisible(false)
            binding.tvPriceRecommendationProduct.setVisible(false)
        }
        val score = itemModelCardDTO.score
        if (score != null) {
            val scorePoint = score.toInt()
            // A zero score hides the stars and the review count, just as a missing score does in
            // the else branch below.
            if (itemModelCardDTO.score == 0) {
                binding.rbRecommendationProduct.invisible()
                binding.tvReviewCountRecommendationProduct.invisible()
            } else {
                // The score is divided by 20 for the rating bar, so a score of 90 gives a rating
                // of 4.5.
                binding.rbRecommendationProduct.rating = scorePoint.toFloat() / 20
                binding.rbRecommendationProduct.setVisible(true)
                binding.tvReviewCountRecommendationProduct.text =
                    context.getString(
                        R.string.product_review_count,
                        itemModelCardDTO.reviewCount
                    )
                binding.tvReviewCountRecommendationProduct.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.N60
                    )
                )
                binding.tvReviewCountRecommendationProduct.setVisible(true)
            }
        } else {
            binding.rbRecommendationProduct.invisible()
            binding.tvReviewCountRecommendationProduct.invisible()
        }
        setProductImageWithImageView(itemModelCardDTO.imagePath, binding.ivRecommendationProduct)

    }

}
