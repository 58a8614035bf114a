/*
 * Serializable data class grouping recommended products with their template, box, title, scenario
 * and string parameters.
 */
package com.priberix.mfandroid.model

import com.priberix.mfandroid.model.result.product.ProductDTO
import java.io.Serializable
import java.util.ArrayList

/**
 * Every property has a default, so a no-argument constructor exists; products starts as an empty
 * list, not null.
 */
data class RecommendationResult(

    var products: List<ProductDTO>? = ArrayList(),

    var templateName: String? = null,

    var boxName:String? = null,

    var recommendationTitle: String? = null ,

    var recommendationProductStatus: Boolean = false ,

    var scenarioName: String? = null ,

    var params:Map<String,String>? = null

) : Serializable
