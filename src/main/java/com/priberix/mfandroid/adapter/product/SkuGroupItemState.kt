/*
 * Marks whether a SKU group is shown normally or as an error.
 */
package com.priberix.mfandroid.adapter.product

enum class SkuGroupItemState {
    DEFAULT, ERROR
}
