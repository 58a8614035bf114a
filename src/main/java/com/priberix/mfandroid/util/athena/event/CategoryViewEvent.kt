/*
 * Turns a viewed category into a "categoryView" analytics event. It reads the id, name, level and
 * group URL from the CategoryDTO and adds whether the view was opened from the home page.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.CategoryDTO
import com.dt.athena.data.model.AthenaEvent

data class CategoryViewEvent (
    val categoryModel: CategoryDTO,
    val level: String,
    val isOpenFromHomePage: Boolean = false,
) : BaseEvent {

    override fun generate(): AthenaEvent {
        return AthenaEvent("categoryView").apply {
            // categoryId is added only when the DTO has an id.
            categoryModel.id?.let {
                addParam("categoryId", it.toString())
            }
            addParam("categoryName", categoryModel.categoryName)
            addParam("categoryLevel", categoryModel.level.toString())
            addParam("sourceUrl", categoryModel.categoryGroupUrl)
            addParam("isOpenFromHomePage", isOpenFromHomePage.toString())
        }
    }
}
