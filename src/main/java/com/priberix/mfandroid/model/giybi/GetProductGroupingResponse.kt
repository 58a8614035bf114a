/*
 * A Serializable wrapper around a single product grouping, which may be null.
 */
package com.priberix.mfandroid.model.giybi

import java.io.Serializable

data class GetProductGroupingResponse(
    val productGrouping: ProductGrouping?
) : Serializable
