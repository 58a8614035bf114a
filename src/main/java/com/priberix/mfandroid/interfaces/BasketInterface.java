/*
 * Declares one nested listener through which a cart item list reports user actions to its owner.
 * Each callback receives the CartItemDTO or ProductDTO involved and the ids needed to act on it.
 */
package com.priberix.mfandroid.interfaces;

import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.shoppingcart.CartItemDTO;
import com.priberix.mdomains.dto.shoppingcart.SameDayDeliveryTimeDTO;

import java.util.List;

public class BasketInterface {
    public interface BasketItemActionListener {
        /**
         * A single callback covers both delete and watch actions, and the two flags tell them
         * apart.
         */
        void onBasketItemDeleteOrWatchClick(CartItemDTO cartItemDTO, String productId, long sellerId, boolean isDelete, boolean watchClick);

        void onBasketItemQuantityClick(CartItemDTO cartItem);

        /**
         * Here sellerId is a boxed Long and may be null, unlike the primitive in the delete
         * callback. cargoCompanyId is a String here but a Long in onChangeTimeClick.
         */
        void onBasketItemCheckClick(CartItemDTO cartItem, boolean isChecked, Long sellerId, String productCode, String cargoCompanyId);

        void onBasketItemCargoCheckClick(String cargoCompanyId, String countryCode, Long sellerId);

        void onProductClick(ProductDTO product, Long sellerId);

        void onChangeTimeClick(List<SameDayDeliveryTimeDTO> list, String productId, String merchantId, Long cargoCompanyId);
    }
}
