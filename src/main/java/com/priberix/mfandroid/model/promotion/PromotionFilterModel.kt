/*
 * Groups attribute search items with promotion categories and can make a deep copy, so edits to
 * the copy leave the original unchanged.
 */
package com.priberix.mfandroid.model.promotion

import com.priberix.mfandroid.model.AttributeSearchItemModel
import com.google.gson.Gson
import java.io.Serializable

data class PromotionFilterModel(
    var attributeSearchItems: List<AttributeSearchItemModel>?, var categories: List<PromotionCategoryModel>?
) : Serializable {
    // Deep copy via a JSON round trip
    fun clone(): PromotionFilterModel {
        // Gson writes out the nested lists and models, and leaves null fields out of the JSON.
        val jsonStr = Gson().toJson(this, PromotionFilterModel::class.java)
        // Fields missing from the JSON, such as a null list, come back null in the copy.
        return Gson().fromJson(jsonStr, PromotionFilterModel::class.java)
    }
}
