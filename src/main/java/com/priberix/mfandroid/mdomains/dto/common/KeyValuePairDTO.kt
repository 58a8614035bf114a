/*
 * Immutable Serializable pair of two non-null strings, both required at construction.
 */
package com.priberix.mfandroid.mdomains.dto.common

import java.io.Serializable

data class KeyValuePairDTO(
    val key: String,
    val value: String
) : Serializable
