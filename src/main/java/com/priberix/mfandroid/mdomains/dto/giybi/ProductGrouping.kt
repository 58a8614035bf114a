/*
 * Names a grouping attribute and its products; the in-stock count defaults to 0 but may be null.
 */
package com.priberix.mfandroid.mdomains.dto.giybi

import java.io.Serializable

data class ProductGrouping(val groupAttributeName: String, val inStockProductCount: Int? = 0, val products: List<Products>?) : Serializable
