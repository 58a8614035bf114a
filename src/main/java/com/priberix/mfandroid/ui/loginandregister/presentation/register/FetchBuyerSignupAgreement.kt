/*
 * Fetches the buyer signup agreement through the account service and returns the raw Retrofit
 * response, unchecked.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.mdomains.dto.result.membership.BuyerAgreementResponse
import com.priberix.mfandroid.retrofit.service.AccountService
import retrofit2.Response

internal suspend fun fetchBuyerSignupAgreement(accountService: AccountService): Response<BuyerAgreementResponse> =
    accountService.getBuyerSignupAgreement()
