/*
 * Wraps the list of home page layouts in one immutable response holder.
 */
package com.priberix.mfandroid.model.home

data class HomePageLayoutResponse(
    val homePageLayouts: List<HomePageLayout>
)
