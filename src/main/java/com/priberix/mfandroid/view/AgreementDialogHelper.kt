package com.priberix.mfandroid.view

import android.app.Activity
import android.app.AlertDialog
import android.util.Base64
import android.webkit.WebView

/** Shows an agreement's HTML text in a dialog that closes with its one button. */
object AgreementDialogHelper {

    @JvmStatic
    fun showDialog(activity: Activity, agreementHtml: String?, buttonText: String?) {
        if (activity.isFinishing) return
        val webView = WebView(activity)
        // Base64 keeps '#' and '%' in the HTML from being read as URL syntax.
        val encodedHtml = Base64.encodeToString(agreementHtml.orEmpty().toByteArray(), Base64.NO_PADDING)
        webView.loadData(encodedHtml, "text/html; charset=UTF-8", "base64")
        AlertDialog.Builder(activity)
            .setView(webView)
            .setPositiveButton(buttonText) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
