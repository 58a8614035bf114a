/*
 * Builds the "searchboxSuggestClick" event from the typed keyword, the suggestion type and its
 * position, all as strings. userId is added only when getMemberID() returns a non-null value.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class SearchBoxSuggestClick(
    val searchKeyword: String?,
    val suggestionType: String?,
    val position: String?
) : BaseEvent {
    override fun generate(): AthenaEvent {
        val event = AthenaEvent("searchboxSuggestClick")
        event.addParam("searchKeyword", searchKeyword)
        event.addParam("suggestionType", suggestionType)
        event.addParam("position", position)
        getMemberID()?.let {
            event.addParam("userId", it)
        }
        return event
    }
}
