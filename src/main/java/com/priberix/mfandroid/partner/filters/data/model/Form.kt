/*
 * Serializable form with an optional element list, an optional name and an integer mode, compared
 * against the constants below.
 */
package com.priberix.mfandroid.partner.filters.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class Form {
    var formElements: List<FormElement>? = null

    // -1 means no mode was given
    var mode: Int = -1
    var name: String? = null

    companion object {
        /**
         * Only 0 and 1 are named, so the default -1 matches neither.
         */
        const val MODE_REPLACE = 0
        const val MODE_MERGE = 1
    }
}
