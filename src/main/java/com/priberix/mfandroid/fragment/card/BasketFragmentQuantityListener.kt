/*
 * Takes the quantity chosen in the basket quantity dialog, writes it into the fragment's shared
 * quantity params and asks the fragment to update the cart item.
 */
package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemDTO
import com.priberix.mfandroid.widget.basket.quantitydialog.NewBasketQuantityDialog

class BasketFragmentQuantityListener(
    private val currentQuantity: Int,
    private val fragment: BasketFragment,
    private val dto: CartItemDTO,
) : NewBasketQuantityDialog.NewBasketQuantityListener {

    override fun selectQuantity(quantity: Int) {
        // The dialog value is shifted by one, so a pick of 2 means quantity 3; nothing happens
        // when that equals the current quantity.
        if (currentQuantity != quantity + 1) {
            fragment.getLastScrolledPosition()
            // Skipped silently when newQuantityParams is null.
            fragment.newQuantityParams?.put("quantity", quantity + 1)
            fragment.updateItemQuantity(dto, currentQuantity, quantity + 1)
        }
    }
}
