/*
 * Serializable holder of a nullable Long id and a nullable name, both defaulting to null.
 */
package com.priberix.mfandroid.model.result.product

import java.io.Serializable

data class CustomTextOptionModel(
    var id: Long? = null,
    var name: String? = null
): Serializable
