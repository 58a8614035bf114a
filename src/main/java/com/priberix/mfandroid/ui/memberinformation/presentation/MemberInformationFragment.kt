package com.priberix.mfandroid.ui.memberinformation.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FragmentMemberInformationBinding
import com.priberix.mfandroid.enums.GsmVerificationUserType
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.showDialogFragment
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.mypage.AddPhoneNumberBottomSheet
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.getUserInfo
import com.priberix.mfandroid.mdomains.MailVerificationUIModel
import com.priberix.mfandroid.mdomains.OtpVerificationListener
import com.priberix.mfandroid.mdomains.dto.account.AddOrUpdateNumberUiModel
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitResponse
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnFinalizeUpdateEmailRequest
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnVerifyMailOtpRequest
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.ui.memberinformation.data.MemberInformationRepositoryImpl
import com.priberix.mfandroid.ui.memberinformation.data.source.MemberInformationService
import com.priberix.mfandroid.ui.memberinformation.domain.MemberInformationUseCase
import com.priberix.mfandroid.ui.memberinformation.domain.model.request.BuyerInfoEmailRequestModel
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationEmailResponse
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationResponse
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.GsmOtpVerificationDialog
import com.priberix.mfandroid.widget.OtpVerificationBottomSheet
import com.priberix.mfandroid.widget.SmsVerificationGsmSuspendedBottomSheet
import com.priberix.mfandroid.widget.formatTRNumber

class MemberInformationFragment : BaseFragment() {

    internal val viewModel: MemberInformationViewModel by viewModels {
        MemberInformationViewModel.MemberInformationViewModelFactory(
            MemberInformationUseCase(
                MemberInformationRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(
                                    AuthorizationParamGeneratorImpl(),
                                    false
                                )
                            )
                        )
                    ).create(MemberInformationService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(
                                    AuthorizationParamGeneratorImpl(),
                                    false
                                )
                            )
                        )
                    ).create(AuthService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(
                                    AuthorizationParamGeneratorImpl(),
                                    false
                                )
                            )
                        )
                    ).create(CommonService::class.java)
                )
            )
        )
    }
    private val binding by viewBinding(FragmentMemberInformationBinding::bind)

    private var userName: String? = null
    private var userSurname: String? = null
    private var userGender: String? = null
    private var userBirthDate: String? = null
    private var userPhoneNumber: String? = null

    private var buyerInfoResponse: BuyerInformationResponse? = null
    private var buyerVerificationRequestId: String? = null
    private var forgeryType: ForgeryType? = null
    private var isAddNumber = false

    private var otpVerificationBottomSheet: OtpVerificationBottomSheet? = null

    companion object {
        internal const val WOMAN = "Kadın"
        internal const val MAN = "Erkek"
        internal const val CALL_CENTER_URI = "tel:0000 000 0000"
        const val FAILED = "FAILED"
    }

    enum class ForgeryType {
        RESEND_EMAIL,
        SMS_VERIFICATION
    }

    /**
     * Listener for the GSM OTP dialog opened by initVerification. A suspended number always opens
     * the suspended-number sheet, whatever buyer data is loaded.
     */
    private val otpDialogListener = object : GsmOtpVerificationDialog.OtpDialogListener {
        override fun onGsmNumberSuspend(
            gsmNo: String,
            countryCode: String,
            message: String?,
            email: String,
            gsmVerificationUserType: GsmVerificationUserType
        ) {
            showSmsVerificationSuspendedBottomSheet(gsmNo, countryCode, message)
        }

        override fun onSmsVerificationCompleted(mBuyerVerificationRequestId: String) {
            // Store the request id before asking for a forgery token, because the token collector
            // reads it when the token arrives.
            buyerVerificationRequestId = mBuyerVerificationRequestId
            // Set the flow type before the token request so the token collector routes the result
            // to OTP verification, not to e-mail resend.
            forgeryType = ForgeryType.SMS_VERIFICATION
            viewModel.forgeryToken(DEVICE_ID())
        }

        override fun onSmsWrongNumber() {
        }
    }

    /**
     * Listener for the e-mail OTP sheet opened after an MSISDN init asks for e-mail verification.
     * Confirming posts the mail OTP; resending restarts the MSISDN init with the stored country
     * code, phone number and e-mail.
     */
    private val mailPostOtpListener = object : OtpVerificationListener {
        override fun onConfirmOtp(
            verificationId: String?,
            otp: String
        ) {
            // A null verification id is stored as an empty string, while the request below still
            // carries the raw, possibly null, id.
            viewModel.updateVerificationId(
                verificationId ?: ""
            )
            viewModel.updateOtp(otp)
            viewModel.postVerifyMailOtp(
                MsisdnVerifyMailOtpRequest(
                    verificationId,
                    otp
                )
            )
        }

        override fun onResendOtp() {
            viewModel.msisdnVerificationInit(
                viewModel.countryCode,
                viewModel.phoneNumber,
                viewModel.email
            )
        }

        override fun onDismiss() {
        }

        override fun onRemainingTimeIsFinish(phoneNumber: String?) {
        }
    }
    /**
     * Listener for the OTP sheet opened while changing the e-mail. Confirming finalises the e-mail
     * update; resending posts the e-mail again to get a fresh code.
     */
    private val mailOtpListener = object : OtpVerificationListener {
        override fun onConfirmOtp(
            verificationId: String?,
            otp: String
        ) {
            viewModel.postFinalizeUpdateEmail(
                MsisdnFinalizeUpdateEmailRequest(
                    verificationId,
                    otp
                )
            )
        }

        override fun onResendOtp() {
            viewModel.postBuyerInfoEmail(
                BuyerInfoEmailRequestModel(
                    viewModel.email
                )
            )
        }

        override fun onDismiss() {
        }

        override fun onRemainingTimeIsFinish(phoneNumber: String?) {
        }
    }

    /**
     * Kept alongside otpDialogListener; unlike it, this one falls back to a snackbar when no buyer
     * data has been loaded.
     */
    private val gsmOtpListener = object : GsmOtpVerificationDialog.OtpDialogListener {

        override fun onSmsVerificationCompleted(mBuyerVerificationRequestId: String) {
            // Same sequence as the other GSM listener: remember the request id and flow type, then
            // fetch the forgery token that carries them forward.
            buyerVerificationRequestId = mBuyerVerificationRequestId
            forgeryType = ForgeryType.SMS_VERIFICATION
            viewModel.forgeryToken(DEVICE_ID())
        }

        override fun onGsmNumberSuspend(
            gsmNo: String,
            countryCode: String,
            message: String?,
            email: String,
            gsmVerificationUserType: GsmVerificationUserType
        ) {
            // A loaded buyer record means the screen can offer the suspended-number sheet; before
            // the first load only a snackbar is shown.
            if (buyerInfoResponse != null) {
                showSmsVerificationSuspendedBottomSheet(gsmNo, countryCode, message)
            } else {
                SnackBarUtils.showSnackbar(
                    (baseActivity as MainActivity),
                    getString(R.string.gsm_number_suspended_message)
                )
            }
        }

        override fun onSmsWrongNumber() {
        }
    }


    /**
     * Collects the buyer record and copies it into both the cached fields used by the edit sheets
     * and the on-screen texts. Runs only while the fragment is at least started.
     */
    private fun collectBuyerInfo() {
        lifecycleScope.launchWhenStarted {
            viewModel.buyerInfoMutableStateFlow.collect { buyerInfoResponseFlow ->
                when (buyerInfoResponseFlow) {

                    is BaseResult.Failure -> {
                        buyerInfoResponseFlow.exception.message?.let {
                            SnackBarUtils.showSnackbar(
                                (baseActivity as MainActivity), it
                            )
                        }
                    }

                    is BaseResult.Loading -> binding.screenLoadLayout.screenLoadLayoutLL.visibility =
                        View.VISIBLE

                    is BaseResult.Success -> {
                        binding.screenLoadLayout.screenLoadLayoutLL.visibility = View.GONE
                        buyerInfoResponseFlow.data.let {
                            // Cache the whole response; the e-mail edit flow and the
                            // suspended-number handling read it later.
                            buyerInfoResponse = it
                            userName = it.name
                            userSurname = it.surname
                            userGender = it.gender
                            userBirthDate = it.birthDate
                            // userPhoneNumber drives the e-mail edit gate, where blank or "-"
                            // counts as having no phone number.
                            userPhoneNumber = it.phoneNumber
                            it.apply {
                                binding.tvName.text = it.name
                                binding.tvSurname.text = it.surname
                                // Any gender other than "M", ignoring case, shows the woman label,
                                // including null or empty values.
                                binding.tvGender.text =
                                    if (it.gender?.uppercase() == "M") MAN else WOMAN
                                binding.tvDate.text = it.birthDate
                                // An activated number hides the add and confirm controls and shows
                                // the number; otherwise the verify button switches to the
                                // add-number flow through isAddNumber.
                                if (it.phoneNumberActivated) {
                                    isAddNumber = false
                                    binding.tvAddNumber.visibility = View.GONE
                                    binding.groupConfirmMobilePhone.visibility = View.GONE
                                    // Shown as country code, a space, then the number, e.g. "+90
                                    // 5xx...".
                                    binding.tvMobilePhone.text =
                                        "${it.countryCode} ${it.phoneNumber}"
                                } else {
                                    isAddNumber = true
                                    binding.tvMobilePhone.visibility = View.GONE
                                    binding.tvEditMobilePhone.visibility = View.GONE
                                }
                                when {
                                    // No e-mail: only the warning is shown. An unverified e-mail
                                    // shows the warning and the verify button; a verified one
                                    // hides both.
                                    it.email.isEmpty() -> {
                                        binding.tvWarningEmail.visibility = View.VISIBLE
                                    }
                                    it.email.isNotEmpty() && !it.isEmailActivated -> {
                                        binding.btnVerifyEmail.visibility = View.VISIBLE
                                        binding.tvWarningEmail.visibility = View.VISIBLE
                                        binding.tvEmail.text = it.email
                                    }
                                    else -> {
                                        binding.tvWarningEmail.visibility = View.GONE
                                        binding.btnVerifyEmail.visibility = View.GONE
                                        binding.tvEmail.text = it.email
                                    }
                                }
                                // A closed membership keeps the button's layout space, because
                                // invisible is used rather than gone.
                                if (!it.membershipOpen) {
                                    binding.membershipCloseButton.invisible()
                                } else {
                                    binding.membershipCloseButton.visible()
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Collects the forgery token and forwards it to the action chosen by forgeryType. A null token
     * is still passed on as null.
     */
    private fun collectForgeryToken() {
        lifecycleScope.launchWhenStarted {
            viewModel.forgeryTokenMutableStateFlow.collect { forgeryTokenResponse ->
                when (forgeryTokenResponse) {
                    is BaseResult.Failure -> {
                        view?.showSnackBar(
                            forgeryTokenResponse.exception.message
                                ?: FAILED
                        )
                    }
                    is BaseResult.Loading -> binding.screenLoadLayout.screenLoadLayoutLL.visibility =
                        View.VISIBLE
                    is BaseResult.Success -> {
                        binding.screenLoadLayout.screenLoadLayoutLL.visibility = View.GONE
                        // The same forgery-token result serves two flows; forgeryType, set just
                        // before each token request, picks whether the token resends the
                        // activation e-mail or finalises the SMS verification.
                        when (forgeryType) {
                            ForgeryType.RESEND_EMAIL -> {
                                viewModel.resendActivationEmail(
                                    ResendActivationEmailController.Request(
                                        verificationCodeToken = forgeryTokenResponse.data?.token
                                    )
                                )
                            }
                            ForgeryType.SMS_VERIFICATION -> {
                                // The SMS branch runs only when a verification request id was
                                // stored by one of the OTP dialog listeners; without it no verify
                                // call is made and the loader simply hides.
                                buyerVerificationRequestId?.let {
                                    viewModel.postVerifyOtp(
                                        buyerVerificationRequestId = it,
                                        verificationCodeToken = forgeryTokenResponse.data?.token
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the MSISDN finalize result. On success the OTP sheet is closed and the phone verify
     * button is hidden without reloading buyer data.
     */
    private fun collectMsisdnFinalize() {
        lifecycleScope.launchWhenStarted {
            viewModel.msisdnVerificationFinalizeMutableStateFlow.collect { response ->
                when (response) {
                    is BaseResult.Failure -> {
                        binding.screenLoadLayout.screenLoadLayoutLL.visibility = View.GONE
                        response.exception.message?.let {
                            SnackBarUtils.showSnackbar(((baseActivity as MainActivity)), it)
                        }
                    }

                    is BaseResult.Loading -> {
                        binding.screenLoadLayout.screenLoadLayoutLL.visibility = View.VISIBLE
                    }

                    is BaseResult.Success -> {
                        binding.screenLoadLayout.screenLoadLayoutLL.visibility = View.GONE
                        response.data.let {
                            otpVerificationBottomSheet?.dismiss()
                            val message = resString(R.string.profile_msisdn_success)
                            SnackBarUtils.showSnackbar(
                                ((baseActivity as MainActivity)),
                                message
                            )
                            binding.btnVerifyMobilePhone.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes the MSISDN init result by its flowToContinue string: phone OTP, e-mail OTP, success,
     * failure or suspended number. A null response or an unknown value shows the general error.
     */
    private fun collectMsisdnVerificationInit() {
        lifecycleScope.launchWhenStarted {
            viewModel.msisdnVerificationInitMutableStateFlow.collect { msisdnVerificationInitResponseFlow ->
                when (msisdnVerificationInitResponseFlow) {
                    is BaseResult.Failure -> msisdnVerificationInitResponseFlow.exception.message?.let {
                        SnackBarUtils.showSnackbar(((baseActivity as MainActivity)), it)
                    }
                    is BaseResult.Loading -> binding.screenLoadLayout.screenLoadLayoutLL.visibility =
                        View.VISIBLE
                    is BaseResult.Success -> {
                        binding.screenLoadLayout.screenLoadLayoutLL.visibility = View.GONE
                        msisdnVerificationInitResponseFlow.data.let { response ->
                            when (response?.flowToContinue) {
                                FlowsToContinue.MSISDN_PHONE_VERIFICATION.toString() -> {
                                    initVerification(response)
                                }
                                FlowsToContinue.MSISDN_EMAIL_VERIFICATION.toString() -> {
                                    initMailVerification(response)
                                }
                                FlowsToContinue.MSISDN_SUCCESS.toString() -> {
                                    otpVerificationBottomSheet?.dismiss()
                                    // Reload buyer data so the phone fields and buttons reflect
                                    // the newly verified number.
                                    viewModel.getBuyerInfo()
                                    val message = resString(R.string.gsm_success)
                                    SnackBarUtils.showSnackbar(
                                        ((baseActivity as MainActivity)),
                                        message
                                    )
                                }
                                FlowsToContinue.MSISDN_FAILED.toString() -> {
                                    SnackBarUtils.showSnackbar(
                                        ((baseActivity as MainActivity)),
                                        getString(R.string.gsm_number_suspended_message)
                                    )
                                }
                                FlowsToContinue.MSISDN_NUMBER_SUSPEND.toString() -> {
                                    // The three values are turned into strings with templates, so
                                    // a null field arrives as the text "null", not as null.
                                    showSmsVerificationSuspendedBottomSheet(
                                        "${response.countryCode}",
                                        "${response.gsmNumber}",
                                        "${response.message}"
                                    )
                                }
                                else -> {
                                    SnackBarUtils.showSnackbar(
                                        ((baseActivity as MainActivity)),
                                        getString(R.string.general_error_description)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the result of posting a new e-mail. Any open OTP sheet is dismissed first, so a
     * resend replaces the old sheet with a new one.
     */
    private fun collectPostBuyerEmailInfo() {
        lifecycleScope.launchWhenStarted {
            viewModel.buyerInfoEmailMutableStateFlow.collect { buyerInfoResponseFlow ->
                when (buyerInfoResponseFlow) {

                    is BaseResult.Failure -> {
                        buyerInfoResponseFlow.exception.message?.let {
                            SnackBarUtils.showSnackbar(
                                (baseActivity as MainActivity), it
                            )
                        }
                    }

                    is BaseResult.Loading -> binding.screenLoadLayout.screenLoadLayoutLL.visibility =
                        View.VISIBLE

                    is BaseResult.Success -> {
                        binding.screenLoadLayout.screenLoadLayoutLL.visibility = View.GONE
                        buyerInfoResponseFlow.data.let { response ->
                            otpVerificationBottomSheet?.dismiss()
                            when (response?.flowToContinue) {
                                FlowsToContinue.MSISDN_EMAIL_VERIFICATION.toString() -> {
                                    val model = createMailVerificationModel(response)
                                    // Keep the reference so later results can dismiss or clear
                                    // this sheet.
                                    otpVerificationBottomSheet =
                                        OtpVerificationBottomSheet.newInstance(
                                            model,
                                            mailOtpListener
                                        )

                                    otpVerificationBottomSheet?.let { sheet ->
                                        showDialogFragment(
                                            this@MemberInformationFragment,
                                            sheet,
                                            OtpVerificationBottomSheet::class.java.simpleName
                                        )
                                    }
                                }
                                FlowsToContinue.MSISDN_SUCCESS.toString() -> {
                                    otpVerificationBottomSheet?.dismiss()
                                    viewModel.getBuyerInfo()
                                    val message = resString(R.string.gsm_success)
                                    SnackBarUtils.showSnackbar(
                                        ((baseActivity as MainActivity)),
                                        message
                                    )
                                }
                                FlowsToContinue.MSISDN_FAILED.toString() -> {
                                    SnackBarUtils.showSnackbar(
                                        ((baseActivity as MainActivity)),
                                        getString(R.string.gsm_number_suspended_message)
                                    )
                                }
                                else -> {
                                    SnackBarUtils.showSnackbar(
                                        ((baseActivity as MainActivity)),
                                        getString(R.string.general_error_description)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the e-mail update finalize result; success dismisses the OTP sheet and shows a
     * message without reloading buyer data.
     */
    private fun collectPostFinalizeEmailInfo() {
        lifecycleScope.launchWhenStarted {
            viewModel.msisdnFinalizeUpdateEmailResponseStateFlow.collect { response ->
                when (response) {
                    is BaseResult.Failure -> {
                        binding.screenLoadLayout.screenLoadLayoutLL.visibility = View.GONE
                        response.exception.message?.let {
                            SnackBarUtils.showSnackbar(
                                (baseActivity as MainActivity), it
                            )
                        }
                    }

                    is BaseResult.Loading -> binding.screenLoadLayout.screenLoadLayoutLL.visibility =
                        View.VISIBLE

                    is BaseResult.Success -> {
                        binding.screenLoadLayout.screenLoadLayoutLL.visibility = View.GONE
                        response.data.let {
                            otpVerificationBottomSheet?.dismiss()
                            val message = resString(R.string.gsm_success)
                            SnackBarUtils.showSnackbar(
                                ((baseActivity as MainActivity)),
                                message
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the mail OTP check. A failure with a message also clears the entered code so the
     * user can retype; success may continue to phone OTP or end the flow.
     */
    private fun collectPostVerifyMailOtp() {
        lifecycleScope.launchWhenStarted {
            viewModel.postVerifyMailOtpResponseStateFlow.collect { response ->
                when (response) {
                    is BaseResult.Failure -> {
                        binding.screenLoadLayout.screenLoadLayoutLL.visibility = View.GONE
                        response.exception.message?.let {
                            SnackBarUtils.showSnackbar(
                                (baseActivity as MainActivity), it
                            )
                            // Only cleared when the error carries a message, since it sits inside
                            // the message block.
                            otpVerificationBottomSheet?.clearOtp()
                        }
                    }

                    is BaseResult.Loading -> binding.screenLoadLayout.screenLoadLayoutLL.visibility =
                        View.VISIBLE

                    is BaseResult.Success -> {
                        binding.screenLoadLayout.screenLoadLayoutLL.visibility = View.GONE
                        response.data?.let { msisdnVerification ->
                            when (msisdnVerification.flowToContinue) {
                                FlowsToContinue.MSISDN_PHONE_VERIFICATION.toString() -> {
                                    initVerification(msisdnVerification)
                                }
                                FlowsToContinue.MSISDN_SUCCESS.toString() -> {
                                    otpVerificationBottomSheet?.dismiss()
                                    viewModel.getBuyerInfo()
                                    val message = resString(R.string.gsm_success)
                                    SnackBarUtils.showSnackbar(
                                        ((baseActivity as MainActivity)),
                                        message
                                    )
                                }
                                FlowsToContinue.MSISDN_FAILED.toString() -> {
                                    SnackBarUtils.showSnackbar(
                                        ((baseActivity as MainActivity)),
                                        getString(R.string.gsm_number_suspended_message)
                                    )
                                }
                                else -> {
                                    SnackBarUtils.showSnackbar(
                                        ((baseActivity as MainActivity)),
                                        getString(R.string.general_error_description)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the final SMS OTP check; success reloads buyer data so the number appears as
     * activated.
     */
    private fun collectPostVerifyOtp() {
        lifecycleScope.launchWhenStarted {
            viewModel.postVerifyOtpResponseStateFlow.collect { response ->
                when (response) {
                    is BaseResult.Failure -> {
                        binding.screenLoadLayout.screenLoadLayoutLL.visibility = View.GONE
                        response.exception.message?.let {
                            SnackBarUtils.showSnackbar(
                                ((baseActivity as MainActivity)),
                                it
                            )
                        }
                    }
                    is BaseResult.Loading -> binding.screenLoadLayout.screenLoadLayoutLL.visibility =
                        View.VISIBLE
                    is BaseResult.Success -> {
                        binding.screenLoadLayout.screenLoadLayoutLL.visibility = View.GONE
                        val message = resString(R.string.gsm_success)
                        SnackBarUtils.showSnackbar(((baseActivity as MainActivity)), message)
                        viewModel.getBuyerInfo()
                    }
                }
            }
        }
    }

    /**
     * Collects the activation e-mail resend. The EmailExist result shows the server message, if
     * any, and leaves the loader as it was.
     */
    private fun collectResendEmail() {
        lifecycleScope.launchWhenStarted {
            viewModel.resendActivationEmailStateFlow.collect { response ->
                when (response) {
                    is BaseResult.Failure -> {
                        response.exception.message?.let {
                            SnackBarUtils.showSnackbar(
                                ((baseActivity as MainActivity)),
                                it
                            )
                        }
                    }
                    is BaseResult.Loading -> binding.screenLoadLayout.screenLoadLayoutLL.visibility =
                        View.VISIBLE
                    is BaseResult.Success -> {
                        binding.screenLoadLayout.screenLoadLayoutLL.visibility = View.GONE
                        val message = resString(R.string.apply_success_description)
                        SnackBarUtils.showSnackbar(((baseActivity as MainActivity)), message)
                    }
                    is BaseResult.EmailExist -> {
                        response.message?.let {
                            SnackBarUtils.showSnackbar(
                                ((baseActivity as MainActivity)),
                                it
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the OTP sheet model for GSM verification. The display number is country code, a space
     * and the formatted number; a null number makes that part read "null".
     */
    private fun createGsmVerificationModel(response: MsisdnVerificationInitResponse) =
        MailVerificationUIModel(
            title = getString(R.string.gsm_verification_title),
            description = viewModel.createGsmDescription(
                response.countryCode,
                response.gsmNumber
            ),
            phoneNumber = response.countryCode + " " + response.gsmNumber?.formatTRNumber(
                response.countryCode
            ),
            phoneNumberNumeric = response.gsmNumber,
            retryableTtl = response.retryableTtl,
            countDownTimer = response.verificationCountTtl,
            verificationId = response.buyerVerificationRequestId.toString()
        )


    /**
     * Builds the OTP sheet model for an e-mail change, where the code goes to the buyer's phone.
     */
    private fun createMailVerificationModel(response: BuyerInformationEmailResponse) =
        MailVerificationUIModel(
            title = getString(R.string.control_number_title),
            description = viewModel.createOtpDescription(
                response.countryCode,
                response.phoneNumber
            ),
            phoneNumber = response.countryCode + " " + response.phoneNumber?.formatTRNumber(
                response.countryCode
            ),
            phoneNumberNumeric = response.phoneNumber,
            retryableTtl = response.retryableTtl,
            countDownTimer = response.countDownTimer,
            verificationId = response.verificationId
        )

    private fun createPhoneNumberUiModel() = AddOrUpdateNumberUiModel(
        title = ContextManager.getString(R.string.account_add_number),
        desc = ContextManager.getString(R.string.account_change_number_info),
        info = ContextManager.getString(R.string.member_information_add_phone_description),
        cellphone = null

    )

    /**
     * Builds the OTP sheet model for a code sent to the mailbox; the e-mail takes the phone number
     * slot for display. Every response field may be null.
     */
    private fun createPostVerifyMailOtpModel(response: MsisdnVerificationInitResponse?) =
        MailVerificationUIModel(
            title = getString(R.string.check_your_mailbox),
            description = viewModel.createGsmOtpDescription(viewModel.email),
            phoneNumber = viewModel.email,
            phoneNumberNumeric = response?.gsmNumber,
            retryableTtl = response?.retryableTtl,
            countDownTimer = response?.verificationCountTtl,
            verificationId = response?.mailOtpVerificationId
        )

    /**
     * Wires all screen buttons. The edit sheets receive the cached buyer fields, so they show the
     * last loaded values.
     */
    private fun setClickListeners() {
        binding.apply {
            tvEditPersonalInfo.setOnClickListener {
                MemberInformationPersonalBottomSheet.newInstance(
                    userName,
                    userSurname,
                    userGender,
                    userBirthDate
                ) {
                    // Reload after the personal info sheet reports a change, so the cached fields
                    // stay current.
                    viewModel.getBuyerInfo()
                }
                    .show(
                        baseActivity.supportFragmentManager,
                        MemberInformationPersonalBottomSheet::class.java.simpleName
                    )
            }

            tvEditMobilePhone.setOnClickListener {
                // The chosen country code and number are stored in the view model first, because
                // the init call reads them back from there.
                MemberInformationVerifyPhoneBottomSheet.newInstance { countryCode, phoneNumber ->
                    viewModel.updateBuyerCountryCode(countryCode)
                    viewModel.updatePhoneNumber(phoneNumber)
                    viewModel.msisdnVerificationInit(
                        viewModel.countryCode,
                        viewModel.phoneNumber,
                        getUserInfo(requireContext())
                    )
                }
                    .show(
                        baseActivity.supportFragmentManager,
                        MemberInformationVerifyPhoneBottomSheet::class.java.simpleName
                    )
            }

            tvEditEmail.setOnClickListener {
                // The e-mail can only be changed once a confirmed phone number exists
                if (userPhoneNumber.isNullOrBlank() || userPhoneNumber.equals("-")) {
                    showDialogFragment(
                        this@MemberInformationFragment,
                        MemberInformationAddConfirmPhoneBottomSheet.newInstance(
                            getString(R.string.add_phone_number_title),
                            getString(R.string.add_phone_number_desc)
                        ),
                        MemberInformationAddConfirmPhoneBottomSheet::class.java.simpleName
                    )
                } else if ((!userPhoneNumber.isNullOrBlank() || !userPhoneNumber.equals(
                        "-"
                    )) && buyerInfoResponse?.phoneNumberActivated == false
                ) {
                    showDialogFragment(
                        this@MemberInformationFragment,
                        MemberInformationAddConfirmPhoneBottomSheet.newInstance(
                            getString(R.string.confirm_phone_number_title),
                            getString(R.string.confirm_phone_number_desc)
                        ),
                        MemberInformationAddConfirmPhoneBottomSheet::class.java.simpleName
                    )
                } else {
                    // The first callback opens the OTP sheet for the server's response; the second
                    // stores the typed e-mail, with null kept as an empty string, for later resend
                    // calls.
                    MemberInformationVerifyEmailBottomSheet.newInstance(
                        buyerInfoResponse?.email,
                        { response ->
                            val model = createMailVerificationModel(response)
                            otpVerificationBottomSheet =
                                OtpVerificationBottomSheet.newInstance(model, mailOtpListener)

                            otpVerificationBottomSheet?.let { sheet ->
                                showDialogFragment(
                                    this@MemberInformationFragment,
                                    sheet,
                                    OtpVerificationBottomSheet::class.java.simpleName
                                )
                            }
                        },
                        { email ->
                            viewModel.updateEmail(
                                email ?: ""
                            )
                        }
                    ).show(
                        baseActivity.supportFragmentManager,
                        MemberInformationVerifyEmailBottomSheet::class.java.simpleName
                    )
                }
            }

            btnVerifyMobilePhone.setOnClickListener {
                // isAddNumber comes from the last buyer load: with no activated number the button
                // adds one, otherwise it starts MSISDN verification.
                if (isAddNumber) {
                    openAddNumberBottomSheet()
                } else {
                    // Verification starts only when the client configuration enables it; otherwise
                    // the tap does nothing.
                    if (ClientManager.getClientData().isMsisdnVerificationEnabled) {
                        viewModel.msisdnVerificationInit(
                            viewModel.countryCode,
                            viewModel.phoneNumber,
                            getUserInfo(requireContext())
                        )
                    }
                }
            }
            btnVerifyEmail.setOnClickListener {
                // Mark the flow before requesting the token; the token collector uses this value
                // to call resendActivationEmail.
                forgeryType = ForgeryType.RESEND_EMAIL
                viewModel.forgeryToken(DEVICE_ID())
            }

            membershipCloseButton.setOnClickListener {
                // Opens the membership cancel page with no animation and no arguments.
                baseActivity.openFragment(PageManagerFragment.MEMBERSHIP_CANCEL, Animation.UNDEFINED, false, null)
            }
        }
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The page index is set before the base class builds the view.
        setPageIndex(PageManagerFragment.MEMBER_INFORMATION)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.baseToolbar.titleTV.text =
            resString(R.string.member_information)
        // The data request starts before the collectors are launched; the flows are state flows,
        // so the latest value still reaches each collector once it starts.
        viewModel.getBuyerInfo()
        setClickListeners()
        collectBuyerInfo()
        collectResendEmail()
        collectForgeryToken()
        collectMsisdnFinalize()
        collectMsisdnVerificationInit()
        collectPostBuyerEmailInfo()
        collectPostFinalizeEmailInfo()
        collectPostVerifyMailOtp()
        collectPostVerifyOtp()
    }

    override fun getLayoutID(): Int = R.layout.fragment_member_information

    override fun getNavigationType(): NavigationType = NavigationType.BACK_WHITE

    /**
     * Opens the mailbox OTP sheet and keeps its reference so the mail OTP results can dismiss or
     * clear it.
     */
    private fun initMailVerification(msisdnVerificationInitResponse: MsisdnVerificationInitResponse?) {
        val model = createPostVerifyMailOtpModel(msisdnVerificationInitResponse)
        otpVerificationBottomSheet = OtpVerificationBottomSheet.newInstance(model, mailPostOtpListener)

        otpVerificationBottomSheet?.let { sheet ->
            showDialogFragment(
                this,
                sheet,
                OtpVerificationBottomSheet::class.java.simpleName
            )
        }
    }

    /**
     * Opens the GSM OTP dialog for the number held in the view model, forced open, with the init
     * response passed as the update data.
     */
    private fun initVerification(msisdnVerificationInitResponse: MsisdnVerificationInitResponse?) {
        showDialogFragment(
            this,
            GsmOtpVerificationDialog.newInstance(
                viewModel.phoneNumber,
                viewModel.countryCode,
                userInfo = getUserInfo(requireContext()),
                gsmVerificationUserType = GsmVerificationUserType.BUYER,
                otpDialogListener,
                forceOpen = true,
                gsmNumberUpdate = msisdnVerificationInitResponse
            ),
            MemberInformationFragment::class.java.simpleName
        )
    }

    /**
     * Opens the add-number sheet; the chosen number is stored in the view model and then sent to
     * MSISDN init.
     */
    private fun openAddNumberBottomSheet() {
        showDialogFragment(
            this,
            AddPhoneNumberBottomSheet.newInstance(createPhoneNumberUiModel()) { countryCode, phoneNumber ->
                viewModel.updateBuyerCountryCode(countryCode)
                viewModel.updatePhoneNumber(phoneNumber)
                viewModel.msisdnVerificationInit(
                    viewModel.countryCode,
                    viewModel.phoneNumber,
                    getUserInfo(requireContext())
                )
            },
            MemberInformationFragment::class.java.simpleName
        )
    }

    /**
     * Shows the suspended-number sheet, which offers entering another number or calling the call
     * center.
     */
    private fun showSmsVerificationSuspendedBottomSheet(
        gsmNumber: String?,
        countryCode: String?,
        message: String?
    ) {
        val sheet = SmsVerificationGsmSuspendedBottomSheet.newInstance(
            gsmPhoneNumber = gsmNumber, countryCode = countryCode, message = message,
            object : SmsVerificationGsmSuspendedBottomSheet.SmsVerificationSuspendedDialogListener {
                override fun enterAnotherNumber() {
                    // Re-enters the same number entry flow as the edit phone button.
                    MemberInformationVerifyPhoneBottomSheet.newInstance { countryCode, phoneNumber ->
                        viewModel.updateBuyerCountryCode(countryCode)
                        viewModel.updatePhoneNumber(phoneNumber)
                        viewModel.msisdnVerificationInit(
                            viewModel.countryCode,
                            viewModel.phoneNumber,
                            getUserInfo(requireContext())
                        )
                    }
                        .show(
                            baseActivity.supportFragmentManager,
                            MemberInformationVerifyPhoneBottomSheet::class.java.simpleName
                        )
                }

                override fun callDialCenter() {
                    dialCallCenter()
                }

            })
        sheet.show(baseActivity.supportFragmentManager, baseActivity.localClassName)
    }

    /**
     * ACTION_DIAL only fills in the dialer; the user still has to place the call, so no call
     * permission is needed.
     */
    private fun dialCallCenter() {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse(CALL_CENTER_URI)
        }
        baseActivity.startActivity(intent)
    }
}
