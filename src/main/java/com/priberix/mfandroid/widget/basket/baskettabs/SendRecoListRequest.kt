/*
 * Asks CartService for widget recommendation cards, passing scenario and its parameter string in
 * order.
 */
package com.priberix.mfandroid.widget.basket.baskettabs

import com.priberix.mfandroid.retrofit.service.CartService

suspend fun sendRecoListRequest(
    service: CartService,
    scenario: String,
    scenarioParams: String
) = service.getWidgetRecommendationCards(scenario,scenarioParams)
