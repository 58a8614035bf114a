/*
 * Shows a cargo-tracking web page inside a WebView, taking its URL from the fragment's
 * "cargoTrackingUrl" argument. onViewCreated sets the page index and turns off page-view sending
 * on load, then calls the base implementation, reads the argument into cargoTrackingUrl and
 * configures the WebView. controlArguments must run before loadWebView, since the WebView loads
 * whatever URL that field holds. A WebViewClient shows the base fragment's loading dialog when a
 * page starts and dismisses it when the page finishes.
 */
package com.priberix.mfandroid.fragment.order

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.CargoTrackingFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.util.viewBinding

class CargoTrackingFragment : BaseFragment() {
    private val binding by viewBinding(CargoTrackingFragmentBinding::bind)

    private var cargoTrackingUrl: String? = null

    override fun getLayoutID(): Int {
        return R.layout.cargo_tracking_fragment
    }

    /**
     * Returns false, so this fragment does not consume the back press.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun getPageTitleForABS(): Int {
        return R.string.cargoTrackingLowercase
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("cargo_tracking_page", "cargo_tracking_page", "other")
    }

    private fun controlArguments() {
        cargoTrackingUrl = arguments?.getString("cargoTrackingUrl")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView() {
        binding.cargoTrackingWebview.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // When the argument is missing, the field stays null, no URL is loaded and the WebView
            // stays empty.
            cargoTrackingUrl?.let {
                loadUrl(it)
            }
            webViewClient = object : WebViewClient() {
                // Each link the user follows is loaded explicitly into this same WebView before
                // the default decision from the superclass is returned.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    request?.url?.let {
                        view?.loadUrl(it.toString())
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    showLoadingDialog()
                    super.onPageStarted(view, url, favicon)
                }

                // Pairs with showLoadingDialog in onPageStarted, so the dialog is shown for each
                // page load and dismissed when it finishes.
                override fun onPageFinished(view: WebView?, url: String?) {
                    dismissLoadingDialog()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both settings are made before super.onViewCreated runs.
        setPageIndex(PageManagerFragment.CARGO_TRACKING)
        setSendPageViewDataOnLoad(false)

        super.onViewCreated(view, savedInstanceState)
        controlArguments()
        loadWebView()
    }
}
