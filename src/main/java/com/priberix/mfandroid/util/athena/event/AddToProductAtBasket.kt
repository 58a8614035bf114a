/*
 * Builds the addToProductAtBasket analytics event from a seller's cart group: login state plus
 * fields for each product. Only the first group's items are read. Each field becomes one
 * pipe-joined string via concatenateStrings. Every list holds one entry per cart item, so the nth
 * value of each field describes the same item.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.shoppingcart.SellerCartItemGroupDTO
import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class AddToProductAtBasket(
    val item: SellerCartItemGroupDTO
) : BaseEvent {

    override fun generate(): AthenaEvent {
        with(AthenaEvent("addToProductAtBasket")) {
            val memberId = getMemberID()
            // A member ID marks a logged-in user, so userId is sent; without one, only loginFlag F
            // is sent.
            if (memberId != null) {
                addParam("userId", memberId)
                addParam("loginFlag", "T") ?: addParam("loginFlag", "F")
            } else {
                addParam("loginFlag", "F")
            }
            // If the group list or the item list is null, every field is empty and quantity is 0.
            with(item.cartItemGroups?.first()?.cartItems) {
                // A missing product or id becomes the text null here rather than an empty entry;
                // ids 12 and 34 give 12|34.
                addParam("productId", this?.map { it.product?.id.toString() }.orEmpty().concatenateStrings())
                addParam(
                    "quantity",
                    (this?.size ?: 0).toString()
                )
                addParam(
                    "price",
                    this?.map { it.product?.displayPrice ?: "" }.orEmpty().concatenateStrings()
                )
                addParam(
                    "discountedPrice",
                    this?.map {
                        it.product?.instantDiscountedPrice ?: ""
                    }.orEmpty().concatenateStrings()
                )
                addParam(
                    "sellerId",
                    this?.map { it.product?.seller?.id ?: "" }.orEmpty().concatenateStrings()
                )
                addParam(
                    "skuId",
                    this?.map { it.product?.skuId ?: "" }.orEmpty().concatenateStrings()
                )
                addParam(
                    "categoryName",
                    this?.map { it.product?.category?.name ?: "" }.orEmpty().concatenateStrings()
                )
                addParam(
                    "categoryId",
                    this?.map { it.product?.category?.id ?: "" }.orEmpty().concatenateStrings()
                )
                addParam(
                    "groupId",
                    this?.map { it.product?.groupId ?: "" }.orEmpty().concatenateStrings()
                )
            }
            return this
        }
    }
}
