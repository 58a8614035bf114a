/*
 * Builds a "popularKeywords" event for a keyword. A null keyword is passed to addParam as is, and
 * userId is added only when getMemberID returns one.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class PopularKeywordsClickEvent(
    val keyword: String?
) : BaseEvent {

    override fun generate(): AthenaEvent {

        return AthenaEvent("popularKeywords").apply {
            addParam("keyword", keyword)
            getMemberID()?.also { userId ->
                addParam("userId", userId)
            }
        }
    }

}
