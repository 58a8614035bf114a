/*
 * Pairs an optional return type string with optional TypeDetail; either may be null.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

data class ReturnInfo(
    val type: String?,
    val typeDetail: TypeDetail?
) : Serializable
