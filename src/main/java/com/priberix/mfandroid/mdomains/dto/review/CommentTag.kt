/*
 * Holds a review comment tag: a nullable name, count and photo flag, plus a mutable selection flag
 * that starts false and also counts in data-class equality.
 */
package com.priberix.mfandroid.mdomains.dto.review

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class CommentTag(
        val name : String?,
        val count : Int?,
        val commentWithPhoto: Boolean? = false,
        var isSelected : Boolean = false
): Serializable
