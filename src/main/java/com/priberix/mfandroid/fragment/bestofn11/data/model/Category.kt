/*
 * Holds one category group and its subcategories; every field is nullable, and Serializable lets
 * BestOfNResponse carry it.
 */
package com.priberix.mfandroid.fragment.bestofn11.data.model

import java.io.Serializable

data class Category(
    val categoryGroupIconUrl: String?,
    val categoryGroupId: Int?,
    val categoryGroupName: String?,
    val categoryGroupSelectedIconUrl: String?,
    val subCategories: List<SubCategory>?
) : Serializable
