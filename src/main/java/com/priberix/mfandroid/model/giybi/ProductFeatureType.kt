/*
 * Two feature kinds, each tagged with a fixed integer: STANDART 1, DOMESTIC 2.
 */
package com.priberix.mfandroid.model.giybi

enum class ProductFeatureType (val value: Int) {
    STANDART(1),
    DOMESTIC(2)
}
