package com.priberix.mfandroid.fragment.card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.commons.ABTestingCase
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.extension.removeCurrencyAndCastToDouble
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mappers.toPartnerAddToCartLogEventParam
import com.priberix.mfandroid.mdomains.dto.BenefitRequest
import com.priberix.mfandroid.mdomains.dto.address.AddressResultModel
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.payment.GarantiPayManager
import com.priberix.mfandroid.util.getSkuSelectionValue
import com.priberix.mfandroid.util.firebaseanalytics.setSkuIfIsEmpty
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.widget.AlertView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import java.util.ArrayList
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

open class BasketFragment : BaseFragment(), LoginRequiredFragment,
    OnFragmentResultListener<BasketReturnModel> {

    private var shoppingCartDTO: ShoppingCartResponse? = null
    private var addressResultModel: AddressResultModel? = null
    /**
     * This starts at 0 rather than null, and onResult resets it to 0 when a basket reload is
     * requested.
     */
    private var shipmentAddressId: Long? = 0
    private var basketSelectedStatus: String? = null
    var selectedProductList: ArrayList<String>? = null
    private var benefitRequest: BenefitRequest = BenefitRequest()

    private lateinit var n11AnalyticsManager: N11AnalyticsManager

    /**
     * Read-only view of the shared mutable flow; onViewCreated writes through
     * _shouldCheckConfigStateFlow directly.
     */
    private val shouldCheckConfigStateFlow = _shouldCheckConfigStateFlow.asStateFlow()

    companion object {
        // This is a companion value shared by all instances, so it outlives any single fragment.
        var selectedItemSize = 0
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("shopping-basket", "shopping-basket", "cart")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The cargo check runs only for request code 4193 with RESULT_OK; either extra may be null
        // when the data intent is null or lacks it.
        if (requestCode == 4193 && resultCode == Activity.RESULT_OK) {
            checkCartItemCargo(
                selectedShipmentOptionId = data?.getStringExtra("selectedShipmentPaymentOptionId"),
                newSelectedShipmentOptionId = data?.getStringExtra("newSelectedShipmentPaymentOptionId")
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setPageIndex(PageManagerFragment.BASKET)
        n11AnalyticsManager = N11AnalyticsManager(requireContext())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        // The flag is consumed before loading, so a later resume only refreshes the toolbar title
        // from the cached cart unless someone sets the flag again.
        if (ClientManager.clientData.isBasketRequestNeeded == true) {
            ClientManager.clientData.isBasketRequestNeeded = false
            loadShoppingCart(true)
        } else {
            // With no cart loaded yet, shoppingCartDTO is null and the title is left as it is.
            shoppingCartDTO?.let { setToolbarTitle(it.cartSize) }
        }
    }

    override fun onResume() {
        super.onResume()
        val searchBarABTest = FirebaseConfigHelper.getString(
            baseActivity,
            FirebaseConfigHelper.Type.AND_AB_TESTING_HOME_SEARCH_BAR,
            ABTestingCase.A.value
        )
        // valueOf throws IllegalArgumentException if the remote config string is not an
        // ABTestingCase name; the default A applies only when the value is absent.
        val abTestingCase = ABTestingCase.valueOf(searchBarABTest)
        if (abTestingCase == ABTestingCase.C || abTestingCase == ABTestingCase.B) {
            // Light status bar icons are forced only for cases B and C, and only from API 35
            // upward.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                val window = baseActivity.window
                val windowInsetsController =
                    WindowCompat.getInsetsController(window, window.decorView)
                windowInsetsController.isAppearanceLightStatusBars = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createAnimations()
        prepareArguments()
        // This is the initial cart load, passing returnFromLogin = true the same way refresh() and
        // the shopping cart validation path do.
        loadShoppingCart(returnFromLogin = true)
        GarantiPayManager.getInstance(baseActivity)
        setOnClickListeners()

        viewLifecycleOwner.lifecycleScope.launch {
            combine(
                shouldCheckConfigStateFlow.filterNotNull(),
                getSharedViewModel().clientDataUpdateStateFlow.filterNotNull()
            ) { shouldCheckConfig, _ -> shouldCheckConfig }
                .collect { shouldCheckConfig ->
                    // a pending config check is handled once the client data has been updated
                    if (shouldCheckConfig) {
                        // Resetting the flag to false makes the collector act once per true value,
                        // although combine keeps re-emitting on every later client data update.
                        _shouldCheckConfigStateFlow.value = false
                        setToolbarTitle(shoppingCartDTO?.cartSize)
                    }
                }
        }
    }

    override fun printToastMessage(message: String?) {
        AlertView.make(
            binding.root,
            Snackbar.LENGTH_LONG,
            88,
            AlertView.AlertType.ALERT_SUCCESS
        ).setMessage(message?.toSpanned()).show()
    }

    override fun refresh() {
        super.refresh()
        prepareArguments()
        loadShoppingCart(returnFromLogin = true)
        getBenefits()
    }

    override fun resumeAfterLogin() {
        when (FlowManager.getSelectedLoginRequiredActionType()) {
            LoginRequiredTransaction.Type.SHOPPING_CART_VALIDATION -> {
                loadShoppingCart(returnFromLogin = true)
            }

            LoginRequiredTransaction.Type.BASKET_VALIDATION -> {
                loadShoppingCart(returnFromLogin = false)
            }

            LoginRequiredTransaction.Type.BASKET_EMPTY_VIEW -> {
                loadShoppingCart(returnFromLogin = false)
            }

            LoginRequiredTransaction.Type.BASKET_REMOVE_FROM_CARD -> {
                removeFromCartAndSaveForLater(isSelected = true)
            }

            // The address model is cleared and the main layout hidden until the cart reloads with
            // benefits applied.
            LoginRequiredTransaction.Type.BASKET_USE_BENEFIT -> {
                addressResultModel = AddressResultModel()
                binding.basketMainRL.visibility = View.GONE
                loadShoppingCart(returnFromLogin = true, useBenefits = true)
            }

            LoginRequiredTransaction.Type.OPEN_WATCH_FROM_BASKET -> {
                // Setting this flag before leaving for the watch list makes the next resume of
                // this fragment reload the cart.
                ClientManager.clientData.isBasketRequestNeeded = true
                openWatchList()
            }

            else -> Unit
        }
    }

    fun sendAddToCartEvent(otherSellersProductModel: OtherSellersProductModel) {
        // The "sepetim" list id tags the item as added from the basket, and setSkuIfIsEmpty fills
        // in the sku only when the model lacks one.
        val bundle = otherSellersProductModel.toFirebaseProductModel(
            listId = "sepetim"
        ).setSkuIfIsEmpty(otherSellersProductModel.skuId).toBundle()

        FirebaseAnalytics.getInstance(this.requireContext()).logEvent(
            FirebaseAnalytics.Event.ADD_TO_CART,
            ParametersBuilder().apply {
                this.param(
                    FirebaseAnalytics.Param.ITEMS,
                    arrayOf(bundle)
                )
                // The value is the display price with the currency stripped, rounded to two
                // decimals, so "1.299,90 TL" would be expected to log as 1299.9.
                this.param(
                    FirebaseAnalytics.Param.VALUE,
                    FirebaseEventHelper.getPriceTwoDecimal(
                        otherSellersProductModel.displayPrice.removeCurrencyAndCastToDouble()
                    )
                )
                // The currency is always logged as TRY, whatever currency the display price was
                // formatted in.
                this.param(FirebaseAnalytics.Param.CURRENCY, "TRY")
            }.bundle
        )
    }

    override fun onResult(basketReturnModel: BasketReturnModel) {
        setBlockNeedToRefresh()
        // A benefit result takes priority; the address, KTN, reload-flag and payment-return
        // branches run only when it is null.
        if (basketReturnModel.benefitResultModel != null) {
            loadShoppingCart(returnFromLogin = false)
            if (ClientManager.clientData.isCouponCartDisplayEnabled == false) {
                // A benefit request carried in the result is kept only while coupon cart display
                // is disabled; otherwise the previous benefitRequest stays.
                basketReturnModel.benefitResultModel?.benefitData?.paymentData?.benefitRequest?.let { benefitRequest = it }
            }
        } else {
            if (basketReturnModel.addressResultModel != null) {
                handleSelectedAddress(basketReturnModel)
            } else if (ClientManager.clientData.isKtnSelectionPageVisibility == true) {
                loadShoppingCart(true)
            } else if (ClientManager.clientData.isBasketRequestNeeded == true) {
                // Resetting the shipment address id and the address model before the reload means
                // the cart is fetched without a previously chosen address.
                shipmentAddressId = 0
                ClientManager.clientData.isBasketRequestNeeded = false
                addressResultModel = AddressResultModel()
                loadShoppingCart(true)
            } else if (basketReturnModel.isReturnFromPayment == true) {
                // All entries equal to basketSelectedStatus are dropped from the selection before
                // it is re-applied; a null list is skipped.
                selectedProductList?.let { it.removeAll { product -> product == basketSelectedStatus } }
                selectCartItems()
            }
        }
    }

    private fun sendAddToCartEventToPartner(product: ProductDTO?, skuDTO: SkuDTO?) {
        // Nothing is logged when product is null; a null sku passes a null selection value.
        product?.let {
            n11AnalyticsManager.logAddToCartEvent(
                it.toPartnerAddToCartLogEventParam(skuDTO?.getSkuSelectionValue())
            )
        }
    }

    /**
     * Shake handling is turned off on this screen.
     */
    override fun isShakeAvailable(): Boolean {
        return false
    }
}
