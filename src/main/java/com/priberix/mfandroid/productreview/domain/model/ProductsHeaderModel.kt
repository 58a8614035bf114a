/*
 * Header row holding display text; data class equality compares that text.
 */
package com.priberix.mfandroid.productreview.domain.model

data class ProductsHeaderModel(val text: String) : BaseCompanyProductsModel()
