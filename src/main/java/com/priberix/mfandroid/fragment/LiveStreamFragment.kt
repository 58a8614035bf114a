/*
 * Shows a live stream page in a WebView and turns product links opened inside it into the app's
 * own product detail screen. The URL comes from the "liveStreamUrl" argument when present,
 * otherwise from a built-in default. onViewCreated reads the argument, then configures and loads
 * the WebView. Each resume shows the progress state again, clears the cache and reloads. A
 * progress bar stays visible until onPageFinished reveals the page. Requests whose URL mentions
 * the product host are inspected off the UI thread, and a match hides the stream container and
 * opens PRODUCT_DETAIL with a productId bundle.
 */
package com.priberix.mfandroid.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.priberix.mfandroid.R
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.N11AppLinkResolver

class LiveStreamFragment : BaseFragment() {

    /**
     * Default target, replaced in controlArguments when the argument is supplied.
     */
    private var liveStreamUrl: String? = "https://live.store.example/event/"

    override fun getPageTitleForABS(): Int = R.string.live_stream_page_title

    override fun getLayoutID(): Int = R.layout.live_stream_layout

    override fun onDataReceived() {}

    override fun isShakeAvailable(): Boolean {
        return false
    }

    /**
     * Back first walks the WebView's own history; returning false lets the host handle back once
     * there is no page left to go back to.
     */
    override fun onBackPressed(): Boolean {
        return if (view!!.findViewById<WebView>(R.id.liveStreamWV).canGoBack()) {
            view!!.findViewById<WebView>(R.id.liveStreamWV).goBack()
            true
        } else {
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // pageIndex is set before the base class builds the view, so the base sees this page's
        // identity.
        pageIndex = PageManagerFragment.LIVE_STREAM
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Puts the screen back into its loading state (progress bar shown, WebView hidden) before
     * reloading, so stale content is not seen until onPageFinished reveals the new page.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        view!!.findViewById<RelativeLayout>(R.id.liveStreamRL)?.visibility = View.VISIBLE
        view!!.findViewById<ProgressBar>(R.id.liveStreamPB)?.visibility = View.VISIBLE
        view!!.findViewById<WebView>(R.id.liveStreamWV)?.visibility = View.INVISIBLE
        view!!.findViewById<WebView>(R.id.liveStreamWV)?.clearCache(true)
        prepareWebView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument must be read before prepareWebView, otherwise the default URL would be
        // loaded instead.
        controlArguments()
        prepareWebView()
    }

    private fun controlArguments() {
        arguments?.let {
            if (ArgumentsHelper.hasArgument(it, "liveStreamUrl")) {
                liveStreamUrl = it.getString("liveStreamUrl")
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun prepareWebView() {
        view!!.findViewById<WebView>(R.id.liveStreamWV)?.let {
            it.settings.javaScriptEnabled = true
            it.settings.loadWithOverviewMode = true
            it.settings.setAppCacheEnabled(false)
            it.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            it.webViewClient = object : WebViewClient() {

                // Runs once loading ends: the WebView and its container become visible and the
                // progress bar is removed.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    this@LiveStreamFragment.view!!.findViewById<WebView>(R.id.liveStreamWV)?.visibility = View.VISIBLE
                    this@LiveStreamFragment.view!!.findViewById<RelativeLayout>(R.id.liveStreamRL)?.visibility = View.VISIBLE
                    this@LiveStreamFragment.view!!.findViewById<ProgressBar>(R.id.liveStreamPB)?.visibility = View.GONE
                }

                @SuppressLint("NewApi")
                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (request != null && request.url != null && request.url.toString()
                                    .contains("products.store.example")
                            ) {
                                // The last path segment goes to N11AppLinkResolver with the "-P"
                                // marker; a non-empty result is taken as the product ID.
                                val lastPath = request.url.lastPathSegment?.toString()
                                val parameters = N11AppLinkResolver.getItemIdFromIntent(lastPath, "-P")

                                try {
                                    if (parameters.isNotEmpty()) {
                                        baseActivity.runOnUiThread {
                                            this@LiveStreamFragment.view!!.findViewById<RelativeLayout>(R.id.liveStreamRL).visibility = View.GONE
                                        }
                                        val bundle = Bundle().apply {
                                            // toLong throws on a non-numeric result; the inner
                                            // catch logs it, and the request then continues
                                            // normally.
                                            putLong("productId", parameters.toLong())
                                        }
                                        baseActivity.runOnUiThread {
                                            baseActivity.openFragment(
                                                PageManagerFragment.PRODUCT_DETAIL,
                                                Animation.UNDEFINED,
                                                false, bundle
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    L.e(e.message)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        L.e(e.message)
                    }
                    // Always returns the default response, so the request still loads in the
                    // WebView even after the product screen is opened.
                    return super.shouldInterceptRequest(view, request)
                }
            }
            // A null URL, for example from a null argument value, skips loading entirely.
            liveStreamUrl?.let { url ->
                it.loadUrl(url)
            }
        }
    }

    override fun getPageViewModel(): PageViewModel? {
        // This page supplies no page view model.
        return null
    }
}
