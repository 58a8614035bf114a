/*
 * Shows either HTML text or a URL in an in-app WebView, using the title, URL and HTML passed in
 * the fragment arguments. Non-blank HTML takes precedence over the URL. The close icon finishes
 * the fragment, and each resume restores the title and hides the action bar's home and up buttons.
 */
package com.priberix.mfandroid.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.WebviewFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.util.viewBinding

class WebViewFragment : BaseFragment() {

    private val binding by viewBinding(WebviewFragmentBinding::bind)

    /**
     * Defaults to empty and stays empty when the argument is missing.
     */
    private var webViewTitle = ""
    private var webViewUrl: String? = null
    private var htmlContent: String? = null

    override fun getLayoutID() = R.layout.webview_fragment

    override fun getPageViewModel() = PageViewModel(
        "webview_page", "webview_page", "other"
    )

    override fun getPageTitleForABS() = R.string.empty

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageIndex = PageManagerFragment.WEBVIEW
        setSendPageViewDataOnLoad(false)
        // Without arguments, htmlContent and webViewUrl stay null, and nothing is loaded.
        arguments?.let {
            webViewUrl = it.getString("webViewUrl")
            webViewTitle = it.getString("webViewTitle") ?: ""
            htmlContent = it.getString("htmlContent") ?: ""
        }
        fillViews()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun fillViews() {
        binding.customWebview.apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps navigation inside this WebView instead of passing it to
            // a browser.
            webViewClient = WebViewClient()
            if (htmlContent.isNullOrBlank().not()) {
                // Unlike loadData, this does not read '#' or '%' in the content as URL syntax.
                loadDataWithBaseURL(null, htmlContent!!, MIME_TYPE, ENCODING, null)
            } else {
                webViewUrl?.let {
                    loadUrl(it)
                }
            }
        }
        binding.closeIV.setOnClickListener {
            baseActivity.finishCurrentFragment()
        }
    }

    /**
     * Runs on every resume, so the title and action bar settings are restored each time the
     * fragment returns to the front.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        binding.titleTV.text = webViewTitle
        baseActivity.supportActionBar?.apply {
            setHomeButtonEnabled(false)
        }
        baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        baseActivity.supportActionBar?.setDisplayShowHomeEnabled(false)
    }
}

/**
 * File-private values that fillViews passes to loadDataWithBaseURL for HTML content.
 */
private const val MIME_TYPE = "text/html"
private const val ENCODING = "utf-8"
