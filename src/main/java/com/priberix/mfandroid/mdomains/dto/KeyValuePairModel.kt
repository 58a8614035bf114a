/*
 * Holds a nullable string key and a nullable string value, both starting as null.
 */
package com.priberix.mfandroid.mdomains.dto

data class KeyValuePairModel(
    var key: String? = null,
    var value: String? = null,
)
