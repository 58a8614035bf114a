/*
 * Adds callback parameters to an Adjust event for the selected items of a shopping cart. The cart
 * is flattened from sellers to groups to items, keeping only selected ones. Each field is then
 * joined across items with "|" under its own key. The affiliation is the nickname of the seller
 * whose groups contain each item.
 */
package com.priberix.mfandroid.mappers

import com.adjust.sdk.AdjustEvent
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemDTO
import com.priberix.mfandroid.util.adjust.AdjustEventKeys

object CriteoCartEventMapper {

    private fun addJoinedParam(
        items: List<CartItemDTO>,
        event: AdjustEvent,
        key: String,
        extractor: (CartItemDTO) -> String?,
    ) {
        // Null values become "" and are kept, so positions line up across keys. Example: ids "1",
        // null, "3" give "1||3". A key is added only if at least one value is non-empty.
        items
            .map { extractor(it).orEmpty() }
            .takeIf { list -> list.any { it.isNotEmpty() } }
            ?.let { event.addCallbackParameter(key, it.joinToString("|")) }
    }

    private fun addCartItemParams(items: List<CartItemDTO>, event: AdjustEvent) {
        with(event) {
            addJoinedParam(items, this, "item_id") { it.sku?.id?.toString() }
            addJoinedParam(items, this, "item_name") { it.product?.title }
            addJoinedParam(items, this, "item_brand") { it.product?.productBrand }
            addJoinedParam(items, this, "price") { it.finalPrice }
            // Category key i takes breadcrumb entry i of each product. A missing entry becomes an
            // empty slot.
            AdjustEventKeys.CATEGORY_KEYS.forEachIndexed { index, key ->
                addJoinedParam(items, this, key) { it.product?.breadcrumb?.getOrNull(index)?.name }
            }
        }
    }

    /**
     * A null response or null lists give an empty list. Unselected items are dropped at the
     * innermost level.
     */
    private fun getSelectedCartItems(response: ShoppingCartResponse?): List<CartItemDTO> {
        response ?: return emptyList()
        return response.sellerCartItemGroups.orEmpty().flatMap { seller ->
            seller.cartItemGroups.orEmpty().flatMap { group ->
                group.cartItems.orEmpty().filter { it.selected }
            }
        }
    }

    fun addCartParams(event: AdjustEvent, response: ShoppingCartResponse?) {
        val selectedItems = getSelectedCartItems(response)
        // With no selected items, the event gets no cart parameters at all.
        if (selectedItems.isEmpty()) return

        addCartItemParams(selectedItems, event)
        // Each item is matched to its seller by containment.
        val allGroups = response?.sellerCartItemGroups.orEmpty()
        // Items are matched with contains, which relies on CartItemDTO equality. The first seller
        // found wins, and items with no match get an empty slot.
        addJoinedParam(selectedItems, event, "affiliation") { item ->
            allGroups.firstOrNull { seller ->
                seller.cartItemGroups.orEmpty().any { group ->
                    group.cartItems.orEmpty().contains(item)
                }
            }?.seller?.nickName
        }
    }
}
