package com.priberix.mfandroid.fragment.product

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.priberix.mfandroid.adapter.product.ProductRecommendationListAdapter
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.extension.hasProductSku
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.PlusEighteenDialog
import kotlinx.coroutines.launch
import org.apache.commons.lang.StringUtils

class ProductDetailsFragment :
    BaseFragment(),
    SkuSelectionDialog.Listener,
    OnFragmentResultListener<Any>,
    LoginRequiredFragment,
    PlusEighteenDialog.PlusEighteenCallback {

    companion object {

        private fun onButtonClickedSuccess(
            fragment: ProductDetailsFragment,
            dialog: PlusEighteenDialog,
            baseResponse: BaseResponse
        ) {
            // After adult confirmation these flags make search and watch-list data reload with
            // adult content, and the buyer is flagged as adult for the rest of the session.
            ClientManager.clientData.apply {
                searchPlusEighteenRequestNeeded = true
                watchListRequestNeeded = true
                buyerAdult = true
            }

            // The confirmation time is stored so later guest adult checks can compare against it.
            SharedPrefHelper.putLongToShared(
                fragment.requireContext(),
                "GuestAdultControlTimestamp",
                System.currentTimeMillis()
            )
            // The product is reloaded so the detail now shows content that was blocked before
            // confirmation; a null id falls back to 0.
            fragment.getProductDetail(fragment.productId ?: 0L)
            dialog.dismiss()
        }

        private fun onButtonClickedFailure(
            dialog: PlusEighteenDialog,
            fragment: ProductDetailsFragment,
            errorMessage: ErrorMessage?
        ) {
            dialog.dismiss()
            fragment.printToastMessage(errorMessage?.message)
        }
    }
    private var finalSku: SkuDTO? = null
    internal var productId: Long? = null
    /**
     * Built once per fragment with the same interceptor chain used for the watch-list services
     * below.
     */
    private val service: ProductService = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(ProductService::class.java)
    private var recoProductToUseAfterLogin: ProductCardDTO? = null
    private var recoAdapterToUseAfterLogin: ProductRecommendationListAdapter? = null
    private var itemListName = ""

    private fun loadInitialLoadingImageWithRatios() {
        lifecycleScope.launch {
            setViewRatioDynamically(binding.imgLoading)
            setViewRatioDynamically(binding.imgSkeletonLoading)
            setViewRatioDynamically(binding.productImagesRV)
            // A missing or blank image URL shows the skeleton placeholder instead of the image.
            val productImageUrl = arguments?.getString("productImageUrl") ?: ""
            if (productImageUrl.isNotBlank()) {
                binding.imgLoading.visibility = View.VISIBLE
                binding.imgSkeletonLoading.visibility = View.GONE
                ViewHelper.setProductImage(
                    productImageUrl,
                    binding.imgLoading,
                    null
                )
            } else {
                binding.imgLoading.visibility = View.GONE
                binding.imgSkeletonLoading.visibility = View.VISIBLE
            }
        }
    }

    private fun loadPartnerRecommendations(
        productId: Long,
        service: ProductService,
        watchListService: WatchListService
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to that state, so the widget may be reloaded after coming back to the screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getPartnerRecommendations(productId).collect { canShowPartnerRecommendations ->
                    if (canShowPartnerRecommendations) {
                        binding.partnerReco.loadPartnerProductRecommendation(
                            service,
                            watchListService,
                            getProduct(),
                            onAddToFavorite = { success, product ->
                                val context = requireContext()
                                if (success) {
                                    FirebaseEventHelper.sendAddToFavoriteEvent(
                                        context,
                                        "PDP-recommendation widget",
                                        product?.brand.orEmpty(),
                                        product?.title.orEmpty()
                                    )
                                } else {
                                    FirebaseEventHelper.sendRemoveFavoritesEvent(
                                        context,
                                        "PDP-recommendation widget",
                                        product?.brand.orEmpty(),
                                        product?.title.orEmpty()
                                    )
                                }
                            }
                        )
                    } else {
                        // Hidden when the flow says recommendations cannot be shown, including
                        // after an earlier true emission.
                        binding.partnerReco.makeGone()
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onAddProductToWatchList(
        productCardDTO: ProductCardDTO,
        title: String?,
        onProductCardUpdate: (ProductCardDTO) -> Unit,
        adapter: ProductRecommendationListAdapter
    ) {
        // Without a stored access token the add is deferred: the card and its adapter are kept so
        // the request can be resumed once login completes, and nothing is sent now.
        if (StringUtils.isEmpty(ACCESS_TOKEN())) {
            recoProductToUseAfterLogin = productCardDTO
            recoAdapterToUseAfterLogin = adapter
            forceUserToLogin(this, LoginRequiredTransaction.Type.RECO_PRODUCT_ADD_TO_WATCH_LIST)
            return
        }
        // A card whose id is null or does not parse to a number is skipped silently, and the
        // loading dialog is never shown for it.
        productCardDTO.id?.toLong()?.let { productId ->
            val authServiceWithExceptions: AuthService = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    ))
                )
            ).create(AuthService::class.java)

            val addToFavoriteWatchListService: WatchListService =
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false
                        )
                    ))
                ).create(WatchListService::class.java)

            baseActivity.showLoadingDialog()
            // Two chained calls: the first returns a citizenship check result that the confirm
            // call needs, so the confirm request must run inside the first one's success handler.
            sendRequest(
                baseActivity,
                apiRequestCall = { addProductToWatchListCall(authServiceWithExceptions) },
                onSuccess = { checkCitizenshipAndAddProduct ->
                    sendRequest(
                        baseActivity,
                        apiRequestCall = {
                            addProductToWatchListConfirmCall(
                                addToFavoriteWatchListService,
                                checkCitizenshipAndAddProduct,
                                productId
                            )
                        },
                        onSuccess = {
                            ClientManager.clientData.watchListRequestNeeded = true
                            productCardDTO.apply {
                                inFavorite = true
                            }.also { productCardDTO ->
                                onProductCardUpdate.invoke(productCardDTO)
                                // Only the adapter saved for the post-login retry is refreshed; on
                                // a direct add this field is null unless an earlier deferred add
                                // set it, so the card update relies on the callback.
                                recoAdapterToUseAfterLogin?.notifyDataSetChanged()
                            }
                            FirebaseEventHelper.sendAddToFavoriteEvent(
                                requireContext(),
                                "PDP-recommendation widget",
                                itemListName,
                                productCardDTO.title
                            )
                        },
                        apiErrorHandler = { errorMessage ->
                            when {
                                // An item already in the watch list is treated like a success: the
                                // card is marked as favorite so the UI matches the server, but no
                                // analytics event is sent.
                                errorMessage?.errorType?.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true) == true -> {
                                    productCardDTO.apply {
                                        inFavorite = true
                                    }.also {
                                        onProductCardUpdate.invoke(productCardDTO)
                                    }
                                }
                                errorMessage?.errorType?.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", true) == true -> {
                                    baseActivity.printToastMessage(errorMessage?.message)
                                }
                            }
                        }
                    )
                },
                apiErrorHandler = { errorMessage ->
                    baseActivity.dismissLoadingDialog()
                    when {
                        // Same handling as the confirm step: an already-added product still flips
                        // the card to favorite, and a limit error only shows the server message;
                        // any other error type is ignored here.
                        errorMessage?.errorType?.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true) == true -> {
                            productCardDTO.apply {
                                inFavorite = true
                            }.also {
                                onProductCardUpdate.invoke(productCardDTO)
                            }
                        }
                        errorMessage?.errorType?.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", true) == true -> {
                            baseActivity.printToastMessage(errorMessage?.message)
                        }
                    }
                },
                false
            )
        }
    }

    internal fun onAddToCartButtonClick(): Unit = with(binding.llAddToCartAndBuyNowLayout.pdpAddToCartButton) {
        // Repeated taps within the button's multi-click window are dropped so the basket request
        // is not sent twice.
        if (disableMultiClick()) return
        when {
            // SKU selection takes priority over the import check: an import product that still
            // needs a SKU opens the selection dialog first.
            isSkuSelectionRequired() -> {
                when {
                    isCustomTextSelectionRequired() -> {
                        when {
                            // When custom text is required, the default SKU selection is used only
                            // for a non-unification product that already has a SKU; every other
                            // case opens the full add-to-basket dialog.
                            !getProduct().hasProductSku() -> {
                                openSkuSelection(SkuSelectionDialog.ActionType.ADD_TO_BASKET)
                            }
                            getProduct().isUnificationProduct -> {
                                openSkuSelection(SkuSelectionDialog.ActionType.ADD_TO_BASKET)
                            }
                            else -> {
                                openSkuSelection(SkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION)
                            }
                        }
                    }
                    else -> {
                        openSkuSelection(SkuSelectionDialog.ActionType.ADD_TO_BASKET)
                    }
                }
            }
            // Import products show logistics info before being added, instead of being added
            // directly.
            getProduct().product?.isImport == true -> {
                openImportProductLogisticInfoBottomSheet()
            }
            else -> {
                // finalSku may be null when no SKU was chosen, and then only the product id is
                // sent.
                handleAddToCardRequest(skuId = finalSku?.id, productId = getProduct().product?.id)
            }
        }
    }

    private fun onAddToListButtonClick() {
        when {
            // A guest must log in before the wish-list dialog can open.
            ACCESS_TOKEN().isEmpty() -> {
                forceUserToLogin(this, LoginRequiredTransaction.Type.ADD_TO_LIST)
            }
            else -> {
                showMyWishListDialog()
            }
        }
    }

}
