/*
 * Holds compile-time string constants in one object. Because they are const val, each value is
 * copied into every caller when it compiles, so changing one means recompiling the code that uses
 * it.
 */
package com.priberix.mfandroid.commons

object AutomationTestConstants {

    /**
     * The first three values are camelCase keys. The values that follow are readable Turkish
     * labels with spaces and non-ASCII letters, so anything matched against them must keep that
     * exact text and casing.
     */
    const val IS_SELECTED = "isSelected"
    const val FAVORITE_ICON_SELECTED = "favoriteIconSelected"
    const val EIGHTEEN_PLUS_IMAGE = "eighteenPlusImage"

    const val SEARCH_FILTER_CATEGORY = "Kategori"
    // Orders
    const val CARGO_COMPANY = "Kargo Firması"
    const val CARGO_PRODUCT_COUNT = "Kargo Ürün Sayısı"
    const val DELIVERY_ADDRESS_TITLE = "Teslimat Adresi Başlık"
    const val DELIVERY_ADDRESS_DESC = "Teslimat Adresi Detay"
    const val DELIVERY_ADDRESS_BUYER_GSM = "Teslimat Adresi Buyer Gsm"
    const val DELIVERY_ADDRESS_BUYER_FULLNAME = "Teslimat Adresi Buyer Fullname"
    const val BILLING_ADDRESS_TITLE = "Fatura Adresi Başlık"
    const val BILLING_ADDRESS_DESC = "Fatura Adresi Detay"
    const val BILLING_ADDRESS_BUYER_GSM = "Fatura Adresi Buyer Gsm"
    const val BILLING_ADDRESS_BUYER_FULLNAME = "Fatura Adresi Buyer Fullname"
    const val REJECT_INFORMATION = "Red Sebebi"
}
