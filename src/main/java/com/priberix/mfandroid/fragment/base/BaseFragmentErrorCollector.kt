/*
 * Handles network errors collected from a flow. It first closes the fragment's loading dialog,
 * then acts on the error code: an expired activation clears the stored account, an expired token
 * or a network failure shows a dialog, and a forced update opens the update dialog. Every call
 * runs against the given fragment's own members through a with block.
 */
package com.priberix.mfandroid.fragment.base

import com.telnenix.sdk.Telnenix
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.deleteUserInfo
import com.priberix.mfandroid.network.showExpireTokenDialog
import com.priberix.mfandroid.network.showNetworkErrorDialog
import com.priberix.mfandroid.view.VersionReminder

import kotlinx.coroutines.flow.FlowCollector

class BaseFragmentErrorCollector(private val fragment: BaseFragment) :
    FlowCollector<NetworkResult.Error<*>> {
    override suspend fun emit(error: NetworkResult.Error<*>): Unit = with(fragment) {
        // The loading dialog is closed for every error, including codes that match no branch and
        // so do nothing else.
        dismissLoadingDialog()
        when (error.errorCode) {
            "BUYER_EXPIRED_ACTIVATION" -> {
                // Clears stored user data and the Telnenix contact key so a stale account is not
                // kept after activation expires.
                deleteUserInfo(baseActivity)
                Telnenix.setContactKey(null)
                (baseActivity.lastFragment as? HomeFragment)?.visibilityVerificationInfoArea()
            }

            "TOKEN_EXPIRED" -> {
                showExpireTokenDialog(baseActivity)
            }

            "NETWORK_ERROR" -> showNetworkErrorDialog(baseActivity)
            "FORCE_UPDATE_REQUIRED" ->
                error.errorMessage
                    ?.parameterMap
                    ?.forceUpdateInventoryId
                    ?.toInt()
                    ?.let {
                        // The force update dialog is shown only when the message, its parameter
                        // map and the inventory id are all present; otherwise the branch quietly
                        // does nothing.
                        VersionReminder.getInstance(baseActivity)
                            .showDefaultForceUpdateDialog(it)
                    }
        }
    }
}
