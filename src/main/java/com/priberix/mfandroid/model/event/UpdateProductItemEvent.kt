/*
 * Every field is mutable and has a default: id 0, an empty tag, zero quantity and an empty unit
 * type.
 */
package com.priberix.mfandroid.model.event

import java.math.BigDecimal

class UpdateProductItemEvent(
    var productId: Long = 0,
    var pageTag: String = "",
    var quantity: BigDecimal = BigDecimal.ZERO,
    var unitType: String? = ""
)
