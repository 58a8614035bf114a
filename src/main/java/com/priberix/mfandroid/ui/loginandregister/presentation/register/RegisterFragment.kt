/*
 * Runs the registration screen: it checks the sign-up form and starts regular, SMS-verified,
 * Google and Facebook sign-up through RegisterViewModel, then completes the login that follows.
 * Each path first sets forgeryType and asks the view model for a forgery token. Collectors
 * launched in onViewCreated receive this fragment and react to the token and to the signup,
 * validation, login and social-login flows. handleRegisterResponse sets forgeryType to LOGIN and
 * requests a new token, so a registration ends in handleLoginResponse, which stores the session,
 * sends analytics events and closes the activity. Google results come back through
 * onActivityResult with request code 3002, and all other results go to the Facebook callback
 * manager.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.inSpans
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.telnenix.sdk.Telnenix
import com.priberix.mfandroid.BuildConfig
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.core.util.manager.analytics.SecretsManager
import com.priberix.mfandroid.databinding.FragmentRegisterBinding
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.isEmailValid
import com.priberix.mfandroid.extension.isPhoneNumberValid
import com.priberix.mfandroid.extension.resColor
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.scrollToView
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.setVisibleView
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.base.NoInsets
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.SMSVerificationManager
import com.priberix.mfandroid.manager.saveUserInfo
import com.priberix.mfandroid.manager.saveUserNameAndLastName
import com.priberix.mfandroid.manager.saveUserProfileIcon
import com.priberix.mfandroid.manager.setAccessTokenToBlockStore
import com.priberix.mfandroid.mdomains.dto.Countries
import com.priberix.mfandroid.mdomains.dto.result.agreement.AgreementType
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.retrofit.service.AccountService
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.ui.loginandregister.data.LoginAndRegisterService
import com.priberix.mfandroid.ui.loginandregister.data.login.LoginRepositoryImpl
import com.priberix.mfandroid.ui.loginandregister.data.register.RegisterRepositoryImpl
import com.priberix.mfandroid.ui.loginandregister.domain.login.LoginUseCase
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse
import com.priberix.mfandroid.ui.loginandregister.domain.register.RegisterUseCase
import com.priberix.mfandroid.ui.loginandregister.domain.register.model.SignupResponse
import com.priberix.mfandroid.ui.loginandregister.presentation.EmailAlreadyRegisteredErrorBottomSheet
import com.priberix.mfandroid.ui.loginandregister.presentation.LoginAndRegisterActivity
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.MembershipService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.GoogleAuthUtil
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.Register
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.isUserInfluencer
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.AgreementStatusDialog
import com.priberix.mfandroid.widget.MembershipAgreementDialog
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class RegisterFragment : BaseFragment(), NoInsets {

    /**
     * Records which flow asked for the current forgery token: form validation, SMS-verified
     * signup, the login after a signup, Facebook or Google.
     */
    enum class ForgeryType {
        SIGNUP, SIGNUP_VALIDATE, LOGIN, FACEBOOK, GOOGLE
    }

    /**
     * Bound through the view-binding delegate, so it is only usable between view creation and view
     * destruction, which the view-lifecycle-scoped collectors below respect.
     */
    val binding by viewBinding(FragmentRegisterBinding::bind)
    /**
     * Filled asynchronously from the Google server auth code in onActivityResult, then read by
     * getBuyerLoginWithSocialMediaParams when the Google login request is built.
     */
    private var googleAccessToken: String? = null
    /**
     * Set on Facebook login success and cleared on cancel or error; it is sent as "facebookToken"
     * by getBuyerLoginWithSocialMediaParams.
     */
    private var facebookToken: String? = null
    /**
     * Stays null when Play Services are missing or Google sign-in is turned off in client data;
     * callGoogleSignIn then starts nothing.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Receives Facebook results only because onActivityResult forwards every result that is not a
     * successful Google sign-in to it.
     */
    private var callbackManager: CallbackManager = CallbackManager.Factory.create()
    private val clientData = ClientManager.getClientData()
    /**
     * Set just before every forgeryToken request and internal, so the collector classes that
     * receive this fragment can see which flow the token belongs to.
     */
    internal var forgeryType: ForgeryType? = null
    internal var deviceId: String? = null
    internal var guestToken: String? = null
    /**
     * Shows a message to the user; when it has not been assigned, the ?.invoke calls in this class
     * show nothing.
     */
    var onShowAlertView: ((String?) -> Unit)? = null
    /**
     * Starts as UNKNOWN ("U") and changes only when one of the gender buttons is tapped.
     */
    internal var gender: String = UNKNOWN

    internal var smsVerificationManager: SMSVerificationManager? = null

    /**
     * Filled by the countries collector; the country picker opens only when this list has more
     * than one entry.
     */
    internal var countriesWithDialCodes: List<Countries>? = null
    internal var selectedCountry: Countries? = null

    /**
     * The factory lambda wires each service to its own Retrofit instance and HTTP client. The
     * factory is only used when the fragment's ViewModel store does not yet hold a
     * RegisterViewModel, so it is not used again when an existing instance is returned.
     */
    internal val viewModel: RegisterViewModel by viewModels {
        RegisterViewModel.RegisterViewModelFactory(
            RegisterUseCase(
                RegisterRepositoryImpl(
                    RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(
                        LoginAndRegisterService::class.java
                    ), RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(
                        AuthService::class.java
                    ), RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(
                        CommonService::class.java
                    )
                )
            ), LoginUseCase(
                LoginRepositoryImpl(
                    RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(
                        LoginAndRegisterService::class.java
                    ), RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(
                        MembershipService::class.java
                    ), RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(
                        AuthService::class.java
                    )
                )
            )
        )
    }

    override fun getLayoutID(): Int = R.layout.fragment_register

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 3002 is the request code passed in callGoogleSignIn. A cancelled or failed Google result
        // also has code 3002, but it is not RESULT_OK, so it falls to the Facebook callback
        // manager in the else branch.
        if (requestCode == 3002 && resultCode == RESULT_OK) {
            try {
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
                // getResult throws ApiException when sign-in failed; the catch below turns that
                // into a toast and no token is requested.
                val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
                showLoadingDialog()
                // The server auth code is exchanged for an access token in a callback; forgeryType
                // was already set to GOOGLE in callGoogleSignIn, so the forgery token requested
                // here is handled as a Google login.
                GoogleAuthUtil.getGoogleAccessToken(account.serverAuthCode) {
                    googleAccessToken = it
                    viewModel.forgeryToken(deviceId.toString())
                }
            } catch (e: ApiException) {
                printToastMessage(e.localizedMessage)
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The setup order matters: deviceId is read before any handler can request a token, views and
     * managers are wired before the collectors start, and the country list is requested before its
     * collector is launched. That collector only begins once the view reaches STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.REGISTER)
        deviceId = DEVICE_ID()
        // The guest token from the arguments is kept here; the login parameter builders below read
        // it again straight from the arguments.
        guestToken = arguments?.getString("guestToken")
        // The Google option is enabled only under the same two conditions that
        // initGoogleSignInClient uses to create the client.
        binding.otherOptions.apply { setOptionsEnable(isGooglePlayServicesAvailable() && ClientManager.getClientData().isGoogleSignInActive, true, false) }
        viewModel.getCountriesWithDialCode()
        initViews()
        initSMSManager()
        initFacebookLogin()
        initGoogleSignInClient()
        collectSignup()
        collectBuyerLogin()
        collectSignupValidate()
        collectForgeryStateFlow()
        collectCountriesWithDialCode()
        collectBuyerLoginWithGoogleStateFlow()
        collectBuyerLoginWithFacebookStateFlow()
    }

    /**
     * Each collect* method launches on the view lifecycle scope with launchWhenStarted, so
     * collection is suspended while the view is below STARTED and cancelled when the view is
     * destroyed.
     */
    private fun collectSignup() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.signupStateFlow.collect(SignupResultCollector(this@RegisterFragment))
        }
    }

    private fun collectBuyerLogin() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.buyerLoginStateFlow.collect(BuyerLoginCollector(this@RegisterFragment))
        }
    }

    private fun collectCountriesWithDialCode() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.countriesStateFlow.collect(CountriesWithDialCodeCollector(this@RegisterFragment))
        }
    }

    private fun collectForgeryStateFlow() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // drop(1) skips the first value the flow delivers on collection, so a token already
            // present when collection starts does not restart a flow. filterNotNull ignores
            // cleared values, so only new, non-null tokens reach ForgeryCollector.
            viewModel.forgeryTokenMutableStateFlow.drop(1).filterNotNull().collect(ForgeryCollector(this@RegisterFragment))
        }
    }

    private fun collectSignupValidate() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.signupValidateStateFlow.collect(SignupValidateResultCollector(this@RegisterFragment))
        }
    }

    private fun collectBuyerLoginWithGoogleStateFlow() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.buyerLoginWithGoogleMutableStateFlow.collect(BuyerLoginWithGoogleCollector(this@RegisterFragment))
        }
    }

    private fun collectBuyerLoginWithFacebookStateFlow() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.buyerLoginWithFacebookStateFlow.collect(BuyerLoginWithFacebookCollector(this@RegisterFragment))
        }
    }

    private fun initFacebookLogin() {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // The token is stored before requesting a forgery token, because the Facebook
                // login parameters are built from this field.
                facebookToken = loginResult.accessToken.token
                viewModel.forgeryToken(deviceId.toString())
            }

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

    /**
     * Google sign-in requests a server auth code, with the client id chosen by
     * BuildConfig.DevelopmentMode, plus the profile, email and openid scopes. The code is later
     * exchanged for an access token in onActivityResult.
     */
    private fun initGoogleSignInClient() {
        if (isGooglePlayServicesAvailable() && ClientManager.getClientData().isGoogleSignInActive) {
            val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(if (BuildConfig.DevelopmentMode) SecretsManager.debugGcmAuthClientId else SecretsManager.prodGcmAuthClientId)
                .requestScopes(Scope("profile"), Scope("email"), Scope("openid"))
                .build()

            mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        }
    }

    /**
     * Only ConnectionResult.SUCCESS counts as available; any other status, such as an update being
     * required, disables Google sign-in.
     */
    private fun isGooglePlayServicesAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
        return status == ConnectionResult.SUCCESS
    }

    private fun initSMSManager() {
        smsVerificationManager = SMSVerificationManager(baseActivity, object : SMSVerificationManager.SMSVerificationListener {
            override fun login() {
                (requireActivity() as LoginAndRegisterActivity).selectLoginTab()
            }

            override fun openForgetPassword() {
                FlowManager.openFragment(baseActivity, PageManagerFragment.FORGET_PASSWORD, Animation.UNDEFINED, false, null)
            }

            // After the SMS code is verified, the actual signup starts: forgeryType becomes SIGNUP
            // and a new forgery token is requested.
            override fun onSmsVerificationCompleted(buyerVerificationRequestId: String?) {
                forgeryType = ForgeryType.SIGNUP
                viewModel.forgeryToken(deviceId.toString())
            }

            override fun onSmsWrongNumber() {
                // A wrong SMS code is only reported as a failed regular signup with the
                // INVALID_CODE type; the flow itself is not changed here.
                signUpFailEvent(FirebaseEventHelper.SendLoginAndSignUpType.REGULAR, FirebaseEventHelper.SignUpFailType.INVALID_CODE.toString())
            }

            override fun changeNumber() {}
            override fun callDialCenter() {
                smsVerificationManager?.dialCallCenter() ?: return
            }
        })
    }

    private fun initViews() {
        // The two gender buttons act as a pair: selecting one clears the other's selected state
        // and overwrites gender.
        binding.genderMan.onClicked = {
            gender = MALE
            binding.genderWoman.setButtonSelected(false)
        }
        binding.genderWoman.onClicked = {
            gender = FEMALE
            binding.genderMan.setButtonSelected(false)
        }
        binding.btnVerifyButton.setOnClickListener {
            checkFields()
        }
        listenPasswordEditText()
        // The three lambdas handle the Google, Facebook and third options in that order. Both
        // social paths require the membership agreement checkbox first; otherwise they log a
        // CONTRACT_UNCHEKED failure, highlight the checkbox, scroll to it and show the agreement
        // error.
        binding.otherOptions.setOnClickListener(
            {
                if (!binding.chkMembershipAgreement.isChecked()) {
                    signUpFailEvent(
                        FirebaseEventHelper.SendLoginAndSignUpType.GOOGLE,
                        FirebaseEventHelper.SignUpFailType.CONTRACT_UNCHEKED.toString()
                    )
                    binding.chkMembershipAgreement.showError()
                    binding.root.scrollToView(binding.chkMembershipAgreement)
                    onShowAlertView?.invoke(
                        resString(
                            R.string.agreement_error_lbl
                        )
                    )
                } else {
                    callGoogleSignIn()
                }
            },
            {
                if (!binding.chkMembershipAgreement.isChecked()) {
                    signUpFailEvent(
                        FirebaseEventHelper.SendLoginAndSignUpType.FACEBOOK,
                        FirebaseEventHelper.SignUpFailType.CONTRACT_UNCHEKED.toString()
                    )
                    binding.chkMembershipAgreement.showError()
                    binding.root.scrollToView(binding.chkMembershipAgreement)
                    onShowAlertView?.invoke(
                        resString(
                            R.string.agreement_error_lbl
                        )
                    )
                } else {
                    callFacebookLogin()
                }
            },
            {})

        prepareMembershipAgreementText()
        prepareKVKKInfoText()
        // The special-offer banner text and logo come from client data; setSpecialInfo hides the
        // whole area when the first text is null or blank.
        setSpecialInfo(
            ClientManager.getClientData().newMemberOnlyCouponMessage,
            ClientManager.getClientData().newMemberCouponBoldMessage,
            ClientManager.getClientData().newMemberSignupCouponLogoUrl
        )

        binding.ddCountryCode.setOnClick {
            // With zero or one country loaded, tapping the dropdown does nothing. The picker
            // callback updates the shown code, the phone formatter and selectedCountry together,
            // so phone validation in checkFields uses the chosen country.
            if ((countriesWithDialCodes?.size ?: 0) > 1) {
                CountryPickerBottomSheet.newInstance(selectedCountry, countriesWithDialCodes) {
                    binding.ddCountryCode.setInputText(getCountryCodeText(it))
                    binding.etPhoneNumber.setPhoneNumberWatcher(it.countryCode)
                    selectedCountry = it
                }.show(childFragmentManager, CountryPickerBottomSheet::class.simpleName)
            }
        }

        // The phone number info bubble is made visible on the first focus callback; this code
        // never hides it again.
        binding.etPhoneNumber.setFocusCallback {
            binding.bubblePhoneNumberInfo.setVisible(true)
        }
    }

    /**
     * Formats a country as code followed by the dial code in parentheses, for example countryCode
     * "AB" with dialCode "+12" gives "AB (+12)".
     */
    internal fun getCountryCodeText(it: Countries?) = "${it?.countryCode} (${it?.dialCode})"

    private fun listenPasswordEditText() {
        binding.etPassword.editText?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // While typing, a password that does not meet the rules only shows the focus
                // style; the error style appears when focus is lost.
                override fun afterTextChanged(s: Editable?) {
                    val pass = s.toString()
                    if (binding.passwordValidArea.isPassValid(pass)) {
                        binding.etPassword.showSuccess()
                    } else {
                        binding.etPassword.showFocus()
                    }
                }
            })

            // Valid gives success whether focused or not; invalid and focused gives the focus
            // style; invalid and unfocused marks both the field and the rules area as errors.
            setOnFocusChangeListener { _, hasFocus ->
                if (binding.passwordValidArea.isPassValid(binding.etPassword.getText())) {
                    binding.etPassword.showSuccess()
                } else {
                    if (hasFocus) {
                        binding.etPassword.showFocus()
                    } else {
                        binding.etPassword.showError()
                        binding.passwordValidArea.showError()
                    }
                }
            }
        }
    }

    /**
     * Builds the banner text from three spans: regular first text, a regular space, then bold
     * text. Null texts become empty strings.
     */
    private fun setSpecialInfo(firstText: String?, boldText: String?, url: String?) {
        binding.tvSpecialRegister.apply {
            val builder = SpannableStringBuilder()
            // StyleSpan takes only the style flags of the loaded font, falling back to
            // Typeface.DEFAULT when the font cannot be loaded.
            builder.inSpans(StyleSpan((ResourcesCompat.getFont(
                requireContext(),
                com.priberix.mfandroid.core.R.font.open_sans_regular
            ) ?: Typeface.DEFAULT).style)) { append(firstText.orEmpty()) }
            builder.inSpans(StyleSpan((ResourcesCompat.getFont(
                requireContext(),
                com.priberix.mfandroid.core.R.font.open_sans_regular
            ) ?: Typeface.DEFAULT).style)) { append(" ") }
            builder.inSpans(StyleSpan((ResourcesCompat.getFont(
                requireContext(),
                com.priberix.mfandroid.core.R.font.open_sans_bold
            ) ?: Typeface.DEFAULT).style)) { append(boldText.orEmpty()) }
            text = SpannedString(builder)
        }
        binding.ivSpecialRegister.apply {
            // Coil loads the logo asynchronously into this ImageView; the request is enqueued
            // whether or not the banner ends up visible.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(url)
                    .target(this)
                    .build()
            )
        }
        // Visibility depends only on firstText, so a bold text or URL alone does not show the
        // area.
        binding.llRegisterSpecialArea.setVisibleView(!(firstText.isNullOrBlank()))
    }

    /**
     * Builds the KVKK notice from three resource strings; only the middle part is tappable and it
     * opens the KVKK signup privacy policy dialog.
     */
    private fun prepareKVKKInfoText() {
        val builder = SpannableStringBuilder()

        // Bölüm 1
        val part1 = SpannableString(resString(R.string.kvkk_info_prefix))
        part1.setSpan(ForegroundColorSpan(resColor(R.color.N80)), 0, part1.length, 0)
        builder.append(part1)

        // Bölüm 2 (Tıklanabilir)
        val part2 = SpannableString(resString(R.string.kvkk_info_middle))
        part2.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // super.updateDrawState applies the default link styling, such as underline; only
                // the color is then replaced, so the link keeps the color of the plain parts.
                super.updateDrawState(ds)
                ds.color = resColor(R.color.N80)
            }

            override fun onClick(widget: View) {
                AgreementStatusDialog(baseActivity, AgreementType.KVKK_SIGNUP_PRIVACY_POLICY)
            }
        }, 0, part2.length, 0)
        builder.append(part2)

        // Bölüm 3
        val part3 = SpannableString(resString(R.string.kvkk_info_suffix))
        part3.setSpan(ForegroundColorSpan(resColor(R.color.N80)), 0, part3.length, 0)
        builder.append(part3)

        // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the transparent
        // highlight hides the selection color shown when the link is pressed.
        binding.tvKvkkInfo.movementMethod = LinkMovementMethod.getInstance()
        binding.tvKvkkInfo.highlightColor = Color.TRANSPARENT
        binding.tvKvkkInfo.text = builder
    }

    /**
     * The whole agreement label is clickable and only the suffix is plain colored text; the result
     * is used as the checkbox text.
     */
    private fun prepareMembershipAgreementText() {
        val builder = SpannableStringBuilder()

        val part1 = SpannableString(resString(R.string.membership_agreement))
        part1.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resColor(R.color.N80)
            }

            override fun onClick(widget: View) {
                widget.invalidate()
                // Each tap builds a new AccountService and fetches the signup agreement text;
                // success opens MembershipAgreementDialog with it, and failure shows the error
                // message as a toast.
                val accountService = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(AccountService::class.java)
                this@RegisterFragment.sendRequest(request = { fetchBuyerSignupAgreement(accountService) }, onSuccess = { response ->
                    MembershipAgreementDialog(requireContext(), response.buyerSignupAgreement)
                }, onError = {
                    printToastMessage(it?.message)
                })
            }
        }, 0, part1.length, 0)
        builder.append(part1)

        val part2 = SpannableString(resString(R.string.membership_agreement_suffix))
        part2.setSpan(ForegroundColorSpan(resColor(R.color.N80)), 0, part2.length, 0)
        builder.append(part2)

        binding.chkMembershipAgreement.setButtonText(builder)
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which gets an error style, a
     * scroll to the field, an alert and a failure event. Only when all pass does it request a
     * SIGNUP_VALIDATE forgery token.
     */
    private fun checkFields() {
        baseActivity.hideKeyboard(requireActivity().currentFocus)
        // The keyboard is hidden and focus is cleared first, so a focused password field gets its
        // focus-loss styling before the checks run.
        requireActivity().currentFocus?.clearFocus()
        if (binding.etName.getText().isBlank()) {
            binding.etName.showError()
            binding.root.scrollToView(binding.etName)
            onShowAlertView?.invoke(resString(R.string.name_error_lbl))
            signUpFailEvent(FirebaseEventHelper.SendLoginAndSignUpType.REGULAR, FirebaseEventHelper.SignUpFailType.NAME_FAIL.toString())
            return
        } else if (binding.etName.getText().length !in 2..50) {
            binding.etName.showError()
            binding.root.scrollToView(binding.etName)
            onShowAlertView?.invoke(resString(R.string.name_error))
            signUpFailEvent(FirebaseEventHelper.SendLoginAndSignUpType.REGULAR, FirebaseEventHelper.SignUpFailType.NAME_FAIL.toString())
            return
        } else if (!binding.etEmail.isEmailValid()) {
            binding.etEmail.showError()
            binding.root.scrollToView(binding.etEmail)
            onShowAlertView?.invoke(resString(R.string.email_not_valid_error))
            signUpFailEvent(FirebaseEventHelper.SendLoginAndSignUpType.REGULAR, FirebaseEventHelper.SignUpFailType.MISSING_EMAIL.toString())
            return
        } else if (!binding.etPhoneNumber.isPhoneNumberValid(selectedCountry?.countryCode.orEmpty())) {
            binding.etPhoneNumber.showError()
            binding.root.scrollToView(binding.etPhoneNumber)
            onShowAlertView?.invoke(resString(R.string.invalid_gsm))
            signUpFailEvent(FirebaseEventHelper.SendLoginAndSignUpType.REGULAR, FirebaseEventHelper.SignUpFailType.INVALID_PHONENUMBER.toString())
            return
        } else if (!binding.passwordValidArea.isPassValid()) {
            binding.etPassword.showError()
            binding.passwordValidArea.showError()
            binding.root.scrollToView(binding.etPassword)
            onShowAlertView?.invoke(resString(R.string.pass_check_lbl))
            signUpFailEvent(FirebaseEventHelper.SendLoginAndSignUpType.REGULAR, FirebaseEventHelper.SignUpFailType.PASSWORD_FAIL.toString())
            return
        } else if (!binding.chkMembershipAgreement.isChecked()) {
            binding.chkMembershipAgreement.showError()
            binding.root.scrollToView(binding.chkMembershipAgreement)
            onShowAlertView?.invoke(resString(R.string.agreement_error_lbl))
            signUpFailEvent(FirebaseEventHelper.SendLoginAndSignUpType.REGULAR, FirebaseEventHelper.SignUpFailType.CONTRACT_UNCHEKED.toString())
            return
        } else {
            forgeryType = ForgeryType.SIGNUP_VALIDATE
            viewModel.forgeryToken(deviceId.toString())
        }
    }

    /**
     * forgeryType is set before the intent starts, so the token requested after the Google result
     * is treated as a Google login. No intent is started when the client was not created.
     */
    private fun callGoogleSignIn() {
        forgeryType = ForgeryType.GOOGLE
        val signInIntent: Intent? = mGoogleSignInClient?.signInIntent
        signInIntent?.let { startActivityForResult(it, 3002) }
    }

    private fun callFacebookLogin() {
        forgeryType = ForgeryType.FACEBOOK
        // The scope list from client data is used when it is present and non-empty; otherwise the
        // default email and birthday permissions are requested.
        ClientManager.getClientData().facebookScope?.let {
            if (it.isNotEmpty()) {
                LoginManager.getInstance().logInWithReadPermissions(this, it)
                return
            }
        }
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "user_birthday"))
    }

    /**
     * Applies a successful login: stores identifiers and counts, saves the token off the main
     * thread, sends analytics events, updates client data, stores user details and ends the
     * activity's login process.
     */
    internal fun handleLoginResponse(loginResponse: LoginResponse?) {
        // Read before clientData.memberId is overwritten below, so it tells whether a non-zero
        // member id existed before this login; a social sign-up event is sent only when it did not
        // and the response marks a new user.
        val memberIdCheck = clientData.memberId != null && clientData.memberId != 0L
        val buyerLoginResponse = loginResponse?.buyerLoginResponse
        val analytics = FirebaseAnalytics.getInstance(requireContext())
        analytics.setUserId(buyerLoginResponse?.buyerId.toString())
        SharedPrefHelper.putBoolToShared(requireContext(), "show_fingerprint_login", false)
        SharedPrefHelper.putStringToShared(requireContext(), "cardItemCount", buyerLoginResponse?.shoppingCartItemSize.toString())
        // Token saving runs on the IO dispatcher in a standalone scope that is not tied to the
        // fragment's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            saveLoginToken(loginResponse, this@RegisterFragment)
        }
        val athena = baseActivity.n11Application.athena
        athena.setUserId(buyerLoginResponse?.buyerId)
        baseActivity.n11Application.athena
            .sendEvent(AthenaEventFactory.generateEvent(Register))
        Telnenix.setContactKey(buyerLoginResponse?.buyerId.toString())
        Adjust.trackEvent(AdjustEvent("ex8mhc"))
        clientData.buyerVIPStatus = buyerLoginResponse?.buyerVIPStatus
        // The influencer flag is derived from the VIP status in the response and stored in shared
        // preferences next to the client-data copy.
        SharedPrefHelper.putBoolToShared(context, "isUserInfluencer", isUserInfluencer(buyerLoginResponse?.buyerVIPStatus))
        clientData.memberId = buyerLoginResponse?.buyerId
        clientData.userBasketItemCount = buyerLoginResponse?.shoppingCartItemSize ?: 0
        clientData.newUserStatusMessage = loginResponse?.newUserStatusMessage
        buyerLoginResponse?.accessToken?.let { accessToken -> setAccessTokenToBlockStore(requireContext(), accessToken) }
        // Stores the email typed in the form; the branches below then call saveUserInfo again with
        // the Facebook or the response email.
        saveUserInfo(requireContext(), binding.etEmail.getText().trim())
        // A regular sign-up event is sent whenever the login follows a signup (LOGIN); Facebook
        // and Google only count as sign-ups under the memberIdCheck condition.
        when (forgeryType) {
            ForgeryType.FACEBOOK -> {
                if (!memberIdCheck && loginResponse?.newUser == true) {
                    FirebaseEventHelper.signUpEvent(requireContext(), FirebaseEventHelper.SendLoginAndSignUpType.FACEBOOK)
                }
            }
            ForgeryType.GOOGLE -> {
                if (!memberIdCheck && loginResponse?.newUser == true) {
                    FirebaseEventHelper.signUpEvent(requireContext(), FirebaseEventHelper.SendLoginAndSignUpType.GOOGLE)
                }
            }
            ForgeryType.LOGIN -> {
                FirebaseEventHelper.signUpEvent(requireContext(), FirebaseEventHelper.SendLoginAndSignUpType.REGULAR)
            }
            else -> {}
        }
        if (forgeryType == ForgeryType.FACEBOOK) {
            // For Facebook the email and profile icon come from the Facebook user model in the
            // response, not from the buyer data.
            saveUserInfo(requireContext(), loginResponse?.facebookUserModel?.email)
            loginResponse?.facebookUserModel?.id?.let { facebookUserId -> saveUserProfileIcon(requireContext(), facebookUserId) }
        } else {
            saveUserInfo(requireContext(), buyerLoginResponse?.buyerEmail)
            saveUserNameAndLastName(requireContext(), buyerLoginResponse?.buyerFirstName, buyerLoginResponse?.buyerLastName)
        }
        saveUserNameAndLastName(requireContext(), buyerLoginResponse?.buyerFirstName, buyerLoginResponse?.buyerLastName)
        (requireActivity() as LoginAndRegisterActivity).finishLoginProcess()
    }

    /**
     * Signup does not log the user in by itself: after tracking the event and storing the
     * activation expiry when present, it switches to LOGIN and requests a fresh forgery token for
     * the login call.
     */
    internal fun handleRegisterResponse(signupResponse: SignupResponse?) {
        Adjust.trackEvent(AdjustEvent(ADJUST_REGISTER))
        signupResponse?.expireDayForEmailActivation?.let { ClientManager.getClientData().expireDayForEmailActivation = it }
        forgeryType = ForgeryType.LOGIN
        viewModel.forgeryToken(deviceId.toString())
    }

    internal fun signUpFailEvent(sendLoginAndSignUpType: FirebaseEventHelper.SendLoginAndSignUpType, message: String) {
        FirebaseEventHelper.signUpFailEvent(requireContext(), sendLoginAndSignUpType, message)
    }

    /**
     * Builds the email login request from the form, with the email trimmed and the password
     * unchanged. Push fields are added only when a "regId" is stored, and the guest token only
     * when it was passed in the arguments.
     */
    internal fun getBuyerLoginParams(): Map<String, String> = hashMapOf<String, String>(
        "email" to binding.etEmail.getText().trim(),
        "password" to binding.etPassword.getText(),
        "deviceBrand" to NApplication.getDeviceBrand(),
        "deviceModel" to NApplication.getDeviceModel(),
        "currentOSVersion" to NApplication.getCurrentOsVersion(),
        "__hapc" to NApplication.recoSessionId
    ).apply {
        if (SharedPrefHelper.getStringFromShared(requireContext(), "regId") != null) {
            put("remoteToken", SecretsManager.gcmServerKey)
            put("deviceToken", SharedPrefHelper.getStringFromShared(requireContext(), "regId"))
            put("osType", "ANDROID")
        }
        arguments?.getString("guestToken")?.let { put("guestToken", it) }
    }

    /**
     * Facebook sends "facebookToken" and Google sends "accessToken"; the checkbox states go as the
     * strings "true" or "false". Push and guest token fields follow the same rules as
     * getBuyerLoginParams.
     */
    internal fun getBuyerLoginWithSocialMediaParams(isFacebook: Boolean): Map<String, String> = hashMapOf<String, String>().apply {
        if (isFacebook) {
            put("facebookToken", facebookToken.toString())
        } else {
            put("accessToken", googleAccessToken.toString())
        }
        put("agreementOk", binding.chkMembershipAgreement.isChecked().toString())
        put("informCampaign", binding.chkN11CampaignAggreement.isChecked().toString())
        put("__hapc", NApplication.recoSessionId)
        if (SharedPrefHelper.getStringFromShared(requireContext(), "regId") != null) {
            put("remoteToken", SecretsManager.gcmServerKey)
            put("deviceToken", SharedPrefHelper.getStringFromShared(requireContext(), "regId"))
            put("osType", "ANDROID")
        }
        arguments?.getString("guestToken")?.let { put("guestToken", it) }
    }

    internal fun showEmailRegisteredBottomSheet() {
        // Offers password recovery or a switch to the login tab for the trimmed email; it is shown
        // on the activity's fragment manager.
        EmailAlreadyRegisteredErrorBottomSheet.newInstance(email = binding.etEmail.getText().trim(),
            object : EmailAlreadyRegisteredErrorBottomSheet.ClickListener {
                override fun onForgetPasswordClicked() {
                    FlowManager.openFragment(baseActivity, PageManagerFragment.FORGET_PASSWORD, Animation.UNDEFINED, false, null)
                }

                override fun onLoginClicked() {
                    (requireActivity() as LoginAndRegisterActivity).selectLoginTab()
                }
            }).show(requireActivity().supportFragmentManager, EmailAlreadyRegisteredErrorBottomSheet::class.simpleName)
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    companion object {

        // Ads Analytic Events
        const val ADJUST_REGISTER = "2xgv5i"

        // Gender
        const val MALE = "M"
        const val FEMALE = "F"
        const val UNKNOWN = "U"

        // Error Types
        const val TYPE_ERROR_PASSWORD = "TYPE_ERROR_PASSWORD"
        const val TYPE_ERROR_NAME = "TYPE_ERROR_NAME"
        const val TYPE_ERROR_EMAIL = "TYPE_ERROR_EMAIL"
        const val TYPE_ERROR_PHONE_NUMBER = "TYPE_ERROR_PHONE_NUMBER"
        const val TYPE_ERROR_REGISTERED_EMAIL = "TYPE_ERROR_REGISTERED_EMAIL"

        const val TR_CODE = "+90"
    }
}
