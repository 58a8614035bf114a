/*
 * Holds one key and value pair; both are required non-null Strings.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.local

data class FirebaseParamModel(
    val key: String, val value: String
)
