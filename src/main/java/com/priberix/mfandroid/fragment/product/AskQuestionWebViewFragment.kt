/*
 * Shows a product's seller question-and-answer web page in a WebView and keeps login inside the
 * native app. onViewCreated reads the fragment arguments first, then builds the page URL from the
 * web base URL, the product id, either the access token or the reco session id, and an optional
 * ask flag. Navigations whose URL contains the login path are cancelled and sent to FlowManager's
 * login flow. When login completes with the PRODUCT_QUESTION type, resumeAfterLogin switches to
 * ask mode and reloads the page with the now logged-in credentials.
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
import com.priberix.mfandroid.R
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.databinding.AskQuestionWebViewFragmentBinding
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.viewBinding

class AskQuestionWebViewFragment : BaseFragment(), LoginRequiredFragment {

    /**
     * Both prefixes start with "?" because buildUrl appends exactly one of them as the first query
     * parameter, and later parameters are joined with "&".
     */
    private val QUERY_HAPC = "?hapc="
    private val QUERY_AUTH = "?auth="

    private val LOGIN_PATH = "giris-yap"
    /**
     * Stays 0 when no arguments are set, so the URL then ends in "product-seller-qa/0".
     */
    private var productId: Long = 0
    /**
     * Drives both the analytics page name and the "&ask=true" parameter; it becomes true after a
     * PRODUCT_QUESTION login.
     */
    private var askQuestion = false

    private val binding by viewBinding(AskQuestionWebViewFragmentBinding::bind)
    private val webView get() = binding.webView
    private val noConnectionCL get() = binding.noConnectionCL.root

    override fun onDataReceived() {}

    /**
     * Evaluated on each call, so the page name follows askQuestion's value at that moment,
     * including after resumeAfterLogin sets it.
     */
    override fun getPageViewModel(): PageViewModel = if (askQuestion) {
        PageViewModel(
            "product-detail-askquestion",
            "product-detail-askquestion",
            "product"
        )
    } else {
        PageViewModel(
            "product-detail-questionlist",
            "product-detail-questionlist",
            "product"
        )
    }

    override fun getLayoutID(): Int = R.layout.ask_question_web_view_fragment

    override fun getPageTitleForABS(): Int {
        return R.string.empty
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setPageIndex(PageManagerFragment.ASK_QUESTION_WEBVIEW)
        setSendPageViewDataOnLoad(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before fillViews, because buildUrl reads the productId and askQuestion values
        // set here.
        controlArguments()
        fillViews()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun fillViews() {
        val url = buildUrl()
        webView?.apply {
            settings.javaScriptEnabled = true
            settings.defaultTextEncodingName = "utf-8"
            // Login pages are handled natively instead of inside the web view
            webViewClient = object : WebViewClient() {
                // Older String-based overload; returning true cancels the WebView's own navigation
                // so only the native login opens.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // Plain substring match on the whole URL, so the login path anywhere, even in
                    // a query value, triggers the native login.
                    if (url?.contains(LOGIN_PATH) == true) {
                        forceUserToLogin(
                            this@AskQuestionWebViewFragment,
                            LoginRequiredTransaction.Type.PRODUCT_QUESTION
                        )
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, url)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Any exception while inspecting the request is logged, and the navigation
                    // then falls back to default WebView handling.
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request != null) {
                            val uri: Uri? = request.url
                            if (uri?.toString()?.contains(LOGIN_PATH) == true) {
                                forceUserToLogin(
                                    this@AskQuestionWebViewFragment,
                                    LoginRequiredTransaction.Type.PRODUCT_QUESTION
                                )
                                return true
                            }
                        }
                    } catch (e: Exception) {
                        L.e(e.message)
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            // When offline, the no-connection layout is shown and the page is never loaded;
            // nothing in this class retries it later.
            if (!Utils.isInternetAvailable(this.context)) {
                noConnectionCL.visibility = View.VISIBLE
            } else {
                loadUrl(url)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(fragment, type)
    }

    override fun resumeAfterLogin() {
        // Other action types are ignored, so the page stays as it was.
        FlowManager.getSelectedLoginRequiredActionType()?.let {
            when (it) {
                LoginRequiredTransaction.Type.PRODUCT_QUESTION -> {
                    askQuestion = true
                    webView?.apply {
                        // Rebuilt after login, so it now carries the auth token, e.g. productId 42
                        // with token T gives base + "product-seller-qa/42?auth=T&ask=true".
                        val url = buildUrl()
                        loadUrl(url)
                    }
                }
                else -> {}
            }
        }
    }

    private fun buildUrl(): String {
        // The base URL is joined without a separator, so mWebUrl has to end with "/".
        var url = MobileProfile.getInstance().mWebUrl + "product-seller-qa/" + productId
        url += if (LoginManager.userIsLogin(baseActivity)) {
            QUERY_AUTH + LoginManager.getAccessToken(baseActivity)
        } else {
            QUERY_HAPC + NApplication.recoSessionId
        }
        if (askQuestion) {
            url += "&ask=true"
        }
        return url
    }

    private fun controlArguments() {
        arguments?.let {
            // Missing keys fall back to false and 0.
            askQuestion = it.getBoolean("ASK_QUESTION", false)
            productId = it.getLong("productId")
        }
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        // Runs on every resume, so the title is restored each time the page comes back into view.
        setupToolbar()?.findViewById<TextView>(R.id.titleTV)?.text = getString(R.string.seller_asked_questions)
        baseActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        // Forwards the fragment's lifecycle so the WebView pauses and resumes its own work along
        // with the page.
        webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }
}
