/*
 * Holds a mutable string key and value, both null by default, and is Serializable.
 */
package com.priberix.mfandroid.model

import java.io.Serializable

data class KeyValuePairModel(
    var key: String? = null,
    var value: String? = null
) : Serializable
