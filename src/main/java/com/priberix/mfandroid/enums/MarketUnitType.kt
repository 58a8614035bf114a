/*
 * Lists the unit kinds for market items: quantity, gram, and an ALL value.
 */
package com.priberix.mfandroid.enums

enum class MarketUnitType {
    QUANTITY,
    GRAM,
    ALL,
}
