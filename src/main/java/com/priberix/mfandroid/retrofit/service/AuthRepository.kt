/*
 * Declares the authentication data operations: forgery token, MSISDN verification init and
 * finalize, coupon info and countries, each wrapped in NetworkResult. Most of them return a Flow
 * of results for the caller to collect. forgeryTokenBase and fetchCountries instead return a
 * single NetworkResult straight from the suspend call.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.CountriesResponse
import com.priberix.mfandroid.mdomains.dto.benefit.CouponInfoResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationFinalizeRequest
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitRequest
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitResponse
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnVerificationFinalizeResponse
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    suspend fun forgeryToken(deviceId: String): Flow<NetworkResult<Token>>
    /**
     * Takes the same input as forgeryToken but returns one result instead of a Flow, for callers
     * that await the token inline.
     */
    suspend fun forgeryTokenBase(deviceId: String): NetworkResult<Token>
    suspend fun msisdnVerificationInit(
        msisdnVerificationInitRequest: MsisdnVerificationInitRequest
    ): Flow<NetworkResult<MsisdnVerificationInitResponse>>

    suspend fun fetchCouponInfo(): Flow<NetworkResult<CouponInfoResponse>>
    suspend fun fetchCountries(): NetworkResult<CountriesResponse>
    suspend fun msisdnFinalizeVerification(
        buyerVerificationRequestId: Int?,
        forgeryToken: String,
        deviceId: String,
        request: MsisdnVerificationFinalizeRequest?
    ): Flow<NetworkResult<MsisdnVerificationFinalizeResponse>>
}
