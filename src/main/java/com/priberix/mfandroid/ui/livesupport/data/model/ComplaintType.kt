/*
 * Complaint categories, each pairing a user-facing label with a value string identical to its
 * constant name.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

enum class ComplaintType(val displayName: String, val value: String) {
    MISSING_PRODUCT("Eksik ürün geldi", "MISSING_PRODUCT"),
    DEFECTIVE_PRODUCT("Yanlış ürün geldi", "DEFECTIVE_PRODUCT"),
    DAMAGED_PACKAGE("Hasarlı ürün geldi", "DAMAGED_PACKAGE"),
    NOT_DELIVERED_PRODUCT("Ürün teslim edilmedi", "NOT_DELIVERED_PRODUCT")
}
