/*
 * Fills a RecyclerView with product cards whose width is the screen width divided by ITEM_PER_ROW.
 * bind sets title, prices, rating, instant-discount block and image from one
 * ProductListingItemDTO, and reads ClientManager's client data for both the card width and the
 * image density. Because holders are recycled, bind sets every view state it touches on each call
 * rather than relying on the cell's previous state. A tap reports the item, its adapter position
 * and true to productClicked.
 */
package com.priberix.mfandroid.adapter.giybi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.listing.ListingAdapter
import com.priberix.mfandroid.extension.isVisible
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.strikeThrough
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.util.image.PicassoN11
import com.priberix.mfandroid.widget.OSTextView

class GiybiAdBiddingProductsAdapter(
    private val data: List<ProductListingItemDTO>,
    private var productClicked: (productCardView: ProductListingItemDTO, position: Int, fromListing: Boolean) -> Unit
) : RecyclerView.Adapter<ListingAdapter.BaseViewHolder<*>>() {

    /**
     * Inflates with the parent's context and without attaching, leaving attachment to the
     * RecyclerView.
     */
    private fun createItemView(parent: ViewGroup, viewId: Int): View {
        return LayoutInflater.from(parent.context).inflate(viewId, parent, false)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ListingAdapter.BaseViewHolder<*>, position: Int) {
        val item = data[position]

        // onCreateViewHolder only creates ListingProductItemViewHolder, so this check passes for
        // every holder this adapter makes.
        if (holder is ListingProductItemViewHolder) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListingAdapter.BaseViewHolder<*> {
        return ListingProductItemViewHolder(
            createItemView(
                parent,
                R.layout.giybi_ad_bidding_product_item
            )
        )
    }

    /**
     * Inner so the click listener can reach the adapter's productClicked callback.
     */
    inner class ListingProductItemViewHolder(view: View) :
        ListingAdapter.BaseViewHolder<ProductListingItemDTO>(view) {
        override fun bind(item: ProductListingItemDTO) {
            val clientData = ClientManager.getInstance().getClientData()
            val metrics = clientData.metrics
            // Example: a 1080 px wide screen gives 1080 / 3.5 = 308.57, which toInt truncates to
            // 308 px.
            itemView.layoutParams.width = (metrics.widthPixels / ITEM_PER_ROW).toInt()
            itemView.requestLayout()

            val titleText = itemView.findViewById<OSTextView>(R.id.tvTitle)
            titleText.text = item.title

            val priceTextView = itemView.findViewById<OSTextView>(R.id.tvPriceDiscount)
            priceTextView.text = item.priceStr

            // The struck-through original price appears only when discountRate is non-null.
            // INVISIBLE keeps its space so card heights stay aligned.
            val visibility = item.discountRate != null
            priceTextView.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
            // Applied on every bind because the instant-discount branch below clears the paint
            // flags, and a recycled view would otherwise keep them cleared.
            priceTextView.strikeThrough()

            val priceStrTextView = itemView.findViewById<OSTextView>(R.id.tvPrice)
            priceStrTextView.text = item.displayPriceStr

            val priceTextColor = if (item.hasInstantDiscount) {
                R.color.giybi_grey_text
            } else {
                R.color.black_giybi
            }
            priceStrTextView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    priceTextColor
                )
            )

            val rbProductView = itemView.findViewById<RatingBar>(R.id.rbProduct)
            // Requires at least one review and a non-empty score string.
            val isScoreVisible = item.totalReviewCount > 0 && !item.score.isNullOrEmpty()

            rbProductView.visibility = if (isScoreVisible) View.VISIBLE else View.INVISIBLE
            val rbRatingView = itemView.findViewById<OSTextView>(R.id.tvRating)
            rbRatingView.visibility = if (isScoreVisible) View.VISIBLE else View.INVISIBLE

            if (rbProductView.visibility == View.VISIBLE) {
                // Score is divided by 20, so "90" gives 4.5 stars. A score string that isn't
                // numeric makes toFloat throw NumberFormatException.
                val score: Float = (item.score?.toFloat() ?: 0f) / 20
                rbProductView.rating = score
                // Shows the review count in parentheses, e.g. 12 reviews gives "(12)".
                rbRatingView.text = "(${item.totalReviewCount})"
            }

            // rating row stays visible only for a power ad or a shown rating
            val llRatingParent = itemView.findViewById<LinearLayoutCompat>(R.id.llRatingParent)
            llRatingParent.visibility =
                if (item.hasPowerAd || rbProductView.isVisible) View.VISIBLE else View.INVISIBLE

            val llInstantDiscount = itemView.findViewById<LinearLayout>(R.id.llInstantDiscount)
            llInstantDiscount.visibility =
                if (item.hasInstantDiscount) View.VISIBLE else View.INVISIBLE
            // Reset to visible because the instant-discount branch hides it and the holder may be
            // reused for an item without that discount.
            priceStrTextView.setVisible(true)
            priceTextView.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
            // With an instant discount, the original-price view is reused to show displayPriceStr.
            // It is shown even when discountRate is null, and paintFlags 0 removes the
            // strike-through. The regular price view is hidden.
            if (item.hasInstantDiscount) {
                priceTextView.text = item.displayPriceStr
                priceTextView.setVisible(true)
                priceTextView.paintFlags = 0
                priceStrTextView.setVisible(false)

                val instantDiscountTextView = itemView.findViewById<OSTextView>(
                    R.id.tvInstantDiscountPrice
                )
                instantDiscountTextView.text = item.instantDiscountPrice

                val instantDiscountPercentage = item.instantDiscountPercentage
                val instantDiscountText = itemView.findViewById<OSTextView>(
                    R.id.tvInstantDiscountText
                )
                // With a percentage, the discounted price is shown and the percentage is formatted
                // into the text. Without one, the price is hidden and generic text is used.
                if (instantDiscountPercentage != null) {
                    instantDiscountTextView.setVisible(true)
                    instantDiscountText.text = itemView.context.getString(
                        R.string.giybi_instant_discount_text,
                        item.instantDiscountPercentage
                    )
                } else {
                    instantDiscountTextView.setVisible(false)
                    instantDiscountText.text = itemView.context.getString(
                        R.string.instant_discount_text
                    )
                }
            }

            val imagePathList = item.imagePathList
            // Only the first image path is used, and it is null for an empty list.
            val imagePath = imagePathList.firstOrNull()
            val imageArrays = MobileDeviceDensity.getGiybiModaListingSize(
                imagePath,
                clientData.metrics.densityDpi
            )
            PicassoN11.with(itemView.context)
                .load(imageArrays)
                .into(itemView.findViewById<ImageView>(R.id.productIV))

            // adapterPosition is read when the tap happens, not at bind time, so it matches the
            // holder's current position.
            itemView.setOnClickListener {
                productClicked.invoke(
                    item,
                    adapterPosition,
                    true
                )
            }
        }
    }

    companion object {
        /**
         * A fractional count, so the screen width is divided before truncation and a partial card
         * fits at the edge of the row.
         */
        const val ITEM_PER_ROW = 3.5f
    }
}
