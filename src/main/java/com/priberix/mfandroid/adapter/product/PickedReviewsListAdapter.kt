/*
 * Adapts a list of ProductFeedBackReviewDTO into review cards. onBindViewHolder fills each card
 * through bindReviewData, then overrides the height when itemHeight is positive. A card shows up
 * to three image thumbnails, a star rating, a helpful-vote count, and content clamped to two lines
 * with a read-more row. It also shows the buyer name, the date and an optional styled seller line.
 * Clicks on a card or on any of its thumbnails reach onItemClicked with that card's DTO.
 */
package com.priberix.mfandroid.adapter.product

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemPdpPickedReviewsBinding
import com.priberix.mfandroid.extension.color
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.isTextTruncatedOrExceedsThreshold
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.semiBold
import com.priberix.mfandroid.extension.setTextOrHide
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.product.feedback.ProductFeedBackReviewDTO
import com.priberix.mfandroid.util.HorizontalSpaceItemDecoration

internal class PickedReviewsListAdapter(
    val pickedReviewsList: List<ProductFeedBackReviewDTO>,
    val dynamicItemWidth: Int?,
    private val itemHeight: Int,
    val onItemClicked: (ProductFeedBackReviewDTO) -> Unit,
    val likeReviewAction: (reviewId: Long, (Boolean) -> Unit) -> Unit,
) : RecyclerView.Adapter<PickedReviewsListAdapter.PickedReviewViewHolder>() {

    init {
        setHasStableIds(true)
    }


    override fun getItemCount() = pickedReviewsList.size

    /**
     * Reviews without an id fall back to the DTO's hash code, so two equal DTOs without ids would
     * share one id.
     */
    override fun getItemId(position: Int): Long {
        val dto = pickedReviewsList[position]
        return dto.id ?: dto.hashCode().toLong()
    }

    override fun onBindViewHolder(
        pickedReviewViewHolder: PickedReviewViewHolder,
        position: Int
    ) {
        bindReviewData(pickedReviewViewHolder, position)
        // The height is applied after binding, and a value of 0 or less keeps the height from the
        // inflated layout.
        if (itemHeight > 0) {
            val params = pickedReviewViewHolder.itemView.layoutParams
            params.height = itemHeight
            pickedReviewViewHolder.itemView.layoutParams = params
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PickedReviewViewHolder {
        val binding = ItemPdpPickedReviewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PickedReviewViewHolder(binding)
    }

    inner class PickedReviewViewHolder(val binding: ItemPdpPickedReviewsBinding) : RecyclerView.ViewHolder(binding.root)

    private fun bindReviewData(holder: PickedReviewViewHolder, position: Int) {
        val dto = pickedReviewsList[position]

        holder.itemView.setOnClickListener {
            onItemClicked(dto)
        }

        /**
         * A null dynamicItemWidth leaves the inflated width unchanged.
         */
        dynamicItemWidth?.let { width ->
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            params.width = width
            holder.itemView.layoutParams = params
        }

        with(holder.binding) {
            productReviewImagesRV.setVisible(
                !dto.imageFilePathList.isNullOrEmpty()
            )

            // The layout manager and the image adapter are rebuilt on every bind, and at most the
            // first three image paths are passed on.
            dto.imageFilePathList?.takeIf { it.isNotEmpty() }?.let { imageUrlList ->
                productReviewImagesRV.layoutManager = LinearLayoutManager(
                    holder.binding.root.context, LinearLayoutManager.HORIZONTAL, false
                )
                productReviewImagesRV.adapter = ProductReviewImagesAdapter(
                    images = imageUrlList.take(3),
                    clicked = {
                        // An image click acts like a click on the whole review item
                        holder.itemView.performClick()
                    },
                    sizeSquared = "50_50"
                )
                // Existing decorations are cleared first; otherwise each rebind of a recycled
                // holder would add another spacing decoration on top of the earlier ones.
                productReviewImagesRV.removeItemDecorations()
                productReviewImagesRV.addItemDecoration(
                    HorizontalSpaceItemDecoration(
                        holder.binding.root.context.dimensInPx(R.dimen.unit16)
                    )
                )
            }

            // Score is on a 0-100 scale, the rating bar shows five stars
            productReviewRB.rating = dto.score?.let { score ->
                score.toFloat() / 20
            } ?: 0f

            // The rating above maps score 80 to 80 / 20 = 4.0 stars, and a null score shows 0
            // stars.
            reviewLikeCountTV.text = dto.helpfulVoteCount.toString()
            productReviewContentTV.text = dto.contents

            // A false result resets maxLines to Int.MAX_VALUE, so content in a recycled card is
            // not left clamped at two lines.
            productReviewContentTV.isTextTruncatedOrExceedsThreshold(threshold = 2) { isTruncated ->
                lnrReadMore.setVisible(isTruncated)
                productReviewContentTV.maxLines = if (isTruncated) 2 else Int.MAX_VALUE
            }
            productReviewBuyerNameTV.setTextOrHide(dto.maskedBuyerName, productReviewBuyerNameTV)

            productReviewDateTV.text = dto.createdDate

            // The "{0}" placeholder in the string resource is replaced with the nickname. The
            // nickname text is then made semi-bold and colored with M50. A null or empty nickname
            // hides the row instead, so recycled cards do not show a stale seller line.
            dto.sellerNickname?.takeIf { it.isNotEmpty() }?.let { sellerNickname ->
                productReviewSellerInfoTV.visibility = View.VISIBLE
                // A null context returns from bindReviewData entirely, after the row was already
                // made visible.
                val context = holder.itemView.context ?: return
                val fullText = context.getString(
                    R.string.product_review_seller_info_path_3,
                ).replace("{0}", sellerNickname)

                val spannableString = SpannableString(fullText).apply {
                    semiBold(context, sellerNickname, true)
                    val linkColor = ContextCompat.getColor(context, R.color.M50)
                    color(linkColor, sellerNickname)
                }
                productReviewSellerInfoTV.text = spannableString
            } ?: run { productReviewSellerInfoTV.visibility = View.GONE }
        }
    }
}
