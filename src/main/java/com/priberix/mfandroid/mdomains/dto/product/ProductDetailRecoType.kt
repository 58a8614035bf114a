/*
 * Product detail recommendation kinds; each typeName repeats its constant's name exactly.
 */
package com.priberix.mfandroid.mdomains.dto.product

enum class ProductDetailRecoType(val typeName: String) {
    A_DET_LASTV("A_DET_LASTV"),
    A_DET_ALSO_LOOKED("A_DET_ALSO_LOOKED"),
    A_DET_INT("A_DET_INT"),
    A_DET_OTHER_STORE("A_DET_OTHER_STORE")
}
