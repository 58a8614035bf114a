/*
 * Extends BaseResponse with a cart view: the item count, cart items grouped by seller, and the
 * cart's amount summary. Every field can be set through a setter except the group list.
 */
package com.priberix.mfandroid.model.result.card;

import com.priberix.mdomains.dto.shoppingcart.SellerCartItemGroupDTO;
import com.priberix.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO;
import com.priberix.mfandroid.model.BaseResponse;

import java.util.List;

public class SellerCartItemGroupResponse extends BaseResponse {
    private int	cartSize;

    /**
     * There is no setter, so this list stays null unless a deserializer fills the private field.
     */
    private List<SellerCartItemGroupDTO> sellerCartItemGroups;
    private ShoppingCartAmountInfoDTO shoppingCartAmountInfo;

    /**
     * The explicit no-argument constructor lets deserializers create an empty instance before
     * filling its fields.
     */
    public SellerCartItemGroupResponse() {

    }

    public int getCartSize() {
        return cartSize;
    }

    public List<SellerCartItemGroupDTO> getSellerCartItemGroups() {
        return sellerCartItemGroups;
    }
    public ShoppingCartAmountInfoDTO getShoppingCartAmountInfo() {
        return shoppingCartAmountInfo;
    }

    public void setCartSize(int cartSize) {
        this.cartSize = cartSize;
    }
    public void setShoppingCartAmountInfo(ShoppingCartAmountInfoDTO shoppingCartAmountInfo) {
        this.shoppingCartAmountInfo = shoppingCartAmountInfo;
    }
}
