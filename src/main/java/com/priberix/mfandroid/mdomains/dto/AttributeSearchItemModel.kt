/*
 * Pairs a named, keyed attribute with its searchable values; all three fields are nullable with no
 * defaults.
 */
package com.priberix.mfandroid.mdomains.dto

import java.io.Serializable

data class AttributeSearchItemModel(
    var name: String?,
    var valueList: List<ValueSearchItemModel>?,
    var key: String?
) : Serializable
