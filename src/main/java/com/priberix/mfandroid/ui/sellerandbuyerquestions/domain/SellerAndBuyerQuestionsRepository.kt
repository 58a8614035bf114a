/*
 * Declares the suspending contract for loading product and seller question message lists; each
 * call takes an access token and a map of request parameters and returns the parsed response
 * wrapped in NetworkResult.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.domain

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetProductQuestionMessagesResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionMessagesResponse

interface SellerAndBuyerQuestionsRepository {

    suspend fun getProductMessageList(
        accessToken: String,
        map: Map<String, Any>
    ): NetworkResult<GetProductQuestionMessagesResponse>

    suspend fun getSellerMessageList(
        accessToken: String,
        map: Map<String, Any>
    ): NetworkResult<GetSellerQuestionMessagesResponse>
}
