/*
 * Pairs a nullable CategoryDTO with its group, URL and total count, plus a mutable selection flag
 * that defaults to false.
 */
package com.priberix.mfandroid.mdomains.dto.promotion

import com.priberix.mfandroid.mdomains.dto.CategoryDTO

import java.io.Serializable

data class PromotionCategoryModel(
    var categoryDTO: CategoryDTO?,
    var categoryGroup: String?,
    var categoryUrl: String?,
    var totalCount: Int?,
    var isSelected: Boolean = false,
) : Serializable
