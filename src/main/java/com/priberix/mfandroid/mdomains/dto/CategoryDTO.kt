/*
 * Holds one category's identifiers, names, URLs, level, image path, nested subcategories, banner
 * data and deep links as a Serializable value whose parameters all have defaults, so it can be
 * built from partial data.
 */
package com.priberix.mfandroid.mdomains.dto

import com.priberix.mfandroid.mdomains.dto.result.category.BannerInfoData
import com.priberix.mfandroid.mdomains.dto.result.category.SubCategoriesModel

import java.io.Serializable

/**
 * Only level and imagePath are fixed after construction; categoryName and categories default to an
 * empty string and an empty list, so unlike the other fields they are never null.
 */
data class CategoryDTO(
    var id: Long? = null,
    var name: String? = null,
    /**
     * Category Code.
     */
    var categoryCode: String? = null,

    /**
     * Category Name.
     */
    var categoryName: String = "",

    var bookmarkableUrl: String? = null,

    var seoUrl: String? = null,

    /**
     * Category Group Url.
     */
    var categoryGroupUrl: String? = null,

    /**
     * Category Level.
     */
    val level: Int? = null,

    /**
     * Category Image Path.
     */
    val imagePath: String? = null,

    var dynamicLandingPageId: Long? = null,

    var categories: List<SubCategoriesModel> = emptyList(),

    var isGiybiModa: Boolean = false,

    var isStaticCategory: Boolean = false,

    var staticCategoryResourceId: Int? = null,

    var staticCategoryDeepLinkUrl : String? = null,

    var bannerInfoData: BannerInfoData? = null,

    var deepLink: String? = null,

    var abTestResourceId: Int? = null,
) : Serializable
