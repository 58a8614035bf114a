/*
 * Recently viewed entry: a product card plus link, category, breadcrumb and override fields,
 * mutable so ProductDBHelper can fill it in place before Gson stores it.
 */
package com.priberix.mfandroid.db.product

import androidx.compose.runtime.internal.StabilityInferred

import com.priberix.mfandroid.mdomains.dto.CategoryDTO
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO

import java.io.Serializable

@StabilityInferred(parameters = 0)
class RecentlyViewedItem(
    var pimsId: Long? = null,
    var link: String? = null,
    var categoryId: Long? = null,
    var isGiybi: Boolean? = null,
    var sellerShop: String? = null,
    var breadcrumb: List<CategoryDTO>? = null,
) : ProductCardDTO(), Serializable
