/*
 * Shows a campaign page in a web view and handles its links to the easy-cep app natively instead
 * of in the web view. onViewCreated sets the page index and toolbar title, then loadDataToWebView
 * builds the page URL from the profile's service URL and loads it. When such a link is tapped, a
 * user with an access token goes to openEasyCepEvaluationPage, which fetches a target URL and
 * opens it in the web view fragment. Anyone else is sent to login, and resumeAfterLogin makes the
 * same request once login finishes.
 */
package com.priberix.mfandroid.fragment.campaign

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.EasycepMainFragmentBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.nonbir.MobileProfileEnum
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.retrofit.service.EasyCepService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.viewBinding

class EasyCepHomeFragment : BaseFragment(), LoginRequiredFragment {

    private val binding by viewBinding(EasycepMainFragmentBinding::bind)

    override fun getLayoutID() = R.layout.easycep_main_fragment

    override fun getNavigationType() = NavigationType.BACK_WHITE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.EASYCEP_HOME)
        binding.baseToolbar.titleTV.text = getString(R.string.easycep_home_title)


        loadDataToWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadDataToWebView() {
        binding.easyCepWV.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Links to the easy-cep app are handled natively instead of in the web view
                    if (request?.url.toString().contains("com/easy-cep-app")) {
                        // This checks the stored token rather than isUserLogin. An empty token
                        // leads to the login flow, whose completion comes back through
                        // resumeAfterLogin.
                        if (ACCESS_TOKEN().isNotEmpty()) openEasyCepEvaluationPage()
                        else forceUserToLogin(this@EasyCepHomeFragment, LoginRequiredTransaction.Type.DEFAULT)
                        // Returning true stops the web view from loading the tapped link itself.
                        return true
                    }
                    // Every other URL falls through to the default handling, so the web view loads
                    // it. This includes a null request, whose string form is "null" and never
                    // matches.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            // The page needs JavaScript. Overview mode fits the content to the view width, and
            // utf-8 is the fallback encoding for pages that declare none.
            settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                defaultTextEncodingName = "utf-8"
            }
            loadUrl(
                Uri.parse(MobileProfile.getInstance().serviceUrl).buildUpon().also {
                    // valueOf("PROD") yields the PROD entry, so the else path is the one used
                    // here. valueOf throws if the name has no matching entry.
                    val path = when (MobileProfileEnum.valueOf("PROD")) {
                        MobileProfileEnum.QA -> "inventory/general/5818275951"
                        MobileProfileEnum.TEST -> "inventory/general/1218900"
                        else -> "inventory/general/118061214"
                    }
                    // appendEncodedPath adds the path with its slashes as they are, while
                    // appendQueryParameter below percent-encodes its values.
                    it.appendEncodedPath(path)
                    // The authorization parameter is always added. The access token is added only
                    // when the user is logged in.
                    it.appendQueryParameter(
                        "Authorization",
                        AuthorizationParamGeneratorImpl().generateAuthorizationParameter()
                    )
                    if (isUserLogin(baseActivity)) it.appendQueryParameter("access_token", ACCESS_TOKEN())
                }.build().toString()
            )
        }
    }

    /**
     * Each call builds a new Retrofit service and asks it for the target URL tied to the current
     * reco session id. The error callback is empty, so a failed call leaves the user on this page
     * with nothing shown.
     */
    private fun openEasyCepEvaluationPage() {
        sendRequest({
            RetrofitApi
            .provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
            .create(EasyCepService::class.java).getEasyCepUrl(NApplication.recoSessionId)
        }, {
            val bundle = Bundle().apply {
                // A null URL becomes an empty string, so the web view fragment is still opened.
                putSerializable("webViewUrl", it.easycepUrl ?: "")
                putSerializable("webViewTitle", resources.getString(R.string.easycep_webview_title))
            }
            baseActivity.openFragment(PageManagerFragment.WEBVIEW, Animation.UNDEFINED, false, bundle)
        }, {})
    }

    /**
     * Runs when a login started from the link handler completes, so the user lands where the
     * tapped link would have led.
     */
    override fun resumeAfterLogin() {
        openEasyCepEvaluationPage()
    }

    /**
     * Hands the target fragment and transaction type straight to FlowManager.
     */
    override fun forceUserToLogin(targetFragment: BaseFragment?, loginRequiredTransactionType: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(targetFragment, loginRequiredTransactionType)
    }
}
