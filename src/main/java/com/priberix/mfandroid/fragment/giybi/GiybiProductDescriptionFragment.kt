/*
 * Loads a product's description as HTML and shows it in a WebView. onViewCreated wires the back
 * icon, reads the serialized product from the "productDto" argument and, when one is there, sends
 * an OkHttp GET for that product's description. OkHttp runs the call on its own background thread.
 * On a successful, non-empty response the HTML is posted to the WebView on the UI thread. The
 * pending call is kept in descriptionCall so onDestroyView can cancel it.
 */
package com.priberix.mfandroid.fragment.giybi

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.nonbir.MobileProfileEnum
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class GiybiProductDescriptionFragment : BaseFragment() {

    override fun getLayoutID(): Int = R.layout.fragment_giybi_product_description

    private var productDTO: ProductDTO? = null
    private val client = OkHttpClient()
    private var descriptionCall: Call? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setPageIndex(PageManagerFragment.GIYBI_PRODUCT_DESCRIPTION_PAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.ivGiybiProductDescriptionBack).setOnClickListener {
            baseActivity.onBackPressed()
        }
        controlArguments()
        fillViews()
    }

    private fun controlArguments() {
        arguments?.let {
            // Without a "productDto" argument productDTO stays null and fillViews sends no
            // request, so the WebView stays empty.
            if (ArgumentsHelper.hasArgument(it, "productDto")) {
                productDTO = it.getSerializable("productDto") as ProductDTO
            }
        }
    }

    private fun fillViews() {
        productDTO?.let {
            getProductDescription(it.id)
        }
    }

    private fun getProductDescription(productID: Long) {
        // The product id is appended to the description base URL as text, so id 42 gives the base
        // URL followed by "42".
        val url = MobileProfile.getInstance().getDescriptionUrl(ProductDetailType.giybi) + productID
        val request = Request.Builder()
            .url(url)
            .addHeader(
                "VARNISH",
                getVarnishValue()
            )
            .addHeader("Authorization", RestManager.generateAuthorizationParameter())
            .get()
            .build()

        // The call is stored before it is enqueued so onDestroyView can cancel it while it is
        // still in flight.
        descriptionCall = client.newCall(request)
        descriptionCall?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A network failure, including the one a cancelled call reports, is only logged.
                // The page stays empty and nothing is retried.
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response once loadWebView returns or throws, so the body must be
                // read inside this block.
                response.use { loadWebView(response) }
            }
        })
    }

    private fun getVarnishValue(): String {
        // Gives the VARNISH header text: "True" when the profile named "PROD" equals QA2 or
        // STAGING2, and "False" otherwise.
        return if (MobileProfileEnum.valueOf("PROD")
                ==
                        MobileProfileEnum.QA2
            || MobileProfileEnum.valueOf("PROD")
                ==
                        MobileProfileEnum.STAGING2
        ) {
            "True"
        } else {
            "False"
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView(response: Response) {
        // Error status codes and empty bodies leave the WebView untouched, and no message is
        // shown.
        if (response.isSuccessful) {
            val html = response.body?.string()
            if (!html.isNullOrEmpty()) {
                // Posting to the WebView moves the settings and load onto the UI thread.
                // Nothing is loaded if the fragment's view is gone when the response arrives.
                val webView = view?.findViewById<WebView>(R.id.productDescriptionWV)
                webView?.post {
                    webView.settings.javaScriptEnabled =
                        true
                    webView.settings.defaultTextEncodingName = "utf-8"
                    webView.loadDataWithBaseURL(
                        "", html, "text/html", "UTF-8", ""
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling here keeps a late response away from a view that no longer exists. OkHttp
        // then reports the cancelled call to onFailure instead of onResponse.
        descriptionCall?.cancel()
        descriptionCall = null
        super.onDestroyView()
    }

    override fun getPageViewModel() = null
    override fun getPageTitleForABS(): Int = R.string.empty
    override fun onBackPressed(): Boolean = false
    override fun onDataReceived() {}
}
