/*
 * Formats the low 24 bits of a color number as an uppercase "#RRGGBB" hex string.
 */
package com.priberix.mfandroid.partner.filters.presentation.mapper

object ColorFormatter {
    fun toHexColor(color: Long): String {
        val colorInt = color.toInt()
        return String.format("#%06X", 0xFFFFFF and colorInt)
    }
}
