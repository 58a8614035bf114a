/*
 * Wraps a category with an optional URL, group and numeric count, while the count text must always
 * be given.
 */
package com.priberix.mfandroid.mdomains.dto.search

import com.priberix.mfandroid.mdomains.dto.CategoryDTO
import java.io.Serializable

data class CategorySearchItemDTO(
    val categoryDTO: CategoryDTO,
    val categoryUrl: String? = null,
    val totalCount: Int? = null,
    val categoryGroup: String? = null,
    val totalCountText: String,
) : Serializable
