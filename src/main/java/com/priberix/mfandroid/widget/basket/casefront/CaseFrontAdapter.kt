/*
 * Shows gift products in a RecyclerView, one row each with a rounded image, a title, a discounted
 * price and, when it differs, a struck-through original price. addProductList replaces the
 * adapter's own list and redraws every row. When a row is attached to the window, a view event
 * built from its product is reported. Tapping a row reports a click event and then opens the
 * product. Tapping the add-to-basket area either opens sku options or adds the product directly.
 * Every outward action goes through the CaseFrontAdapterLister given to the constructor.
 */
package com.priberix.mfandroid.widget.basket.casefront

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.priberix.mfandroid.databinding.ItemCaseFrontBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.product.GiftProductDTO
import com.priberix.mfandroid.util.athena.event.BasketCashierFrontRecommendationClickEvent
import com.priberix.mfandroid.util.athena.event.BasketCashierFrontRecommendationViewEvent

class CaseFrontAdapter(
    private val caseFrontAdapterLister: CaseFrontAdapterLister,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list. addProductList replaces its contents; getItemCount, binding and view-event
     * reporting all index into it.
     */
    private var giftProduct = ArrayList<GiftProductDTO>()

    override fun getItemCount(): Int = giftProduct.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder returns a CaseFrontItemViewHolder for every
        // viewType.
        val itemViewHolder = holder as CaseFrontItemViewHolder
        val giftProductDTO = giftProduct[position]
        itemViewHolder.bindData(giftProductDTO, caseFrontAdapterLister)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding =
            ItemCaseFrontBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return CaseFrontItemViewHolder(binding)
    }

    /**
     * Runs each time a row comes on screen, so a row scrolled away and back reports a second view
     * event.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        sendBasketCashierFrontRecommendationViewEventToAthena(holder.layoutPosition)
    }

    /**
     * The incoming elements are copied into the adapter's own list, so later changes to the
     * caller's list do not show until this is called again. An empty list clears the view.
     * notifyDataSetChanged rebinds every row, since there is no per-item diff.
     */
    fun addProductList(giftProduct: List<GiftProductDTO>) {
        this.giftProduct.clear()
        this.giftProduct.addAll(giftProduct)
        notifyDataSetChanged()
    }

    /**
     * The emptiness guard skips the event when nothing is loaded. Missing harvester info leaves
     * the box, template and recommendation fields null.
     */
    private fun sendBasketCashierFrontRecommendationViewEventToAthena(layoutPosition: Int) {
        if (giftProduct.isNotEmpty()) {
            val item = giftProduct[layoutPosition]
            caseFrontAdapterLister.sendBasketCashierFrontRecommendationViewEventToAthena(
                BasketCashierFrontRecommendationViewEvent(
                    item.id,
                    item.sellerId,
                    item.groupId,
                    item.harvesterInfoMap?.boxName,
                    item.harvesterInfoMap?.templateName,
                    item.harvesterInfoMap?.recId,
                ),
            )
        }
    }

    class CaseFrontItemViewHolder(
        private val itemCaseFrontBinding: ItemCaseFrontBinding,
    ) : RecyclerView.ViewHolder(itemCaseFrontBinding.root) {
        fun bindData(
            giftProductDTO: GiftProductDTO,
            caseFrontAdapterLister: CaseFrontAdapterLister,
        ) {
            val density = ClientManager.clientData.metrics.densityDpi
            val caseFrontImageView = itemCaseFrontBinding.caseFrontImageView
            // Only the first entry of images is shown, at the size getListingSize picks for the
            // device density.
            val imageUrl = giftProductDTO.images[0].getListingSize(density)
            val imageLoader = Coil.imageLoader(caseFrontImageView.context)
            // Rounded on the left-hand corners only
            val request =
                ImageRequest.Builder(caseFrontImageView.context)
                    .data(imageUrl)
                    .target(caseFrontImageView)
                    .transformations(RoundedCornersTransformation(18f, 0f, 18f, 0f))
                    .build()
            // enqueue loads asynchronously and writes into the target view when the load finishes.
            imageLoader.enqueue(request)
            itemCaseFrontBinding.caseFrontProductTitleTV.text = giftProductDTO.title
            itemCaseFrontBinding.caseFrontDiscountPriceTV.text = giftProductDTO.discountedPrice
            // The original price shows only when price differs from displayPrice. Equal values
            // hide it, leaving just discountedPrice.
            if (giftProductDTO.price != giftProductDTO.displayPrice) {
                itemCaseFrontBinding.caseFrontPriceTV.setVisible(true)
                itemCaseFrontBinding.caseFrontPriceTV.text = giftProductDTO.price
                // Takes the discount view's paint flags with strike-through added.
                itemCaseFrontBinding.caseFrontPriceTV.paintFlags =
                    itemCaseFrontBinding.caseFrontDiscountPriceTV.paintFlags
                        .or(STRIKE_THRU_TEXT_FLAG)
            } else {
                // Hiding it here matters because recycled holders may still show a previous
                // product's struck price.
                itemCaseFrontBinding.caseFrontPriceTV.setVisible(false)
            }

            // The click event is sent before navigation, so it is reported even if opening the
            // detail moves away from this screen.
            itemCaseFrontBinding.root.setOnClickListener {
                caseFrontAdapterLister.sendBasketCashierFrontRecommendationClickEventToAthena(
                    generateBasketCashierFrontRecommendationClickEvent(giftProductDTO),
                )
                caseFrontAdapterLister.openProductDetail(giftProductDTO, giftProductDTO.isGiybiModa)
            }
            itemCaseFrontBinding.caseFrontAddToBasketLL.setOnClickListener {
                // With no sku yet, the user must choose options first; with a sku, the product
                // goes straight to the basket. In both branches a null id makes the tap do
                // nothing.
                if (giftProductDTO.skuId == null) {
                    giftProductDTO.id?.let { productId ->
                        caseFrontAdapterLister.openProductSkuOptions(
                            productId = productId,
                            skuId = giftProductDTO.skuId,
                            giftProductDTO = giftProductDTO,
                        )
                    }
                } else {
                    giftProductDTO.id?.let { productId ->
                        caseFrontAdapterLister.addToBasket(
                            productId = productId,
                            skuId = giftProductDTO.skuId,
                            giftProductDTO = giftProductDTO,
                        )
                    }
                }
            }
        }

        /**
         * A null seller id or sku id is reported as the string "0". A missing harvester map leaves
         * the brand, category, page and recommendation fields null.
         */
        private fun generateBasketCashierFrontRecommendationClickEvent(giftProductDTO: GiftProductDTO): BasketCashierFrontRecommendationClickEvent =
            BasketCashierFrontRecommendationClickEvent(
                boxName = giftProductDTO.harvesterInfoMap?.boxName,
                templateName = giftProductDTO.harvesterInfoMap?.templateName,
                recommendationId = giftProductDTO.harvesterInfoMap?.recId,
                sellerId = (giftProductDTO.sellerId ?: 0L).toString(),
                productName = giftProductDTO.title,
                productId = giftProductDTO.id,
                skuId = (giftProductDTO.skuId ?: 0L).toString(),
                price = giftProductDTO.price,
                discountedPrice = giftProductDTO.discountedPrice,
                productBrand = giftProductDTO.harvesterInfoMap?.productBrand,
                categoryName = giftProductDTO.harvesterInfoMap?.categoryName,
                pageUrl = giftProductDTO.harvesterInfoMap?.pageUrl,
                categoryIds = giftProductDTO.harvesterInfoMap?.categoryIds,
            )
    }
}
