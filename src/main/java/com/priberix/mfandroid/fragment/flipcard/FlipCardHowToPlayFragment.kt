/*
 * Shows the flip card how-to-play page in a WebView, loading a URL from MobileProfile with an
 * Authorization header. onViewCreated registers the page index, configures the WebView and starts
 * the load. onBackPressed steps back through the WebView's history first and returns false only
 * when none is left.
 */
package com.priberix.mfandroid.fragment.flipcard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FlipCardHowToPlayFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.util.viewBinding

class FlipCardHowToPlayFragment : BaseFragment() {

    private val binding by viewBinding(FlipCardHowToPlayFragmentBinding::bind)

    override fun onBackPressed(): Boolean {
        if (binding.howToPlayWV.canGoBack()) {
            binding.howToPlayWV.goBack()
            return true
        }
        return false
    }

    override fun getLayoutID(): Int = R.layout.flip_card_how_to_play_fragment
    override fun getPageTitleForABS(): Int = R.string.flip_card_how_to_play_title

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.FLIP_CARD_HOW_TO_PLAY)
        binding.howToPlayWV.let {
            it.settings.javaScriptEnabled = true
            it.settings.pluginState = WebSettings.PluginState.ON
            it.settings.defaultTextEncodingName = "utf-8"
            // A plain WebViewClient keeps link navigation inside this WebView, which gives
            // onBackPressed a history to step through.
            it.webViewClient = WebViewClient()

            // These headers go only with this first request; pages the WebView navigates to later
            // are loaded without them.
            val headerMap = HashMap<String, String?>()
            val authorizationParameter =
                AuthorizationParamGeneratorImpl().generateAuthorizationParameter()
            headerMap["Authorization"] = authorizationParameter

            val howToPlayUrl = MobileProfile.getInstance().flipCardHowToPlayUrl
            InstrumentationCallbacks.loadUrlCalled(it)
            it.loadUrl(howToPlayUrl, headerMap)
        }
    }

}
