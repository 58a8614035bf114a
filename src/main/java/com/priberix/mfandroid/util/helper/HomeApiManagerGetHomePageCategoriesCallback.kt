/*
 * Resumes the waiting coroutine with a DynamicComponentsTypeModel named by componentType. The
 * categories response is attached only when its category area has entries.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_categories_view.HomePageCategoriesResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class HomeApiManagerGetHomePageCategoriesCallback(private val continuation: Continuation<Any?>, private val componentType: String) : Function1<HomePageCategoriesResponse, Unit> {
	override fun invoke(it: HomePageCategoriesResponse) {
		// A null homePageCategoriesArea and an empty one both lead to null data, so the
		// continuation is resumed on every path.
		if (it.homePageCategoriesArea.isNullOrEmpty().not()) {
			continuation.resume(DynamicComponentsTypeModel(typeName = componentType, data = it))
		} else {
			continuation.resume(DynamicComponentsTypeModel(typeName = componentType, data = null))
		}
	}
}
