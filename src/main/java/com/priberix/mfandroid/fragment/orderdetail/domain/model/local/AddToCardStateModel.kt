/*
 * Holds a nullable error flag that defaults to false, and an untyped response that callers must
 * cast.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.local

data class AddToCardStateModel(
    val isError: Boolean? = false, val response: Any? = null
)
