/*
 * Shows an HTML string, passed in the fragment arguments under "html", inside a WebView with zoom,
 * wide viewport and JavaScript enabled. onViewCreated calls initWebView, which sets up the
 * settings, installs a client and then loads the HTML. The client sends both link callbacks to
 * shouldOverride, which reopens the target in the same WebView. On a load error, the client blanks
 * the page and shows a non-cancelable alert if the fragment is at least started.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.AgreementFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.util.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.net.URISyntaxException
import kotlin.LazyThreadSafetyMode

class AgreementFragment : BaseFragment() {

    private val binding by viewBinding(AgreementFragmentBinding::bind)
    /**
     * Resolved once on first access with no locking; it is null if there are no arguments or the
     * value is not a String.
     */
    private val html by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get("html") as? String
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.webView.apply {

            val wvSettings = settings

            with(wvSettings) {
                setSupportZoom(true)
                setLoadWithOverviewMode(true)
                setUseWideViewPort(true)
                javaScriptEnabled = true
            }

            // The client is installed before the load, so errors and links from the first page
            // also go through it.
            webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    // Replaces the failed page with empty content, whether or not the alert is
                    // shown below.
                    loadData("", "text/html; charset=UTF-8", null)
                    // The alert is skipped when the fragment is below STARTED.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        MaterialAlertDialogBuilder(requireContext())
                            .setMessage("hata")
                            .setCancelable(false)
                            .setPositiveButton("Tamam") { dialogInterface: DialogInterface, i: Int ->
                                dialogInterface.dismiss()
                            }
                            .show()
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    return shouldOverride(view, Uri.parse(url))
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    return shouldOverride(view, request.url)
                }

                // Keeps navigation inside this WebView
                fun shouldOverride(
                    view: WebView,
                    uri: Uri
                ): Boolean {
                    // Returning true marks the navigation as handled here, and the loadUrl above
                    // opens it in this WebView. The catch branch returns false instead.
                    return try {
                        val url = uri.toString()
                        view.loadUrl(url)
                        true
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                        false
                    }
                }
            }

            // A null html loads an empty document.
            loadDataWithBaseURL("", html ?: "", "text/html; charset=UTF-8", "UTF-8", "")
        }
    }

    override fun getPageTitleForABS() = R.string.agreement_toolbar_title

    override fun getLayoutID() = R.layout.agreement_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the binding has an inflated view to bind.
        initWebView()
    }
}
