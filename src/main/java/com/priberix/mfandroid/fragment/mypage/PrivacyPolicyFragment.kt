/*
 * Shows a web page in a WebView, either a fixed default address or an inventory page built from
 * the service URL when an "inventoryId" argument is passed. On view creation the fragment sets its
 * page index, picks the address from the arguments, then configures the WebView and loads that
 * address with an Authorization header. Back presses move through the WebView's own history before
 * leaving the screen, and pause and resume are passed on to the WebView.
 */
package com.priberix.mfandroid.fragment.mypage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.PrivacyPolicyFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.viewBinding

class PrivacyPolicyFragment : BaseFragment() {

    private var loadUrl = "https://www.store.example/genel/gizlilik-politikasi-mobil-116361795?app=true"
    private val binding by viewBinding(PrivacyPolicyFragmentBinding::bind)

    private fun controlArguments() {
        if (ArgumentsHelper.hasArgument(arguments, "inventoryId")) {
            // The id is appended straight after the path, so id 42 gives serviceUrl +
            // "inventory/general/42"; without the argument the default address is kept.
            loadUrl = MobileProfile.getInstance().serviceUrl + "inventory/general/" + arguments!!.getLong("inventoryId")
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadDataToWebView() {
        val headers: MutableMap<String, String> = HashMap()
        // Android's WebView sends headers passed to loadUrl only with that one request, so pages
        // reached later by navigation do not get this header.
        headers["Authorization"] = AuthorizationParamGeneratorImpl().generateAuthorizationParameter()
        // A plain WebViewClient keeps clicked links inside this WebView, which gives it the
        // history that onBackPressed checks.
        binding.privacyPolicyWV.webViewClient = WebViewClient()
        binding.privacyPolicyWV.settings.javaScriptEnabled = true
        binding.privacyPolicyWV.settings.loadWithOverviewMode = true
        binding.privacyPolicyWV.settings.defaultTextEncodingName = "utf-8"
        binding.privacyPolicyWV.settings.pluginState = WebSettings.PluginState.ON
        binding.privacyPolicyWV.loadUrl(loadUrl, headers)
    }

    override fun getLayoutID(): Int {
        return R.layout.privacy_policy_fragment
    }

    override fun getPageTitleForABS(): Int {
        return R.string.privacyPolicy
    }

    override fun getPageViewModel() = PageViewModel(
        "static",
        "static",
        "other"
    )

    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press; false leaves the caller to handle it normally.
        return if (binding.privacyPolicyWV.canGoBack()) {
            binding.privacyPolicyWV.goBack()
            true
        } else
            false
    }

    override fun onPause() {
        // The WebView is paused before the fragment's own pause work, and resumed only after
        // super.onResume below.
        binding.privacyPolicyWV.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.privacyPolicyWV.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageIndex = PageManagerFragment.PRIVACY_POLICY
        // Must run before loadDataToWebView, because it may replace loadUrl.
        controlArguments()
        loadDataToWebView()
    }
}
