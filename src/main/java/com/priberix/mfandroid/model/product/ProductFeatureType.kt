/*
 * Names two feature kinds, each with a fixed integer code in value that stays put if the entries
 * are reordered.
 */
package com.priberix.mfandroid.model.product

enum class ProductFeatureType(val value: Int) {
    STANDART(1),
    DOMESTIC(2)
}
