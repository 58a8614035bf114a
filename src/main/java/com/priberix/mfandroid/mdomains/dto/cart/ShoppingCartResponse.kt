/*
 * Holds one cart response: seller item groups, size, amount totals, buyer address, coupons and the
 * display messages for cart and checkout. It is Java Serializable, so serializing an instance
 * needs every non-null nested value to be Serializable as well.
 */
package com.priberix.mfandroid.mdomains.dto.cart

import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsDTO
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.SellerCartItemGroupDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO
import java.io.Serializable

/**
 * Only the item groups (an empty list) and paymentStepDisabled (false) default to non-null values.
 * The var fields (amounts, default address, unavailable products, no-delivery message, coupons)
 * can be replaced after construction.
 */
data class ShoppingCartResponse(
    val sellerCartItemGroups: List<SellerCartItemGroupDTO>? = ArrayList(),
    val cartSize: Int? = null,
    var shoppingCartAmountInfo: ShoppingCartAmountInfoDTO? = null,
    val checkoutCampaignInfo: String? = null,
    val installmentMessage: String? = null,
    val addressNotification: String? = null,
    var buyerDefaultAddress: BuyerAddressDTO? = null,
    var unavailableProductsForAddress: ArrayList<Long>? = null,
    var productHasNoDeliveryMessage: String? = null,
    val paymentStepDisabledMessage: String? = null,
    val getirItemRemovedTitle: String? = null,
    val abroadCargoTooltip: String? = null,
    val market11CartMinPrice: Double? = null,
    val market11CartMaxPrice: Double? = null,
    val paymentStepDisabled: Boolean? = false,
    val basketBankCampaign: BasketBankCampaignModel? = null,
    val googleAnalytics: List<GoogleAnalyticsDTO>? = null,
    var appliedCoupons: AppliedCouponsModel? = null,
    val hiddenSkuList: ArrayList<Long>? = null
) : Serializable
