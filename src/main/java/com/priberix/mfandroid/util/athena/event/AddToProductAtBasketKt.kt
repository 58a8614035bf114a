/*
 * Joins values with a pipe: [12, 34] gives 12|34, and an empty list gives an empty string.
 */
@file:JvmName("AddToProductAtBasketKt")

package com.priberix.mfandroid.util.athena.event

fun List<Any>.concatenateStrings(): String =
    when (size) {
        0 -> ""
        1 -> first().toString()
        else -> joinToString("|")
    }
