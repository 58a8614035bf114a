/*
 * Runs the login screen. It checks an email-or-phone field plus a password step, starts Google,
 * Facebook and biometric sign-in, and turns each of them into a request to the view model. The
 * form, the Facebook success callback, the Google token callback and the biometric success path
 * all end in viewModel.forgeryToken(deviceId), and loginType records which path started it. The
 * view model's state flows go to separate collector objects that get this fragment, so they can
 * call its internal parameter builders, handleLoginResponse and the Touch ID helpers. The Facebook
 * and Google tokens are written by their SDK callbacks before the forgery request, and
 * userSettingsManager must be set in onViewCreated before any biometric path reads stored
 * credentials.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.BuildConfig
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.core.util.manager.analytics.SecretsManager
import com.priberix.mfandroid.databinding.FragmentLoginBinding
import com.priberix.mfandroid.db.user.UserSettingsManager
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.scrollToView
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.isEmailValid
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.base.NoInsets
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.DataStoreManager
import com.priberix.mfandroid.manager.NBiometricManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.ui.loginandregister.data.LoginAndRegisterService
import com.priberix.mfandroid.ui.loginandregister.data.login.LoginRepositoryImpl
import com.priberix.mfandroid.ui.loginandregister.domain.login.LoginUseCase
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.OtpLoginInitResponse
import com.priberix.mfandroid.ui.loginandregister.presentation.LoginAndRegisterActivity
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.MembershipService
import com.priberix.mfandroid.util.GoogleAuthUtil
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.ForgetPasswordClickEvent
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.LoginOtpVerificationBottomSheet
import com.priberix.mfandroid.widget.LoginOtpVerificationUIModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.util.HashMap

class LoginFragment : BaseFragment(), NoInsets {

    /**
     * The method the user picked most recently. The click handlers and checkFields set it before
     * any request starts, and getBuyerLoginParams uses it to choose between field input and stored
     * credentials.
     */
    enum class LoginType {
        EMAIL, PHONE_NUMBER, FACEBOOK, TOUCH_ID, GOOGLE
    }


    internal val binding: FragmentLoginBinding by viewBinding(FragmentLoginBinding::bind)

    var deviceId: String? = null
    /**
     * Receives every validation, SDK and biometric error message. When nothing is assigned, each
     * `?.invoke` call is skipped and the error is not shown anywhere.
     */
    var onShowAlertView: ((String) -> Unit)? = null
    var loginType: LoginType? = null
    /**
     * Read once, when the fragment instance is created. The methods below call
     * ClientManager.getClientData() again each time instead of using this copy.
     */
    val clientData = ClientManager.getClientData()
    /**
     * Set in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException, so the
     * biometric and credential helpers must run only after the view exists.
     */
    lateinit var userSettingsManager: UserSettingsManager

    /**
     * One callback manager per fragment instance. onActivityResult forwards every result that is
     * not a successful Google sign-in to it, which lets the Facebook SDK deliver its outcome to
     * the callback registered in initFacebookLogin.
     */
    private var callbackManager = CallbackManager.Factory.create()
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Filled asynchronously in onActivityResult and read by getBuyerLoginWithGoogleParams. It is
     * only meaningful after the token exchange callback has run.
     */
    private var googleAccessToken: String? = null
    private var facebookToken: String? = null

    internal var loginOtpVerificationBottomSheet: LoginOtpVerificationBottomSheet? = null

    /**
     * The factory lambda runs only when the ViewModel is first created for this fragment, so a
     * retained ViewModel keeps its services. Each of the three Retrofit services gets its own HTTP
     * client with the same interceptor and decorator setup.
     */
    internal val viewModel by viewModels<LoginViewModel> {
        LoginViewModel.LoginViewModelFactory(
            LoginUseCase(
                LoginRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(
                                    AuthorizationParamGeneratorImpl(),
                                    false
                                )
                            )
                        )
                    ).create(LoginAndRegisterService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(
                                    AuthorizationParamGeneratorImpl(),
                                    false
                                )
                            )
                        )
                    ).create(MembershipService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(
                                    AuthorizationParamGeneratorImpl(),
                                    false
                                )
                            )
                        )
                    ).create(AuthService::class.java)
                )
            )
        )
    }

    override fun getLayoutID() = R.layout.fragment_login

    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * Measures the layout with UNSPECIFIED specs, so the result is the content's natural height
     * regardless of the parent. It returns 0 until the view lifecycle has reached CREATED.
     */
    fun getHeight(): Int {
        return if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            binding.constraintLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            binding.constraintLayout.measuredHeight
        } else {
            0
        }
    }

    /**
     * Order matters here. deviceId and userSettingsManager are assigned before the listeners and
     * collectors start, because the click handlers and the biometric path both read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.LOGIN)
        deviceId = DEVICE_ID()
        // The arguments are, in order, the Google option (Play Services present and Google sign-in
        // active), the Facebook option (always on) and the biometric option. The biometric option
        // needs both the stored show_fingerprint_login flag and an enrolled fingerprint.
        binding.otherOptions.setOptionsEnable(
            isGooglePlayServicesAvailable() && ClientManager.getClientData().isGoogleSignInActive,
            true,
            (SharedPrefHelper.getBoolFromShared(requireContext(), "show_fingerprint_login", false) &&
                NBiometricManager.hasRegisteredFinger(requireContext()))
        )
        userSettingsManager = UserSettingsManager(
            DataStoreManager
                .getDataStoreUserSettings(binding.root.context)
        )
        initViews()
        initFacebookLogin()
        initGoogleSignInClient()
        collectForgeryStateFlow()
        collectBuyerLoginStateFlow()
        collectBuyerLoginWithGoogleStateFlow()
        collectBuyerLoginWithFacebookStateFlow()
        collectOtpInitStateFlow()
        collectOtpFinalizeStateFlow()
        collectGetSellerQuestionNotificationStateFlow()
    }

    private fun initGoogleSignInClient() {
        // Uses the same condition that enables the Google option. When it is false,
        // mGoogleSignInClient stays null and callGoogleSignIn does nothing.
        if (isGooglePlayServicesAvailable() && ClientManager.getClientData().isGoogleSignInActive) {
            val clientId = if (BuildConfig.DevelopmentMode) SecretsManager.debugGcmAuthClientId else SecretsManager.prodGcmAuthClientId
            // Asks for a server auth code rather than a token. onActivityResult later exchanges
            // that code through GoogleAuthUtil for the access token that the login request sends.
            val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(clientId)
                .requestScopes(
                    Scope("profile"),
                    Scope("email"),
                    Scope("openid")
                )
                .build()
            mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), signInOptions)
        }
    }

    /**
     * Each collect function launches its own coroutine. launchWhenStarted suspends collection
     * while the fragment is below STARTED and resumes it afterwards, so emissions are handled only
     * while the screen is visible.
     */
    private fun collectForgeryStateFlow() {
        lifecycleScope.launchWhenStarted {
            viewModel.forgeryTokenMutableStateFlow.collect(
                CollectForgeryStateFlowCollector(
                    this@LoginFragment
                )
            )
        }
    }

    private fun collectBuyerLoginStateFlow() {
        lifecycleScope.launchWhenStarted {
            viewModel.buyerLoginStateFlow.collect(
                CollectBuyerLoginStateFlowCollector(
                    this@LoginFragment
                )
            )
        }
    }

    private fun collectBuyerLoginWithGoogleStateFlow() {
        lifecycleScope.launchWhenStarted {
            viewModel.buyerLoginWithGoogleMutableStateFlow.collect(
                CollectBuyerLoginWithGoogleStateFlowCollector(
                    this@LoginFragment
                )
            )
        }
    }

    private fun collectBuyerLoginWithFacebookStateFlow() {
        lifecycleScope.launchWhenStarted {
            viewModel.buyerLoginWithFacebookStateFlow.collect(
                CollectBuyerLoginWithFacebookStateFlowCollector(
                    this@LoginFragment
                )
            )
        }
    }

    private fun collectGetSellerQuestionNotificationStateFlow() {
        lifecycleScope.launchWhenStarted {
            viewModel.sellerQuestionMutableStateFlow.collect(
                CollectGetSellerQuestionNotificationStateFlowCollector(
                    this@LoginFragment
                )
            )
        }
    }

    private fun collectOtpInitStateFlow() {
        lifecycleScope.launchWhenStarted {
            // filterNotNull skips the null value the flow holds before any OTP request, so the
            // collector sees only real responses.
            viewModel.otpInitMutableStateFlow.filterNotNull().collect(
                OtpInitCollector(this@LoginFragment)
            )
        }
    }

    /**
     * Copies the init response into the model for the OTP bottom sheet. retryableTtl and
     * countDownTtl pass through unchanged, and only the title comes from resources.
     */
    internal fun createLoginOtpVerificationUIModel(response: OtpLoginInitResponse): LoginOtpVerificationUIModel {
        return LoginOtpVerificationUIModel(
            title = getString(R.string.gsm_verification_title),
            countryCode = response.countryCode,
            phoneNumber = response.gsmNumber,
            retryableTtl = response.retryableTtl,
            countDownTimer = response.countDownTtl,
            verificationId = response.verificationId
        )
    }

    private fun collectOtpFinalizeStateFlow() {
        lifecycleScope.launchWhenStarted {
            viewModel.otpFinalizeMutableStateFlow.filterNotNull().collect(
                OtpFinalizeCollector(this@LoginFragment)
            )
        }
    }

    private fun initFacebookLogin() {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            // The token is kept in a field and not sent right away. The forgery token request runs
            // first, and the Facebook parameters are built afterwards from facebookToken.
            override fun onSuccess(loginResult: LoginResult) {
                facebookToken = loginResult.accessToken.token
                viewModel.forgeryToken(deviceId.toString())
            }

            // Cancel and error both clear the token, so a stale token from an earlier attempt is
            // not reused. Only the error case tells the user.
            override fun onCancel() {
                facebookToken = null
                NApplication.infoLog("facebook.LoginManager", "onCancel")
            }

            override fun onError(error: FacebookException) {
                facebookToken = null
                onShowAlertView?.invoke(error.toString())
            }
        })
    }

    private fun callFacebookLogin() {
        // A scope list in the client configuration takes precedence. Only a null or empty list
        // falls back to email and user_birthday.
        val facebookScope = ClientManager.getClientData().facebookScope
        if (!facebookScope.isNullOrEmpty()) {
            LoginManager.getInstance().logInWithReadPermissions(this, facebookScope)
        } else {
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "user_birthday"))
        }
    }

    private fun callGoogleSignIn() {
        mGoogleSignInClient?.signInIntent?.let {
            // The same request code is checked in onActivityResult to separate Google results from
            // Facebook ones.
            startActivityForResult(it, 3002)
        }
    }

    /**
     * The enrollment check is repeated at click time because fingerprints can be removed after
     * onViewCreated enabled the option. When none is enrolled, the click does nothing.
     */
    private fun callTouchIdClick() {
        if (NBiometricManager.hasRegisteredFinger(requireContext())) {
            showBiometricPrompt()
        }
    }

    private fun initViews() {
        // With OTP login disabled, the field accepts only an email, so its hint is replaced.
        // Otherwise the layout's own hint is kept.
        if (!ClientManager.getClientData().isOtpLoginEnabled) {
            binding.etEmail.setHintText(resString(R.string.hint_email_login))
        }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.btnLogin) {
            checkFields()
        }
        binding.otherOptions.setOnClickListener({
            loginType = LoginType.GOOGLE
            callGoogleSignIn()
        }, {
            loginType = LoginType.FACEBOOK
            callFacebookLogin()
        }, {
            loginType = LoginType.TOUCH_ID
            callTouchIdClick()
        })
        InstrumentationCallbacks.setOnClickListenerCalled(binding.tvForgotPassword) {
            it.clearFocus()
            // Sends the forgot-password click event before navigating. The forgot-password page
            // gets the current field text under user_email so it can start pre-filled.
            getBaseActivity().n11Application.athena.sendEvent(
                AthenaEventFactory.generateEvent(
                    ForgetPasswordClickEvent
                )
            )
            val args = Bundle()
            args.putString("user_email", binding.etEmail.text)
            getBaseActivity().openFragment(
                PageManagerFragment.FORGET_PASSWORD,
                Animation.UNDEFINED, false, args
            )
        }
        binding.etEmail.editText?.addTextChangedListener(object : TextWatcher {
            // Holds the field text as it was just before each edit. afterTextChanged compares its
            // length with the new text.
            var beforeText: String = ""
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                beforeText = binding.etEmail.text
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Hide the password step again once the user starts deleting the email
                if (s.toString().length < beforeText.length && binding.etPassword.visibility == View.VISIBLE) {
                    binding.etPassword.visibility = View.GONE
                    binding.tvForgotPassword.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Two-step flow for email. The first valid press only reveals the password field and returns.
     * A later press with a non-blank password sends the request. A phone number skips the password
     * and goes straight to the request.
     */
    private fun checkFields() {
        when {
            // Without OTP login, any non-blank input is treated as an email. The format check
            // comes in the second `when`.
            !ClientManager.getClientData().isOtpLoginEnabled -> {
                if (binding.etEmail.text.isBlank()) {
                    binding.etEmail.showError()
                    binding.root.scrollToView(binding.etEmail)
                    onShowAlertView?.invoke(resString(R.string.email_not_valid_error))
                    return
                } else {
                    loginType = LoginType.EMAIL
                }
            }

            else -> {
                if (binding.etEmail.text.isBlank()) {
                    binding.etEmail.showError()
                    binding.root.scrollToView(binding.etEmail)
                    onShowAlertView?.invoke(resString(R.string.phone_number_not_valid_error))
                    return
                } else {
                    loginType = if (isDigit(binding.etEmail.text)) LoginType.PHONE_NUMBER else LoginType.EMAIL
                }
            }
        }
        // The keyboard is hidden and focus cleared before the type-specific checks. This also
        // happens when those checks then fail.
        getBaseActivity().hideKeyboard(requireActivity().currentFocus)
        requireActivity().currentFocus?.clearFocus()
        when (loginType) {
            LoginType.EMAIL -> {
                if (!binding.etEmail.isEmailValid()) {
                    binding.etEmail.showError()
                    binding.root.scrollToView(binding.etEmail)
                    onShowAlertView?.invoke(resString(R.string.email_not_valid_error))
                    return
                }
                if (binding.etPassword.visibility != View.VISIBLE) {
                    binding.etPassword.visibility = View.VISIBLE
                    binding.tvForgotPassword.visibility = View.VISIBLE
                    binding.etPassword.requestFocus()
                    // showKeyboard runs KEYBOARD_DELAY_TIME (1000 ms) after the password field
                    // becomes visible and takes focus.
                    binding.etPassword.postDelayed({
                        binding.etPassword.showKeyboard()
                    }, KEYBOARD_DELAY_TIME)
                    return
                } else {
                    if (binding.etPassword.text.isBlank()) {
                        binding.etPassword.showError()
                        binding.root.scrollToView(binding.etPassword)
                        onShowAlertView?.invoke(resString(R.string.pass_error_lbl))
                        return
                    }
                }
            }
            LoginType.PHONE_NUMBER -> {
                // Phone input must match PHONE_NUMBER_REGEX in full. "05321234567" matches: "05"
                // as the prefix, "32" as the two-digit group, then "123", "45" and "67".
                if (!binding.etEmail.text.matches(PHONE_NUMBER_REGEX.toRegex())) {
                    binding.etEmail.showError()
                    binding.root.scrollToView(binding.etEmail)
                    onShowAlertView?.invoke(resString(R.string.phone_number_not_valid_error))
                    return
                }
            }
            else -> {}
        }

        // Reached only when all checks pass. The error borders are reset before the forgery token
        // request, which is the shared next step for every login method.
        binding.etEmail.setGrayBorder()
        binding.etPassword.setGrayBorder()
        viewModel.forgeryToken(deviceId.toString())
    }

    @SuppressLint("RestrictedApi")
    private fun showBiometricPrompt() {
        val promptInfo =
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.touch_id_popup_title))
                .setSubtitle(getString(R.string.touch_id_popup_desc))
                .setNegativeButtonText(getString(R.string.cancel_upper_case))
                .build()
        // Callbacks run on the main thread executor, so the error paths can touch views directly.
        // Only the success path moves to Dispatchers.IO.
        val biometricPrompt = BiometricPrompt(
            this@LoginFragment,
            ArchTaskExecutor.getMainThreadExecutor(),
            getAuthenticationCallback()
        )

        biometricPrompt.authenticate(promptInfo)
    }



    // Touch ID login uses the credentials stored in the user settings instead of the input fields
    internal suspend fun getBuyerLoginParams(
        loginType: LoginType?
    ): Map<String, String> = HashMap<String, String>().also { param ->
        param["email"] =
            if (loginType != LoginType.TOUCH_ID) {
                // The email is trimmed but the password is sent exactly as typed. A leading or
                // trailing space in a password is kept.
                binding.etEmail.text.trim()
            } else {
                // A missing stored value becomes an empty string instead of leaving the key out.
                // The request then always carries both email and password keys.
                userSettingsManager.getUserEmail() ?: ""
            }
        param["password"] =
            if (loginType != LoginType.TOUCH_ID) {
                binding.etPassword.text
            } else {
                userSettingsManager.getUserPassword() ?: ""
            }
        param["deviceBrand"] = NApplication.getDeviceBrand()
        param["deviceModel"] = NApplication.getDeviceModel()
        param["currentOSVersion"] = NApplication.getCurrentOsVersion()
        param["__hapc"] = NApplication.recoSessionId
        // remoteToken, deviceToken and osType are added together, and only when a regId is stored
        // in shared preferences. The three keys are either all present or all absent.
        if (SharedPrefHelper.getStringFromShared(requireContext(), "regId") != null) {
            param["remoteToken"] = SecretsManager.gcmServerKey
            param["deviceToken"] = SharedPrefHelper.getStringFromShared(requireContext(), "regId")
            param["osType"] = "ANDROID"
        }
        // A guestToken fragment argument is passed through when present. Otherwise the key is left
        // out.
        arguments?.getString("guestToken")?.run {
            param["guestToken"] = this
        }
    }

    internal fun getBuyerLoginWithFacebookParams(): Map<String, String> = HashMap<String, String>().also { param ->

        param["facebookToken"] = facebookToken.toString()
        // The social login requests always send agreementOk and informCampaign as "false". The
        // device and guest token keys follow the same rules as in getBuyerLoginParams.
        param["agreementOk"] = "false"
        param["informCampaign"] = "false"
        param["__hapc"] = NApplication.recoSessionId
        if (SharedPrefHelper.getStringFromShared(requireContext(), "regId") != null) {
            param["remoteToken"] = SecretsManager.gcmServerKey
            param["deviceToken"] = SharedPrefHelper.getStringFromShared(requireContext(), "regId")
            param["osType"] = "ANDROID"
        }
        arguments?.getString("guestToken")?.run {
            param["guestToken"] = this
        }
    }

    internal fun getBuyerLoginWithGoogleParams(): Map<String, String> = HashMap<String, String>().also { param ->
        param["accessToken"] = googleAccessToken.toString()
        param["agreementOk"] = "false"
        param["informCampaign"] = "false"
        param["__hapc"] = NApplication.recoSessionId
        if (SharedPrefHelper.getStringFromShared(requireContext(), "regId") != null) {
            param["remoteToken"] = SecretsManager.gcmServerKey
            param["deviceToken"] = SharedPrefHelper.getStringFromShared(requireContext(), "regId")
            param["osType"] = "ANDROID"
        }
        arguments?.getString("guestToken")?.run {
            param["guestToken"] = this
        }
    }


    /**
     * Only ConnectionResult.SUCCESS counts as available. Missing, disabled or outdated Play
     * Services all disable Google sign-in.
     */
    private fun isGooglePlayServicesAvailable(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with the Google request code is handled here. Everything else,
        // including a cancelled Google sign-in, goes to the Facebook callbackManager.
        if (requestCode == 3002 && resultCode == Activity.RESULT_OK) {
            try {
                // getResult throws ApiException when sign-in failed. The catch below turns that
                // into a toast, and no request is made.
                val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(
                    ApiException::class.java
                )
                // The loading dialog is shown before the asynchronous code-for-token exchange. The
                // request continues from the callback once the access token arrives.
                showLoadingDialog()
                GoogleAuthUtil.getGoogleAccessToken(account.serverAuthCode) { accessToken ->
                    googleAccessToken = accessToken
                    viewModel.forgeryToken(deviceId.toString())
                }
            } catch (e: ApiException) {
                printToastMessage(e.localizedMessage)
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun getAuthenticationCallback(): BiometricPrompt.AuthenticationCallback {
        return object : BiometricPrompt.AuthenticationCallback() {
            /**
             * A hard error and a rejected fingerprint both show the same alert message. After a
             * rejected fingerprint, the prompt itself stays open for another try.
             */
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                onShowAlertView?.invoke(resources.getString(R.string.PaymentOrderAgainBtn))
            }

            override fun onAuthenticationFailed() {
                onShowAlertView?.invoke(resources.getString(R.string.PaymentOrderAgainBtn))
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                // The stored credentials are read off the main thread.
                // forgeryTokenIfCredentialsStored decides whether the request continues.
                CoroutineScope(Dispatchers.IO).launch {
                    this@LoginFragment.forgeryTokenIfCredentialsStored()
                }
            }
        }
    }

    // Stores the new credentials for biometric login when a different email has logged in
    internal fun prepareTouchID(email: String) {
        // With no enrolled fingerprint, any saved biometric credentials are wiped and the login
        // finishes without offering Touch ID.
        if (NBiometricManager.hasRegisteredFinger(requireContext())) {
            // The application context is taken before the coroutine starts. The background work
            // then needs no requireContext call, which would throw if the fragment detached in the
            // meantime.
            val appContext = requireContext().applicationContext
            CoroutineScope(Dispatchers.IO).launch {
                val savedEmail = userSettingsManager.getUserEmail()
                if (email.isNotBlank() && savedEmail != email) {
                    val password = binding.etPassword.text
                    userSettingsManager.setUserEmail(email)
                    userSettingsManager.setUserPassword(password)
                    // After the credentials change, the enable dialog is due again and biometric
                    // login is turned off until the user agrees in openFingerPrintDialog.
                    SharedPrefHelper.putBoolToShared(appContext, "show_fingerprint_dialog", true)
                    SharedPrefHelper.putBoolToShared(appContext, "show_fingerprint_login", false)
                }
                // TouchIdPromptHandler runs on the main thread after the IO work, whether or not
                // the credentials changed.
                CoroutineScope(Dispatchers.Main).launch {
                    TouchIdPromptHandler(this@LoginFragment).run()
                }
            }
        } else {
            clearTouchIDData()
            (requireActivity() as LoginAndRegisterActivity).finishLoginProcess()
        }
    }

    /**
     * Resets to the state of a user who has not opted in: settings are cleared, the enable dialog
     * is due again and biometric login is off. The writes run asynchronously, so callers such as
     * prepareTouchID continue before they finish.
     */
    internal fun clearTouchIDData() {
        val appContext = requireContext().applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            userSettingsManager.clearUserSettings()
            SharedPrefHelper.putBoolToShared(appContext, "show_fingerprint_dialog", true)
            SharedPrefHelper.putBoolToShared(appContext, "show_fingerprint_login", false)
        }
    }

    private fun getSellerQuestionNotification() {
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(MembershipService::class.java)
        // Sent with this fragment as the owner and with empty result and error callbacks. The
        // fetch runs for its side effects only.
        sendRequest(this, { fetchSellerQuestionNotification(service) }, {

        }, {

        }, false)
    }

    /**
     * The seller question request is triggered before the response handler starts, so the two run
     * concurrently. LoginResponseHandler runs on Dispatchers.IO.
     */
    internal fun handleLoginResponse(loginResponse: LoginResponse) {
        viewModel.getSellerQuestionNotification()
        CoroutineScope(Dispatchers.IO).launch {
            LoginResponseHandler(loginResponse, this@LoginFragment).handle()
        }
    }

    /**
     * Either answer marks the dialog as answered, and both end in finishLoginProcess. Only the yes
     * path enables biometric login.
     */
    internal fun openFingerPrintDialog() {
        CustomInfoDialog(
            requireContext(),
            resources.getString(R.string.touch_id_popup_title),
            resources.getString(R.string.touch_id_popup_desc),
            arrayOf(
                resources.getString(R.string.yes),
                resources.getString(R.string.no)
            ),
            CustomInfoDialogInterface.CustomDialogButtonActionListener { btnId, dialog ->
                when (btnId) {
                    R.id.customInfoDialogBtn1 -> {
                        SharedPrefHelper.putBoolToShared(requireContext(), "show_fingerprint_dialog", false)
                        SharedPrefHelper.putBoolToShared(requireContext(), "show_fingerprint_login", true)
                        // Turns on all three sign-in options at once, because fingerprint login
                        // was just enabled.
                        binding.otherOptions.setOptionsEnable(true, true, true)
                        (requireActivity() as LoginAndRegisterActivity).finishLoginProcess()
                    }
                    // Declining turns biometric login off and shows a follow-up info dialog. Its
                    // single button dismisses it and finishes the login, so the process waits for
                    // that tap.
                    R.id.customInfoDialogBtn2 -> {
                        SharedPrefHelper.putBoolToShared(requireContext(), "show_fingerprint_dialog", false)
                        SharedPrefHelper.putBoolToShared(requireContext(), "show_fingerprint_login", false)
                        CustomInfoDialog(
                            requireContext(),
                            "",
                            resources.getString(R.string.touch_id_info_popup_desc),
                            arrayOf(resources.getString(R.string.ok)),
                            CustomInfoDialogInterface.CustomDialogButtonActionListener { _, infoDialog ->
                                infoDialog.dismiss()
                                (requireActivity() as LoginAndRegisterActivity).finishLoginProcess()
                            }
                        ).show()
                    }
                }
                // Runs after either branch and dismisses the question dialog. In the no case, the
                // info dialog has already been shown at this point.
                dialog.dismiss()
            }
        ).show()
    }

    fun isDigit(data: String?): Boolean {
        // Returns true only if every character is a digit or '+'. Null gives false, and an empty
        // string gives true because `all` holds on no characters. checkFields rejects blank input
        // before calling this.
        return data?.all { Character.isDigit(it) || it == '+' } ?: false
    }

    companion object {
        /**
         * The pattern is anchored at both ends. It allows one of several optional prefixes ending
         * in 5, then a two-digit group starting with 0, 1, 3, 4 or 5, then groups of three, two
         * and two digits.
         */
        const val PHONE_NUMBER_REGEX = "^(?:\\+?905|0090?5|905|0?5|00?5)(?:[01345][0-9])(?:[0-9]{3})(?:[0-9]{2})(?:[0-9]{2})\$"
        const val KEYBOARD_DELAY_TIME = 1000L
    }
}
