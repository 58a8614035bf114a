/*
 * Three product states; reordering the constants changes their ordinal values.
 */
package com.priberix.mfandroid.enums

enum class ProductStatus {
    CLOSED,
    SOLD_OUT,
    AVAILABLE
}
