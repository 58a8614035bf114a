/*
 * Footer row of the product list, carrying only its text.
 */
package com.priberix.mfandroid.productreview.domain.model

data class ProductsFooterModel(val text: String) : BaseCompanyProductsModel()
