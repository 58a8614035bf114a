/*
 * Shows a product's size chart as a web page inside a full-screen fragment. onCreateView sets the
 * page index before the base class creates the view. onViewCreated wires the back button to the
 * activity's back handling and then loads the chart, if the arguments carry a productId.
 */
package com.priberix.mfandroid.fragment.giybi

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FragmentGiybiSizeChartBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.viewBinding

class GiybiSizeChartFragment : BaseFragment() {

    /**
     * Binds to the layout returned by getLayoutID, so the binding is only usable once the view
     * exists.
     */
    private val binding by viewBinding(FragmentGiybiSizeChartBinding::bind)

    override fun getLayoutID() = R.layout.fragment_giybi_size_chart

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before super.onCreateView, so the index is in place while the base class builds the
        // view.
        setPageIndex(PageManagerFragment.GIYBI_SIZE_CHART_PAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivGiybiSizeChartBack.setOnClickListener {
            baseActivity.onBackPressed()
        }
        controlArguments()
    }

    private fun controlArguments() {
        arguments?.let {
            // Without a productId argument, nothing is loaded and the web view stays blank.
            if(ArgumentsHelper.hasArgument(it, "productId")) {
                loadWebView(it.getLong("productId"))
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView(productId: Long) {
        binding.sizeChartWebView.apply {
            settings.javaScriptEnabled = true
            // Overview mode zooms out so that the page width fits the view.
            settings.loadWithOverviewMode = true
            // No separator is added between the path and mWebUrl, so mWebUrl must end with one.
            // With id 42, the URL is mWebUrl followed by getFashionSizeChart/42.
            val url = "${MobileProfile.getInstance().mWebUrl}getFashionSizeChart/${productId}"
            loadUrl(url)
        }
    }
}
