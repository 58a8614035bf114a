/*
 * Serializable holder for one required Boolean, isMatching, with no default value.
 */
package com.priberix.mfandroid.mdomains.dto.validate

import java.io.Serializable

data class ValidateCategoryUrlResponse(
    val isMatching: Boolean
) : Serializable
