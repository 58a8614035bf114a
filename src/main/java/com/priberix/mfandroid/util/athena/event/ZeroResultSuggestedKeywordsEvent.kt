/*
 * Builds a zeroResultSuggestedKeywords analytics event with the search keyword and position,
 * adding userId only when a member id is available.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class ZeroResultSuggestedKeywordsEvent(
    val searchKeyword: String?,
    val position: String?
) : BaseEvent {
    override fun generate() = AthenaEvent("zeroResultSuggestedKeywords").apply {
        // Keyword and position are passed unchanged, even when null.
        addParam("searchKeyword", searchKeyword)
        addParam("position", position)

        getMemberID()?.let {
            addParam("userId", it)
        }
    }
}
