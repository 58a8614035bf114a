/*
 * Retrofit calls for garage entries: reading the garage, resolving vehicle info from a model
 * string, and saving, updating or deleting entries by id. getGarage, deleteVehicle and
 * updateVehicle all decode into GarageResponseModel, so one model serves the list and the results
 * of changes.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.GetVehicleInfoIdResponse
import com.priberix.mfandroid.mdomains.dto.garage.AddVehicleModel
import com.priberix.mfandroid.mdomains.dto.garage.GarageResponseModel
import com.priberix.mfandroid.mdomains.dto.garage.GetVehicleInfoResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GarageService {

    @GET("getGarage")
    suspend fun getGarage(): Response<GarageResponseModel>

    @GET("getVehicleInfoId")
    suspend fun getVehicleInfoId(
        @Query("_forgeryToken") forgeryToken: String?, 
        @Query("_deviceId") deviceId: String?, 
        @Query("vehicleModel") vehicleModel: String?
    ): Response<GetVehicleInfoIdResponse>

    /**
     * Although this POST is form-encoded, the forgery token and device id still go in the query
     * string. Only vehicleModel goes into the body, unlike getVehicleInfoId, which sends all three
     * as query parameters.
     */
    @FormUrlEncoded
    @POST("getVehicleInfo")
    suspend fun getVehicleInfo(
        @Query("_forgeryToken") forgeryToken: String?, 
        @Query("_deviceId") deviceId: String?, 
        @Field("vehicleModel") vehicleModel: String?
    ): Response<GetVehicleInfoResponse>

    @FormUrlEncoded
    @POST("saveVehicle")
    suspend fun saveVehicle(@Field("vehicleModel") vehicleModel: String?): Response<AddVehicleModel>

    @FormUrlEncoded
    @POST("deleteVehicle")
    suspend fun deleteVehicle(@Field("id") vehicleId: Long?): Response<GarageResponseModel>

    @FormUrlEncoded
    @POST("updateVehicle")
    suspend fun updateVehicle(
        @Field("vehicleModel") vehicleModel: String?, 
        @Field("id") vehicleId: Long?
    ): Response<GarageResponseModel>
}
