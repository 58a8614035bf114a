/*
 * Sends a sub-category page as the shared category view event. The level comes from the caller,
 * and a flag records whether the page was opened from the home page.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent
import com.priberix.mfandroid.mdomains.dto.result.category.SubCategoriesModel

/** A sub-category page shown: the category view event, at the level the page gives. */
data class SubCategoryViewEvent(
    val subCategoryDTO: SubCategoriesModel,
    val level: String,
    val isOpenFromHomePage: Boolean = false,
) : BaseEvent {

    override fun generate(): AthenaEvent {
        return AthenaEvent(BaseEvent.Constant.CATEGORY_VIEW).apply {
            // The numeric id and, further down, the home-page flag are sent as text. The flag goes
            // as "false" rather than being left out.
            addParam(BaseEvent.Constant.CATEGORY_ID, subCategoryDTO.id.toString())
            addParam(BaseEvent.Constant.CATEGORY_NAME, subCategoryDTO.name)
            addParam(BaseEvent.Constant.CATEGORY_LEVEL, level)
            // The source URL is the model's category group URL.
            addParam(BaseEvent.Constant.SOURCE_URL, subCategoryDTO.categoryGroupUrl)
            addParam(BaseEvent.Constant.IS_OPEN_FROM_HOME_PAGE, isOpenFromHomePage.toString())
        }
    }
}
