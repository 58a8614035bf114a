/*
 * Maps the app's product, listing, basket, wishlist, order and cart models onto one Firebase
 * Analytics item model, then turns that model into a Bundle keyed by Firebase item parameters plus
 * a few custom keys. Data flows from a source object through its toFirebaseProductModel overload.
 * The caller supplies the list context (itemListId, itemListName, index), except where a source
 * carries its own sub channel or list fields. The resulting model can optionally pass through
 * setSkuIfIsEmpty and then reaches toBundle. Prices that arrive as display strings are parsed by
 * convertStringPriceToDouble, and discounts come from FirebaseEventHelper.getDiscount.
 */
package com.priberix.mfandroid.util.firebaseanalytics

import android.os.Bundle
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.OrderItem
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.couponcenter.ListingItems
import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsDTO
import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsProductDTO
import com.priberix.mfandroid.mdomains.dto.order.OrderItemDTO
import com.priberix.mfandroid.mdomains.dto.product.GiftProductDTO
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.product.WishListProductDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemDTO
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageShockingDealProduct
import com.priberix.mfandroid.widget.basket.baskettabs.BasketTabProductModel
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * One product as Firebase Analytics' item parameters describe it; toBundle writes the fields that
 * are set.
 */
data class FirebaseProductModel(
    var itemId: String? = null,
    var name: String? = null,
    var affiliation: String? = null,
    var currency: String? = null,
    var discount: Double? = null,
    var brand: String? = null,
    var category: String? = null,
    var category2: String? = null,
    var category3: String? = null,
    var category4: String? = null,
    var category5: String? = null,
    var itemListId: String? = null,
    var itemListName: String? = null,
    var variant: String? = null,
    var price: Double? = null,
    var quantity: Int? = null,
    var index: Int? = null,
    var itemGroupId: String? = null,
    var pimsId: String? = null,
    var stock: Int? = null,
    var reviewSummarization: String? = null,
    var reviewCount: String? = null,
    var itemScore: String? = null
)

/**
 * Parses a displayed price into a Double, returning null for a null receiver or text that is still
 * not a number after cleanup. It removes the "TL" text and trims. If a comma is present, dots are
 * treated as thousands separators and the comma as the decimal mark, so "1.299,90 TL" becomes
 * "1299,90" and then 1299.9. Without a comma, a dot is kept as the decimal mark, so "12.5" becomes
 * 12.5.
 */
fun String?.convertStringPriceToDouble(): Double? {
    var priceStr = this?.replace("TL", "")?.trim()
    if (priceStr?.contains(',') == true) {
        // Dots are dropped only when a comma exists, because the comma is then the decimal
        // separator and any dot can only be grouping.
        priceStr = priceStr.replace(".", "")
    }
    return priceStr?.replace(",", ".")?.toDoubleOrNull()
}

/**
 * Fills variant with the SKU id only when variant is null or empty and skuId is non-null; an
 * existing variant is never overwritten. Converters set variant to "" when they have no SKU, so
 * this can fill it in afterwards. It returns the same instance through apply, so it chains before
 * toBundle.
 */
fun FirebaseProductModel.setSkuIfIsEmpty(skuId: Long?) = apply {
    skuId?.let {
        if (variant.isNullOrEmpty()) {
            variant = it.toString()
        }
    }
}

/**
 * Builds a new Bundle on each call and writes only the non-null fields, so a parameter left null
 * is absent from the event rather than sent empty.
 */
fun FirebaseProductModel.toBundle(): Bundle {
    val bundle = Bundle()

    itemId?.let { bundle.putString(FirebaseAnalytics.Param.ITEM_ID, it) }
    name?.let { bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it) }
    affiliation?.let { bundle.putString(FirebaseAnalytics.Param.AFFILIATION, it) }
    // This value is written here but is replaced further down, because CURRENCY is written again
    // unconditionally.
    currency?.let { bundle.putString(FirebaseAnalytics.Param.CURRENCY, it) }
    discount?.let { bundle.putDouble(FirebaseAnalytics.Param.DISCOUNT, it) }
    brand?.let { bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, it) }

    category?.let { bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it) }
    category2?.let { bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, it) }
    category3?.let { bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, it) }
    category4?.let { bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, it) }
    category5?.let { bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, it) }

    itemListId?.let { bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, it) }
    itemListName?.let { bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, it) }

    variant?.let { bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, it) }
    // The price is passed through FirebaseEventHelper.getPriceTwoDecimal before it is stored. The
    // raw field on the model is left as it was.
    price?.let {
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, FirebaseEventHelper.getPriceTwoDecimal(it))
    }
    quantity?.let { bundle.putInt(FirebaseAnalytics.Param.QUANTITY, it) }
    index?.let { bundle.putInt(FirebaseAnalytics.Param.INDEX, it) }
    // Every bundle gets CURRENCY "TRY" regardless of the model's currency field, because this put
    // runs after the conditional one and overwrites the same key.
    bundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY")

    //Custom params
    itemGroupId?.let { bundle.putString("group_id", it) }
    // The remaining keys are custom names rather than FirebaseAnalytics.Param constants, so they
    // must match whatever the analytics side expects.
    pimsId?.let { bundle.putString("pims_id", it) }
    // Stock produces two keys. A count of 3 gives item_stock "instock" and stock "3". A count of 0
    // or a negative count gives "outOfStock" with the count as text.
    stock?.let {
        bundle.putString("item_stock", if (it > 0) "instock" else "outOfStock")
        bundle.putString("stock", it.toString())
    }
    // reviewSummarization, reviewCount and itemScore are sent as strings exactly as stored.
    reviewSummarization?.let { bundle.putString("review_summarization", it) }
    reviewCount?.let { bundle.putString("review_count", it) }
    itemScore?.let { bundle.putString("item_score", it) }

    return bundle
}

/**
 * Product card mapping. A null stock becomes 0, and a price string that cannot be parsed becomes
 * 0.0. The discount parses the price again without that default, so getDiscount can receive null
 * for either side. A missing skuId leaves variant as "", which setSkuIfIsEmpty can still fill.
 */
fun ProductCardDTO.toFirebaseProductModel(
    itemListId: String? = null,
    itemListName: String? = null,
    index: Int? = null
): FirebaseProductModel =
    FirebaseProductModel(
        itemId = id.toString(),
        stock = stock ?: 0,
        price = price.convertStringPriceToDouble() ?: 0.0,
        name = title,
        affiliation = sellerName,
        variant = skuId?.toString() ?: "",
        brand = productBrand,
        discount = FirebaseEventHelper.getDiscount(
            price.convertStringPriceToDouble(),
            displayPrice.convertStringPriceToDouble()
        ),
        itemListId = itemListId,
        itemListName = itemListName,
        index = index,
    )

fun ProductListingItemDTO.toFirebaseProductModel(
    itemListId: String? = null,
    itemListName: String? = null,
    index: Int? = null
): FirebaseProductModel =
    FirebaseProductModel(
        itemId = id.toString(),
        stock = stock,
        price = price.toString().toDoubleOrNull() ?: 0.0,
        name = title,
        itemGroupId = groupId.toString(),
        category = categoryNames?.getOrNull(0),
        category2 = categoryNames?.getOrNull(1),
        category3 = categoryNames?.getOrNull(2),
        category4 = categoryNames?.getOrNull(3),
        category5 = categoryNames?.getOrNull(4),
        affiliation = sellerNickName,
        variant = skuId?.toString() ?: "",
        brand = brand,
        quantity = 1,
        discount = FirebaseEventHelper.getDiscount(
            price?.toDouble(),
            displayPrice.toDouble()
        ),
        itemListId = itemListId,
        itemListName = itemListName,
        index = index
    )

/**
 * Home page deal mapping. The numeric price and displayPrice are used as they are, and stock is
 * converted with toInt. quantity is fixed at 1 and no category fields are set.
 */
fun HomePageShockingDealProduct.toFirebaseProductModel(
    itemListId: String? = null,
    itemListName: String? = null,
    index: Int? = null
): FirebaseProductModel =
    FirebaseProductModel(
        itemId = id.toString(),
        stock = stock.toInt(),
        price = price,
        name = title,
        affiliation = sellerNickName,
        variant = skuId?.toString() ?: "",
        brand = brand,
        discount = FirebaseEventHelper.getDiscount(
            price,
            displayPrice
        ),
        quantity = 1,
        itemListId = itemListId,
        itemListName = itemListName,
        index = index
    )

/**
 * @param categoryNames fallback category names, used where the breadcrumb has no category at that level
 * */
fun ProductDTO.toFirebaseProductModel(
    itemListId: String? = null,
    itemListName: String? = null,
    index: Int? = null,
    categoryNames: List<String>? = null
): FirebaseProductModel =
    FirebaseProductModel(
        itemId = id.toString(),
        stock = stock,
        itemGroupId = groupId.toString(),
        pimsId = defaultPimsId.toString(),
        price = priceFloat,
        affiliation = seller?.nickName,
        variant = defaultSkuId?.toString() ?: "",
        name = title,
        brand = productBrand,
        category = breadcrumb?.reversed()?.getOrNull(0)?.name ?: categoryNames?.getOrNull(0),
        category2 = breadcrumb?.reversed()?.getOrNull(1)?.name ?: categoryNames?.getOrNull(1),
        category3 = breadcrumb?.reversed()?.getOrNull(2)?.name ?: categoryNames?.getOrNull(2),
        category4 = breadcrumb?.reversed()?.getOrNull(3)?.name ?: categoryNames?.getOrNull(3),
        category5 = breadcrumb?.reversed()?.getOrNull(4)?.name ?: categoryNames?.getOrNull(4),
        discount = FirebaseEventHelper.getDiscount(priceFloat, displayPriceNumber?.toDouble()),
        quantity = 1,
        itemListId = itemListId,
        itemListName = itemListName,
        index = index
    )

/**
 * @param categoryNames fallback category names, used where the breadcrumb has no category at that level
 * */
fun ProductDTO.toFirebaseProductModel(
    itemListId: String? = null,
    itemListName: String? = null,
    index: Int? = null,
    quantity: Int = 1,
    categoryNames: List<String>? = null,
    itemScore: String? = null
): FirebaseProductModel =
    FirebaseProductModel(
        itemId = id.toString(),
        stock = stock,
        itemGroupId = groupId.toString(),
        pimsId = defaultPimsId.toString(),
        price = priceFloat,
        affiliation = seller?.nickName,
        variant = defaultSkuId?.toString() ?: "",
        name = title,
        brand = productBrand,
        category = breadcrumb?.reversed()?.getOrNull(0)?.name ?: categoryNames?.getOrNull(0),
        category2 = breadcrumb?.reversed()?.getOrNull(1)?.name ?: categoryNames?.getOrNull(1),
        category3 = breadcrumb?.reversed()?.getOrNull(2)?.name ?: categoryNames?.getOrNull(2),
        category4 = breadcrumb?.reversed()?.getOrNull(3)?.name ?: categoryNames?.getOrNull(3),
        category5 = breadcrumb?.reversed()?.getOrNull(4)?.name ?: categoryNames?.getOrNull(4),
        discount = FirebaseEventHelper.getDiscount(priceFloat, displayPriceNumber?.toDouble()),
        quantity = quantity,
        itemListId = itemListId,
        itemListName = itemListName,
        index = index,
        reviewSummarization = (reviewSummarize?.isSummarized() == true).toString(),
        reviewCount = commentCount,
        itemScore = itemScore
    )

/**
 * Analytics product DTO mapping. Price, categories and quantity are copied straight from the DTO,
 * and the discount compares price with finalPrice. For itemListName, a trimmed subChannel wins
 * when it is non-empty and not "Unknown" in any letter case. So " Search " gives "Search", while
 * "" or "unknown" fall back to the itemListName argument.
 */
fun GoogleAnalyticsProductDTO.toFirebaseProductModel(
    itemListId: String? = null,
    itemListName: String? = null,
    index: Int? = null
): FirebaseProductModel =
    FirebaseProductModel(
        itemId = productId.toString(),
        itemGroupId = groupId.toString(),
        pimsId = pimsId.toString(),
        price = price,
        affiliation = affiliation,
        variant = sku?.toString() ?: "",
        name = name,
        brand = productBrand,
        category = category1,
        category2 = category2,
        category3 = category3,
        category4 = category4,
        category5 = category5,
        discount = FirebaseEventHelper.getDiscount(price, finalPrice),
        quantity = quantity,
        itemListId = itemListId,
        itemListName = subChannel?.trim()?.let { ch ->
            if (ch.isEmpty() || ch.equals("Unknown", ignoreCase = true)) {
                // Returning null here makes the elvis operator below choose the caller's
                // itemListName.
                null
            } else {
                ch
            }
        } ?: itemListName,
        index = index
    )

/**
 * Mapping from an analytics DTO whose price and discount are strings, both parsed with
 * convertStringPriceToDouble. The discount field is parsed directly rather than computed. Unlike
 * the sub channel rule, the arguments win here: the DTO's own list id and name are used only when
 * the caller passes null. quantity stays null, and is then absent from the bundle, unless the
 * caller passes one.
 */
fun GoogleAnalyticsDTO.toFirebaseProductModel(
    itemListId: String? = null,
    itemListName: String? = null,
    index: Int? = null,
    quantity: Int? = null
): FirebaseProductModel =
    FirebaseProductModel(
        itemId = itemId.toString(),
        itemGroupId = itemGroupId.toString(),
        pimsId = pimsId.toString(),
        price = price.convertStringPriceToDouble(),
        affiliation = affiliation,
        variant = itemVariant?.toString() ?: "",
        name = itemName,
        brand = itemBrand,
        category = category,
        category2 = category2,
        category3 = category3,
        category4 = category4,
        category5 = category5,
        discount = discount.convertStringPriceToDouble(),
        quantity = quantity,
        itemListId = itemListId ?: this.itemListId,
        itemListName = itemListName ?: this.itemListName,
        index = index
    )

/**
 * Wishlist mapping. finalPrice is the reported price, and the discount compares it with
 * displayPrice, both parsed from strings. The wishlist item carries no category data, so
 * categories come only from the categoryNames argument, first five in order. The variant is the id
 * of skuDTO when present.
 */
fun WishListProductDTO.toFirebaseProductModel(
    itemListId: String? = null,
    itemListName: String? = null,
    index: Int? = null,
    categoryNames: List<String>? = null
): FirebaseProductModel =
    FirebaseProductModel(
        itemId = id.toString(),
        price = finalPrice.convertStringPriceToDouble(),
        name = title,
        affiliation = sellerName,
        variant = skuDTO?.id?.toString() ?: "",
        brand = productBrand,
        category = categoryNames?.getOrNull(0),
        category2 = categoryNames?.getOrNull(1),
        category3 = categoryNames?.getOrNull(2),
        category4 = categoryNames?.getOrNull(3),
        category5 = categoryNames?.getOrNull(4),
        discount = FirebaseEventHelper.getDiscount(
            finalPrice.convertStringPriceToDouble(),
            displayPrice.convertStringPriceToDouble()
        ),
        quantity = 1,
        itemListId = itemListId,
        itemListName = itemListName,
        index = index
    )

/**
 * Gift product mapping. It has no brand, categories or stock, so those keys are left out of the
 * bundle. quantity is fixed at 1.
 */
fun GiftProductDTO.toFirebaseProductModel(
    itemListId: String? = null,
    itemListName: String? = null,
    index: Int? = null
): FirebaseProductModel =
    FirebaseProductModel(
        itemId = id.toString(),
        price = price.convertStringPriceToDouble(),
        affiliation = sellerNickName,
        variant = skuId?.toString() ?: "",
        name = title,
        discount = FirebaseEventHelper.getDiscount(
            price.convertStringPriceToDouble(),
            displayPrice.convertStringPriceToDouble()
        ),
        quantity = 1,
        itemListId = itemListId,
        itemListName = itemListName,
        index = index
    )

/**
 * Basket tab mapping. The reported price is discountedPrice, and the discount compares it with
 * displayPrice. Categories are read from breadcrumb in its stored order. This differs from the
 * ProductDTO-based mappings, which read their breadcrumb reversed.
 */
fun BasketTabProductModel.toFirebaseProductModel(
    itemListId: String? = null,
    itemListName: String? = null,
    index: Int? = null
): FirebaseProductModel =
    FirebaseProductModel(
        itemId = productId.toString(),
        price = discountedPrice.convertStringPriceToDouble(),
        affiliation = sellerNickName,
        variant = skuId?.toString() ?: "",
        name = title,
        brand = itemBrand,
        category = this.breadcrumb?.getOrNull(0),
        category2 = this.breadcrumb?.getOrNull(1),
        category3 = this.breadcrumb?.getOrNull(2),
        category4 = this.breadcrumb?.getOrNull(3),
        category5 = this.breadcrumb?.getOrNull(4),
        discount = FirebaseEventHelper.getDiscount(
            discountedPrice.convertStringPriceToDouble(),
            displayPrice.convertStringPriceToDouble()
        ),
        quantity = 1,
        itemListId = itemListId,
        itemListName = itemListName,
        index = index
    )

/**
 * Other sellers mapping. Price and displayPrice are parsed from strings for the price and
 * discount. quantity is fixed at 1, and brand and categories are not set.
 */
fun OtherSellersProductModel.toFirebaseProductModel(
    itemListId: String? = null,
    itemListName: String? = null,
    index: Int? = null
): FirebaseProductModel =
    FirebaseProductModel(
        itemId = productId.toString(),
        price = price.convertStringPriceToDouble(),
        affiliation = sellerNickName,
        variant = skuId?.toString() ?: "",
        name = title,
        discount = FirebaseEventHelper.getDiscount(
            price.convertStringPriceToDouble(),
            displayPrice.convertStringPriceToDouble()
        ),
        quantity = 1,
        itemListId = itemListId,
        itemListName = itemListName,
        index = index
    )

/**
 * Order item mapping. sellerNickName has no default and comes first, so positional callers must
 * pass it before the list context. The price is orderItemAmount parsed from a string. No discount,
 * brand or category is set, and quantity comes from the order item.
 */
fun OrderItem.toFirebaseProductModel(
    sellerNickName: String?,
    itemListId: String? = null,
    itemListName: String? = null,
    index: Int? = null
): FirebaseProductModel =
    FirebaseProductModel(
        itemId = productId.toString(),
        price = orderItemAmount.convertStringPriceToDouble(),
        affiliation = sellerNickName,
        variant = sku?.id?.toString() ?: "",
        name = productTitle,
        quantity = quantity,
        itemListId = itemListId,
        itemListName = itemListName,
        index = index
    )

/**
 * Listing entry mapping that carries only identity, label, seller, list context and a fixed
 * quantity of 1. Without a price it produces no PRICE or DISCOUNT keys, only the unconditional
 * CURRENCY.
 */
fun ListingItems.toFirebaseProductModel(
    itemListId: String? = null,
    itemListName: String? = null,
    index: Int? = null
): FirebaseProductModel =
    FirebaseProductModel(
        itemId = id.toString(),
        quantity = 1,
        name = itemLabel,
        affiliation = sellerNickname,
        itemListId = itemListId,
        itemListName = itemListName,
        index = index
    )

/**
 * Order line mapping through its nested product. The breadcrumb is reversed, so its last entry
 * becomes category. For example, [A, B, C] gives category C, category2 B and category3 A, leaving
 * levels 4 and 5 null. The price is the product's displayPriceNumber. The discount compares the
 * parsed product price with that display price, defaulting either side to 0.0 when missing.
 */
fun OrderItemDTO.toFirebaseProductModel(
    itemListId: String? = null,
    itemListName: String? = null,
    index: Int? = null
): FirebaseProductModel =
    FirebaseProductModel(
        itemId = product?.id.toString(),
        itemGroupId = product?.groupId.toString(),
        pimsId = product?.defaultPimsId.toString(),
        price = product?.displayPriceNumber?.toDouble() ?: 0.0,
        affiliation = product?.seller?.nickName,
        variant = sku?.id.toString(),
        name = product?.title,
        brand = product?.productBrand,
        category = product?.breadcrumb?.reversed()?.getOrNull(0)?.name,
        category2 = product?.breadcrumb?.reversed()?.getOrNull(1)?.name,
        category3 = product?.breadcrumb?.reversed()?.getOrNull(2)?.name,
        category4 = product?.breadcrumb?.reversed()?.getOrNull(3)?.name,
        category5 = product?.breadcrumb?.reversed()?.getOrNull(4)?.name,
        discount = FirebaseEventHelper.getDiscount(
            product?.price?.convertStringPriceToDouble() ?: 0.0,
            product?.displayPriceNumber?.toDouble() ?: 0.0,
        ),
        quantity = quantity,
        itemListId = itemListId,
        itemListName = itemListName,
        index = index
    )

/**
 * Cart line mapping. The price is discountPrice, and the discount compares discountPrice with
 * finalPrice, each defaulting to 0.0 when absent or unparseable. The seller comes from the
 * sellerName argument rather than the product. Categories use the reversed breadcrumb, and
 * itemListName follows the same sub channel rule as the analytics product DTO mapping.
 */
fun CartItemDTO.toFirebaseProductModel(
    itemListId: String? = null,
    itemListName: String? = null,
    index: Int? = null,
    sellerName: String? = null
): FirebaseProductModel =
    FirebaseProductModel(
        itemId = product?.id.toString(),
        itemGroupId = product?.groupId.toString(),
        pimsId = product?.defaultPimsId.toString(),
        price = discountPrice?.convertStringPriceToDouble() ?: 0.0,
        affiliation = sellerName,
        variant = sku?.id.toString(),
        name = product?.title,
        brand = product?.productBrand,
        category = product?.breadcrumb?.reversed()?.getOrNull(0)?.name,
        category2 = product?.breadcrumb?.reversed()?.getOrNull(1)?.name,
        category3 = product?.breadcrumb?.reversed()?.getOrNull(2)?.name,
        category4 = product?.breadcrumb?.reversed()?.getOrNull(3)?.name,
        category5 = product?.breadcrumb?.reversed()?.getOrNull(4)?.name,
        discount = FirebaseEventHelper.getDiscount(
            discountPrice?.convertStringPriceToDouble() ?: 0.0,
            finalPrice?.convertStringPriceToDouble() ?: 0.0,
        ),
        quantity = quantity,
        itemListId = itemListId,
        itemListName = subChannel?.trim()?.let { ch ->
            if (ch.isEmpty() || ch.equals("Unknown", ignoreCase = true)) {
                // A blank or "Unknown" sub channel maps to null so the itemListName argument is
                // used instead.
                null
            } else {
                ch
            }
        } ?: itemListName,
        index = index
    )
