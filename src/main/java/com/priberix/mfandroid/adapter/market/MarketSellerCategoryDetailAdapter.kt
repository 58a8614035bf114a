/*
 * Shows a seller's category products as cards, each with an image, title, weight line, price and
 * quantity picker. The adapter owns the mutable product list. `bindItems` fills one card from a
 * `ProductListingItemDTO`. Picker actions and card taps go to `ItemActionListener` and the
 * campaign lambda, together with the product and the position it was bound at. The host writes
 * cart changes back with `updateItem`, which refreshes every row.
 */
package com.priberix.mfandroid.adapter.market

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mdomains.dto.product.Market11ProductCartInfoDTO
import com.priberix.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.util.getListingSizeImagePath
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.ActionCallback
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.QuantityPickerView
import com.priberix.mfandroid.widget.UnitType

import java.math.BigDecimal

class MarketSellerCategoryDetailAdapter(
    private var products: MutableList<ProductListingItemDTO>,
    private val itemActionListener: ItemActionListener,
    private val onCampaignClickedListener: (ProductListingItemDTO) -> Unit,
) : RecyclerView.Adapter<MarketSellerCategoryDetailAdapter.SearchViewHolder>() {

    /**
     * Appends to the held list, then `notifyDataSetChanged` rebinds every row, not only the new
     * ones.
     */
    fun addToList(products: List<ProductListingItemDTO>) {
        this.products.addAll(products)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = products.size

    /**
     * Returns the same list object the adapter holds, so a caller's edits to it show up at the
     * next bind even without a notify call.
     */
    val items get() = products

    /**
     * Keeps the caller's list object rather than a copy, so later changes the caller makes to it
     * also change what this adapter shows.
     */
    fun setList(products: MutableList<ProductListingItemDTO>) {
        this.products = products
        notifyDataSetChanged()
    }

    /**
     * `position` must be a valid index into `products`, or the lookup throws. Existing cart info
     * is updated in place, and otherwise new cart info is created. The `BigDecimal` is stored as a
     * `Double`, for example 2.5 becomes 2.5. A zero quantity keeps the cart info, but
     * `setButtonArea` then treats the product as not in the basket.
     */
    fun updateItem(
        position: Int,
        quantity: BigDecimal,
        unitType: String?,
    ) {
        if (products[position].market11ProductCartInfo != null) {
            products[position].market11ProductCartInfo.quantity = quantity.toDouble()
            products[position].market11ProductCartInfo.unitType = unitType
        } else {
            products[position].market11ProductCartInfo = Market11ProductCartInfoDTO(
                quantity.toDouble(),
                unitType,
            )
        }
        // Refreshes the whole list so the row at `position` rebinds and its picker shows the new
        // quantity.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bindItems(products[position], position, onCampaignClickedListener, itemActionListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_market_seller_category_detail,
            parent,
            false,
        )
        return SearchViewHolder(view)
    }

    /**
     * Looks up the child views once per inflated row and reuses them on every rebind of a recycled
     * holder.
     */
    class SearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val campaignItemRootRL: RelativeLayout = view.findViewById(R.id.campaignItemRootRL)
        private val iv: ImageView = view.findViewById(R.id.campaignIV)
        private val oldPriceTV: OSTextView = view.findViewById(R.id.oldPriceTV)
        private val actualPriceTV: OSTextView = view.findViewById(R.id.actualPriceTV)
        private val descTV: OSTextView = view.findViewById(R.id.descTV)
        private val countTV: OSTextView = view.findViewById(R.id.countTV)
        private val marketListAddToBasketQPV: QuantityPickerView =
            view.findViewById(R.id.marketListAddToBasketQPV)

        private fun setButtonArea(
            product: ProductListingItemDTO,
            itemActionListener: ItemActionListener,
            position: Int,
        ) {
            // True only when cart info exists and its quantity is above 0. Missing cart info or a
            // quantity of 0.0 both give false.
            val inBasket = product.market11ProductCartInfo?.let {
                product.market11ProductCartInfo.quantity > 0
            } ?: false
            // A blank or missing product unit gives null, because no enum name matches null.
            var unitType =
                enumValues<UnitType>().firstOrNull {
                    it.name == product.productUnitInfo?.unitType?.takeIf { it.isNotBlank() }
                }
            // The unit type stored in the cart takes precedence over the product's own unit type
            if (product.market11ProductCartInfo != null && product.market11ProductCartInfo.unitType != null) {
                // If the cart's unit string matches no enum name, `unitType` becomes null even
                // when the product's own unit matched.
                unitType =
                    enumValues<UnitType>().firstOrNull { it.name == product.market11ProductCartInfo.unitType }
            }
            val quantity =
                if (inBasket && product.market11ProductCartInfo != null) product.market11ProductCartInfo.quantity else 0.0
            // The unit weight falls back to 1.0 when the product has no unit info or no weight.
            // The last argument is true exactly when the product is not in the basket.
            marketListAddToBasketQPV.init(
                unitType,
                BigDecimal.valueOf(quantity),
                product.productUnitInfo?.unitWeightAsKg?.let { unitWeightAsKg ->
                    BigDecimal.valueOf(unitWeightAsKg).takeIf { it != null } ?: BigDecimal.valueOf(1.0)
                } ?: BigDecimal.valueOf(1.0),
                !inBasket
            )
            // The callback is replaced on every bind, so a recycled picker reports the product and
            // position of its current binding. The position is captured at bind time.
            marketListAddToBasketQPV.actionCallback = object : ActionCallback {
                override fun onAddToBasket() {
                    itemActionListener.addToBasketClick(product, position)
                }

                override fun onMinusClick(quantity: BigDecimal) {
                    itemActionListener.onMinusClick(product, position, quantity)
                }

                override fun onPlusClick(quantity: BigDecimal) {
                    itemActionListener.onPlusClick(product, position, quantity)
                }

                override fun onRemoveClick() {
                    itemActionListener.onRemoveClick(product, position)
                }
            }
        }

        /**
         * Hidden by default, so a null weight leaves it hidden. A weight such as 0.5 is formatted
         * through the string resource and shown.
         */
        private fun setDescription(textView: TextView, value: Double?) {
            textView.visibility = GONE
            value?.apply {
                textView.text = String.format(
                    textView.context.resources.getString(R.string.market_seller_campaign_ite_kg),
                    value
                )
                textView.visibility = VISIBLE
            }
        }

        @SuppressLint("SetTextI18n")
        private fun setDetailedInfo(product: ProductListingItemDTO) {
            // Only the product's own unit is read here, not the cart's. Prices therefore follow
            // the product's unit even when the picker uses the cart's unit.
            val unitType = enumValues<UnitType>().firstOrNull {
                it.name == product.productUnitInfo?.unitType?.takeIf { unit -> unit.isNotBlank() }
            }

            setPriceArea(product, unitType)
            setTitle(descTV, product.title)
            setDescription(countTV, product.productUnitInfo?.unitWeightAsKg)
        }

        private fun setImage(product: ProductListingItemDTO) {
            // A listing item carries image paths, not image DTOs, so its first path is loaded at
            // listing size; no path shows the placeholder.
            val imagePath = product.imagePathList?.firstOrNull()
            // A null or blank first path shows the placeholder. The adult flag is passed as true
            // only when `adult` is exactly true, so null counts as false.
            if (imagePath.isNullOrBlank()) iv.setImageResource(R.drawable.ic_logo_placeholder)
            else ViewHelper.setImageToView(iv.context, iv, product.adult == true, getListingSizeImagePath(imagePath), null, false)
        }

        private fun setListeners(
            product: ProductListingItemDTO,
            onCampaignClickedListener: (ProductListingItemDTO) -> Unit,
        ) {
            campaignItemRootRL.setOnClickListener {
                onCampaignClickedListener.invoke(product)
            }
        }

        private fun setPriceArea(product: ProductListingItemDTO, unitType: UnitType?) {
            // A null unit or `QUANTITY` shows the per-item display price. Any other unit shows the
            // per-kg display price.
            actualPriceTV.text = if ((unitType == null || unitType == UnitType.QUANTITY)) {
                product.displayPriceStr
            } else {
                product.kgDisplayPriceStr
            }
            // Reset to hidden on every bind, because recycled holders would otherwise keep a
            // previous product's old price visible.
            oldPriceTV.visibility = GONE
            // For a discounted product, the regular price for the same unit goes into the
            // old-price view, shown with a strike-through beside the display price.
            if (product.hasDiscount) {
                if (unitType == null || unitType == UnitType.QUANTITY) {
                    oldPriceTV.text = product.priceStr
                    actualPriceTV.text = product.displayPriceStr
                } else {
                    oldPriceTV.text = product.kgPriceStr
                    actualPriceTV.text = product.kgDisplayPriceStr
                }
                oldPriceTV.visibility = VISIBLE
                oldPriceTV.paintFlags = oldPriceTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        /**
         * Blank or null titles leave the view hidden instead of showing empty text.
         */
        private fun setTitle(textView: TextView, text: String?) {
            textView.visibility = GONE
            if (!text.isNullOrBlank()) {
                textView.text = text
                textView.visibility = VISIBLE
            }
        }

        /**
         * Each bind runs the image, price and text, picker and click-listener steps in turn, so
         * every view of a recycled row is overwritten from the new product.
         */
        fun bindItems(
            product: ProductListingItemDTO,
            position: Int,
            onCampaignClickedListener: (ProductListingItemDTO) -> Unit,
            itemActionListener: ItemActionListener,
        ) {
            setImage(product)
            setDetailedInfo(product)
            setButtonArea(product, itemActionListener, position)
            setListeners(product, onCampaignClickedListener)
        }
    }

    /**
     * Every callback gets the product and the adapter position it was bound at, which hosts can
     * pass back to `updateItem`.
     */
    interface ItemActionListener {
        fun addToBasketClick(product: ProductListingItemDTO, position: Int)

        fun onRemoveClick(product: ProductListingItemDTO, position: Int)

        fun onMinusClick(product: ProductListingItemDTO, position: Int, quantity: BigDecimal)

        fun onPlusClick(product: ProductListingItemDTO, position: Int, quantity: BigDecimal)
    }
}
