/*
 * Shows a web page in a WebView and hooks it into the app's navigation, login and cookie handling.
 * onViewCreated sets up the WebView's settings and clients, and onActivityCreated then sets a
 * platform cookie. For a logged-in user it also fetches an SSO token, through a forgery-token
 * request and then an SSO request, and stores it as a cookie before loading the page URL from
 * MobileProfile. The WebViewClient passes each navigated URL to UrlRedirectionParser, which routes
 * it to an app fragment, the dialer, the mail or PDF handler, or the login flow. After login,
 * resumeAfterLogin fetches the token again and reloads. The methods share the WebView looked up by
 * R.id.webView, the CookieManager singleton and the "webViewUrl" fragment argument.
 */
package com.priberix.mfandroid.fragment.mypage.garage11

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.NHomeActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.MembershipService
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.data.Installation
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.widget.N11WebViewClient


class Garage11Fragment : BaseFragment(), LoginRequiredFragment {

    override fun getLayoutID(): Int = R.layout.garage_11_fragment

    override fun getPageViewModel() = PageViewModel(ANALYTICS_PAGE_NAME, ANALYTICS_PAGE_NAME, "my-account")

    /**
     * Nothing happens here; page loading is started from onActivityCreated instead.
     */
    override fun onDataReceived() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The platform cookie is set before either load path, so the first page request already
        // carries it.
        setPlatformCookie()
        if (LoginManager.userIsLogin(appContext)) {
            // getSsoToken calls its callback on success and on each error, so the page still loads
            // when a token request fails, just without the SSO cookie.
            getSsoToken {
                loadGarage11()
            }
        } else {
            loadGarage11()
        }
    }

    /**
     * Back walks the WebView's own history first; returning false when there is none lets the host
     * handle back as usual.
     */
    override fun onBackPressed(): Boolean =if (requireView().findViewById<WebView>(R.id.webView).canGoBack()) {
        requireView().findViewById<WebView>(R.id.webView).goBack()
        true
    } else false

    override fun getPageTitleForABS(): Int = R.string.market_11_seller_list_tab_menu_garage_11

    override fun isShakeAvailable(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setPageIndex(PageManagerFragment.GARAGE_11)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the WebView's resources once the fragment view goes away.
        requireView().findViewById<WebView>(R.id.webView).destroy()
    }

    override fun onPause() {
        super.onPause()
        // The WebView is paused first, then the page's own JavaScript onPause() is called.
        requireView().findViewById<WebView>(R.id.webView).onPause()
        requireView().findViewById<WebView>(R.id.webView)
            .loadUrl("javascript:onPause()")
    }

    override fun onResume() {
        super.onResume()
        // Mirrors onPause: the page's onResume() script runs, then the WebView itself resumes.
        requireView().findViewById<WebView>(R.id.webView)
            .loadUrl("javascript:onResume()")
        requireView().findViewById<WebView>(R.id.webView).onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before onActivityCreated starts any load, so the clients and settings below are in
        // place for the first page.
        prepareWebView()
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    fun prepareWebView() {
        val webViewClient =
            object :
                N11WebViewClient(baseActivity, requireView().findViewById(R.id.progressBar)) {

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    // Each time a page becomes visible, a deep-link URL passed in the arguments is
                    // checked for and, if present, loaded once.
                    redirectPage()
                }

                // Returning true stops the WebView from loading the URL itself; only
                // NO_ACTION_FOUND falls through to the base client.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val parser = UrlRedirectionParser(url)
                    return when (parser.parse()) {
                        UrlRedirectionParser.Action.REDIRECT_TO_MAIN -> {
                            // Inside the home activity the main fragment is opened in place; any
                            // other host starts a fresh home activity instead.
                            if (baseActivity is NHomeActivity) {
                                (baseActivity as NHomeActivity).openFragment(
                                    PageManagerFragment.MAIN,
                                    Animation.UNDEFINED,
                                    true,
                                    null
                                )

                            } else {
                                val intent = Intent(baseActivity, NHomeActivity::class.java)
                                // NEW_TASK together with CLEAR_TASK drops the existing back stack,
                                // so the new home activity is the only one left.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                            }
                            true
                        }
                        UrlRedirectionParser.Action.REDIRECT_TO_GIYBI -> {
                            baseActivity.openFragment(
                                PageManagerFragment.GIYBI_HOME_PAGE,
                                Animation.UNDEFINED,
                                false,
                                null
                            )
                            true
                        }
                        UrlRedirectionParser.Action.REDIRECT_TO_PET11 -> {
                            baseActivity.openFragment(
                                PageManagerFragment.PET_11,
                                Animation.UNDEFINED,
                                false,
                                null
                            )
                            true
                        }
                        UrlRedirectionParser.Action.REDIRECT_TO_LOGIN -> {
                            // The GARAGE_11 type is what resumeAfterLogin looks for to fetch the
                            // token again and reload after the user logs in.
                            forceUserToLogin(this@Garage11Fragment, LoginRequiredTransaction.Type.GARAGE_11)
                            true
                        }
                        UrlRedirectionParser.Action.CALL_PHONE_NUMBER -> {
                            // ACTION_DIAL only opens the dialer with the number filled in, so no
                            // call permission is needed.
                            val intent =
                                Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse(url)
                                )
                            startActivityOrLog(intent)
                            true
                        }
                        UrlRedirectionParser.Action.MAIL_TO -> {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivityOrLog(intent)
                            true
                        }
                        UrlRedirectionParser.Action.PDF_READER -> {
                            val intent = Intent(Intent.ACTION_VIEW)
                            // Uses the URI the parser extracted rather than the raw URL, typed as
                            // PDF so a PDF viewer is chosen.
                            intent.setDataAndType(parser.uri, "application/pdf")
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivityOrLog(intent)
                            true
                        }
                        // Market links are swallowed: the WebView does not load them and nothing
                        // else opens.
                        UrlRedirectionParser.Action.REDIRECT_TO_MARKET -> true
                        UrlRedirectionParser.Action.NO_ACTION_FOUND -> super.shouldOverrideUrlLoading(
                            view,
                            url
                        )
                    }
                }
            }

        val webChromeClient = object : WebChromeClient() {

            // Handles window.open and target=_blank. A throwaway WebView takes the new window, and
            // its client sends every navigation it sees to an outside browsable activity, so popup
            // pages open outside the app.
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                val newWebView = WebView(requireContext()).apply {
                    this.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            url: String,
                        ): Boolean {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                                    this.addCategory(Intent.CATEGORY_BROWSABLE)
                                }
                            startActivityOrLog(intent)
                            return true
                        }
                    }
                }
                (resultMsg?.obj as? WebView.WebViewTransport)?.webView = newWebView
                resultMsg?.sendToTarget()
                return true
            }

            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult,
            ): Boolean {
                // The JS alert is shown as a native dialog; returning true tells WebView the app
                // handles it, and the script resumes when OK confirms.
                AlertDialog.Builder(baseActivity)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { dialog, which ->
                        result.confirm()
                    }
                    .create().show()
                return true
            }

            override fun onJsBeforeUnload(
                view: WebView,
                url: String,
                message: String,
                result: JsResult,
            ): Boolean {
                // The beforeunload prompt offers only OK, so when the user answers, the navigation
                // goes ahead.
                AlertDialog.Builder(baseActivity).setMessage(message)
                    .setPositiveButton(android.R.string.ok) { dialog, which ->
                        result.confirm()
                    }
                    .create().show()
                return true
            }

            override fun onJsConfirm(
                view: WebView,
                url: String,
                message: String,
                result: JsResult,
            ): Boolean {
                // OK and Cancel map to confirm and cancel, so the page's confirm() gets true or
                // false.
                AlertDialog.Builder(baseActivity)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { dialog, which ->
                        result.confirm()
                    }
                    .setNegativeButton(android.R.string.cancel) { dialog, which ->
                        result.cancel()
                    }
                    .create()
                    .show()
                return true
            }
        }

		requireView().findViewById<WebView>(R.id.webView)?.let { webView ->
            with(webView) {
                settings.javaScriptEnabled = true
                settings.pluginState = WebSettings.PluginState.ON
                settings.defaultTextEncodingName = "utf-8"
                // DOM storage lets the page use localStorage and sessionStorage.
                settings.domStorageEnabled = true
                // Without multiple-window support WebView never calls onCreateWindow above.
                settings.setSupportMultipleWindows(true)
                this.webChromeClient = webChromeClient
                this.webViewClient = webViewClient
            }
        }
    }

    /** A link no installed app can open is only logged. */
    private fun startActivityOrLog(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            L.ex(e)
        }
    }

    /**
     * Two chained calls: a forgery token keyed by the installation id, then an SSO token requested
     * with that forgery token and the same id. onComplete runs once on whichever path ends the
     * chain.
     */
    private fun getSsoToken(onComplete: (() -> Unit)?) {
        val installationId = Installation.id(appContext)
        // Each service gets its own Retrofit instance built with the same interceptor setup.
        val authService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(AuthService::class.java)
        val membershipService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(MembershipService::class.java)
        sendRequest(
            request = { authService.forgeryToken(installationId) },
            onSuccess = { token ->
                sendRequest(
                    request = { membershipService.getSsoToken(token.forgeryToken, installationId) },
                    onSuccess = { tokenResponse ->
                        setCookie(tokenResponse.token)
                        onComplete?.invoke()
                    },
                    onError = { error ->
                        printToastMessage(error?.message)
                        onComplete?.invoke()
                    }
                )
            },
            onError = { error ->
                printToastMessage(error?.message)
                onComplete?.invoke()
            }
        )
    }

    private fun setPlatformCookie() {
        CookieManager.getInstance().apply {
            // The cookie goes to the leading-dot domain with path=/, so every page on that domain
            // and its subdomains receives it.
            setCookie(COOKIE_DOMAIN, "Garaj_Client=android; path=/")
        }
    }

    private fun setCookie(ssoToken: String?) {
        val cookie = CookieManager.getInstance()
        // The cookie name comes from MobileProfile; for example, key k and token abc give "k=abc;
        // path=/".
        val ssoTokenKey = MobileProfile.getInstance().garage11TokenKey
        val cookieValue = "$ssoTokenKey=$ssoToken; path=/"
        cookie.setCookie(COOKIE_DOMAIN, cookieValue)
    }

    private fun redirectPage() {
        val redirectUrl = arguments?.getString("webViewUrl")
        // Only a non-blank, valid URL is loaded; anything else leaves the current page alone.
        if (redirectUrl.isNullOrBlank().not() && URLUtil.isValidUrl(redirectUrl)) {
            requireView().findViewById<WebView>(R.id.webView)?.loadUrl(redirectUrl!!)
            // Removing the argument after loading stops later page commits from loading the same
            // deep link again.
            arguments?.let {
                ArgumentsHelper.removeFromArguments(
                    it,
                    "webViewUrl"
                )
            }
        }
    }

    private fun loadGarage11() {
        val mobileProfile = MobileProfile.getInstance()
        val url = mobileProfile.garage11Url
        // The view is looked up as a plain View and loaded only if it turns out to be a WebView.
        val webView = requireView().findViewById<View>(R.id.webView)
        if (webView is WebView) {
            webView.loadUrl(url)
        }
    }

    override fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        // Hands off to FlowManager, which starts the login flow for this fragment and records the
        // type.
        FlowManager.forceUserToLogin(fragment, type)
    }

    override fun resumeAfterLogin() {
        // Only a login started from this page, with type GARAGE_11, leads to a new SSO token and a
        // reload so the page sees the new cookie; other types do nothing.
        when (FlowManager.getSelectedLoginRequiredActionType()) {
            LoginRequiredTransaction.Type.GARAGE_11 -> getSsoToken {
                requireView().findViewById<WebView>(R.id.webView).reload()
            }
            else -> Unit
        }
    }

    companion object {
        private const val ANALYTICS_PAGE_NAME = "garage11"
        /**
         * The leading dot scopes the cookies to the domain and all its subdomains.
         */
        const val COOKIE_DOMAIN = ".marketplace.example"
    }

}
