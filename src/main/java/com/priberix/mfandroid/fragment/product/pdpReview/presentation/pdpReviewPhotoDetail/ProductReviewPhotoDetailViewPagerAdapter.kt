/*
 * Turns a list of review-with-photo items into pages, one item per page. Each page shows the
 * rating, photo, review text, buyer, date, seller line, price and a like control. updateList swaps
 * the whole list and redraws every page. Clicks go back to the owner: add-to-cart calls
 * onClickedAddToCart, and a like calls likeReviewAction with the review id and a callback. The
 * owner calls that callback with the vote result, which recolours the like icon and count. Long
 * review text starts cut to two lines, with a row that expands or collapses it.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviewPhotoDetail

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemProductReviewPhotoDetailBinding
import com.priberix.mfandroid.extension.animateMaxLinesSmooth
import com.priberix.mfandroid.extension.animateToShowAllLines
import com.priberix.mfandroid.extension.color
import com.priberix.mfandroid.extension.isTextTruncatedOrExceedsThreshold
import com.priberix.mfandroid.extension.semiBold
import com.priberix.mfandroid.extension.setTextOrHide
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.ProductReviewWithPhotoItem
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity

/**
 * likeReviewAction gets the review id and a callback that takes whether the review ended up voted.
 */
class ProductReviewPhotoDetailViewPagerAdapter(
    private var items: List<ProductReviewWithPhotoItem>,
    val onClickedAddToCart: () -> Unit,
    val likeReviewAction: (reviewNumber: Long, isVoted: (Boolean) -> Unit) -> Unit
) : RecyclerView.Adapter<ProductReviewPhotoDetailViewPagerAdapter.ProductReviewPhotoDetailViewPagerHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Keeps the given list by reference and signals a full data-set change, so every visible page
     * is rebound without diffing or item animations.
     */
    fun updateList(newList: List<ProductReviewWithPhotoItem>) {
        items = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProductReviewPhotoDetailViewPagerHolder, position: Int) =
        holder.bind(items[position])

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductReviewPhotoDetailViewPagerHolder {
        // attachToParent is false because RecyclerView attaches the item view itself. The return
        // inside also exits onCreateViewHolder with the new holder.
        ItemProductReviewPhotoDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .also {
                return ProductReviewPhotoDetailViewPagerHolder(it)
            }
    }

    inner class ProductReviewPhotoDetailViewPagerHolder(
        private val binding: ItemProductReviewPhotoDetailBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The current label of txtReadMore holds the toggle state. With the collapse label, the
         * text shrinks to two lines and the read-more label and down arrow come back. With the
         * read-more label, all lines are shown and the label and arrow switch to collapse and up.
         * A label matching neither branch does nothing.
         */
        private fun animateReadMoreTextReveal(binding: ItemProductReviewPhotoDetailBinding) {
            val context = binding.root.context
            when (binding.txtReadMore.text) {
                context.getString(R.string.hidePassText) -> {
                    binding.productReviewContentTV.animateMaxLinesSmooth(targetMaxLines = 2)
                    binding.txtReadMore.text = context.getString(R.string.pdp_reviews_read_more)
                    binding.ivReadMore.setImageResource(R.drawable.ic_arrow_down_24)
                }
                context.getString(R.string.pdp_reviews_read_more) -> {
                    binding.productReviewContentTV.animateToShowAllLines()
                    binding.txtReadMore.text = context.getString(R.string.hidePassText)
                    binding.ivReadMore.setImageResource(R.drawable.ic_arrow_up_24)
                }
            }
        }

        /**
         * Only a successful vote colours the icon and count with G50 and rewrites the count.
         * Otherwise the icon tint is cleared and the count turns N60 with its text unchanged. The
         * count comes from the item as it was bound, so it is not incremented here.
         */
        private fun changeVotedLayout(
            isVoted: Boolean,
            isError: Boolean,
            productReviewWithPhotoItem: ProductReviewWithPhotoItem
        ) {
            if (isVoted && !isError) {
                binding.likeReviewIV.setColorFilter(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.G50
                    )
                )
                binding.reviewLikeCountTV.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.G50
                    )
                )
                binding.reviewLikeCountTV.text = productReviewWithPhotoItem.helpfulVoteCount.toString()
            } else {
                binding.likeReviewIV.colorFilter = null
                binding.reviewLikeCountTV.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.N60
                    )
                )
            }
        }

        /**
         * Tapping either the toggle row or the review text itself runs the same expand or
         * collapse.
         */
        private fun setTextRevealListeners(binding: ItemProductReviewPhotoDetailBinding) {
            binding.lnrReadMore.setOnClickListener { animateReadMoreTextReveal(binding) }
            binding.productReviewContentTV.setOnClickListener { animateReadMoreTextReveal(binding) }
        }

        private fun setView(productReviewWithPhotoItem: ProductReviewWithPhotoItem) {
            productReviewWithPhotoItem.score?.let {
                // The score is divided by 20 for the rating bar, e.g. 80 gives 4.0, which fits a
                // 0–100 score on a five-star bar. A null score clears the rating.
                binding.productReviewRB.rating = it.toFloat() / 20
            } ?: run {
                binding.productReviewRB.rating = 0f
            }

            // The URL goes through MobileDeviceDensity.getOriginalSize before Coil loads it with
            // corners rounded to the unit4 dimension. A null URL is passed on as an empty string.
            val originalSize = MobileDeviceDensity.getOriginalSize(productReviewWithPhotoItem.imageUrl.orEmpty())
            binding.ivReviewPhoto.load(originalSize) {
                transformations(
                    RoundedCornersTransformation(binding.root.context.resources.getDimension(R.dimen.unit4))
                )
            }
            binding.reviewLikeCountTV.text = productReviewWithPhotoItem.helpfulVoteCount.toString()
            binding.productReviewContentTV.text = productReviewWithPhotoItem.contents

            // The truncation result arrives in a callback, so the two-line cap, the toggle row and
            // the click listeners are all set there. Listeners are attached whether or not the
            // text is truncated.
            binding.productReviewContentTV.isTextTruncatedOrExceedsThreshold(threshold = 2) { isTruncated ->
                binding.lnrReadMore.setVisible(isTruncated)
                if (isTruncated) {
                    // The label and arrow are reset here because holders are reused. Without this,
                    // a page left expanded would start the next item with the collapse label and
                    // up arrow.
                    binding.productReviewContentTV.maxLines = 2
                    binding.txtReadMore.text = binding.root.context.getString(R.string.pdp_reviews_read_more)
                    binding.ivReadMore.setImageResource(R.drawable.ic_arrow_down_24)
                } else {
                    // Int.MAX_VALUE removes any two-line cap that a reused holder still carries
                    // from an earlier item.
                    binding.productReviewContentTV.maxLines = Int.MAX_VALUE
                }
                setTextRevealListeners(binding)
            }

            binding.productReviewBuyerNameTV.setTextOrHide(
                productReviewWithPhotoItem.maskedBuyerName,
                binding.productReviewBuyerNameTV
            )
            binding.productReviewDateTV.text = productReviewWithPhotoItem.createdDate

            // The seller line puts the nickname into the {0} placeholder of the template, then
            // makes that nickname semi-bold and white within the text. A null nickname hides the
            // line.
            val sellerNickName = productReviewWithPhotoItem.sellerNickName
            if (sellerNickName != null) {
                binding.productReviewSellerInfoTV.visibility = View.VISIBLE
                binding.root.context?.let { context ->
                    context.getString(R.string.product_review_seller_info_path_3)
                        .replace("{0}", sellerNickName).let {
                            SpannableString.valueOf(it)
                                .also { spannableStr ->
                                    spannableStr.semiBold(
                                        context,
                                        sellerNickName,
                                        true
                                    )
                                    spannableStr.color(
                                        ContextCompat.getColor(context, R.color.white),
                                        sellerNickName
                                    )
                                }.let { spannableString ->
                                    binding.productReviewSellerInfoTV.text = spannableString
                                }
                        }
                } ?: run {
                    binding.productReviewSellerInfoTV.visibility = View.GONE
                }
            } else {
                binding.productReviewSellerInfoTV.visibility = View.GONE
            }

            binding.finalPriceTV.text = productReviewWithPhotoItem.productFinalPrice
            binding.addToCartButton.setOnClickListener { onClickedAddToCart() }
            // A click on an item with no review id is ignored. The callback always passes isError
            // as false, so only the owner's vote result decides the styling.
            binding.likeReviewIV.setOnClickListener {
                val reviewId = productReviewWithPhotoItem.reviewId ?: return@setOnClickListener
                likeReviewAction(reviewId) { isVoted -> changeVotedLayout(isVoted, false, productReviewWithPhotoItem) }
            }
        }

        /**
         * Runs on every bind, so each view, listener and line cap is set again for the new item.
         */
        fun bind(productReviewWithPhotoItem: ProductReviewWithPhotoItem) {
            setView(productReviewWithPhotoItem)
        }
    }
}
