package com.priberix.mfandroid.fragment.card

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.BasketCheckoutCampaignInfoHeaderBinding
import com.priberix.mfandroid.databinding.BasketCouponBadgeBinding
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.extension.getDp2px
import com.priberix.mfandroid.extension.setMargins
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.address.AddressListBottomSheet
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.mdomains.dto.benefit.CouponDTO
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.mdomains.dto.result.membership.BuyerAddressListResponse
import com.priberix.mfandroid.mdomains.dto.shoppingcart.SellerCartItemGroupDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.MembershipService
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.widget.basket.baskettabs.BasketTabProductModel
import com.priberix.mfandroid.widget.basket.baskettabs.TabsForBasket
import org.apache.commons.collections4.CollectionUtils

open class BasketFragment : BaseFragment(), LoginRequiredFragment, OnFragmentResultListener<BasketReturnModel> {

    companion object {
        /**
         * This lives in the companion object, so one value is shared by every BasketFragment
         * instance.
         */
        var selectedItemSize: Int = 0
    }

    private var basketCheckoutCampaignInfoHeaderBinding: BasketCheckoutCampaignInfoHeaderBinding? =
        null
    private var basketCouponBadgeBinding: BasketCouponBadgeBinding? = null
    private var isBasketItemSelectionEnabled: Boolean = false

    internal var skuIdCustomTextOptionList: ArrayList<String>? = null

    private var shoppingCartDTO: ShoppingCartResponse? = null


    private var footerTabView: TabsForBasket? = null

    private var hasUsedCoupon: Boolean = false
    private val selectedCoupons: ArrayList<Long> = ArrayList()

    private var isPaymentStepDisabled: Boolean = false
    /**
     * Starts as an empty string, so the verification message stays hidden until a real value is
     * set.
     */
    private var isPaymentStepDisabledMessage: String? = ""


    private fun fillFooterView() {
        basketCouponBadgeBinding = BasketCouponBadgeBinding.inflate(
            LayoutInflater.from(getBinding().root.context)
        )
        basketCouponBadgeBinding?.couponLoginButton?.setOnClickListener {
            forceUserToLogin(this, LoginRequiredTransaction.Type.BASKET_EMPTY_VIEW)
        }
        getBinding().llFooter.addView(basketCouponBadgeBinding?.root)

    }

    private fun fillHeader() {
        // The header is inflated only while the container has zero or one child. Calling again
        // after it was added does not add a second copy.
        if (getBinding().llHeader.childCount == 1 || getBinding().llHeader.childCount == 0) {
            basketCheckoutCampaignInfoHeaderBinding =
                BasketCheckoutCampaignInfoHeaderBinding.inflate(
                    LayoutInflater.from(getBinding().root.context)
                )

            // Item selection defaults to enabled when the remote config value is unavailable.
            isBasketItemSelectionEnabled =
                FirebaseConfigHelper.getBoolean(
                    baseActivity,
                    FirebaseConfigHelper.Type.BASKET_SELECT_FEATURE_ENABLED, true
                )

            basketCheckoutCampaignInfoHeaderBinding?.basketItemSelectAllRL?.setVisible(
                isBasketItemSelectionEnabled
            )
            // The spacer shows only for guests and only when item selection is on.
            basketCheckoutCampaignInfoHeaderBinding?.spaceViewLL?.setVisible(
                baseActivity.isUserGuest && isBasketItemSelectionEnabled
            )

            if (!shoppingCartDTO?.checkoutCampaignInfo.isNullOrBlank()) {
                basketCheckoutCampaignInfoHeaderBinding?.spaceViewLL?.setMargins(
                    top = getDp2px(8)
                )
            }

            basketCheckoutCampaignInfoHeaderBinding?.basketItemDeleteSelectedTV?.setOnClickListener {
                // Removal runs only with at least one selected id. An empty or null list shows a
                // toast instead.
                if (CollectionUtils.isEmpty(skuIdCustomTextOptionList)) {
                    printToastMessage(resources.getString(R.string.empty_selected_list_msg))
                } else {
                    callRemoveSelectedItemsFromCart()
                }
            }

            basketCheckoutCampaignInfoHeaderBinding?.let {
                getBinding().llHeader.addView(it.root)
            }
        }
    }

    /**
     * Tabs for the empty-basket state: no product ids are passed, and the view goes into the empty
     * footer rather than the regular footer.
     */
    private fun fillNewRecoView(tabOrder: ArrayList<Int>) {
        // Tabs are off unless remote config enables them.
        if (FirebaseConfigHelper.getBoolean(
                baseActivity,
                FirebaseConfigHelper.Type.BASKET_TABS_ENABLED,
                false
            )
        ) {
            footerTabView = TabsForBasket(
                baseActivity,
                childFragmentManager,
                tabOrder,
                "",
                object : TabsForBasket.TabsForBasketListener {
                    override fun addedProduct() {
                        refreshShoppingCart(true)
                    }
                },
                object : TabsForBasket.SpecialForYouItemListener {
                    override fun specialForYouItemClicked(basketTabProductModel: BasketTabProductModel) {
                        sendNewBasketRecommendationClickEventToAthena(basketTabProductModel)
                    }

                })
            getBinding().llEmptyFooter.addView(footerTabView)
        }
    }

    /**
     * Adds coupon ids that are marked selected but not yet tracked. For example, if selected ids
     * are [5, 7] and selectedCoupons holds [5], then 7 is added and hasUsedCoupon becomes true. If
     * every selected id is already tracked, nothing changes.
     */
    private fun fillSelectedCoupons(couponList: List<CouponDTO>) {
        val selectedCouponList: List<Long?> = couponList.filter { it.selected && it.couponId != null }
            .map { it.couponId }
        val selectedCouponsUnselectedInApplyCouponPage: List<Long?> =
            selectedCouponList.filter { !selectedCoupons.contains(it) }
        if (selectedCouponsUnselectedInApplyCouponPage.isNotEmpty()) {
            selectedCouponsUnselectedInApplyCouponPage.forEach {
                if (it != null)
                    selectedCoupons.add(it)
            }
            // Once set, this flag is never cleared here. Unselecting coupons later leaves it true.
            hasUsedCoupon = true
        }
    }

    /**
     * Same tab view as the empty state, but built with the basket's product ids and placed in the
     * regular footer.
     */
    private fun fillTabsForBasket(productIds: String, tabOrder: ArrayList<Int>) {
        if (FirebaseConfigHelper.getBoolean(
                baseActivity,
                FirebaseConfigHelper.Type.BASKET_TABS_ENABLED,
                false
            )
        ) {
            footerTabView = TabsForBasket(
                baseActivity,
                childFragmentManager,
                tabOrder,
                productIds,
                object : TabsForBasket.TabsForBasketListener {
                    override fun addedProduct() {
                        refreshShoppingCart(true)
                    }
                },
                object : TabsForBasket.SpecialForYouItemListener {
                    override fun specialForYouItemClicked(basketTabProductModel: BasketTabProductModel) {
                        sendNewBasketRecommendationClickEventToAthena(basketTabProductModel)
                    }

                })

            getBinding().llFooter.addView(footerTabView)
        }
    }

    /**
     * Clears all four containers before the null check, so a null response leaves the page with no
     * header, footer or empty view. Clearing first also keeps repeated calls from stacking
     * duplicate views.
     */
    private fun fillViews(response: ShoppingCartResponse?, callBenefits: Boolean?) {
        getBinding().basketEmptyViewContainer.removeAllViews()
        getBinding().llEmptyFooter.removeAllViews()
        getBinding().llFooter.removeAllViews()
        getBinding().llHeader.removeAllViews()
        // Nothing past this point runs for a null response, including the benefits call.
        response ?: return
        this.prepareCheckoutData(response)
        if (callBenefits == true) {
            getBenefits()
        }
        // This cast assumes the response list is an ArrayList. Any other list type throws here
        // instead of falling into the empty branch.
        val sellerCartItemGroups = response.sellerCartItemGroups as ArrayList<SellerCartItemGroupDTO>
        // An empty group list is the empty-basket state: the installment, amount, address and
        // verification areas are hidden together. The non-empty branch shows them again.
        if (sellerCartItemGroups.isEmpty()) {
            chooseRecoOrEmptyViews()
            generateToolbarInstallmentArea(false)
            getBinding().basketAmountInfoLayout.root.setVisible(false)
            getBinding().basketAddressArea.root.setVisible(false)
            getBinding().basketPageVerificationInfoArea.root.setVisible(false)
        } else {
            fillBasketViews(response, sellerCartItemGroups)
            generateToolbarInstallmentArea(true)
            getBinding().basketEmptyViewContainer.setVisible(false)
            getBinding().rvBasket.setVisible(true)
            getBinding().basketAmountInfoLayout.root.setVisible(true)
            getBinding().basketAddressArea.root.setVisible(true)
            generateContinueBtnAndVerificationInfoArea()
        }
        getBinding().basketMainRL.setVisible(true)
    }

    private fun generateContinueBtnAndVerificationInfoArea() {
        // Only the disabled look is applied here. Nothing in this method resets the button when
        // the step is enabled.
        if (isPaymentStepDisabled) {
            getBinding().basketAmountInfoLayout.basketContinueBtnRoot.background =
                ContextCompat.getDrawable(baseActivity, R.drawable.un_selected_login_btn_bg)
            getBinding().basketAmountInfoLayout.basketContinueBtn.setTextColor(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.payment_tab_sub_text_color
                )
            )
            // The verification area is shown only when there is a non-empty message to put in it.
            if (isPaymentStepDisabledMessage?.isNotEmpty() == true) {
                getBinding().basketPageVerificationInfoArea.root.setVisible(true)
                getBinding().basketPageVerificationInfoArea.tvVerificationTextDesc.text =
                    isPaymentStepDisabledMessage
            }
        }
    }

    private fun generateToolbarInstallmentArea(isVisibleInstallment: Boolean) {
        // GONE rather than INVISIBLE, so the toolbar reclaims the space when the basket is empty.
        getBinding().tbBasketArea.tvBasketInstallment.visibility = if (isVisibleInstallment)
            View.VISIBLE
        else
            View.GONE

        // The click listener is attached even when the view is hidden. A hidden view simply
        // receives no taps.
        getBinding().tbBasketArea.tvBasketInstallment.setOnClickListener {
            openInstallmentPage()
        }
    }

    private fun getAddressList() {
        // A new client and service are built on every call rather than reused.
        val membershipService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(MembershipService::class.java)
        // Sent as a request parameter so that localisation addresses are excluded from the list.
        val params = mutableMapOf("displayLocalisationAddress" to false)
        sendRequest(
            { membershipService.addressListRequest(params) },
            { response: BuyerAddressListResponse ->
                val addressList = response.buyerAddressList ?: listOf()
                val addressListBottomSheet =
                    AddressListBottomSheet.newInstance(addressList, ::handleSelectedAddress)
                addressListBottomSheet.show(
                    baseActivity.supportFragmentManager, addressListBottomSheet.javaClass.name
                )
            },
            { message: ErrorMessage? ->
                printToastMessage(message?.message)
            })
    }

    /**
     * Joins every cart item's product id across all seller groups and item groups with commas. For
     * example, two groups holding items 12 and then 34, 56 give "12,34,56". A null or empty input
     * gives "".
     */
    private fun getBasketItemIds(basketItems: ArrayList<SellerCartItemGroupDTO>?): String {
        val builder = StringBuilder()
        // Tracks whether the first id has been written, so no comma comes before it.
        var isFirst = true
        basketItems?.forEach {
            it.cartItemGroups?.forEach { it1 ->
                it1.cartItems?.forEach { it2 ->
                    if (isFirst) {
                        builder.append(it2.product?.id)
                        isFirst = false
                    } else
                        builder.append(",").append(it2.product?.id)
                }
            }
        }
        return builder.toString()
    }

}
