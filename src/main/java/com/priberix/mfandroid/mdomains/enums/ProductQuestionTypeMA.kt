/*
 * Question categories with Turkish labels, plus a lookup from a label back to its constant.
 */
package com.priberix.mfandroid.mdomains.enums

enum class ProductQuestionTypeMA(val value: String) {
    PRODUCTS("Ürün"),
    SHIPPING("Kargo"),
    REFUND("Geri Ödeme"),
    RETURN("İade"),
    EXCHANGE("Değişim"),
    CANCELLATION("İptal"),
    ETC("Diğer");

    companion object {
        fun getEnumFromValue(value: String): ProductQuestionTypeMA {
            for (enum in ProductQuestionTypeMA.values()) {
                // Exact, case-sensitive match on the label.
                if (enum.value == value) {
                    return enum
                }
            }
            // Any unmatched label yields PRODUCTS rather than an error.
            return PRODUCTS
        }
    }
}
