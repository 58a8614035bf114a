package com.priberix.mfandroid.partner.filters.data

import java.math.BigDecimal

class PriceRangeNormalizer {

    /**
     * Example: from 50, to 10, min 20, max 100 swaps to 10..50, then raises from to 20, giving
     * (20, 50).
     */
    fun normalize(
        from: BigDecimal,
        to: BigDecimal,
        min: BigDecimal,
        max: BigDecimal,
    ): Pair<BigDecimal, BigDecimal> {
        var selectedFrom: BigDecimal = min(from, to)
        val selectedTo: BigDecimal = max(from, to)

        // raising selectedFrom to the minimum price value if it is below it
        if (selectedFrom < min) {
            selectedFrom = min
        }

        // setting selectedTo by adding 1 to selectedFrom if selectedTo value is less-equal than selectedFrom
        val selectedTo1: BigDecimal = if (selectedTo <= selectedFrom) {
            selectedFrom + BigDecimal.ONE
        } else {
            selectedTo
        }

        // Example: from 100, to 100, max 100 gives to1 = 101, then (100, 99). A max of zero or
        // less skips this step.
        val selectedTo2: BigDecimal = if (
            selectedFrom >= max &&
            selectedTo1 > max &&
            max > BigDecimal.ZERO
        ) {
            max - BigDecimal.ONE
        } else {
            selectedTo1
        }

        return Pair(selectedFrom, selectedTo2)
    }

    private fun max(a: BigDecimal, b: BigDecimal): BigDecimal = if (a < b) b else a

    private fun min(a: BigDecimal, b: BigDecimal): BigDecimal = if (a < b) a else b
}
