/*
 * Fetches a payment plan and shows its installment options as tabs over a ViewPager, choosing the
 * request from the fragment arguments. prepareView reads the arguments, sets
 * productDetailInstallment and keepCouponState, and then calls getInstallmentDetail. That method
 * sends a sku, product or order request, and every response goes to success or error. success
 * passes a non-null plan to fillViews, which builds the pager adapter. It shows the empty layout
 * otherwise. productDetailInstallment also chooses the analytics page view and whether the options
 * menu is cleared.
 */
package com.priberix.mfandroid.fragment.product

import android.os.Bundle
import android.view.Menu
import android.view.View
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.ProductInstallmentPagerAdapter
import com.priberix.mfandroid.databinding.ProductInstallmentsFragmentBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.PaymentData
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.payment.InstantPayment
import com.priberix.mfandroid.mdomains.dto.payment.PaymentPlanDTO
import com.priberix.mfandroid.mdomains.dto.result.product.PaymentPlanResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.checkMapValuesIsEmpty
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.viewBinding
import com.google.android.material.tabs.TabLayout

class ProductInstallmentsFragment : BaseFragment() {

    /**
     * Both ids stay null when their argument is absent. When skuId is given, productId is still
     * read with getLong, which yields 0 if that key is missing.
     */
    internal var productId: Long? = null
    internal var skuId: Long? = null
    /**
     * Taken from the HAS_MOVED_PRODUCT_TO_WISH_LIST argument and handed to the pager adapter. It
     * stays false when the argument is missing.
     */
    private var keepCouponState: Boolean = false
    /**
     * True when a skuId or productId argument exists. It is set in prepareView, so before
     * onViewCreated it is still false.
     */
    private var productDetailInstallment: Boolean = false

    private val binding by viewBinding(ProductInstallmentsFragmentBinding::bind)

    override fun getLayoutID(): Int = R.layout.product_installments_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPageIndex(PageManagerFragment.PRODUCT_INSTALLMENTS)
        prepareView()
    }

    override fun getNavigationType(): NavigationType = NavigationType.BACK_WHITE

    override fun getPageViewModel(): PageViewModel {
         // Reflects productDetailInstallment at the time of the call, so a call made before
         // prepareView reports the generic installment page.
         return if (productDetailInstallment) {
            PageViewModel(
                "product-detail-installment",
                "product-detail-installment",
                "product"
            )
        } else {
            PageViewModel("installment", "installment", "other")
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Outside the product-detail flow, every item the base class added is removed, so no menu
        // entries appear.
        if (!productDetailInstallment) {
            menu.clear()
        }
    }

    private fun prepareView() {
        binding.baseToolbar.titleTV.text = resString(R.string.product_installment_title)

        // Set before any request is sent so that the page view and the menu logic can rely on it.
        productDetailInstallment =
            ArgumentsHelper.hasArgument(arguments, "skuId") || ArgumentsHelper.hasArgument(arguments, "productId")
        arguments?.let {
            if (ArgumentsHelper.hasArgument(arguments, "HAS_MOVED_PRODUCT_TO_WISH_LIST")) {
                keepCouponState = it.getBoolean("HAS_MOVED_PRODUCT_TO_WISH_LIST")
            }
        }
        // skuId takes priority: when both ids are present, the sku endpoint is called with both.
        // When neither is present, the order-based request runs, and it requires the paymentData
        // argument.
        if (arguments?.containsKey("skuId") == true) {
            skuId = arguments?.getLong("skuId")
            productId = arguments?.getLong("productId")
            getInstallmentDetail(withSku = true, withProduct = false)
        } else if (arguments?.containsKey("productId") == true) {
            productId = arguments?.getLong("productId")
            getInstallmentDetail(withSku = false, withProduct = true)
        } else {
            getInstallmentDetail(withSku = false, withProduct = false)
        }
    }

    private fun getInstallmentDetail(withSku: Boolean, withProduct: Boolean) {
        // Each call builds a new HTTP client, Retrofit instance and ProductService.
        val retrofitApi = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        )
        val productService = retrofitApi.create(ProductService::class.java)

        when {
            withSku -> {
                sendRequest(
                    { productService.getSkuInstallmentDetail(skuId, productId) },
                    onSuccess = ::success,
                    onError = { ::error.invoke(it?.message) }
                )
            }
            withProduct -> {
                sendRequest(
                    { productService.getProductInstallmentDetail(productId) },
                    onSuccess = ::success,
                    onError = { ::error.invoke(it?.message) }
                )
            }
            else -> {
                // paymentData is mandatory here because the plain cast throws if it is absent.
                // instantPayment is optional through the safe cast.
                val paymentData = arguments?.getSerializable("paymentData") as PaymentData
                val instantPayment =
                    arguments?.getSerializable("instantPayment") as? InstantPayment
                // Values in this map may be null. checkMapValuesIsEmpty is applied to the whole
                // map before it is sent.
                val params = hashMapOf<String, Any?>()
                instantPayment?.let {
                    InstantPayment.importInstantPaymentData(params, it)
                    ProductHelper.convertCustomTextOptions(it.customTextOptions, params)
                }
                // The coupon ids are added only when set. The points, address and shipment option
                // entries are always written, even when they are null.
                paymentData.benefitRequest.cartCouponId?.let { params["cartCoupon"] = it }
                paymentData.benefitRequest.buyerCouponId?.let { params["buyerCoupon"] = it }
                params["usedPoints"] = paymentData.benefitRequest.usedPoints
                params["useAllPoints"] = paymentData.benefitRequest.isUseAllPoints
                params["shipmentAddressId"] = paymentData.shipmentAddressId
                params["shipmentPaymentOptionIdList"] = paymentData.shipmentPaymentOptionIdList
                // Each selected custom option goes in under its own id as the key, so an id that
                // matches an earlier key replaces that entry.
                paymentData.benefitRequest.selectedCustomOptions?.let {
                    for (optionId in it.keys) {
                        params[optionId] = it[optionId]
                    }
                }
                sendRequest(
                    { productService.getOrderInstallmentDetail(params.checkMapValuesIsEmpty()) },
                    onSuccess = ::success,
                    onError = { ::error.invoke(it?.message) },
                )
            }
        }
    }

    private fun success(paymentPlanResponse: PaymentPlanResponse) {

        // Both branches act the same: a plan fills the pager, and a null plan shows the empty
        // layout.
        if (keepCouponState) {
            val paymentPlan = paymentPlanResponse.paymentPlan
            if (paymentPlan != null) {
                fillViews(paymentPlan)
            } else {
                binding.llEmptyProductInstallments.visibility = View.VISIBLE
            }

        } else {
            val paymentPlan = paymentPlanResponse.paymentPlan
            if (paymentPlan != null) {
                fillViews(paymentPlan)
            } else {
                binding.llEmptyProductInstallments.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Any failure shows the empty layout and a toast with the message, which may be null.
     */
    private fun error(message: String?) {
        binding.llEmptyProductInstallments.visibility = View.VISIBLE
        printToastMessage(message)
    }

    private fun fillViews(paymentPlan: PaymentPlanDTO) {
        // The adapter receives the whole plan together with keepCouponState.
        val adapter =
            ProductInstallmentPagerAdapter(
                requireContext(),
                childFragmentManager,
                paymentPlan,
                keepCouponState
            )
        binding.installmentViewPager.adapter = adapter
        binding.installmentSlidingTabLayout.tabMode = TabLayout.MODE_FIXED
        // The adapter must be attached before this call, because setupWithViewPager creates the
        // tabs from the adapter's pages.
        binding.installmentSlidingTabLayout.setupWithViewPager(binding.installmentViewPager)
    }
}
