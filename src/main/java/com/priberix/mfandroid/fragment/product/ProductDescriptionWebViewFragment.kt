/*
 * Shows an HTML product description inside a WebView and sends every link tapped in it to another
 * screen. newInstance packs the HTML, a zoom flag and a title into the fragment arguments.
 * onViewCreated reads them back into fields and then calls fillViews, which configures the
 * WebView, installs the link-routing client and loads the HTML. A tapped link opens an external
 * view intent if DeepLinkUtil accepts its path. Otherwise it opens the PDF viewer fragment if the
 * URL contains ".pdf", or the simple web view fragment if not, each given the stored title.
 */
package com.priberix.mfandroid.fragment.product

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.ProductDescriptionWebviewFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.util.deepLink.DeepLinkUtil
import com.priberix.mfandroid.util.viewBinding

class ProductDescriptionWebViewFragment : BaseFragment() {

    private val binding by viewBinding(ProductDescriptionWebviewFragmentBinding::bind)

    /**
     * These three fields keep their defaults until onViewCreated copies the argument values into
     * them.
     */
    private var htmlContent: String? = null
    private var isZoomable: Boolean = false
    private var title: String = ""

    companion object {
        private const val MIME_TYPE = "text/html"
        private const val BASE_URL = "https://www.shop.example"
        private const val ENCODING = "utf-8"


        /**
         * The keys written here must match the ones read in onViewCreated; the title is stored
         * under "webViewTitle", which is also the key passed on to the fragments opened from
         * links.
         */
        fun newInstance(htmlContent: String, isZoomable: Boolean, title: String): ProductDescriptionWebViewFragment {
            return ProductDescriptionWebViewFragment().apply {
                val bundle = Bundle().apply {
                    putString("htmlContent", htmlContent)
                    putBoolean("isZoomable", isZoomable)
                    putString("webViewTitle", title)
                }
                arguments = bundle
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun fillViews() {
        with(binding) {
            customWebview.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            customWebview.webViewClient = object : WebViewClient() {

                // Returning true for every request keeps the WebView from navigating on its own,
                // so a tapped link only ever leads to another screen. A null request or URL also
                // returns true, so nothing loads.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    request?.url?.let { uri ->
                        if (DeepLinkUtil.shouldGoAppLinkFlow(uri.lastPathSegment, uri.pathSegments)) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = uri
                            startActivity(intent)
                        } else {
                            // This is a plain substring test, so a URL such as
                            // ".../manual.pdf?lang=en" also goes to the PDF viewer.
                            if (uri.toString().contains(".pdf")) {
                                openPdfViewerFragment(uri.toString())
                            } else {
                                openSimpleWebViewFragment(uri.toString())
                            }
                        }
                    }
                    return true
                }
            }

            // Null or blank content skips loading and leaves the WebView empty, but the zoom
            // settings below are still applied.
            if (htmlContent.isNullOrBlank().not()) {
                // Lets the user pinch-zoom the description content
                val fullHtmlContent = htmlContent?.let { htmlContent ->
                    val modifiedContent = htmlContent
                        .replace("maximum-scale=1", "maximum-scale=4")
                        .replace("user-scalable=no", "user-scalable=yes")
                    modifiedContent
                }.orEmpty()
                // Relative links and resources in the HTML resolve against BASE_URL; the null last
                // argument means no history URL is given.
                customWebview.loadDataWithBaseURL(
                    BASE_URL,
                    fullHtmlContent,
                    MIME_TYPE,
                    ENCODING,
                    null
                )
            }
            // These settings are applied after the load is started, whatever the content. Hiding
            // the on-screen zoom buttons leaves pinch zoom as the only way to zoom when isZoomable
            // is true.
            customWebview.settings.apply {
                builtInZoomControls = isZoomable
                setSupportZoom(isZoomable)
                displayZoomControls = false
            }
        }
    }

    private fun openPdfViewerFragment(url: String) {
        val bundle = Bundle().apply {
            putSerializable("webViewUrl", url)
            putSerializable("webViewTitle", title)
        }

        baseActivity.openFragment(PageManagerFragment.PDF_VIEWER, Animation.UNDEFINED, false, bundle)
    }

    private fun openSimpleWebViewFragment(url: String) {
        val bundle = Bundle().apply {
            putSerializable("webViewUrl", url)
            putSerializable("webViewTitle", title)
        }

        baseActivity.openFragment(PageManagerFragment.WEBVIEW, Animation.UNDEFINED, false, bundle)
    }

    override fun getLayoutID() = R.layout.product_description_webview_fragment

    override fun getPageViewModel() = PageViewModel("webview_page", "webview_page", "other")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing argument keys fall back to false for the zoom flag and to empty strings for the
        // content and title.
        setSendPageViewDataOnLoad(false)
        arguments?.let {
            with(it) {
                isZoomable = getBoolean("isZoomable")
                htmlContent = getString("htmlContent") ?: ""
                title = getString("webViewTitle") ?: ""
            }
        }
        // Must run after the arguments are read, because fillViews uses htmlContent and isZoomable
        // and the link handlers use title.
        fillViews()
    }
}
