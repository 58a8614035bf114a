/*
 * Serializable holder for the nullable category list that HomePageCategoriesView.initialize reads
 * to build its grid.
 */
package com.priberix.mfandroid.view.home_page_categories_view

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.mdomains.dto.categories.CategoriesModel
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class HomePageCategoriesResponse(
    val homePageCategoriesArea: List<CategoriesModel>?
) : Serializable
