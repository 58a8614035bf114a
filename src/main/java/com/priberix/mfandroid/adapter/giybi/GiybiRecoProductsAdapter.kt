/*
 * Shows fashion products as horizontally sized recommendation cards. Every card is inflated from
 * one layout and filled by the inner view holder. onCreateViewHolder always builds that holder,
 * and onBindViewHolder hands it the product at the position. bind then sets the card width, title,
 * prices, rating, instant-discount block and image, and routes taps to onItemClicked with the
 * product id. Card width is read from the shared client screen metrics and divided by
 * ITEM_PER_ROW.
 */
package com.priberix.mfandroid.adapter.giybi

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mdomains.dto.product.FashionProductDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.listing.ListingAdapter
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.strikeThrough
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.OSTextView

class GiybiRecoProductsAdapter(
    private val data: List<FashionProductDTO>,
    private val onItemClicked: (Long) -> Unit,
) : RecyclerView.Adapter<ListingAdapter.BaseViewHolder<*>>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(
        holder: ListingAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        val product: FashionProductDTO = data[position]
        // Only the reco holder is bound here; any other BaseViewHolder subtype passed in is left
        // untouched.
        when (holder) {
            is GiybiRecoProductItemViewHolder -> holder.bind(product)
        }
    }

    private fun createItemView(view: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(view.context).inflate(layoutId, view, false)
    }

    /**
     * viewType is ignored, so every row uses the same holder and layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListingAdapter.BaseViewHolder<*> {
        return GiybiRecoProductItemViewHolder(
            createItemView(parent, R.layout.giybi_reco_product_item)
        )
    }

    inner class GiybiRecoProductItemViewHolder(view: View) :
        ListingAdapter.BaseViewHolder<FashionProductDTO>(view) {
        override fun bind(item: FashionProductDTO) {
            with(itemView) {
                with(ClientManager.getInstance().clientData.metrics) {
                    // Example: widthPixels 1080 / 2.5 = 432 px per card, so two full cards and
                    // half of a third span the screen; toInt truncates any fraction.
                    layoutParams.width = (widthPixels / ITEM_PER_ROW).toInt()
                }
                // Changing the width field alone does not start a layout pass, so requestLayout is
                // needed for the new width to take effect.
                requestLayout()
                val reviewText = findViewById<OSTextView>(R.id.tvGiybiRecoTitle)
                reviewText.text = item.title

                val discountPriceText =
                    findViewById<OSTextView>(R.id.tvGiybiRecoProductPriceDiscount)
                // INVISIBLE rather than GONE keeps the original-price slot's space when it equals
                // the display price.
                discountPriceText.visibility = if (item.displayPrice == item.price) View.INVISIBLE else View.VISIBLE
                discountPriceText.text = item.price ?: ""
                // The instant-discount branch below clears this strike-through again by zeroing
                // paintFlags.
                discountPriceText.strikeThrough()
                val priceText = findViewById<OSTextView>(R.id.tvGiybiRecoProductPrice)
                priceText.text = item.displayPrice
                priceText.setTextColor(ContextCompat.getColor(context,
                    if (item.isHasInstantDiscount == true) R.color.giybi_grey_text else R.color.black_giybi
                ))
                val ratingBar = findViewById<RatingBar>(R.id.rbGiybiRecoProductReview)
                // Both a positive review count and a positive score are required, with null
                // counted as zero; either one missing hides the rating row.
                val ratingOrReviewPresent =
                    ((item.reviewCount ?: 0L) > 0L && (item.satisfyScore ?: 0.0) > 0.0)
                val visible =
                    if (ratingOrReviewPresent) View.VISIBLE else View.INVISIBLE
                ratingBar.visibility = visible
                val ratingText = findViewById<OSTextView>(R.id.tvGiybiRecoProductRating)
                ratingText.visibility = visible
                if (ratingBar.visibility == View.VISIBLE) {
                    // Example: a satisfyScore of 90 gives 90 / 20 = 4.5 stars.
                    ratingBar.rating = (item.satisfyScore?.toFloat() ?: 0f) / 20
                    ratingText.text = "(" + item.reviewCount + ")"
                }
                // The parent row copies the rating bar's visibility, so it hides exactly when the
                // bar does.
                findViewById<LinearLayoutCompat>(R.id.llRatingParent).visibility =
                    ratingBar.visibility

                findViewById<LinearLayout>(R.id.llInstantDiscount).visibility =
                    if (item.isHasInstantDiscount == true) View.VISIBLE else View.INVISIBLE
                //instant discount price
                if (item.isHasInstantDiscount == true) {
                    // This branch overrides the earlier price setup: the original price is shown
                    // even if it equals the display price, and zeroing paintFlags removes the
                    // strike-through along with any other paint flags.
                    discountPriceText.text = item.price
                    discountPriceText.setVisible(true)
                    discountPriceText.paintFlags = 0
                    // A null or empty instant price hides its field but keeps its space.
                    if (item.instantDiscountPrice.isNullOrEmpty()) {
                        val instantDiscountShape =
                            findViewById<OSTextView>(R.id.tvGiybiRecoInstantDiscountPrice)
                        instantDiscountShape.invisible()
                    } else {
                        findViewById<OSTextView>(R.id.tvGiybiRecoInstantDiscountPrice)
                            .apply {
                                this.setVisible(true)
                                this.text = item.instantDiscountPrice
                            }
                    }
                    val instantDiscountInfo = item.instantDiscountPercentageMobile
                    val instantDiscountText =
                        findViewById<OSTextView>(R.id.tvGiybiRecoInstantDiscountText)
                    // When a percentage is present it is formatted into the text; otherwise the
                    // generic instant-discount string is used.
                    instantDiscountText.text =
                        instantDiscountInfo?.let {
                            context.getString(
                                R.string.giybi_instant_discount_text,
                                it
                            )
                        } ?: context.getString(R.string.instant_discount_text)


                    discountPriceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    priceText.setVisible(false)
                } else {
                    // Holders are recycled, so both branches set priceText's visibility and the
                    // text size; otherwise state from a previously bound product would remain.
                    discountPriceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    priceText.setVisible(true)
                }


                ViewHelper.setImageFromPathWithGiybiListingSize(
                    context,
                    item.imageUrl,
                    findViewById<ImageView>(R.id.recoProductIV),
                    findViewById<ProgressBar>(R.id.pbGiybiRecoProductItemProgress),
                    false
                )
                setOnClickListener {
                    // The !! throws a NullPointerException on tap if the product has no id.
                    onItemClicked.invoke(item.productId!!)
                }
            }
        }
    }

    companion object {
        /**
         * A fractional divisor makes a partial card visible at the edge of the row.
         */
        const val ITEM_PER_ROW = 2.5f
    }

}
