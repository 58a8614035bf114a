/*
 * Category entry whose fields all allow null, so selected has three states.
 */
package com.priberix.mfandroid.model.giybi

import java.io.Serializable

data class MainCategoryModel(
    val categoryName: String?,
    val selected: Boolean?,
    val tabName: String?,
) : Serializable
