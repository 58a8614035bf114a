/*
 * Runs a phone number verification check and reacts to its result. msisdnVerificationStatusCheck
 * sends the number, country code, email and page type to AuthService through the activity's
 * sendRequest. handleStatusCheckResponse then reads the reason code and opens the OTP dialog,
 * opens an error bottom sheet, or reports completion at once. The shared otpDialogListener and
 * each bottom sheet's listener pass the user's choices back to the SMSVerificationListener given
 * by the host. Every dialog is shown on the activity's supportFragmentManager.
 */
package com.priberix.mfandroid.manager

import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred

import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.enums.GsmVerificationPageType
import com.priberix.mfandroid.enums.GsmVerificationResponseType
import com.priberix.mfandroid.enums.GsmVerificationUserType
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnStatusCheckResponse
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationStatusCheckRequest
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.widget.GsmOtpVerificationDialog
import com.priberix.mfandroid.widget.SmsVerificationGsmErrorBottomSheet

@StabilityInferred(parameters = 0)
class SMSVerificationManager(
    val baseActivity: BaseActivity,
    val listener: SMSVerificationListener
) {
    /**
     * Callbacks the host implements so that it decides what login, dialling the centre, a wrong
     * number and completion mean; the manager only forwards these events.
     */
    interface SMSVerificationListener {
        fun changeNumber()
        fun openForgetPassword()
        fun login()
        fun callDialCenter()
        /**
         * The id defaults to null. The status-check path completes without an id, while OTP
         * completion passes the id the dialog reports.
         */
        fun onSmsVerificationCompleted(buyerVerificationRequestId: String? = null)
        fun onSmsWrongNumber()
    }

    /**
     * Does nothing when the response is null or its reasonCode is null or empty: no dialog opens
     * and no callback fires. Each comparison ignores letter case, so a code that differs from
     * NO_MESSAGE.value only in case still opens the OTP dialog.
     */
    private fun handleStatusCheckResponse(
        msisdnStatusCheckResponse: MsisdnStatusCheckResponse?,
        gsmNumber: String,
        countryCode: String,
        email: String,
        gsmVerificationUserType: GsmVerificationUserType
    ) {
        when {
            msisdnStatusCheckResponse?.reasonCode != null
                    && !msisdnStatusCheckResponse.reasonCode.isNullOrEmpty() -> {
                with(
                    msisdnStatusCheckResponse.reasonCode
                ) {
                    when {
                        equals(
                            GsmVerificationResponseType.NO_MESSAGE.value,
                            true
                        ) -> {
                            // No init response is passed, and the shared otpDialogListener
                            // receives the dialog's suspend, completion and wrong-number events.
                            GsmOtpVerificationDialog.newInstance(
                                gsmNumber, countryCode, email, gsmVerificationUserType,
                                otpDialogListener,
                                msisdnVerificationInitResponse = null
                            ).show(
                                baseActivity.supportFragmentManager,
                                "GsmOtpVerificationDialog"
                            )
                        }

                        equals(
                            GsmVerificationResponseType.REGISTERED_ON_ANOTHER_BUYER.value,
                            true
                        ) -> {
                            // Both the other-buyer case and the suspended case use the same bottom
                            // sheet; only isSuspended tells them apart (false here, true below).
                            showSmsVerificationErrorBottomSheet(
                                gsmNumber,
                                countryCode,
                                email,
                                isSuspended = false,
                                gsmVerificationUserType
                            )
                        }

                        equals(
                            GsmVerificationResponseType.SUSPENDED_NUMBER.value,
                            true
                        ) -> {
                            showSmsVerificationErrorBottomSheet(
                                gsmNumber,
                                countryCode,
                                email,
                                isSuspended = true,
                                gsmVerificationUserType
                            )
                        }

                        // VERIFIED and any unrecognised non-empty code both end in completion with
                        // no verification request id.
                        equals(
                            GsmVerificationResponseType.VERIFIED.value,
                            true
                        ) -> {
                            listener.onSmsVerificationCompleted()
                        }

                        else -> {
                            listener.onSmsVerificationCompleted()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a bottom sheet whose listener closes over this number and email. continueVerification
     * can then reopen the OTP dialog for the same number, and the user type stays the same. The
     * sheet's tag is the activity's localClassName, not a fixed string.
     */
    private fun showSmsVerificationErrorBottomSheet(
        gsmNumber: String,
        countryCode: String,
        email: String,
        isSuspended: Boolean,
        gsmVerificationUserType: GsmVerificationUserType
    ) {
        SmsVerificationGsmErrorBottomSheet.newInstance(
            gsmNumber,
            countryCode,
            isSuspended,
            object : SmsVerificationGsmErrorBottomSheet.SmsVerificationErrorDialogListener {
                override fun callDialCenter() {
                    listener.callDialCenter()
                }

                override fun continueVerification() {
                    GsmOtpVerificationDialog.newInstance(
                        gsmNumber, countryCode, email, gsmVerificationUserType,
                        otpDialogListener, msisdnVerificationInitResponse = null
                    ).show(
                        baseActivity.supportFragmentManager, "GsmOtpVerificationDialog"
                    )
                }

                override fun login() {
                    listener.login()
                }

            }
        ).show(baseActivity.supportFragmentManager, baseActivity.localClassName)
    }

    /**
     * ACTION_DIAL only opens the dialer with the fixed number filled in and does not place the
     * call. The bottom sheet's callDialCenter goes to the listener instead of this method.
     */
    fun dialCallCenter() {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:0555 555 0100")
        }
        baseActivity.startActivity(intent)
    }

    /**
     * This property is set at construction. The methods and lambdas that read it run only after
     * construction, so they never see it unset.
     */
    private val otpDialogListener = object : GsmOtpVerificationDialog.OtpDialogListener {
        // A suspension reported from inside the OTP dialog reopens the suspended bottom sheet with
        // the same arguments. The message argument is not used.
        override fun onGsmNumberSuspend(
            gsmNo: String,
            countryCode: String,
            message: String?,
            email: String,
            gsmVerificationUserType: GsmVerificationUserType
        ) {
            showSmsVerificationErrorBottomSheet(
                gsmNo, countryCode, email, isSuspended = true, gsmVerificationUserType
            )
        }

        override fun onSmsVerificationCompleted(mBuyerVerificationRequestId: String) {
            listener.onSmsVerificationCompleted(mBuyerVerificationRequestId)
        }

        override fun onSmsWrongNumber() {
            listener.onSmsWrongNumber()
        }

    }

    /**
     * Each call builds a new HTTP client, Retrofit instance and AuthService, so nothing is cached
     * between checks. A GUEST page type maps to the GUEST user type and every other page type maps
     * to BUYER.
     */
    fun msisdnVerificationStatusCheck(
        countryCode: String,
        gsmNumber: String,
        email: String,
        pageType: GsmVerificationPageType
    ) {
        val orderApi = RetrofitApi.provideHttpClient(
            N11Interceptor(
                N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
            )
        ).run {
            RetrofitApi.provideRetrofit(this)
        }.create(
            AuthService::class.java
        )
        // On success the response goes to handleStatusCheckResponse. On error only a toast with
        // the error message is shown, and that message may be null; the listener is not told.
        baseActivity.sendRequest(
            request = {
                orderApi.msisdnVerificationStatusCheck(
                    MsisdnVerificationStatusCheckRequest(
                        countryCode,
                        gsmNumber,
                        email,
                        pageType
                    )
                )
            },
            onSuccess = { msisdnStatusCheckResponse ->
                handleStatusCheckResponse(
                    msisdnStatusCheckResponse, gsmNumber, countryCode,
                    email,
                    if (pageType == GsmVerificationPageType.GUEST) GsmVerificationUserType.GUEST
                    else GsmVerificationUserType.BUYER
                )
            },
            onError = { errorMessage: ErrorMessage? ->
                baseActivity.printToastMessage(errorMessage?.message)
            }
        )
    }
}
