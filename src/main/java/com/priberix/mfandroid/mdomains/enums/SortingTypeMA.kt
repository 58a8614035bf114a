/*
 * Product sorting options, each paired with a Turkish display label.
 */
package com.priberix.mfandroid.mdomains.enums

enum class SortingTypeMA(val value: String) {

    NUMARA11("Akıllı Sıralama"),
    PRICE_HIGH("Azalan Fiyat"),
    PRICE_LOW("Artan Fiyat"),
    SALES_VOLUME("Çok Satanlar"),
    REVIEWS("Çok Yorum Alan"),
    NEWEST("En Yeniler")

}
