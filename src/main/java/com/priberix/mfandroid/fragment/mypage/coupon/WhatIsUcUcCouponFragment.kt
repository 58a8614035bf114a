/*
 * Shows a web page inside the fragment, with a toolbar title and a button that goes back.
 * onViewCreated reads the INVENTORY and INVENTORY_TITLE arguments and sets the title. It then
 * calls loadDataToWebView. That method turns on JavaScript in the WebView and loads the INVENTORY
 * value as a URL, sending a freshly generated Authorization header with the request.
 */
package com.priberix.mfandroid.fragment.mypage.coupon

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FragmentWhatIsUcUcCouponBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.util.viewBinding

class WhatIsUcUcCouponFragment : BaseFragment() {
    private var ucUcInventory: String? = null
    private val binding: FragmentWhatIsUcUcCouponBinding by viewBinding(
        FragmentWhatIsUcUcCouponBinding::bind
    )

    override fun getLayoutID() = R.layout.fragment_what_is_uc_uc_coupon

    override fun getNavigationType(): NavigationType = NavigationType.BACK_WHITE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.WHAT_IS_UC_UC)
        // This must be read before loadDataToWebView runs, because that method only reads this
        // field. If the argument is missing, no page is loaded.
        ucUcInventory = arguments?.getString(INVENTORY)
        val inventoryTitle = arguments?.getString(INVENTORY_TITLE)
        // A null title and an empty title both fall back to the default string resource.
        if (inventoryTitle.isNullOrEmpty()) {
            binding.baseToolbar.titleTV.text = getString(R.string.coupon_what_is_uc_uc)
        } else {
            binding.baseToolbar.titleTV.text = inventoryTitle
        }
        binding.seeAllCoupon.setOnClickListener {
            this.baseActivity.onBackPressed()
        }
        loadDataToWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadDataToWebView() {
        val headers: MutableMap<String, String> = java.util.HashMap()
        // A new Authorization value is generated on every load and passed as an extra header to
        // loadUrl.
        headers["Authorization"] = AuthorizationParamGeneratorImpl().generateAuthorizationParameter()
        with(binding.couponWV) {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.defaultTextEncodingName = "utf-8"
            // A null URL leaves the WebView blank, but the settings above are still applied.
            ucUcInventory?.let {
                this.loadUrl(it, headers)
            }
        }
    }

    companion object {
        const val INVENTORY = "inventory"
        const val INVENTORY_TITLE = "inventory_title"
    }
}
