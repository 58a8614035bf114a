/*
 * Carries one mobile shocking-deal product: the common product card fields passed to
 * ProductCardDTO, plus remaining time, free-shipping text, low-stock message and discount rate.
 */
package com.priberix.mfandroid.view.shocking_deals_mobile

import com.priberix.mfandroid.view.recommendation.ProductCardDTO

class MobileShockingDealProductDTO(
    id: Long,
    imagePath: String,
    displayPrice: String,
    price: String,
    title: String,
    reviewCount: Int,
    score: Int,
    isGiybiModa: Boolean,
    var remainingTime: String,
    val freeShipping: String,
    val stockBelowMessage: String,
    val discountRate: Int
) : ProductCardDTO(id, imagePath, displayPrice, price, title, reviewCount, score, isGiybiModa)
