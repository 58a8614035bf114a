/*
 * Shows a product's coupons in a horizontal list inside a bottom sheet and claims them when the
 * apply button is pressed. newInstance stores the Product in the arguments, and bindView reads it
 * back before building the list. Claiming takes two chained requests. The first fetches a forgery
 * token for the installation's device id. The second sends the product id, token and device id to
 * download the coupons. Both success paths close the sheet and ask the details fragment to reload
 * the product, and either failure only shows a toast.
 */
package com.priberix.mfandroid.fragment.giybi.sheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.giybi.GiybiProductCouponsAdapter
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.GiybiBaseBottomSheetFragment
import com.priberix.mfandroid.fragment.giybi.GiybiProductDetailsFragment
import com.priberix.mfandroid.mdomains.dto.result.product.Product
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.data.Installation
import com.priberix.mfandroid.databinding.GiybiProductCouponsModalFragmentBinding
import com.priberix.mfandroid.util.viewBinding

/**
 * A downloaded voucher count equal to this means nothing was claimed, so the no-coupon toast is
 * shown instead of the success sheet.
 */
private const val EMPTY_COUPON_COUNT = 0

/**
 * The activity is used for toasts, strings, the device id and the fragment manager, and the
 * details fragment is the one refreshed after a download.
 */
@SuppressLint("ValidFragment")
class GiybiProductCouponsModalFragment(
    val mContext: BaseActivity,
    val fragment: GiybiProductDetailsFragment
) : GiybiBaseBottomSheetFragment() {

    private val binding by viewBinding(GiybiProductCouponsModalFragmentBinding::bind)

    /**
     * Stays null when the arguments lack the "product" key; then no adapter is set and the apply
     * button does nothing.
     */
    private var product: Product? = null
    /**
     * Both services are built lazily, on the first request that needs them.
     */
    private val authService by lazy { RetrofitApi.getService<AuthService>() }
    private val productService by lazy { RetrofitApi.getService<ProductService>() }

    override fun getContentId(): Int {
        return R.layout.giybi_product_coupons_modal_fragment
    }

    /**
     * controlArguments has to run first, because initAdapter and the click handler depend on the
     * product it restores.
     */
    override fun bindView(view: View, savedInstanceState: Bundle?) {
        controlArguments()
        product?.let {
            initAdapter(it)
        }

        binding.applyProductCouponButton.setOnClickListener {
            product?.let {
                generateForgeryToken(it)
            }
        }
        binding.closeButton.setOnClickListener {
            dismissBottomSheet()
        }
    }

    /**
     * Clearing old decorations first keeps a repeated bind from stacking a second spacing
     * decoration onto the list.
     */
    private fun initAdapter(product: Product) {
        binding.productCouponsRV.apply {
            removeItemDecorations()
            val marginHorizontal =
                requireContext().dimensInPx(R.dimen.unit16)
            val marginHorizontalSmall =
                requireContext().dimensInPx(R.dimen.unit10)
            addItemDecoration(
                HorizontalSpacingDecoration(
                    marginHorizontal,
                    marginHorizontalSmall
                )
            )
            layoutManager =
                LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = GiybiProductCouponsAdapter(context, product)
            if (product.productCoupons.size > 1) {
                // Let the list stretch between its constraints when several coupons are shown
                val mlp: ViewGroup.MarginLayoutParams =
                    layoutParams as ConstraintLayout.LayoutParams
                // A width of 0 inside a ConstraintLayout means match constraints; with a single
                // coupon the width from the layout file is kept.
                mlp.width = 0
                layoutParams = mlp
            }
        }
    }

    private fun generateForgeryToken(product: Product) {
        // The same device id goes into the token request and the download request, so both calls
        // describe one installation.
        val deviceId = Installation.id(mContext)
        sendRequest(
            request = { authService.forgeryToken(deviceId) },
            onSuccess = { forgeryToken ->
                downloadProductCoupons(product, forgeryToken.forgeryToken, deviceId)
            },
            onError = { error -> mContext.printToastMessage(error?.message) }
        )
    }

    private fun downloadProductCoupons(
        product: Product,
        forgeryToken: String,
        deviceId: String
    ) {
        // LinkedHashMap keeps the parameters in insertion order when they are sent. The access
        // token travels as a header, added by the service's interceptor.
        val params: MutableMap<String, Any> = LinkedHashMap()
        // A product without an id is sent as 0, and the same fallback is used for the refresh
        // after the download.
        params["productId"] = product.product.id ?: 0L
        params["_forgeryToken"] = forgeryToken
        params["_deviceId"] = deviceId
        sendRequest(
            request = { productService.downloadProductCoupons(params) },
            onSuccess = { response ->
                if (response.downloadedVoucherCount == EMPTY_COUPON_COUNT) {
                    mContext.printToastMessage(mContext.resources.getString(R.string.no_coupon_message))
                    dismissBottomSheet()
                } else {
                    val successMessage = mContext.resources.getString(
                        R.string.coupon_success_text,
                        response.downloadedVoucherCount
                    )
                    // The sheet is dismissed before the success sheet opens, and that sheet is
                    // shown through the activity's manager rather than through this fragment.
                    dismissBottomSheet()
                    showCouponSuccess(successMessage.toSpanned())
                }

                fragment.getProductDetail(product.product.id ?: 0L)
            },
            onError = { error -> mContext.printToastMessage(error?.message) }
        )
    }

    /**
     * The base class requires both callbacks; this sheet ignores state changes and sliding.
     */
    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
    }

    override fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) {
    }

    private fun showCouponSuccess(successMessage: Spanned) {
        // The tag is the success fragment's simple class name.
        GiybiCouponSuccessModalFragment.newInstance(successMessage, mContext).showBottomSheet(
            mContext.supportFragmentManager, GiybiCouponSuccessModalFragment::class.java.simpleName
        )
    }

    private fun controlArguments() {
        arguments?.let {
            if (it.containsKey("product")) {
                // The cast expects the Serializable stored by newInstance under the same key.
                product = it.getSerializable("product") as Product
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            product: Product,
            context: BaseActivity,
            fragment: GiybiProductDetailsFragment
        ): GiybiProductCouponsModalFragment {
            // The constructor receives the details fragment parameter; the local named fragment is
            // the new sheet being returned.
            val fragment = GiybiProductCouponsModalFragment(context, fragment)
            val bundle = Bundle()
            bundle.putSerializable("product", product)
            fragment.arguments = bundle
            return fragment
        }
    }
}
