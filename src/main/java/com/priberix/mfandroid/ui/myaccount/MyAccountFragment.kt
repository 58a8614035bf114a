/*
 * Drives the account screen, which shows either a logged-in panel (profile, coupon summary, phone
 * verification and shortcuts) or a logged-out panel with login and sign-up buttons; prepareViews
 * picks the panel whenever refresh or a post-login resume runs. Shortcut clicks go through
 * openFragment, which sends guests into FlowManager's login flow when the target needs login, and
 * resumeAfterLogin later opens the destination recorded by FlowManager. Phone verification runs
 * through MyAccountViewModel LiveData. The add-number sheet stores the number in the view model,
 * and the view model's init response opens the OTP dialog or the suspended-number sheet. The OTP
 * listener then hands the request id back to the view model.
 */
package com.priberix.mfandroid.ui.myaccount

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.doOnAttach
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.ABTestingCase
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.MyAccountFragmentBinding
import com.priberix.mfandroid.enums.GsmVerificationUserType
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.setMargins
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.showDialogFragment
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.base.NoInsets
import com.priberix.mfandroid.fragment.mypage.AddPhoneNumberBottomSheet
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.getUserInfo
import com.priberix.mfandroid.manager.getUserName
import com.priberix.mfandroid.manager.getUserNameInitials
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.benefit.CouponInfoResponse
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.retrofit.service.AuthRepositoryImpl
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.AuthUseCase
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.ui.shared.N11SharedViewModel
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.MyAccountPageView
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.tooltip.Tooltip
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.GsmOtpVerificationDialog
import com.priberix.mfandroid.widget.SmsVerificationGsmErrorBottomSheet
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

import kotlinx.coroutines.launch

/**
 * Padding for both AlertView messages this fragment shows: the verification-init error and the
 * verification success message.
 */
private const val ALERT_VIEW_PADDING = 16

/**
 * Used by dialCallCenter as the data of an ACTION_DIAL intent, so the dialer opens with the number
 * filled in and no call is placed.
 */
private const val CALL_CENTER_URI = "tel:0123 456 7890"

/**
 * Sets pageIndex to MY_ACCOUNT in its init block, so the value is in place before any lifecycle
 * callback runs.
 */
class MyAccountFragment : BaseFragment(), LoginRequiredFragment, NoInsets {

    private val binding: MyAccountFragmentBinding by viewBinding(MyAccountFragmentBinding::bind)
    /**
     * The factory lambda runs only when viewModel is first accessed. It captures the client data
     * current at that moment and builds AuthUseCase from two Retrofit services, AuthService and
     * CommonService. Each service gets its own HTTP client and interceptor chain, configured with
     * the same decorator arguments.
     */
    internal val viewModel: MyAccountViewModel by viewModels {
        MyAccountViewModel.MyAccountViewModelFactory(
            ClientManager.getClientData(),
            AuthUseCase(
                AuthRepositoryImpl(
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

    /**
     * Activity-scoped, so every fragment of the same activity that asks for it gets this same
     * instance; its clientDataUpdateState is collected in observeSharedViewModel.
     */
    private val sharedViewModel by activityViewModels<N11SharedViewModel>()

    init {
        pageIndex = PageManagerFragment.MY_ACCOUNT
    }

    override fun getLayoutID() = R.layout.my_account_fragment

    override fun getPageViewModel() =
        PageViewModel("my-account-about", "my-account-about", "my-account")

    override fun getBaseViewModel() = viewModel

    override fun getNavigationType() = NavigationType.BACK_WHITE

    /**
     * Re-reads client data on every prepareViews call, so the wheel, live support and feedback
     * entries follow the latest flags rather than the values seen when the view was created.
     */
    private fun checkItemsVisibilities() {
        val clientData = ClientManager.getClientData()
        clientData.isWheelOfFortuneEnabled.let {
            controlItemVisibility(
                it,
                binding.myAccountLoggedInView.rlWheelOfFortune
            )
        }
        clientData.isLiveChatEnabled.let {
            controlItemVisibility(
                it,
                binding.rlLiveSupport
            )
        }
        clientData.isGatherFeedbackEnabled.let {
            controlItemVisibility(
                it,
                binding.rlGiveFeedback
            )
        }

        // With the wheel entry hidden, the membership row keeps three items. A weightSum of 3 with
        // weight 1 per child gives each item one third of the row width. The same params instance
        // is assigned to all three views, and nothing here undoes the change when the flag later
        // turns true.
        if (clientData.isWheelOfFortuneEnabled.not()) {
            binding.myAccountLoggedInView.llSpecialForYourMembership.weightSum = 3f
            binding.myAccountLoggedInView.llSpecialForYourMembership.setMargins(
                left = resources.getDimension(R.dimen.unit10).toInt(),
                right = resources.getDimension(R.dimen.unit10).toInt()
            )
            // A width of 0 with a weight lets the LinearLayout share out the width by weight
            // instead of by content size.
            val params = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.weight = 1f
            params.setMargins(
                resources.getDimension(R.dimen.unit6).toInt(), 0,
                resources.getDimension(R.dimen.unit6).toInt(), 0
            )
            binding.myAccountLoggedInView.rlFollowedStores.layoutParams = params
            binding.myAccountLoggedInView.rlPet11.layoutParams = params
            binding.myAccountLoggedInView.rlMyGarage.layoutParams = params
        }
    }

    private fun controlItemVisibility(show: Boolean, view: View) {
        view.setVisible(show)
    }

    /**
     * Reads the pending action type that FlowManager recorded before login. If no type is
     * recorded, nothing happens, and that includes skipping prepareViews. Both support types open
     * LIVE_SUPPORT. Types the when does not list only refresh the views. The openFragment calls
     * here pass a null login type, so a user who is still a guest would be sent back to login with
     * no pending action.
     */
    override fun resumeAfterLogin() {
        FlowManager.getSelectedLoginRequiredActionType()?.let {
            when (it) {
                LoginRequiredTransaction.Type.OPEN_SUPPORT_FOR_FEEDBACK, LoginRequiredTransaction.Type.SUPPORT ->
                    openFragment(PageManagerFragment.LIVE_SUPPORT, null, true, null)

                LoginRequiredTransaction.Type.WHEEL_OF_FORTUNE ->
                    openFragment(
                        PageManagerFragment.WHEEL_OF_FORTUNE, null,
                        true, null
                    )

                LoginRequiredTransaction.Type.WISHLIST_LEADERBOARD ->
                    openFragment(
                        PageManagerFragment.WATCH_AND_WISH_LIST, null,
                        true, null
                    )

                else -> {}
            }

            // Runs for every non-null type, so the screen switches to the logged-in panel even
            // when no destination was opened.
            prepareViews()
        }
    }

    /**
     * doOnAttach runs its block at once if the view is already attached, or else on the next
     * attach, so insets are applied again after each resume.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        if (view != null) {
            requireView().doOnAttach {
                view?.applySystemBarInsets(true)
            }
        }

        // The badge and the info bubble both follow the same client-data flag. The bubble text is
        // only replaced while the flag is true, so it keeps its old text while hidden.
        if (view != null && isUserLogin(baseActivity)) {
            with(binding) {
                myAccountLoggedInView.apply {
                    sellerQuestionsNotificationBadge.setVisible(ClientManager.getClientData().isBuyerHasSellerQuestionNotification)
                    infoBubbleSellerQuestionMessage.setVisible(ClientManager.getClientData().isBuyerHasSellerQuestionNotification)
                    if (ClientManager.getClientData().isBuyerHasSellerQuestionNotification){
                        infoBubbleSellerQuestionMessage.setText(
                            ClientManager.getClientData().sellerQuestionNotificationMessage
                        )
                    }
                }
            }
        }


    }

    /**
     * Sets the status-bar icon style from the A/B case and the login state, and only on API 35 and
     * up. Logged-in users in case D get isAppearanceLightStatusBars set to false. Logged-out users
     * in cases B or C get it set to true. Every other combination leaves the current appearance
     * untouched.
     */
    override fun onResume() {
        super.onResume()

        // "A" is the fallback for a missing key and for a remote value that names no
        // ABTestingCase.
        val abtestingCase = ABTestingCase.fromName(
            FirebaseConfigHelper.getString(
                baseActivity,
                FirebaseConfigHelper.Type.AND_AB_TESTING_HOME_SEARCH_BAR,
                ABTestingCase.A.value
            )
        )

        if (isUserLogin(baseActivity)) {
            if (abtestingCase == ABTestingCase.D) {
                if (Build.VERSION.SDK_INT >= 35) {
                    WindowCompat.getInsetsController(
                        baseActivity.window, baseActivity.window.decorView
                    ).isAppearanceLightStatusBars = false
                }
            }
        } else {
            if (abtestingCase == ABTestingCase.C || abtestingCase == ABTestingCase.B) {
                if (Build.VERSION.SDK_INT >= 35) {
                    WindowCompat.getInsetsController(
                        baseActivity.window, baseActivity.window.decorView
                    ).isAppearanceLightStatusBars = true
                }
            }
        }

    }

    /**
     * Insets are applied at once if the view is attached, otherwise once on first attach. The view
     * content itself is filled by prepareViews, which this class calls from refresh and
     * resumeAfterLogin, not from here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (view.isAttachedToWindow) {
            view.applySystemBarInsets(true)
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removing the listener before applying the insets makes it fire only once, so
                    // later detach and re-attach cycles do not apply the insets again.
                    v.removeOnAttachStateChangeListener(this)
                    view.applySystemBarInsets(true)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
        binding.baseToolbar.titleTV.text = resString(R.string.account)
        prepareClickListeners()
        observeViewModel()
        observeSharedViewModel()
    }

    /**
     * The base refresh runs first, then the panels are rebuilt from the current login state and
     * client data.
     */
    override fun refresh() {
        super.refresh()
        prepareViews()
    }

    /**
     * Most shortcuts log a my_account_click event with a section label and then call openFragment.
     * There, the third argument decides whether a guest is redirected to login, and the fourth
     * argument is the type resumeAfterLogin later acts on.
     */
    private fun prepareClickListeners() {
        binding.myAccountLoggedInView.apply {
            // Both phone-number entry points open the same sheet; isUpdatedNumber only changes the
            // UI model the view model builds for it.
            InstrumentationCallbacks.setOnClickListenerCalled(changeNumberText) {
                openAddNumberBottomSheet(isUpdatedNumber = true)
            }
            // Passes the same user info value that prepareUserLoggedInView shows as the e-mail.
            InstrumentationCallbacks.setOnClickListenerCalled(confirmPhoneNumberButton) {
                viewModel.resetGsmData(getUserInfo(requireContext()))
            }
            InstrumentationCallbacks.setOnClickListenerCalled(addPhoneNumberButton) {
                openAddNumberBottomSheet(isUpdatedNumber = false)
            }
            InstrumentationCallbacks.setOnClickListenerCalled(rlFavorites) {
                sendFirebaseClickEvents("Favorilerim")
                openFragment(PageManagerFragment.WATCH_AND_WISH_LIST, null, true, LoginRequiredTransaction.Type.DEFAULT)
            }
            InstrumentationCallbacks.setOnClickListenerCalled(rlComments) {
                sendFirebaseClickEvents("Yorumlarım")
                openFragment(PageManagerFragment.MY_REVIEW, null, true, LoginRequiredTransaction.Type.DEFAULT)
            }

            // The landing id comes from client data at click time. A false force flag lets guests
            // open this page without logging in.
            InstrumentationCallbacks.setOnClickListenerCalled(rlSpecialForYou) {
                sendFirebaseClickEvents("Sana Özel")
                openFragment(
                    PageManagerFragment.SUB_CATEGORY,
                    bundleOf("dynamicLandingPageId" to ClientManager.getClientData().specialForYouDynamicPageId),
                    false,
                    LoginRequiredTransaction.Type.DEFAULT
                )
            }

            InstrumentationCallbacks.setOnClickListenerCalled(rlRecentlyViewed) {
                sendFirebaseClickEvents("Baktıklarım")
                openFragment(PageManagerFragment.RECENTLY_VIEWED_PRODUCTS, null, false, LoginRequiredTransaction.Type.DEFAULT)
            }

            InstrumentationCallbacks.setOnClickListenerCalled(rlMyGarage) {
                sendFirebaseClickEvents("Garajım")
                openFragment(PageManagerFragment.MY_GARAGE, null, true, LoginRequiredTransaction.Type.DEFAULT)
            }

            InstrumentationCallbacks.setOnClickListenerCalled(rlPet11) {
                sendFirebaseClickEvents("pet11'e Kayıtlı Dostlarım")
                openFragment(PageManagerFragment.REGISTERED_PET, null, true, LoginRequiredTransaction.Type.DEFAULT)
            }

            // Uses the WHEEL_OF_FORTUNE type so that, after a guest logs in, resumeAfterLogin
            // opens the wheel. That reopen passes a null bundle, so the wofSource extra set here
            // is lost on that path.
            InstrumentationCallbacks.setOnClickListenerCalled(rlWheelOfFortune) {
                sendFirebaseClickEvents("Kuponmatik")
                val bundle = Bundle().apply {
                    putString("wofSource", "My Account")
                }
                openFragment(
                    PageManagerFragment.WHEEL_OF_FORTUNE,
                    bundle,
                    true,
                    LoginRequiredTransaction.Type.WHEEL_OF_FORTUNE
                )
            }

            InstrumentationCallbacks.setOnClickListenerCalled(rlFollowedStores) {
                sendFirebaseClickEvents("Takip Ettiğim Mağazalar")
                openFragment(PageManagerFragment.FOLLOWING_SELLERS, null, false, LoginRequiredTransaction.Type.DEFAULT)
            }
            InstrumentationCallbacks.setOnClickListenerCalled(clQuestionsToSellers) {
                sendFirebaseClickEvents("Mağazaya Sorularım")
                openFragment(PageManagerFragment.QUESTION_MESSAGE, null, true, LoginRequiredTransaction.Type.DEFAULT)
            }
            // Logs its own click_coupons_center event with the coupon balance from the view model,
            // instead of the shared my_account_click event.
            InstrumentationCallbacks.setOnClickListenerCalled(clCouponsArea) {
                val firebaseAnalytics =
                    FirebaseAnalytics.getInstance(requireContext())
                val value = ParametersBuilder()
                value.param("screen_name", "My Account")
                value.param("coupon_score", viewModel.getUcUcCouponBalance())
                firebaseAnalytics.logEvent("click_coupons_center", value.bundle)
                openFragment(PageManagerFragment.COUPON_CENTER, null, true, LoginRequiredTransaction.Type.DEFAULT)
            }
            InstrumentationCallbacks.setOnClickListenerCalled(clOrdersAndReturns) {
                sendFirebaseClickEvents("Siparişlerim & İadelerim")
                openFragment(PageManagerFragment.ORDER_LIST, null, true, LoginRequiredTransaction.Type.DEFAULT)
            }

            // Shows a tooltip above the icon for 3000 ms; dontShowAgain(false) lets it appear on
            // every tap.
            InstrumentationCallbacks.setOnClickListenerCalled(verifyIcon) {
                Tooltip.Builder(it)
                    .text(getResources().getString(R.string.verified_number))
                    .dontShowAgain(false)
                    .showDuration(3000L)
                    .create()
                    .show(Tooltip.Gravity.TOP, "", true)
            }

            // The influencer entry logs no analytics event; it is only visible when
            // prepareUserLoggedInView found the influencer flag set.
            InstrumentationCallbacks.setOnClickListenerCalled(clInfluencerArea) {
                openFragment(
                    PageManagerFragment.INFLUENCER_DASHBOARD,
                    null,
                    true,
                    LoginRequiredTransaction.Type.DEFAULT
                )
            }
        }

        // These three entries sit outside the logged-in panel. Each opens with the force flag
        // false, so guests reach them directly.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.rlLiveSupport) {
            sendFirebaseClickEvents("Canlı Destek")
            openFragment(PageManagerFragment.LIVE_SUPPORT, null, false, LoginRequiredTransaction.Type.DEFAULT)
        }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.rlGiveFeedback) {
            sendFirebaseClickEvents("Geri Bildirim")
            openFragment(PageManagerFragment.FEEDBACK, null, false, LoginRequiredTransaction.Type.DEFAULT)
        }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.rlHelp) {
            sendFirebaseClickEvents("Yardım")
            openFragment(PageManagerFragment.HELP, null, false, LoginRequiredTransaction.Type.DEFAULT)
        }
    }

    /**
     * Gets the FirebaseAnalytics instance for the fragment context and logs my_account_click with
     * the label as the section parameter.
     */
    private fun sendFirebaseClickEvents(label: String) {
        val firebaseAnalytics =
            FirebaseAnalytics.getInstance(requireContext())
        val value = ParametersBuilder()
        value.param("section", label)
        firebaseAnalytics.logEvent("my_account_click", value.bundle)
    }

    /**
     * Guests are only redirected when isForceUserToLogin is true. On that path the bundle is
     * dropped and only loginType goes to FlowManager. Otherwise the page opens with
     * Animation.UNDEFINED and the given bundle.
     */
    private fun openFragment(
        fragment: PageManagerFragment,
        bundle: Bundle?,
        isForceUserToLogin: Boolean,
        loginType: LoginRequiredTransaction.Type?
    ) {
        if (isForceUserToLogin && isUserGuest(binding.root.context)) {
            forceUserToLogin(this, loginType)
        } else {
            baseActivity.openFragment(fragment, Animation.UNDEFINED, false, bundle)
        }
    }

    /**
     * Hands the fragment and type to FlowManager, which records what resumeAfterLogin reads back
     * after login.
     */
    override fun forceUserToLogin(
        fragment: BaseFragment?,
        type: LoginRequiredTransaction.Type?
    ) {
        FlowManager.forceUserToLogin(fragment, type)
    }

    /**
     * Each observer uses viewLifecycleOwner, so it is removed when the view is destroyed and added
     * again by the next onViewCreated.
     */
    private fun observeViewModel() {
        // The add-number state always hides numberText, whatever the emitted flag is.
        viewModel.showAddNumberView.observe(viewLifecycleOwner) {
            binding.myAccountLoggedInView.apply {
                phoneNumberInfoText.text =
                    getString(R.string.account_fragment_add_phone_number_info)
                phoneNumberInfoView.setVisible(it)
                addPhoneNumberButton.setVisible(it)
                numberText.setVisible(false)
            }
        }

        // The pair's first value drives the visibility of the info view and the confirm group; a
        // non-null second value becomes the number shown. A null second value leaves numberText as
        // it was.
        viewModel.showConfirmNumberView.observe(viewLifecycleOwner) {
            binding.myAccountLoggedInView.apply {
                if (it.second != null) {
                    numberText.text = it.second
                    numberText.setVisible(true)
                }
                phoneNumberInfoText.text =
                    getString(R.string.account_fragment_confirm_phone_number_info)
                phoneNumberInfoView.setVisible(it.first)
                confirmNumberGroup.setVisible(it.first)
            }
        }

        // The first value hides the info view when true, and the second value sets the verify
        // icon. The verified-number row is only shown when the view model holds a non-blank
        // formatted number.
        viewModel.hideInfoView.observe(viewLifecycleOwner) {
            binding.myAccountLoggedInView.apply {
                phoneNumberInfoView.setVisible(!it.first)
                numberText.setVisible(false)
                if (viewModel.getFormattedPhoneNumber().isNotBlank()) {
                    verifyText.text = viewModel.getFormattedPhoneNumber()
                    verifyIcon.setVisible(it.second)
                    verifiedGsmView.setVisible(true)
                }
            }
        }

        viewModel.showLoading.observe(viewLifecycleOwner) {
            baseActivity.handleLoading(Resource.Loading(it))
        }

        viewModel.showError.observe(viewLifecycleOwner) {
            it?.let {
                showCustomInfoDialogUIThread(this, baseActivity, it)
            }
        }

        // Every emission, even a null one, triggers decideInfoViewVisibility(null). The success
        // alert appears only when a message is present.
        viewModel.showSuccessMessage.observe(viewLifecycleOwner) {
            viewModel.decideInfoViewVisibility(null)

            it?.let { message -> showGsmVerificationSuccessToast(message) }
        }

        // isSuspended is a nullable Boolean. Example: isSuspended false with isSuccess true starts
        // OTP verification; isSuspended true opens the error sheet; isSuspended null with
        // isSuccess false shows the error alert. When isSuspended is null and isSuccess is true,
        // no branch matches and nothing is shown.
        viewModel.initResponse.observe(viewLifecycleOwner) {
            it?.let { response ->
                if (response.isSuspended == false && response.isSuccess) {
                    initVerification(response)
                } else if (response.isSuspended == true) {
                    showSmsVerificationErrorBottomSheet(
                        viewModel.getPhoneNumberForVerificationFlow(),
                        viewModel.getCountryCodeForVerificationFlow(),
                        getUserInfo(requireContext()),
                        GsmVerificationUserType.BUYER
                    )
                } else if (response.isSuccess.not()) {
                    // The server message is turned into a Spanned; a null message goes to
                    // setMessage as null.
                    AlertView.make(
                        binding.alertViewContainer, 5000,
                        ALERT_VIEW_PADDING, AlertView.AlertType.ALERT_ERROR
                    ).setMessage(response.message?.toSpanned()).show()
                }
            }
        }

        viewModel.showCouponLoading.observe(viewLifecycleOwner) {
            setCouponLoading(it)
        }

        viewModel.couponInfoResponse.observe(viewLifecycleOwner) {
            setCouponInfo(it)
        }
    }

    /**
     * Uses the same container, duration argument and padding as the error alert, only with the
     * success type.
     */
    private fun showGsmVerificationSuccessToast(message: Spannable) {
        AlertView.make(
            binding.alertViewContainer, 5000,
            ALERT_VIEW_PADDING, AlertView.AlertType.ALERT_SUCCESS
        ).setMessage(message).show()
    }

    private fun observeSharedViewModel() {
        // Collection is tied to the view lifecycle, so it stops when the view is torn down.
        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted value is ignored; each emission re-runs the info-view decision using
            // whatever ClientManager holds at that moment.
            sharedViewModel.clientDataUpdateState.collect {
                viewModel.decideInfoViewVisibility(ClientManager.getClientData())
            }
        }
    }

    /**
     * The order matters: the phone-number text is set before the panel is chosen, and
     * checkItemsVisibilities runs after the panel setup so its layout changes apply to the panel
     * just shown. The settings click listener is set again on every call.
     */
    private fun prepareViews() {
        setDefaultFormattedNumber()
        sendMyAccountPageViewEvent()
        InstrumentationCallbacks.setOnClickListenerCalled(binding.myAccountLoggedInView.ivAccountSettings) {
            baseActivity.openFragment(
                PageManagerFragment.ACCOUNT_SETTINGS,
                Animation.UNDEFINED,
                false,
                null
            )
        }
        if (isUserLogin(baseActivity)) {
            prepareUserLoggedInView()
        } else {
            prepareUserLoggedOutView()
        }
        checkItemsVisibilities()
        binding.tvVersion.text = getString(R.string.version, "18.7.1")
    }

    /**
     * A null memberId sends no event. A member id that is not numeric makes toLong throw
     * NumberFormatException; the catch stops it so screen setup goes on.
     */
    private fun sendMyAccountPageViewEvent() {
        try {
            ClientManager.getClientData().memberId?.toLong()?.let {
                NApplication.getInstance().athena.sendEvent(
                    AthenaEventFactory.generateEvent(
                        MyAccountPageView(it)
                    )
                )
            }
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    /**
     * Hides the toolbar and shows the profile panel. Each call starts a new coupon fetch, whose
     * loading and result come back through showCouponLoading and couponInfoResponse.
     */
    private fun prepareUserLoggedInView() {
        binding.myAccountLoggedInView.root.setVisible(true)
        binding.myAccountLoggedOutView.root.setVisible(false)
        binding.baseToolbar.root.setVisible(false)
        binding.myAccountLoggedInView.apply {
            tvUserNameShortcut.text = getUserNameInitials(binding.root.context)
            tvUserEmail.text = getUserInfo(binding.root.context)
            tvUserNameTitle.text =
                String.format(getString(R.string.hello), getUserName(binding.root.context))
        }
        viewModel.fetchCouponInfo()
        // A missing isUserInfluencer key counts as false, so the influencer area stays hidden
        // until the flag has been stored.
        val isInfluencer =
            if (SharedPrefHelper.containsKey(context, "isUserInfluencer")) SharedPrefHelper.getBoolFromShared(
                context,
                "isUserInfluencer"
            )
            else
                false
        binding.myAccountLoggedInView.clInfluencerArea.setVisible(isInfluencer)

        binding.mainView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.N80))
    }

    /**
     * The two buttons differ only in their extras. Login sets SHOULD_DIRECT_REGISTER to false.
     * Sign-up sets it to true and adds fromAccount, and both use the DEFAULT type.
     */
    private fun prepareUserLoggedOutView() {
        binding.myAccountLoggedInView.root.setVisible(false)
        binding.myAccountLoggedOutView.root.setVisible(true)
        binding.baseToolbar.root.setVisible(true)
        binding.mainView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )

        InstrumentationCallbacks.setOnClickListenerCalled(binding.myAccountLoggedOutView.btnLogin) {
            val extras = Bundle()
            extras.putBoolean("SHOULD_DIRECT_REGISTER", false)
            FlowManager.forceUserToLogin(
                this,
                extras,
                LoginRequiredTransaction.Type.DEFAULT
            )
        }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.myAccountLoggedOutView.btnSignUp) {
            val extras = Bundle()
            extras.putBoolean("SHOULD_DIRECT_REGISTER", true)
            extras.putBoolean("fromAccount", true)
            FlowManager.forceUserToLogin(
                this,
                extras,
                LoginRequiredTransaction.Type.DEFAULT
            )
        }
    }

    /**
     * Only replaces a value that is already non-blank. If the view model holds a blank number, it
     * stays blank and verifyText is left as it was.
     */
    private fun setDefaultFormattedNumber() {
        if (viewModel.getFormattedPhoneNumber().isNotBlank()) {
            viewModel.setFormattedPhoneNumber(getUserDefaultFormattedPhoneNumber())
            binding.myAccountLoggedInView.verifyText.text = viewModel.getFormattedPhoneNumber()
        }
    }

    /**
     * The country code is compared after trimming, so " +90" also takes the TR formatting branch.
     * Example: "+49" with "1512345" gives "+49 1512345". A null code or number is written as the
     * text "null" by the string template.
     */
    private fun getUserDefaultFormattedPhoneNumber(): String {
        val countryCode = ClientManager.getClientData().buyerCountryCode
        val phoneNumber = ClientManager.getClientData().buyerPhoneNumber

        return if (countryCode?.trim() == "+90") {
            "$countryCode ${phoneNumber?.formatTRNumber()}"
        } else {
            "$countryCode $phoneNumber"
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call, so no call
     * permission is involved.
     */
    internal fun dialCallCenter() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(CALL_CENTER_URI)
        baseActivity.startActivity(intent)
    }

    /**
     * Opens the OTP dialog with true and the init response. The error sheet's continueVerification
     * opens the same dialog with false and null instead.
     */
    private fun initVerification(
        response: MsisdnVerificationInitResponse
    ) {
        showDialogFragment(
            GsmOtpVerificationDialog.newInstance(
                viewModel.getPhoneNumberForVerificationFlow(),
                viewModel.getCountryCodeForVerificationFlow(),
                getUserInfo(binding.root.context),
                GsmVerificationUserType.BUYER,
                otpDialogListener,
                true,
                response
            ),
            "MyAccountFragment"
        )
    }

    /**
     * continueVerification reopens OTP entry for the same number, and callDialCenter hands off to
     * the dialer. login is a no-op.
     */
    internal fun showSmsVerificationErrorBottomSheet(
        gsmNumber: String,
        countryCode: String,
        email: String,
        gsmVerificationUserType: GsmVerificationUserType
    ) {
        SmsVerificationGsmErrorBottomSheet.newInstance(
            gsmNumber,
            countryCode,
            true,
            object : SmsVerificationGsmErrorBottomSheet.SmsVerificationErrorDialogListener {
                override fun continueVerification() {
                    GsmOtpVerificationDialog.newInstance(
                        gsmNumber,
                        countryCode,
                        email,
                        gsmVerificationUserType,
                        otpDialogListener,
                        false,
                        null
                    ).show(baseActivity.supportFragmentManager, "GsmOtpVerificationDialog")
                }

                override fun callDialCenter() {
                    dialCallCenter()
                }

                override fun login() {}
            }
        ).show(baseActivity.supportFragmentManager, baseActivity.localClassName)
    }

    /**
     * Built when the fragment is constructed, so both OTP dialog paths share this one listener
     * instance.
     */
    private val otpDialogListener = object : GsmOtpVerificationDialog.OtpDialogListener {
        // A request id that does not parse as an Int reaches forgeryToken as null.
        override fun onSmsVerificationCompleted(mBuyerVerificationRequestId: String) {
            viewModel.forgeryToken(mBuyerVerificationRequestId.toIntOrNull(), DEVICE_ID())
        }

        override fun onSmsWrongNumber() {}

        // The message argument is not used; the user gets the same suspended-number sheet as the
        // init-response path.
        override fun onGsmNumberSuspend(
            gsmNo: String,
            countryCode: String,
            message: String?,
            email: String,
            gsmVerificationUserType: GsmVerificationUserType
        ) {
            showSmsVerificationErrorBottomSheet(
                gsmNo,
                countryCode,
                email,
                gsmVerificationUserType
            )
        }
    }

    /**
     * The callback stores the country code and number in the view model before
     * msisdnVerificationInit, which receives only the user info. The number travels through the
     * view model, so this order must be kept.
     */
    private fun openAddNumberBottomSheet(isUpdatedNumber: Boolean) {
        showDialogFragment(
            AddPhoneNumberBottomSheet.newInstance(
                viewModel.createPhoneNumberUiModel(isUpdatedNumber),
                { countryCode, phoneNumber ->
                    viewModel.updatePhoneNumberForVerificationFlow(phoneNumber)
                    viewModel.updateBuyerCountryCodeForVerificationFlow(countryCode)
                    viewModel.msisdnVerificationInit(getUserInfo(binding.root.context))
                }
            ),
            "MyAccountFragment"
        )
    }

    /**
     * The title and arrow use INVISIBLE rather than being removed, so the coupon header keeps its
     * height while the shimmer placeholders show. When loading ends, the area shimmer is stopped
     * and any loading dialog is dismissed.
     */
    private fun setCouponLoading(isLoading: Boolean) {
        binding.myAccountLoggedInView.apply {
            tvCouponsTitle.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            ivCouponArrow.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            sfCouponLoading1.setVisible(isLoading)
            sfCouponLoading2.setVisible(isLoading)
            sfCouponAreaLoading.setVisible(isLoading)

            if (!isLoading) {
                sfCouponAreaLoading.stopShimmer()
            }
            llCouponInfoArea.setVisible(!isLoading)
        }

        if (!isLoading) {
            dismissLoadingDialog()
        }
    }

    /**
     * A null response shows the generic error text as the title and the advantage text below it,
     * and leaves the count fields as they were. A null count or balance shows as empty text. If
     * the balance is fractional, toInt drops the fraction, so 12.9 shows as 12.
     */
    private fun setCouponInfo(couponInfoResponse: CouponInfoResponse?) {
        couponInfoResponse?.let {
            binding.myAccountLoggedInView.apply {
                tvCouponsTitle.text = it.couponsHeader
                tvTotalCouponsTitle.text = it.couponsTitle
                tvTotalCouponsDesc.text = it.couponsDescription
                tvTotalCouponsValue.text = it.activeCouponsCount?.toString().orEmpty()
                tvUcUcCouponsTitle.text = it.pointBalanceTitle
                tvUcUcCouponsDesc.text = it.pointBalanceDescription
                tvUcUcCouponsValue.text =
                    it.totalPointBalance?.toInt()?.toString().orEmpty()
            }
        } ?: run {
            binding.myAccountLoggedInView.apply {
                tvCouponsTitle.text =
                    requireContext().resources.getText(R.string.exception_error_message)
                tvTotalCouponsTitle.text =
                    requireContext().resources.getText(R.string.AccountFragmentAdvantage)
            }
        }
    }
}
