package com.priberix.mfandroid.productreview.domain.model

/**
 * Comments give the Turkish labels: a fixed price discount versus a rate discount.
 */
enum class DiscountType {
    PRICE, // Fiyat İndirimi
    RATE // Oran İndirimi
}
