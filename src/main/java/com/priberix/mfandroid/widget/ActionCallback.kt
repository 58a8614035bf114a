/*
 * Callbacks for add-to-basket, remove, and plus/minus quantity steps given as BigDecimal.
 */
package com.priberix.mfandroid.widget

import java.math.BigDecimal

interface ActionCallback {
    fun onAddToBasket()
    fun onRemoveClick()
    fun onPlusClick(quantity: BigDecimal)
    fun onMinusClick(quantity: BigDecimal)
}
