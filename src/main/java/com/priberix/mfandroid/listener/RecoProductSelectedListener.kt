/*
 * Two selection callbacks, a general one and a Moda one, each passing the product and its
 * position.
 */
package com.priberix.mfandroid.listener

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO

interface RecoProductSelectedListener {
    fun onRecoProductSelected(selectedProductDTO: ProductDTO, position: Int)
    fun onRecoModaProductSelected(selectedProductDTO: ProductDTO, position: Int)
}
