/*
 * Binds a list of product cards into recommendation rows showing the title, a computed price with
 * an optional badge and old price, a star rating, up to two top-left badge images, delivery text
 * and an ad marker. Each row shows either a favorite toggle or an add-to-basket button, chosen by
 * isFromProductBasketSku. Taps are handed out through the constructor callbacks. The watch-list
 * callbacks receive a completion lambda that copies the new favorite state back onto the item and
 * redraws the icon. setFrequentlyBought swaps the whole list and rebinds every row.
 */
package com.priberix.mfandroid.adapter.product

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemPdpRecommendationProductBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.setTextWithVisibilityCheck
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.util.resizeBadge
import com.priberix.mfandroid.util.helper.setProductImageAsListingSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * onProductClicked receives the row's adapter position, not the product. When a watch-list or
 * basket callback is null, tapping its button does nothing.
 */
class ProductRecommendationListAdapter(
    private var productRecommendations: List<ProductCardDTO>,
    private val onProductClicked: ((Int) -> Unit),
    private val onRemoveProductFromWatchList: ((ProductCardDTO, (ProductCardDTO) -> Unit) -> Unit)? =
        null,
    private val onAddProductToWatchList: ((ProductCardDTO, (ProductCardDTO) -> Unit) -> Unit)? = null,
    private val onAddProductToBasket: ((Int, ProductCardDTO) -> Unit)? = null,
    private val isFromProductBasketSku: Boolean = false,
    private val isPartnerEnabled: Boolean = false
) : RecyclerView.Adapter<ProductRecommendationListAdapter.RecommendationProductViewHolder>() {

    companion object {
        /**
         * Milliseconds a row keeps its "added to basket" checkmark before it reverts to the add
         * icon.
         */
        private const val ADD_TO_BASKET_TIMER_DURATION = 4000L
    }
    init {
        // Stable ids let RecyclerView match rows to items across a full notifyDataSetChanged, so
        // getItemId must give each item its own id.
        setHasStableIds(true)
    }

    /**
     * Combines the item's delivery type, same-day flag and free-shipping flag into one delivery
     * label for the row.
     */
    private fun setDeliveryProductSection(
        itemBinding: ItemPdpRecommendationProductBinding,
        item: ProductCardDTO
    ) {
        itemBinding.apply {
            tvSameDayDelivery.setTextWithVisibilityCheck(
                ListingHelper.getDeliveryText(
                    context = tvSameDayDelivery.context,
                    shipmentDeliveryType = item.deliveryType,
                    hasSameDayDelivery = item.hasSameDayDelivery,
                    isFreeShipping = item.hasFreeShipping
                )
            )
        }
    }

    /** Replaces the cards with a product's frequently-bought list; an empty list clears them. */
    @SuppressLint("NotifyDataSetChanged")
    fun setFrequentlyBought(products: List<ProductCardDTO>) {
        productRecommendations = products
        notifyDataSetChanged()
    }

    override fun getItemCount() = productRecommendations.size

    /**
     * For example, a product with no id at position 0 gets -1 and one at position 3 gets -4.
     */
    override fun getItemId(position: Int): Long {
        // Products without an id report a negative id derived from their position.
        return productRecommendations[position].id ?: -(position + 1L)
    }

    override fun onBindViewHolder(holder: RecommendationProductViewHolder, position: Int) {
        val item = productRecommendations[position]
        with(holder) {
            with(binding) {
                holder.binding.root.setOnClickListener {
                    // layoutPosition is read when the tap happens, so it gives the row's current
                    // place even if the list has shifted since binding.
                    onProductClicked.invoke(layoutPosition)
                }

                titleRecommendationProductTV.text = item.title
                // With partner mode on, strike-through is always allowed, whatever the item's own
                // flag says.
                val showPrice = getShowPriceResult(
                    if (isPartnerEnabled) true else item.strikeThroughApplicable,
                    item.mallDiscountAsCheckoutDiscount,
                    item.mallDiscountPriceBadge,
                    item.mallDiscountPriceBadgeColorCode,
                    item.finalPrice,
                    item.finalPriceBadge,
                    item.finalPriceBadgeColorCode,
                    item.displayPrice,
                    item.oldPrice,
                    isPartnerEnabled = isPartnerEnabled
                )

                with(binding) {
                    tvProductBannerItemPrice.text = showPrice.price

                    priceBadgeTV.text = showPrice.priceBadge
                    priceBadgeTV.setVisible(!showPrice.priceBadge.isNullOrEmpty())
                    // Holders are recycled, so the badge colour is set on every bind. With no
                    // colour code it falls back to white and does not keep a previous row's
                    // colour.
                    showPrice.priceBadgeColorCode?.let {
                        priceBadgeTV.setTextColor(Color.parseColor(it))
                    } ?: kotlin.run {
                        priceBadgeTV.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                    }

                    // When there is no old price the view is only hidden. Its stale text is left,
                    // but it cannot be seen.
                    tvProductBannerItemPriceDiscount.setVisible(!showPrice.oldPrice.isNullOrEmpty())
                    showPrice.oldPrice?.takeIf { it.isNotEmpty() }?.let {
                        if (showPrice.mustStrikeThrough) {
                            val spannableString = SpannableString(it)
                            // The span runs from 0 to the full length, so the whole old-price
                            // string is struck through.
                            spannableString.setSpan(StrikethroughSpan(), 0, it.length, 0)
                            tvProductBannerItemPriceDiscount.text = spannableString
                        } else {
                            tvProductBannerItemPriceDiscount.text = it
                        }
                    }
                    recommendationProductIV.setProductImageAsListingSize(item.imagePath)
                }

                item.score?.let { score ->
                    if (score.toInt() != 0) {
                        // The score is read on a 0–100 scale and shown as stars. A score of 90
                        // gives 4.5 stars and 73 gives 3.65. toInt drops any fraction first.
                        recommendationProductRB.rating = score.toInt() / 20f
                        recommendationProductRB.visibility = View.VISIBLE
                        reviewCountRecommendationProductTV.text =
                            root.context.getString(
                                R.string.product_review_count,
                                item.reviewCount
                            )
                        reviewCountRecommendationProductTV.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.N60
                            )
                        )
                        reviewCountRecommendationProductTV.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE, not GONE, keeps the rating space so rows with and without
                        // reviews stay the same height.
                        recommendationProductRB.visibility = View.INVISIBLE
                        reviewCountRecommendationProductTV.visibility = View.INVISIBLE
                    }
                } ?: run {
                    recommendationProductRB.visibility = View.INVISIBLE
                    reviewCountRecommendationProductTV.visibility = View.INVISIBLE
                }

                // The click listener captures this bound item. Each branch updates the icon only
                // inside the completion, once the callback reports the new favorite state.
                favoriteButton.setOnClickListener {
                    if (item.isInFavorite) {
                        onRemoveProductFromWatchList?.invoke(item) { updatedItem ->
                            item.isInFavorite = updatedItem.isInFavorite
                            favoriteButton.setImageResource(if (item.isInFavorite) R.drawable.menu_favorites_on_icon else R.drawable.menu_favorites_off_icon)
                        }
                    } else {
                        onAddProductToWatchList?.invoke(item) { updatedItem ->
                            item.isInFavorite = updatedItem.isInFavorite
                            favoriteButton.setImageResource(if (item.isInFavorite) R.drawable.menu_favorites_on_icon else R.drawable.menu_favorites_off_icon)
                        }
                    }
                }

                // The icon is set on every bind because a recycled holder still shows the previous
                // product's favorite state.
                favoriteButton.setImageResource(if (item.isInFavorite) R.drawable.menu_favorites_on_icon else R.drawable.menu_favorites_off_icon)

                // Only the first two badges are ever shown. A null list hides both, and an empty
                // list hides both through the firstOrNull fallback and the size check.
                item.topLeftBadges?.let { topLeftBadges ->
                    topLeftBadges.firstOrNull()?.let { firstBadge ->
                        if (firstBadge.image.isNullOrEmpty()) {
                            badgeIV.setVisible(false)
                        } else {
                            badgeIV.setVisible(true)
                            resizeBadge(badgeIV, firstBadge.productBadgeShape)
                            badgeIV.load(firstBadge.image)
                        }
                    } ?: badgeIV.setVisible(false)

                    // The second badge appears only when there are exactly two badges. With three
                    // or more, only the first is drawn.
                    if (topLeftBadges.size == 2) {
                        topLeftBadges.getOrNull(1)?.let { secondBadge ->
                            if (secondBadge.image.isNullOrEmpty()) {
                                badgeIVSecond.setVisible(false)
                            } else {
                                badgeIVSecond.setVisible(true)
                                resizeBadge(badgeIVSecond, secondBadge.productBadgeShape)
                                badgeIVSecond.load(secondBadge.image)
                            }
                        }
                    } else {
                        badgeIVSecond.setVisible(false)
                    }
                } ?: kotlin.run {
                    badgeIV.setVisible(false)
                    badgeIVSecond.setVisible(false)
                }

                setDeliveryProductSection(holder.binding, item)
                // The favorite and basket buttons are mutually exclusive, so each bind sets both
                // visibilities.
                favoriteButton.setVisible(!isFromProductBasketSku)
                ivAddToBasket.setVisible(isFromProductBasketSku)
                if (isFromProductBasketSku) {
                    val src =
                        if (item.hasAddedToBasket) R.drawable.new_basket_checkbox_checked else R.drawable.add_basket_selector
                    ivAddToBasket.setImageResource(src)
                    ivAddToBasket.setOnClickListener {
                        // Taps are ignored while the item is marked as added, so the same product
                        // cannot be sent twice before the timer resets it.
                        if (!item.hasAddedToBasket)
                            onAddProductToBasket?.invoke(layoutPosition, item)
                    }

                    // Reset the "added" state after a short delay so the basket icon returns to normal
                    if (item.hasAddedToBasket) {
                        // The reset happens in its own scope, not tied to the view or adapter.
                        // After the delay, the flag is cleared on the main thread and the row is
                        // redrawn with the add icon. The row is found by looking the item up in the
                        // current list, and nothing is redrawn if it is no longer there.
                        CoroutineScope(Dispatchers.IO).launch {
                            delay(ADD_TO_BASKET_TIMER_DURATION)
                            withContext(Dispatchers.Main) {
                                item.hasAddedToBasket = false
                                // The lookup uses identity (===), so after setFrequentlyBought
                                // supplies new objects, an old item is not found even if an equal
                                // copy exists.
                                val index = productRecommendations.indexOfFirst { it === item }
                                if (index >= 0) notifyItemChanged(index)
                            }
                        }
                    }
                }
                // Shows the ad marker only for products flagged as advertisements.
                ivAdv.setVisible(item.isAdProduct)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecommendationProductViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // Inflating with attachToParent false is required, because RecyclerView attaches the row
        // view itself.
        return RecommendationProductViewHolder(
            ItemPdpRecommendationProductBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    /**
     * The holder only keeps the generated binding. All view lookups in onBindViewHolder go through
     * it.
     */
    class RecommendationProductViewHolder(val binding: ItemPdpRecommendationProductBinding) :
        RecyclerView.ViewHolder(binding.root)
}
