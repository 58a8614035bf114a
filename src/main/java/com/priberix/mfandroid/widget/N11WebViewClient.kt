package com.priberix.mfandroid.widget

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.priberix.mfandroid.activity.base.NHomeActivity

/**
 * The app's web pages: [progressBar] shows while a page loads. Web links stay in the view; a link
 * of the app's own scheme opens its page in the app (a payment page's return, a campaign), and any
 * other scheme (tel:, mailto:, a store) goes to the app that handles it. Those two count as
 * handled, so a payment dialog knows its page is done.
 */
open class N11WebViewClient(
    private val context: Context,
    private val progressBar: View?
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        progressBar?.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        progressBar?.visibility = View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase()
        if (scheme == null || scheme == "http" || scheme == "https" || scheme == "about" || scheme == "data") {
            return false
        }
        if (scheme.startsWith(APP_SCHEME) && context is NHomeActivity) {
            context.parseApplicationUrl(url)
            return true
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        } catch (e: ActivityNotFoundException) {
            // Nothing on the device opens this link; the page stays as it is.
        }
        return true
    }

    private companion object {
        const val APP_SCHEME = "shopcomf"
    }
}
