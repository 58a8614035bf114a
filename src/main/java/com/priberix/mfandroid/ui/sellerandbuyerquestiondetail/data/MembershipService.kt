/*
 * Declares Retrofit endpoints for product questions and seller order question threads: asking and
 * voting on product questions, reading a product's Q&A, and reading or posting seller order
 * messages. Every call is a suspend function returning Response, so callers check the HTTP status
 * and body themselves. The access token is sent in the form body for the two form posts and as a
 * query parameter on the other calls that accept one.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.response.QuestionAnswerProductResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionMessagesResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionNotificationResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.SellerQuestions
import kotlin.jvm.JvmSuppressWildcards
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MembershipService {

    @FormUrlEncoded
    @POST("addProductQuestion")
    @JvmSuppressWildcards
    suspend fun addProductQuestion(
        @Field("access_token") accessToken: String?,
        @Field("_forgeryToken") forgeryToken: String?,
        @Field("_deviceId") deviceId: String?,
        @FieldMap map: Map<String, Any>?,
        @Query("sellerId") sellerId: Long? = null,
        @Query("isQuestion") isQuestion: Boolean? = false
    ): Response<BaseResponse>

    @GET("getQuestionsAndAnswersOfTheProduct")
    suspend fun getBuyerQuestionDetails(
        @Query("access_token") accessToken: String?,
        @Query("productId") productId: Long
    ): Response<QuestionAnswerProductResponse>

    /**
     * This call takes no token and no query parameters.
     */
    @GET("v2/seller-order-questions/notification")
    @JvmSuppressWildcards
    suspend fun getSellerQuestionNotification(): Response<GetSellerQuestionNotificationResponse>

    /**
     * The path id picks the order item, and the map adds further query parameters. Unless a caller
     * overrides itemsPerPage, the request asks for up to 1000 messages in one page.
     */
    @GET("v2/seller-order-questions/{orderItemId}")
    @JvmSuppressWildcards
    suspend fun getSellerQuestionDetails(
        @Path("orderItemId") orderItemId: Long,
        @Query("access_token") accessToken: String?,
        @QueryMap map: Map<String, Any>,
        @Query("itemsPerPage") itemsPerPage: Long = 1000
    ): Response<GetSellerQuestionMessagesResponse>

    /**
     * The Content-Type header declares plain text, and the body is sent exactly as the given
     * RequestBody.
     */
    @Headers("Content-Type: text/plain")
    @POST("v2/seller-order-questions/{sellerOrderQuestion}")
    suspend fun postBuyerMessage(
        @Path("sellerOrderQuestion") sellerOrderQuestion: Long,
        @Query("access_token") accessToken: String?,
        @Body body: RequestBody
    ): Response<SellerQuestions>

    /**
     * voteType is passed through as a free string form field, so the values the server accepts are
     * not constrained here.
     */
    @FormUrlEncoded
    @POST("voteProductQuestion")
    suspend fun voteProductQuestion(
        @Field("access_token") accessToken: String?,
        @Field("productQuestionId") productQuestionId: Long,
        @Field("voteType") voteType: String?
    ): Response<BaseResponse>
}
