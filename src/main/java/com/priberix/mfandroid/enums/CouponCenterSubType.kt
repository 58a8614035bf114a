/*
 * Lists the voucher sub-categories: all vouchers, or those scoped to basket, product or store.
 */
package com.priberix.mfandroid.enums

enum class CouponCenterSubType {
    ALL_VOUCHERS,
    BASKET_VOUCHERS,
    PRODUCT_VOUCHERS,
    STORE_VOUCHERS
}
