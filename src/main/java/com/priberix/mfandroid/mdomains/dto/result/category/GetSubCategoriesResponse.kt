/*
 * Wraps a mutable, nullable ArrayList of SubCategoriesModel, null by default and not Serializable.
 */
package com.priberix.mfandroid.mdomains.dto.result.category

data class GetSubCategoriesResponse(
    var subCategories: ArrayList<SubCategoriesModel>? = null
)
