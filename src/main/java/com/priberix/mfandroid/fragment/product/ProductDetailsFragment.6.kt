package com.priberix.mfandroid.fragment.product

import android.text.SpannableString
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.semiBold
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.product.SkuSelectionDialog.ActionType
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.payment.PaymentPlanDTO
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.result.product.OtherSellerUnificationProductsResponse
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.helper.setEnabledAddToCartActions
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.PlusEighteenDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

class ProductDetailsFragment : BaseFragment(), SkuSelectionDialog.Listener,
    OnFragmentResultListener<Any>, LoginRequiredFragment, PlusEighteenDialog.PlusEighteenCallback {
    private var finalSku: SkuDTO? = null

    private fun initBadges() {
        // Badges are cleared first so repeated calls do not stack them; a null badge list leaves
        // the layout's visibility unchanged.
        binding.layoutBadge.removeAllViews()
        product.product?.productBadgeDTOList?.let { productBadgeDTOList ->
            binding.layoutBadge.isVisible = productBadgeDTOList.isNotEmpty()
            addBadges(productBadgeDTOList)
        }
        // The coupon alert is only made visible, never hidden, so it keeps a previous visible
        // state when the message is empty.
        if (product.product?.pointBalanceEarningDto?.showPointBalancePointsEarning == true) {
            val ucUcCouponAlerterMessage = getUcUcCouponAlerterMessage(product.product)
            if (ucUcCouponAlerterMessage.isNotEmpty()) {
                binding.alerterUcUcCouponInfo.isVisible = true
                binding.ucUcInfoTV.text = ucUcCouponAlerterMessage
            }
        }
    }

    private var skuSelectionType: ActionType = ActionType.DEFAULT_SKU_SELECTION

    private var countOfFavorites: Long = 0

    /**
     * Order keeps stock, price and favorite state in line with the newly chosen finalSku.
     */
    private fun handleSkuSelection() {
        handleStockCount(finalSku)
        initPrice()
        refreshFavoriteButtonState()
    }

    private fun handleRemoveProductWatchListResponse() {
        // The local favorites count drops by one without a lower bound, and both list flags are
        // set so they are requested again.
        countOfFavorites--
        setFavoriteButtonState(false)
        product.buyerProductWatched = false
        ClientManager.clientData.wishListRequestNeeded = true
        ClientManager.clientData.watchListRequestNeeded = true
        // The event is sent only when an id is available; the count passed is always 1.
        idForAthenaEvent?.let {
            sendRemoveFromFavoritesEventToAthena(skuId = it, 1)
        }

        AlertView.make(
            binding.loadedView,
            Toast.LENGTH_SHORT,
            100,
            AlertView.AlertType.ALERT_ERROR
        ).setMessage(getString(R.string.product_details_fragment_remove_from_favorites_alert_message).toSpanned())
            .show()
    }

    /**
     * Same handling as a watch list removal, but for a given sku id and without clearing
     * buyerProductWatched.
     */
    private fun handleRemoveSkuFromListsResponse(skuId: Long) {
        countOfFavorites--
        setFavoriteButtonState(false)
        sendRemoveFromFavoritesEventToAthena(skuId = skuId, 1)
        ClientManager.clientData.wishListRequestNeeded = true
        ClientManager.clientData.watchListRequestNeeded = true
        AlertView.make(
            binding.loadedView,
            Toast.LENGTH_SHORT,
            100,
            AlertView.AlertType.ALERT_ERROR
        ).setMessage(getString(R.string.product_details_fragment_remove_from_favorites_alert_message).toSpanned())
            .show()
    }

    private fun handleStockCount(sku: SkuDTO?) {
        val stockCount = sku?.stock
        // Add-to-cart stays disabled when the sku is missing, has null or zero stock, or the
        // loaded product is not available to buy; a null product alone does not block it.
        if (stockCount == null || stockCount == 0 || product.product != null && !product.product!!.availableToBuy) {
            binding.llAddToCartAndBuyNowLayout
                .setEnabledAddToCartActions(false)

            binding.llAddToCartAndBuyNowLayout.lastStockTV.isVisible = false
        } else {
            binding.llAddToCartAndBuyNowLayout
                .setEnabledAddToCartActions(true)

            // Only stocks 1 to 5 show the last-stock warning, e.g. stock 3 shows it and stock 6
            // hides it; the when below sets the same visibility again and fills the text.
            binding.llAddToCartAndBuyNowLayout.lastStockTV.isVisible = stockCount in 1..5
            when (stockCount) {
                in 1..5 -> {
                    binding.llAddToCartAndBuyNowLayout.lastStockTV.visibility = View.VISIBLE
                    binding.llAddToCartAndBuyNowLayout.lastStockTV.text =
                        resources.getString(R.string.pdp_stock_warning_text, stockCount)
                }
                else -> {
                    binding.llAddToCartAndBuyNowLayout.lastStockTV.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only basket and favorite actions do work here; the other action types are no-ops.
     */
    private fun handleSkuSelectionActionType() {
        when (skuSelectionType) {
            ActionType.BUY_NOW -> {
            }
            ActionType.ADD_TO_BASKET -> {
                // Import products open the logistic info sheet instead of being added to the
                // basket directly.
                if (product.product?.isImport == true) {
                    openImportProductLogisticInfoBottomSheet()
                } else {
                    addSkuToBasket(
                        finalSku?.id,
                        product.product?.id,
                        isOpenBasketFragment = true
                    )
                }
            }
            ActionType.ADD_TO_FAVORITE -> {
                // Nothing is added when no watch model can be built.
                prepareWatchModelForSku()?.let { watchModel ->
                    addToFavorites(watchModel, false)
                }
            }
            ActionType.SET_PRICE_ALARM -> {
            }
            ActionType.DEFAULT_SKU_SELECTION -> {
            }
        }
    }

    // Adds the other seller's product directly when it has a sku, otherwise opens its detail page with sku selection.
    private fun onOtherSellerProductClick(
        dtoDetail: OtherSellersProductModel,
        fragment: ProductDetailsFragment,
    ): Unit {
        // A null skuId counts as 0, so only a non-zero sku is added straight to the basket.
        if ((dtoDetail.skuId ?: 0L) != 0L) {
            fragment.addUniqueProductToBasket(dtoDetail)
        } else {
            FirebaseEventHelper.sendSelectItemEvent(
                fragment.requireContext(),
                dtoDetail.toFirebaseProductModel(
                    eventSource = "Other Merchants"
                )
            )

            ProductHelper.openProductDetailWithModel(
                dtoDetail,
                fragment.baseActivity,
                fragment.arguments?.apply {
                    putBoolean("openSkuSelectionForAddToCart", true)
                }
            )
        }
    }

    /**
     * Opens the unique product detail first, then logs the select event with the same source label
     * as other seller clicks.
     */
    private fun onOtherSellerUniqueProductClick(
        dtoDetail: OtherSellersProductModel,
        fragment: ProductDetailsFragment,
        otherUniqueProductsResponse: OtherSellerUnificationProductsResponse,
    ): Unit {
        fragment.goToUniqueProductDetail(
            dtoDetail,
            otherUniqueProductsResponse
        )

        FirebaseEventHelper.sendSelectItemEvent(
            fragment.requireContext(),
            dtoDetail.toFirebaseProductModel(
                eventSource = "Other Merchants"
            )
        )
    }

    private fun handleProductInstallmentDetail(paymentPlanDTO: PaymentPlanDTO) {
        val installmentText = paymentPlanDTO.minInstallmentAmount

        // Corporate-only installment counts as having text even when minInstallmentAmount is null
        // or empty, so the container stays clickable.
        val hasInstallmentText: Boolean =
            if (paymentPlanDTO.onlyCorpInstallment) true else installmentText?.isNotEmpty() == true

        binding.productDetailsPaymentOptions.installmentOptionsContainerCL.setOnClickListener {
            if (hasInstallmentText) {
                product.product?.let {
                    openPaymentOptionsPage(it)
                }
            }
        }

        when {
            paymentPlanDTO.onlyCorpInstallment == true -> {
                binding.productDetailsPaymentOptions.installmentSubtitleTV.setText(R.string.only_corp_installment)
            }
            !installmentText.isNullOrEmpty() -> {
                updateUIInstallmentInformationText(installmentText)
            }
            else -> {
                binding.productDetailsPaymentOptions.installmentRightArrowIV.invisible()
                binding.productDetailsPaymentOptions.installmentSubtitleTV.setText(R.string.no_installment)
            }
        }

        val hasInterestFreeInstallment = paymentPlanDTO.interestFreeInstallment
            ?.interestFreeInstallmentAmountAndCountText != null
        // The view event is logged each time this method runs with an interest-free offer; with no
        // product the event carries no item parameters.
        if (hasInterestFreeInstallment) {
            FirebaseAnalytics.getInstance(requireContext()).logEvent(
                "view_item_installments",
                ParametersBuilder().apply {
                    product.product?.let {
                        param("item_name", it.title.orEmpty())
                        param("item_category", it.category?.name.orEmpty())
                    }
                }.bundle
            )
        }

        // The row shows for an interest-free offer or for a maximum count above 1; a null count is
        // treated as 0 and keeps it hidden.
        binding.interestFreeInstallmentCL.isVisible = hasInterestFreeInstallment ||
            (paymentPlanDTO.installmentCountInfo?.maxInstallmentCount ?: 0L) > 1

        // A null text returns from the whole method here, after the container was already made
        // visible and the click listener below is never attached.
        if (hasInterestFreeInstallment) {
            val interestFreeInstallmentText = SpannableString
                .valueOf(paymentPlanDTO.interestFreeInstallment?.interestFreeInstallmentAmountAndCountText ?: return)
            interestFreeInstallmentText.bold(
                requireContext(),
                paymentPlanDTO.interestFreeInstallment?.interestFreeInstallmentCountTextBold
                    .orEmpty()
            )
            interestFreeInstallmentText.semiBold(
                requireContext(),
                paymentPlanDTO.interestFreeInstallment?.interestFreeInstallmentAmountAndCountTextSemiBold
                    .orEmpty()
            )
            binding.interestFreeInstallmentTV.text = interestFreeInstallmentText
        } else if ((paymentPlanDTO.installmentCountInfo?.maxInstallmentCount ?: 0L) > 1) {
            val installmentCountText = SpannableString
                .valueOf(paymentPlanDTO.installmentCountInfo?.installmentCountText.orEmpty())
            installmentCountText.bold(
                requireContext(),
                paymentPlanDTO.installmentCountInfo?.installmentCountTextBold
                    .orEmpty()
            )
            binding.interestFreeInstallmentTV.text = installmentCountText
        }

        // The listener is set even when the row is hidden; it does nothing without a loaded
        // product.
        binding.interestFreeInstallmentCL.setOnClickListener {
            product.product?.let { selectedProduct ->
                FirebaseAnalytics.getInstance(requireContext()).logEvent(
                    "click_item_installments",
                    ParametersBuilder().apply {
                        product.product?.let {
                            param("item_name", it.title.orEmpty())
                            param("item_category", it.category?.name.orEmpty())
                        }
                    }.bundle
                )

                openPaymentOptionsPage(selectedProduct)
            }
        }
    }

}
