/*
 * Shows a product web page inside a WebView, with the URL, toolbar title and screen name taken
 * from the fragment arguments. onViewCreated reads the arguments first and then sets up the
 * WebView: it turns on JavaScript, adds Authorization and VARNISH headers, and loads the URL built
 * by buildUrl. If there is no connection, a no-connection view is shown and nothing is loaded.
 * Back presses step through the WebView history before the host handles them, and the WebView is
 * resumed and paused along with the fragment.
 */
package com.priberix.mfandroid.fragment.product

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ProductWebViewFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.nonbir.MobileProfileEnum
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.Utils

class ProductWebViewFragment : BaseFragment() {
    private lateinit var binding: ProductWebViewFragmentBinding
    private var webViewUrl: String? = null
    /**
     * Both prefixes start with '?', so buildUrl appends exactly one of them straight to the end of
     * the URL.
     */
    private val QUERY_HAPC: String = "?hapc="
    private val QUERY_AUTH: String = "?auth="
    private var webViewTitle = ""
    private var screenName = ""

    override fun getLayoutID(): Int {
        return R.layout.product_web_view_fragment
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            screenName,
            screenName,
            "product"
        )
    }

    override fun onResume() {
        super.onResume()
        binding.webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webView?.onPause()
    }

    /**
     * Returning true means the back press was used up by moving back in the WebView history; false
     * lets the host handle it.
     */
    override fun onBackPressed(): Boolean {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductWebViewFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        setPageIndex(PageManagerFragment.PRODUCT_WEBVIEW)
        // Page view data is not sent on load; getPageViewModel reads screenName, which is filled
        // only later in onViewCreated.
        setSendPageViewDataOnLoad(false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before fillViews, because buildUrl reads webViewUrl.
        controlArguments()
        fillViews()
    }

    private fun controlArguments() {
        arguments?.let {
            // A missing key becomes an empty string; with no arguments bundle at all, every field
            // keeps its initial value.
            webViewUrl = it.getString("webViewUrl") ?: ""
            webViewTitle = it.getString("webViewTitle") ?: ""
            screenName = it.getString("SCREEN_NAME") ?: ""
        }

    }

    /**
     * A logged-in user gets the access token and anyone else gets the session id; for example, a
     * webViewUrl of "/p" becomes "/p?auth=" followed by the token.
     */
    private fun buildUrl(): String {
        var urlBuild = webViewUrl.toString()
        if (isUserLogin(baseActivity)) {
            urlBuild += QUERY_AUTH + ACCESS_TOKEN()
        } else {
            urlBuild += QUERY_HAPC + NApplication.recoSessionId
        }
        return urlBuild
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun fillViews() {
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.defaultTextEncodingName = "utf-8"

        val authorizationParamGeneratorImpl = AuthorizationParamGeneratorImpl()
        val headers: MutableMap<String?, String?> = HashMap<String?, String?>()

        headers["Authorization"] = authorizationParamGeneratorImpl.generateAuthorizationParameter()
        headers["VARNISH"] = varnishValue
        // Returning false lets the WebView itself load clicked links, but the custom headers go
        // only with the first loadUrl.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return false
            }
        }
        val url = buildUrl()
        if (!Utils.isInternetAvailable(webView.context)) {
            binding.noConnectionCL.root.visibility = View.VISIBLE;
        } else {
            webView.loadUrl(url, headers)
        }
        binding.toolbar.ivBack.setOnClickListener {
            requireActivity().onBackPressed()

        }
    }

    override fun onFragmentResumed() {
        // The action bar title is hidden so that only the toolbar's tvTitle shows the page title.
        binding.toolbar.tvTitle.text = webViewTitle
        val actionBar = baseActivity.supportActionBar
        actionBar?.let { it.setDisplayShowTitleEnabled(false) }
    }

    private val varnishValue: String
        get() {
            if (MobileProfileEnum.PROD == MobileProfileEnum.QA2 || MobileProfileEnum.PROD == MobileProfileEnum.STAGING2) {
                return "True"
            }
            return "False"
        }



}
