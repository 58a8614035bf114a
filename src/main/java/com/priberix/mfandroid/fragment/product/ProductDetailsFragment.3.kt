package com.priberix.mfandroid.fragment.product

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.priberix.mfandroid.databinding.PdpHighlightLayoutBinding
import com.priberix.mfandroid.databinding.ProductDetailsFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.result.product.NonPersonalizedProductDetailModel
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel
import com.priberix.mfandroid.mdomains.dto.result.product.VoucherSpecModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.normalizeHexColor
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.PlusEighteenDialog

class ProductDetailsFragment : BaseFragment(),
    SkuSelectionDialog.Listener,
    OnFragmentResultListener<Any>,
    LoginRequiredFragment,
    PlusEighteenDialog.PlusEighteenCallback {

    internal val binding by viewBinding(ProductDetailsFragmentBinding::bind)

    /**
     * Throws if read before a product has been stored in _product, so only use it after the detail
     * request has loaded one.
     */
    internal val product: ProductModel
        get() = _product!!
    private var finalSku: SkuDTO? = null
    private var _product: ProductModel? = null
    private var sellerShop: String? = ""

    internal var productId: Long? = null
    private lateinit var service: ProductService
    internal var categoryId: Long? = null
    private var groupId: Long? = null
    private var sellerId: Long? = null
    private var pimsId: Long? = null
    private var isProductQuestionEnabled: Boolean? = null
    private var vehicleDTO: VehicleDTO? = null
    private var isAdBidding:Boolean = false
    /**
     * Loads details in two steps: the non-personalized request runs first, and only its success
     * starts the personalized one. The loading dialog stays up until the personalized request
     * finishes or either request fails.
     */
    private fun getNonPersonalizedProductDetail(productId: Long?, onResult: () -> Unit) {
        val vehicleTypeKey = vehicleDTO?.typeKey
        val vehicleInfoId = vehicleDTO?.vehicleInfoId

        sendRequest(
            {
                service.getProductNonPersonalizedDetails(
                    productId,
                    vehicleInfoId,
                    vehicleTypeKey,
                    "N11",
                    groupId,
                    pimsId,
                    sellerShop,
                    sellerId,
                    "N11",
                    null,
                    isAdBidding,
                    categoryId
                )
            },
            success = { product ->
                isProductQuestionEnabled = product.isProductQuestionEnabled
                sellerId = product.product?.seller?.id
                getPersonalizedProductDetail(productId, product, onResult)
                setLastViewProduct(product)
                setBadgeGuideArea(product.product?.productBadgeGuideDTO)
            },
            error = { error ->
                dismissLoadingDialog()
                if (!handleNotFoundError(error)) {
                    // A generic error dialog appears only when the error was not handled as not
                    // found.
                    showErrorMessageDialog(error?.message)
                }
            },
            loginStateVerification = false
        )
    }

    private fun getPersonalizedProductDetail(
        productId: Long?,
        nonPersonalizedProduct: NonPersonalizedProductDetailModel?,
        onResult: () -> Unit
    ) {
        sendRequest(
            {
                // Sends the same group, pims, shop and category fields as the first request, so
                // both results describe the same listing.
                service.getProductPersonalizedDetails(productId, "N11", groupId, pimsId, sellerShop,null,categoryId, sellerId )
            },
            success = { personalizedProduct ->
                handleGetPersonalizedProductDetailResponse(
                    productId, personalizedProduct, nonPersonalizedProduct
                )
                product.product?.let { product ->
                    setScreenNameToTelnenix(product)
                }
                onResult()
                dismissLoadingDialog()
            },
            error = { error ->
                dismissLoadingDialog()
                if (!handleNotFoundError(error)) {
                    showErrorMessageDialog(error?.message)
                }
            },
            loginStateVerification = false
        )
    }

    /**
     * Builds its own auth client for each call. Coupons download only after a forgery token
     * arrives, together with this device's id.
     */
    private fun generateForgeryToken(couponList: List<VoucherSpecModel>, item: VoucherSpecModel) {
        val authService =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
            ).create(AuthService::class.java)

        sendRequest({ authService.forgeryTokenRequest() }, success = { token: Token ->
            downloadProductCoupons(
                couponList, token.forgeryToken, DEVICE_ID(), item
            )
        })

    }

    // Returns null when the highlight item cannot be set up (e.g. an invalid color code).
    private fun getHighlightViewItem(
        parentView: ViewGroup,
        iconUrl: String?,
        title: String?,
        backgroundColorCode: String?,
        textColorCode: String?,
        iconDrawable: Int,
        action: (() -> Unit)?
    ): View? {
        // The view is not attached to the parent here, so the caller must add the returned view
        // itself.
        val bindingHighlightLayout = PdpHighlightLayoutBinding.inflate(
            LayoutInflater.from(binding.root.context), parentView, false
        )
        // Any exception while setting up the item makes the method return null, and that item is
        // skipped.
        try {
            bindingHighlightLayout.productCampaignHighlightLayout.setOnClickListener {
                action?.invoke()
            }
            // iconDrawable is shown when the icon URL fails to load.
            bindingHighlightLayout.productCampaignHighlightIconImageView.let { imageView ->
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(iconUrl)
                        .target(imageView)
                        .error(iconDrawable)
                        .build()
                )
            }
            bindingHighlightLayout.productCampaignHighlightTextView.let { textView ->
                textView.text = title
                // The text color is set only when the code normalizes to a valid hex color.
                // Otherwise the layout's own color stays.
                textColorCode.normalizeHexColor()?.let { validColor ->
                    textView.setTextColor(Color.parseColor(validColor))
                }
            }
            bindingHighlightLayout.productCampaignHighlightLayout.apply {
                // The background tint follows the same rule: an unusable code leaves the default
                // background.
                backgroundColorCode.normalizeHexColor()?.let { validColor ->
                    backgroundTintList = ColorStateList.valueOf(Color.parseColor(validColor))
                }
            }
            return bindingHighlightLayout.root
        } catch (_: Exception) {
        }
        return null
    }

    /**
     * Picks the id in priority order: the chosen SKU, then the product's default SKU id parsed
     * from its string, then the product id. Returns null only when none is available.
     */
    private fun getIdForAthenaEvent(): Long? {
        finalSku?.let {
            // Once a SKU is chosen, its id wins even if the product has a default SKU.
            return it.id!!
        }

        product.product?.let {
            if (!it.defaultSkuId.isNullOrEmpty()) {
                return it.defaultSkuId!!.toLong()
            }
            it.id?.let { id ->
                return id.toLong()
            }
        }
        return null
    }

    private fun getOtherSellerUnificationProducts() {
        // A null or 0 pims or product id counts as missing and is filled from the loaded product.
        // groupId is filled only when null.
        if (pimsId == null || pimsId == 0L) {
            pimsId = product.product?.defaultPimsId
        }
        if (groupId == null) {
            groupId = product.product?.groupId
        }
        if (productId == null || productId == 0L) {
            productId = product.product?.id
        }

        sendRequest(
            {
                // The request takes its ids from the loaded product, not from the fields filled
                // above. A missing product id is sent as 0.
                val productId = product.product?.id ?: 0L
                val groupId = product.product?.defaultPimsId
                val options = HashMap<String, Any>()
                service.otherSellerUnificationProducts(
                    productId, groupId, true, 1, options
                )
            },
            success = { otherSellerUnificationProductsResponse ->
                handleOtherSellerUnificationProductsResponse(otherSellerUnificationProductsResponse)
            },
            error = { error ->
                printToastMessage(error?.message)
            }
        )
    }

}
