package com.priberix.mfandroid.fragment.card

import android.view.View
import android.view.animation.RotateAnimation
import androidx.core.os.bundleOf
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.mdomains.dto.BenefitRequest
import com.priberix.mfandroid.mdomains.dto.address.AddressResultModel
import com.priberix.mfandroid.mdomains.dto.benefit.CouponDTO
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.mdomains.dto.result.product.AbroadCartWarningInfo
import com.priberix.mfandroid.mdomains.dto.shoppingcart.ShoppingCartValidationDTO
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.ImportProductCartValidationBottomSheet

open class BasketFragment :
    BaseFragment(),
    LoginRequiredFragment,
    OnFragmentResultListener<BasketReturnModel> {
    private val selectedCoupons = ArrayList<Long>()
    private var selectedProductList: ArrayList<String>? = null
    private var selectedBundleIdList: ArrayList<String>? = null
    private var isActionLayoutExpanded = false
    private var isPaymentStepDisabled = false
    private var hasUsedCoupon = false
    private var shoppingCartDTO: ShoppingCartResponse? = null
    private var shipmentAddressId: Long? = 0L
    private var benefitRequest = BenefitRequest()

    private var addressResultModel: AddressResultModel? = null

    private var expandAnim: RotateAnimation? = null
    private var collapseAnim: RotateAnimation? = null

    /**
     * Walks every item group of every seller group and passes its shipment options on; seller
     * groups with no item groups are skipped.
     */
    private fun setSelectedCargoSelections() {
        shoppingCartDTO?.sellerCartItemGroups?.let {
            for (it1 in it) {
                val cartItemGroupDTOList = it1.cartItemGroups
                if (cartItemGroupDTOList.isNullOrEmpty()) {
                    continue
                }
                for (cartItemGroupDTO in cartItemGroupDTOList) {
                    getProductShipmentOptionIdList(cartItemGroupDTO.productShipmentOptions)
                }
            }
        }
    }

    /**
     * Only one coupon is tracked at a time: selecting clears the list before adding, so the list
     * holds at most the newest selection.
     */
    private fun setStatus(
        nCouponDTO: CouponDTO,
        newStatus: Boolean,
    ) {
        val couponId = nCouponDTO.couponId
        val cartCoupon: Boolean = nCouponDTO.cartCoupon
        if (newStatus) {
            // The flag follows the last action only, so unselecting any coupon clears it even if
            // another was selected before.
            hasUsedCoupon = true
            benefitRequest.setCouponId(couponId.toString(), cartCoupon)
            selectedCoupons.clear()
            // A null coupon id is stored as 0 so the list of non-null Longs can still take the
            // entry.
            selectedCoupons.add(nCouponDTO.couponId ?: 0L)
        } else {
            hasUsedCoupon = false
            benefitRequest.unSelectCoupon(cartCoupon)
            // Removing a coupon that is not in the list leaves the list as it is.
            selectedCoupons.remove(nCouponDTO.couponId)
        }
    }

    private fun setToolbarTitle(cartSize: Int?) {
        // Only an exact zero uses the title without a count; a null size falls through to the
        // counted format and is passed to it as null.
        val toolbarTitle = if (cartSize != null && cartSize == 0) {
            getString(R.string.BasketFragmentTitle)
        } else {
            getString(R.string.BasketFragmentTitleWithCount, cartSize)
        }
        binding.tbBasketArea.tvBasketTitle.text = toolbarTitle
    }

    private fun showAbroadProductErrorDialog(errors: MutableList<ShoppingCartValidationDTO>?) {
        // Messages are joined with a blank line between them; a null message adds an empty entry,
        // and a null error list gives a null dialog message.
        val errorList = errors?.joinToString("\n\n") { it.message ?: "" }
        val buttons = arrayOf(getString(R.string.ok))
        CustomInfoDialog(baseActivity, "", errorList, buttons) { clickedBtn, dialog ->
            when (clickedBtn) {
                R.id.customDialogInfoFirstVerticalButton -> {
                    dialog.dismiss()
                }
            }
        }.show()
    }

    private fun showAbroadTooltipDialog(description: String?) {
        val buttons = arrayOf(resources.getString(R.string.ok))
        CustomInfoDialog(
            baseActivity,
            resources.getString(R.string.abroadCargoPopupTitle),
            description,
            buttons,
        ) { _, dialog ->
            dialog.dismiss()
        }.show()
    }

    private fun showCartValidationBottomSheet(info: AbroadCartWarningInfo) {
        val importProductCartValidationBottomSheet = ImportProductCartValidationBottomSheet.newInstance(info)
        importProductCartValidationBottomSheet.show(
            baseActivity.supportFragmentManager,
            ImportProductCartValidationBottomSheet::class.java.simpleName,
        )
    }

    private fun showCouponAppliedArea() {
        binding.basketAmountInfoLayout.apply {
            llAppliedCouponsArea.setVisible(true)
            llCouponsArea.setVisible(false)
            tvAppliedCouponsTitle.text = getString(R.string.basket_used_coupon_text)
            tvAppliedCouponsAmount.text =
                shoppingCartDTO?.shoppingCartAmountInfo?.totalCouponAndPointAmount ?: ""
            // The arrow shows only when the coupon cart display flag is off.
            tvAppliedCouponsArrow.setVisible(ClientManager.clientData.isCouponCartDisplayEnabled.not())
            llAppliedCouponsArea.setOnClickListener {
                openBenefitFromStickyArea()
            }
        }
    }

    private fun showCouponStickyArea(shouldCheckConfig: Boolean = false) {
        val basketBinding = binding.basketAmountInfoLayout

        // The area is hidden only when the caller asks for the config check and the coupon cart
        // display flag is on; otherwise the unapplied coupon area replaces the applied one.
        if (shouldCheckConfig && ClientManager.clientData.isCouponCartDisplayEnabled) {
            basketBinding.llCouponsArea.setVisible(false)
        } else {
            basketBinding.llCouponsArea.setVisible(true)
            basketBinding.llAppliedCouponsArea.setVisible(false)
            basketBinding.tvCouponsTitle.text = getString(R.string.basket_coupon_title)
            basketBinding.llCouponsArea.setOnClickListener {
                openBenefitFromStickyArea()
            }
        }
    }

    private fun showCustomInfoDialog(
        onApplyClicked: () -> Unit,
        onCancelClicked: () -> Unit,
    ) {
        val message = requireContext().resources.getString(R.string.checkout_campaign_dialog_desc)
        val buttons =
            arrayOf(
                requireContext().resources.getString(R.string.checkout_campaign_dialog_use_text),
                requireContext().resources.getString(R.string.abs_cancel),
            )
        CustomInfoDialog(baseActivity, "", message, buttons) { clickedBtn, dialog ->
            when (clickedBtn) {
                R.id.customDialogInfoFirstVerticalButton -> {
                    onApplyClicked.invoke()
                    dialog.dismiss()
                }
                R.id.customDialogInfoSecondVerticalButton -> {
                    onCancelClicked.invoke()
                    dialog.dismiss()
                }
            }
        }.show()
    }

    // Click handlers wired up in setOnClickListeners()
    companion object {
        /**
         * Each tap flips the state; the arrow animation matches the new state, and only the expand
         * tap sends an analytics event.
         */
        private fun onAmountInfoClick(
            basketFragment: BasketFragment,
            view: View,
        ) = with(basketFragment) {
            if (isActionLayoutExpanded) {
                binding.basketAmountInfoLayout.arrowIView.startAnimation(collapseAnim)
                isActionLayoutExpanded = false
                binding.basketAmountInfoLayout.amountDetailLayout.setVisibility(View.GONE)
                binding.basketAmountInfoLayout.viewStickyDividerBasket.setVisibility(View.GONE)
            } else {
                binding.basketAmountInfoLayout.arrowIView.startAnimation(expandAnim)
                isActionLayoutExpanded = true
                binding.basketAmountInfoLayout.amountDetailLayout.setVisibility(View.VISIBLE)
                binding.basketAmountInfoLayout.viewStickyDividerBasket.setVisibility(View.VISIBLE)
                FirebaseEventHelper.cartAmountClick(binding.root.context)
            }
        }

        private fun onCouponClick(
            basketFragment: BasketFragment,
            view: View,
        ) = with(basketFragment) {
            FirebaseEventHelper.cartCouponClickEvent(requireContext())
            // An empty access token means no logged-in session, so coupons need login first; the
            // transaction type lets the flow come back to benefit selection afterwards.
            if (ACCESS_TOKEN().isEmpty()) {
                forceUserToLogin(this, LoginRequiredTransaction.Type.BASKET_USE_BENEFIT)
                return@with
            }
            // The benefit bundle is built from the loaded cart, so the click does nothing until a
            // cart response has arrived.
            if (shoppingCartDTO != null) {
                baseActivity.openFragmentForResult(
                    PageManagerFragment.NEW_BENEFIT,
                    Animation.UNDEFINED,
                    prepareBenefitBundle(),
                    this,
                )
            }
        }

        private fun onPaymentClick(
            basketFragment: BasketFragment,
            view: View,
        ) = with(basketFragment) {
            // While payment is disabled, the tap is ignored with no feedback.
            if (isPaymentStepDisabled) {
                return@with
            }
            // Only an explicitly empty selection blocks payment; a null product list means nothing
            // has been loaded yet, so the check is skipped and the flow continues.
            if (selectedProductList != null && selectedProductList?.isEmpty() == true &&
                selectedBundleIdList?.isEmpty() == true
            ) {
                showWarningLayout(
                    binding.warningLayout.warningLayout,
                    R.id.warningText,
                    baseActivity.resources.getString(R.string.no_selected_products),
                )
                return@with
            }
            if (isUserGuest(baseActivity)) {
                // A guest has no saved address list to pick from, so a missing or unapproved
                // shipping or billing address sends them to the guest dialog instead of the
                // address list.
                if (addressResultModel?.address == null ||
                    addressResultModel?.address?.addressIsNotApproved == true ||
                    addressResultModel?.billAddress?.addressIsNotApproved == true
                ) {
                    showGuestDialog()
                    return@with
                }
            } else {
                if (addressResultModel?.address == null) {
                    openAddAddressFragment()
                    return@with
                }
                // A registered user with an unapproved shipping or billing address gets the
                // address list to choose another one rather than the add-address form.
                if (addressResultModel?.address?.addressIsNotApproved == true ||
                    addressResultModel?.billAddress?.addressIsNotApproved == true
                ) {
                    getAddressList()
                    return@with
                }
            }
            // The address checks above only prove an address exists and is approved; this step
            // then checks that the chosen address is available for the cart, and the warning goes
            // in the CBT warning layout.
            if (!checkAvailableAddress()) {
                val warningMessage = requireContext().resources.getString(
                    R.string.new_basket_page_unavailable_address_text,
                )
                return@with showWarningLayout(
                    this.binding.basketCbtWarningLayout.cbtWarningLayout,
                    R.id.cbtWarningText,
                    warningMessage,
                )
            }
            // Validation runs only after every earlier gate passes and only when the invoice type
            // check for import products allows it.
            if (checkInvoiceTypeForImportProduct()) {
                callValidation()
            }
        }

        private fun onAddressClick(
            basketFragment: BasketFragment,
            view: View,
        ) = with(basketFragment) {
            FirebaseEventHelper.cartAddressClickEvent(requireContext())
            // A guest without an address gets the guest dialog; a guest with one goes straight to
            // the add-address form, never the list.
            if (isUserGuest(baseActivity)) {
                if (addressResultModel?.address == null) {
                    showGuestDialog()
                    return@with
                }
                openAddAddressFragment()
                return@with
            }
            // Both checks must hold, so a cart that already carries a shipment address id still
            // opens the address list even when the result model has no address.
            if (addressResultModel?.address == null && shipmentAddressId == 0L) {
                openAddAddressFragment()
                return@with
            }
            getAddressList()
        }

        private fun onAddCouponCodeClick(
            basketFragment: BasketFragment,
            view: View,
        ) = with(basketFragment) {
            FirebaseEventHelper.sendAddCouponCodeClickEvent(requireContext())
            baseActivity.openFragmentForResult(
                PageManagerFragment.NEW_BENEFIT,
                Animation.UNDEFINED,
                bundleOf(
                    "focus_coupon_code_area" to true,
                    "IS_COUPON_APPLIED" to selectedCoupons.isNotEmpty(),
                    "selected_coupon_ids" to shoppingCartDTO?.appliedCoupons,
                ),
                this,
            )
        }
    }
}
