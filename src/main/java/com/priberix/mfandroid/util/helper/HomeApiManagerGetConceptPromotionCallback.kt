/*
 * Turns a concept promotion response into a DynamicComponentsTypeModel tagged with componentType,
 * then resumes the waiting coroutine with it.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.view.home_page_concept_design.HomePageConceptDesignModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class HomeApiManagerGetConceptPromotionCallback(private val promotionId: String, private val continuation: Continuation<Any?>, private val componentType: String) : Function1<HomePageConceptDesignModel, Unit> {
	override fun invoke(it: HomePageConceptDesignModel) {
		// Stamps the requested id onto the model before it is wrapped. A non-numeric promotionId
		// throws here, and the continuation is then never resumed.
		it.promotionId = promotionId.toLong()
		continuation.resume(DynamicComponentsTypeModel(typeName = componentType, data = it))
	}
}
