/*
 * Opens the phone dialer with a call-center number read from Firebase remote config, then removes
 * itself, so the fragment never stays on screen. The config value is read twice: once to check it
 * and once to build the dial URI.
 */
package com.priberix.mfandroid.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.priberix.mfandroid.R
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper.Type.AND_CALL_CENTER_NUMBER

class CallCenterRedirectFragment : BaseFragment() {

    private val numberPrefix: String = "tel:"

    override fun getLayoutID(): Int {
        return R.layout.call_center_redirect_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.CALL_CENTER_REDIRECT)
        controlPhoneNumber()
    }

    private fun controlPhoneNumber() {
        // A null or empty config value closes the fragment without launching anything, so the
        // dialer never receives a bare "tel:" URI.
        if (FirebaseConfigHelper.getString(baseActivity, AND_CALL_CENTER_NUMBER, null).isNullOrEmpty()) {
            baseActivity.finishCurrentFragment()
        } else {
            callCenterNumber()
        }
    }

    private fun callCenterNumber() {
        val intent = Intent(Intent.ACTION_DIAL)
        // For example, a config value of 4441234 gives the URI tel:4441234. ACTION_DIAL only fills
        // in the dialer; it places no call.
        intent.data = Uri.parse(getCallCenterNumber())
        baseActivity.startActivity(intent)
        baseActivity.finishCurrentFragment()
    }

    private fun getCallCenterNumber(): String {
        return numberPrefix + FirebaseConfigHelper.getString(baseActivity, AND_CALL_CENTER_NUMBER, null)
    }
}
