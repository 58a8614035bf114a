/*
 * Wraps calls to the authentication and common services so that each one yields a NetworkResult
 * built by handleApi. Fetching countries and forgeryTokenBase return that result straight from a
 * suspend call. The other calls return a cold Flow that, when collected, emits Loading(true), then
 * the single handleApi result, then Loading(false), so a collector can show progress around one
 * request. No request is sent until the flow is collected, and each new collection repeats it.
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
import com.priberix.mfandroid.network.handleApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@SuppressWarnings("TooManyFunctions")
class AuthRepositoryImpl(private val authService: AuthService, private val commonService:CommonService) : AuthRepository {
    override suspend fun fetchCountries(): NetworkResult<CountriesResponse> = handleApi {
        commonService.fetchCountries()
    }

    override suspend fun fetchCouponInfo(): Flow<NetworkResult<CouponInfoResponse>> = flow {
        val response = handleApi {
            authService.fetchCouponInfo()
        }
        emit(response)
    }.onStart {
        emit(NetworkResult.Loading(true))
    }.onCompletion {
        emit(NetworkResult.Loading(false))
    }

    override suspend fun forgeryToken(deviceId: String): Flow<NetworkResult<Token>> = flow {
        val response = handleApi {
            authService.forgeryToken(deviceId)
        }
        emit(response)
    }.onStart {
        emit(NetworkResult.Loading(true))
    }.onCompletion {
        emit(NetworkResult.Loading(false))
    }

    /**
     * Makes the same service call as forgeryToken but returns its result directly, with no Loading
     * states.
     */
    override suspend fun forgeryTokenBase(deviceId: String): NetworkResult<Token> {
        return handleApi {
            authService.forgeryToken(deviceId)
        }
    }

    override suspend fun msisdnFinalizeVerification(
        buyerVerificationRequestId: Int?,
        forgeryToken: String,
        deviceId: String,
        request: MsisdnVerificationFinalizeRequest?,
    ): Flow<NetworkResult<MsisdnVerificationFinalizeResponse>> =
        flow {
            val response = handleApi {
                // The nullable request id and request are passed to the service unchanged.
                commonService.msisdnFinalizeVerification(
                    buyerVerificationRequestId,
                    forgeryToken,
                    deviceId, request
                )
            }
            emit(response)
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion {
            emit(NetworkResult.Loading(false))
        }

    override suspend fun msisdnVerificationInit(
        msisdnVerificationInitRequest: MsisdnVerificationInitRequest,
    ): Flow<NetworkResult<MsisdnVerificationInitResponse>> =
        flow {
            val response =
                handleApi { commonService.msisdnVerificationInit(msisdnVerificationInitRequest) }
            emit(response)
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion {
            emit(NetworkResult.Loading(false))
        }

}
