/*
 * Shows a campaign page in a WebView, taking its address from the "campaignMobileURL" argument.
 * onViewCreated sets up the WebView, then completes the address with a scheme and access token,
 * loads it, and shows a loading dialog. The WebViewClient dismisses that dialog when a page
 * finishes loading. Back presses move back through the WebView history before the fragment stops
 * handling them.
 */
package com.priberix.mfandroid.fragment.campaign

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.CampaignEnterFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.viewBinding

class CampaignEnterFragment : BaseFragment() {
    private val binding by viewBinding(CampaignEnterFragmentBinding::bind)
    private var campaignMobileURL: String? = null

    override fun getLayoutID(): Int = R.layout.campaign_enter_fragment
    override fun getPageTitleForABS(): Int {
        return R.string.CampaignEnterFragmentTitle
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("static","static","other")
    }

    /**
     * Returns true to consume the back press while the WebView can go back, and false once its
     * history is exhausted.
     */
    override fun onBackPressed(): Boolean {
        return if (binding.campaignWebView.canGoBack()) {
            binding.campaignWebView.goBack()
            return true
        } else {
            false
        }
    }

    private fun fillView() {
        // URLs without a scheme are loaded over https
        if (campaignMobileURL != null && !campaignMobileURL!!.startsWith("http"))
            campaignMobileURL = "https://$campaignMobileURL"
        // the access token is only passed along over an encrypted connection
        if (campaignMobileURL?.startsWith("https://", ignoreCase = true) == true)
            campaignMobileURL = campaignMobileURL.plus((if (campaignMobileURL?.contains('?') == true) "&" else "?") + "access_token=${ACCESS_TOKEN()}")
        binding.campaignWebView.loadUrl(campaignMobileURL.toString())
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun prepareView() {
        binding.campaignWebView.settings.javaScriptEnabled = true
        binding.campaignWebView.webViewClient = object : WebViewClient() {
            // This runs for every finished page, including later navigation inside the WebView, so
            // each of those loads also dismisses the dialog.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                dismissLoadingDialog()
            }
        }
        binding.campaignWebView.settings.defaultTextEncodingName = "utf-8"
    }

    override fun onResume() {
        super.onResume()
        // Lifecycle calls are forwarded so the WebView pauses and resumes together with the
        // fragment.
        binding.campaignWebView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.campaignWebView.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageIndex = PageManagerFragment.CAMPAIGN_ENTER
        // The WebView is configured before fillView loads the first page, so JavaScript and the
        // client are already in place.
        prepareView()
        campaignMobileURL = arguments?.getString("campaignMobileURL")
        fillView()
        showLoadingDialog()
    }
}
