/*
 * Shows a seller's promotional banner page in a web view under a toolbar coloured for that seller.
 * newInstance packs the banner id, shop info and seller DTO into the arguments. onViewCreated
 * reads them back into fields, then styles the toolbar and loads the page. The page URL joins the
 * profile's service URL, "inventory/general/" and the banner id; with no banner id the web view
 * loads nothing.
 */
package com.priberix.mfandroid.fragment.market

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.priberix.mfandroid.R
import com.priberix.mfandroid.fragment.base.BaseNavigationFragment
import com.priberix.mfandroid.model.SellerShopInfoResponse
import com.priberix.mfandroid.model.result.market.MarketSellerDTO
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.databinding.MarketCarouselPromotionFragmentBinding
import com.priberix.mfandroid.util.viewBinding


class MarketCarouselPromotionFragment : BaseNavigationFragment() {

    private val binding by viewBinding(MarketCarouselPromotionFragmentBinding::bind)

    // The shop info must be filled from the arguments before setToolbar runs; if its key is
    // absent, reading the field throws UninitializedPropertyAccessException. The seller DTO may
    // be null, as newInstance allows.
    private lateinit var sellerShopInfoResponse: SellerShopInfoResponse
    private var marketSellerDTO: MarketSellerDTO? = null
    private var bannerId: String? = null

    override fun getLayoutID(): Int {
        return R.layout.market_carousel_promotion_fragment
    }

    override fun onCreateView(
        inflater : LayoutInflater,
        container : ViewGroup?,
        savedInstanceState : Bundle?
    ) : View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base class's fragmentContent is returned, and the value super.onCreateView returns
        // is discarded.
        return fragmentContent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first because the binding.toolbar and the web view both depend on the values
        // they set.
        controlArguments()
        setToolbar()
        loadDataToWebView()
    }

    /**
     * The lint warning is suppressed because the banner page runs with JavaScript enabled.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadDataToWebView() {
        // With no banner id the web view is left unloaded.
        bannerId?.let {
            val webSettings = binding.carouselPromotionWV.settings
            webSettings.javaScriptEnabled = true
            webSettings.loadWithOverviewMode = true
            webSettings.defaultTextEncodingName = "utf-8"
            val profile = MobileProfile.getInstance()
            // No separator is added, so serviceUrl must end in '/': with banner id 42 the URL ends
            // in "inventory/general/42".
            val fullUrl: String =
                profile.serviceUrl + "inventory/general/" + bannerId
            binding.carouselPromotionWV.loadUrl(fullUrl)
        }

    }

    private fun controlArguments() {
        arguments?.let {
            if (it.containsKey("SELLER_INFO")) {
                // Each key is read only if present, so a missing key leaves its field at its prior
                // value.
                sellerShopInfoResponse = it.getSerializable("SELLER_INFO") as SellerShopInfoResponse
            }
            if (it.containsKey("MARKET_SELLER_DTO")) {
                marketSellerDTO = it.getSerializable("MARKET_SELLER_DTO") as MarketSellerDTO?

            }
            if (it.containsKey("applinkUrl")) {
                // newInstance stores this key only for a non-null id, so the string read back is
                // the banner id itself.
                bannerId = it.getString("applinkUrl").toString()
            }
        }
    }


    private fun setToolbar() {
        // The toolbar is treated as possibly absent from the layout, in which case no styling is
        // applied.
        if (binding.toolbar == null) return
        binding.toolbar?.title = ""
        // A non-blank colour string is parsed and used with a white title; a blank one gives a
        // white bar with a black_30 title. The colour is computed twice, once for the check and
        // once for the parse.
        if(getValidToolbarColor(sellerShopInfoResponse,marketSellerDTO).isNotBlank()) {
            binding.toolbar?.setBackgroundColor(
                Color.parseColor(
                    getValidToolbarColor(
                        sellerShopInfoResponse,
                        marketSellerDTO
                    )
                )
            )
            // The title view is found by id in the fragment's root view rather than through the
            // binding; ?. skips a layout without toolbarText.
            requireView().findViewById<OSTextView>(R.id.toolbarText)
                ?.setTextColor(ContextCompat.getColor(baseActivity, R.color.white))
        } else {
            binding.toolbar?.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.white))
            requireView().findViewById<OSTextView>(R.id.toolbarText)?.setTextColor(ContextCompat.getColor(baseActivity, R.color.black_30))
        }
        // The navigation icon sends a back press to the hosting activity.
        binding.toolbar?.navigationIcon = ContextCompat.getDrawable(baseActivity, R.drawable.ic_market_back)
        binding.toolbar?.setNavigationOnClickListener {
            baseActivity.onBackPressed()
        }
    }

    companion object {
        /**
         * The banner id is optional, the shop info must be non-null, and the seller DTO may be
         * null.
         */
        fun newInstance(bannerId: String?,sellerShopInfoResponse: SellerShopInfoResponse, marketSellerDTO: MarketSellerDTO?): MarketCarouselPromotionFragment {
            val extras = Bundle()
            bannerId?.let { extras.putString("applinkUrl", bannerId) }
            extras.putSerializable("SELLER_INFO", sellerShopInfoResponse)
            // The DTO key is stored even when the DTO is null, so controlArguments always finds it
            // and reads back null.
            extras.putSerializable("MARKET_SELLER_DTO", marketSellerDTO)
            val fragment = MarketCarouselPromotionFragment()
            fragment.arguments = extras
            return fragment
        }
    }
}
