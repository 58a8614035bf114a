/*
 * Callbacks for SKU selection changes; only a final selection passes the chosen SkuDTO.
 */
package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.mdomains.dto.product.SkuDTO

interface SkuSelectionListener {
    fun onAnySkuSelected()

    fun onFinalSkuSelected(skuModel: SkuDTO)

    fun onDefaultSkuSelected()

    fun onFinalSkuDeselected()
}
