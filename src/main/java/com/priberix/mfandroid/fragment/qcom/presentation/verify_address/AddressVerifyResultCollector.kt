/*
 * Handles each state of the add-buyer-address request for QcomVerifyAddressFragment and turns it
 * into navigation or UI feedback. It reads the fragment's addressType, arguments, binding and
 * baseActivity. On success it logs an analytics event and stores the returned address id. Then it
 * either closes the screen when editing, or opens product detail, the Vidyodan stream or the qcom
 * landing page, chosen by flags in the fragment's arguments. On error, certain warehouse error
 * types redirect with the message to that same destination, and every other error shows an alert.
 * Loading toggles the activity's loading indicator.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import android.os.Bundle
import androidx.core.os.bundleOf
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.showAlertView
import com.priberix.mfandroid.fragment.qcom.domain.data.model.AddBuyerAddressResponse
import com.priberix.mfandroid.fragment.qcom.presentation.onboarding.QcomOnboardingFragment.QcomAddressType
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NestedBlockDepth")
internal class AddressVerifyResultCollector<T>(
    private val fragment: QcomVerifyAddressFragment
) : FlowCollector<NetworkResult<AddBuyerAddressResponse>?> {

    override suspend fun emit(value: NetworkResult<AddBuyerAddressResponse>?) {
        // A null value, and any subtype not matched below, falls to the else branch and is
        // ignored.
        when (value) {
            is NetworkResult.Success -> {
                // The success event is sent before the branching below, so it fires whatever the
                // later navigation turns out to be.
                fragment.requireContext().run {
                    FirebaseEventHelper.sendConfirmAddressSuccessEvent(this, true)
                }
                // The id is only stored when the response carries one; otherwise the previously
                // stored value stays.
                value.data.addressId?.let { ClientManager.clientData.quickCommerceAddressId = it.toLong() }
                if (fragment.addressType == QcomAddressType.EDIT_ADDRESS) {
                    // The result is set before the fragment is finished, so it is in place when
                    // this screen closes.
                    fragment.setResult(true)
                    (fragment.requireActivity() as BaseActivity).finishCurrentFragment()
                } else {
                    // A fresh bundle goes to the next page, so only the keys copied below are
                    // passed on.
                    val bundle = Bundle()
                    // If the fragment has no arguments, nothing is opened and the user stays on
                    // this screen.
                    fragment.arguments?.let { safeBundle ->
                        when {
                            // The when takes the first true branch, so the PDP flag wins if both
                            // the PDP and Vidyodan flags are present.
                            ArgumentsHelper.hasArgument(safeBundle, "qComOpenPdpAfterAddressVerify") -> {
                                // The product group id is passed on under the key "gi"; getLong
                                // yields 0 when the key is absent.
                                bundle.putLong("gi", safeBundle.getLong("qComProductGroupId"))
                                bundle.putBoolean("qComAddToBasketAfterAddressVerify", true)
                                fragment.baseActivity.openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle)
                            }
                            ArgumentsHelper.hasArgument(fragment.arguments, "qComOpenVidyodanAfterAddressVerify") -> {
                                fragment.baseActivity.openFragment(
                                    PageManagerFragment.VIDYODAN_STREAM,
                                    Animation.UNDEFINED,
                                    false,
                                    bundle
                                )
                            }
                            else -> {
                                safeBundle.run {
                                    // The group id is copied only when present, so the landing
                                    // page can tell a missing id from 0.
                                    if (ArgumentsHelper.hasArgument(this, "qComProductGroupId")) {
                                        bundle?.putLong("qComProductGroupId", getLong("qComProductGroupId"))
                                    }
                                }
                                fragment.baseActivity.openFragment(PageManagerFragment.QCOM_LANDING_PAGE, Animation.UNDEFINED, false, bundle)
                            }
                        }
                    }
                }
            }
            is NetworkResult.Error -> {
                // Only these warehouse error types redirect, and never while editing; any other
                // error shows an alert on this screen.
                val redirectsWarehouseError = value.errorMessage?.errorType in setOf(
                    QcomVerifyAddressFragment.GETIR_WAREHOUSE_NOT_FOUND,
                    QcomVerifyAddressFragment.GETIR_WAREHOUSE_CLOSED,
                    QcomVerifyAddressFragment.GETIR_WAREHOUSE_TEMPORARILY_CLOSED
                ) && fragment.addressType != QcomAddressType.EDIT_ADDRESS
                // Branches are checked in order: the PDP flag, then the Vidyodan flag, then the
                // landing-page case, then the alert.
                when {
                    ArgumentsHelper.hasArgument(fragment.arguments, "qComOpenPdpAfterAddressVerify") -> {
                        if (redirectsWarehouseError) {
                            val bundle = Bundle()
                            // This is null when there are no arguments, and then 0L is used below.
                            val qcomProductGroupId = fragment.arguments?.getLong("qComProductGroupId")
                            bundle.putString("qComErrorMessage", value.errorMessage?.message)
                            bundle.putLong("gi", qcomProductGroupId ?: 0L)
                            fragment.baseActivity.openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle)
                        } else {
                            // Falls back to the generic error string when the server sent no
                            // message.
                            value.errorMessage?.message?.let { message ->
                                fragment.binding.root.showAlertView(message)
                            } ?: fragment.binding.root.showAlertView(fragment.requireContext().getString(R.string.error_occurred_msg))
                        }
                    }
                    ArgumentsHelper.hasArgument(fragment.arguments, "qComOpenVidyodanAfterAddressVerify") -> {
                        if (redirectsWarehouseError) {
                            // The message may be null; bundleOf stores it under the key anyway.
                            val bundle = bundleOf("qComErrorMessage" to value.errorMessage?.message)
                            
                            fragment.baseActivity.openFragment(PageManagerFragment.VIDYODAN_STREAM, Animation.UNDEFINED, false, bundle)
                        } else {
                            value.errorMessage?.message?.let { message ->
                                fragment.binding.root.showAlertView(message)
                            } ?: fragment.binding.root.showAlertView(fragment.requireContext().getString(R.string.error_occurred_msg))
                        }
                    }
                    // Only the literal "GETIR_WAREHOUSE_NOT_FOUND" type reaches the landing page
                    // here; the closed and temporarily closed types fall to the alert.
                    !ArgumentsHelper.hasArgument(fragment.arguments, "qComOpenPdpAfterAddressVerify") &&
                        value.errorMessage?.errorType == "GETIR_WAREHOUSE_NOT_FOUND" &&
                        fragment.addressType != QcomAddressType.EDIT_ADDRESS
                    -> {
                        val bundle = Bundle()
                        fragment.arguments?.let { safeBundle ->
                            safeBundle.run {
                                if (ArgumentsHelper.hasArgument(this, "qComProductGroupId")) {
                                    bundle.putLong("qComProductGroupId", getLong("qComProductGroupId"))
                                }
                            }
                        }
                        bundle.putString("qComErrorMessage", value.errorMessage?.message)
                        // The type string is passed alongside the message so the landing page gets
                        // both.
                        bundle.putString("qComErrorMessageDesc", "GETIR_WAREHOUSE_NOT_FOUND")
                        fragment.baseActivity.openFragment(PageManagerFragment.QCOM_LANDING_PAGE, Animation.UNDEFINED, false, bundle)
                    }
                    else -> {
                        value.errorMessage?.message?.let { message ->
                            fragment.binding.root.showAlertView(message)
                        } ?: fragment.binding.root.showAlertView(fragment.requireContext().getString(R.string.error_occurred_msg))
                    }
                }
            }
            is NetworkResult.Loading -> {
                // Loading states are passed straight to the activity, which shows or hides its
                // indicator by the flag.
                fragment.baseActivity.handleLoading(value.isLoading)
            }
            else -> {
                // do Nothing
            }
        }
    }
}
