/*
 * Renders a shopping basket as a RecyclerView list that mixes three kinds of rows: a seller
 * header, cart product rows and an empty-basket placeholder. getItemViewType picks a view type
 * from the runtime class of each list element. onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder casts the element and hands it to that holder's bind. Row actions never
 * change the list here; they call the constructor lambdas. Product rows first write the new
 * selection or quantity into the CartItemDTO they pass on, and setData is the only way to swap the
 * list and redraw it.
 */
package com.priberix.mfandroid.adapter.market.basket

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.densityDpi
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.image.GrayscaleTransformation
import com.priberix.mfandroid.util.image.ImageCallback
import com.priberix.mfandroid.util.image.PicassoN11
import com.priberix.mfandroid.widget.ActionCallback
import com.priberix.mfandroid.widget.QuantityPickerView
import com.priberix.mfandroid.widget.UnitType
import java.math.BigDecimal
import kotlin.math.roundToInt

class Market11BasketAdapter(
    data: List<Any>,
    private val onAllSelectionChanged: (isAllSelected: Boolean) -> Unit,
    private val onItemSelectionChanged: (item: CartItemDTO) -> Unit,
    private val onItemRemoveClick: (item: CartItemDTO) -> Unit,
    private val onItemPlusClick: (item: CartItemDTO) -> Unit,
    private val onItemMinusClick: (item: CartItemDTO) -> Unit
) : RecyclerView.Adapter<Market11BasketAdapter.BaseViewHolder<*>>() {

    /**
     * Every element must be a BasketHeaderItemViewData, a CartItemDTO or a BasketEmptyViewData, or
     * getItemViewType throws. The list reference is kept as given, so a caller that changes it in
     * place must still call setData to redraw.
     */
    private var data: List<Any> = data

    /**
     * The adapter works with BaseViewHolder<*>, so bind is reached only after onBindViewHolder
     * casts the element to the type the concrete holder expects.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    inner class BasketHeaderViewHolder(private val view: View) :
        BaseViewHolder<BasketHeaderItemViewData>(view) {
        private val allSelectionCB: CheckBox =
            view.findViewById(R.id.marketBasketSelectAllCB)
        private val sellerNameTV: TextView =
            view.findViewById(R.id.marketSellerNameTV)
        private val aboveMinPriceWarningTV: TextView =
            view.findViewById(R.id.marketBasketAboveMinPriceWarningTV)
        private val freeShippingProgressLayoutFL: FrameLayout =
            view.findViewById(R.id.marketBasketBelowMaxPriceFL)
        private val freeShippingWarningTV: TextView =
            view.findViewById(R.id.marketBasketFreeShippingWarningTV)
        private val freeShippingRemainingTV: TextView =
            view.findViewById(R.id.marketBasketFreeShippingRemainingTV)
        private val freeShippingRemainingInMaxTV: TextView =
            view.findViewById(R.id.marketBasketFreeShippingRemainingInMaxTV)
        private val freeShippingPB: ProgressBar =
            view.findViewById(R.id.marketBasketFreeShippingPB)

        /**
         * The minimum-price warning shows only while the total is under the minimum, but its text
         * is set on every bind; with minimum 50 and total 30 the second argument is 20.
         */
        override fun bind(headerViewData: BasketHeaderItemViewData) {
            val context: Context = view.context
            allSelectionCB.isChecked = headerViewData.isAllSelected
            // A click listener is used rather than a checked-change listener, so setting isChecked
            // during bind fires nothing; on a click the box has already toggled, and its new state
            // is reported.
            allSelectionCB.setOnClickListener {
                onAllSelectionChanged.invoke(allSelectionCB.isChecked)
            }
            sellerNameTV.text = headerViewData.sellerName
            aboveMinPriceWarningTV.setVisible(headerViewData.market11TotalCostAsDouble < headerViewData.market11CartMinPrice)
            aboveMinPriceWarningTV.text = context.getString(
                R.string.market_11_basket_above_min_price_warning,
                headerViewData.market11CartMinPrice,
                headerViewData.market11CartMinPrice - headerViewData.market11TotalCostAsDouble
            )

            /* Free Shipping Area */
            val showShippingBelowMax =
                headerViewData.market11TotalCostAsDouble >= headerViewData.market11CartMinPrice && headerViewData.market11TotalCostAsDouble < headerViewData.market11CartMaxPrice
            // Three bands follow from the total: under the minimum only the warning shows; from
            // the minimum up to but not including the maximum the progress area shows; at or above
            // the maximum the free-shipping title shows. With minimum 50 and maximum 150, a total
            // of 100 is below max and 150 is above max.
            val showShippingAboveMax =
                headerViewData.market11TotalCostAsDouble >= headerViewData.market11CartMaxPrice
            val showFreeShipping = showShippingBelowMax || showShippingAboveMax
            freeShippingProgressLayoutFL.setVisible(
                showFreeShipping
            )

            // The progress bar and the in-max text are shown again here because a recycled holder
            // may still have them hidden from an earlier above-max bind.
            if (showShippingBelowMax) {
                freeShippingPB.setVisible(true)
                freeShippingRemainingInMaxTV.setVisible(true)
                freeShippingWarningTV.text = context.getString(
                    R.string.market_11_basket_free_shipping_warning,
                    headerViewData.market11CartMaxPrice
                )

                // ProgressBar takes only Int values, so both amounts are rounded: a maximum of
                // 149.5 becomes 150 and a total of 99.4 becomes 99.
                freeShippingPB.max = headerViewData.market11CartMaxPrice.roundToInt()
                freeShippingPB.progress =
                    headerViewData.market11TotalCostAsDouble.roundToInt()

                // With maximum 150 and total 100 this gives 50 still needed.
                val remaining =
                    headerViewData.market11CartMaxPrice - headerViewData.market11TotalCostAsDouble
                freeShippingRemainingTV.text = context.getString(
                    R.string.market_11_basket_free_shipping_remaining,
                    remaining
                )

                freeShippingRemainingInMaxTV.text = context.getString(
                    R.string.market_11_basket_total_in_free_shipping_max,
                    headerViewData.market11TotalCostAsDouble,
                    headerViewData.market11CartMaxPrice
                )
            }

            // When neither branch runs, the texts keep values from an earlier bind, but the whole
            // frame is hidden then.
            if (showShippingAboveMax) {
                freeShippingWarningTV.setText(R.string.market_11_basket_free_shipping_title)
                freeShippingRemainingTV.text = context.getString(
                    R.string.market_11_basket_free_shipping_description,
                    headerViewData.market11CartMaxPrice
                )
                freeShippingRemainingInMaxTV.setVisible(false)
                freeShippingPB.setVisible(false)
            }
        }
    }

    inner class BasketProductItemViewHolder(view: View) :
        BaseViewHolder<CartItemDTO>(view) {
        private val itemSelectionCB: CheckBox =
            view.findViewById(R.id.marketBasketItemCB)
        private val itemProductImageIV: ImageView =
            view.findViewById(R.id.marketBasketItemProductIV)
        private val itemProductImagePB: ProgressBar =
            view.findViewById(R.id.marketBasketItemProductPB)
        private val itemProductNameTV: TextView =
            view.findViewById(R.id.marketBasketItemNameTV)
        private val itemProductPriceTV: TextView =
            view.findViewById(R.id.marketBasketItemPriceTV)
        private val itemQuantityQPV: QuantityPickerView =
            view.findViewById(R.id.marketBasketItemQPV)
        private val itemDeleteIV: ImageView =
            view.findViewById(R.id.marketBasketItemDeleteIV)

        /**
         * The image is grayed when the product is not available to buy, is out of stock, or the
         * cart item is closed; a null product makes the first two checks false.
         */
        private fun loadProductImage(cartItemDTO: CartItemDTO) {
            val isHashToTransformImge = cartItemDTO.product?.availableToBuy == false
                    || cartItemDTO.product?.outOfStock == true
                    || cartItemDTO.cartItemClosed
            val firstProductImage = cartItemDTO.product?.images?.firstOrNull()
            // With an image, the spinner is shown and a URL sized for the screen density is
            // loaded, falling back to no_image on error. Without one, any pending request on this
            // recycled ImageView is cancelled so an older load cannot replace the placeholder.
            if (firstProductImage != null) {
                val density = itemProductImageIV.context.densityDpi()
                itemProductImagePB.setVisible(true)
                val urlLink = firstProductImage.getListingSize(density)
                val picassoBuilder = PicassoN11.with(itemProductImageIV.context).load(urlLink)
                    .error(R.drawable.no_image)
                if (isHashToTransformImge) {
                    picassoBuilder.transform(GrayscaleTransformation(PicassoN11.with(itemProductImageIV.context)))
                }
                picassoBuilder.into(itemProductImageIV, ImageCallback(itemProductImagePB))
            } else {
                PicassoN11.with(itemProductImageIV.context).cancelRequest(itemProductImageIV)
                itemProductImagePB.setVisible(false)
                itemProductImageIV.setImageResource(R.drawable.no_image)
            }
        }

        /**
         * A null type means QUANTITY; a non-null name that matches no UnitType constant makes
         * valueOf throw IllegalArgumentException.
         */
        private fun unitTypeOf(cartItemDTO: CartItemDTO): UnitType =
            cartItemDTO.type?.let { UnitType.valueOf(it) } ?: UnitType.QUANTITY

        override fun bind(cartItemDTO: CartItemDTO) {
            itemSelectionCB.isChecked = cartItemDTO.selected

            loadProductImage(cartItemDTO)

            itemProductNameTV.text = cartItemDTO.product?.title
            itemProductPriceTV.text = cartItemDTO.finalPrice

            // The step is 1.0 unless unitWeight is set and non-zero and the unit type is not
            // QUANTITY; then it is unitWeight / 1000, so 250 gives 0.25.
            var stepValue: Double = 1.0
            if (cartItemDTO.unitWeight != null && cartItemDTO.unitWeight != 0) {
                stepValue = if (unitTypeOf(cartItemDTO) == UnitType.QUANTITY) {
                    1.0
                } else {
                    cartItemDTO.unitWeight.toDouble() / 1000
                }
            }


            // A missing quantity starts the picker at 0.0.
            itemQuantityQPV.init(
                unitTypeOf(cartItemDTO),
                cartItemDTO.market11Quantity ?: 0.0,
                stepValue,
                false
            )
            // The DTO's own flag is flipped, not the checkbox state read, and the changed DTO is
            // what the callback receives.
            itemSelectionCB.setOnClickListener {
                cartItemDTO.selected =
                    cartItemDTO.selected.not()
                onItemSelectionChanged.invoke(cartItemDTO)
            }

            // The callback is replaced on every bind so a recycled picker always reports the item
            // it now shows. Minus and plus store the picker's new quantity in the DTO as a Double
            // before the callback; exceptions are printed and not rethrown, so the DTO keeps the
            // new quantity even if the callback fails.
            itemQuantityQPV.actionCallback = object : ActionCallback {
                override fun onRemoveClick() {
                    onItemRemoveClick.invoke(cartItemDTO)
                }

                override fun onMinusClick(quantity: BigDecimal) {
                    try {
                        cartItemDTO.market11Quantity = (quantity.toDouble())
                        onItemMinusClick.invoke(cartItemDTO)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onPlusClick(quantity: BigDecimal) {
                    try {
                        cartItemDTO.market11Quantity = (quantity.toDouble())
                        onItemPlusClick.invoke(cartItemDTO)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                // Adding to the basket does nothing in this list.
                override fun onAddToBasket() {}
            }

            // For QUANTITY items the icon hides when the quantity is exactly 1;
            // BigDecimal.valueOf(1.0) on both sides gives equal scale, so equals matches, and a
            // null quantity leaves the icon visible. For weighed items it hides when the quantity
            // equals one unit weight, e.g. quantity 0.25 with unitWeight 250 gives 0.25 - 0.25 =
            // 0.
            val isGoneDeleteIcon =
                if (unitTypeOf(cartItemDTO) == UnitType.QUANTITY) {
                    cartItemDTO.market11Quantity?.let { BigDecimal.valueOf(it) } == BigDecimal.valueOf(1.0)
                } else {
                    val minWeight: Double =
                        (cartItemDTO.unitWeight ?: 0).toDouble() / 1000
                    BigDecimal.valueOf((cartItemDTO.market11Quantity ?: 0.0) - minWeight)
                        .compareTo(BigDecimal.valueOf(0.0)) == 0
                }
            itemDeleteIV.visibility = if (isGoneDeleteIcon) View.GONE else View.VISIBLE

            itemDeleteIV.setOnClickListener {
                onItemRemoveClick.invoke(cartItemDTO)
            }
        }
    }

    /**
     * The empty row has a fixed layout, so there is nothing to bind.
     */
    inner class BasketEmptyViewHolder(view: View) :
        BaseViewHolder<BasketEmptyViewData>(view) {
        override fun bind(item: BasketEmptyViewData) {
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the view itself; the parent is passed
     * only so the layout params are built for it.
     */
    private fun createItemView(parent: ViewGroup, @LayoutRes layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    companion object {
        // Each value here pairs a data class in getItemViewType with a layout in
        // onCreateViewHolder; the two must stay in step.
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_BASKET_ITEM = 1
        private const val VIEW_TYPE_BASKET_EMPTY = 2
    }

    override fun getItemCount(): Int = data.size

    /**
     * An element of any other type throws while the list is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is BasketHeaderItemViewData -> VIEW_TYPE_HEADER
            is CartItemDTO -> VIEW_TYPE_BASKET_ITEM
            is BasketEmptyViewData -> VIEW_TYPE_BASKET_EMPTY
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }

    fun setData(data: List<Any>) {
        this.data = data
        // Every row is rebound and no change animations run.
        notifyDataSetChanged()
    }

    /**
     * The holder was created for this position's view type, so the cast matches it; a holder of
     * any other class is left unbound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val data = data[position]
        when (holder) {
            is BasketHeaderViewHolder -> {
                holder.bind(data as BasketHeaderItemViewData)
            }
            is BasketProductItemViewHolder -> {
                holder.bind(data as CartItemDTO)
            }
            is BasketEmptyViewHolder -> {
                holder.bind(data as BasketEmptyViewData)
            }
        }
    }

    /**
     * Any view type not returned by getItemViewType throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                BasketHeaderViewHolder(
                    createItemView(
                        parent,
                        R.layout.item_market_basket_header
                    )
                )
            }
            VIEW_TYPE_BASKET_ITEM -> {
                BasketProductItemViewHolder(
                    createItemView(
                        parent,
                        R.layout.item_market_basket
                    )
                )
            }
            VIEW_TYPE_BASKET_EMPTY -> {
                BasketEmptyViewHolder(
                    createItemView(
                        parent,
                        R.layout.item_market_basket_empty
                    )
                )
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
