/*
 * Holds a promotion filter's attribute items and mutable category list, and can make a copy of
 * itself.
 */
package com.priberix.mfandroid.mdomains.dto.promotion

import com.priberix.mfandroid.mdomains.dto.AttributeSearchItemModel
import com.google.gson.Gson

import java.io.Serializable

data class PromotionFilterModel(

	var attributeSearchItems: List<AttributeSearchItemModel>?,
	var categories: MutableList<PromotionCategoryModel>?,
) : Serializable {
	// Deep copy via a Gson round trip
	fun clone(): PromotionFilterModel {
		// Reparsing the JSON builds new lists and PromotionCategoryModel objects, so toggling
		// isSelected on the copy leaves this instance unchanged.
		val json = Gson().toJson(
			this, PromotionFilterModel::class.java
		)
		return Gson().fromJson(
			json, PromotionFilterModel::class.java
		)
	}
}
