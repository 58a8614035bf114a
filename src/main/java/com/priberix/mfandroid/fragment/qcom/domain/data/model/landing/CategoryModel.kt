/*
 * Immutable serializable category entry; every field has a default, which is null except for
 * isExpandItem, which is false.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.model.landing

import java.io.Serializable

data class CategoryModel(
    val imagePath: String? = null,
    val name: String? = null,
    val categoryIds: List<Long>? = null,
    val nameResId: Int? = null,
    val imageResId: Int? = null,
    val expanded: Boolean? = null,
    val isExpandItem: Boolean = false
) : Serializable
