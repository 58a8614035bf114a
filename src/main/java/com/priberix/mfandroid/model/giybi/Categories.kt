/*
 * Category with nullable subcategories. isExpanded is mutable and part of equality, so toggling it
 * changes equals.
 */
package com.priberix.mfandroid.model.giybi

import java.io.Serializable

data class Categories(var isExpanded: Boolean = false, val categoryName: String?, val subCategories: List<SubCategories>?) : Serializable
