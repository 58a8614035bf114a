/*
 * Declares the Retrofit HTTP endpoints for the product review feature: reading, writing and
 * deleting reviews, listing a buyer's or a seller's reviews, and the related seller, coupon, image
 * and wording checks. Retrofit builds the implementation from the annotations, and every call is a
 * suspend function, so it must run from a coroutine. Each call returns a Retrofit Response, so an
 * error status does not throw; callers read the status code and the body themselves.
 */
package com.priberix.mfandroid.productreview.data.source

import com.priberix.mfandroid.mdomains.dto.SellerShopInfoResponse
import com.priberix.mfandroid.mdomains.dto.product.feedback.ReviewFeedbackVoteDTO
import com.priberix.mfandroid.mdomains.dto.result.product.FeedbackReviewResponse
import com.priberix.mfandroid.mdomains.dto.seller.FollowSellerResponse
import com.priberix.mfandroid.productreview.domain.model.CheckProhibitedWordsResponse
import com.priberix.mfandroid.productreview.domain.model.CouponRewardResponse
import com.priberix.mfandroid.productreview.domain.model.DeleteReviewResponse
import com.priberix.mfandroid.productreview.domain.model.DisplayOrderReviewResponse
import com.priberix.mfandroid.productreview.domain.model.ImageAnalyseResponse
import com.priberix.mfandroid.productreview.domain.model.MyReviewsResponse
import com.priberix.mfandroid.productreview.domain.model.OrderReviewHeaderResponse
import com.priberix.mfandroid.productreview.domain.model.SaveReviewRequest
import com.priberix.mfandroid.productreview.domain.model.SaveReviewResponse
import com.priberix.mfandroid.productreview.domain.model.SellerReviewResponse
import com.priberix.mfandroid.productreview.domain.model.UpdateReviewRequest
import kotlin.jvm.JvmSuppressWildcards
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductReviewService {

    /**
     * A null productScore is left out of the URL instead of being sent empty.
     */
    @GET("v2/reviews/data/{orderItemId}")
    suspend fun getOrderReviewHeader(
        @Path("orderItemId") orderItemId: Long,
        @Query("productScore") productScore: Int?,
    ): Response<OrderReviewHeaderResponse>

    /**
     * The review object becomes one multipart part through whichever converter the Retrofit
     * instance was built with. The unnamed file parts must already be MultipartBody.Part values
     * carrying their own names. A null list adds no file parts.
     */
    @POST("v2/reviews")
    @Multipart
    suspend fun saveReview(
        @Query("_forgeryToken") forgeryToken: String?,
        @Query("_deviceId") deviceId: String?,
        @Part("review") review: SaveReviewRequest?,
        @Part file: List<MultipartBody.Part>?,
    ): Response<SaveReviewResponse>

    /**
     * Takes the same shape as saveReview but sends an UpdateReviewRequest. It returns the same
     * SaveReviewResponse type, so callers can handle both results with one path.
     */
    @POST("v2/reviews/review-update")
    @Multipart
    suspend fun updateReview(
        @Query("_forgeryToken") forgeryToken: String?,
        @Query("_deviceId") deviceId: String?,
        @Part("review") review: UpdateReviewRequest?,
        @Part file: List<MultipartBody.Part>?,
    ): Response<SaveReviewResponse>

    /**
     * currentPage is a non-null Int, so it is always sent, while each null filter is dropped from
     * the query.
     */
    @GET("v2/reviews")
    suspend fun getMyReviews(
        @Query("currentPage") currentPage: Int,
        @Query("from") from: String?,
        @Query("sortOrder") sortOrder: String?,
        @Query("yearToFetch") yearToFetch: String?,
    ): Response<MyReviewsResponse>

    /**
     * This POST has no body; all four values travel as query parameters.
     */
    @POST("v2/seller/issue")
    suspend fun earnCouponReward(
        @Query("buyerId") buyerId: Long,
        @Query("sellerId") sellerId: Long,
        @Query("voucherId") voucherId: Long,
        @Query("_deviceId") deviceId: String?,
    ): Response<CouponRewardResponse>

    /**
     * Takes up to three images, and any null part is skipped, so one or two images are also
     * accepted.
     */
    @Multipart
    @POST("imageAnalyze")
    suspend fun imageAnalyze(
        @Query("productId") productId: Long?,
        @Part image1: MultipartBody.Part?,
        @Part image2: MultipartBody.Part?,
        @Part image3: MultipartBody.Part?,
    ): Response<ImageAnalyseResponse>

    /**
     * sellerId fills the path segment, and null paging or sort values are omitted.
     */
    @GET("v2/reviews/seller-review/{sellerId}")
    suspend fun getSellerReviews(
        @Path("sellerId") sellerId: Long,
        @Query("currentPage") currentPage: Int?,
        @Query("sortOrder") sortOrder: String?,
    ): Response<SellerReviewResponse>

    @GET("getSellerShopInfo")
    suspend fun getSellerShopInfo(
        @Query("sellerId") sellerId: Long?,
        @Query("sellerShopUrl") sellerShopUrl: String?,
    ): Response<SellerShopInfoResponse>

    /**
     * The query key is the uppercase PROCESS_TYPE exactly as written here, whatever the Kotlin
     * parameter is named.
     */
    @GET("v2/reviews/{orderItemId}/{reviewId}")
    suspend fun displayOrderReview(
        @Path("orderItemId") orderItemId: Long,
        @Path("reviewId") reviewId: Long,
        @Query("PROCESS_TYPE") process_type: String?,
    ): Response<DisplayOrderReviewResponse>

    /**
     * All three values are non-null, so the request always carries the token, the device id and
     * the item id.
     */
    @POST("v2/reviews/review-delete")
    suspend fun deleteReview(
        @Query("_forgeryToken") forgeryToken: String,
        @Query("_deviceId") deviceId: String,
        @Query("orderItemId") orderItemId: Long,
    ): Response<DeleteReviewResponse>

    @GET("checkProhibitedWords")
    suspend fun checkProhibitedWords(
        @Query("orderItemId") orderItemId: Long?,
        @Query("content") content: String?,
    ): Response<CheckProhibitedWordsResponse>

    /**
     * If the caller leaves out pageSize, the string "10" is sent, giving ten reviews per page.
     */
    @GET("getProductReviewList")
    suspend fun getSellerProductReviews(
        @Query("sellerId") sellerId: Long,
        @Query("currentPage") currentPage: Int?,
        @Query("sortOrder") sortOrder: String?,
        @Query("score") score: String?,
        @Query("tag") tag: String?,
        @Query("pageSize") pageSize: String = "10",
    ): Response<FeedbackReviewResponse>

    /**
     * FormUrlEncoded puts these fields in the request body rather than the URL.
     */
    @POST("followSeller")
    @FormUrlEncoded
    suspend fun followSeller(
        @Field("_forgeryToken") forgeryToken: String,
        @Field("_deviceId") deviceId: String,
        @Field("sellerId") sellerId: Long,
    ): Response<FollowSellerResponse>

    /**
     * JvmSuppressWildcards keeps Map<String, Any> from becoming a wildcard type that Retrofit
     * rejects. Retrofit throws if the map itself is null.
     */
    @POST("voteSellerFeedback")
    @FormUrlEncoded
    @JvmSuppressWildcards
    suspend fun voteSellerFeedback(
        @FieldMap
        paramMap: Map<String, Any>?,
    ): Response<ReviewFeedbackVoteDTO>
}
