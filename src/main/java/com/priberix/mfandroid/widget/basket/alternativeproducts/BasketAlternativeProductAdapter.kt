/*
 * Shows offers of a basket product from other sellers as a list, one row per
 * OtherSellersProductModel. The adapter has a single view type. onCreateViewHolder inflates the
 * item binding, and onBindViewHolder passes the row's model and the shared listener to bindData.
 * bindData fills the image, title, price, seller, store point and SKU text. Row taps and the
 * add-to-basket area call back through BasketAlternativeProductListener with the bound model, and
 * the caller decides what happens next.
 */
package com.priberix.mfandroid.widget.basket.alternativeproducts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemNewBasketAlternativeProductBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel
import com.priberix.mfandroid.mdomains.dto.product.SkuAttributeDTO
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.OSTextView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.apache.commons.lang.StringUtils

class BasketAlternativeProductAdapter(
    private val otherSellersProducts: List<OtherSellersProductModel>?,
    private val basketAlternativeProductListener: BasketAlternativeProductListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null product list counts as empty, so the list shows no rows.
     */
    override fun getItemCount(): Int {
        return otherSellersProducts?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as ItemAlternativeProductViewHolder).bindData(
            otherSellersProducts?.get(position),
            basketAlternativeProductListener,
        )
    }

    /**
     * attachToRoot is false because RecyclerView attaches each row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = ItemAlternativeProductViewHolder(
        binding = ItemNewBasketAlternativeProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    class ItemAlternativeProductViewHolder(
        val binding: ItemNewBasketAlternativeProductBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(
            otherSellersProductModel: OtherSellersProductModel?,
            basketAlternativeProductListener: BasketAlternativeProductListener,
        ) {
            // A null model binds nothing: every view change and click listener below runs only for
            // a non-null model.
            otherSellersProductModel?.let {
                // The screen density picks which listing-size variant of the image path is loaded.
                val displayDensity = ClientManager.getClientData().metrics.densityDpi
                ViewHelper.setProductImage(
                    MobileDeviceDensity.getListingSize(
                        it.imagePath,
                        displayDensity
                    ),
                    binding.alternativeProductImageView,
                    null
                )
                binding.alternativeProductTitleTV.text = it.title
                binding.alternativeProductPriceTV.text = it.displayPrice
                // The seller label and name are shown or hidden together, and the leading space
                // keeps the name apart from the label, so "  Shop " becomes " Shop".
                if (it.sellerNickName.isNotEmpty()) {
                    binding.alternativeProductSellerTV.setVisible(true)
                    binding.alternativeProductSellerNameTV.setVisible(true)
                    binding.alternativeProductSellerNameTV.text =
                        " ${it.sellerNickName.trim()}"
                } else {
                    binding.alternativeProductSellerTV.setVisible(false)
                    binding.alternativeProductSellerNameTV.setVisible(false)
                }
                // The badge's visibility and colour follow sellerGrade, while its text shows
                // storePoint.
                if (it.sellerGrade > 0) {
                    binding.alternativeProductSellerPointValueTV.setVisible(true)
                    val value = it.storePoint
                    // With US symbols the separator is always a dot, whatever the device locale.
                    // With one fixed fraction digit, a value of 4 prints as 4.0 and 8.76 prints as
                    // 8.8.
                    val formatter =
                        DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
                    formatter.isDecimalSeparatorAlwaysShown = true
                    formatter.minimumFractionDigits = 1
                    binding.alternativeProductSellerPointValueTV.text = formatter.format(value)
                    fillSellerGradeArea(
                        binding.alternativeProductSellerPointValueTV, it.sellerGrade
                    )
                } else {
                    binding.alternativeProductSellerPointValueTV.setVisible(false)
                }
                // The SKU line shows only when the product has at least one attribute.
                if (!it.skuAttributes.isNullOrEmpty()) {
                    binding.skuOptionsTV.setVisible(true)
                    if (it.skuAttributes != null) {
                        fillSkuText(it.skuAttributes!!)
                    }
                } else {
                    binding.skuOptionsTV.setVisible(false)
                }
                // Listeners are set again on every bind, so a recycled row always reports the
                // model it currently shows.
                binding.root.setOnClickListener {
                    basketAlternativeProductListener.openAlternativeProductDetail(otherSellersProductModel)
                }
                binding.alternativeProductAddToBasketLL.setOnClickListener {
                    basketAlternativeProductListener.addToBasket(otherSellersProductModel)
                }
            }
        }

        // Picks the point badge background by grade range; a grade of zero or less hides the badge.
        private fun fillSellerGradeArea(sellerPointValueTV: OSTextView, value: Int) {
            if (value > 0) {
                // Ranges are 10 to 20 red, 21 to 40 orange, 41 to 60 yellow and 61 to 80 green;
                // any other positive grade, such as 5 or 95, falls to dark green.
                if (10 <= value && value < 21) sellerPointValueTV.setBackgroundResource(R.drawable.seller_header_red_point_bg)
                else if (21 <= value && value < 41) sellerPointValueTV.setBackgroundResource(R.drawable.seller_header_orange_point_bg)
                else if (41 <= value && value < 61) sellerPointValueTV.setBackgroundResource(R.drawable.seller_header_yellow_point_bg)
                else if (61 <= value && value < 81) sellerPointValueTV.setBackgroundResource(R.drawable.seller_header_green_point_bg)
                else sellerPointValueTV.setBackgroundResource(R.drawable.seller_header_dark_green_point_bg)
            } else sellerPointValueTV.visibility = View.GONE
        }

        // Joins each attribute as "definition: value" separated by ", " and strips the trailing
        // separator, so Color/Red and Size/M become "Color: Red, Size: M".
        private fun fillSkuText(
            skuAttributes: List<SkuAttributeDTO>
        ) {
            val text = StringBuilder()
            skuAttributes.forEach {
                text.append(it.skuDefinition.name)
                text.append(": ")
                text.append(it.name)
                text.append(", ")
            }
            binding.skuOptionsTV.text = StringUtils.removeEnd(text.toString(), ", ")
        }
    }

    /**
     * Both callbacks receive the nullable model exactly as it was bound to the row.
     */
    interface BasketAlternativeProductListener {
        fun addToBasket(otherSellersProductModel: OtherSellersProductModel?)
        fun openAlternativeProductDetail(otherSellersProductModel: OtherSellersProductModel?)
    }
}
