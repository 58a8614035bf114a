/*
 * Holds a promotion filter's category and attribute search items; both lists default to empty but
 * can still be null.
 */
package com.priberix.mfandroid.mdomains.dto.promotion

import com.priberix.mfandroid.mdomains.dto.search.AttributeSearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.CategorySearchItemDTO

import java.io.Serializable

data class PromotionFilterDTO(
    val categories: List<CategorySearchItemDTO>? = listOf(),
    val attributeSearchItems: List<AttributeSearchItemDTO>? = listOf()
) : Serializable
