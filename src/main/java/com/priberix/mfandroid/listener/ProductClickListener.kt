/*
 * One callback that receives the clicked product as a non-null ProductDTO.
 */
package com.priberix.mfandroid.listener

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO

interface ProductClickListener {
    fun onProductClick(productDTO: ProductDTO)
}
