/*
 * Serializable holder of a quantity and unit type; it is a plain class rather than a data class,
 * so equality is by reference.
 */
package com.priberix.mfandroid.model.result.product

import java.io.Serializable

class Market11ProductCartInfoModel(
    var quantity: Double? = null,
    var unitType: String? = null
): Serializable
