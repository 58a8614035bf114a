/*
 * Feeds a RecyclerView list of other-seller offers in which each row is a container that is
 * emptied and refilled on every bind, with a newly built OtherSellersUnificationProductView
 * followed by a divider. The row view gets three callbacks from this adapter. Basket adds become a
 * parameter map passed to addToCart. Detail taps go through goToUniqueProductDetail, which reports
 * ad clicks before calling onProductClicked. SKU selection opens the product detail screen with a
 * flag set in a Bundle.
 */
package com.priberix.mfandroid.adapter.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.ItemOtherSellerListBinding
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel
import com.priberix.mfandroid.util.getDividerForOtherSellers
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.view.other_sellers_unification.OtherSellersUnificationProductView

class OtherSellersPriceListAdapter(
    private var otherSellersProducts: ArrayList<OtherSellersProductModel>?,
    val feedUnifiedAdBiddingClickHarvesterEvent: (Long) -> Unit,
    val addToCart: (MutableMap<String, Any>, OtherSellersProductModel) -> Unit,
    private val onProductClicked: (OtherSellersProductModel) -> Unit
) : RecyclerView.Adapter<OtherSellersPriceListAdapter.ViewHolder>() {

    /**
     * A null list counts as empty, so no rows are bound until a list is present.
     */
    override fun getItemCount(): Int = otherSellersProducts?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Holders are recycled, so this removes the views left from an earlier position; without
        // it, each bind would stack more product views and dividers in the same row.
        holder.binding.itemOtherSellerContainer.removeAllViews()

        otherSellersProducts?.get(position)?.let {

            val otherSellersUnificationProductView = OtherSellersUnificationProductView(
                holder.binding.root.context
            )

            otherSellersUnificationProductView.init(
                it,
                addToBasket = ::addUniqueProductToBasket,
                goToUniqueProductDetail = ::goToUniqueProductDetail,
                goToProductDetailForSkuSelection = { product ->
                    val baseActivity = holder.binding.root.context as BaseActivity
                    ProductHelper.openProductDetailWithModel(
                        product,
                        baseActivity,
                        Bundle().apply {
                            putBoolean(
                                "openSkuSelectionForAddToCart",
                                true
                            )
                        }
                    )
                }
            )

            // replace the last divider with a framed one before a framed ad item
            if (it.unifiedFrameAd == true && holder.binding.itemOtherSellerContainer.childCount > 0) {
                holder.binding.itemOtherSellerContainer.removeViewAt(holder.binding.itemOtherSellerContainer.childCount - 1)
                holder.binding.itemOtherSellerContainer.addView(getDividerForOtherSellers(holder.binding.root.context, true))
            }

            holder.binding.itemOtherSellerContainer.addView(otherSellersUnificationProductView)

            // add dynamic divider
            holder.binding.itemOtherSellerContainer.addView(getDividerForOtherSellers(holder.binding.root.context, it.unifiedFrameAd == true || otherSellersProducts?.getOrNull(position + 1)?.unifiedFrameAd == true))
        }
    }

    private fun addUniqueProductToBasket(dtoBasket: OtherSellersProductModel) {
        val paramsMap: MutableMap<String, Any> = HashMap()
        // Missing SKU or product ids are sent as 0L, and each tap adds exactly one unit.
        paramsMap["skuId"] = dtoBasket.skuId ?: 0L
        paramsMap["quantity"] = 1
        paramsMap["productId"] = dtoBasket.productId ?: 0L
        addToCart(paramsMap, dtoBasket)
    }

    private fun goToUniqueProductDetail(product: OtherSellersProductModel) {
        // Only frame or super-icon ads fire the click event, with a missing product id sent as 0L,
        // and the tap is then passed on to onProductClicked in every case.
        if (product.unifiedFrameAd == true || product.unifiedSuperIconAd == true) {
            feedUnifiedAdBiddingClickHarvesterEvent(product.productId ?: 0L)
        }
        onProductClicked(product)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemOtherSellerListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemOtherSellerListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
