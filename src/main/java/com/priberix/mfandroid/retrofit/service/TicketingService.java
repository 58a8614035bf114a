/*
 * Flight-ticketing API covering passenger types, searches, selection, passenger info, airports,
 * reservations, tickets, saved passengers, filters, coupons and penalties. The search, selection,
 * airport and reservation calls carry only a caller-built map, so any token has to be inside it.
 * getPassengerType takes no arguments, and every other call takes the access token explicitly. All
 * results are delivered asynchronously to the supplied callback.
 */
package com.priberix.mfandroid.retrofit.service;

import com.priberix.mfandroid.model.order.EmailValidationResponse;
import com.priberix.mfandroid.model.ticketing.BiletAllTicketPenaltyResponse;
import com.priberix.mfandroid.model.ticketing.FlightCouponOptionsResponse;
import com.priberix.mfandroid.model.ticketing.FlightListFilterResponse;
import com.priberix.mfandroid.model.ticketing.FlightReservationResponse;
import com.priberix.mfandroid.model.ticketing.FlightSelectionResponse;
import com.priberix.mfandroid.model.ticketing.MyTicketsResponse;
import com.priberix.mfandroid.model.ticketing.TicketDetailResponse;
import com.priberix.mfandroid.model.ticketing.TicketingAbroadFlightSearchResultResponse;
import com.priberix.mfandroid.model.ticketing.TicketingAirportListResponse;
import com.priberix.mfandroid.model.ticketing.TicketingApplyCouponResponse;
import com.priberix.mfandroid.model.ticketing.TicketingCancelFlightResponse;
import com.priberix.mfandroid.model.ticketing.TicketingFlightSearchResultResponse;
import com.priberix.mfandroid.model.ticketing.TicketingMyPassengersResponse;
import com.priberix.mfandroid.model.ticketing.TicketingPassengerTypeResponse;
import com.priberix.mfandroid.retrofit.RetrofitCallback;

import java.util.List;
import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit.http.QueryMap;

public interface TicketingService {

    @GET("/getPassengerType")
    void getPassengerType(RetrofitCallback<TicketingPassengerTypeResponse> ticketingPassengerTypeResponseRetrofitCallback);

    /**
     * International search posts to /interFlightSearch and decodes a
     * TicketingAbroadFlightSearchResultResponse. flightSearch below posts the same kind of map to
     * /flightSearchResult, and null-valued entries are left out of the body in both.
     */
    @FormUrlEncoded
    @POST("/interFlightSearch")
    void abroadFlightSearch(@FieldMap Map<String, Object> requestBody,
                            RetrofitCallback<TicketingAbroadFlightSearchResultResponse> ticketingFlightSearchResultResponseRetrofitCallback);


    @FormUrlEncoded
    @POST("/flightSearchResult")
    void flightSearch(@FieldMap Map<String, Object> requestBody,
                      RetrofitCallback<TicketingFlightSearchResultResponse> ticketingFlightSearchResultResponseRetrofitCallback);

    /**
     * Unlike the searches, this map is encoded into the URL query string, with one key=value pair
     * for each non-null entry.
     */
    @GET("/flightSelection")
    void flightSelection(@QueryMap Map<String, Object> params, RetrofitCallback<FlightSelectionResponse> flightSelectionResponseRetrofitCallback);

    /**
     * Returns an EmailValidationResponse. passengerInfoKey is a single form field, and a null key
     * is omitted.
     */
    @FormUrlEncoded
    @POST("/paxInfo")
    void paxInfo(@Field("access_token") String token, @Field("passengerInfoKey") String passengerInfoKey,
                 RetrofitCallback<EmailValidationResponse> validateResponseRetrofitCallback);

    @GET("/getAirportList")
    void getAirportList(@QueryMap Map<String, Object> params, RetrofitCallback<TicketingAirportListResponse> airportListResponseRetrofitCallback);

    @GET("/flightReservation")
    void flightReservation(@QueryMap Map<String, Object> params, RetrofitCallback<FlightReservationResponse> reservationResponseRetrofitCallback);

    @GET("/myTickets")
    void getMyTickets(@Query("access_token") String token,
                      RetrofitCallback<MyTicketsResponse> myTicketsResponseRetrofitCallback);

    /**
     * Uses the same orderItemId query key as getTicketDetail and getPenaltyInfo, and a null id is
     * left out.
     */
    @GET("/cancelFlightTicket")
    void cancelFlightTicket(@Query("access_token") String token,
                            @Query("orderItemId") Long orderItemId,
                            RetrofitCallback<TicketingCancelFlightResponse> ticketingCancelFlightResponseRetrofitCallback);

    /**
     * isDelete is always sent as true or false, while a null selectedPassengerId is left out of
     * the URL.
     */
    @GET("/myPassengers")
    void myPassengers(@Query("access_token") String token,
                      @Query("isDelete") boolean isDelete,
                      @Query("selectedPassengerId") Long selectedPassengerId,
                      RetrofitCallback<TicketingMyPassengersResponse> myPassengersResponseRetrofitCallback);

    /**
     * isReturn is a primitive, so it is always present in the query.
     */
    @GET("/flightListFilter")
    void flightListFilter(@Query("access_token") String token,
                          @Query("isReturn") boolean isReturn,
                          RetrofitCallback<FlightListFilterResponse> filterResponseRetrofitCallback);

    @GET("/applyFlightCoupon")
    void applyFlightCoupon(@Query("access_token") String token,
                           @Query("issuedVoucherId") String issuedVoucherId,
                           RetrofitCallback<TicketingApplyCouponResponse> applyCouponResponseRetrofitCallback);

    /**
     * Each id becomes its own selectedCoupons pair: for example, [7, 9] gives
     * selectedCoupons=7&selectedCoupons=9. An empty list adds no such key.
     */
    @GET("/getFlightCouponOptions")
    void getFlightCouponOptions(@Query("selectedCoupons") List<Long> selectedCouponIds,
                                @Query("access_token") String token,
                                RetrofitCallback<FlightCouponOptionsResponse> flightCouponOptionsResponseRetrofitCallback);

    @GET("/getTicketDetail")
    void getTicketDetail(@Query("access_token") String token,
                         @Query("orderItemId") Long orderItemId,
                         RetrofitCallback<TicketDetailResponse> ticketDetailResponseRetrofitCallback);

    /**
     * isExchange is a primitive and is always sent, while orderItemId is boxed, so a null value
     * drops it from the query.
     */
    @GET("/getPenaltyInfo")
    void getPenaltyInfo(@Query("access_token") String token,
                         @Query("isExchange") boolean isExchange,
                         @Query("orderItemId") Long orderItemId,
                         RetrofitCallback<BiletAllTicketPenaltyResponse> biletAllTicketPenaltyResponseRetrofitCallback);
}
