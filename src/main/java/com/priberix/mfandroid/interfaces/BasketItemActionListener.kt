/*
 * Callbacks for basket item rows. They cover product and alternative product taps, selection
 * checks, delete or watch actions, quantity picks, cargo option choices and delivery time changes.
 * Every argument except the selected quantity is nullable, so implementers must handle absent
 * values.
 */
package com.priberix.mfandroid.interfaces

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.SameDayDeliveryTimeDTO

interface BasketItemActionListener {

    fun onProductClick(productDTO: ProductDTO?, pimsId: Long?)
    fun onBasketItemCheckClick(
        cartItemDTO: CartItemDTO?,
        isSelected: Boolean?,
        bundleId: Long?,
        skuId: String?,
        paymentOptionId: String?
    )

    //operationIdentifier => bundleId or skuId
    fun onBasketItemDeleteOrWatchClick(
        productToCart: CartItemDTO?,
        operationStatus: String?,
        operationIdentifier : Long?,
        isBundle: Boolean?,
        isDeleteItem : Boolean?
    )

    fun onBasketItemQuantityClick(productDTO : CartItemDTO?, selectedProductQuantity: Int)
    fun onBasketItemCargoCheckClick(
        paymentId: String?,
        newSelectedShipmentPaymentOptionId: String?,
        shipmentCompanyId: Long?
    )
    /**
     * Receives the available same-day delivery times, the initial SDDP and OSP values, and the
     * selected shipment company id.
     */
    fun onChangeTimeClick(
        sameDayDeliveryTimeDTOs: List<SameDayDeliveryTimeDTO>?,
        initialSDDP: String?,
        initialOSP: String?,
        selectedSameDayDeliveryShipmentCompanyId: Long?
    )
    fun onAlternativeProductClick(productDTO: ProductDTO?, pimsId: Long?)

}
