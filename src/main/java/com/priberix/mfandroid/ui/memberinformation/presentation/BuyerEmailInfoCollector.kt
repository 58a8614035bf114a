/*
 * Applies each network result of the buyer email request to MemberInformationFragment. On success
 * it builds a mail verification model from the response and refreshes the open OTP sheet with it.
 * On error it shows an error alert over the fragment's root view, and on loading it toggles the
 * host activity's loading indicator.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationEmailResponse
import com.priberix.mfandroid.widget.AlertView
import kotlinx.coroutines.flow.FlowCollector

internal class BuyerEmailInfoCollector(private val fragment: MemberInformationFragment):
    FlowCollector<NetworkResult<BuyerInformationEmailResponse>> {
    /**
     * The loading branch throws if the fragment is detached (requireActivity) or if its host is
     * not a BaseActivity (the cast).
     */
    override suspend fun emit(value: NetworkResult<BuyerInformationEmailResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                // The safe call drops a success that arrives while no OTP sheet is open.
                fragment.otpVerificationBottomSheet?.refreshScreen(
                    fragment.createMailVerificationModel(
                        value.data
                    )
                )
            }
            is NetworkResult.Error -> {
                // Unlike ResendEmailCollector, this branch has no fallback text, so a null
                // errorMessage or message reaches setMessage as null.
                AlertView.make(
                    fragment.binding.root,
                    3000,
                    16,
                    AlertView.AlertType.ALERT_ERROR
                ).setMessage(value.errorMessage?.message?.toSpanned())
                    .show()
            }
            is NetworkResult.Loading -> {
                (fragment.requireActivity() as BaseActivity).handleLoading(value.isLoading)
            }
        }
    }
}
