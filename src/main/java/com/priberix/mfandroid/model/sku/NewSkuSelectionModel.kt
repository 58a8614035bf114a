/*
 * Holds a serializable SKU choice: the final SKU and its id, a custom product, and a quantity
 * starting at 1.
 */
package com.priberix.mfandroid.model.sku

import com.priberix.mfandroid.model.SkuModel
import com.priberix.mfandroid.model.result.product.ProductModel

import java.io.Serializable

class NewSkuSelectionModel : Serializable {
    var finalSku: SkuModel? = null
    var customProduct: ProductModel? = null
    var finalSkuId: Long? = null
    var quantity = 1

    fun setProduct(product: ProductModel) {
        customProduct = product
    }

    /**
     * Starts empty; the read-only type means callers replace the whole map rather than edit it.
     */
    var customTextOptionValueMap: Map<Int, String> = HashMap()

    var isHasCustomText = false
}
