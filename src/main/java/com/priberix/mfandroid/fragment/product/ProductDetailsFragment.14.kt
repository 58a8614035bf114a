package com.priberix.mfandroid.fragment.product

import android.os.Bundle
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.extension.isProductHaveCustomTextOptionValue
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.WhatPeopleSayState
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.WhatPeopleSayType
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.WhatUserSayBottomSheet
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviewPhotoDetail.ProductReviewBundle
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.PageManagerFragment.PRODUCT_CARGO_DETAILS
import com.priberix.mfandroid.manager.PageManagerFragment.PRODUCT_DESCRIPTION
import com.priberix.mfandroid.manager.PageManagerFragment.PRODUCT_REFUND_CHANGE_INFO_DESCRIPTION
import com.priberix.mfandroid.manager.PageManagerFragment.PRODUCT_REVIEWS_PAGE
import com.priberix.mfandroid.manager.PageManagerFragment.PRODUCT_WEBVIEW
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.result.product.AbroadDeliveryInfo
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewStatisticsModel
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewSummarize
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.priberix.mfandroid.util.SkuModalMapper
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.SellerShopViewEvent
import com.priberix.mfandroid.widget.ImportProductLogisticInfoBottomSheet
import com.priberix.mfandroid.widget.PlusEighteenDialog
import com.dt.athena.data.model.AthenaEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

class ProductDetailsFragment : BaseFragment(),
    SkuSelectionDialog.Listener,
    OnFragmentResultListener<Any>,
    LoginRequiredFragment,
    PlusEighteenDialog.PlusEighteenCallback {

    private var groupId: Long? = null
    private var complementaryProductId = ""
    var productId: Long? = null
    private var _product: ProductModel? = null
    private var reviewStatisticsModel: ReviewStatisticsModel? = null
    private var skuSelectionType: SkuSelectionDialog.ActionType = SkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION
    private var adType: String? = ""
    private var sellerShop: String? = ""
    private var finalSku: SkuDTO? = null
    private var newSkuSelectionHistory: NewSkuSelectionModel? = null
    private var isAdBidding = false
    private var pimsId: Long? = null

    private var customTextValueMap: HashMap<String, String>? = null
    var vehicleDTO: VehicleDTO? = null
    private var itemListName = ""
    private var pdpButtonName = ""
    private var promotionId: String = ""
    private var fromDynamicComponent: String = ""
    private var sellerId: Long? = null
    private var productRecoDialog: ProductRecoDialog? = null

    private fun openImportProductLogisticInfoBottomSheet() {
        // Only the first delivery type's abroad info is used; with no delivery types the sheet
        // receives null.
        val abroadDeliveryInfo: AbroadDeliveryInfo? = _product?.product?.deliveryTypes?.firstOrNull()?.abroadDeliveryInfo
        // Accepting the import logistics sheet adds to the basket with isImportInfoAccepted set;
        // dismissing it only re-enables clicks so the user can try again.
        ImportProductLogisticInfoBottomSheet.newInstance(abroadDeliveryInfo, {
            addProductToBasket(finalSku?.id, product.product?.id, isImportInfoAccepted = true)
        }, {
            enableClick()
        }).show(
            baseActivity.supportFragmentManager,
            ImportProductLogisticInfoBottomSheet::class.java.simpleName
        )
    }

    private fun openPaymentOptionsPage(product: ProductDTO) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("view_item_w_installments", ParametersBuilder().bundle)
        var bundle = Bundle()
        // The installment page is the mobile web base URL followed by "product-installment/" and
        // the product id, e.g. base + "product-installment/123".
        bundle.putString("webViewUrl", MobileProfile.getInstance().mWebUrl + "product-installment/" + product.id)
        bundle.putString("webViewTitle", resources.getString(R.string.product_installment_title))
        bundle.putString("SCREEN_NAME", "product-detail-installment")
        baseActivity.openFragment(PRODUCT_WEBVIEW, Animation.OPEN_FROM_RIGHT, false, bundle)
    }

    private fun openProductCargoDetails() {
        Bundle().apply {
            // A missing product id is sent as 0 because Bundle.putLong needs a non-null value; the
            // same fallback is used by the other page openers.
            putLong("productId", product.product?.id ?: 0)
            baseActivity.openFragment(
                PRODUCT_CARGO_DETAILS,
                Animation.OPEN_FROM_RIGHT,
                false, this
            )
        }
    }

    private fun openProductDescription(isFromAllFeatures: Boolean?) {
        Bundle().apply {
            putLong("productId", product.product?.id ?: 0)
            putString("productTitle", product.product?.title ?: "")
            // The catalog description is only added for unification products, so the description
            // page gets no such key otherwise.
            if (product.isUnificationProduct) {
                putString("catalogDescription", product.product?.catalogDescription ?: "")
            }
            // The flag is only put when true; a null or false argument leaves the key absent.
            if (isFromAllFeatures == true) {
                putBoolean("isFromAllFeatures", isFromAllFeatures)
            }
            baseActivity.openFragment(PRODUCT_DESCRIPTION, Animation.OPEN_FROM_BOTTOM, false, this)
        }
    }

    private fun openProductDetailFragment(
        productCardDTO: ProductCardDTO,
        itemListName: String
    ) {
        Bundle().apply {
            // The id is only put when present; openProductDetailWithOptionalImage still receives
            // the possibly null id.
            if (productCardDTO.id != null) putLong("productId", productCardDTO.id!!)
            putString("ITEM_LIST_NAME", itemListName)
            openProductDetailWithOptionalImage(
                productCardDTO.id,
                productCardDTO.isAdult,
                listOf(productCardDTO.imagePath),
                this,
                baseActivity
            )
        }
    }

    private fun openProductReviewsPage() {
        // groupId here is filled from the product's id, not from the groupId field of this
        // fragment.
        val bundle = ProductReviewBundle(
            product = _product,
            finalPrice = _product?.product?.finalPrice,
            skuDefinitions = _product?.product?.skuDefinitions,
            customTextOptions = _product?.product?.customTextOptions,
            isUnificationProduct = _product?.isUnificationProduct ?: false,
            isImportProduct = _product?.product?.isImport ?: false,
            selectedSku = finalSku,
            skuSelectionModel = newSkuSelectionHistory,
            groupId = _product?.product?.id,
            isAdBidding = isAdBidding,
            adType = adType,
            sellerShop = sellerShop,
            rating = reviewStatisticsModel?.productReviewStatistics?.satisfyScore,
            pimsId = pimsId,
            customTextValueMap = customTextValueMap,
            abroadDeliveryInfo = _product?.product?.deliveryTypes?.firstOrNull()?.abroadDeliveryInfo,
            complementaryProductId = complementaryProductId,
            vehicleTypeKey = vehicleDTO?.typeKey,
            vehicleInfoId = vehicleDTO?.vehicleInfoId,
            itemListName = itemListName,
            pdpButtonName = pdpButtonName,
            promotionId = promotionId,
            fromDynamicComponent = fromDynamicComponent,
            sourceScreenName = "Product Detail Page",
            sellerId = sellerId,
            reviewStatisticsSummarize = product.product?.reviewSummarize,
            commentCount = product.product?.commentCount?.toLongOrNull()
        )
        val reviewsPageBundle = Bundle().apply {
            putSerializable("productBundle", bundle)
        }
        baseActivity.openFragmentWithTransitionAnimation(
            PRODUCT_REVIEWS_PAGE,
            Animation.OPEN_FROM_RIGHT,
            false,
            reviewsPageBundle
        )
        // The click event is sent after the reviews page has been opened.
        sendAllReviewClickEvent()
    }


    private fun openRecoSkuSelectionModal(
        skuModalResponse: SkuModalResponse,
        position: Int,
        productCardDTO: ProductCardDTO,
        isContinueToShoppingButtonVisible: Boolean
    ) {
        val productCardSkusModal = SkuModalMapper.getProductCardSkusModal(
            skuModalResponse = skuModalResponse,
            productCardDTO = productCardDTO
        )
        val detailType = ProductDetailType.N11
        val mainSkuDTO =
            productCardSkusModal.product?.skus?.find { it.productId == productCardSkusModal.product?.id }

        // A single SKU without custom text options goes straight to the basket
        if (productCardSkusModal.product?.skus?.size == 1 && productCardSkusModal.product?.let {
                !isProductHaveCustomTextOptionValue(it)
            } == true
        ) {
            val skuDTO =
                productCardSkusModal.product?.skus?.first()
            // A missing product or SKU id is passed on as -1 rather than skipping the call.
            addRecoProductToBasket(
                skuDTO?.productId ?: -1,
                skuDTO?.id ?: -1,
                position,
                productCardDTO
            )
        } else {
            productRecoDialog?.dismiss()
            val modal = SkuSelectionDialog.newInstance(
                productCardSkusModal,
                false,
                detailType,
                null,
                null,
                false,
                null,
                mainSkuDTO
            )
            modal.listener =
                object : SkuSelectionDialog.Listener {
                    override fun onSkuSelection(skuSelectionModel: NewSkuSelectionModel, addToBasket: Boolean
                    ) {
                        // The reco dialog was dismissed before this modal opened, so it is shown
                        // again before the chosen SKU is added to the basket.
                        showProductRecoDialog(false,isContinueToShoppingButtonVisible)
                        addRecoProductToBasket(
                            skuSelectionModel.finalSku?.productId ?: -1,
                            skuSelectionModel.finalSkuId ?: -1,
                            position,
                            productCardDTO
                        )
                    }
                }
            // When the fragment is not attached to a manager the dialog is not shown and the
            // method returns without adding anything.
            modal.show(fragmentManager ?: return, SkuSelectionDialog.toString())
        }

    }

    private fun openReturnExchangePage(product: ProductDTO) {
        Bundle().apply {
            putLong("productId", product.id ?: 0L)
            putString("info", product.refundChangeInfo)
            putString("detailType", "N11")
            baseActivity.openFragment(
                PRODUCT_REFUND_CHANGE_INFO_DESCRIPTION,
                Animation.OPEN_FROM_RIGHT,
                false, this
            )
        }
    }

    /*
    * Open review summarize information bottom sheet
    * */
    internal fun openReviewSummarizeInfoBottomSheet(
        type: WhatPeopleSayType,
        reviewSummarize: ReviewSummarize?
    ) {
        // The bottom sheet is shown on the activity's fragment manager, so it is not tied to this
        // fragment's child manager.
        WhatUserSayBottomSheet.newInstance(
            WhatPeopleSayState(
                type = type,
                title = getString(R.string.pdp_reviews_what_user_say),
                reviewSummarize = reviewSummarize
            )
        ).show(requireActivity().supportFragmentManager, WhatUserSayBottomSheet::class.java.simpleName)
    }


    private fun openSellerPage(sellerID: Long?,pdpButtonName: String?,promotionId: String?) {
        // The seller shop view event is sent before the seller page opens; a null seller id
        // becomes an empty shop id, and a null group id becomes the text "null".
        val athenaEvent: AthenaEvent = AthenaEventFactory.generateEvent(
            SellerShopViewEvent(
                sellerShopId = sellerID?.toString() ?: "",
                productId = productId,
                groupIdString = groupId.toString()
            )
        )
        baseActivity.n11Application.athena.sendEvent(athenaEvent)
        var bundle = Bundle()
        bundle.putLong("sellerId", sellerID ?: 0L)
        bundle.putBoolean("isFeedback", false)
        bundle.putString("pdpButtonName", pdpButtonName)
        bundle.putString("promotionId", promotionId)
        // Opened for a result with this fragment as the listener, so the seller page can report
        // back through OnFragmentResultListener.
        baseActivity.openFragmentForResult(
            PageManagerFragment.SELLER_PAGE,
            Animation.OPEN_FROM_RIGHT,
            bundle,
            this
        )
    }

    private fun openSellerQAPage(product: ProductDTO, askQuestion: Boolean) {
        var bundle = Bundle()
        bundle.putLong("productId", product.id ?: 0)
        bundle.putBoolean("ASK_QUESTION", askQuestion)
        // Seller id and group id are only added when present, so the Q&A page sees no key rather
        // than a placeholder value.
        product.seller?.id?.let { bundle.putLong("sellerId", it) }
        product.groupId?.let { bundle.putLong("gi", it) }
        baseActivity.openFragment(
            PageManagerFragment.PRODUCT_DETAILS_QUESTION_AND_ANSWER,
            Animation.OPEN_FROM_RIGHT,
            false, bundle
        )
    }

    private fun openSizeChart() {
        // Nothing opens when productId is null.
        productId?.let {
            Bundle().apply {
                putLong("productId", it)
                baseActivity.openFragment(
                    PageManagerFragment.GIYBI_SIZE_CHART_PAGE,
                    Animation.OPEN_FROM_RIGHT,
                    false,
                    this
                )
            }
        }
    }

    /**
     * openSkuSelection with SkuSelectionDialog.ActionType on SkuSelectionDialog
     * @param skuSelectionType
     */
    private fun openSkuSelection(skuSelectionType: SkuSelectionDialog.ActionType) {
        // The action type is kept on the fragment so the SkuSelectionDialog.Listener callback on
        // this fragment can tell which flow opened the dialog.
        this.skuSelectionType = skuSelectionType
        // The previous selection history, final SKU and custom text values are passed in so the
        // dialog opens with the user's earlier choices.
        val sku = SkuSelectionDialog.newInstance(
            product,
            true,
            ProductDetailType.N11,
            null,
            adType,
            isAdBidding,
            newSkuSelectionHistory,
            finalSku,
            pimsId,
            customTextValueMap
        )
        sku.listener = this
        // The child fragment manager ties the dialog's lifetime to this fragment, unlike the reco
        // modal, which uses the parent fragment manager.
        sku.show(childFragmentManager, SkuSelectionDialog.toString())
        // Clicks are re-enabled as soon as the dialog is shown, not when it closes.
        enableClick()
    }

    private fun openWebView(url: String?) {
        var bundle = Bundle()
        // The URL is stored with putSerializable, so a null URL is still stored under the key.
        bundle.putSerializable("webViewUrl", url)
        baseActivity.openFragment(
            PageManagerFragment.WEBVIEW,
            Animation.UNDEFINED,
            false,
            bundle
        )
    }

    companion object

}
