/*
 * Mutable serializable search entry; isSelected starts false and is changed in place.
 */
package com.priberix.mfandroid.model

import java.io.Serializable

data class ValueSearchItemModel(
    var name: String?,
    var count: Int,
    var value: String?,
    var redirectUrl: String?,
    var isSelected:Boolean = false
) : Serializable
