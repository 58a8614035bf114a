/*
 * Builds a category page click event holding the seller category's id and name. A null id reaches
 * addParam as null rather than as a string.
 */
package com.priberix.mfandroid.util.athena.event

import androidx.annotation.Keep
import com.priberix.mfandroid.model.market.SellerCategoryDTO
import com.dt.athena.data.model.AthenaEvent

@Keep
data class CategoryPageClick(
    val sellerCategory: SellerCategoryDTO,
) : BaseEvent {

    override fun generate(): AthenaEvent {
        val tagAthenaEvent = AthenaEvent("categoryPageClick")
        tagAthenaEvent.addParam("categoryId", sellerCategory.id?.toString())
        tagAthenaEvent.addParam("categoryName", sellerCategory.name)
        return tagAthenaEvent
    }
}
