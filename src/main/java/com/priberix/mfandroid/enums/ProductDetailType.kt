/*
 * Two product detail types; `valueOf` is case-sensitive, so `giybi` must be matched in lowercase.
 */
package com.priberix.mfandroid.enums

enum class ProductDetailType {
    N11,
    giybi
}
