/*
 * Wraps the non-null list of home page layout entries.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class HomePageLayoutResponse(val homePageLayouts: List<HomePageLayout>)
