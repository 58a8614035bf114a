/*
 * Row that wraps one product, which may be null, as a list item.
 */
package com.priberix.mfandroid.productreview.domain.model

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO

data class ProductsModel(val products: ProductDTO?) : BaseCompanyProductsModel()
