/*
 * Each method here forwards its arguments unchanged to one call on the injected membershipService
 * and wraps that call in a handleApi block, so callers receive a NetworkResult rather than the raw
 * service response. The class holds no state beyond the service, so its calls need no particular
 * order.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.response.QuestionAnswerProductResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.SellerAndBuyerQuestionDetailRepository
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionMessagesResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionNotificationResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.SellerQuestions
import okhttp3.RequestBody

class SellerAndBuyerQuestionDetailRepositoryImpl(
    private val membershipService: MembershipService
) : SellerAndBuyerQuestionDetailRepository {
    override suspend fun getBuyerQuestionsAndAnswers(
        accessToken: String,
        productId: Long,
    ): NetworkResult<QuestionAnswerProductResponse> {
        return handleApi {
            membershipService.getBuyerQuestionDetails(accessToken, productId)
        }
    }

    /**
     * Unlike the other methods, this one sends no access token or id, because the service call
     * takes no arguments.
     */
    override suspend fun getSellerQuestionNotification(): NetworkResult<GetSellerQuestionNotificationResponse> {
        return handleApi {
            membershipService.getSellerQuestionNotification()
        }
    }

    override suspend fun getSellerQuestionsAndAnswers(
        orderItemId: Long,
        accessToken: String,
        map: Map<String, Any>
    ): NetworkResult<GetSellerQuestionMessagesResponse> {
        return handleApi {
            membershipService.getSellerQuestionDetails(
                orderItemId,
                accessToken,
                map
            )
        }
    }

    /**
     * This overload is chosen by its parameter list: it targets one seller order question id and
     * returns the resulting SellerQuestions.
     */
    override suspend fun postBuyerMessage(
        sellerOrderQuestion: Long,
        accessToken: String?,
        body: RequestBody,
    ): NetworkResult<SellerQuestions> {
        return handleApi {
            membershipService.postBuyerMessage(
                sellerOrderQuestion,
                accessToken,
                body,
            )
        }
    }

    /**
     * accessToken and voteType may be null and are passed through without checks.
     */
    override suspend fun voteProductQuestion(
        accessToken: String?,
        productQuestionId: Long,
        voteType: String?
    ): NetworkResult<BaseResponse> {
        return handleApi {
            membershipService.voteProductQuestion(
                accessToken,
                productQuestionId,
                voteType,
            )
        }
    }

    /**
     * Though it shares the name postBuyerMessage, this overload calls addProductQuestion and
     * passes accessToken before forgeryToken, so this argument order, not the parameter order,
     * decides which service argument each value fills. Null values, including a null map, are
     * forwarded as given.
     */
    override suspend fun postBuyerMessage(
        forgeryToken: String?,
        accessToken: String?,
        deviceId: String?,
        map: Map<String, Any>?
    ): NetworkResult<BaseResponse> {
        return handleApi {
            membershipService.addProductQuestion(
                accessToken,
                forgeryToken,
                deviceId,
                map
            )
        }
    }
}
