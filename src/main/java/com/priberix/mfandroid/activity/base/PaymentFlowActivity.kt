/*
 * Hosts one page chosen by the caller. onCreate registers on the event bus and reads the
 * "pageTitle" and "pageType" extras, then opens that PageManagerFragment page and passes the whole
 * extras bundle to it as page data. Back presses go to the top fragment first. A
 * RedirectMarketAdressSelectionEvent closes the activity.
 */
package com.priberix.mfandroid.activity.base

import android.os.Bundle
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.event.RedirectMarketAdressSelectionEvent
import com.priberix.mfandroid.util.helper.BusHelper
import com.squareup.otto.Subscribe

class PaymentFlowActivity : BaseActivity() {

    override fun getFragmentContainerLayoutId(): Int {
        return R.id.frame_main
    }

    override fun getLayoutId(): Int {
        return R.layout.payment_flow_activity
    }

    companion object {
        /**
         * Request code for callers that start this activity for a result. This class does not read
         * it.
         */
        const val PAYMENT_FLOW_REQUEST_CODE = 2031
    }

    private fun controlArguments() {
        val incomingIntent = intent
        val bundle =
            incomingIntent.extras
        // Without any extras, no page is opened and the container stays empty.
        if (bundle != null) {
            if (!bundle.getString("pageTitle")
                    .isNullOrEmpty()
            ) {
                // The title is set only when "pageTitle" is non-empty, so otherwise the default
                // title stays.
                title = bundle.getString("pageTitle")
            }
            // "pageType" must hold a PageManagerFragment, or the cast throws. The same bundle,
            // title included, becomes the page's data.
            openPage(bundle.getSerializable("pageType") as PageManagerFragment, bundle)
        }
    }

    private fun openPage(pageType: PageManagerFragment, pageData: Bundle) {
        openFragment(pageType, Animation.UNDEFINED, false, pageData)
    }

    override fun onBackPressed() {
        val baseFragment: BaseFragment? = lastFragment
        baseFragment?.let {
            // A fragment that handles Back ends the handling here. Otherwise its child views are
            // cleared before the default back behaviour runs.
            if (it.onBackPressed()) {
                return
            } else {
                it.clearChildViews()
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BusHelper.getInstance().registerBus(this)
        controlArguments()
    }

    override fun onDestroy() {
        BusHelper.getInstance().unregisterBus(this)
        super.onDestroy()
    }

    @Subscribe
    fun onRedirectMarketAdressSelectionEvent(event: RedirectMarketAdressSelectionEvent) {
        finish()
    }

}
