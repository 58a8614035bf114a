/*
 * Shows the help center inside a web view. onViewCreated registers the page index and calls
 * prepareWebView. That method configures the view and installs a client that hands tel: links to
 * the dialer. It then loads the help page from the service URL with an Authorization header and
 * sends a support-center view analytics event. Back presses step back through the web view's
 * history before the fragment leaves them unconsumed.
 */
package com.priberix.mfandroid.fragment.mypage

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.HelpFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.SupportCenterViewEvent
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.N11WebViewClient

class HelpFragment: BaseFragment() {

    private val binding by viewBinding(HelpFragmentBinding::bind)

    override fun getLayoutID() = R.layout.help_fragment

    override fun getPageTitleForABS() = R.string.HelpFragmentTitle

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("help", "help", "other")
    }

    override fun onBackPressed(): Boolean {
        // The guard keeps the binding from being read when the view lifecycle has not reached
        // CREATED.
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            // Returning true consumes the back press only when there is history to go back to;
            // otherwise false leaves it unconsumed.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks this screen as HELP for the page manager before the web view starts loading.
        setPageIndex(PageManagerFragment.HELP)
        prepareWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun prepareWebView() = with(binding) {
        webView.run {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.defaultTextEncodingName = "utf-8"
            webViewClient = object : N11WebViewClient(baseActivity, progressBar) {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A null request gives the text "null", which has no tel: prefix and falls
                    // through to the base client.
                    val url = request?.url.toString()
                    // Phone links open the dialer instead of loading in the web view
                    if (url.startsWith("tel:")) {
                        // Returning true keeps the web view from trying to load the tel: URL
                        // itself.
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                        startActivity(intent)
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
        // The header map goes to loadUrl so the help page request carries the Authorization value.
        val urlHeaders = HashMap<String, String>()
        urlHeaders["Authorization"] =
            AuthorizationParamGeneratorImpl().generateAuthorizationParameter()
        // The path is appended to serviceUrl with no separator, so serviceUrl must already end
        // with a slash.
        val helpUrl = MobileProfile.getInstance().serviceUrl + "inventory/general/name/n11_yardim_android"
        webView.loadUrl(helpUrl, urlHeaders)
        // The view event is sent as soon as loading starts, once per view creation, not when the
        // page finishes loading.
        baseActivity.n11Application.athena.sendEvent(AthenaEventFactory.generateEvent(SupportCenterViewEvent))
    }
}
