/*
 * Remote payment API for checkout: installment plans, per-bank and wallet payment start calls,
 * their success, fail and status lookups, order completion, contracts, reward points and wallet
 * tokens. Most providers follow a pair pattern: an init POST with the token and a parameter map
 * starts the payment, and a later GET keyed by an order or payment number reports the result as an
 * OrderResponse. All calls are asynchronous and deliver to the supplied callback. The calls typed
 * with retrofit's Response get the raw HTTP response without body conversion.
 */
package com.priberix.mfandroid.retrofit.service;

import com.priberix.mfandroid.model.payment.MasterPassTokenResponse;
import com.priberix.mfandroid.model.result.order.GarantiPayResponse;
import com.priberix.mfandroid.model.result.order.InitiateAkbankPaymentResponse;
import com.priberix.mfandroid.model.result.order.InitiateGarantiLoanPaymentResponse;
import com.priberix.mfandroid.model.result.order.InitiateIsbankPaymentResponse;
import com.priberix.mfandroid.model.result.order.InitiatePaycellPaymentResponse;
import com.priberix.mfandroid.model.result.order.NewCheckoutAgreementResponse;
import com.priberix.mfandroid.model.result.order.OrderDetailResponse;
import com.priberix.mfandroid.model.result.order.OrderResponse;
import com.priberix.mfandroid.model.result.order.RedirectionalPaymentResponse;
import com.priberix.mfandroid.model.result.payment.BkmTokenResponse;
import com.priberix.mfandroid.model.result.payment.RewardResponse;
import com.priberix.mfandroid.model.result.product.PaymentPlanResponse;
import com.priberix.mfandroid.retrofit.RetrofitCallback;

import java.util.Map;

import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;

public interface PaymentService {

    /**
     * Needs no access token. Both ids are boxed, so a null skuId or productId is simply left out
     * of the query.
     */
    @GET("/getSkuInstallmentDetail")
    void getSkuInstallmentDetail(@Query("skuId") Long skuId,
                                 @Query("productId") Long productId,
                                 RetrofitCallback<PaymentPlanResponse> paymentPlanResponseRetrofitCallback);

    /**
     * Annotation order does not matter to Retrofit. The token field is written to the body before
     * the installment map entries.
     */
    @POST("/getOrderInstallmentDetail")
    @FormUrlEncoded
    void getOrderInstallmentDetail(@Field("access_token") String token,
                                   @FieldMap Map<String, Object> installmentParameters,
                                   RetrofitCallback<PaymentPlanResponse> paymentPlanResponseRetrofitCallback);

    /**
     * The captcha pair goes into the body as separate fields after the map entries. A null
     * captchaContext or captchaText is omitted, so passing nulls sends no captcha at all.
     */
    @FormUrlEncoded
    @POST("/isbankPayInit")
    void initiateIsbankPayment(@Field("access_token") String token,
                               @FieldMap Map<String, Object> paramsMap,
                               @Field("captchaContext") String captchaContext,
                               @Field("captchaText") String captchaText,
                               RetrofitCallback<InitiateIsbankPaymentResponse> initiateIsbankPaymentResponseRetrofitCallback);

    /**
     * The success and fail returns take the same arguments and response type and differ only in
     * path, so the caller picks which one to hit.
     */
    @GET("/isbankPaySuccessReturn")
    void isbankPaySuccessReturn(@Query("access_token") String token,
                                @Query("orderNumber") String orderNumber,
                                RetrofitCallback<OrderResponse> orderResponseRetrofitCallback);


    @GET("/isbankPayFailReturn")
    void isbankPayFailReturn(@Query("access_token") String token,
                             @Query("orderNumber") String orderNumber,
                             RetrofitCallback<OrderResponse> orderResponseRetrofitCallback);

    //Akbank Direkt
    @FormUrlEncoded
    @POST("/initiateAkbankDirektPayment")
    void initiateAkbankDirektPayment(@Field("access_token") String token,
                                     @FieldMap Map<String, Object> paramsMap,
                                     @Field("captchaContext") String captchaContext,
                                     @Field("captchaText") String captchaText,
                                     RetrofitCallback<InitiateAkbankPaymentResponse> initiateAkbankPaymentResponseRetrofitCallback);

    /**
     * Unlike the isbank, Fiba, ComPay and Ykb return calls, this status lookup is keyed by
     * paymentNumber rather than orderNumber.
     */
    @GET("/getAkbankDirektTransactionStatus")
    void getAkbankDirektTransactionStatus(@Query("access_token") String token,
                                          @Query("paymentNumber") String paymentNumber,
                                          RetrofitCallback<OrderResponse> orderResponseRetrofitCallback);

    //Fiba Bank
    @FormUrlEncoded
    @POST("/fibaBankInit")
    void initiateFibabankPayment(@Field("access_token") String token,
                                 @FieldMap Map<String, Object> paramsMap,
                                 @Field("captchaContext") String captchaContext,
                                 @Field("captchaText") String captchaText,
                                 RetrofitCallback<OrderResponse> response);

    /**
     * The Fiba init call returns an OrderResponse directly rather than a bank-specific init type.
     * This call and fibaBankFailReturn then report on the order by number.
     */
    @GET("/fibaBankSuccessReturn")
    void fibaBankSuccessReturn(@Query("access_token") String token,
                               @Query("orderNumber") String orderNumber,
                               RetrofitCallback<OrderResponse> response);

    @GET("/fibaBankFailReturn")
    void fibaBankFailReturn(@Query("access_token") String token,
                            @Query("orderNumber") String orderNumber,
                            RetrofitCallback<OrderResponse> response);

    //ComPay Bank
    @FormUrlEncoded
    @POST("/comPayInit")
    void initiateCompayPayment(@Field("access_token") String token,
                               @FieldMap Map<String, Object> paramsMap,
                               @Field("captchaContext") String captchaContext,
                               @Field("captchaText") String captchaText,
                               RetrofitCallback<OrderResponse> response);

    /**
     * ComPay mirrors the Fiba trio: an init POST with captcha fields that returns an
     * OrderResponse, then success and fail GETs keyed by orderNumber.
     */
    @GET("/comPaySuccessReturn")
    void comPaySuccessReturn(@Query("access_token") String token,
                             @Query("orderNumber") String orderNumber,
                             RetrofitCallback<OrderResponse> response);

    @GET("/comPayFailReturn")
    void comPayFailReturn(@Query("access_token") String token,
                          @Query("orderNumber") String orderNumber,
                          RetrofitCallback<OrderResponse> response);

    //Ykb
    @FormUrlEncoded
    @POST("/ykbPayInit")
    void initiateYkbPayPayment(@Field("access_token") String token,
                               @FieldMap Map<String, Object> paramsMap,
                               RetrofitCallback<RedirectionalPaymentResponse> response);

    /**
     * The Ykb init call takes no captcha fields and returns a RedirectionalPaymentResponse. These
     * return calls then report on the order by number.
     */
    @GET("/ykbPaySuccessReturn")
    void ykbPaySuccessReturn(@Query("access_token") String token,
                             @Query("orderNumber") String orderNumber,
                             RetrofitCallback<OrderResponse> response);

    @GET("/ykbPayFailReturn")
    void ykbPayFailReturn(@Query("access_token") String token,
                          @Query("orderNumber") String orderNumber,
                          RetrofitCallback<OrderResponse> response);

    //Garanti Loan
    @FormUrlEncoded
    @POST("/initiateGarantiLoanPayment")
    void initiateGarantiLoanPayment(@Field("access_token") String token,
                                    @FieldMap Map<String, Object> paramsMap,
                                    RetrofitCallback<InitiateGarantiLoanPaymentResponse> response);

    /**
     * The otp argument is sent under the query key token, separate from access_token, so both keys
     * appear in the URL.
     */
    @GET("/garantiLoanSuccessReturn")
    void garantiLoanSuccessReturn(@Query("access_token") String token,
                                  @Query("token") String otp,
                                  @Query("orderNumber") String orderNumber,
                                  RetrofitCallback<OrderResponse> response);

    /**
     * The fail return carries no orderNumber. It sends hashKey, responseCode and responseDesc as
     * query parameters instead, and any null one is left out.
     */
    @GET("/garantiLoanFailReturn")
    void garantiLoanFailReturn(@Query("access_token") String token,
                               @Query("hashKey") String hashKey,
                               @Query("responseCode") String responseCode,
                               @Query("responseDesc") String responseDesc,
                               RetrofitCallback<OrderResponse> response);

    //Masterpass

    @FormUrlEncoded
    @POST("/initiateMasterpassPayment")
    void initiateMasterpassPayment(@Field("access_token") String token,
                                   @FieldMap Map<String, Object> paramsMap,
                                   RetrofitCallback<OrderResponse> response);


    /**
     * Looks up order status by orderNumber, and a null number is omitted from the query rather
     * than rejected before sending.
     */
    @GET("/getMasterpassSecurePaymentOrderStatus")
    void getMasterpassSecurePaymentOrderStatus(@Query("access_token") String token,
                                               @Query("orderNumber") String orderNumber,
                                               RetrofitCallback<OrderResponse> response);

    //Masterpass Loan

    @FormUrlEncoded
    @POST("/initiateMasterpassDigitalLoanPayment")
    void initiateMasterpassDigitalLoanPayment(@Field("access_token") String token,
                                   @FieldMap Map<String, Object> paramsMap,
                                   RetrofitCallback<OrderResponse> response);


    /**
     * The Java name drops Digital but the path is /getMasterpassDigitalLoanOrderStatus, so match
     * on the path when tracing server calls.
     */
    @GET("/getMasterpassDigitalLoanOrderStatus")
    void getMasterpassLoanOrderStatus(@Query("access_token") String token,
                                      @Query("orderNumber") String orderNumber,
                                      RetrofitCallback<OrderResponse> response);


    /**
     * All three values go as form fields in the body, not the URL, and a null commitPurchaseToken
     * is omitted from the body.
     */
    @FormUrlEncoded
    @POST("/commitMasterpassPurchase")
    void commitMasterpassPurchase(@Field("access_token") String token,
                                  @Field("orderNumber") String orderNumber,
                                  @Field("commitPurchaseToken") String commitPurchaseToken,
                                  RetrofitCallback<OrderResponse> response);

    /**
     * Returns a GarantiPayResponse rather than an OrderResponse, and getGarantiPayOrderStatus
     * below looks up the order by number.
     */
    @FormUrlEncoded
    @POST("/generateGarantiPayRedirection")
    void generateGarantiPayRedirection(@Field("access_token") String token,
                                       @FieldMap Map<String, Object> paramsMap,
                                       RetrofitCallback<GarantiPayResponse> response);

    @GET("/garantiPayOrderStatus")
    void getGarantiPayOrderStatus(@Query("access_token") String token,
                                  @Query("orderNumber") String orderNumber,
                                  RetrofitCallback<OrderResponse> response);

    /**
     * Paycell init has its own response type. The success return below also needs trackingId
     * alongside orderNumber, while the fail return takes only orderNumber.
     */
    @FormUrlEncoded
    @POST("/paycellPaymentInit")
    void initiatePaycellPayment(@Field("access_token") String token,
                                @FieldMap Map<String, Object> paramsMap,
                                RetrofitCallback<InitiatePaycellPaymentResponse> initiatePaycellPaymentResponseRetrofitCallback);

    @GET("/paycellSuccessReturn")
    void paycellSuccessReturn(@Query("access_token") String token,
                              @Query("trackingId") String trackingId,
                              @Query("orderNumber") String orderNumber,
                              RetrofitCallback<OrderResponse> orderResponseRetrofitCallback);

    @GET("/paycellFailReturn")
    void paycellFailReturn(@Query("access_token") String token,
                           @Query("orderNumber") String orderNumber,
                           RetrofitCallback<OrderResponse> orderResponseRetrofitCallback);

    /**
     * orderNumber is URL-encoded into the {orderNumber} path segment, and a null value makes the
     * request fail instead of being sent. The raw Response reaches the callback with its body left
     * undecoded.
     */
    @FormUrlEncoded
    @POST("/payment/fibabank/pay/{orderNumber}")
    void startFibabankPayment(@Field("access_token") String token,
                              @Path("orderNumber") String orderNumber,
                              RetrofitCallback<Response> response);

    /**
     * Same shape as startFibabankPayment, posting to the compay path instead.
     */
    @FormUrlEncoded
    @POST("/payment/compay/pay/{orderNumber}")
    void startCompayPayment(@Field("access_token") String token,
                            @Path("orderNumber") String orderNumber,
                            RetrofitCallback<Response> response);

    /**
     * The parameter order here differs from most neighbours: path first, then the map, then
     * access_token. The token is therefore written after the map entries in the body.
     */
    @FormUrlEncoded
    @POST("/payment/payment3dSecure/{orderNumber}")
    void securePayment(@Path("orderNumber") String orderNumber,
                       @FieldMap Map<String, Object> parameters,
                       @Field("access_token") String token,
                       RetrofitCallback<Response> response);

    /**
     * completeOrderWithBenefit below takes identical arguments and response type and differs only
     * in the endpoint it posts to.
     */
    @FormUrlEncoded
    @POST("/completeOrder")
    void completeOrder(@Field("access_token") String token,
                              @FieldMap Map<String, Object> paramsMap,
                              RetrofitCallback<OrderResponse> response);

    @FormUrlEncoded
    @POST("/completeOrderWithBenefit")
    void completeOrderWithBenefit(@Field("access_token") String token,
                              @FieldMap Map<String, Object> paramsMap,
                              RetrofitCallback<OrderResponse> response);

    /**
     * bankIca travels in the query string, while the token and map go in the form body. A null
     * bankIca is omitted from the URL.
     */
    @FormUrlEncoded
    @POST("/orderDetail")
    void getOrderDetail(@Field("access_token") String token,
                                       @FieldMap Map<String, Object> paramsMap,
                                       @Query("bankIca") String bankIca,
                                       RetrofitCallback<OrderDetailResponse> response);

    /**
     * Takes no separate token parameter, so any access token has to be inside queryParams.
     * Null-valued entries in that map are skipped.
     */
    @GET("/checkoutContract")
    void getCheckoutContract(@QueryMap Map<String,Object> queryParams, RetrofitCallback<NewCheckoutAgreementResponse> response);

    /**
     * Returns the raw Response, so the caller has to read and interpret the body itself.
     */
    @FormUrlEncoded
    @POST("/sellerAgreement")
    void sellerAgreement(@Field("access_token") String token,
                         @FieldMap Map<String, Object> paramsMap,
                         RetrofitCallback<Response> response);

    /**
     * The isMarket argument is sent under the key isMarket11. Both booleans are always sent as
     * true or false, while a null buttonTransactionId is omitted.
     */
    @GET("/getSecurePaymentOrderStatus")
    void getSecurePaymentOrderStatus(@Query("access_token") String token,
                                     @Query("isMarket11") boolean isMarket,
                                     @Query("isOrderSuccess") boolean isOrderSuccess,
                                     @Query("orderNumber") String orderNumber,
                                     @Query("buttonTransactionId") String buttonTransactionId,
                                     RetrofitCallback<OrderResponse> orderResponseRetrofitCallback);

    /**
     * Returns a BkmTokenResponse, and the token field is written before the map entries in the
     * body.
     */
    @FormUrlEncoded
    @POST("/generateBkmToken")
    void generateBkmToken(@Field("access_token") String token, @FieldMap Map<String, Object> params,
                             RetrofitCallback<BkmTokenResponse> bkmTokenResponseRetrofitCallback);

    /**
     * isOrderSuccess is a primitive, so it is always sent as true or false alongside orderNumber.
     */
    @GET("/getBkmOrderStatus")
    void getBkmOrderStatus(@Query("access_token") String token,
                           @Query("isOrderSuccess") boolean isOrderSuccess,
                           @Query("orderNumber") String orderNumber,
                           RetrofitCallback<OrderResponse> orderResponseRetrofitCallback);

    /**
     * Map entries are written before access_token in the body here, the reverse of most calls in
     * this interface.
     */
    @FormUrlEncoded
    @POST("/rewardPointQuery")
    void rewardQuery(@FieldMap Map<String, Object> paramsMap, @Field("access_token") String token,
                            RetrofitCallback<RewardResponse> rewardResponseRetrofitCallback);

    /**
     * forceMasterPass3d is always sent as true or false, while a null masterPassMsisdn is left out
     * of the body.
     */
    @FormUrlEncoded
    @POST("/getMasterpassToken")
    void getMasterPassToken(@Field("access_token") String token,
                            @Field("masterPassMsisdn") String masterPassMsisdn,
                            @Field("forceMasterPass3d") boolean forceMasterPass3d,
                            RetrofitCallback<MasterPassTokenResponse> masterPassTokenResponseRetrofitCallback);

}
