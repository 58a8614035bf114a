/*
 * Pairs a type name with untyped, replaceable data and a fetching flag that defaults to false.
 */
package com.priberix.mfandroid.model.home

import java.io.Serializable

data class DynamicComponentsTypeModel(
    val typeName: String?,
    var data: Any?,
    var isFetching: Boolean = false
) : Serializable
