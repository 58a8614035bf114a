package com.priberix.mfandroid.fragment.product

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResultDto
import com.priberix.mfandroid.extension.shareTextUrl
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.data.Installation
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.isUserInfluencer
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.MyWishListsDialog
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.PlusEighteenDialog
import org.apache.commons.lang.StringUtils

class ProductDetailsFragment :
    BaseFragment(),
    SkuSelectionDialog.Listener,
    OnFragmentResultListener<Any>,
    LoginRequiredFragment, PlusEighteenDialog.PlusEighteenCallback {

    private val service: ProductService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
        )
    ).create(ProductService::class.java)
    private var isDialogVisible: Boolean = false
    private var productRecoDialog: ProductRecoDialog? = null
    private lateinit var basketBadgeActionView: ViewGroup
    private var productDetailAlsoLookedRecommendationResult: RecommendationWidgetResultDto? =
        null

    private fun share() {
        // Only influencer buyers get a short link from the server; everyone else shares the plain
        // product text at once.
        if (isUserInfluencer(ClientManager.getClientData().buyerVIPStatus)) {
            val retrofit = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false
                        )
                    )
                )
            )
            val shareRequest = retrofit.create(CommonService::class.java)
            sendRequest(
                { shareRequest.shareRequest(getRequestHeaderMap()) },
                onSuccess = {
                    if (it.shortUrlKey.isNullOrEmpty()) {
                        showErrorMessageDialog(getString(R.string.general_network_error_message))
                    } else {
                        shareTextUrl(
                            product,
                            this@ProductDetailsFragment.baseActivity,
                            it.shortUrlKey
                        )
                    }
                },
                onFailure = {
                    showErrorMessageDialog(getString(R.string.general_network_error_message))
                },
                showDialog = true
            )
        } else {
            shareTextUrl(
                product,
                baseActivity
            )
        }
    }

    private fun showAddToBasketToast() {
        AlertView.make(
            view = binding.loadedView,
            duration = 0,
            fromTop = 100,
            alertType = AlertView.AlertType.ALERT_SUCCESS
        ).setMessage(resources.getString(R.string.pdp_success_basket).toSpanned())
            .show()
    }

    private fun showErrorMessageDialog(errorMessage: String?) {
        // A blank or null message falls back to the generic exception text, so callers may pass
        // null, as the seller-follow path does when no seller id exists.
        var errorMessage = errorMessage
        if (StringUtils.isBlank(errorMessage)) {
            errorMessage = baseActivity.resources.getString(R.string.mp_exception_msg)
        }
        val buttonLabels = arrayOf(
            baseActivity.resources.getString(R.string.Ok_Msg)
        )

        val infoDialog = CustomInfoDialog(
            baseActivity,
            "",
            errorMessage,
            buttonLabels
        ) { dialogId, customDialog ->
            if (dialogId == R.id.customDialogInfoFirstVerticalButton) {
                customDialog.dismiss()
                // Pressing OK also leaves the screen, so every error routed here ends the product
                // page.
                activity?.onBackPressed()
                isDialogVisible = false
            }
        }
        // The flag keeps a second error dialog from stacking over one already shown; it is cleared
        // only when the OK button is pressed, so a dialog dismissed any other way leaves later
        // errors unshown.
        if (!isDialogVisible) {
            infoDialog.show()
            isDialogVisible = true
        }
    }

    private fun showMessageAlert(
        message: String,
        isWarning: Boolean,
        duration: Int
    ) {
        AlertView.make(
            binding.loadedView,
            duration,
            100,
            if (isWarning) AlertView.AlertType.ALERT_INFO else AlertView.AlertType.ALERT_SUCCESS
        )
            .setMessage(message.toSpanned())
            .show()
    }

    private fun showMyWishListDialog() {
        val fragmentManager = childFragmentManager
        // With no product loaded, no wish-list request is made and nothing is shown.
        product.product?.let { productDto ->
            val retrofit = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                )
            )
            val service = retrofit.create(WatchListService::class.java)
            sendRequest(
                { service.myWishListRequest(getRequestHeaderMap()) },
                onSuccess = {
                    MyWishListsDialog.show(
                        fragmentManager,
                        productDto,
                        it.wishLists ?: listOf(),
                        idForAthenaEvent = idForAthenaEvent,
                        onWishListSelectionClosed = null,
                        addOnWishList = true,
                        wishListDialogListener = wishListDialogListener()
                    )
                },
                onFailure = { printToastMessage(it?.message) }
            )
        }
    }

    private fun showPlusEighteenDialog(show: Boolean) {
        // The dialog is only built when asked; false does nothing.
        if (show)
            PlusEighteenDialog(baseActivity, this).show()
    }

    private fun showProductRecoDialog(
        showNewDialog: Boolean,
        isContinueToShoppingButtonVisible: Boolean
    ) {
        product.product?.let { productDto ->
            //  If product reco not shown once already, create a new one
            //  Else use existing dialog because its list has been updated
            if (showNewDialog || productRecoDialog == null) {
                productRecoDialog = ProductRecoDialog.newInstance(
                    showContinueToShoppingButton = isContinueToShoppingButtonVisible,
                    productDto = productDto
                )
                productRecoDialog?.let { productRecoDialog ->

                    productRecoDialog.setOnGoToBasketListener {
                        this.productRecoDialog?.dismiss()
                        goToBasketIfEnabled()
                    }

                    productRecoDialog.setOnContinueToShoppingListener {
                        this.productRecoDialog?.dismiss()
                    }

                    productRecoDialog.setOnProductClickedListener {
                        this.productRecoDialog?.dismiss()
                        // The clicked position indexes into the stored recommendation cards; if
                        // the result or its card list is null, the click only closes the dialog.
                        productDetailAlsoLookedRecommendationResult?.let { recommendationModel ->
                            recommendationModel.productCardDTOs?.get(it)?.let { clickedProduct ->
                                FirebaseEventHelper.sendSelectItemEvent(
                                    requireContext(),
                                    clickedProduct.toFirebaseProductModel(
                                        itemListName = "widget-${recommendationModel.recommendationTemplateDTO?.recommendationTitle}"
                                    )
                                )
                                openProductDetailFragment(
                                    clickedProduct,
                                    "widget-${recommendationModel.recommendationTemplateDTO?.recommendationTitle}"
                                )
                            }
                        }
                    }
                    productRecoDialog.setOnAddProductToBasketListener { position, productDto ->
                        this.getRecoSkuModalDetail(
                            position,
                            productDto,
                            isContinueToShoppingButtonVisible
                        )
                    }
                }
            }
            // This runs for new and reused dialogs alike, so the dialog always shows the latest
            // also-looked result.
            productRecoDialog?.updateRecommendations(productDetailAlsoLookedRecommendationResult)
            productRecoDialog?.show(childFragmentManager, "")
        }
    }

    private fun showViewerCount(viewerCount: String) {
        binding.productViewerCountFL.visibility = View.VISIBLE
        binding.productViewerCountTV.text = viewerCount
        // Timeline: fade in from 1 s to 2 s, stay visible, then fade out from 4 s to 5 s, after
        // which the view is set to GONE.
        val displayAnimation: Animation = AlphaAnimation(0.0f, 1.0f)
        displayAnimation.duration = 1000
        displayAnimation.startOffset = 1000
        // fillBefore keeps the view transparent during the 1 s start offset instead of flashing
        // fully visible.
        displayAnimation.fillBefore = true
        val hideAnimation: Animation = AlphaAnimation(1.0f, 0.0f)
        hideAnimation.duration = 1000
        hideAnimation.startOffset = 4000
        // fillAfter holds the faded-out state until the end listener hides the view.
        hideAnimation.fillAfter = true
        hideAnimation.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                binding.productViewerCountFL.visibility = View.GONE
            }
        })
        // false means each child animation keeps its own timing instead of sharing the set's
        // interpolator.
        val animation = AnimationSet(false)
        animation.addAnimation(displayAnimation)
        animation.addAnimation(hideAnimation)
        binding.productViewerCountFL.startAnimation(animation)
    }

    private fun startAddToCartBadgeAnimation() {
        // The badge view is set up elsewhere; before that the animation is skipped rather than
        // touching an uninitialised property.
        if (!::basketBadgeActionView.isInitialized) return

        val badgeAnimation = basketBadgeActionView.findViewById<LottieAnimationView>(R.id.lavBadge)
        val badgeFL = basketBadgeActionView.findViewById<FrameLayout>(R.id.badgeFL)
        val badgeIV = basketBadgeActionView.findViewById<ImageView>(R.id.badgeIV)
        val badgeCountTV = basketBadgeActionView.findViewById<OSTextView>(R.id.badgeCountTV)

        val basketItemCount = ClientManager.getClientData().getUserBasketItemCount()

        // The static badge is hidden while the Lottie animation plays and restored by the listener
        // below when it ends.
        badgeFL.visibility = View.GONE
        badgeIV.visibility = View.GONE
        badgeAnimation.visibility = View.VISIBLE
        badgeCountTV.text = basketItemCount.toString()

        // Restores the static badge once the animation has played
        badgeAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                badgeAnimation.visibility = View.GONE
                badgeFL.visibility = View.VISIBLE
                badgeIV.visibility = View.VISIBLE
            }
        })
        badgeAnimation.playAnimation()
    }


    private fun toggleFollowSeller() {
        // The follow state is read before the request so the handler gets the state the user
        // toggled from, not one changed while the request was in flight.
        val isFollowedSeller = product.isFollowedSeller()
        val deviceId = Installation.id(context)

        // An empty access token means no logged-in user, so the login flow runs and no follow
        // request is sent.
        if (ACCESS_TOKEN().length == 0) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.FOLLOW_SELLER)
            return
        }

        // Without a seller id the request cannot be built, and the generic error dialog is shown
        // instead.
        product.product?.seller?.id?.let { sellerId ->
            val retrofitService = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                )
            ).create(AuthService::class.java)

            sendRequest(
                { retrofitService.toggleFollowSellerRequest(deviceId) },
                onSuccess = { token ->
                    handleFollowSellerAction(token.forgeryToken, deviceId!!, sellerId, isFollowedSeller)
                },
                onFailure = { showErrorMessageDialog(it?.message) },
                showDialog = false
            )
        } ?: run {
            showErrorMessageDialog(null)
        }
    }

    companion object
}
