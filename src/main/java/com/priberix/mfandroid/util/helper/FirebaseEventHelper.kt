/*
 * Builds Firebase Analytics events for product, cart, checkout, refund, coupon, login and address
 * actions, and reports deep link errors to Crashlytics. Most send methods turn a domain DTO into a
 * FirebaseProductModel and then a Bundle through extension functions, add event-level parameters
 * in a ParametersBuilder, and log the result on the FirebaseAnalytics instance for the given
 * Context. The helpers roundTo, getPriceTwoDecimal and getDiscount produce the monetary VALUE and
 * DISCOUNT numbers. The only mutable state is the last event name and parameter list, which only
 * sendFirebaseEvent reads and writes to drop an immediate repeat. No call order is required
 * between the other methods.
 */
package com.priberix.mfandroid.util.helper

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.priberix.mfandroid.extension.toItemStockStatus
import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.FirebaseParamModel
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsDTO
import com.priberix.mfandroid.mdomains.dto.order.detail.OrderDetailDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.search.SearchQueryLogParams
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.firebaseanalytics.FirebaseProductModel
import com.priberix.mfandroid.util.firebaseanalytics.convertStringPriceToDouble
import com.priberix.mfandroid.util.firebaseanalytics.setSkuIfIsEmpty
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Singleton object, so previousParams and previousEventName are one shared copy for every caller
 * in the process, kept until the process ends.
 */
object FirebaseEventHelper {

    // Last parameter list sent by sendFirebaseEvent, used to skip repeated events
    private var previousParams: List<FirebaseParamModel>? = emptyList()
    /**
     * Starts as null, and eventName is a non-null String, so the very first sendFirebaseEvent call
     * never matches and is always logged.
     */
    private var previousEventName: String? = null
    /**
     * Short code constants for list or source names; within this object only DEAL_POP_UP and
     * HOMEPAGE are read, and the others are not used here.
     */
    const val PROMOTION = "pro"
    const val SEARCH = "sr"
    const val MERCHANT = "merchant"
    const val CAMPAIGN = "camp"
    const val CATEGORY = "cat"
    const val WIDGET = "widget"
    const val FAVORITES = "favorites"
    /**
     * Used both as the item list name stamped on every item bundle and as the event-level list
     * name in the pop-up events below.
     */
    const val DEAL_POP_UP = "deal_pop_up"
    const val HOMEPAGE = "Homepage"
    const val DAILY_DEALS = "daily deals"

    /**
     * Scales by ten to the given power, rounds to the nearest Int and scales back. For example
     * 4.126 with 2 digits gives factor 100, then 412.6, then 413, then 4.13. roundToInt rounds
     * ties toward positive infinity. As a member extension it can only be called inside this
     * object or within a scope that has this object as receiver.
     */
    fun Double.roundTo(numFractionDigits: Int): Double {
        val factor = 10.0.pow(numFractionDigits)
        return (this * factor).roundToInt() / factor
    }

    /**
     * Returns 0.0 for a null price and otherwise the price rounded to two decimals through
     * roundTo. Every computed VALUE parameter in this object goes through it except the
     * begin-checkout, view-cart and refund totals, which are sent as converted.
     */
    fun getPriceTwoDecimal(price: Double?): Double {
        var safePrice = 0.0
        try {
            if (price != null) {
                safePrice = price.roundTo(2).toDouble()
            }
        } catch (e: NumberFormatException) {
        }
        return safePrice
    }

    /**
     * The overridden toString values, not the constant names, are what login and sign-up events
     * put in the METHOD parameter, so renaming a constant does not change what is logged.
     */
    enum class SendLoginAndSignUpType {
        REGULAR {
            override fun toString() = "Regular"
        },
        FACEBOOK {
            override fun toString() = "Facebook"
        },
        GOOGLE {
            override fun toString() = "Google"
        }
    }

    /**
     * Each constant's toString returns the lowercase text that goes into analytics. The fail
     * events below take failCause as a plain String, so this enum only matters where a caller
     * turns a value into that String.
     */
    enum class SignUpFailType {
        NAME_FAIL {
            override fun toString() = "name_fail"
        },
        MISSING_EMAIL {
            override fun toString() = "missing_email"
        },
        INVALID_PHONENUMBER {
            override fun toString() = "invalid_phonenumber"
        },
        PASSWORD_FAIL {
            override fun toString() = "password_fail"
        },
        CONTRACT_UNCHEKED {
            override fun toString() = "contract_unchecked"
        },
        INVALID_CODE {
            override fun toString() = "invalid_code"
        }
    }

    /**
     * Logs a SCREEN_VIEW with the class's simple name as the screen name and its fully qualified
     * name as the screen class. For a class com.x.HomeActivity that gives "HomeActivity" and
     * "com.x.HomeActivity".
     */
    fun logScreen(context: Context, clazz: Class<*>) {
        try {
            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, clazz.simpleName)
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, clazz.name)
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        } catch (e: Exception) {
            // Any exception from building or logging is swallowed here and only its message goes
            // to the app logger, so a failure never reaches the caller.
            L.e(e.message)
        }
    }

    fun logSearchQuery(context: Context, params: SearchQueryLogParams) {
        try {
            // A null promotionIds list becomes an empty string, and a list such as [12, 7] becomes
            // "12, 7". The other values go into the bundle as they are, including null.
            val bundle = bundleOf(
                FirebaseAnalytics.Param.SEARCH_TERM to params.keyword,
                FirebaseAnalytics.Param.PROMOTION_ID to (params.promotionIds
                    ?: listOf()).joinToString(separator = ", "),
                "campaign_name" to params.campaignName,
                "pdp_button_name" to params.pdpButtonName,
                FirebaseAnalytics.Param.ITEM_LIST_NAME to params.itemListName
            )
            FirebaseAnalytics.getInstance(context)
                .logEvent(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, bundle)
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    /**
     * Select-item event for a product detail DTO. The list name is passed into the item model,
     * then read back from the item bundle to repeat it at event level.
     */
    @JvmStatic
    fun sendSelectItemEvent(context: Context, product: ProductDTO, itemLisName: String) {
        val item = product.toFirebaseProductModel(itemListName = itemLisName).toBundle()
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_ITEM,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
                // The event-level ITEM_LIST_NAME is added only when the item bundle holds a
                // non-null String under that key.
                item.getString(FirebaseAnalytics.Param.ITEM_LIST_NAME)
                    ?.let { param(FirebaseAnalytics.Param.ITEM_LIST_NAME, it) }
            }.bundle)
    }

    /**
     * Looks up the item whose itemId equals id. When the list is null, id has no match or the
     * conversion gives null, nothing is logged.
     */
    @JvmStatic
    fun sendSelectItemEvent(context: Context, list: List<GoogleAnalyticsDTO>?, id: Long?) {
        val item =
            list?.firstOrNull { it.itemId == id }?.toFirebaseProductModel()?.toBundle()
        if (item != null) {
            FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_ITEM,
                ParametersBuilder().apply {
                    param(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
                    item.getString(FirebaseAnalytics.Param.ITEM_LIST_NAME)
                        ?.let { param(FirebaseAnalytics.Param.ITEM_LIST_NAME, it) }
                }.bundle)
        }
    }

    /**
     * Add-to-cart for an item chosen by id from a GoogleAnalyticsDTO list. count affects only the
     * event VALUE, because no quantity is passed into the item model.
     */
    @JvmStatic
    fun sendAddToCartEvent(
        context: Context,
        list: List<GoogleAnalyticsDTO>?,
        id: Long?,
        count: Int,
        itemListName: String
    ) {
        val item =
            list?.firstOrNull { it.itemId == id }?.toFirebaseProductModel(
                itemListName = itemListName
            )?.toBundle()
        if (item != null) {
            FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.ADD_TO_CART,
                ParametersBuilder().apply {
                    param(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
                    param(FirebaseAnalytics.Param.CURRENCY, "TRY")
                    // VALUE is count times the item's unit PRICE minus its DISCOUNT, both read
                    // back from the item bundle, rounded to two decimals. With count 2, price 50.0
                    // and discount 5.0 this gives 2 × 45.0 = 90.0. Bundle.getDouble returns 0.0
                    // for a missing key.
                    param(
                        FirebaseAnalytics.Param.VALUE,
                        getPriceTwoDecimal(
                            count.toDouble() * (item.getDouble(FirebaseAnalytics.Param.PRICE) - item.getDouble(
                                FirebaseAnalytics.Param.DISCOUNT
                            ))
                        )
                    )
                }.bundle)
        }
    }

    /**
     * Same lookup and VALUE formula as the add-to-cart variant, but count is also passed into the
     * model as quantity, so the item bundle carries it.
     */
    @JvmStatic
    fun sendRemoveFromCartEvent(
        context: Context,
        list: List<GoogleAnalyticsDTO>?,
        id: Long?,
        count: Int,
        itemListName: String
    ) {
        val item =
            list?.firstOrNull { it.itemId == id }?.toFirebaseProductModel(
                quantity = count,
                itemListName = itemListName
            )?.toBundle()
        if (item != null) {
            FirebaseAnalytics.getInstance(context)
                .logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, ParametersBuilder().apply {
                    param(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
                    param(FirebaseAnalytics.Param.CURRENCY, "TRY")
                    param(
                        FirebaseAnalytics.Param.VALUE,
                        getPriceTwoDecimal(
                            count.toDouble() * (item.getDouble(FirebaseAnalytics.Param.PRICE) - item.getDouble(
                                FirebaseAnalytics.Param.DISCOUNT
                            ))
                        )
                    )
                }.bundle)
        }
    }

    /**
     * Remove-from-cart for several items at once, with the VALUE summed over all of them.
     */
    @JvmStatic
    fun sendRemoveFromCartEvent(
        context: Context,
        googleAnalytics: List<GoogleAnalyticsDTO>?,
        itemListName: String
    ) {
        // A null list logs nothing. An empty list still logs an event, with no items and VALUE
        // 0.0.
        if (googleAnalytics != null) {
            val items = arrayListOf<Bundle>()
            var totalValue = 0.0
            googleAnalytics.forEach { product ->
                items.add(product.toFirebaseProductModel(itemListName = itemListName).toBundle())
                // Each product adds quantity × (price − discount), with a null quantity or a null
                // converted price or discount taken as 0. With quantity 3, price 10.0 and discount
                // 2.5, the product adds 22.5.
                totalValue += (product.quantity ?: 0).toDouble() *
                    ((product.price.convertStringPriceToDouble() ?: 0.0) -
                        (product.discount.convertStringPriceToDouble() ?: 0.0))
            }
            FirebaseAnalytics.getInstance(context)
                .logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, ParametersBuilder().apply {
                    param(FirebaseAnalytics.Param.ITEMS, items.toTypedArray())
                    param(FirebaseAnalytics.Param.CURRENCY, "TRY")
                    param(FirebaseAnalytics.Param.VALUE, getPriceTwoDecimal(totalValue))
                }.bundle)
        }
    }

    /**
     * Begin-checkout event built from the whole cart response. VALUE is the cart's total cost
     * rather than a sum over the items sent.
     */
    @JvmStatic
    fun sendBeginCheckoutEvent(context: Context, shoppingCartDTO: ShoppingCartResponse) {
        val cartItems = arrayListOf<Bundle>()
        // Walks seller groups, then their item groups, then both plain cart items and the items
        // inside bundle cart items. Each collected item is tagged with its seller group's
        // nickname.
        shoppingCartDTO.sellerCartItemGroups?.forEach { sellerCartItemGroup ->
            sellerCartItemGroup.cartItemGroups?.forEach { cartItemGroup ->
                cartItemGroup.cartItems?.forEach { cartItem ->
                    if (cartItem.selected && !cartItem.cartItemClosed) {
                        cartItems.add(
                            cartItem.toFirebaseProductModel(
                                sellerName = sellerCartItemGroup.seller?.nickName
                            ).toBundle()
                        )
                    }
                }
                // Items inside bundles pass the same selected and not-closed test and are added to
                // the same flat list as plain items.
                cartItemGroup.bundleCartItems?.forEach { bundleCartItem ->
                    bundleCartItem.cartItems?.forEach { cartItem ->
                        if (cartItem.selected && !cartItem.cartItemClosed) {
                            cartItems.add(
                                cartItem.toFirebaseProductModel(
                                    sellerName = sellerCartItemGroup.seller?.nickName
                                ).toBundle()
                            )
                        }
                    }
                }
            }
        }
        FirebaseAnalytics.getInstance(context)
            .logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.CURRENCY, "TRY")
                // Uses totalCost. When the amount info, the total or its conversion is null, VALUE
                // falls back to 0.0.
                param(
                    FirebaseAnalytics.Param.VALUE,
                    shoppingCartDTO.shoppingCartAmountInfo?.totalCost?.convertStringPriceToDouble()
                        ?: 0.0
                )
                param(FirebaseAnalytics.Param.ITEMS, cartItems.toTypedArray())
            }.bundle)
    }

    /**
     * Same traversal and filter as sendBeginCheckoutEvent, but the response may be null, which
     * logs a VIEW_CART with no items and VALUE 0.0.
     */
    @JvmStatic
    fun sendViewCartEvent(context: Context, shoppingCartDTO: ShoppingCartResponse?) {
        val cartItems = arrayListOf<Bundle>()
        shoppingCartDTO?.sellerCartItemGroups?.forEach { sellerCartItemGroup ->
            sellerCartItemGroup.cartItemGroups?.forEach { cartItemGroup ->
                cartItemGroup.cartItems?.forEach { cartItem ->
                    if (cartItem.selected && !cartItem.cartItemClosed) {
                        cartItems.add(
                            cartItem.toFirebaseProductModel(
                                sellerName = sellerCartItemGroup.seller?.nickName
                            ).toBundle()
                        )
                    }
                }
                cartItemGroup.bundleCartItems?.forEach { bundleCartItem ->
                    bundleCartItem.cartItems?.forEach { cartItem ->
                        if (cartItem.selected && !cartItem.cartItemClosed) {
                            cartItems.add(
                                cartItem.toFirebaseProductModel(sellerName = sellerCartItemGroup.seller?.nickName)
                                    .toBundle()
                            )
                        }
                    }
                }
            }
        }
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.VIEW_CART,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.CURRENCY, "TRY")
                // Unlike begin-checkout, VALUE here is the total after discount.
                param(
                    FirebaseAnalytics.Param.VALUE,
                    shoppingCartDTO?.shoppingCartAmountInfo?.totalCostAfterDiscount?.convertStringPriceToDouble()
                        ?: 0.0
                )
                param(FirebaseAnalytics.Param.ITEMS, cartItems.toTypedArray())
            }.bundle)
    }

    /**
     * Refund event for one order item, matched by orderItemId inside the order's nested groups.
     */
    @JvmStatic
    fun sendRefundEvent(context: Context, order: OrderDetailDTO, orderItemId: Long?) {
        val items = mutableListOf<Bundle>()
        order.sellerProductItemGroups?.forEach { sellerProductItemGroup ->
            sellerProductItemGroup.productItemGroups?.forEach { productItemGroup ->
                productItemGroup.productOrders?.firstOrNull { it.orderItemId == orderItemId }
                    ?.toFirebaseProductModel()?.toBundle()?.let {
                    items.add(it)
                }
            }
        }
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.REFUND,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.ITEMS, items.toTypedArray())
                param(FirebaseAnalytics.Param.CURRENCY, "TRY")
                // VALUE is the whole order's totalAmount, not the price of the matched item alone,
                // and it falls back to 0.0 when the conversion gives null.
                param(
                    FirebaseAnalytics.Param.VALUE,
                    order.totalAmount.convertStringPriceToDouble() ?: 0.0
                )
                param(FirebaseAnalytics.Param.TRANSACTION_ID, order.orderNumber.toString())
                // Fixed affiliation string, sent on every refund event.
                param(FirebaseAnalytics.Param.AFFILIATION, "n11")
            }.bundle)
    }

    /**
     * Select-item event for a listing entry, which adds price, stock and discount details at event
     * level.
     */
    @JvmStatic
    fun sendSelectItemEvent(
        context: Context,
        product: ProductListingItemDTO,
        index: Int,
        itemListName: String,
        pageType: String?
    ) {
        // displayPrice is treated as the current price and price as the old one; the pair feeds
        // both VALUE and DISCOUNT.
        val currentPrice = product.displayPrice.toDouble()
        val oldPrice = product.price?.toDouble()
        // The item position is index + 1, so index 0 is reported as position 1.
        val item = product.toFirebaseProductModel(index = index + 1, itemListName = itemListName)
            .toBundle()
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_ITEM,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
                param(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)
                param(FirebaseAnalytics.Param.CURRENCY, "TRY")
                param(FirebaseAnalytics.Param.VALUE, getPriceTwoDecimal(currentPrice))
                param(
                    "item_stock",
                    product.stock.toItemStockStatus()
                )
                // DISCOUNT is sent as a Double here. With old price 120.0 and current 99.99 it is
                // 20.01.
                param(
                    FirebaseAnalytics.Param.DISCOUNT,
                    getDiscount(oldPrice, currentPrice)
                )
                // A null pageType is sent as the text "null", because Kotlin's toString on a null
                // reference returns that text.
                param("page_type", pageType.toString())
                // item_group_id is added only when groupId is not null, as its Long value in text
                // form.
                product.groupId?.let { param("item_group_id", it.toLong().toString()) }
            }.bundle)
    }

    /**
     * Returns price minus displayPrice rounded to two decimals, with each null taken as 0.0. For
     * 120.0 and 99.99 that is 20.01. A null price with any positive displayPrice gives a negative
     * difference, which the next step turns into 0.0.
     */
    fun getDiscount(price: Double?, displayPrice: Double?): Double {
        return try {
            val discount = ((price ?: 0.0) - (displayPrice ?: 0.0)).roundTo(2).toDouble()
            // Negative differences, such as a display price above the list price, are clamped to
            // 0.0, so DISCOUNT never goes below zero.
            if (discount < 0) 0.0 else discount
        } catch (e: NumberFormatException) {
            0.0
        }
    }

    /**
     * Add-to-cart from a listing entry. pageType defaults to null, so callers may leave it out.
     */
    @JvmStatic
    fun sendAddToCartEvent(
        context: Context,
        product: ProductListingItemDTO,
        skuId: Long?,
        itemListName: String,
        pageType: String? = null
    ) {
        // skuId is passed through setSkuIfIsEmpty on the model before bundling, so it can end up
        // on the item bundle.
        val item = product.toFirebaseProductModel(
            itemListName = itemListName
        ).setSkuIfIsEmpty(skuId = skuId).toBundle()

        FirebaseAnalytics.getInstance(context)
            .logEvent(FirebaseAnalytics.Event.ADD_TO_CART, ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
                // VALUE is a single unit's display price. No quantity takes part in it.
                param(FirebaseAnalytics.Param.VALUE, getPriceTwoDecimal(product.displayPrice.toDouble()))
                // Unlike sendSelectItemEvent for listings, page_type is left out entirely when
                // pageType is null, instead of being sent as "null".
                pageType?.let { param("page_type",pageType) }
                param(FirebaseAnalytics.Param.CURRENCY, "TRY")
                param("item_stock", product.stock.toItemStockStatus())
                param(
                    FirebaseAnalytics.Param.DISCOUNT,
                    getDiscount(product.price?.toDouble(), product.displayPrice.toDouble())
                )
                product.groupId?.let { param("item_group_id", it.toLong().toString()) }
            }.bundle)
    }

    /**
     * Add-to-cart from the product detail screen, carrying the most event-level fields of any
     * add-to-cart variant.
     */
    fun sendAddToCartFirebaseAnalytics(
        context: Context,
        product: ProductDTO,
        itemListName: String,
        fromDynamicComponent: String,
        pdpButtonName: String,
        sellerId: Long?,
        promotionId: String?,
        skuId: Long?,
        fromSkuModal: Boolean,
        pimsId: Long?,
        pageType: String?,
        itemScore: String?
    ) {
        // itemScore goes into the item model, and skuId is applied with setSkuIfIsEmpty, as in the
        // listing variant.
        val item = product.toFirebaseProductModel(
            itemListName = itemListName,
            itemScore = itemScore,
        ).setSkuIfIsEmpty(skuId = skuId).toBundle()
        FirebaseAnalytics.getInstance(context)
            .logEvent(FirebaseAnalytics.Event.ADD_TO_CART, ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
                // VALUE uses displayPriceNumber. A null value becomes 0.0 through
                // getPriceTwoDecimal.
                param(
                    FirebaseAnalytics.Param.VALUE,
                    getPriceTwoDecimal(product.displayPriceNumber?.toDouble())
                )
                param(FirebaseAnalytics.Param.CURRENCY, "TRY")
                pageType?.let {
                    param("page_type", pageType)
                }
                // area tells whether the add came from the SKU modal ("pdp-sku modal") or the page
                // itself ("pdp").
                param("area", if(fromSkuModal) "pdp-sku modal" else "pdp")
                // The event-level list name prefers fromDynamicComponent over itemListName, while
                // the item bundle keeps itemListName, so the two can differ.
                param(
                    FirebaseAnalytics.Param.ITEM_LIST_NAME,
                    resolveItemListName(fromDynamicComponent, itemListName)
                )
                param("pdp_button_name", pdpButtonName)
                // A null sellerId is sent as the text "null".
                param("seller_id", sellerId.toString())
                promotionId?.let { param(FirebaseAnalytics.Param.PROMOTION_ID, it) }
                param("item_stock", product.stock.toItemStockStatus())
                // DISCOUNT is sent as the String form of the number here, for example "20.01", not
                // as the Double used by the listing events.
                param(
                    FirebaseAnalytics.Param.DISCOUNT,
                    getDiscount(
                        product.priceFloat,
                        product.displayPriceNumber?.toDouble()
                    ).toString()
                )
                // item_pims_id and item_group_id are only added when their source is not null.
                pimsId?.let { param("item_pims_id", pimsId.toString()) }
                product.groupId?.let {
                    param(
                        "item_group_id",
                        it.toLong().toString()
                    )
                }
            }.bundle)
    }

    /**
     * Generic event sender driven by key and value pairs. It takes no Context and gets the
     * application context from NApplication instead.
     */
    fun sendFirebaseEvent(
        eventName: String,
        params: List<FirebaseParamModel>? = null
    ) {
        // Events are deduplicated by event name and parameter list, so a second event with the
        // same name and params as the previous call is skipped. Two calls with the same name and
        // null params in a row also match, so only the first of them is logged.
        if (previousEventName != eventName || previousParams != params) {

            val context = NApplication.getAppContext()
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = ParametersBuilder()

            // Entries with an empty value are dropped from the bundle, but the repeat check above
            // compares the full list. Two lists that differ only in empty-valued entries therefore
            // count as different, even though their bundles are the same.
            params?.let { list ->
                if (list.isNotEmpty()) {
                    list.forEach { firebaseParamModel ->
                        if (firebaseParamModel.value.isNotEmpty()) {
                            bundle.param(firebaseParamModel.key, firebaseParamModel.value)
                        }
                    }
                }
            }
            firebaseAnalytics.logEvent(eventName, bundle.bundle)
            // The stored name and params are updated only after logEvent, and only when the event
            // was actually sent.
            previousParams = params
            previousEventName = eventName
        }
    }

    /**
     * Reports a deep link problem to Crashlytics as a non-fatal exception. Failures while
     * reporting are swallowed and their message goes to the app logger.
     */
    fun deepLinkCustomError(e: Exception, clazz: Class<*>) {
        try {
            // Only the class's simple name and the caught exception's message reach Crashlytics,
            // wrapped in a new RuntimeException, so the original exception's stack trace is not
            // attached.
            val message =
                "DeepLink Error Log -> Class: ${clazz.simpleName}  SchemaUrl: ${e.message}"
            FirebaseCrashlytics.getInstance()
                .recordException(java.lang.RuntimeException(message))
        } catch (ex: Exception) {
            L.e(ex.message)
        }
    }

    /**
     * Sends the event with an empty bundle; the event name alone carries the information.
     */
    fun sendTotalCouponClickEvent(
        context: Context
    ) {
        FirebaseAnalytics.getInstance(context)
            .logEvent("view_total_coupon_click", ParametersBuilder().bundle)
    }

    fun sendAddCouponCodeClickEvent(context: Context) {
        FirebaseAnalytics.getInstance(context)
            .logEvent("add_coupon_code_click", ParametersBuilder().bundle)
    }

    /**
     * View-item-list for the deal pop-up. Every item is stamped with DEAL_POP_UP as its list name
     * and contentId as its list id.
     */
    fun sendEventForViewItemList(
        context: Context,
        contentId: Int?,
        list: List<ProductListingItemDTO>?
    ) {
        // A null product list maps to null, and the event then carries an empty ITEMS array.
        val items = list?.map { product ->
            product.toFirebaseProductModel(
                itemListId = contentId.toString(),
                itemListName = DEAL_POP_UP
            ).toBundle()
        }
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.ITEMS, (items ?: emptyList()).toTypedArray())
                param(FirebaseAnalytics.Param.ITEM_LIST_NAME, DEAL_POP_UP)
                // A null contentId is sent as the text "null", both here and on each item.
                param(FirebaseAnalytics.Param.ITEM_LIST_ID, contentId.toString())
                param("page_type", HOMEPAGE)
                param(FirebaseAnalytics.Param.CURRENCY, "TRY")
            }.bundle)
    }

    /**
     * Pop-up event with the fixed deal pop-up list name and the homepage page type. A null
     * itemListId becomes "null".
     */
    fun sendLowerPopUpEvent(context: Context, itemListId: String?) {
        FirebaseAnalytics.getInstance(context).logEvent("lower_pop_up",
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.ITEM_LIST_NAME, DEAL_POP_UP)
                param(FirebaseAnalytics.Param.ITEM_LIST_ID, itemListId.toString())
                param("page_type", HOMEPAGE)
            }.bundle)
    }

    /**
     * Same fixed list name and page type as sendLowerPopUpEvent, but with no list id.
     */
    fun sendClosePopUpEvent(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("close_pop_up",
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.ITEM_LIST_NAME, DEAL_POP_UP)
                param("page_type", HOMEPAGE)
            }.bundle)
    }

    /**
     * Checking and unchecking a coupon log two different event names, each with only the coupon
     * name.
     */
    fun sendCheckCouponEvent(context: Context, couponName: String) {
        FirebaseAnalytics.getInstance(context).logEvent("cart_apply_coupon",
            ParametersBuilder().apply {
                param("coupon_name", couponName)
            }.bundle
        )
    }

    fun sendUncheckCouponEvent(context: Context, couponName: String) {
        FirebaseAnalytics.getInstance(context).logEvent("cart_apply_coupon_passive",
            ParametersBuilder().apply {
                param("coupon_name", couponName)
            }.bundle
        )
    }

    /**
     * Every nullable argument becomes its text, so null arrives as "null". SCREEN_NAME is always
     * the fixed "/".
     */
    fun sendShowAllClickEvent(
        context: Context,
        itemListName: String?,
        itemListId: String?,
        pageType: String?
    ) {
        FirebaseAnalytics.getInstance(context).logEvent("show_all_click",
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName.toString())
                param(FirebaseAnalytics.Param.ITEM_LIST_ID, itemListId.toString())
                param("page_type", pageType.toString())
                param(FirebaseAnalytics.Param.SCREEN_NAME, "/")
            }.bundle)
    }

    /**
     * Sends the event with an empty bundle, with no parameters.
     */
    fun sendViewCouponConditionsEvent(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("view_coupon_conditions",
            ParametersBuilder().apply {
            }.bundle)
    }

    /**
     * Each nullable argument is sent through toString, so any null shows up as the text "null" and
     * no key is ever missing.
     */
    fun sendAllItemsCouponClickEvent(
        context: Context,
        couponScore: String?,
        couponName: String?,
        valueLimit: String?,
        pageType: String?,
        itemName: String?,
        affiliation: String?
    ) {
        FirebaseAnalytics.getInstance(context).logEvent("all_items_coupon_click",
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.AFFILIATION, affiliation.toString())
                param("coupon_score", couponScore.toString())
                param("coupon_name", couponName.toString())
                param("value_limit", valueLimit.toString())
                param("page_type", pageType.toString())
                param(FirebaseAnalytics.Param.ITEM_NAME, itemName.toString())
            }.bundle)
    }

    /**
     * METHOD comes from SendLoginAndSignUpType.toString, for example "Regular".
     */
    fun loginEvent(context: Context, sendLoginAndSignUpType: SendLoginAndSignUpType) {
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.LOGIN,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.METHOD, sendLoginAndSignUpType.toString())
            }.bundle)
    }

    /**
     * Login failure with the same METHOD text plus a free-form fail_cause.
     */
    fun loginFailEvent(
        context: Context,
        sendLoginAndSignUpType: SendLoginAndSignUpType,
        failCause: String
    ) {
        FirebaseAnalytics.getInstance(context).logEvent("login_fail",
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.METHOD, sendLoginAndSignUpType.toString())
                param("fail_cause", failCause)
            }.bundle)
    }

    /**
     * Sign-up success with the login type's text as METHOD.
     */
    fun signUpEvent(context: Context, sendLoginAndSignUpType: SendLoginAndSignUpType) {
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SIGN_UP,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.METHOD, sendLoginAndSignUpType.toString())
            }.bundle)
    }

    /**
     * Sign-up failure; failCause is sent exactly as given.
     */
    fun signUpFailEvent(
        context: Context,
        sendLoginAndSignUpType: SendLoginAndSignUpType,
        failCause: String
    ) {
        FirebaseAnalytics.getInstance(context).logEvent("sign_up_fail",
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.METHOD, sendLoginAndSignUpType.toString())
                param("fail_cause", failCause)
            }.bundle)
    }

    /**
     * Sends the event with an empty bundle, with no parameters.
     */
    fun cartCreateUcUcCouponEvent(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("cart_create_ucuc_click",
            ParametersBuilder().apply {
            }.bundle)
    }

    /**
     * The balance argument is sent under coupon_score, and SCREEN_NAME is always "Cart".
     */
    @JvmStatic
    fun cartCouponCreateEvent(context: Context, balance: String, couponName: String) {
        FirebaseAnalytics.getInstance(context).logEvent("start_create_coupon",
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.SCREEN_NAME, "Cart")
                param("coupon_name", couponName)
                param("coupon_score", balance)
            }.bundle)
    }

    /**
     * Same parameters as cartCouponCreateEvent under a different event name, so a start and a
     * success can be paired by coupon name.
     */
    @JvmStatic
    fun cartCouponSuccessEvent(context: Context, balance: String, couponName: String) {
        FirebaseAnalytics.getInstance(context).logEvent("create_coupon_success",
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.SCREEN_NAME, "Cart")
                param("coupon_name", couponName)
                param("coupon_score", balance)
            }.bundle)
    }

    /**
     * Only the failure cause text is sent.
     */
    @JvmStatic
    fun cartCouponError(context: Context, failCause: String) {
        FirebaseAnalytics.getInstance(context).logEvent("cart_coupon_error",
            ParametersBuilder().apply {
                param("fail_cause", failCause)
            }.bundle)
    }

    @JvmStatic
    fun cartAmountClick(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("cart_amount_click",
            ParametersBuilder().apply {
            }.bundle)
    }

    /**
     * The checkbox state goes through isChecked, so it is logged as "Checked" or "Unchecked"
     * rather than true or false.
     */
    @JvmStatic
    fun cartSelectAll(context: Context, checked: Boolean) {
        FirebaseAnalytics.getInstance(context).logEvent("cart_select_all",
            ParametersBuilder().apply {
                param("checkbox", isChecked(checked))
            }.bundle)
    }

    @JvmStatic
    fun cartSelectItem(context: Context, checked: Boolean) {
        FirebaseAnalytics.getInstance(context).logEvent("cart_select_item",
            ParametersBuilder().apply {
                param("checkbox", isChecked(checked))
            }.bundle)
    }

    /**
     * Maps true to "Checked" and false to "Unchecked" for the checkbox parameter.
     */
    fun isChecked(checked: Boolean): String {
        return if (checked)
            "Checked"
        else
            "Unchecked"
    }

    /**
     * This and the following address and invoice events send an empty bundle; only the event name
     * differs.
     */
    @JvmStatic
    fun cartAddAddressSuccess(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("cart_add_address_success",
            ParametersBuilder().apply {
            }.bundle)
    }

    @JvmStatic
    fun cartAddAddressClick(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("cart_add_address_click",
            ParametersBuilder().apply {
            }.bundle)
    }

    @JvmStatic
    fun cartChangeAddressSuccess(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("cart_change_address_success",
            ParametersBuilder().apply {
            }.bundle)
    }

    @JvmStatic
    fun cartChangeAddressClick(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("cart_change_address_click",
            ParametersBuilder().apply {
            }.bundle)
    }

    @JvmStatic
    fun cartInvoiceAddressChange(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("cart_invoice_address_change",
            ParametersBuilder().apply {
            }.bundle)
    }

    @JvmStatic
    fun cartInvoiceChangeSuccess(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("cart_invoice_change_success",
            ParametersBuilder().apply {
            }.bundle)
    }

    @JvmStatic
    fun cartInvoiceCheckboxClick(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("cart_invoice_checkbox_click",
            ParametersBuilder().apply {
            }.bundle)
    }

    @JvmStatic
    fun cartAddressClickEvent(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("cart_address_click",
            ParametersBuilder().apply {}.bundle)
    }

    @JvmStatic
    fun cartCouponClickEvent(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("cart_coupon_click",
            ParametersBuilder().apply {}.bundle)
    }

    /**
     * The tab name is sent as given; the coupon tab event below uses the same "tab" key.
     */
    @JvmStatic
    fun cartSpecialTabClickEvent(context: Context, tabName: String) {
        FirebaseAnalytics.getInstance(context).logEvent("cart_specials_tab_click",
            ParametersBuilder().apply {
                param("tab", tabName)
            }.bundle
        )
    }

    @JvmStatic
    fun cartCouponTabClickEvent(context: Context, tabName: String) {
        FirebaseAnalytics.getInstance(context).logEvent("cart_coupon_tab_click",
            ParametersBuilder().apply {
                param("tab", tabName)
            }.bundle
        )
    }

    /**
     * Payment screen events with empty bundles.
     */
    fun payment3DSecureClick(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("threed_secure_click",
            ParametersBuilder().apply {}.bundle)
    }

    fun masterpassSaveCardOnPayment(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("payment_add_card",
            ParametersBuilder().apply {}.bundle)
    }

    /**
     * Only the status text is sent.
     */
    fun orderNumberTrackingEvent(context: Context, status: String) {
        FirebaseAnalytics.getInstance(context).logEvent("order_number_tracking",
            ParametersBuilder().apply {
                param("status", status)
            }.bundle)
    }

    /**
     * Select-item from a model built by the caller. List id and list name are copied to event
     * level only when the item bundle holds them as Strings.
     */
    @JvmStatic
    fun sendSelectItemEvent(
        context: Context,
        firebaseProductModel: FirebaseProductModel
    ) {
        val item = firebaseProductModel.toBundle()
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_ITEM,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
                item.getString(FirebaseAnalytics.Param.ITEM_LIST_ID)
                    ?.let { param(FirebaseAnalytics.Param.ITEM_LIST_ID, it) }
                item.getString(FirebaseAnalytics.Param.ITEM_LIST_NAME)
                    ?.let { param(FirebaseAnalytics.Param.ITEM_LIST_NAME, it) }
            }.bundle)
    }

    /**
     * View-item event for the product detail screen. Most arguments are non-null Strings and are
     * always sent.
     */
    fun sendViewItemEvent(
        context: Context,
        product: ProductDTO,
        itemListName: String,
        fromDynamicComponent: String,
        pdpButtonName: String,
        promotionId: String,
        pimsId: Long?,
        pageType: String?,
        reviewSummarization: String,
        reviewCount: String,
        itemScore: String
    ) {
        val item = product.toFirebaseProductModel(itemListName = itemListName).toBundle()
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
                param(FirebaseAnalytics.Param.CURRENCY, "TRY")
                param(
                    FirebaseAnalytics.Param.ITEM_LIST_NAME,
                    resolveItemListName(fromDynamicComponent, itemListName)
                )
                param(FirebaseAnalytics.Param.VALUE, getPriceTwoDecimal(product.displayPriceNumber?.toDouble()))
                param("pdp_button_name", pdpButtonName)
                // promotionId is always sent here, while the detail add-to-cart event sends it
                // only when it is not null.
                param(FirebaseAnalytics.Param.PROMOTION_ID, promotionId)
                param("review_summarization", reviewSummarization)
                param("review_count", reviewCount)
                param("item_score", itemScore)
                pageType?.let { param("page_type", pageType) }
                product.groupId?.let { param("item_group_id", it.toLong().toString()) }
                pimsId?.let { param("item_pims_id", pimsId.toString()) }
                // DISCOUNT is sent as a String, the same as in sendAddToCartFirebaseAnalytics.
                param(FirebaseAnalytics.Param.DISCOUNT, getDiscount(product.priceFloat, product.displayPriceNumber?.toDouble()).toString())
                param("item_stock", product.stock.toItemStockStatus())
            }.bundle)
    }

    /**
     * Returns the first non-empty name, checking fromDynamicComponent first. ("", "search") gives
     * "search", ("w1", "search") gives "w1", and two empty strings give "".
     */
    private fun resolveItemListName(fromDynamicComponent: String, itemListName: String): String {
        return when {
            fromDynamicComponent.isNotEmpty() -> fromDynamicComponent
            itemListName.isNotEmpty() -> itemListName
            else -> ""
        }
    }

    /**
     * Each nullable argument becomes its text, so null arrives as "null".
     */
    @JvmStatic
    fun sendAddToFavoriteEvent(
        context: Context,
        pageType: String?,
        itemListName: String?,
        itemName: String?
    ) {
        FirebaseAnalytics.getInstance(context).logEvent("add_to_favorite",
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.ITEM_NAME, itemName.toString())
                param(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName.toString())
                param("page_type", pageType.toString())
            }.bundle)
    }

    /**
     * The numbers are sent with their own types, with item_id and seller_id as Long and price as
     * Double, while every flag is sent as the text "true" or "false".
     */
    fun sendRmAddToCartEvent(
        context: Context,
        referrerPage: String,
        itemId: Long,
        isSellerShop: Boolean,
        itemName: String,
        price: Double,
        isSameDayShipping: Boolean,
        sellerId: Long,
        isPdpBalanceBadge: Boolean,
        isPdpInstallmentBadge: Boolean
    ) {
        FirebaseAnalytics.getInstance(context).logEvent("rm_add_to_cart",
            ParametersBuilder().apply {
                param("referrer_page", referrerPage)
                param("item_id", itemId)
                param("seller_shop", isSellerShop.toString())
                param("item_name", itemName)
                param("price", price)
                param("sameday_shipping", isSameDayShipping.toString())
                param("seller_id", sellerId)
                param("pdp_balance_badge", isPdpBalanceBadge.toString())
                param("pdp_installment_badge", isPdpInstallmentBadge.toString())
            }.bundle)
    }

    /**
     * category_name is left out when categoryName is null, so the event can carry an empty bundle.
     */
    @JvmStatic
    fun sendQcomItemCategoryEvent(context: Context, categoryName: String?) {
        FirebaseAnalytics.getInstance(context).logEvent("qcom_item_category",
            ParametersBuilder().apply {
                categoryName?.let { param("category_name", it) }
            }.bundle)
    }

    /**
     * This and the next two address events send empty bundles.
     */
    @JvmStatic
    fun sendQcomAddAddressEvent(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("qcom_add_address",
            ParametersBuilder().apply {}.bundle)
    }

    @JvmStatic
    fun sendQcomSelectAdressEvent(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("qcom_select_address",
            ParametersBuilder().apply {}.bundle)
    }

    @JvmStatic
    fun sendQcomConfirmAdressEvent(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("qcom_confirm_address",
            ParametersBuilder().apply {}.bundle)
    }

    /**
     * error_text is only added when errorText is not null.
     */
    @JvmStatic
    fun sendQcomErrorEvent(context: Context, errorText: String?) {
        FirebaseAnalytics.getInstance(context).logEvent("qcom_error",
            ParametersBuilder().apply {
                errorText?.let { param("error_text", it) }
            }.bundle)
    }

    /** isQcom tells a quick-commerce address apart from a regular one. */
    @JvmStatic
    fun sendConfirmAddressSuccessEvent(context: Context, isQcom: Boolean) {
        // The flag is sent as the text "true" or "false".
        FirebaseAnalytics.getInstance(context).logEvent("confirm_address_success",
            ParametersBuilder().apply {
                param("is_qcom", isQcom.toString())
            }.bundle)
    }
}
