package com.priberix.mfandroid.fragment.product

import android.app.Activity
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.ProductDetailResultModel
import com.priberix.mfandroid.mdomains.dto.analytics.AnalyticsConstants
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.event.FollowSellerBackEvent
import com.priberix.mfandroid.mdomains.dto.event.FollowSellerEvent
import com.priberix.mfandroid.mdomains.dto.event.VideoPlayerResumeEvent
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.view.LoopingViewAnimator
import com.priberix.mfandroid.widget.CustomTypefaceSpan
import com.priberix.mfandroid.widget.PlusEighteenDialog

class ProductDetailsFragment : BaseFragment(), SkuSelectionDialog.Listener,
    OnFragmentResultListener<Any>, LoginRequiredFragment, PlusEighteenDialog.PlusEighteenCallback {


    private var _product: ProductModel? = null

    var productId: Long? = null
    private var sellerId: Long? = null

    private var itemListName: String = ""
    private var pdpButtonName: String = ""
    private var promotionId: String = ""

    private lateinit var screenCaptureCallback: Activity.ScreenCaptureCallback
    private var isCaptureObserverRegistered = false

    private var reelsIndex = 0

    private var shareItem: MenuItem? = null
    private lateinit var basketBadgeActionView: ViewGroup
    private var favoriteActionView: ViewGroup? = null
    private var favoriteItem: MenuItem? = null
    private var listActionView: ViewGroup? = null
    private var listItem: MenuItem? = null
    private var shareActionView: ViewGroup? = null
    private var customTextValueMap: HashMap<String, String>? = null
    private var finalSku: SkuDTO? = null
    private var loopingViewAnimator: LoopingViewAnimator? = null
    private lateinit var n11AnalyticsManager: N11AnalyticsManager
    private var vehicleDTO: VehicleDTO? = null
    private var scrollToVehicleRow = false

    private fun updateBasketBadgeCount() = with(binding) {
        // The badge is hidden when the count is zero or negative, though its text is still
        // updated.
        badgeFL.isVisible = ClientManager.getClientData().userBasketItemCount > 0
        badgeCountTV.text = ClientManager.getClientData().userBasketItemCount.toString()
    }

    private fun updateFinalSku(finalSku: SkuDTO, customTextValueMap: HashMap<String, String>?) {
        this.finalSku = finalSku
        this.customTextValueMap = customTextValueMap
        // A SKU change can alter vehicle compatibility, so the row is refreshed together with the
        // stored selection.
        setVehicleCompatibilityRow(vehicleCompatibilityEnum = finalSku.vehicleCompatibility)
    }

    fun voteProductReview(reviewId: Long, onResult: (Boolean) -> Unit) {
        val paramMap: MutableMap<String, Any> = HashMap()
        // A vote value of 1 is always sent, so this call can only record a positive vote.
        paramMap["vote"] = 1
        paramMap["reviewId"] = reviewId

        val service =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false
                        )
                    )
                )
            )
                .create(ProductService::class.java)

        sendRequest(
            request = {
                service.voteProductReview(paramMap)
            },
            onSuccess = { voteResult ->
                onResult(voteResult.success)
            },
            onError = { errorMessage ->
                onResult(false)
                printToastMessage(errorMessage?.message)
            }
        )
    }

    private fun updateUIInstallmentInformationText(minInstallmentAmount: String) {
        // These font files are loaded again from assets on every call.
        val fontRegular = Typeface.createFromAsset(context?.assets, "font/OpenSans_Regular.ttf")
        val fontBold = Typeface.createFromAsset(context?.assets, "font/OpenSans_Semibold.ttf")

        val text =
            getString(R.string.installment_text, minInstallmentAmount)

        val spannable = SpannableStringBuilder(text)
        // The amount must sit at the start of the formatted string for these ranges to hold. For
        // amount "125,00 TL" (9 chars), chars 0–9 are semibold and 9 to the end are regular.
        spannable.setSpan(
            CustomTypefaceSpan("", fontBold), 0,
            minInstallmentAmount.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            CustomTypefaceSpan("", fontRegular), minInstallmentAmount.length,
            text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.productDetailsPaymentOptions.installmentSubtitleTV.text = spannable
    }

    override fun forceUserToLogin(
        fragment: BaseFragment?,
        type: LoginRequiredTransaction.Type?
    ) {
        FlowManager.forceUserToLogin(fragment, type)
    }

    override fun getLayoutID(): Int {
        return R.layout.product_details_fragment
    }

    override fun getPageViewModel(): PageViewModel? {
        // Returns no page view model until the product has a category group URL.
        val categoryGroupUrl = product.product?.category?.categoryGroupUrl

        return if (categoryGroupUrl == null) {
            null
        } else {
            PageViewModel(
                pageTitle = AnalyticsConstants.getProductDetailScreenNameByCategory(
                    categoryGroupUrl,
                    false
                ),
                pageCategory = "product-detail",
                screenCategory = "product"
            )
        }
    }

    fun getProductDetail(
        productId: Long?,
        onResult: () -> Unit = {}
    ) {
        // The loading state is switched on here. Turning it off is left to the non-personalized
        // request path.
        onLoadingStateChanged(isLoading = true)
        getNonPersonalizedProductDetail(
            productId = productId,
            onResult = onResult
        )
    }

    override fun onBackPressed(): Boolean {
        // Reading binding after the view is gone can throw, so any failure counts as "not handled"
        // and normal back navigation goes ahead.
        return runCatching {
            return if (!isAdded || view == null) {
                false
            } else if (binding.screenCaptureLayout.isVisible) {
                binding.screenCaptureLayout.isVisible = false
                true
            } else {
                false
            }
        }.getOrDefault(false)
    }

    override fun onButtonClicked(
        params: Map<String, String>,
        dialog: PlusEighteenDialog
    ) {
        val service =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false
                        )
                    )
                )
            )
                .create(ProductService::class.java)
        sendRequest(
            {
                service.approvePlusEighteen(params)
            },
            {
                // Only a successful approval changes local state and closes the dialog. A response
                // with success=false leaves the dialog open with no message.
                if (it.success) {
                    // After approval the product is marked as in the wish list and purchaseCount
                    // is reset to 0, and the list button is updated to match.
                    getProduct().product?.purchaseCount = 0L
                    getProduct().inWishList = true
                    setAddToListButtonState(true)
                    dialog.dismiss()
                }
            },
            {
                // On a request error the dialog is closed first, then the error is shown as a
                // general message.
                dialog.dismiss()
                baseActivity.printMessage(
                    getString(R.string.general),
                    it?.message,
                    it?.subMessage
                )
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so bus events still reach this
        // fragment while its view is destroyed.
        BusHelper.getInstance().registerBus(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The cast throws if the basket menu item has no action view. This field is lateinit and
        // is set only here.
        basketBadgeActionView = menu.findItem(R.id.ab_basket).actionView as ViewGroup

        favoriteItem = menu.findItem(R.id.ab_favorites)

        favoriteItem?.let {
            favoriteActionView = it.actionView as ViewGroup
            // A custom action view takes the clicks away from the menu item, so each click is
            // passed back to onOptionsItemSelected by hand.
            favoriteActionView?.setOnClickListener {
                favoriteItem?.let { item -> onOptionsItemSelected(item) }
            }
        }

        listItem = menu.findItem(R.id.ab_list)
        listItem?.let {
            listActionView = it.actionView as ViewGroup
            listActionView?.setOnClickListener {
                listItem?.let { item -> onOptionsItemSelected(item) }
            }
        }

        shareItem = menu.findItem(R.id.ab_share)
        shareItem?.let {
            shareActionView = it.actionView as ViewGroup
            shareActionView?.setOnClickListener {
                shareItem?.let { item -> onOptionsItemSelected(item) }
            }
        }

        // The menu can be built before or after the product loads. If the product is already here,
        // the button states are applied at once.
        _product?.let {
            setAddToListButtonState(it.inWishList)
            setFavoriteButtonState(it.isBuyerProductWatched)
            setOptionsMenuItemVisibilities()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        pageIndex = PageManagerFragment.PRODUCT_DETAIL
        n11AnalyticsManager = N11AnalyticsManager(requireContext())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        BusHelper.getInstance().unregisterBus(this)
        // resetViewPosition = false leaves the animated view where it stopped instead of moving it
        // back.
        loopingViewAnimator?.stop(resetViewPosition = false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tells the reels player which index to resume at once this page's view goes away.
        BusHelper.getInstance().post(VideoPlayerResumeEvent(reelsIndex))
        disposeItemVisibilityTrackers()
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        updateTitle(pageTitleForABS)
        updateBasketBadgeCount()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val arguments = Bundle()
        return when (item.itemId) {
            R.id.ab_search -> {
                arguments.putString("pageType", "pdp")
                baseActivity.openFragment(
                    PageManagerFragment.MAIN_SEARCH_PAGE,
                    Animation.UNDEFINED, false, arguments
                )
                true
            }

            R.id.ab_basket -> {
                baseActivity.openFragment(
                    PageManagerFragment.BASKET,
                    Animation.OPEN_FROM_TOP, false, null
                )
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Android 14 (API 34) added screen capture callbacks, so older devices skip this. The flag
        // keeps onPause from unregistering a callback that onResume never registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && isCaptureObserverRegistered) {
            try {
                requireActivity().unregisterScreenCaptureCallback(screenCaptureCallback)
                isCaptureObserverRegistered = false
            } catch (_: IllegalStateException) {
                // Observer zaten kaldırılmış olabilir.
            }
        }
        // Dropped on pause so that returning to this fragment does not open the SKU selection a
        // second time from the same arguments.
        arguments?.remove("openSkuSelection")
    }

    /**
     * Closing the age dialog without approving leaves the product page.
     */
    override fun onPlusEighteenDialogClosed() {
        baseActivity.finishCurrentFragment()
    }

    override fun onResult(obj: Any?) {
        // Results that arrive while the view is missing or below STARTED are dropped. The handlers
        // below touch binding and menu state that may not exist then.
        if (viewLifecycleOwnerLiveData.value?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) != true) {
            return
        }
        when (obj) {
            is ProductDetailResultModel -> {
                itemListName = obj.itemListName
                pdpButtonName = obj.pdpButtonName
                promotionId = obj.promotionId
                // A chosen vehicle forces a reload and a scroll to the compatibility row. The
                // early return stops isNeedRequest from starting a second request for the same
                // product.
                if (obj.vehicleDTO != null) {
                    vehicleDTO = obj.vehicleDTO
                    scrollToVehicleRow = true
                    // A null productId is sent as 0 rather than skipping the request.
                    getProductDetail(productId ?: 0)
                    return
                }
                if (obj.isNeedRequest) {
                    getProductDetail(productId ?: 0)
                }
            }

            is AddToCardState -> when (obj) {
                is AddToCardState.Add -> {
                    onAddToCartButtonClick()
                }

                else -> Unit
            }

            is FollowSellerEvent -> {
                // The follow state is updated first, then passed back with sellerId so the caller
                // can match it. A null coupon flag keeps the earlier value.
                getProduct().isFollowedSeller = obj.isFollowedSeller
                obj.isFollowWinCouponIssued?.let {
                    getProduct().isFollowWinCouponIssued = it
                }
                setFollowButtonType()
                sendFollowSellerBackEvent(
                    FollowSellerBackEvent(
                        getProduct().isFollowedSeller,
                        getProduct().isFollowWinCouponIssued,
                        sellerId
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers only when the flag is clear, so repeated resumes never add the same callback
        // twice. Delivery goes through the main executor, which lets the callback touch views
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !isCaptureObserverRegistered) {
            val executor = ContextCompat.getMainExecutor(requireContext())
            requireActivity().registerScreenCaptureCallback(
                executor,
                screenCaptureCallback
            )
            isCaptureObserverRegistered = true
        }
    }

}
