/*
 * Builds the account menu screen, which switches between a logged-in and a logged-out layout and
 * shows or hides menu rows based on client data and remote config flags. The row click listeners
 * are attached once in onViewCreated and never change. The views are rebuilt only through
 * prepareViews, which runs from refresh and at the end of resumeAfterLogin. Every click goes
 * through openFragment, which sends guests to login when the target page requires it.
 * resumeAfterLogin then branches on FlowManager's stored action type to open the matching page.
 */
package com.priberix.mfandroid.fragment.mypage

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.model.result.homePage.UserAdvantageModel
import com.priberix.mfandroid.model.result.homePage.UserAdvantagesInfoResponse
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.HomeService
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper

import kotlinx.android.synthetic.main.my_account_fragment.view.*

import retrofit.client.Response

class MyAccountFragment : BaseFragment(), LoginRequiredFragment {

    /**
     * Runs in the constructor, so pageIndex is set before any lifecycle callback of the base class
     * runs.
     */
    init {
        pageIndex = PageManagerFragment.MY_ACCOUNT
    }

    override fun getPageViewModel(): PageViewModel = PageViewModel("my-account-about", "my-account-about", "my-account")

    override fun getLayoutID(): Int = R.layout.my_account_fragment

    override fun getPageTitleForABS(): Int = R.string.HelpFragmentMenuAccount

    override fun getNavigationType(): NavigationType = NavigationType.NONE

    /**
     * The super call runs first and its return value is discarded; the view handed back to the
     * framework is the rootView field.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return rootView
    }

    /**
     * Row listeners are attached here once per view and do not depend on login state; only the
     * login button and settings icon are reassigned later, in prepareViews.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareClickListeners()
    }

    override fun onDataReceived() {}

    /**
     * Always returns false; this screen handles no back press of its own.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * prepareViews uses requireView, which throws IllegalStateException if refresh runs before the
     * view exists or after it is destroyed.
     */
    override fun refresh() {
        super.refresh()
        prepareViews()
    }

    /**
     * Called only for logged-in users. The coupon row's remote config flag is read with true as
     * its default argument. The coupon total is requested only when that row is shown, so hidden
     * rows trigger no network call.
     */
    private fun checkLoginOnlyContainerElements() {
        val couponCountEnabled = FirebaseConfigHelper.getBoolean(baseActivity, FirebaseConfigHelper.Type.MY_ACCOUNT_COUPON_COUNT_ENABLED, true)
        controlItemVisibility(couponCountEnabled, requireView().myAccountMyCouponsRL)
        if (couponCountEnabled) { fetchUserAdvantages() }

        // ticketingEnabled ends up equal to isShowingTicketing; unlike the flight row, no remote
        // config flag is consulted here.
        var ticketingEnabled = false
        val clientData = ClientManager.getInstance().clientData
        val showingTicketing = clientData.isShowingTicketing
        if (showingTicketing) { ticketingEnabled = true }
        controlItemVisibility(ticketingEnabled, requireView().myAccountTicketsRL)
    }

    private fun checkOtherPagesContainerElements() {
        val clientData = ClientManager.getInstance().clientData

        // These two rows mirror the client data flags directly, for guests and logged-in users
        // alike.
        controlItemVisibility(clientData.isLiveChatEnabled, requireView().myAccountCallCenterRL)
        controlItemVisibility(clientData.isGatherFeedbackEnabled, requireView().myAccountFeedbackRL)
    }

    private fun checkPopularPagesContainerElements() {
        val clientData = ClientManager.getInstance().clientData
        var ticketingEnabled = false
        val flightSearchClientEnabled = clientData.isShowingTicketing

        // The flight row needs both the remote flag, which defaults to false, and the client flag.
        // For example, remote true with client false leaves the row hidden.
        val isFlightAvailable = FirebaseConfigHelper.getBoolean(baseActivity, FirebaseConfigHelper.Type.LM_IS_TICKETING_AVAILABLE, false)

        if (isFlightAvailable && flightSearchClientEnabled) {
            ticketingEnabled = true
        }
        controlItemVisibility(ticketingEnabled, requireView().myAccountFlightRL)
        controlItemVisibility(clientData.isFlipAndWinEnabled, requireView().myAccountFlipCardRL)
        var productImporterEnabled = false
        val cbtImportSeller = clientData.cbtImportSeller
        // The abroad products row shows only for a non-null, non-empty seller value; both null and
        // "" hide it.
        if (!(cbtImportSeller == null || cbtImportSeller.isEmpty())) { productImporterEnabled = true }
        controlItemVisibility(productImporterEnabled, requireView().myAccountAbroadProductsRL)
        controlItemVisibility(clientData.isWheelOfFortuneEnabled, requireView().myAccountWheelOfFortuneRL)
    }

    private fun controlItemVisibility(visible: Boolean, item: View) {
        item.setVisible(visible)
    }

    /**
     * Sends the stored access token and shows a loading dialog while the request runs. On failure
     * nothing is done, so the coupon text keeps whatever it showed before.
     */
    private fun fetchUserAdvantages() {
        RestManager.getInstance().getService(HomeService::class.java).getAdvantagesInfo(LoginManager.getAccessToken(context), object : RetrofitCallback<UserAdvantagesInfoResponse>(baseActivity) {
            override fun onSuccess(advantagesInfoResponse: UserAdvantagesInfoResponse, response: Response) { fillUserAdvantagesText(advantagesInfoResponse) }
            override fun onFailure(error: ErrorResult) {}
        }.showLoadingDialog())
    }

    /**
     * When getAdvantages returns null, the text view is left unchanged.
     */
    private fun fillUserAdvantagesText(advantagesInfoResponse: UserAdvantagesInfoResponse) {
        if (advantagesInfoResponse.getAdvantages() != null) {
            val totalProductCouponValues = getTotalProductCoupon(advantagesInfoResponse.getAdvantages())
            val advantageText = getString(R.string.MenuItemAdvantageText, totalProductCouponValues)
            requireView().myAccountMyCouponsTV.text = advantageText
        }
    }

    /**
     * Adds the product and cart coupon sums, skipping any that are null or empty. For example, "3"
     * and "2" give "5", and null and "4" give "4". A non-numeric value makes Integer.parseInt
     * throw NumberFormatException.
     */
    private fun getTotalProductCoupon(userAdvantage: UserAdvantageModel): String {
        var totalCouponCount = 0

        if (userAdvantage.getProductCouponSum() != null && !TextUtils.isEmpty(userAdvantage.getProductCouponSum())) {
            totalCouponCount += Integer.parseInt(userAdvantage.getProductCouponSum())
        }

        if (userAdvantage.getCartCouponSum() != null && !TextUtils.isEmpty(userAdvantage.getCartCouponSum())) {
            totalCouponCount += Integer.parseInt(userAdvantage.getCartCouponSum())
        }

        return totalCouponCount.toString()
    }

    /**
     * The guest check applies only when isLoginRequired is true; otherwise guests open the page
     * directly. Types with no case in resumeAfterLogin, such as DEFAULT, open nothing there after
     * login.
     */
    private fun openFragment(fragment: PageManagerFragment, bundle: Bundle?, isLoginRequired: Boolean, loginRequiredTransactionType: LoginRequiredTransaction.Type?) {
        if (isLoginRequired && LoginManager.userIsGuest(context)) {
            forceUserToLogin(this, loginRequiredTransactionType)
        } else {
            baseActivity.openFragment(fragment, Animation.UNDEFINED, false, bundle)
        }
    }

    /**
     * Rows passing true need login. Flip card, notification settings, call center and wheel of
     * fortune pass dedicated transaction types, which resumeAfterLogin maps back to their pages.
     * The other rows pass DEFAULT.
     */
    private fun prepareClickListeners() {
        requireView().myAccountMyCouponsRL.setOnClickListener { openFragment(PageManagerFragment.COUPON_CENTER, null, true, LoginRequiredTransaction.Type.DEFAULT) }

        requireView().myAccountMyOrdersRL.setOnClickListener { openFragment(PageManagerFragment.ORDER_LIST, null, true, LoginRequiredTransaction.Type.DEFAULT) }

        requireView().myAccountTicketsRL.setOnClickListener { openFragment(PageManagerFragment.TICKETING_MY_TICKETS_PAGE, null, true, LoginRequiredTransaction.Type.DEFAULT) }

        requireView().myAccountWatchListRL.setOnClickListener { openFragment(PageManagerFragment.WATCH_AND_WISH_LIST, null, true, LoginRequiredTransaction.Type.DEFAULT) }

        requireView().myAccountNotificationRL.setOnClickListener { openFragment(PageManagerFragment.PUSH_INBOX, null, true, LoginRequiredTransaction.Type.DEFAULT) }

        requireView().myAccountGarageRL.setOnClickListener { openFragment(PageManagerFragment.MY_GARAGE, null, true, LoginRequiredTransaction.Type.DEFAULT) }

        requireView().myAccountPet11RegisteredRL.setOnClickListener { openFragment(PageManagerFragment.REGISTERED_PET, null, true, LoginRequiredTransaction.Type.DEFAULT) }

        requireView().myAccountRecentlyViewedRL.setOnClickListener { openFragment(PageManagerFragment.RECENTLY_VIEWED_PRODUCTS, null, true, LoginRequiredTransaction.Type.DEFAULT) }

        requireView().myAccountQuestionMessageRL.setOnClickListener { openFragment(PageManagerFragment.QUESTION_MESSAGE, null, true, LoginRequiredTransaction.Type.DEFAULT) }

        requireView().myAccountFlightRL.setOnClickListener { openFragment(PageManagerFragment.TICKETING_HOME_PAGE, null, false, LoginRequiredTransaction.Type.DEFAULT) }

        // The "flipCardDashboard" extra matches the one built in resumeAfterLogin, so both paths
        // open the dashboard the same way.
        requireView().myAccountFlipCardRL.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("flipCardDashboard", true)
            openFragment(PageManagerFragment.FLIP_CARD_DASHBOARD, bundle, true, LoginRequiredTransaction.Type.FLIP_CARD_DASHBOARD)
        }

        requireView().myAccountDailyDealsRL.setOnClickListener { openFragment(PageManagerFragment.DAILY_DEAL, null, false, LoginRequiredTransaction.Type.DEFAULT) }

        requireView().myAccountBestSellingsRL.setOnClickListener { openFragment(PageManagerFragment.BEST_SELLING, null, false, LoginRequiredTransaction.Type.DEFAULT) }

        requireView().myAccountGiftRL.setOnClickListener { openFragment(PageManagerFragment.GIFT_FINDER, null, false, LoginRequiredTransaction.Type.DEFAULT) }

        requireView().myAccountPet11RL.setOnClickListener { openFragment(PageManagerFragment.PET_11, null, false, LoginRequiredTransaction.Type.DEFAULT) }

        // Opens the general search page with the "isCbtSellerSearch" flag set, without a login
        // gate.
        requireView().myAccountAbroadProductsRL.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isCbtSellerSearch", true)
            openFragment(PageManagerFragment.SEARCH, bundle, false, LoginRequiredTransaction.Type.DEFAULT)
        }

        requireView().myAccountNotificationSettingsRL.setOnClickListener { openFragment(PageManagerFragment.NOTIFICATION, null, true, LoginRequiredTransaction.Type.NOTIFICATION) }

        requireView().myAccountCallCenterRL.setOnClickListener { openFragment(PageManagerFragment.SUPPORT, null, true, LoginRequiredTransaction.Type.SUPPORT) }

        requireView().myAccountFeedbackRL.setOnClickListener { openFragment(PageManagerFragment.FEEDBACK, null, false, LoginRequiredTransaction.Type.DEFAULT) }

        requireView().myAccountHelpRL.setOnClickListener { openFragment(PageManagerFragment.HELP, null, false, LoginRequiredTransaction.Type.DEFAULT) }

        requireView().myAccountAboutRL.setOnClickListener { openFragment(PageManagerFragment.ABOUT, null, false, LoginRequiredTransaction.Type.DEFAULT) }

        requireView().myAccountWheelOfFortuneRL.setOnClickListener { openFragment(PageManagerFragment.WHEEL_OF_FORTUNE, null, true, LoginRequiredTransaction.Type.WHEEL_OF_FORTUNE) }
    }

    /**
     * Row visibility inside the login-only container is settled before the container is made
     * visible.
     */
    private fun prepareUserLoggedInView() {
        checkLoginOnlyContainerElements()

        requireView().myAccountLoggedInView.setVisible(true)
        requireView().myAccountLoggedOutView.setVisible(false)
        requireView().myAccountLoginOnlyFeaturesContainer.setVisible(true)

        requireView().myAccountUserMailTV.text = LoginManager.getUserInfo(context)
        // The joined name is never null, since it always contains at least the space. If both
        // parts are empty it is " ", which isBlank catches, so the default username string is
        // shown.
        val name = LoginManager.getUserName(context) + " " + LoginManager.getUserLastName(context)
        requireView().myAccountUserNameTV.text = if (name == null || name.isBlank()) getString(R.string.giybi_default_username) else name
    }

    /**
     * checkLoginOnlyContainerElements is not called on this path, so guests trigger no coupon
     * request.
     */
    private fun prepareUserLoggedOutView() {
        requireView().myAccountLoggedInView.setVisible(false)
        requireView().myAccountLoggedOutView.setVisible(true)
        requireView().myAccountLoginOnlyFeaturesContainer.setVisible(false)
    }

    /**
     * Each call replaces the previous listeners on these two views. The settings icon opens
     * ACCOUNT without going through the login gate.
     */
    private fun prepareViews() {
        requireView().myAccountFragmentLogInBtn.setOnClickListener { forceUserToLogin(this@MyAccountFragment, LoginRequiredTransaction.Type.DEFAULT) }

        requireView().myAccountSettingsIV.setOnClickListener { baseActivity.openFragment(PageManagerFragment.ACCOUNT, Animation.UNDEFINED, false, null) }

        val isUserLogin = LoginManager.userIsLogin(baseActivity)

        // The login branch runs first; the popular-pages and other-pages rows are then set for
        // both states.
        if (isUserLogin) { prepareUserLoggedInView() } else { prepareUserLoggedOutView() }

        checkPopularPagesContainerElements()
        checkOtherPagesContainerElements()
    }

    override fun forceUserToLogin(baseFragment: BaseFragment?, actionType: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(baseFragment, actionType)
    }

    /**
     * A null action type returns early, so prepareViews is skipped and the views keep their
     * pre-login state.
     */
    override fun resumeAfterLogin() {
        val loginRequiredActionType = FlowManager.getSelectedLoginRequiredActionType()
        if (loginRequiredActionType == null) { return }
        when (loginRequiredActionType) {
            // Each case passes true with a null type. If the user is still a guest, openFragment
            // would call forceUserToLogin with a null type.
            LoginRequiredTransaction.Type.WISHLIST_LEADERBOARD -> openFragment(PageManagerFragment.WATCH_AND_WISH_LIST, null, true, null)
            // Both support-related types lead to the same SUPPORT page.
            LoginRequiredTransaction.Type.SUPPORT, LoginRequiredTransaction.Type.OPEN_SUPPORT_FOR_FEEDBACK -> openFragment(PageManagerFragment.SUPPORT, null, true, null)
            LoginRequiredTransaction.Type.NOTIFICATION -> openFragment(PageManagerFragment.NOTIFICATION, null, true, null)
            LoginRequiredTransaction.Type.WHEEL_OF_FORTUNE -> openFragment(PageManagerFragment.WHEEL_OF_FORTUNE, null, true, null)
            LoginRequiredTransaction.Type.FLIP_CARD_DASHBOARD -> {
                val bundle = Bundle()
                bundle.putBoolean("flipCardDashboard", true)
                openFragment(PageManagerFragment.FLIP_CARD_DASHBOARD, bundle, true, null)
            }
            else -> {}
        }

        // Runs after any page has been opened, so this screen's layout reflects the new login
        // state.
        prepareViews()
    }
}
