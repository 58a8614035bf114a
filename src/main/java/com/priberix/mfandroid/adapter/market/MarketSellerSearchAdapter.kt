/*
 * Shows a seller's product search results in a RecyclerView, one row per product with image,
 * price, title, unit weight and a quantity picker. The adapter keeps a mutable product list that
 * setList replaces, updateList appends to and updateItem edits in place to record a cart quantity
 * and unit type. Each of these calls triggers a full rebind. Binding runs through
 * SearchViewHolder.bindItems, which fills the views and then wires picker events to
 * ItemActionListener and row taps to the campaign callback, passing the product and its bind-time
 * position.
 */
package com.priberix.mfandroid.adapter.market

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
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

class MarketSellerSearchAdapter(
    private var products: MutableList<ProductListingItemDTO>,
    private var itemActionListener: ItemActionListener,
    private var onCampaignClickedListener: (product: ProductListingItemDTO) -> Unit
) : RecyclerView.Adapter<MarketSellerSearchAdapter.SearchViewHolder>() {

    override fun getItemCount(): Int = products.size

    /**
     * Returns the held list itself rather than a copy, so later setList, updateList or updateItem
     * calls show through it.
     */
    val items: List<ProductListingItemDTO>
        get() = products

    /**
     * Keeps the caller's list by reference, so a later updateList appends to that same list
     * object.
     */
    fun setList(products: MutableList<ProductListingItemDTO>) {
        this.products = products
        notifyDataSetChanged()
    }

    /**
     * The position must index into products, or the list access throws. Existing cart info is
     * edited in place; otherwise a new one is created. For example, 1.5 with "KG" stores quantity
     * 1.5 and unit type "KG".
     */
    fun updateItem(position: Int, quantity: BigDecimal, unitType: String?) {
        if (products[position].market11ProductCartInfo != null) {
            products[position].market11ProductCartInfo?.quantity = quantity.toDouble()
            products[position].market11ProductCartInfo?.unitType = unitType
        } else {
            products[position].market11ProductCartInfo =
                Market11ProductCartInfoDTO(quantity.toDouble(), unitType)
        }
        this.notifyDataSetChanged()
    }

    fun updateList(products: List<ProductListingItemDTO>) {
        // Appends to the current list instead of replacing it, then rebinds every row.
        this.products.addAll(products)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bindItems(products[position], position, onCampaignClickedListener, itemActionListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        return SearchViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_market_seller_search, parent, false)
        )
    }

    /**
     * Looks up each row's views once at creation and reuses them on every rebind.
     */
    class SearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val campaignItemRootRL: RelativeLayout = itemView.findViewById(R.id.campaignItemRootRL)
        private val iv: ImageView = itemView.findViewById(R.id.campaignIV)
        private val oldPriceTV: OSTextView = itemView.findViewById(R.id.oldPriceTV)
        private val actualPriceTV: OSTextView = itemView.findViewById(R.id.actualPriceTV)
        private val descTV: OSTextView = itemView.findViewById(R.id.descTV)
        private val countTV: OSTextView = itemView.findViewById(R.id.countTV)
        private val marketListAddToBasketQPV: QuantityPickerView =
            itemView.findViewById(R.id.marketListAddToBasketQPV)

        private fun setButtonArea(
            product: ProductListingItemDTO,
            itemActionListener: ItemActionListener,
            position: Int
        ) {
            // True only when the cart quantity exists and is above zero; a null or 0.0 quantity
            // counts as not in cart.
            val isInCart = product.market11ProductCartInfo?.quantity?.let {
                it > 0
            } ?: false
            // A unit type stored in the cart overrides the product's own unit type
            val unitType = when {
                // Names are matched exactly against UnitType enum names, and an unmatched string
                // gives null. If the cart holds a unit type that matches no name, the result is
                // null even when the product's own type resolved, because that branch ignores the
                // first result.
                product.productUnitInfo?.unitType.isNullOrBlank() -> null
                else -> product.productUnitInfo?.unitType?.let {
                    UnitType.values().find { type ->
                        type.name == it
                    }
                }
            }.let {
                when {
                    product.market11ProductCartInfo?.unitType == null -> it
                    else -> product.market11ProductCartInfo?.unitType?.let {
                        UnitType.values().find { type ->
                            type.name == it
                        }
                    }
                }
            }
            // A product that is not in the cart always starts the picker at 0.0.
            val quantity = if (isInCart) product.market11ProductCartInfo?.quantity ?: 0.0 else 0.0
            val qtyUnit = BigDecimal.valueOf(quantity)
            var qtyStep = BigDecimal.valueOf(1.0)
            // The picker step defaults to 1; with a unit weight of 0.5 kg the step becomes 0.5.
            product.productUnitInfo?.unitWeightAsKg?.let { unitWeightAsKg ->
                qtyStep = BigDecimal.valueOf(unitWeightAsKg.toDouble())
            }
            // The last argument is true exactly when the cart quantity is absent or zero.
            marketListAddToBasketQPV.init(unitType, qtyUnit, qtyStep, !isInCart)
            // A new callback replaces the previous one on every bind, so a recycled row reports
            // the product and position it was last bound with.
            marketListAddToBasketQPV.actionCallback = object : ActionCallback {
                override fun onRemoveClick() {
                    itemActionListener.onRemoveClick(product, position)
                }

                override fun onAddToBasket() {
                    itemActionListener.addToBasketClick(product, position)
                }

                override fun onMinusClick(qtyUnit: BigDecimal) {
                    itemActionListener.onMinusClick(product, position, qtyUnit)
                }

                override fun onPlusClick(qtyUnit: BigDecimal) {
                    itemActionListener.onPlusClick(product, position, qtyUnit)
                }
            }
        }

        private fun setDescription(textView: TextView, unitWeightAsKg: Double?) {
            // Hidden first so a recycled row with no weight does not keep the previous row's text.
            textView.visibility = View.GONE
            unitWeightAsKg?.let {
                textView.text = String.format(
                    textView.context.resources.getString(R.string.market_seller_campaign_ite_kg),
                    it
                )
                textView.visibility = View.VISIBLE
            }
        }

        @SuppressLint("SetTextI18n")
        private fun setDetailedInfo(product: ProductListingItemDTO) {
            val unitTypeStr = product.productUnitInfo?.unitType
            // Uses only the product's own unit type, not the cart's, so the price area can differ
            // from the unit the picker uses.
            val unitType: UnitType? = when {
                unitTypeStr.isNullOrBlank() -> null
                else -> UnitType.values().find { it.name == unitTypeStr }
            }
            setPriceArea(product, unitType)
            setTitle(descTV, product.title)
            setDescription(countTV, product.productUnitInfo?.unitWeightAsKg)
        }

        private fun setImage(product: ProductListingItemDTO) {
            // A listing item carries image paths, not image DTOs, so its first path is loaded at
            // listing size; no path shows the placeholder.
            val imagePath = product.imagePathList?.firstOrNull()
            if (imagePath.isNullOrBlank()) iv.setImageResource(R.drawable.ic_logo_placeholder)
            else ViewHelper.setImageToView(iv.context, iv, product.adult == true, getListingSizeImagePath(imagePath), null, false)
        }

        private fun setListeners(
            product: ProductListingItemDTO,
            onCampaignClickedListener: (product: ProductListingItemDTO) -> Unit
        ) {
            campaignItemRootRL.setOnClickListener {
                onCampaignClickedListener.invoke(product)
            }
        }

        private fun setPriceArea(product: ProductListingItemDTO, unitType: UnitType?) {
            // Null or QUANTITY shows the piece price strings, and any other unit type shows the
            // per-kg strings.
            when (unitType) {
                null, UnitType.QUANTITY ->
                    actualPriceTV.text = product.displayPriceStr

                else -> {
                    actualPriceTV.text = product.kgDisplayPriceStr
                }
            }
            // Reset on every bind because the row may have been recycled from a discounted
            // product.
            oldPriceTV.visibility = View.GONE
            if (product.hasDiscount) {
                when (unitType) {
                    null, UnitType.QUANTITY -> {
                        oldPriceTV.text = product.priceStr
                        actualPriceTV.text = product.displayPriceStr
                    }

                    else -> {
                        oldPriceTV.text = product.kgPriceStr
                        actualPriceTV.text = product.kgDisplayPriceStr
                    }
                }
                oldPriceTV.visibility = View.VISIBLE
                // The strike-through flag is only ever added. This still looks right because the
                // old price stays hidden for products without a discount.
                oldPriceTV.paintFlags = oldPriceTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        private fun setTitle(textview: TextView, title: String?) {
            // Hidden by default so a blank or null title leaves no empty gap or stale text.
            textview.visibility = View.GONE
            if (title.isNullOrBlank().not()) {
                textview.text = title
                textview.visibility = View.VISIBLE
            }
        }

        /**
         * Fills the views first and wires listeners last, so each callback refers to the product
         * just bound.
         */
        fun bindItems(
            product: ProductListingItemDTO,
            position: Int,
            onCampaignClickedListener: (product: ProductListingItemDTO) -> Unit,
            itemActionListener: ItemActionListener
        ) {
            setImage(product)
            setDetailedInfo(product)
            setButtonArea(product, itemActionListener, position)
            setListeners(product, onCampaignClickedListener)
        }
    }

    /**
     * Every method receives the product and the position it had when its row was bound. The minus
     * and plus methods also receive the picker's quantity.
     */
    interface ItemActionListener {
        fun addToBasketClick(product: ProductListingItemDTO, position: Int)
        fun onMinusClick(product: ProductListingItemDTO, position: Int, quantity: BigDecimal)
        fun onPlusClick(product: ProductListingItemDTO, position: Int, quantity: BigDecimal)
        fun onRemoveClick(product: ProductListingItemDTO, position: Int)
    }
}
