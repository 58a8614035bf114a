/*
 * Serializable holder that pairs an optional concept product with its promotion id, which can be
 * reassigned.
 */
package com.priberix.mfandroid.view.home_page_concept_design

import com.priberix.mfandroid.mdomains.dto.landing.ConceptProductDTO
import java.io.Serializable

data class HomePageConceptDesignModel(
    val conceptProductDTO: ConceptProductDTO?,
    var promotionId: Long? = null,
)  : Serializable
