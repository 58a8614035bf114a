/*
 * Holds one landing category's image path, name and category ids.
 */
package com.priberix.mfandroid.fragment.qcom.data.model.landing

import java.io.Serializable

data class CategoryDTO(
    val imagePath: String?,
    val name: String?,
    val categoryIds: List<Long>?
) : Serializable
