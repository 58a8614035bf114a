/*
 * Shows an app-link URL in a WebView, unless its path matches a category listing, which opens
 * natively instead. onViewCreated reads the "applinkUrl" argument, takes the URL path as
 * categoryUrl, and sends a validation request when that path is non-empty. A match closes this
 * fragment and opens the listing; a non-match or an error loads the web view. The web view adds an
 * isWebView query flag, injects scripts that hide page chrome after each load, and intercepts link
 * taps to hand them off to app-link or product-detail screens. isAppFlowTriggered lets only the
 * first of those handoffs happen.
 */
package com.priberix.mfandroid.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.CustomWebviewFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.deepLink.DeepLinkUtil
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.N11AppLinkResolver
import org.apache.commons.lang.StringUtils

class CustomWebViewFragment : BaseFragment() {

    private val binding: CustomWebviewFragmentBinding by viewBinding(CustomWebviewFragmentBinding::bind)
    /**
     * Query parameter that addIsWebParameter appends with the value "true" only when it is missing
     * or blank.
     */
    private val IS_WEB_VIEW_QUERY_KEY = "isWebView"

    /**
     * Set only from the "applinkUrl" argument. addIsWebParameter may later rewrite it with the
     * isWebView flag added.
     */
    private var appLinkUrl: String? = null
    /**
     * The path of appLinkUrl without its first character; a non-empty value sends the page through
     * category validation before any web view load.
     */
    internal var categoryUrl: String? = null
    /**
     * Becomes true once any link tap has started navigation out of this page; later taps then skip
     * navigation, because shouldOverrideUrlLoading can fire several times.
     */
    internal var isAppFlowTriggered = false

    override fun getLayoutID(): Int {
        return R.layout.custom_webview_fragment
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        updateTitle(getPageTitleForABS())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.CUSTOM_WEBVIEW)
        // This order is required: generateCategoryURL reads appLinkUrl set here, and
        // sendValidateOrLoadWebView reads the categoryUrl it produces.
        controlArguments()
        generateCategoryURL()
        sendValidateOrLoadWebView()
    }

    private fun controlArguments() {
        arguments?.let { bundle ->
            if (ArgumentsHelper.hasArgument(bundle, "applinkUrl"))
                appLinkUrl = bundle.getString("applinkUrl")
        }
    }

    private fun generateCategoryURL() {
        try {
            if (!appLinkUrl.isNullOrEmpty()) {
                val uri = Uri.parse(appLinkUrl)
                categoryUrl = uri?.path?.removeRange(0, 1)?.toString()
            }
        } catch (e: Exception) {
            // Any failure is only logged; categoryUrl keeps its previous value, so with no value
            // the page loads in the web view.
            L.e(e.message)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView() {
        // Does nothing once the view is gone, for example when the validation response arrives
        // after the view was destroyed.
        view?.let {
            val customWebview = binding.customWebview
            customWebview.settings.javaScriptEnabled = true

            // Runs before loadUrl so that the loaded URL already carries isWebView=true.
            addIsWebParameter()

            appLinkUrl?.let { url ->
                customWebview.loadUrl(url)
            }
            customWebview.webViewClient = object : WebViewClient() {
                // Hides the site's own header, footer, banners and paddings inside the embedded page
                override fun onPageFinished(
                    view: android.webkit.WebView,
                    url: String
                ) {
                    // Each script is a separate javascript: URL run in the current page after
                    // every finished load. If one script fails because its element is missing, the
                    // others still run.
                    customWebview.loadUrl("javascript:(function() { document.getElementsByClassName('header-simple header')[0].style.display='none'; })()")
                    customWebview.loadUrl("javascript:(function() { document.getElementsByClassName('page-content')[0].style.paddingTop='0px'; })()")
                    customWebview.loadUrl("javascript:(function() { document.getElementsByClassName('header')[0].style.display='none'; })()")
                    customWebview.loadUrl("javascript:(function() { document.getElementsByClassName('footer-wrapper')[0].style.display='none'; })()")
                    customWebview.loadUrl("javascript:(function() { document.getElementsByClassName('wrapper new')[0].style.paddingTop='0px'; })()")
                    customWebview.loadUrl("javascript:(function() { document.getElementsByTagName('html')[0].style.marginTop='0px';})()")
                    customWebview.loadUrl("javascript:(function() { document.getElementsByClassName('categoryInventory')[0].style.display='none'; })()")
                    customWebview.loadUrl("javascript:(function() { document.getElementsByClassName('warningAlert')[0].style.display='none'; })()")
                    customWebview.loadUrl("javascript:(function() { document.getElementsByClassName('headerSubNavigation')[0].style.display='none'; })()")
                    customWebview.loadUrl("javascript:(function() { document.getElementsByClassName('fixBackButtonWrapper')[0].style.display='none'; })()")
                    customWebview.loadUrl("javascript:(function() { document.getElementsByClassName('wrapper')[0].style.paddingTop='0px'; })()")
                    // This is the only script that checks whether its element exists before
                    // changing it.
                    customWebview.loadUrl("javascript:(function() { if(document.getElementById('appRedirectionWrapper')){document.getElementById('appRedirectionWrapper').style.display='none';} })()")
                    customWebview.loadUrl("javascript:(function() { var elem = document.getElementById('div-gpt-ad-1519722104095-0');elem.parentNode.removeChild(elem); })()")
                    customWebview.loadUrl("javascript:(function() { document.getElementsByClassName('topBar')[0].remove(); })()")
                    customWebview.loadUrl("javascript:(function() { document.querySelector('footer').remove(); })()")
                    customWebview.loadUrl("javascript:(function() { document.getElementById('seotexWrapper').remove(); })()")
                }


                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {

                    // Taps are routed three ways: links that DeepLinkUtil accepts or that have no
                    // path go to the app-link flow, paths containing "urun" go to product detail
                    // by item id, and all other links go to product detail by productId. Every
                    // path ends in return false, so the WebView still loads the URL itself.
                    Uri.parse(url)?.let { uri ->
                        val mylastSegment = uri.lastPathSegment
                        val path = uri.pathSegments

                        if (DeepLinkUtil.shouldGoAppLinkFlow(
                                mylastSegment,
                                path
                            ) || (mylastSegment == null && path.isEmpty())
                        ) {
                            // return@let only leaves the let block; execution then reaches the
                            // final return false.
                            if (isAppFlowTriggered) {
                                return@let
                            }
                            baseActivity.finishCurrentFragment()
                            Intent(Intent.ACTION_VIEW).also { intent ->
                                intent.data = uri
                                // The fragment was just finished and may already be detached, so
                                // the intent starts only if it is still attached. The flag is set
                                // either way.
                                checkIfFragmentAttached {
                                    startActivity(intent)
                                }
                                isAppFlowTriggered = true
                            }
                            return@let
                        } else if (path.isNotEmpty() && path.contains("urun")) {
                            val itemId =
                                N11AppLinkResolver.getItemIdFromIntent(mylastSegment, "-")
                            // The store id is taken from the query only when it contains
                            // "magaza="; substringBefore keeps the text before the first "&", so
                            // "abc&x=1" becomes "abc". Otherwise it is empty.
                            val sourceStoreId = if (uri.query?.contains("magaza=") == true) StringUtils.substringBefore(
                                N11AppLinkResolver.getItemIdFromIntent(
                                    uri.query,
                                    "magaza="
                                ), "&"
                            ) else ""

                            val bundle = Bundle()
                            // A missing or non-numeric item id opens nothing, and the WebView just
                            // follows the link.
                            itemId?.toLongOrNull()?.let { itemLongValue ->
                                if (isAppFlowTriggered) {
                                    return false
                                }
                                bundle.putString("ss", sourceStoreId)
                                bundle.putLong("gi", itemLongValue)
                                baseActivity.finishCurrentFragment()
                                baseActivity.openFragment(
                                    PageManagerFragment.PRODUCT_DETAIL,
                                    Animation.UNDEFINED,
                                    false,
                                    bundle
                                )
                                isAppFlowTriggered = true
                            }
                        } else {
                            // Here the id is resolved with the "-P" separator and passed under
                            // "productId" instead of the "gi" and "ss" keys.
                            val itemId =
                                N11AppLinkResolver.getItemIdFromIntent(mylastSegment, "-P")
                            val bundle = Bundle()
                            itemId?.toLongOrNull()?.let { itemLongValue ->
                                if (isAppFlowTriggered) {
                                    return false
                                }
                                bundle.putLong("productId", itemLongValue)
                                baseActivity.finishCurrentFragment()
                                baseActivity.openFragment(
                                    PageManagerFragment.PRODUCT_DETAIL,
                                    Animation.UNDEFINED,
                                    false,
                                    bundle
                                )
                                isAppFlowTriggered = true
                            }
                        }
                    }
                    return false
                }
            }
        }
    }

    private fun sendValidateOrLoadWebView() {
        if (!categoryUrl.isNullOrEmpty()) {
            validateCategoryUrl()
        } else {
            loadWebView()
        }
    }

    private fun validateCategoryUrl() {
        // Builds a new interceptor, HTTP client and service on every validation call.
        val interceptor = N11Interceptor(
            N11RequestDecorator(
                AuthorizationParamGeneratorImpl(),
                false
            )
        )
        val retrofit = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                interceptor
            )
        ).create(CommonService::class.java)
        // The first lambda issues the call, the second handles the response, and the third handles
        // failure. Any failure falls back to the web view.
        sendRequest(
            { retrofit.validateCategoryUrl(categoryUrl) },
            {
                if (it.isMatching) {
                    baseActivity.finishCurrentFragment()
                    // The leading '/' removed in generateCategoryURL is restored here, and the
                    // full app-link URL is passed along with it.
                    ListingHelper.openListingWithCategoryUrl(
                        baseActivity,
                        "/${categoryUrl}",
                        appLinkUrl
                    )
                } else {
                    loadWebView()
                }
            },
            {
                loadWebView()
            }
        )
    }

    override fun getPageViewModel(): PageViewModel =
        PageViewModel(
            "custom_webview_page",
            "custom_webview_page",
            "other"
        )

    private fun addIsWebParameter() {
        try {
            // Any exception is logged, and appLinkUrl stays unchanged.
            var uri = Uri.parse(appLinkUrl)
            val isWebView = uri.getQueryParameter(IS_WEB_VIEW_QUERY_KEY)
            if (isWebView.isNullOrBlank()) {
                uri = uri.buildUpon().appendQueryParameter(IS_WEB_VIEW_QUERY_KEY,"true").build()
                appLinkUrl = uri.toString()
            }
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    override fun getPageTitleForABS(): Int {
        return R.string.empty
    }

    /**
     * Runs the block with the context as its receiver only while the fragment is added and has a
     * context; otherwise it silently does nothing.
     */
    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            requireContext().operation()
        }
    }

}
