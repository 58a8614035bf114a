/*
 * Displays a fixed legal agreement page in a web view, loaded with an Authorization header and a
 * web view client that is given the progress bar. The fragment forwards its own pause, resume and
 * view destruction to the web view. Back presses walk the web view's history before being left
 * unconsumed.
 */
package com.priberix.mfandroid.fragment.mypage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.LegalAgreementWebViewBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.N11WebViewClient

class LegalAgreementWebViewFragment : BaseFragment() {
    private val binding by viewBinding(LegalAgreementWebViewBinding::bind)

    override fun getLayoutID(): Int {
        return R.layout.legal_agreement_web_view
    }

    override fun getPageTitleForABS(): Int {
        return R.string.legal_agreement_webview_page_title
    }

    override fun onBackPressed(): Boolean {
        // No lifecycle check is made here, so this relies on the view still existing when back is
        // pressed.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the fragment's pause and resume onto the web view, so it pauses and resumes with
        // the screen.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onDestroyView() {
        // The web view is destroyed before calling super, while this fragment still holds its
        // view.
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.LEGAL_AGREEMENT)
        prepareWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun prepareWebView() {

        // The headers are built first so loadUrl can send the Authorization value with the page
        // request.
        val urlHeaders = HashMap<String, String>()
        urlHeaders["Authorization"] =
            AuthorizationParamGeneratorImpl().generateAuthorizationParameter()

        binding.apply {
            webView.run {
                settings.javaScriptEnabled = true
                settings.loadWithOverviewMode = true
                webViewClient = N11WebViewClient(baseActivity, progressBar)

                // The address is fixed in code and is not built from the service URL or fragment
                // arguments.
                val webViewUrl =
                    "https://www.store.example/genel/gizlilik-politikasi-mobil-116361795?app=true"
                loadUrl(webViewUrl, urlHeaders)
            }
        }
    }
}
