/*
 * Shows one campaign's detail page, loaded from the campaign service and rebuilt on each
 * successful response. getCampaignDetail fetches the data and hands it to fillView, which renders
 * either an HTML WebView or a native layout (banner, about text, conditions image, FAQs or terms),
 * followed by voucher groups or coupon-sales rows. Coupon actions are gated by login:
 * click-and-win may pass through a captcha before the coupon request, and a coupon sale goes
 * through a confirmation dialog and a check call before payment opens. Countdown timers collected
 * in countDownTimerList reload the page when they finish, and they are cancelled on stop and
 * before each refresh. Fields such as voucherSpecId, mClickAndWinSelectedButton and
 * couponSalesItemSkuId hold the pending action so resumeAfterLogin can replay it after the user
 * signs in.
 */
package com.priberix.mfandroid.fragment.campaign

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.target.Target
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.NHomeActivity
import com.priberix.mfandroid.adapter.CampaignItemAdapter
import com.priberix.mfandroid.adapter.category.RootCategoryAdapter
import com.priberix.mfandroid.adapter.home.MainBannerAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.CampainLayoutBinding
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.NTabManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.PaymentData
import com.priberix.mfandroid.mdomains.dto.campaign.AuspiciousCouponBuyerResponse
import com.priberix.mfandroid.mdomains.dto.campaign.CampaignDetailDTO
import com.priberix.mfandroid.mdomains.dto.campaign.CampaignDetailFaqDTO
import com.priberix.mfandroid.mdomains.dto.campaign.CampaignDetailResponse
import com.priberix.mfandroid.mdomains.dto.campaign.VoucherData
import com.priberix.mfandroid.mdomains.dto.campaign.VoucherListType
import com.priberix.mfandroid.mdomains.dto.campaign.couponsales.CouponSalesCampaignDTO
import com.priberix.mfandroid.mdomains.dto.campaign.couponsales.CouponSalesDTO
import com.priberix.mfandroid.mdomains.dto.payment.InstantPayment
import com.priberix.mfandroid.mdomains.dto.push.PushData
import com.priberix.mfandroid.mdomains.dto.voucher.VoucherApplyingCriteriaListingDTO
import com.priberix.mfandroid.mdomains.dto.voucher.VoucherApplyingCriteriaListingItemGroupDTO
import com.priberix.mfandroid.mdomains.firebase.FirebaseCampaignActionDataModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.payment.GarantiPayManager
import com.priberix.mfandroid.retrofit.service.CampaignService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.CampaignPageView
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.image.ImageUtils
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.CaptchaHelperLayout
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.HelveticaButton
import com.priberix.mfandroid.widget.HelveticaTextView
import com.priberix.mfandroid.widget.NoUnderlineClickableSpan
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.util.Locale
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang.StringUtils

/**
 * Implements LoginRequiredFragment so the login flow can call resumeAfterLogin, and
 * CaptchaHelperLayout.Callbacks so the captcha view can report back into the click-and-win
 * request.
 */
class CampaignFragment :
    BaseFragment(),
    LoginRequiredFragment,
    CaptchaHelperLayout.Callbacks {

    /**
     * The two error-type constants are compared with ErrorMessage.errorType in
     * preparePaymentDataForCouponSale, and ABOUT_BLANK is compared with the WebView URL in
     * onBackPressed.
     */
    companion object {
        const val CAMPAIGN_TYPE_DEFAULT = "CAMPAIGN"
        private const val REACHED_MAX_PURCHASE_LIMIT = "REACHED_MAX_PURCHASE_LIMIT"
        private const val COUPON_SALES_ITEM_OUTOFDATE = "COUPON_SALES_ITEM_OUTOFDATE"
        private const val ABOUT_BLANK = "about:blank"
    }

    /**
     * Bound to campain_layout, the layout returned by getLayoutID, so views are reachable only
     * while the fragment's view exists.
     */
    private val binding by viewBinding(CampainLayoutBinding::bind)
    /**
     * Read from the "campaignId" argument in onViewCreated, where a missing value becomes 0;
     * getCampaignDetail treats 0 as "no campaign" and stops with an error dialog.
     */
    var campaignId = 0L
    /**
     * Set by the adapter's click callback just before couponBuyer runs, and kept so the request
     * still carries it when it is sent later, after login or captcha.
     */
    var voucherSpecId = 0L
    /**
     * Sent as displayableCampaignType on every detail request and forwarded to the
     * finished-campaigns page; the value "COUPON_SALES" enables the empty-coupon state in
     * fillView.
     */
    var campaignType: String? = null

    /**
     * Screen width in pixels; loadImage derives the banner height from it so the image spans the
     * full width.
     */
    var bannerWidth = 0
    /**
     * When true, only out-of-date coupon campaigns are rendered, the options menu is cleared and
     * the "finished campaign" title is used.
     */
    private var isFinishedCampaign = false
    /**
     * Both animations are built in createAnimations, which onViewCreated runs before the first
     * load, and they rotate the FAQ arrow.
     */
    private var expandAnim: RotateAnimation? = null
    private var collapseAnim: RotateAnimation? = null
    /**
     * Prevents a second load on the first resume, because onViewCreated has already started one.
     */
    private var firstRun: Boolean = true
    /**
     * Assigned at the start of fillView; fillFaqsLayout and fillTermsView dereference it with !!,
     * so they must run after that assignment.
     */
    private var campaignDetail: CampaignDetailDTO? = null
    /**
     * Set when a coupon's condition link is tapped and cleared when its dialog closes; if it is
     * still set on resume, onFragmentResumed opens the dialog again.
     */
    private var clickedItem: VoucherApplyingCriteriaListingDTO? = null
    /**
     * The view tapped in the voucher list; openCaptchaGenerator uses it with !!, so it must be set
     * before couponBuyer can reach the captcha branch.
     */
    private var mClickAndWinSelectedButton: View? = null
    /**
     * Null until fillView creates a new list for the voucher or coupon-sales branch; the timer
     * helpers add to it with !!, so they may only run after that creation.
     */
    private var countDownTimerList: MutableList<CountDownTimer>? = null
    /**
     * Remembers the sku chosen while logged out, so resumeAfterLogin can continue the coupon sale
     * with the same item.
     */
    private var couponSalesItemSkuId: Long = 0

    /**
     * Stops every stored timer so none can fire refreshPage later; a null or empty list does
     * nothing, and the list itself is left as it is.
     */
    private fun cancelCountDownTimers() = countDownTimerList?.let {
        if (it.isNotEmpty()) {
            for (countDownTimer in it) {
                countDownTimer.cancel()
            }
        }
    }

    /**
     * Runs only when the intent has the "pt" extra: it copies the short keys into a PushData and
     * writes them back under the PAGE_* keys that controlUrlSchema and openFragment read. The
     * coupon spec id and device id are added only when non-empty, so openFragment's login forcing
     * depends on PAGE_COUPON_SPEC_ID being present.
     */
    private fun checkPushData(intent: Intent) {
        if (intent.hasExtra("pt")) {
            val push = PushData()
            push.pageTag = intent.extras!!.getString("pt")
            push.pageData = intent.extras!!.getString("pd")
            push.trackingId = intent.extras!!.getString("t")
            push.couponSpecId = intent.extras!!.getString("co")
            push.deviceId = intent.extras!!.getString("d")

            intent.putExtra("PAGE_TAG", push.pageTag)
            intent.putExtra("PAGE_DATA", push.pageData)
            intent.putExtra("PAGE_TRACKING_ID", push.trackingId)
            if (StringUtils.isNotEmpty(push.couponSpecId)) {
                intent.putExtra("PAGE_COUPON_SPEC_ID", push.couponSpecId)
            }
            if (StringUtils.isNotEmpty(push.deviceId)) {
                intent.putExtra("PAGE_DEVICE_ID", push.deviceId)
            }
        }
    }

    /**
     * Handles custom-scheme links tapped in the campaign WebView. Every query parameter becomes an
     * intent extra, checkPushData maps them to PAGE_* keys, and PAGE_TAG selects the target page.
     * For example, a query of pt=X&pd=42 yields extras pt and pd, then PAGE_TAG=X and
     * PAGE_DATA=42.
     */
    private fun controlUrlSchema(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        for (name in Utils.getQueryParameterNames(uri)) {
            intent.putExtra(name, uri.getQueryParameter(name))
        }
        checkPushData(intent)
        val pageManagerFragment = PageManagerFragment.fromPushValue(intent.extras!!.getString("PAGE_TAG"))
        val pushParameters = intent.extras
        // This flag goes into openFragment's second parameter, which is stored in the bundle as
        // IS_CAME_FROM_CAMPAIGN.
        val replace = pageManagerFragment.pageName == "PROMOTION_DETAIL"
        NTabManager.addFlagPushOrDeepLink(pushParameters!!)
        openFragment(pageManagerFragment, replace, pushParameters)
    }

    /**
     * Has three outcomes. With no access token, login is forced with CLICK_AND_WIN so
     * resumeAfterLogin calls this method again. When the client data demands a captcha, the
     * captcha view opens and its callbacks send the request. Otherwise the coupon request is sent
     * at once with no captcha values.
     */
    private fun couponBuyer() = if (ACCESS_TOKEN().isEmpty()) {
        forceUserToLogin(this, LoginRequiredTransaction.Type.CLICK_AND_WIN)
    } else {
        if (ClientManager.getClientData().isCaptchaRequiredForClickWin) {
            openCaptchaGenerator()
        } else {
            giveAuspiciousCouponToBuyer(null)
        }
    }

    /**
     * Pivots are the centre of the arrow drawable's intrinsic size; a 24x24 drawable gives a pivot
     * of (12, 12). fillAfter keeps the final angle, so the arrow stays flipped after expanding
     * until collapseAnim turns it back from -180 to 0.
     */
    private fun createAnimations() {
        // The !! on the next line throws if this drawable cannot be loaded.
        val arrowHead = ContextCompat.getDrawable(baseActivity, R.drawable.icon_arrow_down)

        val pivotX = (arrowHead!!.intrinsicWidth / 2).toFloat()
        val pivotY = (arrowHead.intrinsicHeight / 2).toFloat()

        expandAnim = RotateAnimation(
            0f,
            -180f,
            pivotX,
            pivotY,
        )
        collapseAnim = RotateAnimation(
            -180f,
            0f,
            pivotX,
            pivotY,
        )

        expandAnim?.apply {
            interpolator = LinearInterpolator()
            duration = 300
            fillAfter = true
        }
        collapseAnim?.apply {
            interpolator = LinearInterpolator()
            duration = 300
            fillAfter = true
        }
    }

    private fun dismissCaptchaIfAvailable(captchaHelperLayout: CaptchaHelperLayout?) {
        captchaHelperLayout?.dismiss()
    }

    override fun forceUserToLogin(
        fragment: BaseFragment?,
        type: LoginRequiredTransaction.Type?,
    ) = FlowManager.forceUserToLogin(fragment, type)

    /**
     * Opens the CAMPAIGN_ENTER page with the campaign's mobile web URL, which is null if no detail
     * has been loaded yet.
     */
    private fun enterCampaign() {
        val bundle = Bundle(1)
        bundle.putString("campaignMobileURL", campaignDetail?.campaignMobileWebUrl)
        baseActivity.openFragment(PageManagerFragment.CAMPAIGN_ENTER, Animation.UNDEFINED, false, bundle)
    }

    override fun getLayoutID(): Int = R.layout.campain_layout

    /**
     * Returning true means the back press was consumed. A blank page, or a fragment without a
     * view, lets the host handle it. A WebView with history steps back inside the page. Otherwise
     * the hot-deals view is torn down and false lets normal back navigation go on.
     */
    override fun onBackPressed(): Boolean {
        if (isAdded && view != null) {
            if (binding.campaignWV.url == ABOUT_BLANK) {
                return false
            } else if (binding.campaignWV.canGoBack()) {
                binding.campaignWV.goBack()
                return true
            } else {
                binding.campaignHotDealsView.onDestroy()
            }
        }
        return false
    }

    /**
     * Sends the coupon request with the entered captcha, then unlocks the action button so it can
     * be tapped again.
     */
    override fun onCaptchaEntered(captchaHelperLayout: CaptchaHelperLayout?) {
        giveAuspiciousCouponToBuyer(captchaHelperLayout)
        captchaHelperLayout!!.unLockActionButton()
    }

    /**
     * Only unlocks the action button; no request is sent.
     */
    override fun onCaptchaNotEntered(captchaHelperLayout: CaptchaHelperLayout?) {
        captchaHelperLayout!!.unLockActionButton()
    }

    /**
     * Also sends the coupon request, reading the captcha type and text from the layout, then
     * unlocks the button.
     */
    override fun onCaptchaProcessFailed(captchaHelperLayout: CaptchaHelperLayout?) {
        giveAuspiciousCouponToBuyer(captchaHelperLayout)
        captchaHelperLayout!!.unLockActionButton()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // A finished-campaign page shows no menu items.
        if (isFinishedCampaign) {
            menu.clear()
        }
    }

    /**
     * Skips the reload on the first resume only; later resumes fetch fresh detail, for example
     * after returning from login or payment. It then re-opens a criteria dialog left open and
     * resets the title to match the finished flag.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        if (!firstRun) {
            getCampaignDetail()
        }
        firstRun = false

        clickedItem?.let {
            showVoucherApplyingCriteriaDialog(it)
        }

        if (isFinishedCampaign) {
            binding.toolbarCampaign.titleTV.text = resString(R.string.finished_campaign_title)
        } else {
            binding.toolbarCampaign.titleTV.text = resString(R.string.CampaingFragmentTitle)
        }
    }

    /**
     * Timers are cancelled here so they cannot call refreshPage while the page is not visible; the
     * next reload creates new ones through fillView.
     */
    override fun onStop() {
        cancelCountDownTimers()
        super.onStop()
    }

    /**
     * createAnimations must run before getCampaignDetail, because fillFaqsLayout starts
     * collapseAnim. generateToolbar also runs before the load, so the title set there can later be
     * overwritten by onFragmentResumed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPageIndex(PageManagerFragment.CAMPAIGN)
        setSendPageViewDataOnLoad(false)

        createAnimations()

        // arguments may be null here, but the !! on the next check requires a bundle.
        campaignId = arguments?.getLong("campaignId", 0) ?: 0
        campaignType = arguments?.getString("campaignType")
        val metrics = ClientManager.getClientData().metrics
        bannerWidth = metrics.widthPixels

        if (arguments!!.getBoolean("showAllCampaigns")) {
            binding.seeAllCampaignsLayout.seeAllCampaigns.visibility = View.GONE
        }

        // The flag and the finished title are applied together; onFragmentResumed applies the same
        // title rule on every resume.
        if (ArgumentsHelper.hasArgument(arguments, "isFinishedCampaign")) {
            isFinishedCampaign = arguments!!.getBoolean("isFinishedCampaign")
            binding.toolbarCampaign.titleTV.text = resString(R.string.finished_campaign_title)
        }

        // Only the key's presence matters, not its value: any "showToolbar" argument hides both
        // the banner and the toolbar.
        if (ArgumentsHelper.hasArgument(arguments, "showToolbar")) {
            binding.bannerImageV.visibility = View.GONE
            setupToolbar()?.visibility = View.GONE
        }

        // URLs starting with "http" open the in-app campaign entry page, behind a login check that
        // resumes through enterCampaign. URLs with the custom scheme are parsed by the host
        // activity, which must be an NHomeActivity for the cast to succeed. A null URL or any
        // other prefix does nothing.
        binding.enterBtn.setOnClickListener {
            val campaignMobileWebUrl = campaignDetail?.campaignMobileWebUrl
            if (campaignMobileWebUrl != null && campaignMobileWebUrl.startsWith("http")) {
                if (isUserLogin(requireContext())) {
                    enterCampaign()
                } else {
                    forceUserToLogin(this, LoginRequiredTransaction.Type.CAMPAIGN_ENTER)
                }
            } else if (campaignMobileWebUrl != null && campaignMobileWebUrl.startsWith("n11mf")) {
                (baseActivity as NHomeActivity).parseApplicationUrl(campaignMobileWebUrl)
            }
        }
        binding.seeAllCampaignsLayout.seeAllCampaigns.setOnClickListener {
            Utils.openMostPopularFragment(baseActivity)
        }
        // Opens this same page again with the same id and type but in finished mode, which renders
        // only the out-of-date coupon campaigns.
        binding.seeFinishedCampaignsLayout.seeFinishedCampaigns.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isFinishedCampaign", true)
            bundle.putString("campaignType", campaignType)
            bundle.putLong("campaignId", campaignId)
            baseActivity.openFragment(PageManagerFragment.CAMPAIGN, Animation.UNDEFINED, false, bundle)
        }

        generateToolbar()
        getCampaignDetail()
    }

    /**
     * Goes through this class's openFragment, so the page is opened with IS_CAME_FROM_CAMPAIGN
     * false and with null PAGE_* values.
     */
    private fun openWebViewFragment(url: String, title: String) {
        val bundle = Bundle()
        bundle.putSerializable("webViewUrl", url)
        bundle.putSerializable("webViewTitle", title)
        openFragment(PageManagerFragment.WEBVIEW, false, bundle)
    }

    /**
     * Builds the target page's data, adds the push values and opens it. A non-empty coupon spec id
     * forces login. If login is needed and the user is signed out, login starts (ADVANTAGES for
     * the coupon center, OPEN_APPLICATION otherwise) and nothing is opened. bundle must be
     * non-null because of the !!.
     */
    private fun openFragment(managerFragment: PageManagerFragment, isCameFromCampaign: Boolean, bundle: Bundle?) {
        val pageData = managerFragment.preparePageData(baseActivity, bundle)
        if (StringUtils.isNotEmpty(bundle!!.getString("PAGE_COUPON_SPEC_ID"))) {
            pageData.getbundle().putString("PAGE_COUPON_SPEC_ID", bundle.getString("PAGE_COUPON_SPEC_ID"))
            pageData.isNeedLogin = true
        }
        pageData.getbundle().putString("PAGE_DEVICE_ID", bundle.getString("PAGE_DEVICE_ID"))
        // The tracking id is stored under "cid" rather than under its PAGE_* name.
        pageData.getbundle().putString("cid", bundle.getString("PAGE_TRACKING_ID"))
        pageData.getbundle().putBoolean("IS_CAME_FROM_CAMPAIGN", isCameFromCampaign)
        if (pageData.isNeedLogin && !isUserLogin(baseActivity)) {
            forceUserToLogin(
                this,
                if (StringUtils.equalsIgnoreCase(PageManagerFragment.COUPON_CENTER.pageName, managerFragment.pageName)) {
                    LoginRequiredTransaction.Type.ADVANTAGES
                } else {
                    LoginRequiredTransaction.Type.OPEN_APPLICATION
                },
            )
            return
        }
        baseActivity.openFragment(managerFragment, Animation.UNDEFINED, pageData.isReplace, pageData.getbundle())
    }

    /**
     * Chooses between two renderings: a non-blank mobileHtmlInventory shows only the WebView, and
     * a blank one shows the native sections plus voucher or coupon-sales rows. The enter button
     * and the hot-deals switch are applied in both cases at the end.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun fillView(campaignDetailResponse: CampaignDetailResponse) {
        campaignDetailResponse.apply {
            // Must come first, because fillFaqsLayout, fillTermsView and enterCampaign read this
            // field.
            this@CampaignFragment.campaignDetail = this.campaignDetail
        }
        // Collects expired coupon campaigns in normal mode; a non-empty result later shows the
        // "see finished campaigns" link.
        val couponSalesCampaignDTOS = ArrayList<CouponSalesCampaignDTO>()

        binding.emptyCouponRow.emptyLL.visibility = View.GONE
        if (StringUtils.isNotBlank(campaignDetailResponse.campaignDetail.mobileHtmlInventory)) {
            // Every navigation is intercepted by returning true: custom-scheme links go to
            // controlUrlSchema, and any other URL is loaded again in the same WebView.
            val webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                    if (url.startsWith("n11mf")) {
                        controlUrlSchema(url)
                    } else {
                        webView.loadUrl(url)
                    }
                    return true
                }
            }
            binding.campaignWV.webViewClient = webViewClient
            binding.campaignWV.settings.javaScriptEnabled = true
            binding.campaignWV.settings.useWideViewPort = true
            binding.campaignWV.settings.loadWithOverviewMode = true
            binding.campaignWV.settings.builtInZoomControls = true
            binding.campaignWV.loadDataWithBaseURL(
                "www.marketplace.example",
                campaignDetailResponse.campaignDetail.mobileHtmlInventory!!,
                "text/html",
                "utf-8",
                null,
            )
            binding.campaignWV.isVerticalScrollBarEnabled = false
            binding.campaignWV.isHorizontalScrollBarEnabled = false
            binding.campaignHtmlLL.visibility = View.VISIBLE
            binding.goToLink.visibility = View.GONE

            // The remote-config action button is shown only when its campaignId equals this page's
            // id. The click listener is set either way and opens actionUrl in an external activity
            // only when that URL is non-empty.
            val campaignActionDataFromFirebase = getCampaignDataFromFirebase()
            if (campaignActionDataFromFirebase?.campaignId != null &&
                campaignActionDataFromFirebase.campaignId == campaignId
            ) {
                binding.goToLink.visibility = View.VISIBLE
                binding.goToLink.setButtonText(campaignActionDataFromFirebase.buttonText)
            } else {
                binding.goToLink.visibility = View.GONE
            }
            binding.goToLink.setOnClickListener {
                if (StringUtils.isNotEmpty(campaignActionDataFromFirebase?.actionUrl)) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(campaignActionDataFromFirebase?.actionUrl)
                    startActivity(intent)
                }
            }
        } else {
            // Native branch: the banner image and the about, conditions and FAQ sections are each
            // shown only when their data is present.
            loadImage(campaignDetailResponse.campaignDetail, binding.bannerImageV)

            if (campaignDetailResponse.campaignDetail.campaignAboutTitle != null) {
                binding.aboutTitleV.text = campaignDetailResponse.campaignDetail.campaignAboutTitle
                binding.aboutTitleV.visibility = View.VISIBLE
                binding.vDivider1.visibility = View.VISIBLE
            } else {
                binding.aboutTitleV.visibility = View.GONE
                binding.vDivider1.visibility = View.GONE
            }
            if (campaignDetailResponse.campaignDetail.campaignAboutDetail != null) {
                binding.aboutcontentV.text = campaignDetailResponse.campaignDetail.campaignAboutDetail
                binding.cvAboutContainer.visibility = View.VISIBLE
            } else {
                binding.cvAboutContainer.visibility = View.GONE
            }
            if (campaignDetailResponse.campaignDetail.campaignConditionsTitle != null) {
                binding.imageTitleV.text = campaignDetailResponse.campaignDetail.campaignConditionsTitle
                binding.imageTitleV.visibility = View.VISIBLE
                binding.vDivider2.visibility = View.VISIBLE
            } else {
                binding.imageTitleV.visibility = View.GONE
                binding.vDivider2.visibility = View.GONE
            }

            // The onSuccess handler keeps the image's aspect ratio at the view's current width.
            // For example, a view 1080 wide and a 540x300 bitmap give a scale of 2.0 and a height
            // of 600. The cast assumes the result is a BitmapDrawable.
            if (campaignDetailResponse.campaignDetail.campaignConditionsInventory != null) {
                ImageUtils.loadImage(
                    binding.explanationImageV,
                    campaignDetailResponse.campaignDetail.campaignConditionsInventory,
                    null,
                    null,
                    null,
                    null,
                    null,
                    object : Target {
                        override fun onError(error: Drawable?) {
                            binding.explanationImageV.setImageResource(R.drawable.ic_logo_placeholder)
                        }

                        override fun onSuccess(drawable: Drawable) {
                            val scale =
                                binding.explanationImageV.width.toDouble() / (drawable as BitmapDrawable).bitmap.width
                            binding.explanationImageV.layoutParams.height =
                                (drawable.bitmap.height * scale).toInt()
                            binding.explanationImageV.setImageBitmap(drawable.bitmap)
                        }
                    },
                )
                binding.cvImageContainer.visibility = View.VISIBLE
            } else {
                binding.cvImageContainer.visibility = View.GONE
            }

            // The FAQ card starts hidden, and fillFaqsLayout or fillTermsView reveals it. The
            // elvis branch runs only for a null list, because fillFaqsLayout returns Unit; an
            // empty list falls back to terms inside fillFaqsLayout.
            binding.cvFaqsContainer.visibility = View.GONE
            campaignDetailResponse.campaignDetail.campaignDetailFaqs?.let { fillFaqsLayout(it) }
                ?: fillTermsView()

            binding.campaignCategorySV.visibility = View.VISIBLE
        }

        var expiredCouponCount = 0
        var emptyCouponsShown = false
        // Voucher groups and coupon sales are rendered only in native mode, and voucher groups win
        // when both are present.
        if (StringUtils.isBlank(campaignDetailResponse.campaignDetail.mobileHtmlInventory)) {
            if (CollectionUtils.isNotEmpty(campaignDetailResponse.voucherGroups)) {
                // Flattens the groups into one adapter list: a TITLE row, an IMAGE row and one
                // LIST row per voucher spec. For example, groups with 2 and 3 specs give 4 + 5 = 9
                // rows.
                val voucherDataList: MutableList<VoucherData> = ArrayList()
                for (i in 0..<campaignDetailResponse.voucherGroups.size) {
                    voucherDataList.add(
                        VoucherData(
                            campaignDetailResponse.voucherGroups[i].title,
                            null,
                            null,
                            VoucherListType.TITLE,
                        ),
                    )
                    voucherDataList.add(
                        VoucherData(
                            null,
                            campaignDetailResponse.voucherGroups[i].mobileImages,
                            null,
                            VoucherListType.IMAGE,
                        ),
                    )
                    for (j in 0..<campaignDetailResponse.voucherGroups[i].voucherSpecDTOs.size) {
                        voucherDataList.add(
                            VoucherData(
                                null,
                                null,
                                campaignDetailResponse.voucherGroups[i].voucherSpecDTOs[j],
                                VoucherListType.LIST,
                            ),
                        )
                    }
                }

                // The click stores the spec id and the tapped view before couponBuyer, so a
                // deferred login or captcha step still has both.
                val campaignItemAdapter = CampaignItemAdapter(
                    baseActivity,
                    voucherDataList,
                    onClickLoad = { view, voucherSpecId ->
                        this.voucherSpecId = voucherSpecId
                        mClickAndWinSelectedButton = view
                        couponBuyer()
                    },
                )

                // A new list is needed before startFutureVoucherCountDown, which adds to it with
                // !!.
                countDownTimerList = ArrayList()
                startFutureVoucherCountDown(campaignDetailResponse)

                binding.campaignItemRV.layoutManager = LinearLayoutManager(requireContext())
                binding.campaignItemRV.adapter = campaignItemAdapter
                binding.campaignItemRV.isNestedScrollingEnabled = false
                binding.emptyCouponRow.emptyLL.visibility = View.GONE
                binding.cvImageContainer.visibility = View.GONE
                binding.campaignItemRV.visibility = View.VISIBLE
                // A positive inventory id turns the FAQ card into a link to a web page built from
                // the service URL and that id. This listener replaces any toggle set earlier by
                // fillFaqsLayout.
                if (campaignDetailResponse.campaignInventoryId != null) {
                    if (campaignDetailResponse.campaignInventoryId!! > 0) {
                        binding.cvFaqsContainer.visibility = View.VISIBLE
                        binding.llFaqsContainer.visibility = View.VISIBLE
                        binding.campaignItemRV.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        binding.arrowIView.setImageResource(R.drawable.icon_arrow_right)

                        binding.cvFaqsContainer.setOnClickListener {
                            val webViewUrl =
                                MobileProfile.getInstance().serviceUrl + "inventory/general/" +
                                    campaignDetailResponse.campaignInventoryId
                            val webViewTitle = getString(R.string.frequentlyAskedInventoryTitle)
                            openWebViewFragment(webViewUrl, webViewTitle)
                        }
                    }
                }
            } else if (campaignDetailResponse.couponSalesCampaigns != null) {
                // All coupon-sales rows are rebuilt from scratch, so removeAllViews keeps a reload
                // from duplicating them.
                if (campaignDetailResponse.couponSalesCampaigns!!.isNotEmpty()) {
                    binding.cvImageContainer.visibility = View.GONE
                    binding.couponSalesContainerLL.visibility = View.VISIBLE
                    binding.emptyCouponRow.emptyLL.visibility = View.GONE
                    binding.couponSalesContainerLL.removeAllViews()

                    countDownTimerList = ArrayList()

                    // In normal mode, titles and rows are added only for running campaigns, while
                    // expired ones are collected. In finished mode only expired campaigns get a
                    // title and rows, and the about, see-finished and FAQ sections are hidden.
                    for (couponSalesCampaignDTO in campaignDetailResponse.couponSalesCampaigns!!) {
                        if (couponSalesCampaignDTO.isOutOfDate) {
                            ++expiredCouponCount
                        }
                        if (!couponSalesCampaignDTO.isOutOfDate && !isFinishedCampaign) {
                            fillTitle(binding.couponSalesContainerLL, couponSalesCampaignDTO)
                        } else if (isFinishedCampaign && couponSalesCampaignDTO.isOutOfDate) {
                            fillTitle(binding.couponSalesContainerLL, couponSalesCampaignDTO)
                        } else if (!isFinishedCampaign && couponSalesCampaignDTO.isOutOfDate) {
                            couponSalesCampaignDTOS.add(couponSalesCampaignDTO)
                        }

                        // A campaign whose couponSales is null throws here because of the !!.
                        for (item in couponSalesCampaignDTO.couponSales!!) {
                            if (!isFinishedCampaign) {
                                if (!couponSalesCampaignDTO.isOutOfDate) {
                                    // A null remainingTime means the sale is open (isActive true);
                                    // a non-null one makes fillCouponColor show a countdown
                                    // instead of the load button.
                                    fillCouponColor(
                                        couponSalesCampaignDTO.remainingTime == null,
                                        item,
                                        couponSalesCampaignDTO,
                                    )
                                }
                            } else {
                                binding.cvAboutContainer.visibility = View.GONE
                                binding.seeFinishedCampaignsLayout.seeFinishedCampaigns.visibility = View.GONE
                                binding.cvFaqsContainer.visibility = View.GONE
                                if (couponSalesCampaignDTO.isOutOfDate) {
                                    // Expired rows are passed as active so they take the "ended"
                                    // style inside fillCouponColor, since isOutOfDate is true.
                                    fillCouponColor(true, item, couponSalesCampaignDTO)
                                }
                            }
                        }
                    }
                }
            }

            // True when there is no list, an empty list, or every campaign is expired; for
            // example, three campaigns all out of date give expiredCouponCount 3, which equals the
            // size 3.
            val noVisibleCoupons = campaignDetailResponse.couponSalesCampaigns == null ||
                (
                    campaignDetailResponse.couponSalesCampaigns!!.isEmpty() ||
                        expiredCouponCount == campaignDetailResponse.couponSalesCampaigns!!.size
                    )
            // The empty state applies only to the COUPON_SALES type with no voucher groups; it
            // hides every other section, and emptyCouponsShown then keeps the see-finished link
            // hidden.
            if ("COUPON_SALES" == campaignType && noVisibleCoupons &&
                campaignDetailResponse.voucherGroups.isEmpty()
            ) {
                binding.emptyCouponRow.emptyLL.visibility = View.VISIBLE
                binding.enterBtnLL.visibility = View.GONE
                binding.seeAllCampaignsLayout.seeAllCampaigns.visibility = View.GONE
                binding.campaignHtmlLL.visibility = View.GONE
                binding.campaignItemRV.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
                binding.couponSalesContainerLL.visibility = View.GONE
                binding.cvAboutContainer.visibility = View.GONE
                binding.cvFaqsContainer.visibility = View.GONE
                binding.cvImageContainer.visibility = View.GONE
                binding.seeFinishedCampaignsLayout.seeFinishedCampaigns.visibility = View.GONE

                binding.emptyCouponRow.seeCampaignBtn.setOnClickListener {
                    Utils.openMostPopularFragment(baseActivity)
                }
                emptyCouponsShown = true
            }
        }

        if (couponSalesCampaignDTOS.isNotEmpty() && !isFinishedCampaign && !emptyCouponsShown) {
            binding.seeFinishedCampaignsLayout.seeFinishedCampaigns.visibility = View.VISIBLE
        }

        // Visibility of the enter button follows only whether a button name is present.
        if (!StringUtils.isEmpty(campaignDetailResponse.campaignDetail.campaignMobileButtonName)) {
            binding.enterBtnLL.visibility = View.VISIBLE
            binding.emptyView.visibility = View.VISIBLE
            binding.enterBtn.text = campaignDetailResponse.campaignDetail.campaignMobileButtonName
        } else {
            binding.emptyView.visibility = View.GONE
            binding.enterBtnLL.visibility = View.GONE
        }

        // Hot deals replace the normal content entirely, and the view's refresh callback reloads
        // the whole detail.
        if (campaignDetailResponse.campaignDetail.hotDeals) {
            binding.campaignContentView.visibility = View.GONE
            binding.campaignHotDealsView.visibility = View.VISIBLE
            binding.campaignHotDealsView.bindViews(
                campaignDetailResponse.campaignDetail,
                baseActivity,
                object : CampaignHotDealsView.HotDealsCallback {
                    override fun refresh() {
                        getCampaignDetail()
                    }
                },
            )
        } else {
            binding.campaignContentView.visibility = View.VISIBLE
            binding.campaignHotDealsView.visibility = View.GONE
        }
    }

    private fun generateToolbar() {
        binding.toolbarCampaign.titleTV.text = resString(R.string.CampaingFragmentTitle)
        binding.toolbarCampaign.backButtonIV.setOnClickListener {
            baseActivity.onBackPressed()
        }
        binding.toolbarCampaign.searchButtonIV.setOnClickListener {
            openSearch()
        }
    }

    /**
     * Reads a JSON string from Firebase remote config and parses it with Gson. An empty value, or
     * any exception during parsing, yields null, which keeps the action button hidden.
     */
    private fun getCampaignDataFromFirebase(): FirebaseCampaignActionDataModel? {
        return try {
            val campaignData = FirebaseConfigHelper.getString(baseActivity, FirebaseConfigHelper.Type.CAMPAIGN_ACTION_DATA, null)
            if (StringUtils.isNotEmpty(campaignData)) {
                Gson().fromJson(campaignData, FirebaseCampaignActionDataModel::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            L.e(e.message)
            null
        }
    }

    /**
     * Returns early when the view is gone, because an async timer or callback can arrive after the
     * view is destroyed. A campaign pushed with the "c" tag has no type, which the call leaves out.
     */
    internal fun getCampaignDetail() {
        val currentView = view
        if (currentView == null) {
            return
        }

        // Hidden before each load; fillView shows it again only for hot-deals campaigns.
        binding.campaignHotDealsView.visibility = View.GONE
        // The Long id is compared after toInt(); 0 shows the "campaign could not be found" error
        // and stops.
        if (campaignId.toInt() == 0) {
            showErrorDialogAndForwardBack(getString(R.string.campaign_could_not_found))
            return
        }
        // A new Retrofit service is built with the interceptor chain on each call; the two other
        // request methods build it the same way.
        val retrofitApi = RetrofitApi
        val newService =
            retrofitApi.provideRetrofit(retrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
                .create(CampaignService::class.java)

        // On success the Athena page event is always sent first. When special banners exist, this
        // page was not opened with a banner URL and it is not in finished mode, the page is
        // replaced by the special-banner page carrying the whole response, and fillView does not
        // run. Errors go to handleNotFoundError.
        sendRequest(
            request = {
                newService.getCampaignDetail(
                    campaignId = campaignId,
                    displayableCampaignType = campaignType,
                )
            },
            onSuccess = { data: CampaignDetailResponse ->

                sendCampaignPageEventToAthena(data.campaignDetail)

                val mobileSpecialBannerList = data.mobileSpecialBannerList
                if (mobileSpecialBannerList != null && mobileSpecialBannerList.isNotEmpty() &&
                    !ArgumentsHelper.hasArgument(arguments, "specialBannerImageUrl") &&
                    !isFinishedCampaign
                ) {
                    val bundle = Bundle(2)
                    bundle.putLong("promotionId", campaignId)
                    bundle.putSerializable("campaignDetailResponse", data)
                    // The current fragment is finished before the banner page opens, so back
                    // navigation does not return to an unfilled campaign page.
                    baseActivity.finishCurrentFragment()
                    baseActivity.openFragment(PageManagerFragment.MOBILE_SPECIAL_BANNER, Animation.UNDEFINED, false, bundle)
                } else {
                    fillView(data)
                    sendFirebaseCampaignEvent(data)
                    // The special banner image is added only in native mode, since the HTML mode
                    // hides the native layout.
                    if (ArgumentsHelper.hasArgument(arguments, "specialBannerImageUrl") &&
                        StringUtils.isBlank(data.campaignDetail.mobileHtmlInventory)
                    ) {
                        fillSpecialBanner()
                    }
                }
            },
            onError = { errorMessage: ErrorMessage? -> handleNotFoundError(errorMessage) },
        )
    }

    /**
     * Logs one analytics event with the campaign name as screen_detail, and returns the Bundle it
     * built.
     */
    private fun sendFirebaseCampaignEvent(campaignDetailResponse: CampaignDetailResponse) = Bundle().apply {
        putString("screen_detail", campaignDetailResponse.campaignDetail.campaignName)
        FirebaseAnalytics.getInstance(baseActivity).logEvent("campaignpage_screenview", this)
    }

    /**
     * The container's tag holds a Boolean expanded state, starting at false with the rows hidden.
     * Each tap flips the visibility, the arrow animation and the tag. When expanding, the scroll
     * runs 100 ms later so the newly shown rows are laid out before the offset is measured.
     */
    private fun fillFaqsLayout(campaignDetailFaqList: List<CampaignDetailFaqDTO>) {
        if (campaignDetailFaqList.isNotEmpty()) {
            // Starts collapseAnim so the arrow shows the collapsed angle before the first tap.
            baseActivity.runOnUiThread {
                binding.arrowIView.startAnimation(collapseAnim)
            }
            binding.cvFaqsContainer.visibility = View.VISIBLE
            binding.llFaqsContainer.visibility = View.VISIBLE
            // Falls back to the built-in FAQ title when the campaign has no terms title.
            binding.tvFaqsContainerTitle.text =
                if (StringUtils.isNotBlank(campaignDetail!!.campaignTermsTitle)) {
                    campaignDetail!!.campaignTermsTitle
                } else {
                    baseActivity.resources.getString(R.string.campaign_faqs_title)
                }

            binding.campaignFaqsContainerLL.tag = false
            binding.campaignFaqsContainerLL.visibility = View.GONE
            binding.cvFaqsContainer.setOnClickListener {
                val faqsArrowStatus = (binding.campaignFaqsContainerLL.tag as Boolean)
                if (faqsArrowStatus) {
                    binding.campaignFaqsContainerLL.visibility = View.GONE
                    binding.arrowIView.startAnimation(collapseAnim)
                } else {
                    binding.campaignFaqsContainerLL.visibility = View.VISIBLE
                    binding.arrowIView.startAnimation(expandAnim)
                    Handler(Looper.getMainLooper()).postDelayed({
                        scrollToView(
                            scrollViewParent = binding.campaignCategorySV,
                            scrollToViewIdItem = binding.cvFaqsContainer,
                        )
                    }, 100)
                }
                binding.campaignFaqsContainerLL.tag = !faqsArrowStatus
            }

            // Rows are rebuilt on every fill so a reload does not duplicate them; the
            // destructuring takes the second and third components of each FAQ entry as the
            // question and answer.
            binding.campaignFaqsContainerLL.removeAllViews()
            for ((_, question, answer) in campaignDetailFaqList) {
                val faqsRow = View.inflate(baseActivity, R.layout.faqs_row, null) as LinearLayout
                val faqsRowQuestionTV = faqsRow.findViewById<HelveticaTextView>(R.id.faqsRowQuestionTV)
                val faqsRowAnswerTV = faqsRow.findViewById<HelveticaTextView>(R.id.faqsRowAnswerTV)
                faqsRowQuestionTV.text = question
                faqsRowAnswerTV.text = answer
                binding.campaignFaqsContainerLL.addView(faqsRow)
            }
        } else {
            fillTermsView()
        }
    }

    /**
     * Shows the terms block only when the detail text is not blank; otherwise the FAQ card keeps
     * the visibility it already had.
     */
    private fun fillTermsView() {
        if (StringUtils.isNotBlank(campaignDetail!!.campaignTermsDetail)) {
            binding.cvFaqsContainer.visibility = View.VISIBLE
            binding.llTermsContainer.visibility = View.VISIBLE
            binding.tvTermsTitle.text = campaignDetail!!.campaignTermsTitle
            binding.tvTermsDesc.text = campaignDetail!!.campaignTermsDetail
        }
    }

    private fun sendCampaignPageEventToAthena(campaignDetailDTO: CampaignDetailDTO) {
        val campaignPageViewEvent = CampaignPageView(campaignDetailDTO)
        val event = AthenaEventFactory.generateEvent(campaignPageViewEvent)
        baseActivity.n11Application.athena.sendEvent(event)
    }

    /**
     * Loads the campaign banner with a placeholder, and its listener resizes the view height after
     * a successful load.
     */
    private fun loadImage(campaignDetailDTO: CampaignDetailDTO, imageView: ImageView) {
        ImageUtils.loadImage(
            imageView,
            campaignDetailDTO.campaignImageUrl,
            null,
            R.drawable.ic_logo_placeholder,
            null,
            object : ImageRequest.Listener {
                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    // Keeps the banner's aspect ratio across the screen width
                    val drawable = result.drawable
                    // The guard avoids dividing by zero; for example, bannerWidth 1080 and a
                    // 720x360 image give a height of 1080 * 360 / 720 = 540.
                    if (drawable.intrinsicWidth > 0) {
                        imageView.layoutParams.height = bannerWidth * drawable.intrinsicHeight / drawable.intrinsicWidth
                    }
                }
            },
        )
    }

    /**
     * The title appears only on success, while the server message is shown in both cases; the
     * single OK button just closes the dialog.
     */
    private fun showCouponBuyerDialog(isSucceed: Boolean, message: String?) {
        var title = ""
        if (isSucceed) {
            title = requireContext().resources.getString(R.string.campaign_success_load_dialog_title)
        }
        CustomInfoDialog(
            baseActivity,
            title,
            message,
            arrayOf(
                requireContext().resources.getString(R.string.ok),
            ),
        ) { _: Int, dialog: CustomInfoDialog ->
            dialog.dismiss()
        }.show()
    }

    /**
     * A null errorMessage gives a dialog with a null message.
     */
    private fun showErrorDialog(errorMessage: ErrorMessage?) {
        CustomInfoDialog(
            baseActivity,
            "",
            errorMessage?.message,
            arrayOf(
                requireContext().resources.getString(R.string.ok),
            ),
        ) { _: Int, dialog: CustomInfoDialog ->
            dialog.dismiss()
        }.show()
    }

    /**
     * Without a captcha layout, the type and text stay null, which is the path used when no
     * captcha is required. On success the captcha closes and the result dialog shows, with or
     * without success. On error without a layout, the error dialog always shows.
     */
    private fun giveAuspiciousCouponToBuyer(captchaHelperLayout: CaptchaHelperLayout?) {
        var captchaType: String? = null
        var captchaText: String? = null
        if (captchaHelperLayout != null) {
            captchaType = captchaHelperLayout.captchaTye.value
            captchaText = captchaHelperLayout.getCaptchaText()
        }

        val retrofitApi = RetrofitApi
        val newService =
            retrofitApi.provideRetrofit(retrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
                .create(
                    CampaignService::class.java,
                )

        sendRequest(
            request = {
                newService.giveAuspiciousCouponToBuyer(
                    campaignId,
                    voucherSpecId,
                    captchaType,
                    captchaText,
                )
            },
            onSuccess = { data: AuspiciousCouponBuyerResponse ->
                dismissCaptchaIfAvailable(captchaHelperLayout)
                showCouponBuyerDialog(data.isSuccess, data.resultMessage)
            },
            onError = { errorMessage: ErrorMessage? ->
                /* Captcha error ise layoutı kapatma. */
                if (captchaHelperLayout == null || !captchaHelperLayout.handleCaptchaErrorIfExist(errorMessage)) {
                    // Reached when there is no layout or when the layout did not treat the error
                    // as a captcha error.
                    dismissCaptchaIfAvailable(captchaHelperLayout)
                    showErrorDialog(errorMessage)
                }
            },
        )
    }

    /**
     * Cancels first, because fillView replaces countDownTimerList; timers left in the old list
     * would keep ticking and call refreshPage again.
     */
    fun refreshPage() {
        cancelCountDownTimers()
        getCampaignDetail()
    }

    /**
     * Uses the home banner height when it is known (non-zero), so both banners match; otherwise
     * the layout's own height stays.
     */
    private fun fillSpecialBanner() {
        val bannerUrl = arguments!!.getString("specialBannerImageUrl")
        ImageUtils.loadImage(binding.promotionBannerIV, bannerUrl, null, R.drawable.ic_logo_placeholder)
        if (MainBannerAdapter.mainPageBannerHeight != 0) {
            binding.promotionBannerIV.layoutParams.height = MainBannerAdapter.mainPageBannerHeight
        }
        binding.promotionBannerIV.visibility = View.VISIBLE
    }

    /**
     * Constructing the layout is enough to start the captcha flow; its results come back through
     * the three Callbacks methods, and the !! requires a tapped button to be stored.
     */
    private fun openCaptchaGenerator() = CaptchaHelperLayout(
        context = baseActivity,
        captchaTye = CaptchaHelperLayout.Type.CLICK_WIN,
        mActionView = mClickAndWinSelectedButton!!,
        mCallbacks = this@CampaignFragment,
    )

    /**
     * Replays the action recorded before login: click-and-win, the coupon sale using the stored
     * sku, or the coupon center. Any other type, OPEN_APPLICATION included, runs enterCampaign.
     */
    override fun resumeAfterLogin() {
        when (FlowManager.getSelectedLoginRequiredActionType()) {
            LoginRequiredTransaction.Type.CLICK_AND_WIN -> this.couponBuyer()
            LoginRequiredTransaction.Type.COUPON_SALE -> this.preparePaymentDataForCouponSale(couponSalesItemSkuId)
            LoginRequiredTransaction.Type.ADVANTAGES -> {
                baseActivity.openFragment(
                    PageManagerFragment.COUPON_CENTER,
                    Animation.UNDEFINED,
                    false,
                    null,
                )
            }
            else -> this.enterCampaign()
        }
    }

    /**
     * Scrolls vertically so the target's top lines up with the scroll view's top; the horizontal
     * offset is computed but not used.
     */
    private fun scrollToView(scrollViewParent: NestedScrollView, scrollToViewIdItem: View) {
        val childOffset = Point()
        getDeepChildOffset(
            scrollViewParent,
            scrollToViewIdItem.parent,
            scrollToViewIdItem,
            childOffset,
        )
        scrollViewParent.smoothScrollTo(0, childOffset.y)
    }

    /**
     * Adds the child's left and top at each level while walking up the parents, until it reaches
     * mainParent. For example, a card at top 200 inside a layout at top 50 inside the scroll view
     * gives y = 250. Scroll offsets of intermediate views are not counted.
     */
    private fun getDeepChildOffset(
        mainParent: ViewGroup,
        parent: ViewParent,
        child: View,
        accumulatedOffset: Point,
    ) {
        // Every parent on the path must be a ViewGroup, and mainParent must be an ancestor;
        // otherwise the cast throws.
        parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        if (parent == mainParent) return
        getDeepChildOffset(mainParent, parent.parent, parent, accumulatedOffset)
    }

    /**
     * Titles and coupon rows share one container, so the order of calls in fillView sets the
     * on-screen order.
     */
    private fun fillTitle(
        couponSalesContainerLL: LinearLayout,
        couponSalesCampaignDTO: CouponSalesCampaignDTO,
    ) {
        val couponTitleRow = View.inflate(baseActivity, R.layout.coupon_title_row, null) as LinearLayout
        val couponTitleTv: HelveticaTextView = couponTitleRow.findViewById(R.id.couponTitleTv)

        couponTitleTv.text = couponSalesCampaignDTO.name
        couponSalesContainerLL.addView(couponTitleRow)
    }

    /**
     * Builds one coupon row and appends it to couponSalesContainerLL, not to a passed container.
     * An active row gets a load button with a confirmation dialog, and switches to the greyed
     * "ended" style when the item or campaign is out of stock or out of date. An inactive row
     * shows a countdown instead. The reason line is the minimum amount followed by a condition
     * link.
     */
    private fun fillCouponColor(
        isActive: Boolean,
        couponSalesDTO: CouponSalesDTO,
        couponSalesCampaignDTO: CouponSalesCampaignDTO,
    ) {
        val dialogBox = View.inflate(baseActivity, R.layout.active_coupon_campaign_row, null) as FrameLayout

        val countdownLL = dialogBox.findViewById<LinearLayout>(R.id.countdownLL)
        val couponCampaignRowMoneyTV = dialogBox.findViewById<HelveticaTextView>(R.id.couponCampaignRowMoneyTV)
        val couponCampaignRowMoney = dialogBox.findViewById<HelveticaTextView>(R.id.couponCampaignRowMoney)
        val couponCampaignRowDiscountTV = dialogBox.findViewById<HelveticaTextView>(R.id.couponCampaignRowDiscountTV)
        val couponCampaignRowReasonTV = dialogBox.findViewById<HelveticaTextView>(R.id.couponCampaignRowReasonTV)
        val couponCampaignRowAmountTV = dialogBox.findViewById<HelveticaTextView>(R.id.couponCampaignRowAmountTV)
        val couponCampaignRowStockTV = dialogBox.findViewById<HelveticaTextView>(R.id.couponCampaignRowStockTV)
        val couponCampaignRowLoadBtn = dialogBox.findViewById<HelveticaButton>(R.id.couponCampaignRowLoadBtn)
        val couponCampaignRowEndBtn = dialogBox.findViewById<HelveticaButton>(R.id.couponCampaignRowEndBtn)

        couponCampaignRowMoneyTV.text = couponSalesDTO.discountAmount
        couponCampaignRowAmountTV.text = couponSalesDTO.price
        // The limit and the label are joined with a space, so 500 becomes "500" followed by the
        // issuance-limit text.
        couponCampaignRowStockTV.text =
            ("" + couponSalesDTO.maxIssuanceLimit + " " + baseActivity.resources.getString(R.string.issuance_limit))

        // The trailing space separates the amount from the link text appended after it.
        val str = "${couponSalesDTO.minApplicableAmount} "

        couponCampaignRowMoneyTV.setTextColor(ContextCompat.getColor(baseActivity, R.color.M50))
        couponCampaignRowMoney.setTextColor(ContextCompat.getColor(baseActivity, R.color.M50))
        couponCampaignRowDiscountTV.setTextColor(ContextCompat.getColor(baseActivity, R.color.M50))
        couponCampaignRowReasonTV.setTextColor(ContextCompat.getColor(baseActivity, R.color.N80))
        couponCampaignRowAmountTV.setTextColor(ContextCompat.getColor(baseActivity, R.color.N80))
        couponCampaignRowStockTV.setTextColor(ContextCompat.getColor(baseActivity, R.color.grey_text_80))

        val textForReactions = SpannableStringBuilder()
        textForReactions.append(str)

        val textHyperLink = SpannableString(baseActivity.resources.getString(R.string.coupon_condition))
        val color = ContextCompat.getColor(baseActivity, R.color.M50)

        // Records clickedItem before showing the dialog, so onFragmentResumed can re-open it if
        // the page is left while it is showing.
        val clickableSpan: NoUnderlineClickableSpan = object : NoUnderlineClickableSpan(color) {
            override fun onClick(widget: View) {
                clickedItem = couponSalesDTO.voucherApplyingCriteriaListing
                showVoucherApplyingCriteriaDialog(couponSalesDTO.voucherApplyingCriteriaListing)
            }
        }

        textHyperLink.setSpan(clickableSpan, 0, 21, 0)

        if (isActive) {
            couponCampaignRowLoadBtn.visibility = View.VISIBLE

            couponCampaignRowLoadBtn.setOnClickListener {
                val buttonNames = arrayOf(
                    baseActivity.resources.getString(R.string.yes),
                    baseActivity.resources.getString(R.string.no),
                )
                val desc = baseActivity.resources.getString(R.string.coupon_campaign_dialog_desc)

                CustomInfoDialog(
                    baseActivity,
                    "",
                    desc,
                    buttonNames,
                ) { editNumber: Int, dialog: CustomInfoDialog ->
                    if (editNumber == R.id.customInfoDialogBtn1) {
                        if (isUserLogin(baseActivity)) {
                            preparePaymentDataForCouponSale(couponSalesDTO.skuId!!)
                        } else {
                            this.couponSalesItemSkuId = couponSalesDTO.skuId!!
                            forceUserToLogin(this, LoginRequiredTransaction.Type.COUPON_SALE)
                        }
                    }
                    dialog.dismiss()
                }.show()
            }

            couponCampaignRowEndBtn.visibility = View.GONE
            countdownLL.visibility = View.GONE

            if (couponSalesDTO.outOfStock || couponSalesCampaignDTO.isOutOfDate || couponSalesDTO.outOfDate) {
                couponCampaignRowLoadBtn.visibility = View.GONE
                couponCampaignRowEndBtn.visibility = View.VISIBLE
                countdownLL.visibility = View.GONE
                couponCampaignRowMoneyTV.setTextColor(ContextCompat.getColor(baseActivity, R.color.grey_C9))
                couponCampaignRowMoney.setTextColor(ContextCompat.getColor(baseActivity, R.color.grey_C9))
                couponCampaignRowDiscountTV.setTextColor(ContextCompat.getColor(baseActivity, R.color.grey_C9))
                // The span must be removed before textHyperLink is appended to the builder,
                // because append copies the spans that exist at that moment.
                textHyperLink.removeSpan(clickableSpan)
                couponCampaignRowReasonTV.setTextColor(ContextCompat.getColor(baseActivity, R.color.grey_C9))
                couponCampaignRowAmountTV.setTextColor(ContextCompat.getColor(baseActivity, R.color.grey_C9))
                couponCampaignRowStockTV.setTextColor(ContextCompat.getColor(baseActivity, R.color.grey_C9))
            }
        } else {
            couponCampaignRowLoadBtn.visibility = View.GONE
            couponCampaignRowEndBtn.visibility = View.GONE
            countdownLL.visibility = View.VISIBLE
            // Upcoming items hide the price, and the countdown requires remainingTime to be
            // non-null, which the caller ensures by passing isActive as remainingTime == null.
            couponCampaignRowAmountTV.text = "? TL"
            setCountdownTimer(couponSalesCampaignDTO.remainingTime!!, dialogBox)
        }

        textForReactions.append(textHyperLink)
        couponCampaignRowReasonTV.setText(textForReactions, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod is what routes taps to the clickable span; without it the condition
        // link would not respond.
        couponCampaignRowReasonTV.movementMethod = LinkMovementMethod.getInstance()

        binding.couponSalesContainerLL.addView(dialogBox)
    }

    /**
     * The remaining time is in milliseconds and the !! requires a value. The timer starts, and is
     * stored for cancelling, only when that time is positive, and it reloads the page when it
     * ends; onTick does nothing.
     */
    private fun startFutureVoucherCountDown(campaignDetailResponse: CampaignDetailResponse) {
        val futureVoucherCountDownTimer = object : CountDownTimer(
            campaignDetailResponse.remainingTimeToNextGroup!!,
            1000,
        ) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // The next voucher group becomes available, so the page is reloaded
                refreshPage()
            }
        }

        if (campaignDetailResponse.remainingTimeToNextGroup!! > 0) {
            futureVoucherCountDownTimer.start()
            countDownTimerList!!.add(futureVoucherCountDownTimer)
        }
    }

    /**
     * Starts at once, updates the row every second and reloads the page at the end. For example,
     * 3,725,000 ms gives 3725 s, shown as 01:02:05. The timer goes into countDownTimerList, which
     * must already exist.
     */
    private fun setCountdownTimer(currentTime: Long, dialogView: FrameLayout) {
        val countdownTimer = object : CountDownTimer(currentTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val totalSeconds = millisUntilFinished / 1000
                val countdownText = String.format(
                    Locale.getDefault(),
                    "%02d:%02d:%02d",
                    totalSeconds / 3600,
                    totalSeconds % 3600 / 60,
                    totalSeconds % 60,
                )
                updateCountdownTimer(countdownText, dialogView)
            }

            override fun onFinish() {
                refreshPage()
            }
        }.start()
        countDownTimerList!!.add(countdownTimer)
    }

    /**
     * Splits the formatted text on its two colons back into hours, minutes and seconds; more than
     * 99 hours just widens the first part, for example 100:00:00.
     */
    internal fun updateCountdownTimer(countdownTimerText: String, dialogView: FrameLayout) {
        val countdownHour = dialogView.findViewById<HelveticaTextView>(R.id.countdownHour)
        val countdownMinute = dialogView.findViewById<HelveticaTextView>(R.id.countdownMinute)
        val countdownSecond = dialogView.findViewById<HelveticaTextView>(R.id.countdownSecond)

        val time = countdownTimerText.split(":").toTypedArray()

        countdownHour.text = time[0]
        countdownMinute.text = time[1]
        countdownSecond.text = time[2]
    }

    /**
     * The server checks the sku before payment. On success the payment page opens with an empty
     * PaymentData and an instant payment of quantity 1, flagged as a coupon sale. A purchase-limit
     * error shows a dialog, an out-of-date item reloads the page so the row shows as ended, and
     * other errors become a toast.
     */
    private fun preparePaymentDataForCouponSale(itemId: Long) {
        val retrofitApi = RetrofitApi
        val newService = retrofitApi.provideRetrofit(
            retrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))),
        ).create(CampaignService::class.java)

        sendRequest(
            request = {
                newService.prepareAndCheckCouponProduct(
                    skuId = itemId,
                )
            },
            onSuccess = {
                GarantiPayManager.getInstance(baseActivity)
                val paymentData = PaymentData()
                val instantPayment = InstantPayment().apply {
                    subChannel = "N11"
                    isInstantPay = true
                    skuId = itemId
                    quantity = 1
                }

                val bundle = Bundle().apply {
                    putSerializable("paymentData", paymentData)
                    putSerializable("instantPayment", instantPayment)
                    putBoolean("isCouponSales", true)
                }
                baseActivity.openFragment(PageManagerFragment.PAYMENT, Animation.UNDEFINED, false, bundle)
            },
            onError = {
                if (REACHED_MAX_PURCHASE_LIMIT == it?.errorType) {
                    showErrorDialog(it)
                } else if (COUPON_SALES_ITEM_OUTOFDATE == it?.errorType) {
                    getCampaignDetail()
                } else {
                    printToastMessage(it?.message)
                }
            },
        )
    }

    /**
     * Both the OK button and any other dismissal clear clickedItem, so onFragmentResumed does not
     * show the dialog again.
     */
    private fun showVoucherApplyingCriteriaDialog(couponSalesVoucherApplyingCriteriaDTO: VoucherApplyingCriteriaListingDTO?) {
        val dialogBox = View.inflate(baseActivity, R.layout.campaign_popup, null) as LinearLayout

        val okButton = dialogBox.findViewById<HelveticaButton>(R.id.campaignOkBtn)

        val alertDialog1 = AlertDialog.Builder(baseActivity)
        alertDialog1.setView(dialogBox)
        alertDialog1.create()

        val alertDialog = alertDialog1.show()

        fillCouponDetail(couponSalesVoucherApplyingCriteriaDTO, dialogBox, alertDialog)

        okButton.setOnClickListener {
            alertDialog.dismiss()
            clickedItem = null
        }

        alertDialog.setOnDismissListener {
            clickedItem = null
        }
    }

    /**
     * The DTO must be non-null because of the !!. An empty, non-null group list shows the
     * no-criteria message and returns. A null group list leaves only the title. Only the
     * "CATEGORY" applying type adds rows, one per group.
     */
    private fun fillCouponDetail(
        couponSalesVoucherApplyingCriteriaDTO: VoucherApplyingCriteriaListingDTO?,
        dialogView: LinearLayout,
        alertDialog: AlertDialog,
    ) {
        val categoryCouponsLL = dialogView.findViewById<LinearLayout>(R.id.customCatCouponsListRowLL)
        val titleTV = dialogView.findViewById<HelveticaTextView>(R.id.customCouponsListRowExpandedTitleTV)
        val contentTV = dialogView.findViewById<HelveticaTextView>(R.id.customCouponsListRowExpandedContentTV)
        val campaignListLL = dialogView.findViewById<LinearLayout>(R.id.campaignListLL)

        contentTV.visibility = View.GONE
        titleTV.text = couponSalesVoucherApplyingCriteriaDTO!!.title

        if (couponSalesVoucherApplyingCriteriaDTO.voucherApplyingCriteriaListingGroups != null &&
            couponSalesVoucherApplyingCriteriaDTO.voucherApplyingCriteriaListingGroups!!.isEmpty()
        ) {
            campaignListLL.visibility = View.GONE
            titleTV.visibility = View.VISIBLE
            contentTV.text = couponSalesVoucherApplyingCriteriaDTO.messageIfNoApplyingCriteria
            contentTV.visibility = View.VISIBLE
            return
        }

        if (couponSalesVoucherApplyingCriteriaDTO.voucherApplyingCriteriaListingGroups != null) {
            for (issuedVoucher in couponSalesVoucherApplyingCriteriaDTO.voucherApplyingCriteriaListingGroups!!) {
                if (StringUtils.equals(
                        couponSalesVoucherApplyingCriteriaDTO.voucherApplyingType,
                        "CATEGORY",
                    )
                ) {
                    fillCategoryCouponDetail(
                        categoryCouponsLL,
                        couponSalesVoucherApplyingCriteriaDTO,
                        issuedVoucher,
                        alertDialog,
                    )
                }
            }
        }
    }

    /**
     * Adds one group row with one entry per listing item. Included categories keep the highlight
     * colour, and a tap closes the dialog before opening that category's listing; excluded
     * categories use the muted colour and have no click.
     */
    private fun fillCategoryCouponDetail(
        categoryCouponsLL: LinearLayout,
        couponSalesVoucherApplyingCriteriaDTO: VoucherApplyingCriteriaListingDTO?,
        issuedVoucher: VoucherApplyingCriteriaListingItemGroupDTO,
        alertDialog: AlertDialog,
    ) {
        categoryCouponsLL.visibility = View.VISIBLE

        val categoryRow = View.inflate(baseActivity, R.layout.coupon_category_row, null) as LinearLayout
        val categoryIV = categoryRow.findViewById<ImageView>(R.id.categoryIv)
        val catTitleTV = categoryRow.findViewById<TextView>(R.id.catTitleTv)
        val catDetailContainer = categoryRow.findViewById<LinearLayout>(R.id.catDetailContainer)

        catTitleTV.text = issuedVoucher.groupLabel
        var fontColor = ContextCompat.getColor(baseActivity, R.color.M50)

        catDetailContainer.removeAllViews()

        // listingItems must be non-null, and the destructuring takes each item's first two
        // components as the id and name.
        for ((categoryId, name) in issuedVoucher.listingItems!!) {
            val categoryRowInner: View = View.inflate(baseActivity, R.layout.coupon_row, null) as LinearLayout
            val included = categoryRowInner.findViewById<HelveticaTextView>(R.id.couponText)

            var clickListener: View.OnClickListener? = null
            if (!couponSalesVoucherApplyingCriteriaDTO!!.includedCategories) {
                fontColor = ContextCompat.getColor(baseActivity, R.color.N80)
            } else {
                // The id is checked with !! before the lambda captures it, so a null id fails here
                // rather than on tap.
                val listingCategoryId = categoryId!!
                clickListener = View.OnClickListener {
                    alertDialog.dismiss()
                    ListingHelper.openListing(baseActivity, listingCategoryId)
                }
            }

            included.text = name
            included.setTextColor(fontColor)
            included.setOnClickListener(clickListener)
            catDetailContainer.addView(categoryRowInner)
        }
        // The group id must be a key in categoryImageSet, or the !! throws; the second drawable in
        // that entry becomes the group icon.
        categoryIV.setImageResource(
            RootCategoryAdapter.categoryImageSet[issuedVoucher.groupId]!![1],
        )

        categoryCouponsLL.addView(categoryRow)
    }
}
