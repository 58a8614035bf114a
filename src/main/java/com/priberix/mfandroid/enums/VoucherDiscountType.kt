/*
 * Separates voucher discounts given as a price from those given as a rate.
 */
package com.priberix.mfandroid.enums

enum class VoucherDiscountType {
    PRICE,
    RATE
}
