/*
 * Requests a concept promotion by id. The string argument is parsed with toLong, which throws
 * NumberFormatException if the string is not numeric.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.view.home_page_concept_design.HomePageConceptDesignModel
import retrofit2.Response

private suspend fun HomeApiManager.getConceptPromotion(arguments: String): Response<HomePageConceptDesignModel> {
	val service = HomeApiManager.homePageService
	return service.getConceptPromotion(arguments.toLong())
}
