/*
 * Adapts MembershipService to the repository contract: each method forwards its token and query
 * map to one service call and runs it inside handleApi, so callers get a NetworkResult instead of
 * a raw Response. Only the product and seller message endpoints are reached through this class.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetProductQuestionMessagesResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionMessagesResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.domain.SellerAndBuyerQuestionsRepository

/**
 * A real implementation of the [SellerAndBuyerQuestionsRepository] interface.
 * Wraps all API calls with response handling.
 *
 * @property membershipService The API service used to fetch messages.
 */
class SellerAndBuyerQuestionsRepositoryImpl(
    private val membershipService: MembershipService
) : SellerAndBuyerQuestionsRepository {
    /**
     * The token is non-null here, though the service parameter it feeds also accepts null.
     */
    override suspend fun getProductMessageList(
        accessToken: String,
        map: Map<String, Any>
    ): NetworkResult<GetProductQuestionMessagesResponse> {
        return handleApi {
            membershipService.getProductQuestionMessages(accessToken, map)
        }
    }

    /**
     * Same path as above, but against the v2/seller-order-questions endpoint.
     */
    override suspend fun getSellerMessageList(
        accessToken: String,
        map: Map<String, Any>
    ): NetworkResult<GetSellerQuestionMessagesResponse> {
        return handleApi {
            membershipService.getSellerQuestionMessages(accessToken, map)
        }
    }
}
