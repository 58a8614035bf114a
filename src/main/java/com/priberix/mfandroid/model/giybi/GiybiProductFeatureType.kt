/*
 * Two feature kinds, each with an integer code independent of ordinal.
 */
package com.priberix.mfandroid.model.giybi

enum class GiybiProductFeatureType(val value: Int) {
    STANDART(1),
    DOMESTIC(2)
}
