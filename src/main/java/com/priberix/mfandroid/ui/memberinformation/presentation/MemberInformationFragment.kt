/*
 * Shows a buyer's member information and drives the flows for editing personal data, adding or
 * verifying a phone number, changing and verifying the e-mail, and opening membership
 * cancellation. Taps open bottom sheets or dialogs. Their callbacks write the user's input into
 * the view model and start a request. Each result arrives on a view-model flow that onViewCreated
 * subscribes to, and a collector class that receives this fragment reacts to it. The OTP listeners
 * continue each chain: confirming a code posts the next request, and resending repeats the request
 * that produced the code. Mutable fields such as forgeryType, buyerVerificationRequestId and
 * otpVerificationBottomSheet carry state from a click or listener to the collector that handles
 * the response, so they are set before the matching view-model call.
 */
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
import kotlinx.coroutines.flow.filterNotNull

class MemberInformationFragment : BaseFragment() {

    /**
     * Built lazily on first access and scoped to this fragment. The repository gets three Retrofit
     * services (member information, auth and common), and each one gets its own HTTP client
     * wrapped in an identically configured N11Interceptor.
     */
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
    internal val binding by viewBinding(FragmentMemberInformationBinding::bind)

    /**
     * Current personal values. The personal-info edit sheet reads them as its starting values, and
     * the e-mail edit click checks userPhoneNumber, where a blank value or "-" means no number
     * exists.
     */
    internal var userName: String? = null
    internal var userSurname: String? = null
    internal var userGender: String? = null
    internal var userBirthDate: String? = null
    internal var userPhoneNumber: String? = null

    /**
     * The last buyer record. The e-mail edit click reads its email and phoneNumberActivated. While
     * it is null, the activation check cannot match, so the e-mail edit sheet opens directly.
     */
    internal var buyerInfoResponse: BuyerInformationResponse? = null
    /**
     * Request id handed over by the GSM OTP dialog when SMS verification completes; it is stored
     * before the forgery token is requested.
     */
    internal var buyerVerificationRequestId: String? = null
    /**
     * Both the SMS-completion path and the e-mail resend button call the same forgeryToken
     * request, so this field is the only record of which one asked. It is always assigned just
     * before viewModel.forgeryToken is called.
     */
    internal var forgeryType: ForgeryType? = null
    /**
     * When true, the verify-phone button opens the add-number sheet instead of starting MSISDN
     * verification.
     */
    internal var isAddNumber = false

    /**
     * Holds the OTP sheet that is currently shown for either e-mail flow; it is replaced each time
     * a new sheet is built.
     */
    internal var otpVerificationBottomSheet: OtpVerificationBottomSheet? = null

    companion object {
        internal const val WOMAN = "Kadın"
        internal const val MAN = "Erkek"
        /**
         * Used with Intent.ACTION_DIAL, which needs a URI in the tel: scheme.
         */
        internal const val CALL_CENTER_URI = "tel:0000 000 0000"
        const val FAILED = "FAILED"
    }

    /**
     * Tells the forgery-token result which action the token was requested for.
     */
    enum class ForgeryType {
        RESEND_EMAIL,
        SMS_VERIFICATION
    }

    /**
     * Listener passed to the GSM OTP dialog opened by initVerification.
     */
    private val otpDialogListener = object : GsmOtpVerificationDialog.OtpDialogListener {
        override fun onGsmNumberSuspend(
            gsmNo: String,
            countryCode: String,
            message: String?,
            email: String,
            gsmVerificationUserType: GsmVerificationUserType
        ) {
            // The email and user-type arguments are not used; only the number, country code and
            // message reach the suspended sheet.
            showSmsVerificationSuspendedBottomSheet(gsmNo, countryCode, message)
        }

        override fun onSmsVerificationCompleted(mBuyerVerificationRequestId: String) {
            // The id is stored before the token request so that it is already set when the token
            // result is handled.
            buyerVerificationRequestId = mBuyerVerificationRequestId
            forgeryType = ForgeryType.SMS_VERIFICATION
            viewModel.forgeryToken(DEVICE_ID())
        }

        override fun onSmsWrongNumber() {
        }
    }

    /**
     * Listener for the mail OTP sheet opened by initMailVerification, which belongs to the
     * phone-verification chain.
     */
    private val mailPostOtpListener = object : OtpVerificationListener {
        override fun onConfirmOtp(
            verificationId: String?,
            otp: String
        ) {
            // The view model keeps the id, with null stored as an empty string, and the code. The
            // request itself is built from the raw verificationId, which may still be null.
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
            // A resend restarts MSISDN initialisation with the country code, number and e-mail
            // already stored in the view model, so a fresh code is sent.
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
     * Listener for the OTP sheet opened after a new e-mail is submitted from the e-mail edit
     * sheet.
     */
    private val mailOtpListener = object : OtpVerificationListener {
        override fun onConfirmOtp(
            verificationId: String?,
            otp: String
        ) {
            // Confirming the code sends it, together with its verification id, to finalize the
            // e-mail change.
            viewModel.postFinalizeUpdateEmail(
                MsisdnFinalizeUpdateEmailRequest(
                    verificationId,
                    otp
                )
            )
        }

        override fun onResendOtp() {
            // A resend posts the stored e-mail again. That value was written by the e-mail edit
            // sheet's second callback.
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

    /** Listener of the phone OTP sheet that the mail OTP result opens. */
    internal val gsmOtpListener = GsmOtpListener(this)


    /** Hands the buyer record to its collector while the fragment is at least started. */
    private fun collectBuyerInfo() {
        // The coroutine belongs to the view lifecycle, so it ends when the view is destroyed.
        // launchWhenStarted pauses collection while the fragment is below STARTED instead of
        // cancelling it. Null values are dropped, so the collector sees only real results.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.buyerInfoMutableStateFlow.filterNotNull().collect(BuyerInfoCollector(this@MemberInformationFragment))
        }
    }

    /** Hands the forgery token to its collector while the fragment is at least started. */
    private fun collectForgeryToken() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Besides the fragment, this collector and some others also receive the coroutine
            // scope that launched them.
            viewModel.forgeryTokenMutableStateFlow.filterNotNull().collect(ForgeryTokenCollector(this@MemberInformationFragment, this))
        }
    }

    /** Hands the MSISDN finalize result to its collector while the fragment is at least started. */
    private fun collectMsisdnFinalize() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.msisdnVerificationFinalizeMutableStateFlow.filterNotNull().collect(MsisdnFinalizeCollector(this@MemberInformationFragment, this))
        }
    }

    /** Hands the MSISDN init result to its collector while the fragment is at least started. */
    private fun collectMsisdnVerificationInit() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.msisdnVerificationInitMutableStateFlow.filterNotNull().collect(MsisdnVerificationInitCollector(this@MemberInformationFragment, this))
        }
    }

    /** Hands the result of posting a new e-mail to its collector while the fragment is at least started. */
    private fun collectPostBuyerEmailInfo() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.buyerInfoEmailMutableStateFlow.filterNotNull().collect(BuyerEmailInfoCollector(this@MemberInformationFragment))
        }
    }

    /** Hands the e-mail update finalize result to its collector while the fragment is at least started. */
    private fun collectPostFinalizeEmailInfo() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.msisdnFinalizeUpdateEmailResponseStateFlow.filterNotNull().collect(FinalizeEmailInfoCollector(this@MemberInformationFragment))
        }
    }

    /** Hands the mail OTP check to its collector while the fragment is at least started. */
    private fun collectPostVerifyMailOtp() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.postVerifyMailOtpResponseStateFlow.filterNotNull().collect(VerifyMailOtpCollector(this@MemberInformationFragment))
        }
    }

    /** Hands the final SMS OTP check to its collector while the fragment is at least started. */
    private fun collectPostVerifyOtp() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.postVerifyOtpResponseStateFlow.filterNotNull().collect(VerifyOtpCollector(this@MemberInformationFragment))
        }
    }

    /** Hands the activation e-mail resend to its collector while the fragment is at least started. */
    private fun collectResendEmail() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.resendActivationEmailStateFlow.filterNotNull().collect(ResendEmailCollector(this@MemberInformationFragment, this))
        }
    }

    /**
     * Builds the phone OTP display model from an MSISDN init result. boldText and phoneNumber are
     * the same string: the country code, a space, then the number formatted for that country code.
     * For example, country code "+90" gives "+90 " followed by the formatted number. The
     * verification id is the response's request id converted with toString.
     */
    internal fun createGsmVerificationModel(response: MsisdnVerificationInitResponse) =
        MailVerificationUIModel(
            title = getString(R.string.gsm_verification_title),
            text = viewModel.createGsmDescription(
                response.countryCode,
                response.gsmNumber
            ),
            boldText = response.countryCode + " " + response.gsmNumber?.formatTRNumber(
                response.countryCode
            ),
            phoneNumber = response.countryCode + " " + response.gsmNumber?.formatTRNumber(
                response.countryCode
            ),
            retryableTtl = response.retryableTtl,
            countDownTimer = response.verificationCountTtl,
            verificationId = response.buyerVerificationRequestId.toString()
        )


    /**
     * Same shape as the GSM model, but taken from the e-mail-change response: it uses phoneNumber,
     * countDownTimer and verificationId, with the description text from createOtpDescription.
     */
    internal fun createMailVerificationModel(response: BuyerInformationEmailResponse) =
        MailVerificationUIModel(
            title = getString(R.string.control_number_title),
            text = viewModel.createOtpDescription(
                response.countryCode,
                response.phoneNumber
            ),
            boldText = response.countryCode + " " + response.phoneNumber?.formatTRNumber(
                response.countryCode
            ),
            phoneNumber = response.countryCode + " " + response.phoneNumber?.formatTRNumber(
                response.countryCode
            ),
            retryableTtl = response.retryableTtl,
            countDownTimer = response.countDownTimer,
            verificationId = response.verificationId
        )

    /**
     * The country list is left null; the add-number sheet receives only the three texts.
     */
    private fun createPhoneNumberUiModel() = AddOrUpdateNumberUiModel(
        title = ContextManager.getString(R.string.account_add_number),
        changeNumberInfo = ContextManager.getString(R.string.account_change_number_info),
        changeNumberPermissionInfo = ContextManager.getString(R.string.member_information_add_phone_description),
        countryList = null

    )

    /**
     * Builds the model for the mail OTP step. The view model's e-mail is shown where the other
     * models show a phone number. Because the response may be null, the timers and
     * mailOtpVerificationId may be null as well.
     */
    private fun createPostVerifyMailOtpModel(response: MsisdnVerificationInitResponse?) =
        MailVerificationUIModel(
            title = getString(R.string.check_your_mailbox),
            text = viewModel.createGsmOtpDescription(viewModel.email),
            boldText = viewModel.email,
            phoneNumber = viewModel.email,
            retryableTtl = response?.retryableTtl,
            countDownTimer = response?.verificationCountTtl,
            verificationId = response?.mailOtpVerificationId
        )

    private fun setClickListeners() {
        binding.apply {
            tvEditPersonalInfo.setOnClickListener {
                // The sheet opens with the current personal values. Its completion callback
                // fetches the buyer again, so the screen refreshes with the saved data.
                MemberInformationPersonalBottomSheet.newInstance(
                    userName,
                    userSurname,
                    userGender,
                    userBirthDate
                ) {
                    viewModel.getBuyerInfo()
                }
                    .show(
                        baseActivity.supportFragmentManager,
                        MemberInformationPersonalBottomSheet::class.java.simpleName
                    )
            }

            tvEditMobilePhone.setOnClickListener {
                // The callback first stores the chosen country code and number in the view model,
                // then starts verification with those stored values and the user info returned by
                // getUserInfo.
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
                    this@MemberInformationFragment.showDialogFragment(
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
                    this@MemberInformationFragment.showDialogFragment(
                        MemberInformationAddConfirmPhoneBottomSheet.newInstance(
                            getString(R.string.confirm_phone_number_title),
                            getString(R.string.confirm_phone_number_desc)
                        ),
                        MemberInformationAddConfirmPhoneBottomSheet::class.java.simpleName
                    )
                } else {
                    // The first callback receives the e-mail-change response and opens the code
                    // sheet wired to mailOtpListener. The second callback stores the typed e-mail,
                    // with null stored as an empty string, and that stored value is what a later
                    // resend uses.
                    MemberInformationVerifyEmailBottomSheet.newInstance(
                        buyerInfoResponse?.email,
                        { response ->
                            val model = createMailVerificationModel(response)
                            otpVerificationBottomSheet =
                                OtpVerificationBottomSheet.newInstance(model, mailOtpListener)

                            otpVerificationBottomSheet?.let { sheet ->
                                this@MemberInformationFragment.showDialogFragment(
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
                // Without an add-number request, a tap only does something when the client data
                // enables MSISDN verification; otherwise it is ignored.
                if (isAddNumber) {
                    openAddNumberBottomSheet()
                } else {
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
                // Marks the token as intended for resending the activation e-mail before the token
                // is requested.
                forgeryType = ForgeryType.RESEND_EMAIL
                viewModel.forgeryToken(DEVICE_ID())
            }

            membershipCloseButton.setOnClickListener {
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
        // The page index is set before the base class inflates the view.
        setPageIndex(PageManagerFragment.MEMBER_INFORMATION)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.baseToolbar.titleTV.text =
            resString(R.string.member_information)
        // The fetch is issued before the collectors are launched, and those only start at STARTED.
        // This relies on the buyer flow still holding its latest value when collection begins.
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
     * Opens the mail OTP step of phone verification. The sheet is kept in
     * otpVerificationBottomSheet so that it can be reached after it has been shown.
     */
    internal fun initMailVerification(msisdnVerificationInitResponse: MsisdnVerificationInitResponse?) {
        val model = createPostVerifyMailOtpModel(msisdnVerificationInitResponse)
        otpVerificationBottomSheet = OtpVerificationBottomSheet.newInstance(model, mailPostOtpListener)

        otpVerificationBottomSheet?.let { sheet ->
            this@MemberInformationFragment.showDialogFragment(
                sheet,
                OtpVerificationBottomSheet::class.java.simpleName
            )
        }
    }

    /**
     * Opens the GSM OTP dialog for the number and country code stored in the view model, as a
     * BUYER opened from the account screen. It passes the init response and uses the user info as
     * the e-mail. Its outcome comes back through otpDialogListener.
     */
    internal fun initVerification(msisdnVerificationInitResponse: MsisdnVerificationInitResponse?) {
        this@MemberInformationFragment.showDialogFragment(
            GsmOtpVerificationDialog.newInstance(
                viewModel.phoneNumber,
                viewModel.countryCode,
                email = getUserInfo(requireContext()),
                gsmVerificationUserType = GsmVerificationUserType.BUYER,
                otpDialogListener = otpDialogListener,
                fromAccount = true,
                msisdnVerificationInitResponse = msisdnVerificationInitResponse
            ),
            MemberInformationFragment::class.java.simpleName
        )
    }

    /**
     * Shown when isAddNumber is set. Its callback follows the same store-then-verify order as the
     * mobile-phone edit sheet.
     */
    private fun openAddNumberBottomSheet() {
        this@MemberInformationFragment.showDialogFragment(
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
     * Shown when the GSM dialog reports the number as suspended. The user can either enter another
     * number, which repeats the store-then-verify chain, or call the support line.
     */
    internal fun showSmsVerificationSuspendedBottomSheet(
        gsmNumber: String,
        countryCode: String,
        message: String?
    ) {
        val sheet = SmsVerificationGsmSuspendedBottomSheet.newInstance(
            gsmPhoneNumber = gsmNumber, countryCode = countryCode, message = message,
            object : SmsVerificationGsmSuspendedBottomSheet.SmsVerificationSuspendedDialogListener {
                override fun enterAnotherNumber() {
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
        // The sheet is shown on the activity's fragment manager with the activity's class name as
        // its tag.
        sheet.show(baseActivity.supportFragmentManager, baseActivity.localClassName)
    }

    private fun dialCallCenter() {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse(CALL_CENTER_URI)
        }
        baseActivity.startActivity(intent)
    }
}
