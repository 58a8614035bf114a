/*
 * Shows a product's shipping details in a WebView. onViewCreated builds the page URL from the web
 * base URL and the productId argument. It then appends an access token or a session id, depending
 * on login state, and loads the page with Authorization and VARNISH headers. When there is no
 * connection it shows the no-connection layout instead. The fragment also passes its onPause and
 * onResume to the WebView, and lets the back key step through the WebView's history before the
 * screen itself handles the press.
 */
package com.priberix.mfandroid.fragment.product

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ProductCargoDetailsFragmentBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.nonbir.MobileProfileEnum
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.N11WebViewClient

class ProductCargoDetailsFragment : BaseFragment() {

    private val binding by viewBinding(ProductCargoDetailsFragmentBinding::bind)

    // Test profiles ask the backend to bypass the cache
    private val varnishValue =
        if (MobileProfileEnum.valueOf("PROD") == MobileProfileEnum.QA2 ||
            MobileProfileEnum.valueOf("PROD") == MobileProfileEnum.STAGING2
        ) "True" else "False"

    /**
     * Each constant opens the query string with "?", so only one of them may be appended to a URL.
     */
    private val QUERY_AUTH = "?auth="
    private val QUERY_HAPC = "?hapc="

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The page index is set before creating the view is handed to the base fragment.
        setPageIndex(PageManagerFragment.PRODUCT_CARGO_DETAILS)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutID(): Int = R.layout.product_cargo_details_fragment

    override fun getNavigationType(): NavigationType = NavigationType.BACK_WHITE

    /**
     * Returning true marks the press as handled by going back one page in the WebView. Once the
     * WebView has no earlier page, false hands the press back to the caller.
     */
    override fun onBackPressed(): Boolean {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return false
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()

        val actionbar = baseActivity.supportActionBar
        actionbar?.setDisplayShowTitleEnabled(false)
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun getPageViewModel(): PageViewModel
    {
        return PageViewModel(
                "product-detail-shipping",
                "product-detail-shipping",
                "product")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.baseToolbar.titleTV.text = resString(R.string.product_detail_shipment_title)
        // If there are no arguments, or the key is missing, the value is 0. The URL then ends in
        // "product-shipping-detail/0".
        val productId = arguments?.getLong("productId") ?: 0L
        val headers = HashMap<String, String>()
        headers.put(
            "Authorization",
            AuthorizationParamGeneratorImpl().generateAuthorizationParameter()
        )
        headers.put("VARNISH", varnishValue)
        val url: String =
            MobileProfile.getInstance().mWebUrl + "product-shipping-detail/" + productId
        // Logged-in users get "?auth=" plus the access token, and everyone else gets "?hapc=" plus
        // recoSessionId. For example, a logged-out user viewing product 42 gets the base URL +
        // "product-shipping-detail/42?hapc=" + the session id.
        val finalUrl = if (isUserLogin(baseActivity)) {
            url.plus(QUERY_AUTH).plus(ACCESS_TOKEN())
        } else {
            url.plus(QUERY_HAPC).plus(NApplication.recoSessionId)
        }

        val webSettings: WebSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.pluginState = WebSettings.PluginState.ON
        // UTF-8 is used only for pages that declare no charset of their own.
        webSettings.defaultTextEncodingName = "utf-8"
        binding.webView.webViewClient = N11WebViewClient(baseActivity, binding.progressBar)
        // When offline, nothing is loaded. The progress bar is hidden so it does not stay on
        // screen next to the no-connection layout.
        if (Utils.isInternetAvailable(binding.webView.context)) {
            binding.webView.loadUrl(finalUrl, headers)
        } else {
            binding.noConnectionCL.root.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }
}
