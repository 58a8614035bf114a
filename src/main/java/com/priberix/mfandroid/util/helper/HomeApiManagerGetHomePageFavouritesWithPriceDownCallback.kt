/*
 * Wraps a favourites-with-price-down response in a DynamicComponentsTypeModel for componentType
 * and resumes the waiting coroutine with it.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_favorites_view.HomePageFavoritesDTO
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class HomeApiManagerGetHomePageFavouritesWithPriceDownCallback(private val continuation: Continuation<Any?>, private val componentType: String) : Function1<HomePageFavoritesDTO, Unit> {
	override fun invoke(it: HomePageFavoritesDTO) {
		// Data is kept only when cardItems has entries. For example, zero cards, or null
		// cardItems, still resume with typeName set but data null.
		if (!it.cardItems.isNullOrEmpty()) {
			continuation.resume(DynamicComponentsTypeModel(typeName = componentType, data = it))
		} else {
			continuation.resume(DynamicComponentsTypeModel(typeName = componentType, data = null))
		}
	}
}
