/*
 * Shows the alternative products in a bottom sheet and passes the user's choice to a listener
 * supplied by the caller. newInstance stores the list in the arguments bundle and the listener in
 * a field. onCreate reads the list back. bindScreen builds the list adapter with a wrapper
 * listener that forwards each action to the caller and then dismisses the sheet, while the close
 * icon dismisses without any callback.
 */
package com.priberix.mfandroid.widget.basket.alternativeproducts

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.databinding.DialogBasketAlternativeProductsBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel
import com.priberix.mfandroid.widget.basket.alternativeproducts.BasketAlternativeProductAdapter.BasketAlternativeProductListener
import java.io.Serializable
import java.util.Objects

class BasketAlternativeProductsDialog :
    BaseBottomSheetFragment<DialogBasketAlternativeProductsBinding>(
        DialogBasketAlternativeProductsBinding::inflate
    ) {

    /**
     * Stays null when the arguments or the list entry are missing, and the adapter then shows an
     * empty list.
     */
    private var otherSellersProducts: List<OtherSellersProductModel>? = null

    /**
     * The listener lives only in this field, not in the arguments, so it is set only through
     * newInstance; a sheet the system recreates without it closes.
     */
    private var basketAlternativeProductListener: BasketAlternativeProductListener? = null

    private fun setBasketAlternativeProductListener(
        basketAlternativeProductListener: BasketAlternativeProductListener
    ) {
        this.basketAlternativeProductListener = basketAlternativeProductListener
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var serializable: Serializable? = null
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and later the typed getSerializable is used, and passing Any's class
                // lets any stored serializable pass the type check.
                serializable = it.getSerializable(OTHER_SELLERS_PRODUCTS, Any::class.java as Class<Serializable>)
            } else {
                val `object` = it.getSerializable(OTHER_SELLERS_PRODUCTS)
                if (Objects.nonNull(`object`)) {
                    serializable = `object`
                }
            }
        }
        // The unchecked cast relies on newInstance being the only code here that writes this key.
        otherSellersProducts = serializable as List<OtherSellersProductModel>?
    }

    override fun bindScreen() {
        // Rows stack vertically in a list that is not reversed.
        binding.alternativeProductRV.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.alternativeProductRV.adapter = BasketAlternativeProductAdapter(
            otherSellersProducts,
            object : BasketAlternativeProductListener {
                override fun addToBasket(
                    otherSellersProductModel: OtherSellersProductModel?
                ) {
                    // The action is forwarded before dismiss.
                    basketAlternativeProductListener?.addToBasket(otherSellersProductModel)
                    dismiss()
                }

                override fun openAlternativeProductDetail(
                    otherSellersProductModel: OtherSellersProductModel?
                ) {
                    basketAlternativeProductListener?.openAlternativeProductDetail(
                        otherSellersProductModel
                    )
                    dismiss()
                }
            },
        )
        binding.closeIV.setOnClickListener {
            dismiss()
        }
        // dismissAllowingStateLoss is used because a plain dismiss throws if the fragment's state
        // has already been saved.
        if (basketAlternativeProductListener == null) dismissAllowingStateLoss()
    }

    companion object {
        private const val OTHER_SELLERS_PRODUCTS = "other_sellers_products"

        @JvmStatic
        fun newInstance(
            otherSellersProducts: List<OtherSellersProductModel>? = null,
            basketAlternativeProductListener: BasketAlternativeProductListener,
        ): BasketAlternativeProductsDialog = BasketAlternativeProductsDialog().apply {
            // A non-null list must be Serializable at runtime for bundleOf to store it, and a null
            // list makes onCreate read back null.
            arguments = bundleOf(
                OTHER_SELLERS_PRODUCTS to otherSellersProducts,
            )
            // The listener goes into a field rather than the bundle, so it must be set here,
            // before the sheet is shown.
            setBasketAlternativeProductListener(basketAlternativeProductListener)
        }
    }
}
