/*
 * Declares the product endpoints of the API as one Retrofit interface. Each method maps to a
 * single HTTP call, with its arguments written into the query string, the form body or the path.
 * The suspend methods return a Retrofit 2 Response, so HTTP error codes arrive inside that
 * Response rather than as exceptions. The methods share no state and need no call order. Several
 * pairs hit the same endpoint and differ only in the parameters sent and in the model the answer
 * is parsed into.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResponse
import com.priberix.mfandroid.model.ProductRecommendationResultModel
import com.priberix.mfandroid.model.giybi.GiybiProductRecommendationResultModel
import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.giybi.GetProductGroupingResponse
import com.priberix.mfandroid.mdomains.dto.membership.DownloadProductCouponsResponse
import com.priberix.mfandroid.mdomains.dto.order.detail.ProductQuestionTypeListResponse
import com.priberix.mfandroid.mdomains.dto.product.NonPersonalizedProductDetailResponse
import com.priberix.mfandroid.mdomains.dto.product.PersonalizedProductDetailResponse
import com.priberix.mfandroid.mdomains.dto.product.description.ProductDetailResponseDTO
import com.priberix.mfandroid.mdomains.dto.product.feedback.ReviewFeedbackVoteDTO
import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse
import com.priberix.mfandroid.mdomains.dto.result.product.BestSellingResponse
import com.priberix.mfandroid.mdomains.dto.result.product.CampaignInfoResponse
import com.priberix.mfandroid.mdomains.dto.result.product.DealProducts
import com.priberix.mfandroid.mdomains.dto.result.product.FeedbackReviewResponse
import com.priberix.mfandroid.model.review.ReviewStatisticsResponse
import com.priberix.mfandroid.mdomains.dto.result.product.NonPersonalizedProductDetailModel
import com.priberix.mfandroid.mdomains.dto.result.product.OtherSellerUnificationProductsResponse
import com.priberix.mfandroid.mdomains.dto.result.product.PaymentPlanResponse
import com.priberix.mfandroid.mdomains.dto.result.product.PersonalizedProductDetailModel
import com.priberix.mfandroid.mdomains.dto.result.product.ProductViewCount
import com.priberix.mfandroid.mdomains.dto.result.product.QuestionResponse
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewStatisticsModel
import com.priberix.mfandroid.model.feedback.SellerFeedbackResponse

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Methods annotated from retrofit.http are understood only by a Retrofit 1 adapter, and those from
 * retrofit2.http only by Retrofit 2, so each must be called through the matching client.
 */
interface ProductService {

    /**
     * The token goes out as the access_token query parameter, and a null token or category code is
     * left out of the URL. currentPage is non-null, so it is always sent.
     */
    @GET("bestSelling")
    suspend fun getBestSelling(
        @Query("access_token") token: String?,
        @Query("categoryGroupCode") categoryGroupCode: String?,
        @Query("currentPage") currentPage: Int
    ): Response<BestSellingResponse>

    /** inventoryName chooses the deal inventory to read. */
    @GET("dailyDeals")
    suspend fun getDailyDeals(
        @Query("access_token") token: String?,
        @Query("inventoryName") inventoryName: String?,
        @Query("categoryGroupCode") categoryGroupCode: String?,
        @Query("currentPage") currentPage: Int
    ): Response<DealProducts>

    /**
     * Reads recommendations for one required product id and parses them into the giybi result
     * model.
     */
    @GET("getProductRecommendationForGiybi")
    suspend fun getProductRecommendationForGiybi(@Query("productId") productId: Long): Response<GiybiProductRecommendationResultModel>

    /** The product page's recommendations, the same call as the giybi one for other products. */
    @GET("getProductRecommendation")
    suspend fun getProductRecommendation(@Query("productId") productId: Long): Response<ProductRecommendationResultModel>

    @GET("getProductDetailRecommendationCards")
    suspend fun getProductDetailRecommendationCards(@Query("productId") productId: Long): Response<RecommendationWidgetResponse>

    /**
     * Checks that the member may still buy the private product's sku before its payment page
     * opens; the answer has no body.
     */
    @FormUrlEncoded
    @POST("prepareAndCheckPrivateProduct")
    suspend fun prepareAndCheckPrivateProduct(
        @Field("access_token") accessToken: String?,
        @Field("skuId") skuId: Long,
    ): Response<Unit>

    @GET("getProductCampaignInfo")
    suspend fun getProductCampaignInfo(@Query(value = "productId") productId: Long): Response<CampaignInfoResponse>

    /**
     * The form body comes entirely from params: every map entry becomes one form field.
     * JvmSuppressWildcards keeps the JVM parameter type as Map<String, Object>, because Kotlin
     * would otherwise emit a wildcard value type, which Retrofit rejects.
     */
    @FormUrlEncoded
    @POST(value = "downloadProductCoupons")
    @JvmSuppressWildcards
    suspend fun downloadProductCoupons(
        @FieldMap params: Map<String, Any>,
    ): Response<DownloadProductCouponsResponse>

    @GET(value = "getProductGroupingDetail")
    suspend fun getProductGroupingDetail(@Query(value = "productId") productId: Long): Response<GetProductGroupingResponse>

    /**
     * Every filter is optional, and each null argument is dropped from the query. Unlike
     * getProductPersonalizedDetail below, this one also sends categoryId and sellerId and parses
     * the answer into PersonalizedProductDetailModel.
     */
    @GET(value = "getProductPersonalizedDetail")
    suspend fun getProductPersonalizedDetails(
        @Query(value = "productId") productId: Long?,
        @Query(value = "subChannel") subChannel: String?,
        @Query(value = "groupId") groupId: Long?,
        @Query(value = "pimsId") pimsId: Long?,
        @Query(value = "sellerShop") sellerShop: String?,
        @Query(value = "adType") adType: String?,
        @Query(value = "categoryId") categoryId: Long?,
        @Query(value = "sellerId") sellerId: Long?,
    ): Response<PersonalizedProductDetailModel>


    /**
     * Uses the same endpoint as getProductPersonalizedDetails but without categoryId and sellerId,
     * and answers with PersonalizedProductDetailResponse.
     */
    @GET(value = "getProductPersonalizedDetail")
    suspend fun getProductPersonalizedDetail(
        @Query(value = "productId") productId: Long?,
        @Query(value = "subChannel") subChannel: String?,
        @Query(value = "groupId") groupId: Long?,
        @Query(value = "pimsId") pimsId: Long?,
        @Query(value = "sellerShop") sellerShop: String?,
        @Query(value = "adType") adType: String?,
    ): Response<PersonalizedProductDetailResponse>

    /**
     * The whole product answer in one call, for the private product page, which answers on a
     * Retrofit 1 callback (RestManager); Retrofit 1 drops the null query values.
     */
    @retrofit.http.GET("/getProductDetail")
    fun getProductDetail(
        @retrofit.http.Query("access_token") accessToken: String?,
        @retrofit.http.Query("productId") productId: Long,
        @retrofit.http.Query("vehicleInfoId") vehicleInfoId: Long?,
        @retrofit.http.Query("subChannel") subChannel: String?,
        @retrofit.http.Query("productDetailType") productDetailType: String?,
        @retrofit.http.Query("adType") adType: String?,
        @retrofit.http.Query("adBidding") adBidding: Boolean,
        @retrofit.http.Query("sellerId") sellerId: Long,
        @retrofit.http.Query("groupId") groupId: Long?,
        @retrofit.http.Query("pimsId") pimsId: Long?,
        @retrofit.http.Query("sellerShop") sellerShop: String?,
        @retrofit.http.Query("categoryId") categoryId: Long?,
        callback: retrofit.Callback<com.priberix.mfandroid.model.result.product.Product>,
    )

    /**
     * Sends the widest parameter set of the non-personalized calls: it adds categoryId to those of
     * getProductNonPersonalizedDetail and is parsed into NonPersonalizedProductDetailModel. Here
     * adBidding and sellerId are sent only when non-null, whereas the Retrofit 1 getProductDetail
     * requires both.
     */
    @GET(value = "getProductNonPersonalizedDetail")
    suspend fun getProductNonPersonalizedDetails(
        @Query(value = "productId") productId: Long?,
        @Query(value = "vehicleInfoId") vehicleInfoId: Long?,
        @Query(value = "vehicleType") vehicleType: String?,
        @Query(value = "subChannel") subChannel: String?,
        @Query(value = "groupId") groupId: Long?,
        @Query(value = "pimsId") pimsId: Long?,
        @Query(value = "sellerShop") sellerShop: String?,
        @Query(value = "sellerId") sellerId: Long?,
        @Query(value = "productDetailType") productDetailType: String?,
        @Query(value = "adType") adType: String?,
        @Query(value = "adBidding") adBidding: Boolean?,
        @Query(value = "categoryId") categoryId: Long?,
    ): Response<NonPersonalizedProductDetailModel>

    /**
     * Uses the same endpoint and parameters as getProductNonPersonalizedDetails minus categoryId,
     * parsed into NonPersonalizedProductDetailResponse.
     */
    @GET(value = "getProductNonPersonalizedDetail")
    suspend fun getProductNonPersonalizedDetail(
        @Query(value = "productId") productId: Long?,
        @Query(value = "vehicleInfoId") vehicleInfoId: Long?,
        @Query(value = "vehicleType") vehicleType: String?,
        @Query(value = "subChannel") subChannel: String?,
        @Query(value = "groupId") groupId: Long?,
        @Query(value = "pimsId") pimsId: Long?,
        @Query(value = "sellerShop") sellerShop: String?,
        @Query(value = "sellerId") sellerId: Long?,
        @Query(value = "productDetailType") productDetailType: String?,
        @Query(value = "adType") adType: String?,
        @Query(value = "adBidding") adBidding: Boolean?,
    ): Response<NonPersonalizedProductDetailResponse>

    /**
     * Either id may be null and is then omitted, so the endpoint receives only the ids given.
     */
    @GET(value = "getSkuInstallmentDetail")
    suspend fun getSkuInstallmentDetail(
        @Query(value = "skuId") skuId: Long?,
        @Query(value = "productId") productId: Long?,
    ): Response<PaymentPlanResponse>

    /**
     * A Kotlin call with a non-null Long resolves to this overload, because Long is more specific
     * than the Long? overload further down that hits the same endpoint. On the JVM the two differ
     * as primitive long and boxed Long.
     */
    @GET("getProductInstallmentDetail")
    suspend fun getProductInstallmentDetail(@Query(value = "productId") productId: Long): Response<PaymentPlanResponse>

    /**
     * Pages through a group's reviews; seller, tag, score and sortOrder each narrow or order the
     * list and are dropped when null. The "10" default for pageSize applies only to Kotlin
     * callers, since Retrofit sees only the value actually passed.
     */
    @GET("getProductReviewList")
    suspend fun getProductReview(
        @Query("groupId") groupId: Long?,
        @Query("sellerId") sellerId: Long?,
        @Query("currentPage") currentPage: Int,
        @Query("sortOrder") sortOrder: String?,
        @Query("tag") tag: String?,
        @Query("score") score: String?,
        @Query("pageSize") pageSize: String = "10"
    ): Response<FeedbackReviewResponse>

    /**
     * The whole form body is taken from paramMap; JvmSuppressWildcards keeps the map type free of
     * wildcards so Retrofit accepts it.
     */
    @FormUrlEncoded
    @POST(value = "voteProductReview")
    @JvmSuppressWildcards
    suspend fun voteProductReview(
        @FieldMap paramMap: Map<String, Any>?,
    ): Response<ReviewFeedbackVoteDTO>

    /**
     * The Kotlin names differ from the wire names: fromProduct goes out as isMainUnificationPage
     * and currentPage as page. The entries of map are appended as further query parameters.
     */
    @GET("otherSellerUnificationProducts")
    @JvmSuppressWildcards
    suspend fun otherSellerUnificationProducts(
        @Query("productId") productId: Long,
        @Query("pimsId") pimsId: Long?,
        @Query("isMainUnificationPage") fromProduct: Boolean,
        @Query("page") currentPage: Int,
        @QueryMap map: Map<String, Any?>?
    ): Response<OtherSellerUnificationProductsResponse>

    @GET(value = "productViewCount")
    suspend fun getProductViewCount(@Query("productId") productId: Long): Response<ProductViewCount>

    /** The review list as the giybi review screen reads it: reviews that keep their vote state. */
    @GET("getProductReviewList")
    suspend fun getGiybiProductReview(
        @Query("groupId") groupId: Long?,
        @Query("currentPage") currentPage: Int,
        @Query("sortOrder") sortOrder: String?,
        @Query("pageSize") pageSize: String = "10"
    ): Response<com.priberix.mfandroid.model.result.product.FeedbackReviewResponse>

    /** The statistics as the giybi review screen reads them. */
    @GET("getProductReviewStatistics")
    suspend fun getGiybiProductReviewStatistics(@Query(value = "productId") productId: Long): Response<ReviewStatisticsResponse>

    /**
     * Uses the same statistics endpoint as the giybi variant above but is parsed into
     * ReviewStatisticsModel; getProductReviewStatisticsRevamp below sends the identical request
     * into the same model.
     */
    @GET("getProductReviewStatistics")
    suspend fun getProductReviewStatistics(@Query(value = "productId") productId: Long): Response<ReviewStatisticsModel>

    @GET("getProductReviewStatistics")
    suspend fun getProductReviewStatisticsRevamp(@Query(value = "productId") productId: Long): Response<ReviewStatisticsModel>

    @FormUrlEncoded
    @POST(value = "confirmAdult")
    @JvmSuppressWildcards
    suspend fun confirmAdult(
        @FieldMap params: Map<String, Any?>?,
    ): Response<SuccessResponse>

    /**
     * Unlike the product and sku installment calls, this is a form POST, so the order data travels
     * in the body built from map instead of in the query.
     */
    @FormUrlEncoded
    @POST(value = "getOrderInstallmentDetail")
    @JvmSuppressWildcards
    suspend fun getOrderInstallmentDetail(
        @FieldMap map: Map<String, Any>?,
    ): Response<PaymentPlanResponse>

    /**
     * Reached only with a Long? argument; a null productId is dropped, so the request then carries
     * no product id.
     */
    @GET(value = "getProductInstallmentDetail")
    suspend fun getProductInstallmentDetail(@Query(value = "productId") productId: Long?): Response<PaymentPlanResponse>

    /**
     * All three parameters are non-null, so sellerId, currentPage and sortOrder are always in the
     * query.
     */
    @GET("getSellerFeedback")
    suspend fun getSellerFeedback(
        @Query("sellerId") sellerId: Long,
        @Query("currentPage") currentPage: Int,
        @Query("sortOrder") sortOrder: String,
    ): Response<SellerFeedbackResponse>

    @GET("getProductQuestionList")
    suspend fun getProductQuestionList(@Query("productId") productId: Long,@Query("currentPage") currentPage: Int): Response<QuestionResponse>

    @GET("getProductQuestionType")
    suspend fun getProductQuestionType(): Response<ProductQuestionTypeListResponse>

    /**
     * Mixes body and URL: the two underscore fields and the map entries go into the form body,
     * while sellerId and isQuestion are appended to the query string. A null token or device id is
     * left out of the body, and isQuestion defaults to false only for Kotlin callers.
     */
    @FormUrlEncoded
    @POST("addProductQuestion")
    @JvmSuppressWildcards
    suspend fun addProductQuestion(
        @Field("_forgeryToken") forgeryToken: String?,
        @Field("_deviceId") deviceId: String?,
        @FieldMap map: Map<String, Any>?,
        @Query("sellerId") sellerId: Long?,
        @Query("isQuestion") isQuestion: Boolean? = false): Response<BaseResponse>

    /**
     * Unlike the other product calls, the id becomes part of the path, e.g. 42 gives
     * v2/product-detail/42. Because the path has no leading slash, it is resolved relative to the
     * base URL's path.
     */
    @GET(value = "v2/product-detail/{productId}")
    suspend fun getProductDescription(@Path(value = "productId") productId: Long?): Response<ProductDetailResponseDTO>
}
