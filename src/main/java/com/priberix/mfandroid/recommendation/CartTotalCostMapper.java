package com.priberix.mfandroid.recommendation;

import com.priberix.mfandroid.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO;

import java.util.function.Function;

/** The total cost of a cart's amounts, as the server formats it. */
class CartTotalCostMapper implements Function<ShoppingCartAmountInfoDTO, String> {
    @Override
    public String apply(ShoppingCartAmountInfoDTO amountInfo) {
        return amountInfo.getTotalCost();
    }
}
