/*
 * Carries one category landing page: product banners, main categories, SEO data, top image, banner
 * groups and a redirect URL.
 */
package com.priberix.mfandroid.model.giybi

import java.io.Serializable

data class CategoryLandingPageResponse(
    val productBannerArea: List<ProductBannerModel>?,
    val fashionMainCategories: List<MainCategoryModel>?,
    val seoMetaData: SeoMetaDataModel?,
    val showGenderPage: Boolean = false,
    val categoryLandingTopImage: String?,
    val categoryLandingPageInfo: List<CategoryLandingPageInfoModel>?,
    val cmsRedirectUrl: String?,
) : Serializable
