/*
 * Carries the combine and similar recommendation product lists; each defaults to empty, yet both
 * types still allow null.
 */
package com.priberix.mfandroid.mdomains.dto.recommendation

import com.priberix.mfandroid.mdomains.dto.product.FashionProductDTO
import java.io.Serializable

data class FashionRecommendationResultDTO(
    val combineFashionRecoProducts: List<FashionProductDTO>? = emptyList(),
    val similarFashionRecoProducts: List<FashionProductDTO>? = emptyList()
) : Serializable
