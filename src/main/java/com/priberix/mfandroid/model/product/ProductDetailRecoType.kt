/*
 * Lists product detail recommendation types, each with a typeName equal to its own constant name.
 */
package com.priberix.mfandroid.model.product

enum class ProductDetailRecoType(val typeName: String) {
    A_DET_LASTV("A_DET_LASTV"),
    A_DET_ALSO_LOOKED("A_DET_ALSO_LOOKED"),
    A_DET_INT("A_DET_INT"),
    A_DET_OTHER_STORE("A_DET_OTHER_STORE"),
}
