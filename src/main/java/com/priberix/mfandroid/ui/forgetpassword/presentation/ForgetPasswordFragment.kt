/*
 * Runs a password-reset screen. The user types an email, and Continue, enabled only for a valid
 * address, asks the view model for a token; when the token arrives, the reset request is sent with
 * that token, the typed email and the device id. The reset response leads to one of three
 * outcomes: a success panel with a two-minute resend countdown, a panel for accounts that cannot
 * be renewed with a call-center button, or an OTP bottom sheet whose confirmation sends the
 * finalize request. Three view-model flows are collected while the view is started; all share the
 * activity loader and show errors as alerts. The countdown and the open sheet are kept in fields
 * so they can be cancelled or replaced later.
 */
package com.priberix.mfandroid.ui.forgetpassword.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.showDialogFragment
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.OtpVerificationListener
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.ui.forgetpassword.data.ForgetPasswordRepositoryImpl
import com.priberix.mfandroid.ui.forgetpassword.data.source.ForgetPasswordService
import com.priberix.mfandroid.ui.forgetpassword.domain.ForgetPasswordUseCase
import com.priberix.mfandroid.ui.forgetpassword.domain.model.ForgetPasswordInitResponse
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.databinding.FragmentForgetPasswordBinding
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.ButtonType
import com.priberix.mfandroid.widget.ForgotPasswordOtpVerificationBottomSheet
import java.util.concurrent.TimeUnit

class ForgetPasswordFragment : BaseFragment() {

    /**
     * The factory builds the use case on a repository that gets two separate Retrofit instances,
     * each with its own HTTP client and interceptor chain: one creates ForgetPasswordService and
     * the other creates AuthService.
     */
    internal val viewModel by viewModels<ForgetPasswordViewModel> {
        ForgetPasswordViewModel.ForgetPasswordViewModelFactory(
            ForgetPasswordUseCase(
                ForgetPasswordRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                        )
                    ).create(ForgetPasswordService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                        )
                    ).create(AuthService::class.java)
                )
            )
        )
    }

    override fun getPageTitleForABS(): Int = R.string.forget_password_title

    override fun getBaseViewModel(): BaseViewModel = viewModel

    private val binding by viewBinding(FragmentForgetPasswordBinding::bind)
    /**
     * This holds the timer started by showSuccessMessage. It is cancelled in onDestroyView and in
     * onDestroy so that onTick and onFinish stop touching the binding and requireContext once the
     * view is gone.
     */
    private var countDownTimer: CountDownTimer? = null
    private var email: String? = null
    /**
     * This is filled once in onViewCreated and passed with toString() to every token and reset
     * request.
     */
    private var deviceId: String? = null
    /**
     * This is the sheet on screen, if any. openForgotPasswordOtp dismisses it before replacing it,
     * and server messages from finalize errors are shown inside it.
     */
    private var forgotPasswordOtpVerificationBottomSheet: ForgotPasswordOtpVerificationBottomSheet? = null
    override fun getLayoutID(): Int = R.layout.fragment_forget_password

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPageIndex(PageManagerFragment.FORGET_PASSWORD)

        deviceId = DEVICE_ID()
        arguments?.let { arguments ->
            if (ArgumentsHelper.hasArgument(arguments, "user_email") && binding.etEmailAddress.text.toString().isEmpty()) {
                binding.etEmailAddress.setText(arguments.getString("user_email"))
                updateButton()
            }
        }

        binding.btnContinue.setOnClickListener {
            // The email is not sent here. This asks for a token, and the forgeryTokenUiModel
            // collector sends the reset request once the token arrives.
            viewModel.forgeryToken(deviceId.toString())
        }

        binding.ivClose.setOnClickListener {
            // The keyboard is hidden before navigating back so it does not stay open over the
            // previous screen.
            baseActivity.hideKeyboard(baseActivity.currentFocus)
            baseActivity.onBackPressedDispatcher.onBackPressed()
        }

        binding.btnSendAgain.setOnClickListener {
            // The button stays disabled until the countdown's onFinish, or a failed request, sets it back to PRIMARY.
            binding.btnSendAgain.setType(ButtonType.DISABLED)
            // Resend runs the same token-then-reset chain as Continue. A successful reply goes
            // through handleForgotPasswordInit again, which can start a fresh countdown.
            viewModel.forgeryToken(deviceId.toString())
        }

        binding.etEmailAddress.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                // no need
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no need
            }

            override fun afterTextChanged(s: Editable?) {
                email = s.toString()
                updateButton()
            }

        })

        // Losing or gaining focus also re-checks the address, alongside the check on every text
        // change.
        binding.etEmailAddress.setOnFocusChangeListener { _, _ -> updateButton() }

        // Each collector runs only while the fragment's view is at least started and pauses otherwise.
        // All three share handleLoading, so whichever flow emitted last controls the loader.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.forgeryTokenUiModel.collect {
                when (it) {
                    is NetworkResult.Loading -> {
                        baseActivity.handleLoading(it.isLoading)
                    }

                    is NetworkResult.Success -> {
                        // The email is read from the field at this moment, so any edit made after
                        // tapping Continue is what the request sends.
                        viewModel.forgottenPassword(
                            binding.etEmailAddress.text.toString(),
                            it.data.forgeryToken.toString(),
                            deviceId.toString()
                        )
                    }

                    is NetworkResult.Error -> {
                        // Send Again is re-enabled only when the success panel is visible, which
                        // means the error came from a resend. On a first submit the panel is
                        // hidden and the button is left as it is.
                        if (binding.rlSuccessArea.visibility == View.VISIBLE) binding.btnSendAgain.setType(ButtonType.PRIMARY)
                        // An empty or missing message falls back to the generic error text.
                        if (it.errorMessage?.message.isNullOrEmpty()) {
                            AlertView.make(
                                binding.root,
                                3000,
                                96,
                                AlertView.AlertType.ALERT_ERROR
                            ).setMessage(
                                requireContext().getString(R.string.error_occurred_msg).toSpanned()
                            ).show()
                        } else {
                            AlertView.make(
                                binding.root,
                                3000,
                                96,
                                AlertView.AlertType.ALERT_ERROR
                            ).setMessage(
                                it.errorMessage?.message?.toSpanned()
                            ).show()
                        }
                    }
                    // A null value means no result has been emitted yet, so it changes nothing on
                    // screen.
                    null -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.forgetPasswordUiModel.collect {
                when (it) {
                    is NetworkResult.Loading -> {
                        baseActivity.handleLoading(it.isLoading)
                    }

                    is NetworkResult.Success -> {
                        // A successful reset reply is handed to handleForgotPasswordInit, which
                        // picks the next panel or sheet from the response flags.
                        handleForgotPasswordInit(it.data)
                    }

                    is NetworkResult.Error -> {
                        if (binding.rlSuccessArea.visibility == View.VISIBLE) binding.btnSendAgain.setType(ButtonType.PRIMARY)
                        // Same fallback as the token flow: the generic text is used when the
                        // message is empty or missing.
                        if (it.errorMessage?.message.isNullOrEmpty()) {
                            AlertView.make(
                                binding.root,
                                3000, 96, AlertView.AlertType.ALERT_ERROR
                            ).setMessage(
                                requireContext().getString(R.string.error_occurred_msg).toSpanned()
                            ).show()
                        } else {
                            AlertView.make(
                                binding.root,
                                3000, 96, AlertView.AlertType.ALERT_ERROR
                            ).setMessage(
                                it.errorMessage?.message?.toSpanned()
                            ).show()
                        }
                    }
                    null -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.forgetPasswordOtpFinalizeModel.collect {
                when (it) {
                    is NetworkResult.Loading -> {
                        baseActivity.handleLoading(it.isLoading)
                    }

                    is NetworkResult.Success -> {
                        handleForgotPasswordFinalize(it.data)
                    }

                    is NetworkResult.Error -> {
                        // Finalize errors split by message. With no usable message, the generic
                        // alert is shown on the page. A server message goes into the OTP sheet so
                        // the user can try the code again; if no sheet is open, the safe call
                        // drops it.
                        if (it.errorMessage?.message.isNullOrEmpty()) {
                            AlertView.make(
                                binding.root,
                                3000, 96, AlertView.AlertType.ALERT_ERROR
                            ).setMessage(
                                requireContext().getString(R.string.error_occurred_msg).toSpanned()
                            ).show()
                        } else {
                            forgotPasswordOtpVerificationBottomSheet?.showError(it.errorMessage?.message)
                        }
                    }
                    null -> {}
                }
            }
        }
    }

    /**
     * The sheet is always dismissed first. A success shows the success panel. Anything else,
     * including a null response, opens a new OTP sheet built from that response so the user can
     * enter a code again.
     */
    private fun handleForgotPasswordFinalize(response: ForgetPasswordInitResponse?) {
        forgotPasswordOtpVerificationBottomSheet?.dismiss()
        if (response?.success == true) {
            showSuccessMessage(response)
        } else {
            openForgotPasswordOtp(response)
        }
    }

    /**
     * Example: success=true with both flags false shows the success panel.
     * callToCustomerService=true shows the not-renewable panel whatever the other fields are.
     * smsOtpRequired=true with callToCustomerService=false opens the OTP sheet. Because the checks
     * compare with false rather than testing for not-true, a null flag never counts as false. So a
     * null response, null flags, or success=false with both flags false leave the screen
     * unchanged.
     */
    private fun handleForgotPasswordInit(response: ForgetPasswordInitResponse?) {
        if (response?.success == true && response.callToCustomerService == false && response.smsOtpRequired == false) {
            showSuccessMessage(response)
        } else if (response?.callToCustomerService == true) {
            showPasswordNotRenewableMessage(response)
        } else if (response?.smsOtpRequired == true && response.callToCustomerService == false) {
            openForgotPasswordOtp(response)
        }
    }

    private fun openForgotPasswordOtp(response: ForgetPasswordInitResponse?) {
        // The previous sheet is dismissed before the field is overwritten, so only the newest
        // sheet stays reachable for showing errors.
        forgotPasswordOtpVerificationBottomSheet?.dismiss()
        forgotPasswordOtpVerificationBottomSheet = ForgotPasswordOtpVerificationBottomSheet
            .newInstance(
                viewModel.createForgotPasswordOtpVerificationUIModel(response),
                object : OtpVerificationListener {
                    override fun onConfirmOtp(verificationId: String?, otp: String) {
                        // A null verification id is sent as an empty string, because finalize
                        // takes a non-null value.
                        viewModel.forgottenPasswordFinalize(otp, verificationId ?: "")
                    }

                    override fun onResendOtp() {
                        // Resend goes back to the token request, not straight to the OTP. If the
                        // new reset reply again needs an OTP, openForgotPasswordOtp replaces this
                        // sheet with a new one.
                        viewModel.forgeryToken(deviceId.toString())
                    }

                    override fun onDismiss() {
                        // nothing to do
                    }

                    override fun onRemainingTimeIsFinish(phoneNumber: String?) {
                        // no need
                    }

                }
            )

        forgotPasswordOtpVerificationBottomSheet?.let {
            // The sheet is shown under its class's simple name as the fragment tag.
            showDialogFragment(it, ForgotPasswordOtpVerificationBottomSheet::class.java.simpleName)
        }
    }

    /**
     * The form is hidden and this panel shown in its place. The title reuses successMessage, and
     * the body is parsed as HTML, falling back to an empty string when messageBody is null.
     */
    private fun showPasswordNotRenewableMessage(response: ForgetPasswordInitResponse?) {
        binding.rlMainArea.visibility = View.GONE
        binding.rlPasswordNotRenewableArea.visibility = View.VISIBLE
        binding.passwordNotRenewableTitle.text = response?.successMessage
        binding.passwordNotRenewableDesc.text = Html.fromHtml(response?.messageBody ?: "")

        // These listeners are set only when the panel opens, because its buttons are reachable
        // only after this point.
        binding.dialCallCenterButton.setOnClickListener { dialCallCenter() }
        binding.loginWithDifferentAccountButton.setOnClickListener {
            baseActivity.hideKeyboard(baseActivity.currentFocus)
            baseActivity.onBackPressed()
        }
    }

    private fun showSuccessMessage(response: ForgetPasswordInitResponse?) {
        binding.rlMainArea.visibility = View.GONE
        binding.rlSuccessArea.visibility = View.VISIBLE
        binding.tvSuccessTitle.text = response?.successMessage
        binding.tvSuccessDesc.text = Html.fromHtml(response?.messageBody ?: "")
        binding.tvMessageConclusion.text = response?.messageConclusion
        // The timer runs 120000 ms and ticks every 1000 ms. For example, at
        // millisUntilFinished=95000 the label gets minutes=1 and seconds=95-60=35. The timer is
        // stored in countDownTimer before start() so the lifecycle callbacks can cancel it.
        object : CountDownTimer(120000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Only the label text changes on each tick; the button's type stays as the Send
                // Again click left it.
                binding.btnSendAgain.setButtonText(
                    String.format(
                        requireContext().getString(R.string.forget_password_send_again_formatted),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                    )
                )
            }

            override fun onFinish() {
                // When the countdown ends, Send Again becomes clickable again and its label goes
                // back to the plain text without a time.
                binding.btnSendAgain.setType(ButtonType.PRIMARY)
                binding.btnSendAgain.setButtonText(requireContext().getString(R.string.forget_password_send_again))
            }
        }.also { countDownTimer = it }.start()
    }

    /**
     * Continue is PRIMARY only while Utils.validateEmailAddress accepts the field's current text.
     * Otherwise it is DISABLED, including when the field is empty.
     */
    private fun updateButton() {
        if (Utils.validateEmailAddress(binding.etEmailAddress.text.toString())) {
            binding.btnContinue.setType(ButtonType.PRIMARY)
        } else {
            binding.btnContinue.setType(ButtonType.DISABLED)
        }
    }

    fun dialCallCenter() {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        val dialIntent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:0000 000 0000")
        }

        baseActivity.startActivity(dialIntent)
    }
}
