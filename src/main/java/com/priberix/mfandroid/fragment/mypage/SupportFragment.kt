/*
 * Hosts a support chat page inside a WebView. When the view is created, prepareWebView sets up
 * JavaScript, DOM storage, link handling and native JavaScript dialogs. It then loads one of two
 * pages: the cBotLiveChat service endpoint with an Authorization header and an access token, or
 * the profile's support URL with the user's details added as query parameters. The page reaches
 * back through a JavaScript interface that shows or hides the terminate menu item captured in
 * onPrepareOptionsMenu. The fragment in turn calls page functions on pause, resume and terminate,
 * and holds the page's file-upload callback in mUploadMessage until onActivityResult answers it.
 */
package com.priberix.mfandroid.fragment.mypage

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.SupportFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.getUserInfo
import com.priberix.mfandroid.manager.getUserLastName
import com.priberix.mfandroid.manager.getUserName
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.N11WebViewClient

class SupportFragment : BaseFragment() {

    private val binding by viewBinding(SupportFragmentBinding::bind)

    /**
     * Set in onPrepareOptionsMenu and dereferenced with !! by the bridge methods, so the menu must
     * have been prepared before the page calls them.
     */
    private var terminateMenuItem: MenuItem? = null
    override fun getLayoutID(): Int {
        return R.layout.support_fragment
    }

    override fun getPageTitleForABS(): Int {
        return R.string.leftDrawerSupport
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "live-chat",
            "live-chat",
            "my-account"
        )
    }

    private fun generateUrlParameters(url: String): String {

        val userName = getUserName(requireContext())
        val userLastName = getUserLastName(requireContext())
        val userEmail = getUserInfo(requireContext())
        // Throws NullPointerException when the client data has no member id; the id is appended
        // without URI encoding.
        val userMemberId = ClientManager.getClientData().memberId!!

        val urlBuilder = StringBuilder(url)

        return urlBuilder.append("?")
            .append("name")
            .append("=")
            .append(Uri.encode(userName.toString()))
            .append("&")
            .append("surname")
            .append("=")
            .append(Uri.encode(userLastName.toString()))
            .append("&")
            .append("email")
            .append("=")
            .append(Uri.encode(userEmail.toString(), "@"))
            .append("&")
            .append("customerNo")
            .append("=")
            .append(userMemberId.toString())
            .append("&")
            .append("customerGroup")
            .append("=")
            .append("N11")
            .append("&")
            .append("gsm")
            .append("=")
            .append("")
            .append("&")
            .append("vip")
            .append("=")
            .append("0")
            .append("&")
            .append("lang")
            .append("=")
            .append("tr")
            .append("&")
            .append("xcmp")
            .append("=")
            .append("N11")
            .append("&")
            .append("platform")
            .append("=")
            .append("android").toString()
    }

    private fun openCBotCallCenter() {
        val headers = HashMap<String, String>()
        headers["Authorization"] = AuthorizationParamGeneratorImpl().generateAuthorizationParameter()
        val queryString = StringBuilder()
            .append("?")
            .append("access_token")
            .append("=")
            .append(ACCESS_TOKEN())
            .toString()
        val cbotCallCenterUrl =
            MobileProfile.getInstance().serviceUrl + "cBotLiveChat" + queryString
        binding.webView.loadUrl(cbotCallCenterUrl, headers)
    }

    private fun terminateSession() {
        // A javascript: URL runs the page's global terminateSession function in the currently
        // loaded document.
        binding.webView.loadUrl("javascript:terminateSession()")
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Re-captured on every menu preparation, so the bridge always toggles the current menu's
        // item.
        terminateMenuItem = menu.findItem(R.id.ab_terminate)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.ab_terminate -> {
                // The page performs the termination; the selection still falls through to super,
                // whose return value is used.
                terminateSession()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.SUPPORT)
        prepareWebView()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        // Lets the page react to the fragment pausing; onResume calls the page's onResume before
        // resuming the WebView.
        binding.webView.loadUrl("javascript:onPause()")
    }

    override fun onResume() {
        super.onResume()
        binding.webView.loadUrl("javascript:onResume()")
        binding.webView.onResume()
    }

    /**
     * The shake gesture is turned off on this page.
     */
    override fun isShakeAvailable(): Boolean {
        return false
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    fun prepareWebView() {
        // JavaScript is required both for the javascript: calls and for the bridge; DOM storage
        // lets the chat page keep state in localStorage.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.pluginState = WebSettings.PluginState.ON
        binding.webView.settings.defaultTextEncodingName = "utf-8"
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : N11WebViewClient(getBaseActivity(), binding.progressBar) {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Links with the tel: scheme open the dialer through ACTION_DIAL, which fills in
                // the number without placing the call. Returning true stops the WebView from
                // loading them, and every other URL goes to the base client.
                if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    startActivity(intent)
                    return true
                } else {
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
        val clientSpecificChromeClient: WebChromeClient = object : WebChromeClient() {
            override fun onCloseWindow(window: WebView) {
                super.onCloseWindow(window)
            }

            // Returning true tells the WebView that the app owns the dialog, so result must be
            // answered. Here it is confirmed only through the OK button.
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                AlertDialog.Builder(getBaseActivity())
                    .setMessage(message)
                    .setPositiveButton(R.string.ok) { dialog, which -> result.confirm() }
                    .create()
                    .show()
                return true
            }

            // Confirming lets the page leave; there is no button that cancels the unload.
            override fun onJsBeforeUnload(view: WebView, url: String, message: String, result: JsResult): Boolean {
                AlertDialog.Builder(getBaseActivity())
                    .setMessage(message)
                    .setPositiveButton(R.string.ok) { dialog, which -> result.confirm() }
                    .create()
                    .show()
                return true
            }

            // OK resolves the page's confirm() to true and the cancel button resolves it to false.
            override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
                AlertDialog.Builder(getBaseActivity())
                    .setMessage(message)
                    .setPositiveButton(R.string.ok) { dialog, which -> result.confirm() }
                    .setNegativeButton(R.string.cancel_text) { dialog, which -> result.cancel() }
                    .create()
                    .show()
                return true
            }

            override fun onJsPrompt(
                view: WebView,
                url: String,
                message: String,
                defaultValue: String,
                result: JsPromptResult
            ): Boolean {
                // Prompts keep the WebView's default handling.
                return super.onJsPrompt(view, url, message, defaultValue, result)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Cancel any pending callback before replacing it
                if (mUploadMessage != null) {
                    mUploadMessage!!.onReceiveValue(null)
                }
                // Kept until onActivityResult delivers the picked file, or null, back to the page.
                mUploadMessage = filePathCallback
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                // Any MIME type is offered; CATEGORY_OPENABLE limits the chooser to content that
                // can be opened as a stream.
                i.type = "*/*"
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult under FILECHOOSER_RESULTCODE.
                startActivityForResult(
                    Intent.createChooser(i, requireContext().getString(R.string.open_with)),
                    FILECHOOSER_RESULTCODE
                )
                // True means this client will call filePathCallback itself, which the WebView
                // requires to happen exactly once.
                return true
            }
        }
        binding.webView.webChromeClient = clientSpecificChromeClient
        // The bridge is registered only in the support-URL branch, so the cBot page has no way to
        // toggle the terminate item.
        if (ClientManager.getClientData().iscBotLiveChatEnabled()) {
            openCBotCallCenter()
        } else {
            val supportUrl = MobileProfile.getInstance().supportUrl!!
            val supportUrlWithParams = generateUrlParameters(supportUrl)
            binding.webView.loadUrl(supportUrlWithParams)
            binding.webView.addJavascriptInterface(N11Bridge(), "N11Bridge")
        }
    }

    @Suppress("UNUSED")
    inner class N11Bridge {

        @JavascriptInterface
        fun hideTerminateButton() {
            getBaseActivity().runOnUiThread { terminateMenuItem!!.isVisible = false }
        }

        @JavascriptInterface
        fun showTerminateButton() {
            getBaseActivity().runOnUiThread { terminateMenuItem!!.isVisible = true }
        }

    }

    /**
     * Not null only while a file chooser is open; onShowFileChooser sets it and onActivityResult
     * clears it.
     */
    private var mUploadMessage: ValueCallback<Array<Uri>>? = null
    private val FILECHOOSER_RESULTCODE = 1

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // A picked result is delivered only when an intent came back and the picker returned
            // RESULT_OK; otherwise a pending callback is answered with null.
            if (null == mUploadMessage) return
            if (null == intent || resultCode != Activity.RESULT_OK) {
                mUploadMessage!!.onReceiveValue(null)
                mUploadMessage = null
                return
            }
            // Only the single data URI is passed on, so one picked file becomes a one-element
            // array. When dataString is null, the page receives null.
            val result: Array<Uri>? = if (intent.dataString != null) arrayOf(Uri.parse(intent.dataString)) else null
            mUploadMessage!!.onReceiveValue(result)
            // Cleared so that a later result cannot answer a callback that has already been used.
            mUploadMessage = null
        }
    }
}
