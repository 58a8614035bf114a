/*
 * Shows one cart item's checkout campaign discount in a bottom sheet. newInstance stores the item
 * in the fragment arguments, onCreate reads it back into cartItemDTO, and bindScreen fills the
 * texts, option summary and product image from that field. If the argument is missing or of
 * another type, the field stays null and bindScreen only wires the two buttons that close the
 * sheet.
 */
package com.priberix.mfandroid.widget.basket

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.DialogCheckoutCampaignDiscountAmountBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.product.ProductImageDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuAttributeDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemDTO
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.image.ImageUtils
import org.apache.commons.lang.StringUtils

class CheckoutCampaignDiscountAmountDialog :
    BaseBottomSheetFragment<DialogCheckoutCampaignDiscountAmountBinding>(
        DialogCheckoutCampaignDiscountAmountBinding::inflate
    ) {

    /**
     * Null until onCreate reads it from arguments; while it is null, bindScreen leaves every item
     * view unset.
     */
    private var cartItemDTO: CartItemDTO? = null

    companion object {
        private const val CART_ITEM_DTO = "cart_item_dto"

        @JvmStatic
        fun newInstance(cartItemDTO: CartItemDTO) =
            CheckoutCampaignDiscountAmountDialog().apply {
                // The item is kept in arguments rather than a field so it is restored with the
                // fragment; onCreate reads it with getSerializable, so CartItemDTO goes in as a
                // Serializable.
                arguments = bundleOf(
                    CART_ITEM_DTO to cartItemDTO
                )
            }
    }

    override fun bindScreen() {
        cartItemDTO?.let { cartItem ->
            binding.run {
                campaignNameTitleTV.text = cartItem.checkoutCampaignName
                discountAmountTV.text = cartItem.checkoutCampaignDiscountAmount
                firstPriceTV.text = cartItem.totalDisplayPrice
                finalPaymentAmountTV.text = cartItem.finalPrice
                productTitleTV.text = cartItem.product?.title
                val skuAttributeDTOList: List<SkuAttributeDTO>? = cartItem.sku?.skuAttributes

                // Builds "name: value" pairs joined by commas, e.g. attributes Color/Red and
                // Size/M give "Color: Red, Size: M, ", and removeEnd strips the trailing
                // separator; a null or empty list leaves the text empty.
                val options = StringBuilder()
                skuAttributeDTOList?.forEach {
                    options.append(it.skuDefinition.name)
                    options.append(": ")
                    options.append(it.name)
                    options.append(", ")
                }
                skuOptionsTV.text = StringUtils.removeEnd(options.toString(), ", ")

                // Get the first image
                val productImageDTO: ProductImageDTO? =
                    ProductHelper.getFirstProductImage(cartItem.product)
                // The progress bar is made visible only when there is an image to load, and the
                // listener hides it again once the request succeeds or fails.
                if (productImageDTO != null) {
                    // The screen density from ClientManager is passed to getListingSize, whose
                    // result is the image argument given to loadImage.
                    val densityDPI: Int =
                        ClientManager.getClientData().metrics.densityDpi
                    val basketItemPB: View = basketItemPB
                    basketItemPB.isVisible = true

                    ImageUtils.loadImage(
                        productIV,
                        productImageDTO.getListingSize(densityDPI),
                        null,
                        R.drawable.ic_logo_placeholder,
                        null,
                        object : ImageRequest.Listener {
                            override fun onCancel(request: ImageRequest) {
                            }

                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                basketItemPB.isVisible = false
                            }

                            override fun onStart(request: ImageRequest) {
                            }

                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                basketItemPB.isVisible = false
                            }

                        }
                    )
                }
            }
        }
        // Set outside the let block so both close controls work even when no cart item was read.
        binding.returnToBasketButton.setOnClickListener {
            dismiss()
        }

        binding.closeIV.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cartItemDTO = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    CART_ITEM_DTO,
                    CartItemDTO::class.java
                )
            } else {
                bundle.getSerializable(CART_ITEM_DTO) as? CartItemDTO
            }
        }
    }
}
