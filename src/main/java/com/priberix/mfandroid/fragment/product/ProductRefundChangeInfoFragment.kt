/*
 * Full-screen page that shows a product's return and exchange information in a WebView. The
 * product ID comes from the arguments and is appended to the service URL. The page is loaded once
 * in onViewCreated with an Authorization header and a VARNISH header. Back presses first step back
 * through the WebView's history, and the fragment's pause and resume are forwarded to the WebView.
 */
package com.priberix.mfandroid.fragment.product

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ProductRefundChangeInfoFragmentBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.nonbir.MobileProfileEnum
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.N11WebViewClient

class ProductRefundChangeInfoFragment : BaseFragment() {

    private val binding: ProductRefundChangeInfoFragmentBinding by viewBinding(ProductRefundChangeInfoFragmentBinding::bind)

    override fun getLayoutID(): Int = R.layout.product_refund_change_info_fragment

    override fun getNavigationType() = NavigationType.BACK_WHITE

    override fun getPageViewModel(): PageViewModel =
        PageViewModel("product-detail-refund", "product-detail-refund", "product")

    /**
     * Returning true consumes the back press while the WebView has history; false lets the caller
     * handle it.
     */
    override fun onBackPressed(): Boolean {
        return if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            true
        } else {
            false
        }
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        baseActivity.supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView's processing along with the fragment; onResume restarts it.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.baseToolbar.titleTV.text = resString(R.string.product_detail_return_exchange_title)
        pageIndex = PageManagerFragment.PRODUCT_REFUND_CHANGE_INFO_DESCRIPTION
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.pluginState = WebSettings.PluginState.ON
        binding.webView.settings.defaultTextEncodingName = "utf-8"
        binding.webView.webViewClient = N11WebViewClient(baseActivity, binding.progressBar)
        // Arguments must be set or this throws; a missing key yields 0.
        val productId: Long = arguments!!.getLong("productId")

        // For example, productId 42 gives the service URL followed by
        // getReturnAndExchangeInfo?productId=42.
        val url = MobileProfile.getInstance().getServiceUrl() + "getReturnAndExchangeInfo?productId=" + productId
        val authorizationParamGenerator = AuthorizationParamGeneratorImpl()
        val headers: MutableMap<String, String> = HashMap()
        // The headers are passed with this load request only.
        headers["Authorization"] = authorizationParamGenerator.generateAuthorizationParameter()
        headers["VARNISH"] = getVarnishValue()
        binding.webView.loadUrl(url, headers)
    }

    private fun getVarnishValue(): String {
        // Looks up the PROD constant by name and returns "True" only if it equals QA2 or STAGING2.
        return if (MobileProfileEnum.valueOf("PROD") == MobileProfileEnum.QA2 || MobileProfileEnum.valueOf(
                "PROD"
            ) == MobileProfileEnum.STAGING2
        ) {
            "True"
        } else {
            "False"
        }
    }
}
