/*
 * Shows a web page inside the my-account section. Once the view exists, it builds a URL from the
 * MobileProfile service URL and an inventory path. It adds an Authorization query parameter and,
 * for a logged-in user, an access token, then loads the URL into the WebView. The query parameter
 * names come from the top-level constants in Pet11FragmentKt.
 */
package com.priberix.mfandroid.fragment.mypage

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.Pet11FragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.getAccessToken
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.nonbir.MobileProfileEnum
import com.priberix.mfandroid.util.viewBinding

class Pet11Fragment : BaseFragment() {

    private val binding: Pet11FragmentBinding by viewBinding(
        Pet11FragmentBinding::bind
    )

    override fun getLayoutID(): Int = R.layout.pet11_fragment
    override fun getPageTitleForABS(): Int = R.string.pet11_title

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("pet11", "pet11", "my-account")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadDataToWebView() {
        // JavaScript is turned on; the annotation above silences the lint warning this raises.
        binding.giftFinderWV.settings.setJavaScriptEnabled(true)
        binding.giftFinderWV.settings.setLoadWithOverviewMode(true)
        binding.giftFinderWV.settings.setDefaultTextEncodingName("utf-8")

        val pet11Context = when (MobileProfileEnum.valueOf("PROD")) {
            MobileProfileEnum.QA -> "inventory/general/5818139750"
            MobileProfileEnum.TEST -> "inventory/general/1150750"
            else -> "inventory/general/117838200"
        }
        // appendEncodedPath adds the path as-is, so its slashes stay separators.
        // appendQueryParameter percent-encodes each value.
        val builder = Uri.parse(MobileProfile.getInstance().serviceUrl).buildUpon()
        builder.appendEncodedPath(pet11Context)
        builder.appendQueryParameter(
            AUTHORIZATION,
            AuthorizationParamGeneratorImpl().generateAuthorizationParameter()
        )
        // The token is added only for a logged-in user; otherwise the URL carries only the
        // authorization value.
        if (isUserLogin(baseActivity)) {
            builder.appendQueryParameter(ACCESS_TOKEN, getAccessToken(baseActivity))
        }

        binding.giftFinderWV.loadUrl(builder.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The page index is set before the base class creates the view.
        setPageIndex(PageManagerFragment.PET_11)
        super.onCreateView(inflater, container, savedInstanceState)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadDataToWebView()
    }

    override fun onDataReceived() {
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
