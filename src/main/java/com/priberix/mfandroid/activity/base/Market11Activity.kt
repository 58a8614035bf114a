/*
 * Shows one seller's market as a four-tab screen: home, categories, basket and orders. onCreate
 * reads the seller and product from the launch extras and, if there is enough to identify a
 * seller, fetches the shop info. The success callback builds the four tab fragments and only then
 * sets up the bottom navigation, so the tab list is never read before its lateinit fragments
 * exist. Event-bus subscriptions let payment screens send the user back to the main page or the
 * basket, and a long press on the first tab offers a choice that closes this screen with
 * RESULT_FINISH.
 */
package com.priberix.mfandroid.activity.base

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.fragment.app.Fragment
import com.priberix.mfandroid.R
import com.priberix.mfandroid.fragment.base.BaseNavigationFragment
import com.priberix.mfandroid.fragment.base.ReturnModalFragment
import com.priberix.mfandroid.fragment.market.Market11BasketFragment
import com.priberix.mfandroid.fragment.market.Market11CategoryListFragment
import com.priberix.mfandroid.fragment.market.Market11OrderListFragment
import com.priberix.mfandroid.fragment.market.Market11SellerFragment
import com.priberix.mfandroid.fragment.market.MarketDeliverySlotFragment
import com.priberix.mfandroid.model.SellerShopInfoResponse
import com.priberix.mfandroid.model.event.RedirectMarketAdressSelectionEvent
import com.priberix.mfandroid.model.event.UpdatePaymentEvent
import com.priberix.mfandroid.model.market.BottomNavigationModel
import com.priberix.mfandroid.model.result.market.MarketSellerDTO
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.SellerService
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.BottomNavigationViewHelper
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.util.helper.FlurryAnalyticsHelper
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.otto.Subscribe
import java.math.BigDecimal

class Market11Activity : BaseNavigationActivity() {

    companion object {
        const val RESULT_CLOSE_GENERAL_SEARCH = 986
        /**
         * Result code sent back with a "returnModalType" extra when the user picks a destination
         * in the return modal.
         */
        const val RESULT_FINISH = 987

        /**
         * Keys for bundle extras. This activity reads only ARG_SELLER_ID, ARG_PRODUCT_ID and
         * ARG_MARKET_SELLER itself.
         */
        const val ARG_MARKET_SELLER_DTO = "MARKET_SELLER_DTO"
        const val ARG_MARKET_SELLER = "MARKET_SELLER"
        const val ARG_SELLER_ID = "SELLER_ID"
        const val ARG_PRODUCT_ID = "ARG_PRODUCT_ID"
        const val ARG_MARKET_SELLER_CATEGORY_DTO = "ARG_MARKET_SELLER_CATEGORY_DTO"
        const val ARG_PRODUCT_LIST_DTO = "ARG_PRODUCT_LIST_DTO"
        const val ARG_PAGE_COUNT = "ARG_PAGE_COUNT"
        const val ARG_MARKET_SELECTED_CATEGORY_ID = "ARG_MARKET_SELECTED_CATEGORY_ID"
        const val ARG_ORDER_NUMBER = "ARG_ORDER_NUMBER"
        const val ARG_SELLER_INFO = "SELLER_INFO"
        const val ARG_SEARCH_RESPONSE = "ARG_SEARCH_RESPONSE"

    }

    /**
     * Assigned only in the shop-info success callback. Reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var market11SellerFragment: BaseNavigationFragment
    lateinit var market11BasketFragment: BaseNavigationFragment
    lateinit var market11CategoryFragment: BaseNavigationFragment
    lateinit var market11OrderListFragment: BaseNavigationFragment

    private var marketSellerDto: MarketSellerDTO? = null
    private var sellerId: Long? = null
    private var productId: Long? = null

    /**
     * Copies the extras into fields, setting each only when its key is present. A missing key
     * leaves that field null, and onCreate uses those nulls to choose how to load the seller.
     */
    private fun controlArguments() {
        intent?.extras?.let { bundle ->
            if (bundle.containsKey(ARG_SELLER_ID)) {
                sellerId = bundle.getLong(ARG_SELLER_ID)
            }
            if (bundle.containsKey(ARG_PRODUCT_ID)) {
                productId = bundle.getLong(ARG_PRODUCT_ID)
            }

            if (bundle.containsKey(ARG_MARKET_SELLER)) {
                // The cast is non-nullable, so this key must hold a MarketSellerDTO and never
                // null.
                marketSellerDto = bundle.getSerializable(ARG_MARKET_SELLER) as MarketSellerDTO

            }
        }
    }

    /**
     * Builds a MarketSellerDTO from the response when none came with the intent. The grade starts
     * at -1 and stays -1 only if reading it throws. A null sellerDTO or statistics gives null
     * instead. The grade goes through toLong, so any fractional part is dropped before it is
     * wrapped in a BigDecimal.
     */
    private fun generateMarketSellerDTO(sellerShopInfoResponse: SellerShopInfoResponse):MarketSellerDTO{
        var sellerGrade: BigDecimal? = BigDecimal.valueOf(-1)
        try {
                sellerGrade = sellerShopInfoResponse.sellerShopDto.sellerDTO?.sellerFeedbackStatistics?.let { BigDecimal.valueOf(it.sellerGrade.toLong()) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

       return MarketSellerDTO(sellerShopInfoResponse.sellerShopDto.sellerId,
                sellerShopInfoResponse.marketBrandHexCode,
                sellerShopInfoResponse.sellerShopDto.logoImage,
                sellerGrade,
                sellerShopInfoResponse.sellerShopDto.deliveryHours,
                sellerShopInfoResponse.sellerShopDto.sellerDTO.companyName,
                false,
                sellerShopInfoResponse.sellerShopDto.topImage)
    }

    private fun getSellerShopInfo(sellerId: Long?, bundle: Bundle?) {
        val service = RetrofitApi.getService<SellerService>()

        // A DTO passed in the extras is kept as is and not replaced by the fetched data. All four
        // fragments are assigned before initBottomNavigation, because getBottomNavigationModelList
        // reads them.
        sendRequest(
            { service.getSellerShopInfo(sellerId, true) },
            onSuccess = { sellerShopInfoResponse ->
                if (marketSellerDto == null) {
                    marketSellerDto = generateMarketSellerDTO(sellerShopInfoResponse)
                }
                market11SellerFragment = Market11SellerFragment.newInstance(sellerShopInfoResponse, marketSellerDto, productId)
                market11CategoryFragment = Market11CategoryListFragment.newInstance(sellerShopInfoResponse, marketSellerDto)
                market11BasketFragment = Market11BasketFragment.newInstance(sellerShopInfoResponse, marketSellerDto)
                market11OrderListFragment = Market11OrderListFragment()
                initBottomNavigation(bundle)
                setOnFirsTabItemLongClick()
                Utils.changeStatusBarColorWithHex(this@Market11Activity, sellerShopInfoResponse.marketBrandHexCode)
            },
            // The activity closes only when the error carries the server's message. Other failures
            // leave it open, with no tabs set up.
            onError = { error ->
                if (error != null) {
                    printToastMessage(error.message)
                    finish()
                }
            })
    }

    @Subscribe
    fun onRedirectMarketAdressSelectionEvent(event: RedirectMarketAdressSelectionEvent) {
        finish()
    }

    private fun openReturnModal() {
        ReturnModalFragment.newInstance(
            object : ReturnModalFragment.ReturnListener {
                override fun onOpenN11() {
                    FlurryAnalyticsHelper.subChannelSelection("N11", "BOTTOM")
                    this@Market11Activity.intent.putExtra("returnModalType", ReturnModalFragment.ReturnModalType.N11)
                    setResult(RESULT_FINISH, intent)
                    finish()
                }

                override fun onOpenGaraj11() {
                    FlurryAnalyticsHelper.subChannelSelection("GARAJ11", "BOTTOM")
                    this@Market11Activity.intent.putExtra("returnModalType", ReturnModalFragment.ReturnModalType.GARAJ11)
                    setResult(RESULT_FINISH, intent)
                    finish()
                }

                override fun onOpenGiybi() {
                    FlurryAnalyticsHelper.subChannelSelection("GIYBI11", "BOTTOM")
                    this@Market11Activity.intent.putExtra("returnModalType", ReturnModalFragment.ReturnModalType.GIYBI)
                    setResult(RESULT_FINISH, intent)
                    finish()
                }

                override fun onOpenMarket11() {

                }

                override fun onOpenPet11() {

                }
            },
            ReturnModalFragment.ReturnModalType.MARKET11).showBottomSheet(supportFragmentManager,
                ReturnModalFragment::class.java.simpleName)
    }

    // A long press on the first tab opens the return modal
    private fun setOnFirsTabItemLongClick() {
        // Assumes the first child of the BottomNavigationView is its menu view and that the first
        // item in it is the home tab. Either cast throws if that layout differs.
        val v: View = bottomNavigationView.getChildAt(0)
        val navigationMenuView = v as BottomNavigationMenuView

        val view = navigationMenuView.getChildAt(0) as BottomNavigationItemView
        // Returning true marks the long press as consumed, so no click follows it after the modal
        // opens.
        view.setOnLongClickListener { openReturnModal()
            true
        }
    }

    override fun getFragmentContainerLayoutId(): Int {
        return R.id.market_frame_container
    }

    override fun getLayoutId(): Int {
        return R.layout.market_activity
    }

    override fun getBottomNavigationView(): BottomNavigationView {
        return findViewById(R.id.marketBNV)
    }

    /**
     * After each tab selection the status bar colour is updated and the long-press listener is
     * attached again.
     */
    override fun selectItem(menuID: Int) {
        super.selectItem(menuID)
        setStatusBarColor(menuID)
        setOnFirsTabItemLongClick()
    }

    private fun setStatusBarColor(menuID: Int) {
        // Home and category use the seller's brand colour. If marketSellerDto is null on those
        // tabs, the colour is left as it was. Every other tab uses primaryDark.
        when(menuID){
            R.id.market_navigation_home,
            R.id.market_navigation_category -> marketSellerDto?.let { Utils.changeStatusBarColorWithHex(this@Market11Activity, it.hexCode) }
            else -> Utils.changeStatusBarColor(this@Market11Activity, R.color.primaryDark)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment receives every result, whatever the request code, so each
        // fragment must filter the codes itself.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getBottomNavigationModelList(): List<BottomNavigationModel> {
        // The order sets each tab's position: 0 home, 1 category, 2 cart, 3 orders.
        // onPaymentReturn relies on index 2 being the cart.
        val bottomNavigationModelList = ArrayList<BottomNavigationModel>()
        bottomNavigationModelList.add(BottomNavigationModel(market11SellerFragment, R.id.market_navigation_home))
        bottomNavigationModelList.add(BottomNavigationModel(market11CategoryFragment, R.id.market_navigation_category))
        bottomNavigationModelList.add(BottomNavigationModel(market11BasketFragment, R.id.market_navigation_cart))
        bottomNavigationModelList.add(BottomNavigationModel(market11OrderListFragment, R.id.market_navigation_orders))
        return bottomNavigationModelList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets the @Subscribe methods receive events. It is undone in onDestroy.
        BusHelper.getInstance().registerBus(this)
        BottomNavigationViewHelper.removeShiftMode(bottomNavigationView)

        controlArguments()

        // If both a seller id and a product id came in, that id is used even when a DTO is also
        // present. With only a DTO, its sellerId is used. A seller id without a product id and no
        // DTO matches neither branch, so nothing is fetched and no tabs are built.
        when {
            sellerId != null && productId != null ->
                getSellerShopInfo(sellerId, savedInstanceState)
            marketSellerDto != null ->
                getSellerShopInfo(marketSellerDto!!.sellerId, savedInstanceState)
        }
    }

    @Subscribe
    fun onPaymentReturn(updatePaymentEvent: UpdatePaymentEvent) {
        // RETURN_MAIN_PAGE relaunches this activity with the current DTO and with the product id
        // removed. With no product id, onCreate takes the DTO branch and opens the seller's home
        // tab instead of a product. finish and a zero-duration transition then replace the old
        // instance without an animation.
        if (updatePaymentEvent.type.equals("RETURN_MAIN_PAGE")) {
            // Restarts this activity on the seller's main page
            val bundle = Bundle()
            marketSellerDto?.let { bundle.putSerializable(ARG_MARKET_SELLER, it) }
            intent.putExtras(bundle)
            intent.removeExtra(ARG_PRODUCT_ID)
            startActivityForResult(intent, 1)
            finish()
            overridePendingTransition(0, 0)
        } else if (updatePaymentEvent.type.equals("RETURN_BASKET_PAGE")) {
            // Index 2 is the cart entry in getBottomNavigationModelList.
            selectTab(2)
        }
    }

    override fun onStop() {
        // Resets the status bar to the app's default colour before the screen goes out of view, so
        // the brand colour does not carry over to the next screen.
        Utils.changeStatusBarColor(this@Market11Activity, R.color.primaryDark)
        super.onStop()
    }

    override fun onDestroy() {
        BusHelper.getInstance().unregisterBus(this)
        super.onDestroy()
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val onPrepareOptionsMenu = super.onPrepareOptionsMenu(menu)
        // Attaches the long-press listener again each time the menu is prepared.
        setOnFirsTabItemLongClick()
        return onPrepareOptionsMenu
    }

    override fun onTransaction(fragment: Fragment) {
        // The bar is shown for every fragment first, so only the delivery-slot fragment ends up
        // with it hidden. The basket fragment is also told to bind its view each time it is shown.
        showBottomNavigation()
        if(fragment is Market11BasketFragment){
            fragment.bindView()
        }
        else if (fragment is MarketDeliverySlotFragment){
            hideBottomNavigation()
        }
    }

}
