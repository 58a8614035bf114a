/*
 * Searchable attribute with its value list; its four nullable fields have no defaults.
 */
package com.priberix.mfandroid.model

import java.io.Serializable

data class AttributeSearchItemModel(
    var name: String?,
    var seoName: String?,
    var valueList: List<ValueSearchItemModel>?,
    var key: String?
) : Serializable
