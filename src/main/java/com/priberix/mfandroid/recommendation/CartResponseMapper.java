/*
 * Takes a cart response to its amount info, from which CartTotalCostMapper then reads the total
 * cost.
 */
package com.priberix.mfandroid.recommendation;

import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse;
import com.priberix.mfandroid.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO;

import java.util.function.Function;

/** A cart's amounts, the first step of CriteoHelper's total-cost lookup. */
class CartResponseMapper implements Function<ShoppingCartResponse, ShoppingCartAmountInfoDTO> {
    @Override
    public ShoppingCartAmountInfoDTO apply(ShoppingCartResponse cartResponse) {
        // A null response throws NullPointerException; a null amount info is passed on unchanged.
        return cartResponse.getShoppingCartAmountInfo();
    }
}
