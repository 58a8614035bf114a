package com.priberix.mfandroid.fragment.bestofn11.data.model

import java.io.Serializable

/**
 * Every field is nullable, so a missing key leaves null; Serializable lets the whole tree pass
 * between screens.
 */
data class BestOfNResponse(
    val boldInfoMessage: String?,
    val categories: List<Category>?,
    val headerHexCode: String?,
    val infoMessage: String?,
    val metrics: List<Metric>?,
    val pageHeader: String?
) : Serializable {
    /** One icon url per category, in category order, as the tabs are built. */
    val categoryImageUrlList: List<String>
        get() = categories?.map { it.categoryGroupIconUrl.orEmpty() }.orEmpty()
}
