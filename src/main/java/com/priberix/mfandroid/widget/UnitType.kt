/*
 * Unit modes for the quantity picker; each value repeats its constant's name.
 */
package com.priberix.mfandroid.widget

enum class UnitType(val value: String) {
    QUANTITY("QUANTITY"),
    GRAM("GRAM"),
    ALL("ALL")
}
