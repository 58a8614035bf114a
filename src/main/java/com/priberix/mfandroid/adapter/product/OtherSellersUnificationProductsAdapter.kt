/*
 * Binds a list of other-seller offers into item views showing the seller grade, a seller type
 * badge, the delivery date, a free-shipping label, the price and a price badge. Each bind rewrites
 * every field that can vary, including width, visibility and click listeners, so a recycled holder
 * keeps nothing from its previous item. Taps on the basket button go to addToBasket, and taps on
 * the whole item go to goToUniqueProductDetail, each with the item bound at that moment.
 */
package com.priberix.mfandroid.adapter.product

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemOtherSellersUnificationProductBinding
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel
import com.priberix.mfandroid.mdomains.dto.product.getSellerType
import com.priberix.mfandroid.mdomains.dto.product.isFreeShipment
import com.priberix.mfandroid.mdomains.dto.seller.SellerType
import com.priberix.mfandroid.util.setSellerGradeBackground
import com.priberix.mfandroid.view.tooltip.Tooltip

class OtherSellersUnificationProductsAdapter(

    var otherSellersProducts: List<OtherSellersProductModel>,
    val addToBasket: (OtherSellersProductModel) -> Unit,
    val goToUniqueProductDetail: (OtherSellersProductModel) -> Unit

) : RecyclerView.Adapter<OtherSellersUnificationProductsAdapter.OtherSellersUnificationProductViewHolder>() {

    override fun getItemCount(): Int = otherSellersProducts.size

    override fun onBindViewHolder(pickedReviewViewHolder: OtherSellersUnificationProductViewHolder, position: Int) {

        val otherSellersProduct = otherSellersProducts[position]

        val binding = pickedReviewViewHolder.binding

        if (otherSellersProduct.unifiedSuperIconAd == true &&
            (otherSellersProduct.getSellerType() == SellerType.OFFICIAL || otherSellersProduct.getSellerType() == SellerType.AUTHORIZED)
        ) {
            // Super-icon ads from official or authorized sellers get the fixed unit284 width.
            // Every other item gets the holder's default width, which has to be restored because
            // the same holder may have been widened for an earlier item.
            binding.root.layoutParams.width = pickedReviewViewHolder.binding.root.context.resources.getDimension(R.dimen.unit284).toInt()
        } else {
            binding.root.layoutParams.width = pickedReviewViewHolder.defaultWidth
        }

        // A null store point becomes 0.0. Grades of 1.0 or less show "-", and the grade is passed
        // scaled by ten and truncated, so 4.5 becomes 45.
        val sellerGrade = otherSellersProduct.storePoint?.let { it.toDouble() } ?: 0.0
        binding.sellerGradeTV.text = if (sellerGrade > 1.0) sellerGrade.toString() else "-"
        setSellerGradeBackground(
            textView = pickedReviewViewHolder.binding.sellerGradeTV,
            sellerGrade = (sellerGrade * 10).toInt(),
            context = pickedReviewViewHolder.itemView.context
        )

        // The info icon shows only for a grade of exactly 0.0, which includes a missing store
        // point; grades above 0 up to 1.0 show "-" without the icon.
        binding.noStorePointInfoIV.visibility = if (sellerGrade == 0.0) View.VISIBLE else View.GONE
        binding.noStorePointInfoIV.setOnClickListener {
            Tooltip.Builder(it)
                .text(pickedReviewViewHolder.itemView.context.resources.getString(R.string.pdp_seller_shop_no_review))
                .dontShowAgain(false)
                .showDuration(3000L)
                .create()
                .show(Tooltip.Gravity.TOP, "", true)
        }

        binding.ivSuperOtherSellersItem.visibility =
            if (otherSellersProduct.unifiedSuperIconAd == true) View.VISIBLE else View.GONE

        binding.sellerTitleTV.text = otherSellersProduct.sellerNickName

        val sellerType = otherSellersProduct.getSellerType()
        binding.tvSellerTypeIcon.visibility =
            if (sellerType == SellerType.OFFICIAL || sellerType == SellerType.AUTHORIZED) View.VISIBLE else View.GONE

        binding.tvSellerType.visibility =
            if (sellerType == SellerType.OFFICIAL || sellerType == SellerType.AUTHORIZED) View.VISIBLE else View.GONE

        // The drawable and text are set even when hidden, and any type other than OFFICIAL gets
        // the authorized versions.
        binding.tvSellerTypeIcon.setImageResource(
            if (sellerType == SellerType.OFFICIAL) R.drawable.ic_official_seller else R.drawable.ic_authorized_seller
        )
        binding.tvSellerType.text =
            pickedReviewViewHolder.binding.root.context.resString(if (sellerType == SellerType.OFFICIAL) R.string.official_seller else R.string.authorized_seller)

        // Both shipping views are reset before the delivery check so that a recycled holder drops
        // them. The title starts invisible, keeping its space, and becomes gone or visible only
        // when a delivery type exists.
        binding.cargoDateTV.visibility = View.GONE
        binding.cargoTitleTV.invisible()
        if (otherSellersProduct.deliveryTypes.isNotEmpty()) {
            // Only the first delivery type is used.
            val deliveryTypeDTO = otherSellersProduct.deliveryTypes[0]
            deliveryTypeDTO.let {
                if (!it.shipmentStartDate.isNullOrBlank()) {
                    binding.cargoDateTV.visibility = View.VISIBLE
                    binding.cargoDateTV.text = it.shipmentStartDate
                }

                binding.cargoTitleTV.visibility =
                    if (!it.shipmentFee.isNullOrBlank() && it.isFreeShipment()) View.VISIBLE else View.GONE

            }
        }

        binding.priceTV.text = otherSellersProduct.finalPrice

        binding.priceBadgeTV.text = otherSellersProduct.finalPriceBadge
        binding.priceBadgeTV.visibility =
            if (otherSellersProduct.finalPriceBadge.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A missing color code falls back to white.
        binding.priceBadgeTV.setTextColor(Color.parseColor(otherSellersProduct.finalPriceBadgeColorCode ?: "#FFFFFF"))

        // Listeners are set again on each bind so they capture this position's product, not one
        // from an earlier use of the holder.
        binding.addToBasketButton.setOnClickListener {
            addToBasket.invoke(otherSellersProduct)
        }

        pickedReviewViewHolder.itemView.setOnClickListener { goToUniqueProductDetail.invoke(otherSellersProduct) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OtherSellersUnificationProductViewHolder {
        val binding =
            ItemOtherSellersUnificationProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OtherSellersUnificationProductViewHolder(binding)
    }

    /**
     * defaultWidth is read once, at construction, from layout params that exist because
     * onCreateViewHolder inflates with the parent and attachToRoot false.
     */
    inner class OtherSellersUnificationProductViewHolder(
        val binding: ItemOtherSellersUnificationProductBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        // Width from the inflated layout, restored for items that are not wide super-icon ads.
        val defaultWidth: Int = binding.root.layoutParams.width
    }

}
