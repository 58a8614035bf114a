/*
 * Seller badge kinds, each carrying a fixed display label in value.
 */
package com.priberix.mfandroid.mdomains.dto.seller

enum class SellerBadgeType(val value: String) {
    OFFICIAL("Resmi Mağaza"),
    SUCCESSFUL_SELLER("Başarılı Mağaza"),
    FAST_SHIPPING("Hızlı Gönderim"),
    AUTHORIZED("Yetkili Mağaza"),
}
