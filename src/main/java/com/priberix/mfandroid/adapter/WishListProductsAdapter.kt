/*
 * Binds a list of wish-list products into RecyclerView rows showing each product's image, title,
 * seller, rating, shipping, price, quantity picker, purchase-info pager and action buttons.
 * onBindViewHolder runs a fixed series of prepare steps on one holder and then attaches click
 * listeners. Where a view appears only in some cases, its step hides it first, so a recycled row
 * keeps nothing from its previous product. The isBuyersList flag decides whether add-to-basket,
 * the settings menu, the max-count text and the extra remaining-count page appear. User actions
 * leave only through the three constructor callbacks.
 */
package com.priberix.mfandroid.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.priberix.mdomains.dto.product.WishListProductDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.watchlist.PurchasePagerAdapter
import com.priberix.mfandroid.enums.WishListOptionsMenuClickType
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.HelveticaTextView
import com.priberix.mfandroid.widget.WishListNumberPicker
import com.viewpagerindicator.CirclePageIndicator

/**
 * The list is indexed directly by adapter position, and null entries still count as rows. Product
 * detail, basket or buy-now, and menu choices are reported through the three function parameters;
 * the adapter does nothing else with a product.
 */
class WishListProductsAdapter(
    private val mContext: BaseActivity,
    private val isBuyersList: Boolean,
    private val wishListProducts: List<WishListProductDTO?>,
    private val onGoProductDetailClick: (product: WishListProductDTO) -> Unit,
    private val onAddToBasketOrBuyNowClick: (isAddToCart: Boolean, product: WishListProductDTO, quantity: Int) -> Unit,
    private val onSettingsOptionsClick: (clickType: WishListOptionsMenuClickType, product: WishListProductDTO) -> Unit,
) : RecyclerView.Adapter<WishListProductsAdapter.WishListProductItemHolder>() {

    //region ViewHolder
    class WishListProductItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val llWishListDetailProductArea: LinearLayout
        val ivWishListDetailRowProductImage: ImageView
        val llWishListDetailRowRatingArea: LinearLayout
        val llWishListDetailRowSettingsImage: LinearLayout
        val llWishListDetailProductQuantityArea: LinearLayout
        val tvWishListDetailProductQuantityMaxCount: HelveticaTextView
        val tvWishListDetailRowProductName: HelveticaTextView
        val tvWishListDetailRowSellerName: HelveticaTextView
        val ivWishListDetailRowOfficialSellerImage: ImageView
        val rbWishListDetailRowProductRating: RatingBar
        val tvWishListDetailRowProductRatingCount: HelveticaTextView
        val tvWishListDetailRowFreeCargoText: HelveticaTextView
        val tvWishListDetailRowPrice: HelveticaTextView
        val npWishListDetailProductQuantity: WishListNumberPicker
        val rlWishListDetailRowPurchaseInfoArea: RelativeLayout
        val vpWishListDetailRowPurchaseInfoPager: ViewPager
        val cpiWishListDetailRowPurchaseInfoIndicator: CirclePageIndicator
        val llWishListDetailRowActionBtnArea: LinearLayout
        val tvWishListDetailRowAddToBasket: HelveticaTextView
        val tvWishListDetailRowBuyNow: HelveticaTextView

        /**
         * Each view is looked up once when the holder is created, so binding never searches the
         * view tree again. A missing id would give null to a non-null property and fail here, when
         * the row is inflated.
         */
        init {
            llWishListDetailProductArea =
                itemView.findViewById(R.id.llWishListDetailProductArea)
            ivWishListDetailRowProductImage =
                itemView.findViewById(R.id.ivWishListDetailRowProductImage)
            llWishListDetailRowRatingArea =
                itemView.findViewById(R.id.llWishListDetailRowRatingArea)
            llWishListDetailRowSettingsImage =
                itemView.findViewById(R.id.llWishListDetailRowSettingsImage)
            llWishListDetailProductQuantityArea =
                itemView.findViewById(R.id.llWishListDetailProductQuantityArea)
            tvWishListDetailProductQuantityMaxCount =
                itemView.findViewById(R.id.tvWishListDetailProductQuantityMaxCount)
            tvWishListDetailRowProductName =
                itemView.findViewById(R.id.tvWishListDetailRowProductName)
            tvWishListDetailRowSellerName =
                itemView.findViewById(R.id.tvWishListDetailRowSellerName)
            ivWishListDetailRowOfficialSellerImage =
                itemView.findViewById(R.id.ivWishListDetailRowOfficialSellerImage)
            rbWishListDetailRowProductRating =
                itemView.findViewById(R.id.rbWishListDetailRowProductRating)
            tvWishListDetailRowProductRatingCount =
                itemView.findViewById(R.id.tvWishListDetailRowProductRatingCount)
            tvWishListDetailRowFreeCargoText =
                itemView.findViewById(R.id.tvWishListDetailRowFreeCargoText)
            tvWishListDetailRowPrice = itemView.findViewById(R.id.tvWishListDetailRowPrice)
            npWishListDetailProductQuantity =
                itemView.findViewById(R.id.npWishListDetailProductQuantity)
            rlWishListDetailRowPurchaseInfoArea =
                itemView.findViewById(R.id.rlWishListDetailRowPurchaseInfoArea)
            vpWishListDetailRowPurchaseInfoPager =
                itemView.findViewById(R.id.vpWishListDetailRowPurchaseInfoPager)
            cpiWishListDetailRowPurchaseInfoIndicator =
                itemView.findViewById(R.id.cpiWishListDetailRowPurchaseInfoIndicator)
            llWishListDetailRowActionBtnArea =
                itemView.findViewById(R.id.llWishListDetailRowActionBtnArea)
            tvWishListDetailRowAddToBasket =
                itemView.findViewById(R.id.tvWishListDetailRowAddToBasket)
            tvWishListDetailRowBuyNow = itemView.findViewById(R.id.tvWishListDetailRowBuyNow)
        }
    }
    //endregion

    // region Implemented Adapter Methods
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WishListProductItemHolder {
        // Passing the parent with attachToRoot false applies the parent's layout params but leaves
        // attaching to RecyclerView, which does it itself.
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.wish_list_detail_item_row, parent, false)
        return WishListProductItemHolder(view)
    }

    override fun getItemCount(): Int {
        // Null entries are counted too; onBindViewHolder shows them as GONE rows rather than
        // dropping them.
        return wishListProducts.size
    }

    override fun onBindViewHolder(holder: WishListProductItemHolder, position: Int) {
        // Entries may be null; a null entry hides the row, so a recycled holder shows neither the
        // views nor the listeners of the product it was last bound to.
        val rowProduct = wishListProducts[position]
        holder.itemView.visibility = if (rowProduct != null) View.VISIBLE else View.GONE
        if (rowProduct != null) {
            // Every step reads only the product and isBuyersList, so each bind fully redraws the
            // row from the current entry.
            fillProductImageArea(rowProduct, holder)
            prepareProductTitleAndSellerNameArea(rowProduct, holder)
            prepareProductReviewInfoArea(rowProduct, holder)
            prepareFreeShippingCargoArea(rowProduct, holder)
            prepareDisplayPriceArea(rowProduct, holder)
            prepareViewQuantity(rowProduct, holder)
            prepareStackViewAndOptionsButtons(rowProduct, holder)
            preparePurchaseArea(rowProduct, holder)
            arrangeGraynessOfViews(rowProduct, holder)

            // Set Listeners
            holder.llWishListDetailProductArea.setOnClickListener {
                goToProductDetailClick(
                    rowProduct,
                    holder
                )
            }
            // The quantity is not taken here; addToBasketOrBuyNow reads the picker when the button
            // is tapped, so a value changed after binding is the one sent.
            holder.tvWishListDetailRowAddToBasket.setOnClickListener {
                addToBasketOrBuyNow(
                    rowProduct,
                    true,
                    holder
                )
            }
            holder.tvWishListDetailRowBuyNow.setOnClickListener {
                addToBasketOrBuyNow(
                    rowProduct,
                    false,
                    holder
                )
            }
            // The settings area is visible only on the buyer's list, so this listener can only
            // fire there.
            holder.llWishListDetailRowSettingsImage.setOnClickListener {
                showWishListItemOptionsMenu(
                    rowProduct,
                    holder
                )
            }
        }
    }
    //endregion

    // region PrepareMethods
    private fun fillProductImageArea(
        product: WishListProductDTO,
        wishListProductItemHolder: WishListProductItemHolder?,
    ) {
        if (wishListProductItemHolder != null) {
            ViewHelper.setProductImage(
                mContext,
                product.productImageDTO,
                wishListProductItemHolder.ivWishListDetailRowProductImage,
                null
            )
        }
    }

    private fun prepareProductTitleAndSellerNameArea(
        product: WishListProductDTO,
        wishListProductItemHolder: WishListProductItemHolder?,
    ) {
        if (wishListProductItemHolder != null) {
            // Title and seller text are set on every bind and need no reset; the official-seller
            // badge is toggled both ways for the same reason.
            wishListProductItemHolder.tvWishListDetailRowProductName.text = product.title
            wishListProductItemHolder.tvWishListDetailRowSellerName.text = product.sellerName
            wishListProductItemHolder.ivWishListDetailRowOfficialSellerImage.visibility =
                if (product.officialSeller) View.VISIBLE else View.GONE
        }
    }

    private fun prepareProductReviewInfoArea(
        product: WishListProductDTO,
        wishListProductItemHolder: WishListProductItemHolder?,
    ) {
        if (wishListProductItemHolder != null) {
            // The area is hidden first so a recycled row for a product with no reviews shows no
            // stale stars; only a reviewCount above zero shows it.
            wishListProductItemHolder.llWishListDetailRowRatingArea.visibility = View.GONE
            if (product.reviewCount > 0) {
                wishListProductItemHolder.llWishListDetailRowRatingArea.visibility = View.VISIBLE
                // The score is divided by 20 to get stars, so a score of 100 gives 5 stars and 80
                // gives 4.
                wishListProductItemHolder.rbWishListDetailRowProductRating.rating =
                    (product.satisfyScore / 20).toFloat()
                // The review count is inserted as a string argument into the total_review_text
                // resource.
                wishListProductItemHolder.tvWishListDetailRowProductRatingCount.text =
                    mContext.resources.getString(
                        R.string.total_review_text,
                        product.reviewCount.toString()
                    )
            }
        }
    }

    private fun prepareFreeShippingCargoArea(
        product: WishListProductDTO,
        wishListProductItemHolder: WishListProductItemHolder?,
    ) {
        if (wishListProductItemHolder != null) {
            wishListProductItemHolder.tvWishListDetailRowFreeCargoText.visibility =
                if (product.isShippingFree) View.VISIBLE else View.GONE
        }
    }

    private fun prepareDisplayPriceArea(
        product: WishListProductDTO,
        wishListProductItemHolder: WishListProductItemHolder?,
    ) {
        if (wishListProductItemHolder != null) {
            // Out of stock takes precedence: such a product shows the out-of-stock text in place
            // of its displayPrice, which is otherwise shown as given.
            wishListProductItemHolder.tvWishListDetailRowPrice.text =
                if (product.outOfStock) mContext.getString(R.string.wish_list_detail_out_of_stock) else product.displayPrice
        }
    }

    private fun prepareViewQuantity(
        product: WishListProductDTO,
        wishListProductItemHolder: WishListProductItemHolder?,
    ) {
        if (wishListProductItemHolder != null) {
            // Both views are hidden first; the quantity area comes back only for products that are
            // in stock and available.
            wishListProductItemHolder.llWishListDetailProductQuantityArea.visibility = View.GONE
            wishListProductItemHolder.tvWishListDetailProductQuantityMaxCount.visibility = View.GONE
            if (!isDisallowedToBePurchased(product)) {
                wishListProductItemHolder.llWishListDetailProductQuantityArea.visibility = View.VISIBLE
                // The max-count text is for the non-buyer list only, though its text and the
                // picker range are still set for both lists.
                wishListProductItemHolder.tvWishListDetailProductQuantityMaxCount.visibility =
                    if (isBuyersList) View.GONE else View.VISIBLE
                wishListProductItemHolder.tvWishListDetailProductQuantityMaxCount.text = mContext.resources.getString(
                    R.string.wish_list_detail_max_product_count,
                    product.remainingCount.toString()
                )
                // The picker is limited to 1..remainingCount; for a remainingCount of 5, the user
                // can choose 1 to 5 and the text shows 5.
                wishListProductItemHolder.npWishListDetailProductQuantity.setRange(
                    1,
                    product.remainingCount
                )
            }
        }
    }

    private fun preparePurchaseArea(
        product: WishListProductDTO,
        wishListProductItemHolder: WishListProductItemHolder?,
    ) {
        if (wishListProductItemHolder != null) {

            // The pager area stays hidden when the product has no purchase texts, and then the
            // remaining-count text is not shown either, since it is added only alongside at least
            // one other text.
            wishListProductItemHolder.rlWishListDetailRowPurchaseInfoArea.visibility = View.GONE
            val purchaseInfoTexts = product.purchaseInfoTexts.toMutableList()
            if (!purchaseInfoTexts.isEmpty()) {
                if (isBuyersList && !product.remainingCountText.isNullOrEmpty()) {
                    // This appends to a copy, so the product's own list stays as it came and each
                    // rebind shows the remaining-count text once.
                    purchaseInfoTexts.add(product.remainingCountText)
                }
                wishListProductItemHolder.rlWishListDetailRowPurchaseInfoArea.visibility =
                    View.VISIBLE
                // A new PurchasePagerAdapter is made on each bind, and the adapter is set before
                // setViewPager because the indicator reads the pager's adapter.
                wishListProductItemHolder.vpWishListDetailRowPurchaseInfoPager.adapter =
                    PurchasePagerAdapter(mContext, purchaseInfoTexts)
                wishListProductItemHolder.cpiWishListDetailRowPurchaseInfoIndicator.setViewPager(wishListProductItemHolder.vpWishListDetailRowPurchaseInfoPager)
                // The indicator appears only when there is more than one page. Two texts plus the
                // remaining-count text on the buyer's list give three pages and a visible
                // indicator; one text on the other list gives one page and no indicator.
                wishListProductItemHolder.cpiWishListDetailRowPurchaseInfoIndicator.visibility =
                    if (purchaseInfoTexts.size > 1) View.VISIBLE else View.GONE
            }
        }
    }

    private fun prepareStackViewAndOptionsButtons(
        product: WishListProductDTO,
        wishListProductItemHolder: WishListProductItemHolder?,
    ) {
        if (wishListProductItemHolder != null) {
            // Add-to-basket and the settings entry depend only on the list type, while the whole
            // action-button area is hidden for any product that cannot be bought, whatever the
            // list.
            wishListProductItemHolder.tvWishListDetailRowAddToBasket.visibility =
                if (isBuyersList) View.VISIBLE else View.GONE
            wishListProductItemHolder.llWishListDetailRowSettingsImage.visibility =
                if (isBuyersList) View.VISIBLE else View.GONE
            wishListProductItemHolder.llWishListDetailRowActionBtnArea.visibility =
                if (isDisallowedToBePurchased(product)) View.GONE else View.VISIBLE
        }
    }

    private fun arrangeGraynessOfViews(
        product: WishListProductDTO,
        wishListProductItemHolder: WishListProductItemHolder?,
    ) {
        if (wishListProductItemHolder != null) {
            // Greyness follows availableToPurchase alone, not outOfStock. A product that is out of
            // stock but available keeps black text, yet shows the out-of-stock price text and no
            // action area.
            if (product.availableToPurchase) {
                ViewHelper.enableView(wishListProductItemHolder.tvWishListDetailRowProductName, true)
                ViewHelper.enableView(wishListProductItemHolder.tvWishListDetailRowPrice, true)
                ViewHelper.enableView(wishListProductItemHolder.tvWishListDetailRowFreeCargoText, true)
                // Colours are set back to black explicitly because this holder may last have been
                // bound to an unavailable product and greyed by ViewHelper.disableView.
                wishListProductItemHolder.tvWishListDetailRowProductName.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.black
                    )
                )
                wishListProductItemHolder.tvWishListDetailRowPrice.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.black
                    )
                )
                wishListProductItemHolder.tvWishListDetailRowFreeCargoText.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.black
                    )
                )
            } else {
                ViewHelper.disableView(mContext, wishListProductItemHolder.tvWishListDetailRowProductName)
                ViewHelper.disableView(mContext, wishListProductItemHolder.tvWishListDetailRowPrice)
                ViewHelper.disableView(mContext, wishListProductItemHolder.tvWishListDetailRowFreeCargoText)
            }
        }
    }
    // endregion

    // region Helper Methods
    private fun isDisallowedToBePurchased(product: WishListProductDTO): Boolean {
        // True when the product is out of stock or not available; prepareViewQuantity and
        // prepareStackViewAndOptionsButtons both use it, so the quantity picker and action buttons
        // hide together.
        return product.outOfStock || !product.availableToPurchase
    }
    // endregion

    // region Click Methods
    private fun goToProductDetailClick(
        product: WishListProductDTO,
        wishListProductItemHolder: WishListProductItemHolder?,
    ) {
        if (wishListProductItemHolder != null) {
            // Only the product is passed on; where it leads is up to the caller's callback.
            onGoProductDetailClick.invoke(product)
        }
    }

    private fun addToBasketOrBuyNow(
        product: WishListProductDTO,
        isItAddToBasket: Boolean,
        wishListProductItemHolder: WishListProductItemHolder?,
    ) {
        if (wishListProductItemHolder != null) {
            // isItAddToBasket is true for the basket button and false for buy now; the quantity is
            // the picker's current value, so a user who picked 3 sends 3.
            onAddToBasketOrBuyNowClick.invoke(
                isItAddToBasket,
                product,
                wishListProductItemHolder.npWishListDetailProductQuantity.current
            )
        }
    }

    private fun showWishListItemOptionsMenu(
        product: WishListProductDTO,
        wishListProductItemHolder: WishListProductItemHolder,
    ) {
        // A new PopupMenu is built on each tap, anchored to the settings view, so no menu state is
        // kept between taps.
        val menu =
            PopupMenu(mContext, wishListProductItemHolder.llWishListDetailRowSettingsImage)
        menu.inflate(R.menu.wish_list_item_options_menu)
        // Both items report through the one onSettingsOptionsClick callback with different click
        // types; any other item id is ignored.
        menu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.wishListMenuItemCopy -> onSettingsOptionsClick.invoke(
                    WishListOptionsMenuClickType.WISH_LIST_OPTIONS_CLICK_COPY,
                    product
                )
                R.id.wishListMenuItemRemove -> onSettingsOptionsClick.invoke(
                    WishListOptionsMenuClickType.WISH_LIST_OPTIONS_CLICK_REMOVE,
                    product
                )
            }
            // The listener returns false for every item, so it never marks the click as handled.
            false
        }
        menu.show()
    }
    //endregion
}
