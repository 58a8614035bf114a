/*
 * Binds one product row: its title, its current price, an optional struck-through old price and an
 * image loaded with Coil. A tap passes the product and its adapter position to the detail
 * callback. When the model or its products are null, nothing is bound.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.SellerProductsItemBinding
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.productreview.domain.model.ProductsModel
import com.google.android.gms.common.util.CollectionUtils

class CompanyProductsViewHolder(
    private val binding: SellerProductsItemBinding,
    private val openProductDetail: (product: ProductDTO, position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(productsModel: ProductsModel?) {
        with(binding) {
            productsModel?.products?.let {
                sellerProductsProductNameTV.text = it.title
                // The strike-through old price appears only when price differs from displayPrice,
                // and is hidden otherwise.
                if (it.price != it.displayPrice) {
                    // Example: a price of "120" and a displayPrice of "99" show 120 struck through
                    // next to 99.
                    sellerProductsPriceTV.apply {
                        visibility = View.VISIBLE
                        text = it.price
                        // Using or keeps the view's other paint flags set.
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                } else {
                    // INVISIBLE, unlike GONE, keeps the view's space so the row layout does not
                    // shift.
                    sellerProductsPriceTV.visibility = View.INVISIBLE
                }
                sellerProductsDisplayPriceTV.text = it.displayPrice
                // Without images a placeholder is shown; the first image is sized for
                // the device density.
                if (!CollectionUtils.isEmpty(it.images)) {
                    // If the request fails, the error drawable shows the same placeholder.
                    sellerProductsIV.load(
                        data = it.images?.getOrNull(0)?.getTwoProductListSize(
                            ClientManager.getClientData().metrics.densityDpi
                        )
                    ) {
                        error(R.drawable.no_image)
                    }
                } else {
                    sellerProductsIV.load(R.drawable.no_image)
                }

                // The listener is replaced on every bind so it captures this row's product, and
                // the position is read at the time of the click.
                root.setOnClickListener { _ ->
                    openProductDetail.invoke(it, bindingAdapterPosition)
                }
            }
        }
    }
}
