/*
 * Shows campaign products in a RecyclerView, each row with an image, a price that gets a
 * struck-through old price when discounted, a title, a weight line and a quantity picker. The
 * adapter owns the product list, and onBindViewHolder passes each product, its position and both
 * listeners to the view holder, which fills the row. Picker actions go out through
 * ItemActionListener with the product and its position. The caller can then write the resulting
 * cart state back with updateItem, which changes that product in place and redraws every row. A
 * tap on the row itself goes to the lambda.
 */
package com.priberix.mfandroid.adapter.market

import android.annotation.SuppressLint
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mdomains.dto.product.Market11ProductCartInfoDTO
import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.ActionCallback
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.QuantityPickerView
import com.priberix.mfandroid.widget.UnitType
import java.math.BigDecimal

class MarketSellerCampaignsAdapter(
    private var products: List<ProductDTO>,
    private val itemActionListener: ItemActionListener,
    private val onCampaignClickedListener: (product: ProductDTO) -> Unit
) : RecyclerView.Adapter<MarketSellerCampaignsAdapter.CampaignViewHolder>() {

    /**
     * Setting this swaps the whole list and refreshes every row, with no diffing, so any position
     * a caller still holds refers to the new list.
     */
    var list: List<ProductDTO>
        get() = products
        set(newList) {
            products = newList
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        holder.bindItems(
            products[position],
            position,
            onCampaignClickedListener,
            itemActionListener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_market_seller_campaign, parent, false)
        return CampaignViewHolder(v)
    }

    /**
     * Writes the quantity and unit type into the product's cart info at this position, creating
     * the cart info if it is absent. The position must be valid in the current list. The quantity
     * is stored as a Double, so BigDecimal digits beyond double precision are lost.
     */
    fun updateItem(position: Int, quantity: BigDecimal, unitType: String?) {
        products[position].run {
            if (market11ProductCartInfo != null) {
                market11ProductCartInfo!!.quantity = quantity.toDouble()
                market11ProductCartInfo!!.unitType = unitType
            } else {
                market11ProductCartInfo = Market11ProductCartInfoDTO(quantity.toDouble(), unitType)
            }
        }
        // Every row is redrawn, so setButtonArea re-reads the changed cart info on the next bind.
        notifyDataSetChanged()
    }

    class CampaignViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val campaignItemRootRL = view.findViewById<RelativeLayout>(R.id.campaignItemRootRL)
        private val iv = view.findViewById<ImageView>(R.id.campaignIV)
        private val oldPriceTV = view.findViewById<OSTextView>(R.id.oldPriceTV)
        private val actualPriceTV = view.findViewById<OSTextView>(R.id.actualPriceTV)
        private val descTV = view.findViewById<OSTextView>(R.id.descTV)
        private val countTV = view.findViewById<OSTextView>(R.id.countTV)
        private val marketListAddToBasketQPV = view.findViewById<QuantityPickerView>(R.id.marketListAddToBasketQPV)

        @SuppressLint("SetTextI18n")
        private fun setDetailedInfo(product: ProductDTO) {
            // A blank unit type, or one that matches no UnitType name exactly, gives null, which
            // setPriceArea prices the same way as QUANTITY.
            val type = product.productUnitInfo?.unitType?.takeIf { it.isNotBlank() }?.let { type ->
                UnitType.values().firstOrNull { it.name == type }
            }
            setPriceArea(product,type)
            setTitle(descTV, product.title)
            setDescription(countTV, product.productUnitInfo?.unitWeightAsKg)
        }

        private fun setTitle(tv: TextView, productTitle: String?) {
            // Hidden first because holders are recycled, so a previous row's title never stays on
            // screen when this product has none.
            tv.visibility = View.GONE
            if (!productTitle.isNullOrBlank()) {
                tv.text = productTitle
                tv.visibility = View.VISIBLE
            }
        }

        private fun setDescription(tv: TextView, unitWeightAsKg: Double?) {
            tv.visibility = View.GONE
            unitWeightAsKg?.let {
                tv.text =
                    String.format(tv.context.resources.getString(R.string.market_seller_campaign_ite_kg), it)
                tv.visibility = View.VISIBLE
            }
        }

        private fun setImage(product: ProductDTO) {
            // The same two-column image as for a full product, read from this product's own images.
            val imagePath = product.images?.firstOrNull()?.getTwoProductListSize(ViewHelper.getScreenDensity(iv.context))
            // With no first image or no sized path, the placeholder is shown. Otherwise the last
            // flag is true when the product can't be bought or is out of stock.
            if (imagePath == null) iv.setImageResource(R.drawable.ic_logo_placeholder)
            else ViewHelper.setImageToView(iv.context, iv, product.adult == true, imagePath, null, !product.isAvailableToBuy || product.isOutOfStock)
        }

        private fun setPriceArea(product: ProductDTO,unitType: UnitType?) {
            // Any non-null unit type other than QUANTITY uses per-kg prices. For example, null or
            // QUANTITY shows displayPrice, and any other type shows kgDisplayPrice.
            actualPriceTV.text = if (unitType != null && unitType != UnitType.QUANTITY)
                product.kgDisplayPrice
            else
                product.displayPrice
            // Reset on every bind so a recycled row from a discounted product doesn't keep its old
            // price.
            oldPriceTV.visibility = View.GONE
            if (product.isHasDiscount) {
                if (unitType != null && unitType != UnitType.QUANTITY){
                    oldPriceTV.text = product.kgPrice
                    actualPriceTV.text = product.kgDisplayPrice
                }else{
                    oldPriceTV.text = product.price
                    actualPriceTV.text = product.displayPrice
                }
                oldPriceTV.visibility = View.VISIBLE
                // The strike-through flag is OR-ed into the existing paint flags.
                oldPriceTV.paintFlags = oldPriceTV.paintFlags or STRIKE_THRU_TEXT_FLAG
            }
        }

        private fun setButtonArea(product: ProductDTO, itemActionListener: ItemActionListener, position: Int) {
            // A product counts as in the basket only when cart info exists and its quantity is
            // above 0. The quantity must be non-null whenever cart info is present.
            val hasBasketItem = if (product.market11ProductCartInfo != null) product.market11ProductCartInfo!!.quantity!! > 0 else false
            val productUnitType = product.productUnitInfo?.unitType?.run { UnitType.values().firstOrNull{ it.name == this } }
            // The unit type stored in the cart takes precedence over the product's own unit type
            val unitType =  if(product.market11ProductCartInfo != null && product.market11ProductCartInfo!!.unitType != null) product.market11ProductCartInfo!!.unitType!!
                                .let { type ->  UnitType.values().firstOrNull{ it.name == type} }
                            else productUnitType
            // Example: cart quantity 0.0 gives hasBasketItem false, so 0.0 goes to the picker and
            // its last init argument is true.
            val quantity = if(hasBasketItem && product.market11ProductCartInfo != null) product.market11ProductCartInfo!!.quantity!!
                           else 0.0

            marketListAddToBasketQPV.run {
                // The picker gets the resolved unit type, the current quantity, the product's unit
                // weight (1 when it has none), and true when nothing is in the basket.
                init(
                    unitType,
                    quantity.toBigDecimal(),
                    product.productUnitInfo?.unitWeightAsKg?.toBigDecimal() ?: 1.0.toBigDecimal(),
                    hasBasketItem.not()
                )
                // Replaced on every bind so the callbacks capture this row's current product and
                // position, not those of the row the holder showed before.
                actionCallback = object : ActionCallback {
                    override fun onAddToBasket() {
                        itemActionListener.addToBasketClick(product, position)
                    }

                    override fun onRemoveClick() {
                        itemActionListener.onRemoveClick(product, position)
                    }

                    override fun onPlusClick(plusQuantity: BigDecimal) {
                        itemActionListener.onPlusClick(product, position, plusQuantity)
                    }

                    override fun onMinusClick(minusQuantity: BigDecimal) {
                        itemActionListener.onMinusClick(product, position, minusQuantity)
                    }
                }
            }
        }

        private fun setListeners(product: ProductDTO, onCampaignClickedListener: (product: ProductDTO) -> Unit) {
            // Also reassigned per bind, so a recycled row reports its current product.
            campaignItemRootRL.setOnClickListener {
                onCampaignClickedListener(product)
            }
        }

        /**
         * Called for each bind. Each step overwrites its views completely, so nothing from an
         * earlier product survives.
         */
        fun bindItems(product: ProductDTO, position: Int, onCampaignClickedListener: (product: ProductDTO) -> Unit, itemActionListener: ItemActionListener) {
            setImage(product)
            setDetailedInfo(product)
            setButtonArea(product, itemActionListener, position)
            setListeners(product, onCampaignClickedListener)
        }
    }

    /**
     * Each callback carries the adapter position, which the implementer can pass back to
     * updateItem to record the new quantity for the same row.
     */
    interface ItemActionListener {
        fun addToBasketClick(product: ProductDTO, position: Int)
        fun onRemoveClick(product: ProductDTO, position: Int)
        fun onPlusClick(product: ProductDTO, position: Int, quantity: BigDecimal)
        fun onMinusClick(product: ProductDTO, position: Int, quantity: BigDecimal)
    }
}
