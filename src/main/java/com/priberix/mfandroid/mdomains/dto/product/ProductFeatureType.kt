/*
 * Names two product feature kinds, each with a fixed integer value.
 */
package com.priberix.mfandroid.mdomains.dto.product

enum class ProductFeatureType(val value: Int) {
    STANDART(1),
    DOMESTIC(2)
}
