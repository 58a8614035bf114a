/*
 * A RecyclerView adapter that shows market product listings, each row with an image, title, weight
 * line, prices, seller logo and name, and a quantity picker. onCreateViewHolder inflates a row,
 * and onBindViewHolder hands the product, its position and both listeners to
 * SearchViewHolder.bindItems, which fills each area in turn. Picker actions and row taps are only
 * forwarded outward through ItemActionListener and the campaign lambda. The caller then reports
 * basket changes back through updateItem or updateDeletedProducts, which edit the shared products
 * list in place and redraw all rows with notifyDataSetChanged.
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
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mdomains.dto.product.Market11BrandInfoDTO
import com.priberix.mdomains.dto.product.Market11ProductCartInfoDTO
import com.priberix.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mdomains.dto.product.ProductUnitInfoDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.util.getListingSizeImagePath
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.image.PicassoN11
import com.priberix.mfandroid.widget.ActionCallback
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.QuantityPickerView
import com.priberix.mfandroid.widget.UnitType
import java.math.BigDecimal

/**
 * The products list is kept by reference, so updateList and updateItem also change the list that
 * the caller passed to setList or to this constructor.
 */
class MarketGeneralSearchAdapter(
    private var products: MutableList<ProductListingItemDTO>,
    private var itemActionListener: ItemActionListener,
    private var onCampaignClickedListener: (ProductListingItemDTO) -> Unit
) : RecyclerView.Adapter<MarketGeneralSearchAdapter.SearchViewHolder>() {

    /**
     * Each callback gets the product and the adapter position captured when the row was last
     * bound; plus and minus also pass the quantity reported by the picker.
     */
    interface ItemActionListener {
        fun addToBasketClick(product: ProductListingItemDTO, position: Int)
        fun onPlusClick(product: ProductListingItemDTO, position: Int, quantity: BigDecimal)
        fun onMinusClick(product: ProductListingItemDTO, position: Int, quantity: BigDecimal)
        fun onRemoveClick(product: ProductListingItemDTO, position: Int)
    }

    override fun getItemCount(): Int {
        return products.count()
    }

    /**
     * A read-only view over the current products reference, not a copy, so it follows a later
     * setList.
     */
    val items: List<ProductListingItemDTO>
        get() = products

    /**
     * Views are looked up once per holder; bindItems overwrites them on each bind, so a recycled
     * row does not keep the previous product's content.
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
        private val sellerNameTV: OSTextView = view.findViewById(R.id.sellerNameTV)
        private val sellerLogoIV: ImageView = view.findViewById(R.id.sellerLogoIV)

        fun bindItems(
            product: ProductListingItemDTO,
            position: Int,
            onCampaignClickedListener: (ProductListingItemDTO) -> Unit,
            itemActionListener: ItemActionListener
        ) {
            setImage(product)
            setDetailedInfo(product)
            setButtonArea(product, itemActionListener, position)
            setSellerArea(product.market11BrandInfoDTO)
            setListeners(product, onCampaignClickedListener)
        }

        /**
         * With no brand info the logo load gets a null URL and the name text is set to null, which
         * clears it.
         */
        private fun setSellerArea(bannerInfoDTO: Market11BrandInfoDTO?) {
            PicassoN11.with(sellerLogoIV.context)
                .load(bannerInfoDTO?.logoUrl)
                .into(sellerLogoIV)
            sellerNameTV.text = bannerInfoDTO?.companyName
        }

        private fun setListeners(
            product: ProductListingItemDTO,
            onCampaignClickedListener: (ProductListingItemDTO) -> Unit
        ) {
            // The click listener is replaced on each bind, so a tap reports the product most
            // recently bound to this row.
            InstrumentationCallbacks.setOnClickListenerCalled(campaignItemRootRL) {
                onCampaignClickedListener.invoke(product)
            }
        }

        private fun setButtonArea(
            product: ProductListingItemDTO,
            itemActionListener: ItemActionListener,
            position: Int
        ) {
            val productCartInfo = product.market11ProductCartInfo
            // A cart entry with quantity 0 counts as not in the basket, so the picker gets true as
            // its last init argument.
            val isProductInBasket = productCartInfo != null && productCartInfo.quantity > 0

            val productPurchaseInfo: ProductUnitInfoDTO? = product.productUnitInfo

            // The unit name must match an enum constant name exactly: "QUANTITY" gives
            // UnitType.QUANTITY, while "quantity" or an unknown name gives null.
            var unitType: UnitType? = null
            if (productPurchaseInfo != null && productPurchaseInfo.unitType != null) {
                val unitTypeName: String = productPurchaseInfo.unitType
                unitType = UnitType.values().firstOrNull { unit -> unit.name == unitTypeName }
            }

            // The unit type stored in the basket takes precedence over the product's own unit type
            if (productCartInfo?.unitType != null) {
                val unitTypeName: String = productCartInfo.unitType
                unitType = UnitType.values().firstOrNull { unit -> unit.name == unitTypeName }
            }

            // Rows not in the basket start the picker at 0.0.
            val inBasketQuantity = if (isProductInBasket && productCartInfo != null) {
                productCartInfo.quantity
            } else {
                0.0
            }

            val quantity = BigDecimal.valueOf(inBasketQuantity)
            // The step value handed to the picker is 1 unless a unit weight is set; for example,
            // unitWeightAsKg 0.25 becomes BigDecimal 0.25.
            var buyingQuantity = BigDecimal.valueOf(1.0)
            if (productPurchaseInfo != null && productPurchaseInfo.unitWeightAsKg != null) {
                buyingQuantity = BigDecimal.valueOf(productPurchaseInfo.unitWeightAsKg!!)
            }

            marketListAddToBasketQPV.init(unitType, quantity, buyingQuantity, !isProductInBasket)

            // A new callback is installed on each bind, capturing this bind's product and
            // position.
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

        @SuppressLint("SetTextI18n")
        private fun setDetailedInfo(product: ProductListingItemDTO) {
            val productPurchaseInfo = product.productUnitInfo

            val unitTypeName: String? = productPurchaseInfo?.unitType
            // A blank unit name is treated like a missing one and gives no unit type.
            val unitType: UnitType? = if (unitTypeName.isNullOrBlank()) {
                null
            } else {
                UnitType.values().firstOrNull { unit -> unit.name == unitTypeName }
            }

            setPriceArea(product, unitType)
            setTitle(descTV, product.title)
            setDescription(countTV, productPurchaseInfo?.unitWeightAsKg)
        }

        private fun setImage(product: ProductListingItemDTO) {
            // A listing item carries image paths, not image DTOs, so its first path is loaded at
            // listing size; no path shows the placeholder.
            val imagePath = product.imagePathList?.firstOrNull()
            // A missing or blank first path shows the placeholder. Otherwise the adult flag is
            // passed through, and only a true value counts, since null counts as false.
            if (imagePath.isNullOrBlank()) iv.setImageResource(R.drawable.ic_logo_placeholder)
            else ViewHelper.setImageToView(iv.context, iv, product.adult == true, getListingSizeImagePath(imagePath), null, false)
        }

        private fun setTitle(titleTV: TextView, title: String?) {
            // The view is hidden first and shown only for a non-blank title, so a recycled row
            // does not keep a stale title.
            titleTV.visibility = View.GONE
            if (!title.isNullOrBlank()) {
                titleTV.text = title
                titleTV.visibility = View.VISIBLE
            }
        }

        private fun setDescription(descriptionTV: TextView, weightAsKg: Double?) {
            // A null weight hides the line. Otherwise the weight is formatted into the
            // market_seller_campaign_ite_kg string resource.
            descriptionTV.visibility = View.GONE
            if (weightAsKg != null) {
                val formattedDescription = String.format(
                    descriptionTV.context.resources.getString(
                        R.string.market_seller_campaign_ite_kg
                    ),
                    weightAsKg
                )
                descriptionTV.text = formattedDescription
                descriptionTV.visibility = View.VISIBLE
            }
        }

        private fun setPriceArea(product: ProductListingItemDTO, unitType: UnitType?) {
            // Any unit other than QUANTITY shows the per-kg strings. A null unit or QUANTITY shows
            // the plain display price.
            if (unitType != null && unitType != UnitType.QUANTITY) {
                actualPriceTV.text = product.kgDisplayPriceStr
            } else {
                actualPriceTV.text = product.displayPriceStr
            }

            // The old price is hidden unless the product has a discount. In that case it shows the
            // matching undiscounted string with strike-through.
            oldPriceTV.visibility = View.GONE
            if (product.hasDiscount) {
                if (unitType != null && unitType != UnitType.QUANTITY) {
                    oldPriceTV.text = product.kgPriceStr
                    actualPriceTV.text = product.kgDisplayPriceStr
                } else {
                    oldPriceTV.text = product.priceStr
                    actualPriceTV.text = product.displayPriceStr
                }
                oldPriceTV.visibility = View.VISIBLE
                oldPriceTV.paintFlags = oldPriceTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val viewHolder = SearchViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_market_general_search, parent, false)
        )
        return viewHolder
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bindItems(
            products[position],
            position,
            onCampaignClickedListener,
            itemActionListener
        )
    }

    /**
     * Replaces the backing list reference rather than copying, then redraws all rows.
     */
    fun setList(products: MutableList<ProductListingItemDTO>) {
        this.products = products
        notifyDataSetChanged()
    }

    /**
     * Drops the cart info of each product whose seller differs from the given id. For example,
     * with id 5, products of seller 7 lose their entry and seller 5 keeps its. With null, only
     * products whose sellerId equals null keep theirs.
     */
    fun updateDeletedProducts(newSellerIdInBasket: Long?) {
        products.forEach { product ->
            if (product.sellerId != newSellerIdInBasket) {
                product.market11ProductCartInfo = null
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Updates the existing cart entry or creates one at this position. The BigDecimal is stored as
     * a double, and a quantity of 0 still leaves an entry that the row shows as not in the basket.
     * A position outside the list throws.
     */
    fun updateItem(position: Int, quantity: BigDecimal, unitType: String?) {
        if (products[position].market11ProductCartInfo != null) {
            products[position].market11ProductCartInfo!!.quantity = quantity.toDouble()
            products[position].market11ProductCartInfo!!.unitType = unitType
        } else {
            products[position].market11ProductCartInfo =
                Market11ProductCartInfoDTO(quantity.toDouble(), unitType)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends to the current list rather than replacing it, then redraws all rows.
     */
    fun updateList(products: List<ProductListingItemDTO>) {
        this.products.addAll(products)
        notifyDataSetChanged()
    }
}
