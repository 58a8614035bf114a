/*
 * Loads and shows the list of market sellers that deliver to the buyer's neighborhood, and lets
 * the user change the delivery address or leave for other sections. On view creation an optional
 * "buyerAddress" argument goes to fillViews, which requests sellers for that address's
 * neighborhood; MarketSellerListCallback hands the response back to fillMarketListingViews, which
 * sets the header and switches between the empty message and the list. Picking a new address from
 * the address list comes back through onResult, is first saved with setMarketAddress, and
 * MarketSetAddressCallback then calls fillViews with the server's selected address, so the list
 * reloads only after that save succeeds. Tapping a seller logs an event and opens Market11Activity
 * for that seller.
 */
package com.priberix.mfandroid.fragment.market

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.Market11Activity
import com.priberix.mfandroid.activity.base.NHomeActivity
import com.priberix.mfandroid.adapter.market.MarketSellerListingAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.model.cart.BasketReturnModel
import com.priberix.mfandroid.model.result.market.MarketSellerDTO
import com.priberix.mfandroid.model.result.market.MarketSellerListResponse
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.service.Market11Service
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.SelectMarket
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FlurryAnalyticsHelper
import com.priberix.mfandroid.widget.HelveticaTextView
import com.priberix.mfandroid.widget.OSTextView

/**
 * Implements OnFragmentResultListener so that it can pass itself to openFragmentForResult and
 * receive the address chosen on the address list page.
 */
class Market11SellerListingFragment : BaseFragment(), OnFragmentResultListener<BasketReturnModel> {

    /**
     * Created once per fragment instance, and both requests, saving the address and listing
     * sellers, go through it.
     */
    private val marketService: Market11Service =
        RestManager.getInstance().getService(Market11Service::class.java)

    override fun getLayoutID(): Int {
        return R.layout.market_11_seller_listing_fragment
    }

    override fun getPageTitleForABS(): Int {
        return R.string.empty
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onDataReceived() {}

    /**
     * A null model, a missing address or a null address id sends no request, because
     * setMarketAddress also skips a null id.
     */
    override fun onResult(model: BasketReturnModel?) {
        if (model != null) {
            setMarketAddress(model.addressResultModel?.address?.id)
        }
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "market_11_seller_listing",
            "market_11_seller_listing",
            "market11"
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setPageIndex(PageManagerFragment.MARKET_SELLER_LIST)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps call requireView, so they can only run here, after the view exists.
        controlArguments()
        setClickListeners()
    }

    private fun controlArguments() {
        arguments?.let { arguments ->
            if (ArgumentsHelper.hasArgument(arguments, "buyerAddress")) {
                fillViews(arguments.getSerializable("buyerAddress") as BuyerAddressDTO)
            }
        }
    }

    /**
     * Kullanici adres secip bu sayfaya geri dondugunde secilen adresin mahallesine gore satici listesini
     * yeniden ceker; gelen sonuc view lari doldurur
     */
    fun fillViews(address: BuyerAddressDTO?) {
        // Only neighborhoodId is used; a null address or a null neighborhoodId leaves the screen
        // as it is and makes no call.
        address?.let { buyerAddressDTO -> getMarketSellerList(buyerAddressDTO.neighborhoodId) }
    }

    /**
     * Saves the chosen delivery address on the server; the seller list is refreshed from the
     * response's selectedAddress, not from the id passed here.
     */
    private fun setMarketAddress(addressId: Long?) {
        addressId?.let { aId ->
            val accessToken = LoginManager.getAccessToken(appContext)
            // showLoadingDialog is chained on the callback, and its result is what the service
            // receives as the callback for this request.
            marketService.setMarketAddress(accessToken, aId,
                MarketSetAddressCallback(baseActivity, this)
                    .showLoadingDialog())
        }
    }
    private fun getMarketSellerList(neighborId: Long?) {
        neighborId?.let { nId ->
            val accessToken = LoginManager.getAccessToken(appContext)
            // Same pattern as setMarketAddress: the access token plus a callback that shows a
            // loading dialog and reports back to this fragment.
            marketService.marketSellerList(accessToken, nId, MarketSellerListCallback(baseActivity, this)
                .showLoadingDialog())
        }
    }

    /**
     * A null response changes nothing on screen; otherwise the header text is set first, then the
     * empty or filled state is chosen.
     */
    fun fillMarketListingViews(marketSellerListResponse: MarketSellerListResponse?) {
        marketSellerListResponse?.let { marketSellerListResponseNotNull ->
            requireView().findViewById<OSTextView?>(R.id.tvMarketHeaderAreaDeliveryAddressName)?.let { tvMarketHeaderAreaDeliveryAddressName ->
                tvMarketHeaderAreaDeliveryAddressName.text = marketSellerListResponseNotNull.selectedAddress?.neighborhoodName
            }

            // orEmpty makes a null list count as empty, so a response with no seller list shows
            // the no-seller message just like an empty one.
            val isListingEmpty = marketSellerListResponseNotNull.marketSellerList.orEmpty()
                .isEmpty()

            /**
             * Adres degistiginde mahsus satici sonucu dondurmediginde bos sekiller ve text i ekranda gosterip
             * listing ve arama kisimlarini gizlemek icin yazildi
             */
            marketListingVisibilityControl(isListingEmpty)

            /**
             * Mahsus satici sonucu dondugunde dolu halleri gerceklestirmek icin yazildi
             */
            if (!isListingEmpty) {
                // Already known to be non-empty here; the let only narrows the nullable list for
                // the adapter call.
                marketSellerListResponseNotNull.marketSellerList?.let { marketSellerList ->
                    setMarketListingAdapter(marketSellerList)
                }
            }
        }
    }

    /**
     * The two views always take opposite states: true shows the no-seller text and hides the
     * search and list area, while false does the reverse.
     */
    private fun marketListingVisibilityControl(noSellerResultVisibility: Boolean) {
        requireView().findViewById<OSTextView>(R.id.tvMarketListingNoSellerResultArea)
            .let { tvMarketListingNoSellerResultArea ->
                tvMarketListingNoSellerResultArea.visibility = if (noSellerResultVisibility) View.VISIBLE else View.GONE
            }

        requireView().findViewById<LinearLayout>(R.id.llMarketListingSearchAndSellerListArea)
            .let { llMarketListingSearchAndSellerListArea ->
                llMarketListingSearchAndSellerListArea.visibility = if (noSellerResultVisibility) View.GONE else View.VISIBLE
            }
    }

    private fun openAddressList() {
        val bundle = Bundle()
        // These flags are the arguments the address list page receives, asking for delivery
        // addresses in the market context.
        bundle.putString("addressType", "DELIVERY")
        bundle.putBoolean("isMarket11", true)
        // Passing this as the listener is what routes the selected address to onResult.
        baseActivity.openFragmentForResult(
            PageManagerFragment.ADDRESS_LIST,
            Animation.UNDEFINED, bundle, this
        )
    }

    private fun openGarage11Page() {
        // The analytics sub-channel is logged before navigating, and the same happens for the
        // other section links.
        FlurryAnalyticsHelper.subChannelSelection("GARAJ11", "TOP")
        baseActivity.openFragment(PageManagerFragment.GARAGE_11, Animation.UNDEFINED, false, null)
    }

    private fun openGeneralSearchPage() {
        baseActivity.openFragment(PageManagerFragment.MARKET_GENERAL_SEARCH, Animation.UNDEFINED, false, null)
    }

    private fun openGiybiHomePage() {
        FlurryAnalyticsHelper.subChannelSelection("GIYBI11", "TOP")
        baseActivity.openFragment(PageManagerFragment.GIYBI_HOME_PAGE, Animation.UNDEFINED, false, null)
    }

    private fun openMainPage() {
        FlurryAnalyticsHelper.subChannelSelection("N11", "TOP")
        // Inside NHomeActivity the main page is pushed in place; otherwise a new NHomeActivity
        // starts.
        if (baseActivity is NHomeActivity) {
            (baseActivity as NHomeActivity).openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, false, null)
        } else {
            val intent = Intent(baseActivity, NHomeActivity::class.java)
            // NEW_TASK together with CLEAR_TASK drops the current task, so the new NHomeActivity
            // becomes the root of a fresh one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    private fun sendAthenaEvent(marketSellerDTO: MarketSellerDTO) {
        // The factory returns a pair that is split into the flow name and the event tag for the
        // Athena event.
        val (flowName, eventTag) = AthenaEventFactory.generateMarket11Event(SelectMarket(marketSellerDTO))
        baseActivity.n11Application.athena.sendEvent(flowName, eventTag)
    }

    /**
     * Each lookup is null-safe, so a view that is missing from the layout simply gets no click
     * listener.
     */
    private fun setClickListeners() {
        requireView().findViewById<OSTextView?>(R.id.tvMarketListingGoN11)
            ?.let { tvMarketListingGoN11 -> tvMarketListingGoN11.setOnClickListener { openMainPage() } }

        requireView().findViewById<OSTextView?>(R.id.tvMarketListingSearch)
            ?.let { tvMarketListingSearch -> tvMarketListingSearch.setOnClickListener { openGeneralSearchPage() } }

        requireView().findViewById<OSTextView?>(R.id.tvMarketListingGoGiybiHome)
            ?.let { tvMarketListingGoGiybiHome -> tvMarketListingGoGiybiHome.setOnClickListener { openGiybiHomePage() } }

        requireView().findViewById<HelveticaTextView?>(R.id.tvMarketListingGarage11)
            ?.let { tvMarketListingGarage11 -> tvMarketListingGarage11.setOnClickListener { openGarage11Page() } }

        requireView().findViewById<LinearLayout?>(R.id.llMarketListingDeliveryAddressArea)
            ?.let { llMarketListingDeliveryAddressArea -> llMarketListingDeliveryAddressArea.setOnClickListener { openAddressList() } }
    }

    private fun setMarketListingAdapter(marketSellerList: List<MarketSellerDTO>) {
        // Each successful load builds a new layout manager and adapter, so the previous seller
        // list is replaced rather than merged.
        requireView().findViewById<RecyclerView?>(R.id.rvMarketListingSellerList)
            ?.let { rvMarketListingSellerList ->
                rvMarketListingSellerList.layoutManager = LinearLayoutManager(baseActivity)
                rvMarketListingSellerList.adapter =
                    MarketSellerListingAdapter(baseActivity, marketSellerList) { selectedSeller ->
                        sendAthenaEvent(selectedSeller)
                        val bundle = Bundle()
                        // The selected seller travels to Market11Activity as a serializable extra
                        // under the key "MARKET_SELLER".
                        bundle.putSerializable("MARKET_SELLER", selectedSeller)
                        val intent = Intent(baseActivity, Market11Activity::class.java)
                        intent.putExtras(bundle)
                        startActivityForResult(intent, 1)
                    }
            }
    }
}
