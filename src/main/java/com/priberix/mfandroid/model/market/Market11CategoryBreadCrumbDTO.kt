/*
 * Describes a category path as one optional first-level category and optional mutable lists for
 * levels two and three, plus url and icon.
 */
package com.priberix.mfandroid.model.market

import java.io.Serializable
import java.util.ArrayList

class Market11CategoryBreadCrumbDTO(
        val firstLevelCategory: SellerCategoryDTO?,
        val secondLevelCategories: ArrayList<SellerCategoryDTO>?,
        val thirdLevelCategories: ArrayList<SellerCategoryDTO>?,
        val url: String?,
        val icon: String?
) : Serializable
