/*
 * Mutable, serializable key and value pair; both default to null.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class KeyValuePairDTO(
    var key: String? = null,
    var value: String? = null
) : Serializable
