/*
 * Pairs optional SEO metadata with an optional product list, both Serializable.
 */
package com.priberix.mfandroid.model.giybi.instagram

import com.priberix.mfandroid.model.giybi.SeoMetaDataModel
import java.io.Serializable
import unnamed.ProductInstagramModel

/**
 * Either field may be null, so callers check before use.
 */
data class GetProductDetailsForBuyInSocialResponse(
        val seoMetaData: SeoMetaDataModel?,
        val products: List<ProductInstagramModel>?
) : Serializable
