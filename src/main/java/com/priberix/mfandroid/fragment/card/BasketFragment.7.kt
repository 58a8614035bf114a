package com.priberix.mfandroid.fragment.card

import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.basket.BasketCouponsAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.enums.PointBalanceCouponUsageType
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfo
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfoResponseDTO
import com.priberix.mfandroid.fragment.mypage.coupon.createUcUcCouponDialog.CreateUcUcCouponDialog
import com.priberix.mfandroid.fragment.mypage.coupon.pointBalanceConditions.PointBalanceCouponConditionsSheet
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.mdomains.dto.address.AddressResultModel
import com.priberix.mfandroid.mdomains.dto.benefit.CouponDTO
import com.priberix.mfandroid.mdomains.dto.benefit.NBenefitsResponse
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemDTO
import com.priberix.mfandroid.retrofit.service.BaseService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.basket.NewBasketDeleteOptionDialog

open class BasketFragment : BaseFragment(), LoginRequiredFragment,
    OnFragmentResultListener<BasketReturnModel?> {

    private var shoppingCartDTO: ShoppingCartResponse? = null
    private var couponsAdapter: BasketCouponsAdapter? = null
    private var hasUsedCoupon = false
    private var lastViewedPosition = 0
    private var topOffset = 0
    private var isSelectAll = true
    private var addressResultModel: AddressResultModel? = null
    private var shipmentAddressId: Long? = 0L
    private var countryCode: String? = ""
    private val selectedCoupons = ArrayList<Long>()
    private var qComProductList: ArrayList<String>? = null
    private var isSelectedShipment = false

    /**
     * Checking select-all resets the saved scroll position and offset to the top; unchecking keeps
     * the previous position.
     */
    private val onBasketItemCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isSelectedAll ->
            if (isSelectedAll) {
                isSelectAll = true
                lastViewedPosition = 0
                topOffset = 0
            } else {
                isSelectAll = false
            }

            FirebaseEventHelper.cartSelectAll(getBinding().root.context, isSelectedAll)

            // Called on both check and uncheck, so every toggle sends a select request with the
            // new state.
            prepareSelectCartItemsParams(isSelectAll)
        }

    private fun handleBenefitsResponse(nBenefitsResponse: NBenefitsResponse) {
        getBinding().basketCouponArea.root.visibility = View.VISIBLE
        getBinding().basketCouponArea.basketCouponCount.text =
            getString(R.string.basket_coupon_text)
        // Selected coupon ids and the benefit request are filled from the response before the
        // adapter is built from it.
        fillSelectedCoupons(nBenefitsResponse.couponList)
        fillBenefitRequest(nBenefitsResponse.couponList)
        val couponList = getCouponAreaData(nBenefitsResponse)

        couponsAdapter = BasketCouponsAdapter(
            couponList,
            { benefitCoupon: CouponDTO ->
                val shouldApply = checkIfCouponIsApplicableDirectly(
                    benefitCoupon,
                    benefitCoupon.cantBeUsedWithInstantDiscount,
                    benefitCoupon.selected
                )
                // A coupon that needs no confirmation is applied at once; otherwise the dialog
                // applies it on confirm and only resets its status on cancel.
                if (shouldApply) {
                    prepareApplyBenefitRequest(benefitCoupon)
                } else {
                    showCustomInfoDialog(
                        {
                            setStatus(benefitCoupon, true)
                            // hasUsedCoupon is set only on the confirmed path, never when the
                            // coupon is applied directly.
                            hasUsedCoupon = true
                            prepareApplyBenefitRequest(benefitCoupon)
                        },
                        {
                            setStatus(benefitCoupon, false)
                        }
                    )
                }
            },
            { openCouponsPage() },
            {
                val pointBalanceInfo = nBenefitsResponse.pointBalanceInfo
                onPointBalanceMainCouponClicked(
                    nBenefitsResponse.pointBalanceCouponInfo,
                    pointBalanceInfo
                )
            }
        ).apply {
            // The adapter is given the current selected item count from shoppingCartDTO, which may
            // still be null at this point.
            setSelectedBasketItemsCount(ViewHelper.getNumberOfSelectedCartItems(shoppingCartDTO))
        }
        getBinding().basketCouponArea.rvBasketCouponList.adapter = couponsAdapter

        // With no coupons the empty view is shown according to whether point balance is enabled,
        // and the early return keeps it from being hidden again below.
        if (nBenefitsResponse.couponList.isEmpty()) {
            showEmptyCouponsView(nBenefitsResponse.pointBalanceCouponInfo?.pointBalanceEnabled)
            return
        }
        getBinding().basketCouponArea.lnrEmptyCouponsView.visibility = View.GONE
    }

    /**
     * Branch order matters: a result carrying a guest model is handled first, then the case where
     * no shipment address is known yet, then an unchanged shipping and billing pair, and only a
     * real change of address reaches the last branch.
     */
    private fun handleSelectedAddress(model: BasketReturnModel) {
        isSelectedShipment = true
        // For a guest, the cart is reloaded only when the returned guest model marks the address
        // as edited; otherwise the new model and country code are just stored.
        if (model.addressResultModel?.guestModel != null) {
            addressResultModel = model.addressResultModel
            addressResultModel?.guestModel = model.addressResultModel?.guestModel
            countryCode = model.addressResultModel?.address?.countryCode
            if (model.addressResultModel?.guestModel?.isAddressEdit == true) {
                loadShoppingCart(false)
            }
        } else if (addressResultModel?.address == null) {
            clearBenefitData()
            if (model.addressResultModel != null) {
                addressResultModel = model.addressResultModel
                // shipmentAddressId keeps its previous value when the returned model has no
                // shipping address.
                if (model.addressResultModel?.address != null) {
                    shipmentAddressId = model.addressResultModel?.address?.id
                }
            }
            loadShoppingCart(false)
        } else if (addressResultModel?.address?.id == model.addressResultModel?.address?.id &&
            addressResultModel?.billAddress?.id == model.addressResultModel?.billAddress?.id
        ) {
            addressResultModel = model.addressResultModel
            shipmentAddressId = model.addressResultModel?.address?.id
            // The address pair is unchanged, so only the address layout is redrawn, with no
            // benefit clearing and no cart reload.
            fillAddressLayout()
        } else {
            // The shared client data is told the selected address changed, so the home request is
            // flagged to run again.
            ClientManager.clientData.run {
                homeRequestNeeded = true
                selectedAddress = model.addressResultModel?.address
            }
            addressResultModel = model.addressResultModel
            shipmentAddressId = model.addressResultModel?.address?.id
            countryCode = model.addressResultModel?.address?.countryCode
            // Benefits are cleared before the reload so the reloaded cart is not requested with
            // coupons from the previous address.
            clearBenefitData()
            loadShoppingCart(false)
        }
    }

    private fun handleShoppingAddressError(errorMessage: ErrorMessage?) {
        BaseService.handleValidateShoppingError(
            baseActivity,
            childFragmentManager,
            errorMessage
        )
        // For this error type the cart is reloaded after the shared error handling has run.
        if ("SELLER_SHIPMENT_LOCATION" == errorMessage?.errorType) {
            loadShoppingCart(false)
        }
    }

    private fun handleTcknAddingError() {
        val tcknUpdateBottomSheetFragment = TcknUpdateBottomSheetFragment.newInstance(
            addressResultModel?.billAddress,
            object : TcknUpdateBottomSheetFragment.ResultListener {
                override fun onError(errorMessage: ErrorMessage?) {
                    handleShoppingAddressError(errorMessage)
                }

                override fun onTcknAddedToAddress() {
                    // Validation is run again once the identity number has been added to the
                    // billing address.
                    callValidation()
                }
            }
        )
        tcknUpdateBottomSheetFragment.show(
            baseActivity.supportFragmentManager,
            tcknUpdateBottomSheetFragment.javaClass.name
        )
    }

    private fun hideCoupons() {
        getBinding().basketCouponArea.root.setVisible(false)
    }

    private fun onPointBalanceMainCouponClicked(
        pointBalanceInfo: PointBalanceCouponInfo?,
        pointBalanceResponse: PointBalanceCouponInfoResponseDTO?
    ) {
        // A usable point balance opens the coupon creation dialog; otherwise the conditions sheet
        // is shown instead.
        if (pointBalanceInfo?.usable == true) {
            FirebaseEventHelper.cartCouponTabClickEvent(requireContext(), "UçUç Kupon-Puan Paneli")
            CreateUcUcCouponDialog.newInstance(
                pointBalanceResponse,
                PointBalanceCouponUsageType.BASKET,
                { pointBalanceAmount: String ->
                    FirebaseEventHelper.cartCouponCreateEvent(
                        requireContext(),
                        pointBalanceResponse?.balancePoint.toString(),
                        "UçUç Kupon-Puan Paneli"
                    )
                    // A coupon made from points has no DTO and is never preselected, so only its
                    // instant-discount restriction decides whether confirmation is needed.
                    val shouldApply = checkIfCouponIsApplicableDirectly(
                        null,
                        pointBalanceInfo?.cantBeUsedWithInstantDiscount == true,
                        false
                    )

                    if (shouldApply) {
                        createAndApplyBenefit(pointBalanceAmount)
                    } else {
                        showCustomInfoDialog(
                            {
                                createAndApplyBenefit(pointBalanceAmount)
                            },
                            {}
                        )
                    }
                }
            ).show(childFragmentManager, CreateUcUcCouponDialog::class.simpleName)
            return
        }
        FirebaseEventHelper.cartCouponTabClickEvent(requireContext(), "UçUç Kupon-Koşulları Gör Paneli")
        PointBalanceCouponConditionsSheet.newInstance(
            pointBalanceInfo,
            {}
        ).show(childFragmentManager, PointBalanceCouponConditionsSheet::class.simpleName)
    }

    /**
     * Returns false when qComProductList is null.
     */
    private fun isInQComProductList(primaryItem: String): Boolean {
        qComProductList?.let {
            for (productOptionId in it) {
                if (productOptionId == primaryItem) {
                    return true
                }
            }
        }
        return false
    }

    private fun openAddAddressFragment() {
        val bundle = prepareBundleForValidation(getPaymentData())
        bundle.putBoolean("fromBasket", true)

        // A guest who already has a shipping address is passed that model; every other user is
        // sent in as having no address.
        if (isUserGuest(baseActivity)) {
            if (addressResultModel?.address != null) {
                bundle.putSerializable("addressResultModel", addressResultModel)
            } else {
                bundle.putBoolean("userHasNoAddress", true)
            }
        } else {
            bundle.putBoolean("userHasNoAddress", true)
        }

        baseActivity.openFragmentForResult(PageManagerFragment.ADD_ADDRESS, Animation.UNDEFINED, bundle, this)
    }

    private fun openBenefitFromStickyArea() {
        FirebaseEventHelper.cartCouponClickEvent(requireContext())

        // An empty access token is treated as not logged in, and the login flow is started instead
        // of the benefit page.
        if (ACCESS_TOKEN().isEmpty()) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.BASKET_USE_BENEFIT)
            return
        }

        // The benefit page opens only after the cart has been loaded.
        if (shoppingCartDTO != null) {
            baseActivity.openFragmentForResult(
                PageManagerFragment.NEW_BENEFIT,
                Animation.UNDEFINED,
                prepareBenefitBundle(),
                this
            )
        }
    }

    private fun openCouponsPage() {
        FirebaseEventHelper.sendTotalCouponClickEvent(requireContext())
        baseActivity.openFragmentForResult(
            PageManagerFragment.NEW_BENEFIT,
            Animation.UNDEFINED,
            bundleOf("IS_COUPON_APPLIED" to selectedCoupons.isNotEmpty(), "selected_coupon_ids" to shoppingCartDTO?.appliedCoupons, "checkoutCampaignInfo" to shoppingCartDTO?.checkoutCampaignInfo),
            this
        )
    }

    private fun openDeleteOptionDialog(
        cartItemDTO: CartItemDTO?,
        skuOrBundleId: Long?,
        isBundle: Boolean?
    ) {
        NewBasketDeleteOptionDialog.newInstance(
            object : NewBasketDeleteOptionDialog.DeleteOptionListener {
                override fun deleteAndAddFavoriteClick() {
                    watchCartItem(cartItemDTO, skuOrBundleId, isBundle)
                }

                override fun deleteClick() {
                    deleteCartItem(cartItemDTO, skuOrBundleId, isBundle)
                }
            }
        ).show(requireActivity().supportFragmentManager, requireActivity().localClassName)
    }

    companion object {
        /**
         * Shared by every instance, since it sits in the companion object.
         */
        var selectedItemSize = 0
    }
}
