/*
 * Holds one search filter value with its count and link; every field is mutable, and isSelected
 * starts false.
 */
package com.priberix.mfandroid.mdomains.dto

import java.io.Serializable

data class ValueSearchItemModel(
    var name: String?,
    var count: Int,
    var value: String?,
    var redirectUrl: String?,
    var isSelected: Boolean = false
) : Serializable
