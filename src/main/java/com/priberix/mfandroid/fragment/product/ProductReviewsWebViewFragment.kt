/*
 * Shows a product's reviews page inside a WebView and sends the user through the app's login flow
 * when the page links to its login path. onViewCreated reads productId from the arguments and then
 * builds the page URL, whose query carries either the user's access token or the session id. The
 * WebViewClient catches any link to the login path, keeps that link's reviewId and starts the
 * login flow. After login, resumeAfterLogin rebuilds the URL, which now carries the token and that
 * reviewId. When there is no connection, a no-connection view is shown.
 */
package com.priberix.mfandroid.fragment.product

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction.Type
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils.isInternetAvailable

class ProductReviewsWebViewFragment : BaseFragment(), LoginRequiredFragment {

    /**
     * Stays 0 when there are no arguments or no "productId" key, so the page URL then ends in
     * "product-reviews/0".
     */
    private var productId: Long = 0L
    /**
     * Null until a login-path link is caught; buildUrl appends it only when it is not null or
     * empty.
     */
    private var reviewId: String? = null
    /**
     * Both query prefixes start with '?', so buildUrl adds exactly one of them before any '&'
     * parameter.
     */
    private val QUERY_HAPC = "?hapc="
    private val QUERY_AUTH = "?auth="
    /**
     * Matched as a substring anywhere in a navigated URL, not only as the path.
     */
    private val LOGIN_PATH = "giris-yap"
    /**
     * Used both as the query key read from caught login links and as the key buildUrl appends.
     */
    private val REVIEW_ID = "reviewId"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setPageIndex(PageManagerFragment.PRODUCT_REVIEWS_WEBVIEW)
        setSendPageViewDataOnLoad(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutID(): Int {
        return R.layout.ask_question_web_view_fragment
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "product-detail-review",
            "product-detail-review",
            "product"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before fillViews, because buildUrl reads productId.
        controlArguments()
        fillViews()
    }

    override fun onDataReceived() {
        // no impl
    }

    override fun onBackPressed(): Boolean {
        return false
    }


    override fun onPause() {
        super.onPause()
        // view!! throws if the view has already been destroyed; the same holds in onResume.
        view!!.findViewById<WebView>(R.id.webView).onPause()
    }

    override fun onResume() {
        super.onResume()
        view!!.findViewById<WebView>(R.id.webView).onResume()
    }

    override fun getPageTitleForABS(): Int {
        return R.string.empty
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        val toolbar = view!!.findViewById<Toolbar>(R.id.toolbar)
        toolbar.findViewById<TextView>(R.id.titleTV).text =
            getString(R.string.product_detail_comments_title)

        val appCompatActivity = baseActivity
        // Hides the default action bar title, so the toolbar's own titleTV text is the only title
        // shown.
        appCompatActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun buildUrl(): String {
        // No separator is added, so mWebUrl must end with '/'. Example: productId 42, a logged-in
        // user with token T and reviewId "7" give base + "product-reviews/42?auth=T&reviewId=7"; a
        // guest gets "?hapc=" plus the session id instead.
        var url = MobileProfile.getInstance().mWebUrl + "product-reviews/" + productId
        url += if (LoginManager.userIsLogin(baseActivity)) {
            QUERY_AUTH + LoginManager.getAccessToken(baseActivity)
        } else {
            QUERY_HAPC + NApplication.recoSessionId
        }
        if (!reviewId.isNullOrEmpty()) {
            url += "&$REVIEW_ID=$reviewId"
        }
        return url
    }

    private fun controlArguments() {
        if (arguments != null) {
            productId = requireArguments().getLong("productId", 0L)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun fillViews() {
        val url = buildUrl()
        val webView = view!!.findViewById<WebView>(R.id.webView)
        if (webView != null) {
            webView.settings.javaScriptEnabled = true
            webView.settings.defaultTextEncodingName = "utf-8"
            // Both overloads apply the same login and offline handling, so the behaviour does not
            // depend on which variant the WebView invokes.
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url != null && url.contains(LOGIN_PATH)) {
                        val uri = Uri.parse(url)
                        val queryParameter = uri.getQueryParameter(REVIEW_ID)
                        // Kept so that the buildUrl call after login can bring the user back to
                        // the same review.
                        reviewId = queryParameter
                        val bundle = Bundle()
                        if (queryParameter != null) {
                            // The bundle key is the uppercase "REVIEW_ID", not the query key
                            // "reviewId".
                            bundle.putString("REVIEW_ID", queryParameter)
                        }
                        FlowManager.forceUserToLogin(
                            this@ProductReviewsWebViewFragment, bundle,
                            Type.PRODUCT_REVIEW
                        )
                        // Returning true stops the WebView from loading the web login page itself.
                        return true
                    }
                    // Being offline does not block the navigation; it only reveals the
                    // no-connection view before the default handling runs.
                    if (!isInternetAvailable(webView.context)) {
                        val noConnectionCL = this@ProductReviewsWebViewFragment.view!!.findViewById<View>(R.id.noConnectionCL)
                        noConnectionCL.visibility = View.VISIBLE
                    }
                    return super.shouldOverrideUrlLoading(view, url)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    try {
                        // request.url exists only from Lollipop on, so older devices skip straight
                        // to the offline check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request != null && request.url != null && request.url.toString()
                                .contains(LOGIN_PATH)
                        ) {
                            val uri = Uri.parse(request.url.toString())
                            val queryParameter = uri.getQueryParameter(REVIEW_ID)
                            reviewId = queryParameter
                            val bundle = Bundle()
                            if (queryParameter != null) {
                                bundle.putString("REVIEW_ID", queryParameter)
                            }
                            FlowManager.forceUserToLogin(
                                this@ProductReviewsWebViewFragment, bundle,
                                Type.PRODUCT_REVIEW
                            )
                            return true
                        }
                    } catch (e: java.lang.Exception) {
                        // Any failure while parsing is logged and then falls through to the
                        // offline check and the default handling.
                        L.e(e.message)
                    }
                    if (!isInternetAvailable(webView.context)) {
                        val noConnectionCL = this@ProductReviewsWebViewFragment.view!!.findViewById<View>(R.id.noConnectionCL)
                        noConnectionCL.visibility = View.VISIBLE
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            // When there is no connection, the page is not loaded at all and only the
            // no-connection view is shown.
            if (isInternetAvailable(webView.context)) {
                InstrumentationCallbacks.loadUrlCalled(webView);
                webView.loadUrl(url)
            } else {
                val noConnectionCL = view!!.findViewById<View>(R.id.noConnectionCL)
                noConnectionCL.visibility = View.VISIBLE
            }
        }
    }

    override fun forceUserToLogin(
        fragment: BaseFragment?, selectedLoginRequiredActionType: Type?
    ) {
        // Unlike the WebView path, this call passes no bundle, so no reviewId is handed on.
        FlowManager.forceUserToLogin(fragment, selectedLoginRequiredActionType)
    }

    override fun resumeAfterLogin() {
        // Only PRODUCT_REVIEW reloads the page; the user is now logged in, so buildUrl uses the
        // auth token and the reviewId caught earlier.
        when (FlowManager.getSelectedLoginRequiredActionType()) {
            Type.PRODUCT_REVIEW -> {
                val webView = view!!.findViewById<WebView>(R.id.webView)
                if (webView != null) {
                    var url = buildUrl()
                    InstrumentationCallbacks.loadUrlCalled(webView);
                    webView.loadUrl(url)
                }
            }
            else -> {}
        }
    }
}
