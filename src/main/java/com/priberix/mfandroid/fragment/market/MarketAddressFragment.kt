/*
 * Shows a landing screen where the user chooses a market delivery address, either from saved
 * addresses or by adding a new one, above a row of brand icons fetched when the view is created.
 * Both address actions need a logged-in user: otherwise FlowManager runs the login with an action
 * type, and resumeAfterLogin reads that type back to open the matching page. Both pages are opened
 * for a result, so they report back through onResult, which sends the chosen address id to the
 * server. A successful response that carries a selected address opens the seller list with that
 * address.
 */
package com.priberix.mfandroid.fragment.market

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.Market11OnBoardingActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.cart.BasketReturnModel
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.model.result.market.MarketBrandDTO
import com.priberix.mfandroid.model.result.market.MarketLandingResponse
import com.priberix.mfandroid.model.result.market.MarketSetAddressResponse
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.Market11Service
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.image.PicassoN11


import retrofit.client.Response
import com.priberix.mfandroid.databinding.MarketAddressFragmentBinding
import com.priberix.mfandroid.util.viewBinding

class MarketAddressFragment : BaseFragment(), LoginRequiredFragment,
        OnFragmentResultListener<BasketReturnModel> {

    private val binding by viewBinding(MarketAddressFragmentBinding::bind)
    /**
     * Built once when the fragment is created and used only by setMarketAddress; getMarketLanding
     * asks RestManager for its own instance.
     */
    private val marketService: Market11Service =
        RestManager.getInstance().getService(Market11Service::class.java)

    override fun getLayoutID(): Int {
        return R.layout.market_address_fragment
    }

    override fun getPageTitleForABS(): Int {
        // An empty string resource leaves the action-bar title blank.
        return R.string.empty
    }

    /**
     * The return type Nothing? admits only null, so this page supplies no view model.
     */
    override fun getPageViewModel(): Nothing? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The page index is registered before the base class inflates the layout.
        setPageIndex(PageManagerFragment.MARKET_ADDRESS_PAGE)
        // the base fragment inflates the layout
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The landing request starts before the click listeners are attached, and its callback
        // later writes into the binding's views.
        getMarketLanding()
        binding.marketSelectAddressFromN11TV.setOnClickListener {
            selectAddressFromList()
        }

        binding.marketAddNewAddressTV.setOnClickListener {
            addAddress()
        }

        binding.marketAddressCloseIV.setOnClickListener {
            // Close finishes the whole hosting activity rather than popping just this fragment.
            baseActivity.finish()
        }
    }

    private fun addAddress() {
        // Both handlers differ only in the page opened and the login type recorded; that type is
        // what resumeAfterLogin compares against after login.
        val isLogin = LoginManager.userIsLogin(context)
        if (isLogin) {
            openAddAddressPage()
        } else {
            forceUserToLogin(this, LoginRequiredTransaction.Type.MARKET_LANDING_ADD_ADDRESS)
        }
    }

    private fun selectAddressFromList() {
        val isLogin = LoginManager.userIsLogin(context)
        if (isLogin) {
            openAddressListPage()
        } else {
            forceUserToLogin(this, LoginRequiredTransaction.Type.MARKET_LANDING_SELECT_ADDRESS)
        }
    }

    override fun forceUserToLogin(
        fragment: BaseFragment?,
        type: LoginRequiredTransaction.Type?
    ) {
        // Passes this fragment and the action type on; resumeAfterLogin later reads the selected
        // type back through FlowManager.getSelectedLoginRequiredActionType.
        FlowManager.forceUserToLogin(fragment, type)
    }

    override fun resumeAfterLogin() {
        // Once logged in, the onboarding activity's result is set to RESULT_OK whichever action
        // follows.
        activity?.let {
            (activity as Market11OnBoardingActivity).setResult(Activity.RESULT_OK)
        }
        // Only the two market landing types open a page; any other selected type leaves the screen
        // as it is.
        if (FlowManager.getSelectedLoginRequiredActionType() == LoginRequiredTransaction.Type.MARKET_LANDING_SELECT_ADDRESS) {
            openAddressListPage()
        } else if (FlowManager.getSelectedLoginRequiredActionType() == LoginRequiredTransaction.Type.MARKET_LANDING_ADD_ADDRESS) {
            openAddAddressPage()
        }
    }

    private fun openAddressListPage() {
        // Requests delivery addresses in market mode, and this fragment is passed as the listener
        // so the choice arrives in onResult.
        val bundle: Bundle? = Bundle(1)
        bundle?.putString("addressType", "DELIVERY")
        bundle?.putBoolean("isMarket11", true)
        baseActivity.openFragmentForResult(
            PageManagerFragment.ADDRESS_LIST,
            Animation.UNDEFINED,
            bundle,
            this
        )
    }

    private fun openAddAddressPage() {
        val bundle: Bundle? = Bundle()
        bundle?.putBoolean("isMarket11", true)
        baseActivity.openFragmentForResult(
            PageManagerFragment.ADD_ADDRESS,
            Animation.UNDEFINED,
            bundle,
            this
        )
    }

    /**
     * Both the list and the add page report here; a null model, or a missing address or id, ends
     * in no server call because setMarketAddress ignores a null id.
     */
    override fun onResult(basketReturnModel: BasketReturnModel?) {
        basketReturnModel?.let {
            setMarketAddress(basketReturnModel.addressResultModel?.address?.id)
        }
    }

    private fun getMarketLanding() {
        val service = RestManager.getInstance().getService(Market11Service::class.java)
        // The callback is built first, then apply shows the loading dialog, then also passes it to
        // marketLanding, so the dialog is up before the request leaves.
        object : RetrofitCallback<MarketLandingResponse>(baseActivity) {

            override fun onFailure(errorResult: ErrorResult?) {
                printToastMessage(errorResult?.serverException?.getMessage(baseActivity))
            }

            override fun onSuccess(
                marketLandingResponse: MarketLandingResponse?,
                response: Response?
            ) {
                // A null response yields a null list, which fillMarketImageList ignores.
                fillMarketImageList(marketLandingResponse?.marketBrandList)
            }
        }.apply {
            showLoadingDialog()
        }.also {
            service.marketLanding(it)
        }
    }

    private fun fillMarketImageList(marketBrandList: List<MarketBrandDTO>?) {
        // Only a non-empty list makes the store row visible and clears old icons, so a repeat call
        // replaces the row rather than appending to it.
        if (marketBrandList.isNullOrEmpty()
                .not()
        ) {
            binding.marketAddressStoresContainerLL.visibility = View.VISIBLE
            binding.marketAddressStoreImagesContainerLL.removeAllViews()
            // Index 0 marks the first brand so that only it gets the wider left margin.
            marketBrandList?.forEachIndexed { index: Int, marketBrandDTO: MarketBrandDTO ->
                addBrandToHorizontalList(marketBrandDTO, index == 0)
            }
        }
    }

    private fun addBrandToHorizontalList(
        marketBrand: MarketBrandDTO,
        isFirstItem: Boolean
    ) {
        // Brands with a null or empty icon URL are skipped, but the index still counts them: if
        // brand 0 has no icon, no icon gets the 16dp left margin.
        if (marketBrand.iconUrl?.isNotEmpty() == true) {
            val storeImageIV = ImageView(context)
            // Each icon is a 72×72dp square with a 14dp right margin; non-first icons keep
            // LinearLayout.LayoutParams' default left margin of 0.
            storeImageIV.layoutParams = LinearLayout.LayoutParams(
                Utils.convertToPx(activity, 72f),
                Utils.convertToPx(activity, 72f)
            ).apply {
                leftMargin = if (isFirstItem) Utils.convertToPx(activity, 16f) else leftMargin
                rightMargin =
                    Utils.convertToPx(activity, 14f)
            }
            // Picasso loads the image into the view asynchronously, while addView below inserts it
            // right away.
            PicassoN11.with(context)
                .load(marketBrand.iconUrl)
                .into(storeImageIV)
            binding.marketAddressStoreImagesContainerLL.addView(storeImageIV)
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning false leaves back handling to the caller.
        return false
    }

    override fun onDataReceived() {}

    private fun setMarketAddress(addressId: Long?) {
        addressId?.let {
            // The access token is read at call time; this path runs only after an address page
            // that was opened behind the login check.
            marketService.setMarketAddress(
                    LoginManager.getAccessToken(appContext),
                    addressId,
                    object : RetrofitCallback<MarketSetAddressResponse>(baseActivity) {
                        override fun onSuccess(
                            marketSetAddressResponse: MarketSetAddressResponse,
                            response: Response?
                        ) {
                            // A response with no selectedAddress opens nothing.
                            marketSetAddressResponse.selectedAddress?.let {
                                val bundle: Bundle? = Bundle()
                                bundle?.putSerializable("buyerAddress", marketSetAddressResponse.selectedAddress)
                                // The seller list receives the chosen address as a Serializable
                                // under the key "buyerAddress".
                                baseActivity.openFragment(
                                    PageManagerFragment.MARKET_SELLER_LIST,
                                    Animation.UNDEFINED,
                                    false,
                                    bundle)
                            }
                        }

                        override fun onFailure(errorResult: ErrorResult?) {
                            printToastMessage(errorResult?.serverException?.getMessage(baseActivity))
                        }
                    }.apply {
                        showLoadingDialog()
                    })
        }
    }
}
