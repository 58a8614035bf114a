/*
 * Shows a product's description as tabs, one per detail section, each paged to a web-view
 * fragment. Arguments give the product id and title, and the title fills the toolbar. The id
 * drives a service request whose response builds both the tab strip and the pager. Listeners keep
 * the selected tab and the visible page in step both ways. When opened with "isFromAllFeatures"
 * and more than three sections, the second tab is selected at start.
 */
package com.priberix.mfandroid.fragment.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FragmentNewProductDescriptionBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.product.description.ProductDetailDTO
import com.priberix.mfandroid.mdomains.dto.product.description.ProductDetailResponseDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.viewBinding
import com.google.android.material.tabs.TabLayout

class NewProductDescriptionFragment : BaseFragment() {

    private val binding by viewBinding(FragmentNewProductDescriptionBinding::bind)

    private var productId: Long? = null
    private var productTitle: String? = null
    private var mAdapter: ProductDescriptionPagerAdapter? = null
    private var isFromAllFeatures: Boolean? = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The page index is set before the base class inflates the view.
        setPageIndex(PageManagerFragment.PRODUCT_DESCRIPTION)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun fillViews() {
        // Passes the title and a limit of 30 to the helper, so long product names are shortened
        // for the toolbar.
        binding.baseToolbar.titleTV.text =
            Utils.controlStringLengthAndConcatDots(productTitle, 30)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read first, because fillViews uses productTitle, which is null until
        // then.
        controlArguments()
        fillViews()
    }

    private fun controlArguments() {
        arguments?.let {
            if (ArgumentsHelper.hasArgument(it, "productId")) {
                productId = it.getLong("productId")
            }
            if (ArgumentsHelper.hasArgument(it, "productTitle")) {
                productTitle = it.getString("productTitle")
            }
            if (ArgumentsHelper.hasArgument(it, "isFromAllFeatures")) {

                isFromAllFeatures = it.getBoolean(
                    "isFromAllFeatures",
                    false
                )
            }
        }
        // Without a "productId" argument, the request is still sent, with id 0.
        getProductDescription(productId ?: 0L)
    }

    /**
     * Each call builds its own interceptor, HTTP client and Retrofit instance. sendRequest runs
     * the service call and passes the response to prepareTabs.
     */
    private fun getProductDescription(productId: Long) {
        val interceptor = N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
        val client = RetrofitApi.provideHttpClient(interceptor)
        val retrofit = RetrofitApi.provideRetrofit(client)
        val service = retrofit.create(ProductService::class.java)
        sendRequest({ service.getProductDescription(productId) }, { productDetailResponseDTO ->
            prepareTabs(productDetailResponseDTO)
        })
    }

    private fun prepareTabs(productDetailResponseDTO: ProductDetailResponseDTO) {
        with(binding.productDescriptionTabLayout) {
            setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.M40
                )
            )
        }
        // Clearing the tabs first keeps a repeated response from adding duplicates.
        binding.productDescriptionTabLayout.removeAllTabs()
        val productDetails = productDetailResponseDTO.productDetails
        // Tabs are added in list order, the same order the adapter uses for pages, so tab index
        // equals page index. A null list gives no tabs and an empty adapter.
        productDetails?.forEach {
            binding.productDescriptionTabLayout.addTab(binding.productDescriptionTabLayout.newTab().setText(it.title))
        }
        mAdapter = ProductDescriptionPagerAdapter(childFragmentManager, productDetails ?: arrayListOf())
        binding.productDescriptionViewPager.adapter = mAdapter
        // Swiping the pager moves the tab indicator; the tab listener below does the reverse.
        binding.productDescriptionViewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.productDescriptionTabLayout
            )
        )

        binding.productDescriptionTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // not implemented
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // not implemented
            }

            // Selecting a tab, by tapping or by selectTab below, moves the pager to the matching
            // page.
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.productDescriptionViewPager.currentItem = tab.position
            }
        })
        // The jump needs both the flag and at least four sections. With four, tab 1 is selected,
        // and the tab listener moves the pager to page 1. With three or fewer, the first tab stays
        // selected.
        if (productDetailResponseDTO.productDetails?.isNotEmpty() == true &&
            isFromAllFeatures == true &&
            productDetailResponseDTO.productDetails?.size!! > 3
        ) {
            val tabBtn = binding.productDescriptionTabLayout.getTabAt(1)
            binding.productDescriptionTabLayout.selectTab(tabBtn)
        }
    }

    /**
     * Builds each page from the detail at the same position; a null content or title becomes an
     * empty string before it reaches the web-view fragment.
     */
    class ProductDescriptionPagerAdapter(
        fm: FragmentManager,
        val productDetailItems: List<ProductDetailDTO>,
    ) :
        FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return productDetailItems.size
        }

        override fun getItem(position: Int): Fragment {
            val htmlContent = productDetailItems[position].content ?: ""
            val zoomable = productDetailItems[position].zoomable
            val title = productDetailItems[position].title ?: ""
            return ProductDescriptionWebViewFragment.newInstance(
                htmlContent,
                zoomable,
                title
            )
        }
    }

    override fun getNavigationType(): NavigationType {
        return NavigationType.BACK_WHITE
    }

    /**
     * The analytics page view uses the same name for both fields and "product" for the third.
     */
    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "product-detail-info",
            "product-detail-info",
            "product"
        )
    }

    override fun getLayoutID() = R.layout.fragment_new_product_description

    override fun onBackPressed(): Boolean {
        return false
    }
}
