/*
 * Gives every app page one shared base, hosted by a BaseActivity. It inflates the layout a
 * subclass names in getLayoutID, binds it, sets up the toolbar and options menu, and styles the
 * system bars and insets for whichever page is the activity's lastFragment. The lifecycle
 * overrides run the shared flow. onAttach captures the activity, onCreateView inflates the layout
 * and may request a page coupon, and onViewCreated asks for notification permission and installs
 * the inset listener. onResume runs onFragmentResumed only when this page is the top page. Shared
 * state covers a result handed to a listener on destroy, refresh flags used on resume, a
 * multi-click latch and a delayed coupon toast. Further helpers open search and the basket, send
 * payment log requests and clear the user on logout.
 */
package com.priberix.mfandroid.fragment.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.MenuItemCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import butterknife.ButterKnife
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.telnenix.sdk.Telnenix
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.activity.base.NHomeActivity
import com.priberix.mfandroid.commons.ABTestingCase
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.commons.SearchType
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.extension.getDp2px
import com.priberix.mfandroid.fragment.bestofn11.presentation.BestOfNFragment
import com.priberix.mfandroid.fragment.categories.CategoryLandingPageFragment
import com.priberix.mfandroid.fragment.categories.CategoryRootFragment
import com.priberix.mfandroid.fragment.giybi.ListingFragment
import com.priberix.mfandroid.fragment.main.HomeFragment
import com.priberix.mfandroid.fragment.main.MainSearchFragment
import com.priberix.mfandroid.fragment.mypage.mylists.FavoritesAndWishListsFragment
import com.priberix.mfandroid.fragment.mypage.mylists.FavoritesFragment
import com.priberix.mfandroid.fragment.mypage.mylists.MyWishListsFragment
import com.priberix.mfandroid.fragment.product.ProductDetailsFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.AdsSearchKeywordManager
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.callFacebookLogout
import com.priberix.mfandroid.manager.callGoogleLogout
import com.priberix.mfandroid.manager.deleteUser
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.LogMasterPassOperationModel
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.newpayment.data.source.PaymentService
import com.priberix.mfandroid.newpayment.domain.enum_.PaymentType
import com.priberix.mfandroid.newpayment.domain.model.TransactionLogRequestModel
import com.priberix.mfandroid.newpayment.presentation.PaymentResultFragment
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.nonbir.NConstants
import com.priberix.mfandroid.partner.catalog.presentation.PartnerListingFragment
import com.priberix.mfandroid.productreview.presentation.AboutSellerFragment
import com.priberix.mfandroid.retrofit.ServerErrorType
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.ui.changepassword.presentation.ChangePasswordFragment
import com.priberix.mfandroid.ui.forgetpassword.presentation.ForgetPasswordFragment
import com.priberix.mfandroid.ui.loginandregister.presentation.LoginAndRegisterActivity
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.MobileBuyerSessionHelper
import com.priberix.mfandroid.util.NotificationPermGate
import com.priberix.mfandroid.util.data.FlowData
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.CacheManager
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.shouldUseDarkStatusBarIcons
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.OSTextView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.uxcam.UXCam
import kotlin.system.exitProcess

/**
 * All main fragments should extend this.
 */
abstract class BaseFragment : Fragment() {

    companion object {
        /**
         * Page indexes that initHomeSearchBarABTest checks under A/B cases B and C on API 35 and
         * above. When the activity's top page has one of these indexes, the status bar is switched
         * to dark icons.
         */
        private var profileTabSubPageList = arrayListOf(
            PageManagerFragment.ORDER_LIST,
            PageManagerFragment.ORDER_DETAIL,
            PageManagerFragment.QUESTION_MESSAGE,
            PageManagerFragment.QUESTION_ANSWER_PRODUCT,
            PageManagerFragment.SUPPORT,
            PageManagerFragment.LIVE_SUPPORT,
            PageManagerFragment.NOTIFICATION,
            PageManagerFragment.COUPON_CENTER,
            PageManagerFragment.ADDRESS_LIST,
            PageManagerFragment.COUPON_HISTORY,
            PageManagerFragment.MEMBER_INFORMATION,
            PageManagerFragment.COMMUNICATION_PREFERENCES,
            PageManagerFragment.REGISTERED_PET,
            PageManagerFragment.CARGO_TRACKING,
            PageManagerFragment.WHEEL_OF_FORTUNE,
            PageManagerFragment.FOLLOWING_SELLERS,
            PageManagerFragment.MY_REVIEW,
            PageManagerFragment.ADD_PRODUCT_REVIEWS_PAGE,
            PageManagerFragment.FEEDBACK,
            PageManagerFragment.HELP,
            PageManagerFragment.MY_GARAGE,
            PageManagerFragment.MY_PAYMENT_METHODS_PAGE,
            PageManagerFragment.USER_AGREEMENTS,
            PageManagerFragment.ACCOUNT_SETTINGS,
            PageManagerFragment.WHAT_IS_UC_UC,
            PageManagerFragment.RECENTLY_VIEWED_PRODUCTS,
            PageManagerFragment.ADD_ADDRESS,
            PageManagerFragment.PRODUCT_INSTALLMENTS,
            PageManagerFragment.PRODUCT_DETAIL,
            PageManagerFragment.NEW_BENEFIT,
            PageManagerFragment.PAYMENT,
            PageManagerFragment.PRODUCT_DESCRIPTION,
            PageManagerFragment.PRODUCT_DETAILS_QUESTION_AND_ANSWER,
            PageManagerFragment.PRODUCT_REFUND_CHANGE_INFO_DESCRIPTION,
            PageManagerFragment.LISTING_FILTER_PAGE,
            PageManagerFragment.WISH_LIST_DETAIL,
            PageManagerFragment.INFLUENCER_DASHBOARD,
            PageManagerFragment.INFLUENCER_PERF_REPORTS,
            PageManagerFragment.INFLUENCER_INVOICE_LIST,
            PageManagerFragment.INFLUENCER_ADS,
            PageManagerFragment.INFLUENCER_LINK_DETAILS,
            PageManagerFragment.INFLUENCER_AD_PRODUCTS
        )
    }

    // Callers set it both as a property and through setPageIndex, so the property's own setter
    // takes another JVM name.
    @set:JvmName("assignPageIndex")
    var pageIndex: PageManagerFragment? = null
    /**
     * The value delivered to resultListener from onDestroy. While it stays null, nothing is sent,
     * even if a listener is set.
     */
    private var result: Any? = null
    /**
     * Set through setResultListener. hasResultListener reports whether it is present, and
     * sendResult calls it once with result.
     */
    private var resultListener: OnFragmentResultListener<Any>? = null
    /**
     * The multi-click latch. disableMultiClick sets it and only enableClick clears it, so a page
     * that never calls enableClick ignores every later click it checks through disableMultiClick.
     */
    private var isPressed = false
    /**
     * Assigned in onCreateView. setupToolbar, disableMultiClick and the home menu action read it,
     * so calling them before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentContent: View

    /** The page's inflated layout, which the pages that override onCreateView return. */
    @JvmField
    protected var baseView: View? = null
    /**
     * Set by setNeedToRefresh. The next onFragmentResumed clears it and calls refresh.
     */
    private var needToRefresh = false
    /**
     * A one-shot block. When both flags are set, the next resume clears both and returns early,
     * which skips refresh and also the badge updates and bar styling that follow it.
     */
    private var blockNeedToRefresh = false
    /**
     * Keeps the coupon request to one per fragment instance, although onCreateView runs again
     * whenever the view is recreated.
     */
    private var couponGiven = false
    /**
     * Holds the delayed coupon toast so that onDestroyView can cancel it before the view goes
     * away.
     */
    private var handler: Handler? = null
    /**
     * The system bar insets last added to the page's own padding in the padding branch of
     * applySystemBarInsets. onViewCreated resets it to NONE because a newly inflated view carries
     * no inset padding yet.
     */
    private var appliedBarInsets: Insets = Insets.NONE

    internal var sendPageViewDataOnLoad = true
    /**
     * Runs from onCreateView. It acts only when the arguments carry PAGE_COUPON_SPEC_ID and no
     * coupon was handled yet. The request is sent when PAGE_DEVICE_ID is absent or the shared
     * fromGame flag is true. With a device id and fromGame false, nothing is sent, although
     * couponGiven is still set.
     */
    private fun callGiveCouponService() {
        if (ArgumentsHelper.hasArgument(arguments, "PAGE_COUPON_SPEC_ID") && !couponGiven) {
            // This is set before any request, so later view recreations never retry, whether the
            // request then fails or is skipped.
            couponGiven = true
            val couponSpecId = arguments!!.getString("PAGE_COUPON_SPEC_ID")
            val fromGame = SharedPrefHelper.getBoolFromShared(requireContext(), "fromGame", false)
            val deviceId = arguments!!.getString("PAGE_DEVICE_ID")
            // The flag is removed on every path once it has been read, so it affects only this one
            // coupon check.
            SharedPrefHelper.removeDataFromShared(requireContext(), "fromGame")
            // For example, a deviceId of "d1" with fromGame false sends nothing, while a null
            // deviceId sends the request whatever fromGame holds.
            if (deviceId == null || fromGame) {
                // Builds a fresh Retrofit client for this one call. The false given to
                // N11RequestDecorator sits where the payment calls below pass isGameService =
                // false.
                RetrofitApi.apply {
                    val authorizationParamGenerator = AuthorizationParamGeneratorImpl()
                    val commonService = provideRetrofit(
                        provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(authorizationParamGenerator, false)
                            )
                        )
                    ).create(CommonService::class.java)
                    // The final false sits in the isSpinnerVisible position named in
                    // logMasterPassTransactions, so no spinner is shown. A failure is ignored.
                    sendRequest(this@BaseFragment,
                        { giveCouponToBuyer(commonService, couponSpecId) }, { model ->
                            val title = model?.couponSuccessTitle
                            val text = model?.couponSuccessText
                            CustomInfoDialog(baseActivity, title, text, arrayOf(requireContext().resources.getString(R.string.ok))) { _, dialog -> dialog.dismiss() }.show()
                        },
                        {},
                        false
                    )
                }
            }
        }
    }

    /**
     * The getter gets the JVM name baseActivityValue so that it does not clash with the explicit
     * getBaseActivity below, which has the same JVM signature.
     */
    @get:JvmName("baseActivityValue")
    lateinit var baseActivity: BaseActivity
        private set

    /**
     * Reading this before onAttach throws, because the lateinit property is still unset.
     */
    fun getBaseActivity(): BaseActivity = baseActivity

    /** The application context, kept from onAttach for work that outlives the view. */
    lateinit var appContext: Context
        private set

    /**
     * The Java-facing setter that the renamed property setter leaves free.
     */
    fun setPageIndex(pageIndex: PageManagerFragment?) {
        this.pageIndex = pageIndex
    }

    /**
     * The same view as fragmentContent. showAppDownloadCouponToast reads this field from the
     * activity's top page to use it as the alert parent. onDestroyView nulls it.
     */
    private var bindingView: View? = null

    /**
     * With a context attached, this finishes every activity of the task and ends the process with
     * status 0. Without one, baseActivity may never have been set, so NApplication.kill is used
     * instead.
     */
    fun closeApp() {
        if (context != null) {
            baseActivity.finishAffinity()
            exitProcess(0)
        } else {
            NApplication.kill()
        }
    }

    /**
     * The default of null means the page provides no page-view model. Pages override it to supply
     * one.
     */
    open fun getPageViewModel(): PageViewModel? {
        return null
    }

    /**
     * Returns true when the click must be ignored: either the latch is already set, or another
     * touchable view on the page is pressed at the same moment. Otherwise it sets the latch and
     * returns false, and the caller must later call enableClick. For example, when two buttons are
     * tapped together, the second handler sees the first still pressed and is skipped.
     */
    fun disableMultiClick(view: View): Boolean {
        if (isPressed) {
            return true
        }
        // touchables lists the page's touchable views. The clicked view is excluded, so its own
        // pressed state never blocks it.
        for (touchable in fragmentContent.touchables) {
            if (touchable != view && touchable.isPressed) {
                NApplication.infoLog("...", "skip")
                return true
            }
        }
        isPressed = true
        return false
    }

    open fun dismissLoadingDialog() {
        baseActivity.dismissLoadingDialog()
    }

    /**
     * The layout resource inflated by onCreateView. This is the single hook every page must
     * implement.
     */
    abstract fun getLayoutID(): Int

    /**
     * When a page returns a model here, onViewCreated collects its errorFlow and toasts each
     * message.
     */
    open fun getBaseViewModel(): BaseViewModel? = null

    fun enableClick() {
        isPressed = false
    }

    /**
     * Chooses the toolbar's up icon in setupToolbar. NONE leaves the up button as it was.
     */
    open fun getNavigationType(): NavigationType = NavigationType.BACK

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions return at
     * once. NotificationPermGate.notifPermissionAsked is shared by all pages, so the prompt is
     * launched at most once while that flag stays set. An already granted permission only marks
     * the flag. Both rationale branches mark the flag and launch the same request.
     */
    private fun ensureNotificationPermission(context: Context) {
        if (Build.VERSION.SDK_INT < 33) return
        if (NotificationPermGate.notifPermissionAsked) return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            NotificationPermGate.notifPermissionAsked = true
            return
        }
        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            NotificationPermGate.notifPermissionAsked = true
            requestNotifPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            NotificationPermGate.notifPermissionAsked = true
            requestNotifPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Registered as a property initializer, so the registration happens while the fragment is
     * constructed, which registerForActivityResult requires. The result callback is empty, so the
     * user's answer is not acted on here.
     */
    private val requestNotifPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Called from onFragmentResumed after setNeedToRefresh, unless setBlockNeedToRefresh
     * suppressed that resume.
     */
    open fun refresh() {
    }

    open fun isShakeAvailable(): Boolean = true

    /**
     * Null or blank messages are dropped. The toast is posted to the UI thread, so callers on
     * other threads, such as the error-flow collector, can use it. It is skipped when the activity
     * is finishing or destroyed.
     */
    open fun printToastMessage(message: String?) {
        if (!message.isNullOrBlank()) {
            baseActivity.runOnUiThread {
                if (!baseActivity.isFinishing && !baseActivity.isDestroyed) {
                    Toast.makeText(baseActivity, message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * The resource variant needs an attached context, since requireContext throws when detached.
     * It shows the toast on the calling thread without the activity-state checks of the string
     * version.
     */
    fun printToastMessage(resourceId: Int) {
        Toast.makeText(requireContext(), resourceId, Toast.LENGTH_LONG).show()
    }

    /**
     * Makes the next resume that finds needToRefresh set skip refresh, as well as the rest of
     * onFragmentResumed.
     */
    fun setBlockNeedToRefresh() {
        blockNeedToRefresh = true
    }


    /**
     * Acts only on API 35 and above, and only while attached. Purple pages get an N80 status bar
     * with the dark style, meaning light icons, unless the top page is the light custom one. Other
     * pages get the given color with the light style, meaning dark icons. For example, with
     * ChangePasswordFragment on top, the bar is N80 with light icons. The navigation bar is always
     * N80 with the light style.
     */
    fun setEdgeToEdgeBars(backgroundColorResourceId: Int = R.color.white) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            activity?.let { activity ->

                val isPurpleBackground = checkIsPurpleBackgroundNeeded()
                val isCustomLightStatusBar = checkIsLightCustomBackground()

                //status bar color
                val statusBarColor = if (isPurpleBackground){
                    ContextCompat.getColor(activity, R.color.N80)
                } else {
                    ContextCompat.getColor(activity, backgroundColorResourceId)
                }

                //decide icon colors of status bar
                val statusBarStyle = if (isPurpleBackground && !isCustomLightStatusBar) {
                    SystemBarStyle.dark(statusBarColor)
                } else {
                    SystemBarStyle.light(statusBarColor, statusBarColor)
                }

                val navigationBarStyle = SystemBarStyle.light(
                    ContextCompat.getColor(baseActivity, R.color.N80),
                    ContextCompat.getColor(baseActivity, R.color.N80)
                )

                baseActivity.enableEdgeToEdge(
                    statusBarStyle = statusBarStyle,
                    navigationBarStyle = navigationBarStyle
                )
            }
        }
    }

    /**
     * True only when AboutSellerFragment is on top. That page keeps dark status icons, and
     * onViewCreated/onResume also use this to pick padding rather than margins for insets.
     */
    internal fun checkIsLightCustomBackground(): Boolean {
        return baseActivity.lastFragment is AboutSellerFragment
    }

    /**
     * Decided by the activity's top page, not by this fragment. LoginAndRegisterActivity counts
     * only while it has no fragment, and MyAccountFragment counts only while the user is logged
     * in.
     */
    internal fun checkIsPurpleBackgroundNeeded(): Boolean{
        return (baseActivity.lastFragment is ChangePasswordFragment ||
                baseActivity.lastFragment is ForgetPasswordFragment ||
                (baseActivity.lastFragment == null && baseActivity is LoginAndRegisterActivity) ||
                baseActivity.lastFragment is PaymentResultFragment ||
                baseActivity.lastFragment is BestOfNFragment ||
                (baseActivity.lastFragment is MyAccountFragment && isUserLogin(baseActivity)))
    }

    /**
     * The next onFragmentResumed will call refresh, unless it is blocked.
     */
    fun setNeedToRefresh() {
        needToRefresh = true
    }

    /**
     * Stored until onDestroy, where a non-null value goes to the result listener.
     */
    fun setResult(result: Any?) {
        this.result = result
    }

    fun setResultListener(resultListener: OnFragmentResultListener<Any>?) {
        this.resultListener = resultListener
    }

    fun setSendPageViewDataOnLoad(sendPageViewDataOnLoad: Boolean) {
        this.sendPageViewDataOnLoad = sendPageViewDataOnLoad
    }

    /**
     * Called only from onDestroy, and only when result is non-null. A missing listener just drops
     * the result.
     */
    private fun sendResult() {
        if (resultListener != null) {
            resultListener!!.onResult(result)
        }
    }

    /**
     * Updates the title in the toolbar, when the toolbar is not accessible
     */
    fun updateTitle(title: String?) {
        // setupToolbar redoes the whole toolbar setup, and only then is the title it set replaced.
        // Pages without baseToolbar ignore the call.
        setupToolbar()?.title = title
    }

    /**
     * 0 is never a valid resource id, so it is skipped rather than passed to getString, which
     * would throw.
     */
    fun updateTitle(resourceId: Int) {
        if (resourceId == 0) return
        updateTitle(requireContext().getString(resourceId))
    }

    /**
     * The title resource that setToolbarTitle uses. Returning app_name makes the title empty.
     */
    open fun getPageTitleForABS(): Int = R.string.empty

    /**
     * Looks up baseToolbar in this page's layout and returns null, changing nothing, when it is
     * absent. Each call installs this toolbar as the activity's support action bar. The
     * ProductDetailsFragment and ListingFragment cases check the activity's top page, not this
     * fragment.
     */
    fun setupToolbar(): Toolbar? {
        val toolbar: Toolbar? = fragmentContent.findViewById(R.id.baseToolbar)
        if (toolbar != null) {
            val navigationIcon = when (getNavigationType()) {
                NavigationType.BACK -> R.drawable.arrow_back
                NavigationType.BACK_WHITE -> com.priberix.mfandroid.components.R.drawable.ic_arrow_back
                NavigationType.CLOSE -> R.drawable.ic_toolbar_close_red
                NavigationType.CLOSE_WHITE -> R.drawable.icon_giybi_close
                NavigationType.CLOSE_BLACK -> R.drawable.ic_toolbar_close_black
                NavigationType.CLOSE_GRAY -> R.drawable.ic_close_grey_light_header
                // 0 is never used as an icon, because NONE skips setHomeAsUpIndicator below.
                NavigationType.NONE -> 0
            }
            baseActivity.setSupportActionBar(toolbar)

            val actionBar = baseActivity.supportActionBar
            if (actionBar != null) {
                if (getNavigationType() !== NavigationType.NONE) {
                    actionBar.setHomeAsUpIndicator(navigationIcon)
                    actionBar.setDisplayHomeAsUpEnabled(true)
                }
                // For product details, the home button stays clickable while the app icon is
                // hidden.
                if (baseActivity.lastFragment is ProductDetailsFragment) {
                    actionBar.setHomeButtonEnabled(true)
                    actionBar.setDisplayShowHomeEnabled(false)
                }
            }

            // On a listing page, tapping anywhere on the toolbar opens search.
            if (baseActivity.lastFragment is ListingFragment) {
                toolbar.setOnClickListener { openSearch() }
            }
            setToolbarTitle(toolbar)
            return toolbar
        }
        return null
    }

    /**
     * Runs on every onFragmentResumed, and the remote config value decides the bar styling. Case A
     * uses setEdgeToEdgeBars on API 35 and above, and otherwise a white-based status bar with an
     * N80 navigation bar. Cases B, C and D pass edge-to-edge, navigation and status colors to
     * setStatusBarColorAccordingToAPILevel. For example, case C on API 34 ends in
     * setStatusBarAndNavBarColorBelowAPILevel35(M50, white).
     */
    private fun initHomeSearchBarABTest() {
        val abtcString: String = FirebaseConfigHelper.getString(
            baseActivity,
            FirebaseConfigHelper.Type.AND_AB_TESTING_HOME_SEARCH_BAR, ABTestingCase.A.value
        )
        // A missing key, or a name that is not an ABTestingCase constant, falls back to A.
        val abtc = ABTestingCase.fromName(abtcString)
        if (abtc == ABTestingCase.A) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                if (checkIsPurpleBackgroundNeeded()) {
                    // Purple pages ask for an N80 status bar, although setEdgeToEdgeBars already
                    // picks N80 for them on its own.
                    setEdgeToEdgeBars(R.color.N80)
                } else {
                    setEdgeToEdgeBars()
                }
            } else {
                setStatusBar(R.color.white)
                baseActivity.window.navigationBarColor = ContextCompat.getColor(baseActivity, R.color.N80)
            }
        } else if (abtc == ABTestingCase.B) {
            setStatusBarColorAccordingToAPILevel(R.color.N80, R.color.white, R.color.N80)
        } else if (abtc == ABTestingCase.C) {
            setStatusBarColorAccordingToAPILevel(R.color.M50, R.color.white, R.color.M50)
        } else if (abtc == ABTestingCase.D) {
            setStatusBarColorAccordingToAPILevel(R.color.white, R.color.white, R.color.white)
        }
        // This runs after the colors above, so it overrides their icon choice: listed profile
        // sub-pages get dark status icons whatever the bar color.
        if ((abtc === ABTestingCase.C || abtc === ABTestingCase.B) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val window = baseActivity.window
            val insetsController = WindowCompat.getInsetsController(window, window.decorView)
            // With no top page, the index is null and never matches, so the appearance is left
            // unchanged.
            if (profileTabSubPageList.contains(baseActivity.lastFragment?.pageIndex)) {
                insetsController.isAppearanceLightStatusBars = true
            }
        }
    }

    /**
     * The path below API 35. setDecorFitsSystemWindows(true) lays content out below the bars, and
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for statusBarColor to take effect. The icon
     * tone follows the final color. For example, a logged-in MyAccountFragment given M50 ends up
     * with N80.
     */
    private fun setStatusBar(@ColorRes homePageStatusBarColorRes: Int) {
        var statusBarColorRes = homePageStatusBarColorRes
        // Pages other than the home-like ones pick their own status bar color
        if (baseActivity.lastFragment !is FavoritesAndWishListsFragment &&
            baseActivity.lastFragment !is FavoritesFragment &&
            baseActivity.lastFragment !is MyWishListsFragment &&
            baseActivity.lastFragment !is HomeFragment &&
            baseActivity.lastFragment !is CategoryRootFragment &&
            baseActivity.lastFragment !is CategoryLandingPageFragment &&
            baseActivity.lastFragment !is ListingFragment &&
            baseActivity.lastFragment !is MainSearchFragment
        ) {
            statusBarColorRes = if (baseActivity.lastFragment is AboutSellerFragment) {
                R.color.M05
            } else if (baseActivity.lastFragment is MyAccountFragment && isUserLogin(baseActivity)) {
                R.color.N80
            } else {
                R.color.white
            }
        }
        val window = baseActivity.window
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val statusBarColor = ContextCompat.getColor(baseActivity, statusBarColorRes)
        window.statusBarColor = statusBarColor
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            shouldUseDarkStatusBarIcons(statusBarColor)
    }

    /**
     * Light navigation bar icons exist only from API 26, so below that only the color is set.
     */
    private fun setStatusBarAndNavBarColorBelowAPILevel35(@ColorRes homePageStatusBarColorRes: Int, @ColorRes navBarColorRes: Int) {
        setStatusBar(homePageStatusBarColorRes)
        val window = baseActivity.window
        val navBarColor = ContextCompat.getColor(baseActivity, navBarColorRes)
        window.navigationBarColor = navBarColor
        if (Build.VERSION.SDK_INT >= 26) {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars =
                shouldUseDarkStatusBarIcons(navBarColor)
        }
    }

    /**
     * On API 35 and above, only edgeToEdgeColorRes is used. Below that, the other two are passed
     * to the older helper in the order status color first, then navigation color.
     */
    private fun setStatusBarColorAccordingToAPILevel(
        @ColorRes edgeToEdgeColorRes: Int,
        @ColorRes navBarColorRes: Int,
        @ColorRes homePageStatusBarColorRes: Int
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setEdgeToEdgeColors(edgeToEdgeColorRes)
            return
        }
        setStatusBarAndNavBarColorBelowAPILevel35(homePageStatusBarColorRes, navBarColorRes)
    }

    /**
     * The activity owns the single loading dialog that all pages share.
     */
    open fun showLoadingDialog() {
        baseActivity.showLoadingDialog()
    }

    /** Redraws the options menu, whose basket badge reads the count from the client data. */
    fun updateBasketCount() {
        baseActivity.invalidateOptionsMenu()
    }

    /**
     * app_name is shown as an empty title, and any subtitle is always cleared.
     */
    fun setToolbarTitle(toolbar: Toolbar?) {
        if (toolbar == null) return
        if (getPageTitleForABS() == R.string.app_name) {
            toolbar.setTitle(R.string.empty)
        } else {
            toolbar.setTitle(getPageTitleForABS())
        }
        toolbar.subtitle = null
    }

    /**
     * Returns true only for the not-found status, after showing a dialog that goes back on OK.
     * Callers can stop their own error handling then. Null or other statuses return false and show
     * nothing.
     */
    fun handleNotFoundError(errorMessage: ErrorMessage?): Boolean {
        return if (errorMessage != null && errorMessage.statusCode == ServerErrorType.STATUS_CODE_NOT_FOUND) {
            showErrorDialogAndForwardBack(errorMessage.message)
            true
        } else {
            false
        }
    }

    /**
     * The default reads the activity's focused view at call time. A null view hides nothing, and
     * flags 0 asks for no special hiding behaviour.
     */
    fun closeKeyboard(view: View? = baseActivity.currentFocus) {
        val imm = baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (view != null) imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The navigation bar is always white with dark icons. Contrast enforcement is turned off on
     * API 29 and above so the system adds no scrim over it. The status icon tone comes from the
     * given color, and the style passed to enableEdgeToEdge matches it: the light style when dark
     * icons are needed, and the dark style otherwise.
     */
    fun setEdgeToEdgeColors(statusColorRes: Int) {
        val color = ContextCompat.getColor(baseActivity, statusColorRes)
        val window = baseActivity.window
        val navigationBarColor = ContextCompat.getColor(baseActivity, R.color.white)
        window.navigationBarColor = navigationBarColor
        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced = false
        }
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightNavigationBars = true
        windowInsetsController.isAppearanceLightStatusBars = shouldUseDarkStatusBarIcons(color)

        baseActivity.enableEdgeToEdge(
            if (shouldUseDarkStatusBarIcons(color)) SystemBarStyle.light(color, color) else SystemBarStyle.dark(color),
            SystemBarStyle.light(navigationBarColor, navigationBarColor)
        )
    }


    /**
     * Called from onResume only when this page is the activity's top page. The order is toolbar,
     * screen log, refresh handling (which may return early), the two badges, and finally the bar
     * styling.
     */
    open fun onFragmentResumed() {
        setupToolbar()
        FirebaseEventHelper.logScreen(requireActivity(), this.javaClass)
        if (needToRefresh) {
            needToRefresh = false
            if (blockNeedToRefresh) {
                blockNeedToRefresh = false
                return
            }
            refresh()
        }
        updateBasketBadge()
        updateAccountBadge()
        initHomeSearchBarABTest()
    }

    /**
     * With a tab manager present, hiding and showing a tab page is forwarded as onPause and
     * onResume, so inset listeners, analytics and onFragmentResumed follow tab switches. Without
     * one, only super runs.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (baseActivity.nTabManager != null) {
            if (hidden) {
                onPause()
            } else {
                onResume()
            }
        }
    }

    /**
     * Called at the end of every onPause, including the ones forwarded from onHiddenChanged.
     */
    open fun onFragmentPaused() {
    }

    open fun onDataReceived() {}

    fun hasResultListener(): Boolean {
        return resultListener != null
    }

    /**
     * Home first hides the keyboard for the root's focused child and then hands back to the
     * activity. ab_search opens search. Other items go to super.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The cast requires the page's root view to be a ViewGroup.
                closeKeyboard((fragmentContent as ViewGroup).focusedChild)
                baseActivity.onBackPressed()
                true
            }
            R.id.ab_search -> {
                openSearch()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Does nothing when the activity has no top page. Otherwise it passes the top page's name as
     * pageType and, for listing and partner listing pages, the current query as searchKey. It then
     * opens MAIN_SEARCH_PAGE with false, which sits in the position where the ADS flow passes
     * isReplace.
     */
    fun openSearch() {
        if (baseActivity.lastFragment != null) {
            val bundle = Bundle()
            bundle.putString("pageType", baseActivity.lastFragment?.pageIndex?.pageName)
            if (baseActivity.lastFragment is ListingFragment) {
                bundle.putString("searchKey", (baseActivity.lastFragment as ListingFragment).getSearchKey())
            }
            if (baseActivity.lastFragment is PartnerListingFragment) {
                bundle.putString("searchKey", (baseActivity.lastFragment as PartnerListingFragment).getSearchQuery())
            }
            baseActivity.openFragment(PageManagerFragment.MAIN_SEARCH_PAGE, Animation.UNDEFINED, false, bundle)
        }
    }

    /**
     * Fire and forget: success and failure are both ignored, and no spinner is shown.
     */
    fun sendTransactionLogsMasterPass(statusCode: String?, errorMessage: String?, is3DSecure: Boolean, referrerUrl: String? = null) {
        // For example, the channel becomes "<MASTERPASS value>_3D" for 3-D Secure.
        val type = PaymentType.MASTERPASS.value + if (is3DSecure) "_3D" else ""
        val transactionLogRequestModel = TransactionLogRequestModel(message = errorMessage, refererURL = referrerUrl, statusCode = statusCode, channel = type)
        RetrofitApi.apply {
            val authorizationParamGenerator = AuthorizationParamGeneratorImpl()
            val paymentService = provideRetrofit(
                provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(authorizationParamGenerator, isGameService = false)
                    )
                )
            ).create(PaymentService::class.java)
            sendRequest(this@BaseFragment, { paymentService.sendTransactionLogs(transactionLogRequestModel) }, {}, {}, false)
        }
    }

    /**
     * A null model returns without any request. The spinner follows isLoadingEnabled, which
     * defaults to shown, and the results are ignored.
     */
    fun logMasterPassTransactions(logMasterPassOperationModel: LogMasterPassOperationModel?, isLoadingEnabled: Boolean = true) {
        if (logMasterPassOperationModel == null) return
        RetrofitApi.apply {
            val authorizationParamGenerator = AuthorizationParamGeneratorImpl()
            val paymentService = provideRetrofit(
                provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(authorizationParamGenerator, isGameService = false)
                    )
                )
            ).create(PaymentService::class.java)
            sendRequest(this@BaseFragment, { logMasterPassTransactionsRequest(paymentService, logMasterPassOperationModel) }, {}, {}, isSpinnerVisible = isLoadingEnabled)
        }
    }

    /**
     * When a listing is already on top, it is finished first so the new listing takes its place
     * instead of stacking on it.
     */
    fun openListingFromSearch(searchKey: String?, isMicroSiteSearch: Boolean, categoryId: Long, categoryName: String?) {
        if (baseActivity.lastFragment is ListingFragment) {
            FlowManager.finishCurrentFragment(baseActivity)
        }
        ListingHelper.openListing(
            baseActivity, // current base - activity
            searchKey,    // search key
            categoryId,
            categoryName,
            isMicroSiteSearch
        )
    }

    /**
     * Handles two request codes, and only with RESULT_OK. Search results open a listing or a flow
     * target, and login results resume login-gated pages and the tab manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Listing open request
        if (requestCode == NConstants.SEARCH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK search result must carry an intent. When extras are missing, searchType
            // -1 matches no branch and categoryId defaults to 0.
            val searchType = data!!.getIntExtra("searchType", -1)
            val keyword = data.getStringExtra("content")
            val isMicroSiteSearch = data.getBooleanExtra("isMicroSiteSearch", false)
            val categoryId = data.getLongExtra("categoryId", 0)
            val categoryName = data.getStringExtra("categoryName")
            if (searchType == SearchType.TEXT) {
                openListingFromSearch(keyword, isMicroSiteSearch, categoryId, categoryName)
            } else if (searchType == SearchType.VOICE) {
                ListingHelper.openListing(baseActivity, keyword)
            } else if (searchType == SearchType.ADS) {
                // With no flowData extra, nothing opens.
                val flowData = data.getSerializableExtra("flowData") as FlowData?
                if (flowData != null) {
                    baseActivity.openFragment(
                        flowData.targetFragment,
                        Animation.UNDEFINED,
                        flowData.isReplace,
                        flowData.parametersAsBundle
                    )
                }
            }
        } else if (requestCode == NConstants.LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // refresh fragment for LoginRequiredFragment
            if (baseActivity.lastFragment is LoginRequiredFragment) {
                // The coupon is issued only when the app-download dialog was shown before and the
                // client data marks the user eligible. A null eligibility response does not count,
                // because of the == true check.
                if (SharedPrefHelper.getBoolFromShared(requireContext(), "isAppDownloadCouponDialogShowed", false)
                    && ClientManager.clientData.appDownloadCouponResponse?.isEligible == true
                ) {
                    issueAppDownloadCoupon()
                }
                (baseActivity.lastFragment as LoginRequiredFragment).resumeAfterLogin()
            }
            // after login logic for main tab manager
            if (baseActivity.nTabManager != null) {
                // Runs for any successful login, whether or not the top page requires login.
                baseActivity.nTabManager!!.onLogin()
            }
        }
    }

    /**
     * A successful but null response stops here. Otherwise the alert is shown 3000 ms later on the
     * main looper, and handler keeps it so that onDestroyView can cancel it. A failure toasts the
     * error message.
     */
    private fun issueAppDownloadCoupon() {
        RetrofitApi.apply {
            val authorizationParamGenerator = AuthorizationParamGeneratorImpl()
            val commonService = provideRetrofit(
                provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(authorizationParamGenerator, false)
                    )
                )
            ).create(CommonService::class.java)
            sendRequest(this@BaseFragment, { issueAppDownloadCouponRequest(commonService) }, { issueAppDownloadCouponResponse ->
                issueAppDownloadCouponResponse ?: return@sendRequest
                handler = Handler(Looper.getMainLooper())
                handler?.postDelayed({
                    showAppDownloadCouponToast(
                        message = issueAppDownloadCouponResponse.issueMessage,
                        isWarning = !issueAppDownloadCouponResponse.issued
                    )
                }, 3000L)
            }, { appError -> printToastMessage(appError?.message) }, false)
        }
    }

    /**
     * The alert is attached to the bindingView of the activity's top page, which may not be this
     * fragment. A missing top page or a destroyed view makes the lookup throw, and the error is
     * caught and logged. Warnings stay until dismissed, while success alerts use LENGTH_LONG. The
     * action opens the coupon center.
     */
    private fun showAppDownloadCouponToast(message: String, isWarning: Boolean) {
        try {
            val binding = baseActivity.lastFragment.bindingView as ViewGroup
            AlertView.make(
                parent = binding,
                duration = if (isWarning) BaseTransientBottomBar.LENGTH_INDEFINITE else BaseTransientBottomBar.LENGTH_LONG,
                padding = 0,
                alertType = if (isWarning) AlertView.AlertType.ALERT_ERROR else AlertView.AlertType.ALERT_SUCCESS
            )
                .setMessage(SpannableString(message))
                .setAction(
                    resources.getString(R.string.app_download_see_my_coupons)
                ) {
                    baseActivity.openFragment(PageManagerFragment.COUPON_CENTER, Animation.OPEN_FROM_RIGHT, false, null)
                }
                .show()
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    /**
     * By default the page reports the back press as not handled.
     */
    open fun onBackPressed(): Boolean = false

    /** Drops the page's views as it is left by back, so a popped page holds no view tree. */
    open fun clearChildViews() {
        (view as? ViewGroup)?.removeAllViews()
    }

    /**
     * The host must be a BaseActivity. Otherwise the ClassCastException is rethrown with a clearer
     * message, and appContext stays unset as well.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            baseActivity = activity as BaseActivity
            appContext = context.applicationContext
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity can not attach to BaseFragment, use BaseActivity")
        }
    }

    /**
     * Enables the options menu callbacks below for every page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Clearing first removes items already in the menu, so only the menu for this page's menuType
     * is inflated. A null pageIndex, or a type not listed, leaves the menu empty.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        when (pageIndex?.menuType) {
            PageManagerFragment.MENU_TYPE.DEFAULT_MENU -> inflater.inflate(R.menu.menu_with_badge, menu)
            PageManagerFragment.MENU_TYPE.PRODUCT_DETAIL -> inflater.inflate(R.menu.menu_product_detail, menu)
            PageManagerFragment.MENU_TYPE.PAYMENT -> inflater.inflate(R.menu.menu_payment, menu)
            PageManagerFragment.MENU_TYPE.SUPPORT -> inflater.inflate(R.menu.menu_support, menu)
            PageManagerFragment.MENU_TYPE.LISTING -> inflater.inflate(R.menu.menu_listing, menu)
            PageManagerFragment.MENU_TYPE.SPECIAL_FOR_YOU -> inflater.inflate(R.menu.menu_special_for_you, menu)
            PageManagerFragment.MENU_TYPE.SEARCH_WHITE -> inflater.inflate(R.menu.menu_with_search_white, menu)
            PageManagerFragment.MENU_TYPE.OPTIONS_WHITE -> inflater.inflate(R.menu.menu_with_options_white, menu)
            else -> {}
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The order matters. The coupon check runs first, and then the layout is inflated without
     * attaching it to the container. All three view fields are set before ButterKnife binds, and
     * pages that override this method get their view from super.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        callGiveCouponService()
        val layoutID = getLayoutID()
        fragmentContent = inflater.inflate(layoutID, container, false)
        baseView = fragmentContent
        bindingView = fragmentContent
        // The Java screens' @BindView fields and @OnClick handlers are bound here, before their
        // onCreateView reads them.
        ButterKnife.bind(this, fragmentContent)
        return fragmentContent
    }

    /**
     * The permission check runs on every view creation, kept in check by the shared flag. The
     * insets listener is installed once the view is attached (immediately if it already is), and
     * the purple check is evaluated at that moment. Pages that implement NoInsets skip it. Errors
     * are collected in the fragment's lifecycleScope and only while it is at least STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ensureNotificationPermission(requireContext())
        appliedBarInsets = Insets.NONE
        if (this !is NoInsets) {
            view.doOnAttach {
                view.applySystemBarInsets(checkIsPurpleBackgroundNeeded() || checkIsLightCustomBackground())
            }
        }
        lifecycleScope.launchWhenStarted {
            getBaseViewModel()?.errorFlow?.collect { errorMessage ->
                printToastMessage(errorMessage.errorMessage?.message)
            }
        }
    }

    /**
     * The fragment is still attached in onDestroy, so requireContext works here. A non-null result
     * is delivered, and any inset listener left on a remaining view is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdsSearchKeywordManager.updateAdsOrder(requireContext())
        if (result != null) {
            sendResult()
        }
        view?.let { v -> ViewCompat.setOnApplyWindowInsetsListener(v, null) }
    }

    /**
     * Clears the signed-in state. It deletes the user, zeroes the basket count both in shared
     * prefs and in the client data, clears the member fields, signs out of Facebook and Google,
     * marks the session as needed, clears the contact key and two cached endpoints, and then
     * returns the tabs to the main tab.
     */
    fun logout() {
        deleteUser(baseActivity)
        val clientManager = ClientManager
        clientManager.clientData.isBasketRequestNeeded = true
        // The count is stored as the string "0", matching the 0 set in the client data below.
        SharedPrefHelper.putStringToShared(requireContext(), "cardItemCount", "0")
        clientManager.clientData.userBasketItemCount = 0
        clientManager.clientData.newUserStatusMessage = null
        clientManager.clientData.expireDayForEmailActivation = null
        clientManager.clientData.vdToken = null
        clientManager.clientData.memberId = 0
        NApplication.getInstance().isRegisterAreaVisible = false
        callFacebookLogout()
        callGoogleLogout(requireContext())
        // The registration id is read from shared prefs and passed to the session helper after the
        // user is deleted.
        val regId = SharedPrefHelper.getStringFromShared(baseActivity, "regId")
        MobileBuyerSessionHelper.mobileBuyerSessions(regId)
        SharedPrefHelper.putBoolToShared(requireContext(), "SESSION_NEED", true)
        Telnenix.setContactKey(null)
        CacheManager.getInstance(baseActivity, CacheManager.EndpointType.INIT_WITH_BUYER).deleteCacheData()
        CacheManager.getInstance(baseActivity, CacheManager.EndpointType.GET_ACCOUNT_SETTINGS).deleteCacheData()
        // The launch intent only serves as a presence check. When it is null, the process is
        // killed instead of resetting the tabs.
        val ePackageManager = baseActivity.packageManager
        val baseActivityIntent = ePackageManager.getLaunchIntentForPackage(baseActivity.packageName)
        if (baseActivityIntent != null) {
            if (baseActivity.nTabManager != null) {
                baseActivity.nTabManager!!.clearStack()
            }
            if (baseActivity.nTabManager != null) {
                baseActivity.nTabManager!!.switchMainTab()
            }
        } else {
            Process.killProcess(Process.myPid())
        }
    }

    /**
     * Pending coupon alerts are cancelled before the view is torn down. After this, lookups of
     * this page's bindingView see null. fragmentContent and baseView are not cleared here.
     */
    override fun onDestroyView() {
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
        if (bindingView != null) {
            bindingView = null
        }
    }

    /**
     * InstrumentationCallbacks is notified before super, and the same pattern is used in onStop,
     * onPause and onResume.
     */
    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }

    /**
     * After the page hook runs, the inset listener is removed. onResume puts it back.
     */
    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
        onFragmentPaused()
        view?.let { v -> ViewCompat.setOnApplyWindowInsetsListener(v, null) }
    }

    /**
     * The basket badge is wired up only when the product-detail menu is inflated.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (pageIndex?.menuType == PageManagerFragment.MENU_TYPE.PRODUCT_DETAIL) {
            prepareBasketBadge(menu)
        }
    }

    /**
     * Analytics run for every resume, but onFragmentResumed runs only when this page's index
     * equals the top page's index. For example, a tab page behind a product detail page resumes
     * with the activity and returns early. If reading the top page throws, the error is logged and
     * the method carries on to onFragmentResumed.
     */
    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
        // The listener removed in onPause comes back here. A hidden fragment (resumed with the
        // activity) stays without it until it is shown, as lastFragment is not its page then.
        if (this !is NoInsets && !isHidden) {
            view?.let { v ->
                v.doOnAttach {
                    v.applySystemBarInsets(checkIsPurpleBackgroundNeeded() || checkIsLightCustomBackground())
                    ViewCompat.requestApplyInsets(v)
                }
            }
        }
        sendTagUxCam()
        try {
            setScreenNameToTelnenix()
            // The comparison is by page index, so two stacked pages with the same index both pass.
            if (pageIndex != baseActivity.lastFragment.pageIndex) {
                return
            }
        } catch (e: Exception) {
            L.e(e.message)
        }
        onFragmentResumed()
        // The home activity's own A/B status bar check runs after the page's styling.
        val homeActivity = (baseActivity as? NHomeActivity)
        if (homeActivity != null) {
            homeActivity.checkStatusBarColorsForABTest()
        }
    }

    /**
     * Tags only when the client data enables UXCam and this page has an index.
     */
    private fun sendTagUxCam() {
        if (ClientManager.clientData.isUxCamEnabled) {
            pageIndex?.let { UXCam.tagScreenName(it.pageName) }
        }
    }

    /**
     * Any index other than the three excluded ones, including null, sends the navigation event.
     */
    private fun setScreenNameToTelnenix() {
        val pageIndex = this.pageIndex
        // Telnenix navigation is not sent for listing, partner listing and product detail pages. It
        // reports the page on top, which may differ from this fragment's page.
        if (pageIndex != PageManagerFragment.LISTING_PAGE &&
            pageIndex != PageManagerFragment.PARTNER_LISTING_PAGE &&
            pageIndex != PageManagerFragment.PRODUCT_DETAIL
        ) {
            Telnenix.setNavigation(baseActivity, baseActivity.lastFragment.pageIndex?.pageName, -1)
        }
    }

    /**
     * The item's action view must be a ViewGroup. Tapping it opens the basket with no arguments,
     * and then the count is drawn.
     */
    private fun prepareBasketBadge(menu: Menu) {
        if (menu.findItem(R.id.ab_basket) != null) {
            val action = menu.findItem(R.id.ab_basket)
            val basketBadgeActionView = MenuItemCompat.getActionView(action) as ViewGroup
            basketBadgeActionView.setOnClickListener {
                gotoBasket(null)
            }
            writeBadgeCount(basketBadgeActionView)
        }
    }

    /**
     * The count text is always written, but the frame is shown only for positive counts. For
     * example, 3 shows "3", while 0 hides the frame.
     */
    private fun writeBadgeCount(basketBadgeActionView: ViewGroup) {
        val badgeFrame = basketBadgeActionView.findViewById<FrameLayout>(R.id.badgeFL)
        val badgeText = basketBadgeActionView.findViewById<OSTextView>(R.id.badgeCountTV)
        val cartItemCount = ClientManager.clientData.userBasketItemCount
        badgeText.text = "" + cartItemCount
        badgeFrame.visibility = if (cartItemCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * When the basket tab is current and this page is product detail, the stack is cleared first.
     * The basket then opens from the top, with false in the isReplace position.
     */
    fun gotoBasket(bundle: Bundle?) {
        if (baseActivity.nTabManager != null) {
            val nTabManager = baseActivity.nTabManager
            if (nTabManager!!.isBasketTab() && pageIndex === PageManagerFragment.PRODUCT_DETAIL) {
                baseActivity.clearStack()
            }
        }
        baseActivity.openFragment(PageManagerFragment.BASKET, Animation.OPEN_FROM_TOP, false, bundle)
    }

    /**
     * The dialog has a single OK button that only dismisses it.
     */
    fun showErrorDialog(message: String?) {
        CustomInfoDialog(baseActivity, requireContext().resources.getString(R.string.warning), message, arrayOf(requireContext().resources.getString(R.string.ok))) { _, dialog -> dialog.dismiss() }
            .show()
    }

    /**
     * OK dismisses the dialog and then triggers the activity's back handling, which leaves the
     * page.
     */
    fun showErrorDialogAndForwardBack(message: String?) {
        CustomInfoDialog(baseActivity, requireContext().resources.getString(R.string.warning), message, arrayOf(requireContext().resources.getString(R.string.ok))) { _, dialog ->
            dialog.dismiss()
            baseActivity.onBackPressed()
        }
            .show()
    }

    /**
     * Does nothing without a bottom navigation view. getOrCreateBadge creates the badge on first
     * use. A positive count shows the number, offset 4 dp down. Otherwise the number is cleared
     * and the badge hidden.
     */
    fun updateBasketBadge() {
        val v = baseActivity.bottomNavigationView ?: return
        val badge = v.getOrCreateBadge(R.id.navigation_basket)
        val basketItemCount = ClientManager.clientData.userBasketItemCount
        if (basketItemCount > 0) {
            badge.backgroundColor = baseActivity.resources.getColor(R.color.L50)
            badge.badgeTextColor = baseActivity.resources.getColor(R.color.N80)
            badge.number = basketItemCount
            badge.isVisible = true
            badge.verticalOffset = getDp2px(4)
        } else {
            badge.clearNumber()
            badge.isVisible = false
        }
    }

    /**
     * Shows a dot rather than a number: the text color is transparent, and only the no-text
     * offsets are set.
     */
    fun updateAccountBadge() {
        val v = baseActivity.bottomNavigationView ?: return
        val badge = v.getOrCreateBadge(R.id.navigation_account)
        val hasNewNotification = ClientManager.clientData.isBuyerHasSellerQuestionNotification
        if (hasNewNotification) {
            badge.backgroundColor = baseActivity.resources.getColor(R.color.L50)
            badge.badgeTextColor = baseActivity.resources.getColor(R.color.transparent)
            badge.isVisible = true
            badge.horizontalOffsetWithoutText = getDp2px(6)
            badge.verticalOffsetWithoutText = getDp2px(2)
        } else {
            badge.clearNumber()
            badge.isVisible = false
        }
    }

    /**
     * Acts only on API 35 and above, since below that setStatusBar keeps content inside the bars.
     * The bottom inset is applied only while the bottom navigation view is missing or not visible,
     * and visibility is read on each dispatch. For example, with a bottom bar inset of 48 and the
     * navigation view visible, the bottom becomes 0.
     */
    fun View.applySystemBarInsets(
        isPaddingInsteadOfMargin: Boolean
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val bottomNavHeight = baseActivity.bottomNavigationView
                val bottomToApply = if (bottomNavHeight == null || bottomNavHeight.visibility != View.VISIBLE) {
                    bars.bottom
                } else {
                    0
                }
                // Padding mode, used for purple and light custom pages, lets the background run
                // under the status bar. Left, top and right replace the page's padding. For
                // example, with bars (0,63,0,48), the navigation view hidden and margin params,
                // the padding becomes (0,63,0,0) and bottomMargin becomes 48.
                if (isPaddingInsteadOfMargin) {
                    view.setPadding(bars.left, bars.top, bars.right, 0)
                    when (val lp = view.layoutParams) {
                        is ViewGroup.MarginLayoutParams -> {
                            lp.bottomMargin = bottomToApply
                            view.layoutParams = lp
                        }

                        else -> {
                            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomToApply)
                        }
                    }
                } else {
                    // Margin mode moves the whole view inside the bars. Margins are replaced, not
                    // added, so repeated dispatches stay the same.
                    when (val lp = view.layoutParams) {
                        is ViewGroup.MarginLayoutParams -> {
                            lp.leftMargin = bars.left
                            lp.topMargin = bars.top
                            lp.rightMargin = bars.right
                            lp.bottomMargin = bottomToApply
                            view.layoutParams = lp
                        }
                        else -> {
                            // This branch adds to the page's own padding. The insets added by the
                            // previous dispatch are taken off first, so repeated dispatches do not
                            // add them again; the bottom value is replaced rather than added.
                            view.setPadding(
                                view.paddingLeft - appliedBarInsets.left + bars.left,
                                view.paddingTop - appliedBarInsets.top + bars.top,
                                view.paddingRight - appliedBarInsets.right + bars.right,
                                bottomToApply
                            )
                            // Example: a page padding top of 16 and a first dispatch with top 63
                            // gives 79. A second dispatch with top 63 gives 79 − 63 + 63 = 79
                            // again.
                            appliedBarInsets = bars
                        }
                    }
                }
                // Consume to prevent forwarding to others
                WindowInsetsCompat.CONSUMED
            }
        }
    }
}
