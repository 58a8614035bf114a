/*
 * Describes one category by id, codes and URLs; every field has a default, so CategoryModel()
 * builds an empty instance.
 */
package com.priberix.mfandroid.model

import java.io.Serializable

/**
 * hasChild and showFashionPages default to false.
 */
data class CategoryModel(
    var id: Long? = null,
    var name: String? = null,
    var categoryCode: String? = null,
    var bookmarkableUrl: String? = null,
    var hasChild: Boolean = false,
    var seoUrl: String? = null,
    var categoryGroupUrl: String? = null,
    var showFashionPages:Boolean = false
) : Serializable
