package com.priberix.mfandroid.fragment.product

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.ProductCouponsAdapter
import com.priberix.mfandroid.adapter.product.ProductWarrantiesAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.dp2px
import com.priberix.mfandroid.extension.orFalse
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel
import com.priberix.mfandroid.mdomains.dto.result.product.VoucherSpecModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.PlusEighteenDialog

class ProductDetailsFragment : BaseFragment(), SkuSelectionDialog.Listener,
    OnFragmentResultListener<Any>, LoginRequiredFragment, PlusEighteenDialog.PlusEighteenCallback {
    /**
     * Set by fillCouponView and true only when the product has at least one coupon.
     */
    private var hasCouponProduct = false
    private val service: ProductService = RetrofitApi
        .provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        )
        .create(ProductService::class.java)
    private var productCouponsAdapter: ProductCouponsAdapter? = null
    private var productId: Long? = null
    /**
     * An empty string means no warranty is chosen. It is cleared on each guarantee fill and set
     * from the warranty add callback.
     */
    private var complementaryProductId: String = ""

    companion object

    // Pads the page for the system bars and sizes the navigation bar scrim to the bottom inset.
    private fun ensureNavScrimOverlay() {
        view?.let {
            // The insets are returned unconsumed, so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(it) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only the top inset pads the root. The bottom inset goes to the scrim height and
                // to the bottom padding of the loading and cart bars, so those sit above the
                // navigation bar.
                binding.root.updatePadding(top = systemBars.top)
                binding.navigationBarScrim.updateLayoutParams {
                    height = systemBars.bottom
                }
                binding.lnrTopLoading.updatePadding(bottom = systemBars.bottom)
                binding.lnrBottomLoading.updatePadding(bottom = systemBars.bottom)
                binding.llAddToCartAndBuyNowLayout.root.updatePadding(bottom = systemBars.bottom)
                insets
            }
        }
    }

    private fun fillCouponView(product: ProductModel) {
        binding.run {
            val voucherAreaTextInfoDto = product.voucherAreaTextInfoDto
            if (product.availableProductCouponExists == true || voucherAreaTextInfoDto?.enabled == true) {
                productDetailsCouponArea.root.visibility = View.VISIBLE
                // The coupon area can be shown by the voucher text alone, so the list row is
                // hidden when there are no coupons while the banner stays visible.
                hasCouponProduct = !product.productCoupons.isNullOrEmpty()
                productDetailsCouponArea.productCouponsRV.run {
                    // Existing decorations are cleared first, because this runs on every fill and
                    // spacing would otherwise stack up.
                    removeItemDecorations(this)
                    addItemDecoration(
                        HorizontalSpacingDecoration(
                            0,
                            dimensInPx(context, R.dimen.unit8)
                        )
                    )
                    visibility = if (hasCouponProduct) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)

                    // A new adapter is built on every fill so that its callbacks capture the
                    // current product.
                    productCouponsAdapter = ProductCouponsAdapter(
                        onCouponClicked = { voucherSpecModel, redirectUrl ->
                            if (!redirectUrl.isNullOrEmpty()) {
                                DeepLinkHelper.openPageFromSchemaUrl(baseActivity, redirectUrl)
                            }
                            val productDto = product.product
                            FirebaseEventHelper.sendAllItemsCouponClickEvent(
                                requireContext(),
                                couponAmount = voucherSpecModel.advantage,
                                couponName = voucherSpecModel.couponName,
                                minBasket = voucherSpecModel.couponLowerLimit,
                                screenName = "PDP",
                                productName = productDto?.title,
                                sellerName = productDto?.seller?.nickName,
                            )
                        },
                        onDowloadCoupon = { voucherSpecModel ->
                            if (!isUserLogin(binding.root.context)) {
                                // Users who are not logged in are sent to login with the coupon
                                // transaction type instead of downloading the coupon.
                                forceUserToLogin(
                                    this@ProductDetailsFragment,
                                    LoginRequiredTransaction.Type.PRODUCT_DETAIL_COUPON
                                )
                            } else {
                                // The download only starts once the adapter has a list and the
                                // coupon has an id. Otherwise the tap only sends the click event.
                                productCouponsAdapter?.currentList?.let { couponList ->
                                    voucherSpecModel.id?.let {
                                        generateForgeryToken(couponList, voucherSpecModel)
                                    }
                                }
                                sendCouponClickEventToAthena(voucherSpecModel)
                            }
                        }
                    )
                    adapter = productCouponsAdapter
                    productCouponsAdapter?.submitList(product.productCoupons)
                }
                productDetailsCouponArea.alerterAdvantageousProduct.run {
                    visibility =
                        if (product.voucherAreaTextInfoDto?.enabled.orFalse) View.VISIBLE else View.GONE
                    setText(product.voucherAreaTextInfoDto?.text)
                    setIcon(product.voucherAreaTextInfoDto?.imageUrl)
                    // The icon is 36dp square when the voucher badge holder is used, otherwise
                    // 24dp square.
                    val mod =
                        if (product.voucherAreaTextInfoDto?.useVoucherBadgeHolder.orFalse) 36
                        else 24
                    setIconSize(
                        mod.dp2px,
                        mod.dp2px,
                    )
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun fillProductGuarantee() {
        // The chosen warranty is reset on each fill, so a selection from an earlier product never
        // carries over.
        complementaryProductId = ""
        // The section is shown when warranty info exists or the product is in the EasyCep
        // campaign. Otherwise the warranty container keeps its current visibility.
        if (!product.product?.warrantyInfo.isNullOrEmpty() || product.isEasycepCampaingProduct) {
            product.let { productRo ->
                binding.productWarrantiesRV.run {
                    // Old decorations are removed before adding new ones, so repeated fills keep a
                    // single 16/10 spacing.
                    removeItemDecorations(this)
                    val horizontalSpacing = dimensInPx(context, R.dimen.unit16)
                    addItemDecoration(
                        HorizontalSpacingDecoration(
                            horizontalSpacing,
                            dimensInPx(context, R.dimen.unit10)
                        )
                    )
                    layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = ProductWarrantiesAdapter(
                        activity = baseActivity,
                        productModel = productRo,
                        onAddWarrantyClicked = { complementaryProductId ->
                            post {
                                // The full refresh is posted so that it runs after the click
                                // callback returns, not while the adapter is dispatching it.
                                binding.productWarrantiesRV.adapter?.notifyDataSetChanged()
                            }
                            this@ProductDetailsFragment.complementaryProductId = complementaryProductId
                        },
                        onAddEasyCepClicked = {
                            baseActivity.openFragment(
                                PageManagerFragment.EASYCEP_HOME,
                                Animation.OPEN_FROM_RIGHT,
                                false,
                                Bundle(),
                            )
                        }
                    )
                    binding.productDetailsWarrantyCL.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun fillViews() {
        // The page is reset before anything is filled, so views from a previous product are
        // cleared first.
        resetPage()
        initToolbar()
        initImages()
        initTitle()
        initTopCatalogAttributes()
        initBadges()
        initProductVideo()
        fillCouponView(product)
        initPrice()
        initRating()
        initSkus()
        initCommentsAndQuestions()
        initProductSellerSection()
        fillProductGuarantee()
        initCampaignsArea()
        initCargoInfoArea()
        initProductAttributes()
        initProductFeatures()
        initPaymentOptions()
        initProductInstallmentDetail()
        handleCartLimitation()
        prepareRelatedCategoriesView()
        // The campaign, viewer count and recommendation requests use the productId field as it is
        // set at this point.
        getProductCampaignInfo(productId = productId)
        getProductViewerCount(productId = productId)
        getProductRecommendationCards(productId = productId)
        initLastViewedProducts()
        prepareOtherSellersUnification()
        refreshSponsoredProductList()
        controlAdultProduct()
        setPriceDown()
        setOptionsMenuItemVisibilities()
        initGarageRowIfPartFinder()
        // This runs after the SKUs and price are set up, so it sees the filled selection state.
        checkSkuSelectionASAP()
        initFreeShippingABTesting()
        // Loading ends only after all sections are filled.
        onLoadingStateChanged(false)
        initBuyItNowLayoutAbTest()
    }

    private fun downloadProductCoupons(
        couponList: List<VoucherSpecModel>,
        forgeryToken: String,
        deviceId: String,
        voucherSpecModel: VoucherSpecModel
    ) {
        voucherSpecModel.id?.let { couponId ->
            val param = linkedMapOf<String, Any>()
            // Falls back to 0 when the product has no id, so the request is still sent with a
            // productId key.
            param["productId"] = product.product?.id ?: 0L
            // The coupon id is converted to Long before it is sent as the couponId parameter.
            param["couponId"] = couponId.toLong()
            param["_forgeryToken"] = forgeryToken
            param["_deviceId"] = deviceId
            val service = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                    )
                )
            ).create(ProductService::class.java)
            // sendRequest returning null is treated as a failed call, so the generic error alert
            // is shown. The success callback covers both a zero download count and a real
            // download.
            if (
                sendRequest(
                    request = { service.downloadProductCoupons(param) },
                    { response ->
                        if (response.downloadedVoucherCount == 0) {
                            AlertView.make(
                                binding.loadedView,
                                AlertView.Duration(3000),
                                AlertView.Gravity(100),
                                AlertView.AlertType.ALERT_ERROR,
                            ).setMessage(
                                context?.resources?.getString(R.string.seller_coupon_limit)?.toSpanned()
                            ).show()
                        } else {
                            AlertView.make(
                                binding.loadedView,
                                AlertView.Duration(3000),
                                AlertView.Gravity(100),
                                AlertView.AlertType.ALERT_SUCCESS,
                            ).setTitle(resources.getString(R.string.seller_coupon_earned).toSpanned()).show()
                        }

                        val mutableList = couponList.toMutableList()
                        // Replaces the tapped coupon with a copy carrying the server's issuable
                        // flag, then submits a new list so the adapter diffs against a fresh
                        // instance. indexOf relies on equality, so a coupon no longer in
                        // couponList gives -1 and the assignment throws.
                        mutableList[mutableList.indexOf(voucherSpecModel)] = voucherSpecModel.copy(issuable = response.issuable)
                        productCouponsAdapter?.submitList(mutableList.toList())
                    },
                ) == null
            ) {
                AlertView.make(
                    binding.loadedView,
                    AlertView.Duration(0),
                    AlertView.Gravity(100),
                    AlertView.AlertType.ALERT_ERROR,
                ).setMessage(context?.resources?.getString(R.string.error_occurred_msg)?.toSpanned()).show()
            }
        }
            ?: run {
                // Runs when the coupon has no id, so the user still sees an error instead of
                // nothing happening.
                AlertView.make(
                    binding.loadedView,
                    AlertView.Duration(0),
                    AlertView.Gravity(100),
                    AlertView.AlertType.ALERT_ERROR,
                ).setMessage(context?.resources?.getString(R.string.error_occurred_msg)?.toSpanned()).show()
            }
    }
}
