/*
 * Displays the signed-in buyer's profile on the member information screen and copies the same data
 * into fragment fields and view-model state. Each NetworkResult from the flow goes to emit.
 * Success fills the name, birthday, gender, phone and email rows, sets the verification ticks,
 * verify panels and email colours, and stores the values. Error opens a dialog that sends the user
 * back, and Loading toggles the activity's loading indicator. emit reads fragment.binding and
 * requireContext, so values need to arrive while the fragment is attached and its view exists.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.resColor
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationResponse
import com.priberix.mfandroid.view.tooltip.showInfo
import kotlinx.coroutines.flow.FlowCollector

class BuyerInfoCollector(
    private val fragment: MemberInformationFragment
) : FlowCollector<NetworkResult<BuyerInformationResponse>> {
    override suspend fun emit(value: NetworkResult<BuyerInformationResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                fragment.binding.apply {
                    val response = value.data
                    fragment.buyerInfoResponse = response

                    // Name, birthday and gender show "-" when null or empty. Phone and email below
                    // are assigned as they are, so a null leaves those TextViews blank.
                    if (!response.fullName.isNullOrEmpty()) {
                        tvNameSurname.text = response.fullName
                    } else {
                        tvNameSurname.text = "-"
                    }

                    if (!response.dateOfBirth.isNullOrEmpty()) {
                        tvBirthday.text = response.dateOfBirth
                    } else {
                        tvBirthday.text = "-"
                    }

                    if (!response.gender.isNullOrEmpty()) {
                        tvGender.text = response.gender
                    } else {
                        tvGender.text = "-"
                    }

                    tvMobilePhone.text = response.phoneNumber

                    tvEmail.text = response.email

                    // For each channel, the tick and the verify panel take opposite flags. An
                    // activated email shows its tick, and an unactivated one shows the verify
                    // panel instead.
                    ivEmailTick.setVisible(response.emailActivated)
                    ivMobilePhoneTick.setVisible(response.phoneNumberActivated)
                    clVerifyEmail.setVisible(!response.emailActivated)
                    clVerifyMobilePhone.setVisible(!response.phoneNumberActivated)
                    // INVISIBLE rather than GONE keeps the edit link's space in the layout when
                    // email changes are disabled.
                    tvEditEmail.visibility = if (response.emailChangingEnabled) View.VISIBLE else View.INVISIBLE

                    // When email changes are enabled, the text uses N70 and the tick uses
                    // green_G50. When they are disabled, both use the same disabled colour.
                    tvEmail.setTextColor(
                        fragment.resColor(
                            if (response.emailChangingEnabled) {
                                R.color.N70
                            } else {
                                R.color.email_changing_disabled_text_color
                            }
                        )
                    )
                    // SRC_IN recolours only the opaque pixels of the tick icon, so its shape stays
                    // the same while its colour follows the email-changing flag.
                    ivEmailTick.setColorFilter(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            if (response.emailChangingEnabled) R.color.green_G50 else R.color.email_changing_disabled_text_color
                        ),
                        PorterDuff.Mode.SRC_IN
                    )

                    // Add-number mode needs an unactivated phone and a number that is "-", null or
                    // blank. For example, with an unactivated phone and "-", the button and
                    // description switch to add-phone texts. With "555 123 45 67", the view model
                    // instead receives the country code and "5551234567", which the verification
                    // request reads later.
                    fragment.isAddNumber = !response.phoneNumberActivated && (response.phoneNumber == "-" || response.phoneNumber.isNullOrBlank())
                    if (fragment.isAddNumber) {
                        btnVerifyMobilePhone.setButtonText(fragment.resString(R.string.add_mobile_phone))
                        tvVerifyMobilePhoneDesc.text = fragment.resString(R.string.account_fragment_add_phone_number_info)
                    } else {
                        response.countryCode?.let { fragment.viewModel.updateBuyerCountryCode(it) }
                        response.gsmNumber?.let { fragment.viewModel.updatePhoneNumber(it.replace(" ", "")) }
                    }

                    // The description is replaced only when the server sends a message. Otherwise
                    // the text already in the layout stays.
                    response.emailActivationMessage?.let {
                        tvVerifyEmailDesc.text = it
                    }
                    // A null email is stored as an empty string, so the view model never holds
                    // null here.
                    fragment.viewModel.updateEmail(response.email ?: "")
                    fragment.userName = response.firstName
                    fragment.userSurname = response.lastName
                    fragment.userBirthDate = response.dateOfBirth
                    // Only the two literal labels map to "M" and "F". Any other value, including
                    // null, becomes "U".
                    fragment.userGender = when (response.gender) {
                        "Erkek" -> "M"
                        "Kadın" -> "F"
                        else -> "U"
                    }
                    fragment.userPhoneNumber = response.gsmNumber
                }
            }
            is NetworkResult.Error -> {
                // The primary button and dismissal both call the activity's onBackPressed, so
                // either way the dialog leads away from this screen.
                showInfo(
                    fragment.requireActivity() as BaseActivity,
                    title = fragment.resString(R.string.error_message_with_emoji),
                    description = fragment.resString(R.string.forward_account_settings_try_again),
                    btnPrimary = fragment.resString(R.string.forward_account_settings),
                    onPrimaryCallback = { fragment.requireActivity().onBackPressed() },
                    onDismissCallback = { fragment.requireActivity().onBackPressed() }
                )
            }
            is NetworkResult.Loading -> {
                // The loading indicator follows the isLoading flag carried by each Loading value.
                fragment.baseActivity.handleLoading(value.isLoading)
            }
        }
    }
}
