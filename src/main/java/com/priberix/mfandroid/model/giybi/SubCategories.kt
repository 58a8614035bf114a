/*
 * Describes one subcategory as a Serializable value; every field is nullable, so callers must
 * handle missing values.
 */
package com.priberix.mfandroid.model.giybi

import java.io.Serializable

data class SubCategories(
    val categoryId: Long?,
    val keyword: String?,
    val mobileUrl: String?,
    val mobileWebUrl: String?,
    val name: String?,
    val thumbnail: String?,
): Serializable
