/*
 * Declares the pet profile endpoints as Retrofit 1 callback calls, each handing its parsed result
 * to the RetrofitCallback passed last. Breeds are fetched per species id. editPet posts a form
 * body, while removePet puts its forgery token, device id, access token and pet id in the URL.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.model.pet11.PetBreedsResponse
import com.priberix.mfandroid.model.pet11.PetEditResponse
import com.priberix.mfandroid.model.pet11.PetListResponse
import com.priberix.mfandroid.model.pet11.PetSpeciesResponse
import com.priberix.mfandroid.retrofit.RetrofitCallback

import retrofit.http.DELETE
import retrofit.http.Field
import retrofit.http.FormUrlEncoded
import retrofit.http.GET
import retrofit.http.POST
import retrofit.http.Query

interface Pet11Services {
    @GET("/getPetList")
    fun getPetList(
        @Query("access_token") accessToken: String,
        callback: RetrofitCallback<PetListResponse>
    )

    @GET("/getPetSpecies")
    fun getPetSpecies(
        @Query("access_token") accessToken: String,
        callback: RetrofitCallback<PetSpeciesResponse>
    )

    /**
     * petSpecyId names the species whose breeds are listed.
     */
    @GET("/getPetBreeds")
    fun getPetBreeds(
        @Query("access_token") accessToken: String,
        @Query("petSpecyId") petSpecyId: Long,
        callback: RetrofitCallback<PetBreedsResponse>
    )

    /**
     * Every pet attribute, including birth and gender, is sent as a string form field.
     */
    @FormUrlEncoded
    @POST("/editPet")
    fun editPet(
        @Field("access_token") accessToken: String,
        @Field("petId") petId: Long,
        @Field("petSpecies") petSpecies: String,
        @Field("breedName") breedName: String,
        @Field("name") name: String,
        @Field("gender") gender: String,
        @Field("birth") birth: String,
        callback: RetrofitCallback<PetEditResponse>
    )

    /**
     * A Void callback means no response body is parsed for this call.
     */
    @DELETE("/removePet")
    fun removePet(
        @Query("_forgeryToken") forgeryToken: String,
        @Query("_deviceId") deviceId: String,
        @Query("access_token") accessToken: String,
        @Query("petId") petId: Long,
        callback: RetrofitCallback<Void>
    )
}
