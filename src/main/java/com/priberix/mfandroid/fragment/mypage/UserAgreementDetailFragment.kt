/*
 * Shows one buyer agreement as HTML in a WebView, with the agreement type read from the fragment
 * arguments under "agreementType". When the base class asks for the page title, getPageTitleForABS
 * reads that type into agreementsType and starts the network request. The response carries all
 * three agreement texts, and generateAgreementText picks the one matching agreementsType before
 * showAgreement loads it. The WebView follows the fragment's resume and pause, and back presses
 * walk its history first.
 */
package com.priberix.mfandroid.fragment.mypage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.PrivacyPolicyFragmentBinding
import com.priberix.mfandroid.enums.AgreementsType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.result.membership.BuyerAgreementResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AccountService
import com.priberix.mfandroid.util.viewBinding

class UserAgreementDetailFragment : BaseFragment() {
    private val binding by viewBinding(PrivacyPolicyFragmentBinding::bind)

    /**
     * Set only by controlArguments, so it must run before generateAgreementText or
     * getPageTitleForABS read it, or lateinit access throws.
     */
    private lateinit var agreementsType: AgreementsType

    override fun getLayoutID(): Int {
        return R.layout.privacy_policy_fragment
    }

    private fun controlArguments() {
        // The cast is non-nullable, so a missing or null "agreementType" argument throws here
        // instead of giving a default.
        agreementsType = arguments?.getSerializable("agreementType") as AgreementsType

        getNewUserAgreement()
    }

    /**
     * A null response, or a null text field for the chosen type, gives "", e.g. PRIVACY_NOTICE
     * with a null buyerPrivacyNotice gives an empty page.
     */
    private fun generateAgreementText(tempBuyerAgreementResponse: BuyerAgreementResponse?): String {
        return tempBuyerAgreementResponse?.run {
            when (agreementsType) {
                AgreementsType.SIGN_UP_AGREEMENT -> {
                    this.buyerSignupAgreement
                }
                AgreementsType.PRIVACY_NOTICE -> {
                    this.buyerPrivacyNotice
                }
                AgreementsType.EXPLICIT_CONSENT_AGREEMENT -> {
                    this.buyerExplicitConsentAgreement
                }
            }
        } ?: ""
    }

    private fun getNewUserAgreement() {
        // A new service and HTTP client are built on every call, wrapping requests in
        // N11Interceptor with AuthorizationParamGeneratorImpl.
        val mRetrofit = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(AccountService::class.java)

        sendRequest(
            request = {
                mRetrofit.getBuyerSignupAgreement()
            },
            onSuccess = { tempBuyerAgreementResponse ->
                showAgreement(
                    generateAgreementText(tempBuyerAgreementResponse)
                )
            },
            onError = { errorMessage ->
                printToastMessage(errorMessage?.message)
            }
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun showAgreement(agreementsText: String?) {
        binding.privacyPolicyWV.apply {
            settings.apply {
                javaScriptEnabled = true
                pluginState = WebSettings.PluginState.ON
                defaultTextEncodingName = "utf-8"
            }

            // A null text loads nothing, leaving the WebView's current content in place.
            agreementsText?.let {
                // A null base URL loads the HTML string directly, and the last argument sets the
                // history URL to "".
                loadDataWithBaseURL(null, it, "text/html", "utf-8", "")
            }
        }
    }

    override fun getPageTitleForABS(): Int {
        // Reading the title also reads the arguments and fires the agreement request, so the title
        // and the content both depend on this call.
        controlArguments()
        return agreementsType.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pageIndex = PageManagerFragment.USER_AGREEMENT
    }

    override fun onResume() {
        super.onResume()
        binding.privacyPolicyWV.onResume()
    }

    override fun onPause() {
        binding.privacyPolicyWV.onPause()
        super.onPause()
    }

    /**
     * Returns true when the WebView consumed the press by going back in its own history, and false
     * so the caller handles it.
     */
    override fun onBackPressed(): Boolean {
        if (binding.privacyPolicyWV.canGoBack()) {
            binding.privacyPolicyWV.goBack()
            return true
        }

        return false
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("static", "static", "other")
    }
}
