/*
 * Declares the suspend data calls behind the question detail screen: loading order-item and
 * product question threads, voting, posting messages and fetching the seller question
 * notification. Each call wraps its response in NetworkResult.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.response.QuestionAnswerProductResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionMessagesResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionNotificationResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.SellerQuestions
import okhttp3.RequestBody

interface SellerAndBuyerQuestionDetailRepository {
    /**
     * orderParameters is an untyped key-value map, so callers must supply the key names the
     * backend expects.
     */
    suspend fun getSellerQuestionsAndAnswers(
        orderItemId: Long,
        accessToken: String,
        orderParameters: Map<String, Any>
    ): NetworkResult<GetSellerQuestionMessagesResponse>

    suspend fun getBuyerQuestionsAndAnswers(
        accessToken: String,
        productId: Long
    ): NetworkResult<QuestionAnswerProductResponse>

    suspend fun voteProductQuestion(
        accessToken: String?,
        productQuestionId: Long,
        voteType: String?
    ): NetworkResult<BaseResponse>

    suspend fun postBuyerMessage(
        forgeryToken: String?,
        accessToken: String?,
        deviceId: String?,
        params: Map<String, Any>?
    ): NetworkResult<BaseResponse>

    /**
     * Unlike the map-based overload above, this one takes a prebuilt body and returns
     * SellerQuestions instead of a bare BaseResponse.
     */
    suspend fun postBuyerMessage(
        sellerOrderQuestion: Long,
        accessToken: String?,
        body: RequestBody
    ): NetworkResult<SellerQuestions>

    /**
     * This is the only call here that takes no access token.
     */
    suspend fun getSellerQuestionNotification(): NetworkResult<GetSellerQuestionNotificationResponse>
}
