/*
 * Mutable, serializable product card whose every property has a default, so a card can be built
 * empty and filled in later.
 */
package com.priberix.mfandroid.view.recommendation

import com.priberix.mdomains.dto.product.CategoryDTO

import java.io.Serializable

/**
 * Subclasses pass only the first eight values, so isAdult, category and productBrand keep their
 * defaults.
 */
open class ProductCardDTO(
    var id: Long = 0,
    var imagePath: String = "",
    var displayPrice: String = "",
    var price: String = "",
    var title: String = "",
    var reviewCount: Int = 0,
    var score: Int = 0,
    var isGiybiModa: Boolean = false,
    var isAdult: Boolean = false,
    var category: CategoryDTO? = null,
    var productBrand: String? = "",
) : Serializable
