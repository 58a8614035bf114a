/*
 * Shows a Masterpass information page in a WebView and picks which page from a boolean argument.
 * onViewCreated registers the page index, hides the action bar title, then reads the "isWhatMP"
 * flag and loads the matching URL. Each resume sets the toolbar title inside the layout from the
 * same flag. The flag defaults to false, so a missing bundle or a missing argument selects the
 * fixed terms page.
 */
package com.priberix.mfandroid.fragment.payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.MasterpassInfoFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.viewBinding

class MasterpassInfoFragment : BaseFragment() {

    private val binding by viewBinding(MasterpassInfoFragmentBinding::bind)
    /**
     * Set only from the "isWhatMP" argument; both the loaded URL and the toolbar title branch on
     * it, so they always describe the same page.
     */
    private var isWhatMP: Boolean = false

    override fun getPageTitleForABS(): Int {
        return R.string.empty
    }

    override fun getLayoutID(): Int {
        return R.layout.masterpass_info_fragment
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setPageIndex(PageManagerFragment.MASTERPASS_INFO)
        // The layout's own toolbar TextView carries the title, so the action bar title is hidden
        // here and again on every resume.
        baseActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
        controlArguments()
    }

    private fun controlArguments() {
        arguments?.let { bundle ->
            if (ArgumentsHelper.hasArgument(bundle, "isWhatMP")) {
                isWhatMP = bundle.getBoolean("isWhatMP")
            }
        }
        // Runs after the flag is read, so the URL choice sees the argument's value rather than the
        // false default.
        loadDataToWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadDataToWebView() {
        binding.masterpassInfoWV.settings.javaScriptEnabled = true
        binding.masterpassInfoWV.settings.loadWithOverviewMode = true
        binding.masterpassInfoWV.settings.defaultTextEncodingName = "utf-8"
        val url: String
        if (isWhatMP) {
            // The two profile values are concatenated as they are, so any separator between base
            // and path has to come from the values themselves.
            url = MobileProfile.getInstance().serviceUrl + MobileProfile.getInstance().whatIsMasterpassUrl
        } else {
            url = "https://www.masterpassturkiye.com/TermsAndConditions.aspx"
        }
        binding.masterpassInfoWV.loadUrl(url)
    }

    private fun setPageTitle() {
        val title =
            if (isWhatMP) getString(R.string.masterpass_info_title) else getString(R.string.masterpass_agreement_text_title)
        // Reads isWhatMP, which controlArguments sets, so the title matches whichever page was
        // loaded.
        binding.toolbarGeneralPayment.titleTV.text = title
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        setPageTitle()
        baseActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
