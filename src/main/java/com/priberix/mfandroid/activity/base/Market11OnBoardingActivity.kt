/*
 * Hosts the market onboarding flow and, on creation, opens one of three starting pages: the
 * onboarding page if it has never been shown, the seller list if the shared client data already
 * holds a selected market address, and otherwise the address page. Back presses go to the top
 * fragment first, and the activity closes with RESULT_OK when the last non-home page is left. A
 * RESULT_FINISH from a started activity passes its "returnModalType" on to this activity's caller.
 * The activity listens on the event bus from onCreate to onDestroy, and a
 * RedirectMarketAdressSelectionEvent closes it.
 */
package com.priberix.mfandroid.activity.base

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.fragment.market.Market11GeneralSearchFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.event.RedirectMarketAdressSelectionEvent
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.squareup.otto.Subscribe

class Market11OnBoardingActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.market_on_boarding_activity
    }

    override fun getFragmentContainerLayoutId(): Int {
        return R.id.market_on_boarding_frame_container
    }

    /**
     * True only when exactly one back-stack entry is left and that page is not a HomeFragment. For
     * example, a seller list alone on the stack gives true, while two entries give false.
     */
    private fun checkIfLastFragmentIsNotMain(baseFragment: BaseFragment): Boolean {
        return supportFragmentManager.backStackEntryCount == 1 && baseFragment !is HomeFragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The started flow finished, pass its result on and close
        if (resultCode == Market11Activity.RESULT_FINISH) {
            data?.let {
                if (it.hasExtra("returnModalType")) {
                    // The extra is copied into this activity's own launching intent, which is the
                    // intent handed to setResult below.
                    intent.putExtra("returnModalType", it.getSerializableExtra("returnModalType"))
                }
            }
            // RESULT_OK is returned even when the child result carried no "returnModalType".
            setResult(Activity.RESULT_OK, intent)
            finish()
        // Step back out of the search page
        } else if (resultCode == Market11Activity.RESULT_CLOSE_GENERAL_SEARCH) {
            // Only the search page is backed out of; any other top fragment ignores it.
            if (lastFragment is Market11GeneralSearchFragment) {
                onBackPressed()
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    override fun onBackPressed() {
        val baseFragment: BaseFragment? = lastFragment
        baseFragment?.let {
            // A fragment that handles the back press itself ends the handling here, so neither
            // this activity nor the back stack changes.
            if (it.onBackPressed()) {
                return
            } else {
                it.clearChildViews()
                if (checkIfLastFragmentIsNotMain(it)) {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BusHelper.getInstance().registerBus(this)
        // The flag defaults to false, so a first launch always shows the onboarding page.
        val marketOnBoardingShowed = SharedPrefHelper.getBoolFromShared(baseContext, "isMarketOnBoardingShowed", false)
        val selectedAddressFlag = ClientManager.getInstance().clientData.market11SelectedAddress != null

        if (!marketOnBoardingShowed) {
            openFragment(PageManagerFragment.MARKET_ON_BOARDING, Animation.UNDEFINED, false, null)
            // The flag is saved right after opening, so later launches skip onboarding and take
            // the address branches.
            SharedPrefHelper.putBoolToShared(baseContext, "isMarketOnBoardingShowed", true)
        } else if (selectedAddressFlag) {
            val marketAddress = ClientManager.getInstance().clientData.market11SelectedAddress
            // The address is read again because the property is nullable; if it is null here, no
            // fragment is opened.
            marketAddress?.let {
                val bundle = Bundle()
                bundle.putSerializable("buyerAddress", marketAddress)
                openFragment(PageManagerFragment.MARKET_SELLER_LIST, Animation.UNDEFINED, false, bundle)
            }
        } else {
            openFragment(PageManagerFragment.MARKET_ADDRESS_PAGE, Animation.UNDEFINED, false, null)
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate, so events stop once the activity is gone.
        BusHelper.getInstance().unregisterBus(this)
        super.onDestroy()
    }

    @Subscribe
    fun onRedirectMarketAdressSelectionEvent(event: RedirectMarketAdressSelectionEvent) {
        finish()
    }

}
