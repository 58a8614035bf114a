/*
 * Shows a product's HTML description in a WebView. When the view is created, the product id is
 * read from the arguments and an asynchronous OkHttp GET is sent with VARNISH and Authorization
 * headers. The returned HTML is posted to the WebView's thread and loaded there. The fragment
 * forwards pause and resume to the WebView, sends back presses into the WebView's history, and
 * cancels the pending call when its view is destroyed.
 */
package com.priberix.mfandroid.fragment.product

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.priberix.mfandroid.R
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.nonbir.MobileProfileEnum
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import java.io.IOException
import kotlin.io.use
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class ProductDescriptionFragment : BaseFragment() {

    private val client = OkHttpClient()
    private var productId: Long? = null
    /**
     * Holds the in-flight request so that onDestroyView can cancel it.
     */
    private var descriptionCall: Call? = null

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        baseActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Returns true when the WebView had a page to go back to and consumed the press. Returns false
     * so that the host handles back otherwise.
     */
    override fun onBackPressed(): Boolean {
        if (requireView().findViewById<WebView>(R.id.productDescriptionWV).canGoBack()) {
            requireView().findViewById<WebView>(R.id.productDescriptionWV).goBack()
            return true
        }
        return false
    }

    override fun getPageViewModel(): PageViewModel =
        PageViewModel("product-detail-info", "product-detail-info", "product")

    override fun getPageTitleForABS(): Int = R.string.ProductDescriptionFragmentTitle


    override fun getLayoutID(): Int = R.layout.fragment_product_description

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setPageIndex(PageManagerFragment.PRODUCT_DESCRIPTION)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDataReceived() {}

    override fun onPause() {
        super.onPause()
        requireView().findViewById<WebView>(R.id.productDescriptionWV).onPause()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<WebView>(R.id.productDescriptionWV).onResume()
    }

    override fun onDestroyView() {
        // Cancelling before the view is torn down makes a pending request end in onFailure instead
        // of reaching loadWebView.
        descriptionCall?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controlArguments()
        fillViews()
    }

    private fun controlArguments() {
        arguments?.let { data ->

            if (ArgumentsHelper.hasArgument(data, "productId")) {
                productId = data.getLong("productId")
            }
        }

        // A missing productId argument falls back to 0, so a request is sent in every case.
        getProductDescription(productId ?: 0)
    }

    private fun getProductDescription(productID: Long) {
        // The id is appended as text to the description base URL for the N11 detail type. For
        // example, id 123 gives that base followed by "123".
        val url = MobileProfile.getInstance().getDescriptionUrl(ProductDetailType.N11) + productID
        val requestBuilder = Request.Builder()
                .url(url)
                .addHeader("VARNISH", getVarnishValue())
                .addHeader("Authorization", RestManager.generateAuthorizationParameter())
                .get()
        val request = requestBuilder.build()
        // The call is stored before enqueue, so it can be cancelled even while it is still queued.
        client.newCall(request).also { descriptionCall = it }.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response after loadWebView has read the body, including when it
                // returns early.
                response.use { loadWebView(response) }
            }
        })
    }


    /**
     * The profile is looked up by the fixed name PROD, which is neither QA2 nor STAGING2, so the
     * else branch gives "False".
     */
    private fun getVarnishValue() = when (MobileProfileEnum.valueOf("PROD")) {
        MobileProfileEnum.QA2, MobileProfileEnum.STAGING2 -> "True"
        else -> "False"
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView(response: Response) {
        // Non-2xx responses are ignored, leaving the WebView empty.
        if (!response.isSuccessful) return
        // The body is read here on OkHttp's callback thread. Only the WebView calls are posted to
        // the UI thread.
        val html = response.body?.string()

        if (!html.isNullOrEmpty()) {
            // view is null once the fragment's view is gone, and in that case nothing is loaded.
            this.view?.findViewById<WebView>(R.id.productDescriptionWV)?.let { view ->
                view.post {
                    val webView = view
                    webView.settings.javaScriptEnabled = true
                    webView.settings.defaultTextEncodingName = "utf-8"
                    // The base URL and history URL are empty, and the HTML is decoded as UTF-8.
                    webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
                }
            }
        }
    }

    /**
     * Sets the page title on the toolbar's own title view and hides the action bar's title so it
     * is not shown twice.
     */
    fun fillViews() {
        requireView().findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.toolbarTitle)
            .setText(getPageTitleForABS())
        baseActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
