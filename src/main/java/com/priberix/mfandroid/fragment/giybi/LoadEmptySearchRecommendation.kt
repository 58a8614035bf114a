/*
 * Fetches the empty-search recommendation from the seller service.
 */
package com.priberix.mfandroid.fragment.giybi

import com.priberix.mfandroid.retrofit.service.SellerService

internal suspend fun loadEmptySearchRecommendation(service: SellerService) =
    service.getEmptySearchRecommendation()
