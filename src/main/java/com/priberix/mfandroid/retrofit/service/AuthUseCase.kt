/*
 * Gives callers one entry point to authentication and verification requests: most methods hand
 * their arguments to the repository and return its Flow or NetworkResult unchanged, so errors
 * reach the caller as they are. Only the country lookup adds logic. It maps a successful remote
 * list into picker entries, and otherwise parses a list bundled in the app assets with Gson,
 * reaching those assets through ContextManager.context.
 */
package com.priberix.mfandroid.retrofit.service

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.mdomains.dto.benefit.CouponInfoResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationFinalizeRequest
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitRequest
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitResponse
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnVerificationFinalizeResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.widget.CountryPickerDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import java.io.IOException

@StabilityInferred(parameters = 0)
class AuthUseCase(private val repository: AuthRepository) {

    // Fallback country list bundled in the app assets
    private fun countryList(): List<CountryPickerDialog.Country> {
        val jsonFileString = getJsonDataFromAsset("Countries.json")
        // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson builds
        // Country objects instead of generic maps.
        return Gson().fromJson(jsonFileString, object :
            TypeToken<List<CountryPickerDialog.Country>>() {}.type)
    }

    private fun getJsonDataFromAsset(fileName: String): String? {
        return try {
            // use closes the reader whether or not readText throws; an IOException, such as one
            // for a missing asset, is printed and turns into null.
            val jsonString = ContextManager.context.assets.open(fileName).bufferedReader().use {
                it.readText()
            }
            jsonString
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    suspend fun fetchCountries(): List<CountryPickerDialog.Country> {
        // Any non-success result takes the bundled list, as does a success whose countryDTOList is
        // null; an empty remote list is kept and returned as an empty result.
        return when (val countriesResult = repository.fetchCountries()) {
            is NetworkResult.Success -> {
                // Missing fields become empty strings rather than dropping the entry, so a DTO
                // with name Peru and no dialCode still yields a Peru entry with an empty
                // dial_code.
                countriesResult.data.countryDTOList?.map {
                    CountryPickerDialog.Country(
                        name = it.name ?: "",
                        dial_code = it.dialCode ?: "",
                        code = it.countryCode ?: ""
                    )
                }?.toMutableList() ?: countryList()
            }
            else -> countryList()
        }
    }

    suspend fun fetchCouponInfo(): Flow<NetworkResult<CouponInfoResponse>>{
        return repository.fetchCouponInfo()
    }

    suspend fun forgeryToken(deviceId: String): Flow<NetworkResult<Token>> {
        return repository.forgeryToken(deviceId)
    }

    suspend fun forgeryTokenBase(deviceId: String): NetworkResult<Token> {
        return repository.forgeryTokenBase(deviceId)
    }

    suspend fun msisdnFinalizeVerification(
        buyerVerificationRequestId : Int?,
        forgeryToken : String,
        deviceId : String,
        request: MsisdnVerificationFinalizeRequest?
    ): Flow<NetworkResult<MsisdnVerificationFinalizeResponse>> {
        return repository.msisdnFinalizeVerification(buyerVerificationRequestId,forgeryToken,deviceId,request)
    }

    suspend fun msisdnVerificationInit(
        msisdnVerificationInitRequest : MsisdnVerificationInitRequest
    ): Flow<NetworkResult<MsisdnVerificationInitResponse>> {
        return repository.msisdnVerificationInit(msisdnVerificationInitRequest)
    }

}
