/*
 * Reports a SKU item choice with a size-selected flag, the SKU definition, the SkuItem and its
 * View.
 */
package com.priberix.mfandroid.listener

import android.view.View
import com.priberix.mfandroid.mdomains.dto.product.SkuDefinitionDTO
import com.priberix.mfandroid.view.SkuItem

interface SkuItemListener {
    fun onSkuItemSelected(isSelectedSize: Boolean,
                          skuDefinitonDto: SkuDefinitionDTO,
                          skuItem: SkuItem,
                          view: View)
}
