/*
 * Names a custom text option by id; both fields default to null.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class CustomTextOptionDTO(
    val id: Long? = null,
    val name: String? = null
) : Serializable
