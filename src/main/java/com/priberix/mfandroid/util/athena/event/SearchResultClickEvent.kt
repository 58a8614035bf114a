/*
 * Builds the analytics event for a click on a search result. The seven constructor values go into
 * a "searchResultClick" AthenaEvent, and a "userId" parameter is added when a member ID is
 * available.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class SearchResultClickEvent(
    val productId: String?,
    val searchKeyword: String?,
    val searchCount: String?,
    val position: String?,
    val categoryGroupId: String?,
    val sellerId: String?,
    val groupId: String?
    ) : BaseEvent {

    override fun generate() = AthenaEvent("searchResultClick")
        .addParam("productId", productId)
        .addParam("searchKeyword", searchKeyword)
        .addParam("searchCount", searchCount)
        .addParam("position", position)
        .addParam("categoryGroupId", categoryGroupId)
        .addParam("sellerId", sellerId)
        .addParam("groupId", groupId).apply {
        // The member ID is read each time generate runs and is not stored in the data class; when
        // it is null, "userId" is omitted.
        getMemberID().let {
            if (it != null) {
                addParam("userId",it)
            }
        }
    }

}
