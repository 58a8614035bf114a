/*
 * Serializable response holding one product grouping, which may be null.
 */
package com.priberix.mfandroid.mdomains.dto.giybi

import java.io.Serializable

data class GetProductGroupingResponse(val productGrouping: ProductGrouping?) : Serializable
