/*
 * Declares the Retrofit endpoints for a member's pets: species and breed lookups, saving and
 * editing a pet profile, listing and removing pets, and finding compatible products. savePet and
 * editPet send the same profile fields as a form. editPet also carries petId and omits the
 * permission flag. removePet is a DELETE whose forgery token, device id and pet id all travel in
 * the query string.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.pet11.PetBreedsResponse
import com.priberix.mfandroid.mdomains.dto.pet11.PetCompatibleResponse
import com.priberix.mfandroid.mdomains.dto.pet11.PetEditResponse
import com.priberix.mfandroid.mdomains.dto.pet11.PetListResponse
import com.priberix.mfandroid.mdomains.dto.pet11.PetSpeciesResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface Pet11Service {

    @GET("getPetSpecies")
    suspend fun getPetSpecies(): Response<PetSpeciesResponse>

    /**
     * The species id is sent as the petSpecyId query parameter, spelled as shown.
     */
    @GET("getPetBreeds")
    suspend fun getPetBreeds(
        @Query("petSpecyId") petSpecyId: Long
    ): Response<PetBreedsResponse>

    /**
     * The non-null Strings and permissionChecked are always sent. A null isNeutering or dimension
     * leaves that field out of the form.
     */
    @FormUrlEncoded
    @POST("savePet")
    suspend fun savePet(
        @Field("petSpecies") petSpecies: String,
        @Field("breedName") breedName: String,
        @Field("name") name: String,
        @Field("gender") gender: String,
        @Field("birth") birth: String,
        @Field("permissionChecked") permissionChecked: Boolean,
        @Field("isNeutering") isNeutering: Boolean?,
        @Field("dimension") dimension: String?
    ): Response<PetEditResponse>

    /**
     * Edits carry no permissionChecked field, so that flag is only ever sent when a pet is first
     * saved.
     */
    @FormUrlEncoded
    @POST("editPet")
    suspend fun editPet(
        @Field("petId") petId: Long,
        @Field("petSpecies") petSpecies: String,
        @Field("breedName") breedName: String,
        @Field("name") name: String,
        @Field("gender") gender: String,
        @Field("birth") birth: String,
        @Field("isNeutering") isNeutering: Boolean?,
        @Field("dimension") dimension: String?
    ): Response<PetEditResponse>

    @GET("getPetList")
    suspend fun getPetList(): Response<PetListResponse>

    /**
     * A DELETE here has no body, so every argument goes into the query. All three are non-null and
     * always present.
     */
    @DELETE("removePet")
    suspend fun removePet(
        @Query("_forgeryToken") forgeryToken: String,
        @Query("_deviceId") deviceId: String,
        @Query("petId") petId: Long
    ): Response<BaseResponse>

    @GET("findPetCompatibleProducts")
    suspend fun findPetCompatibleProducts(
        @Query("petId") petId: Long
    ): Response<PetCompatibleResponse>

}
