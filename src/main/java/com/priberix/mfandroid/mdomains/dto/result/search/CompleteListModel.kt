/*
 * Holds one autocomplete suggestion in seven nullable, mutable properties that all default to
 * null, so an empty instance can be created and filled in later; Serializable allows Java
 * serialization.
 */
package com.priberix.mfandroid.mdomains.dto.result.search

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class CompleteListModel(
    var autoCompleteId: Long? = null,
    var autoCompleteBreadCrumbName: String? = null,
    var autoCompleteHighlighted: String? = null,
    var autoCompleteImageURL: String? = null,
    var autoCompleteName: String? = null,
    var autoCompleteType: String? = null,
    var autoCompleteURL: String? = null

) : Serializable
