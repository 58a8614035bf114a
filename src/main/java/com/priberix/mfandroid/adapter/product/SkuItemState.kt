/*
 * Click-driven states of a single SKU attribute chip.
 */
package com.priberix.mfandroid.adapter.product

enum class SkuItemState {
    DEFAULT,
    DISABLED,
    SELECTED
}
