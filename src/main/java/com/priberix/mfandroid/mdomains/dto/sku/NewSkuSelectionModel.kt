/*
 * Mutable, serializable holder for one SKU choice: the chosen SKU and its id, the product, the
 * quantity and any custom text entered.
 */
package com.priberix.mfandroid.mdomains.dto.sku

import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel
import java.io.Serializable

class NewSkuSelectionModel : Serializable {

    var finalSkuId: Long? = null
    var finalSku: SkuDTO? = null
    var customProduct: ProductModel? = null
    var quantity: Int = 1
    var isHasCustomText: Boolean = false
    var customTextOptionValueMap: HashMap<Int, String> = HashMap()

    /**
     * Same effect as assigning customProduct directly.
     */
    fun setProduct(product: ProductModel) {
        this.customProduct = product
    }

}
