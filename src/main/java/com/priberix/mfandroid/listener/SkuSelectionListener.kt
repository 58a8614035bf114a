/*
 * Reports a final SKU choice or its clearing, a default SKU selection, and size chart requests.
 */
package com.priberix.mfandroid.listener

import com.priberix.mfandroid.mdomains.dto.product.SkuDTO

interface SkuSelectionListener {
    fun onFinalSkuSelected(skuDTO: SkuDTO)
    fun onFinalSkuDeselected()
    fun onDefaultSkuSelected()
    fun onSizeChartSelected()
}
