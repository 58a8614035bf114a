/*
 * Shows a full-screen, cancelable dialog with a WebView for a 3D payment step. The page is either
 * raw HTML or, if there is none, the return URL. JavaScript alert, confirm and beforeunload
 * prompts become native AlertDialogs whose buttons resolve the pending JsResult. N11WebViewClient
 * decides when loading a URL ends the flow, and the dialog then closes itself. Back first moves
 * through the WebView history.
 */
package com.priberix.mfandroid.payment

import android.app.AlertDialog
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.Payment3dDialogBinding
import com.priberix.mfandroid.widget.N11WebViewClient

class Payment3dDialog(
    context: BaseActivity,
    private val returnUrl: String?,
    private val htmlContent: String?,
) :
    Dialog(context, android.R.style.Theme_Black_NoTitleBar) {

    /**
     * Inflated in a property initializer, which runs before the init block that uses it.
     */
    private val binding: Payment3dDialogBinding =
        Payment3dDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setCancelable(true)
        // Android requires window features to be requested before setContentView, so this must
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        setContentView(binding.root)
        binding.payment3dDialogCloseIV.setOnClickListener { dismiss() }
        with(binding.payment3dDialogWV) {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.defaultTextEncodingName = ENCODING

            // Each handler returns true, which means the app takes charge of the JsResult. The
            // page's script stays blocked until confirm or cancel is called from a dialog button.
            webChromeClient = object : WebChromeClient() {
                fun showDialog(message: String?, result: JsResult?) {
                    AlertDialog.Builder(context)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            result?.confirm()
                        }.create().show()
                }

                fun showDialogWithNegatieButton(message: String?, result: JsResult?) {
                    AlertDialog.Builder(context)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            result?.confirm()
                        }
                        .setNegativeButton(android.R.string.cancel) { _, _ ->
                            result?.cancel()
                        }.create().show()
                }

                override fun onJsAlert(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?,
                ): Boolean {
                    showDialog(message, result)
                    return true
                }

                // Only an OK button is offered, so leaving the page is always confirmed once the
                // user answers.
                override fun onJsBeforeUnload(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?,
                ): Boolean {
                    showDialog(message, result)
                    return true
                }

                override fun onJsConfirm(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?,
                ): Boolean {
                    // Cancel calls result.cancel, so the page's confirm() call returns false.
                    showDialogWithNegatieButton(message, result)
                    return true
                }
            }
            webViewClient =
                object : N11WebViewClient(context, binding.payment3dDialogPB) {
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String,
                    ): Boolean {
                        // A true result from the parent client is taken as the end of the flow.
                        // The dialog closes, and returning true stops the WebView from loading
                        // that URL.
                        val isCompleted = super.shouldOverrideUrlLoading(view, url)
                        if (isCompleted) {
                            dismiss()
                        }
                        return isCompleted
                    }
                }
            // HTML content takes priority over returnUrl; if both are null, nothing is loaded.
            if (htmlContent == null) {
                returnUrl?.let {
                    loadUrl(returnUrl)
                }
            } else {
                // Unlike loadData, this does not read '#' or '%' in the content as URL syntax.
                loadDataWithBaseURL(null, htmlContent, MIME_TYPE, ENCODING, null)
            }
        }
    }

    override fun onBackPressed() {
        if (binding.payment3dDialogWV.canGoBack()) {
            binding.payment3dDialogWV.goBack()
        } else {
            // The dialog is only dismissed by back once there is no WebView history left.
            super.onBackPressed()
        }
    }

    companion object {
        private const val MIME_TYPE = "text/html"
        private const val ENCODING = "utf-8"
    }
}
