/*
 * Runs the coupon center screen: a paged list of coupons with quick filter tabs, a point balance
 * card, and actions to add a coupon code, create a coupon from points, restore points from a
 * coupon, and send points to another phone number. onViewCreated sets up the toolbar, handles
 * arguments, resets paging, attaches the scroll listener and sends the first content request. Each
 * content response fills the shared coupon list, the filter list and the balance card, and later
 * pages are appended while the list scrolls. Actions that change coupons or balance call
 * updateAllScreen, which clears paging, tab and balance state and reloads from page one. Sending
 * points passes through an eligibility check, a share dialog, an optional one-time-code dialog and
 * a finalize request.
 */
package com.priberix.mfandroid.fragment.mypage.coupon

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.coupon.CouponCenterAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.enums.PointBalanceCouponUsageType
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.mypage.coupon.coupondetail.CouponDetailDialog
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.header.CouponHistoryHeaderFilterModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.presentation.adapter.CouponQuickFilterAdapter
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfoResponseDTO
import com.priberix.mfandroid.fragment.mypage.coupon.createUcUcCouponDialog.CreateUcUcCouponDialog
import com.priberix.mfandroid.fragment.mypage.coupon.infoSharePoint.InfoPointShareBottomSheet
import com.priberix.mfandroid.fragment.mypage.coupon.pointsharedialog.PointShareDialog
import com.priberix.mfandroid.fragment.mypage.coupon.successcupondialog.SuccessCouponBottomSheet
import com.priberix.mfandroid.fragment.mypage.coupon.transferBalanceDialog.TransferBalanceBottomSheet
import com.priberix.mfandroid.fragment.mypage.coupon.verifygsmdialog.CouponsVerifyGsmDialog
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.couponcenter.CheckTransferBalanceDTO
import com.priberix.mfandroid.mdomains.dto.couponcenter.CouponCenterContent
import com.priberix.mfandroid.mdomains.dto.couponcenter.CouponCenterContentResponse
import com.priberix.mfandroid.mdomains.dto.couponcenter.CouponCenterPagingModel
import com.priberix.mfandroid.mdomains.dto.couponcenter.CouponModel
import com.priberix.mfandroid.mdomains.dto.couponcenter.FinalizeTransferRequest
import com.priberix.mfandroid.mdomains.dto.couponcenter.InitTransferDTO
import com.priberix.mfandroid.mdomains.dto.couponcenter.InitTransferRequest
import com.priberix.mfandroid.mdomains.dto.couponcenter.SubTabModel
import com.priberix.mfandroid.mdomains.dto.paging.PagingObject
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.nonbir.MobileProfileEnum
import com.priberix.mfandroid.retrofit.service.BaseService
import com.priberix.mfandroid.retrofit.service.CouponCenterService
import com.priberix.mfandroid.util.AddCouponHelper
import com.priberix.mfandroid.util.openAlertView
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.view.tooltip.showInfo
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.ButtonType
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.priberix.mfandroid.databinding.CouponCenterFragmentBinding

/**
 * Public constant for this screen; nothing in this class reads it.
 */
const val INF_SHORT_LINK_URL_COUPON_CENTER: String = "CouponCenter"

private const val DEFAULT_PENDING_BALANCE: String = "0"

private const val POINT_SHARE_COUPON_DIALOG_TAG: String = "PointShareDialog"

private const val UC_UC_COUPON_DIALOG_TAG: String = "CreateUcUcCouponDialog"

private const val UC_UC_COUPON_OTP_DIALOG_TAG: String = "RequiredOtpDialog"

/**
 * Layout, page view data, navigation type and back handling come from the BaseFragment overrides
 * below. List and paging state is rebuilt by createObject, which fillViews, fetchCouponList and
 * updateAllScreen call.
 */
class CouponCenterFragment : BaseFragment() {

    private val binding: CouponCenterFragmentBinding by viewBinding(
        CouponCenterFragmentBinding::bind
    )
    /**
     * Built once per fragment instance and used by getCouponContent and
     * requestRestorePointBalance; checkTransferBalance, sendFinalizeTransfer and
     * sendResendCodeWithInitTransferRequest each build their own instance with the same setup.
     */
    private val service =
        RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(), false
                    )
                )
            )
        ).create(CouponCenterService::class.java)

    /**
     * The adapter gets this same list reference, so coupons appended by generateCouponList show up
     * after notifyDataSetChanged. createObject swaps in a new list, which is why page 1 always
     * builds a new adapter.
     */
    private var mCouponList: MutableList<CouponModel> = mutableListOf()
    /**
     * Page counter whose getFrom value is sent as the page to load; it is assigned in
     * createObject, which fillViews runs before any request reads it.
     */
    private lateinit var mPaging: PagingObject
    /**
     * Filter tabs from the latest content response; setQuickFilterList replaces it and marks the
     * selected entry before the adapter receives it.
     */
    private var mSubTabList: List<SubTabModel>? = mutableListOf()
    /**
     * Index into mSubTabList of the selected filter; 0 is the first tab, and updateAllScreen sets
     * it back to 0.
     */
    private var mTempChildSelectedTabPosition: Int = 0
    /**
     * Tab key sent with every content request; updateAllScreen resets it to this same default.
     */
    private var mTempLastSelectedChildTabKey: String = "ALL_VOUCHERS"
    /**
     * Paging data from the last body section that carried one; onLoadMore does nothing while it is
     * still null.
     */
    private var mPaginationModel: CouponCenterPagingModel? = null

    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Balance data behind the card, the share dialog and the create coupon dialog; it is taken
     * from a content response only while it is null on an initial load, or from a restore
     * response.
     */
    private var pointBalanceCouponInfo: PointBalanceCouponInfoResponseDTO? = null
    private var couponCenterAdapter: CouponCenterAdapter? = null
    /**
     * True until a content response has been handled; it is sent with the request and gates
     * filling the balance card. updateAllScreen sets it back to true.
     */
    private var isInit: Boolean = true
    /**
     * Kept so the finalize callbacks can dismiss the dialog on success or switch it to its error
     * view.
     */
    private var couponsVerifyGsmDialog: CouponsVerifyGsmDialog? = null
    /**
     * Last non-null values from a content response, handed to the adapter when it is created.
     */
    private var couponsEmptyMessage: String? = null
    private var couponViewDisabled: Boolean = false
    /**
     * Inventory name from the content response, placed into the address opened by the info text.
     */
    private var ucUcInventory: String? = null
    /**
     * Kept so setPaging can remove the previous listener before adding a new one; otherwise each
     * reset would leave another listener firing load requests.
     */
    private var scrollListener: EndlessRecyclerScrollListener? = null

    override fun getLayoutID(): Int {
        return R.layout.coupon_center_fragment
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "coupon-center",
            "coupon-center",
            "coupon-center"
        )
    }

    /**
     * Order matters: fillViews creates the layout manager and paging object that setPaging and
     * getCouponContent read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.COUPON_CENTER)

        // The toolbar font is loaded from the app assets each time the view is created.
        val font = Typeface.createFromAsset(
            binding.root.context?.assets,
            "font/OpenSans_Semibold.ttf"
        )

        binding.baseToolbar.titleTV.text =
            resString(R.string.coupon_center_page_title)
        binding.baseToolbar.titleTV.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.N80
            )
        )
        binding.baseToolbar.titleTV.setTypeface(font)
        controlArguments()
        fillViews()
        listener()
        setPaging()
        getCouponContent()
    }

    private fun controlArguments() {
        // When a "couponCode" argument exists, it is put into the input and submitted at once, the
        // same path as tapping the add button.
        arguments?.let { bundle ->
            if (ArgumentsHelper.hasArgument(bundle, "couponCode")) {
                val couponCode: String? = bundle.getString("couponCode")
                binding.couponCenterAddCouponLayout.couponCodeEt.setInputText(couponCode)
                checkNewCodeValidity()
            }
        }
    }

    /**
     * Resets paging and the list for a fresh load. The list always starts with one
     * CouponModel(true) entry at position 0, ahead of any coupons from the server. increaseFrom
     * is called once here so the first request is sent for page 1, the value notifyOrSetAdapter
     * checks.
     */
    private fun createObject() {
        mPaging = PagingObject()
        mPaging.increaseFrom()
        mCouponList = ArrayList()
        mCouponList.add(0, CouponModel(true))
    }

    private fun fillViews() {
        // Created once; setPaging sets this instance on the list each time, and every scroll
        // listener is built on it.
        linearLayoutManager = LinearLayoutManager(baseActivity)
        createObject()
    }

    private fun listener() {
        binding.phoneNumberInfoLayout.goMyAccountButton.setOnClickListener {
            baseActivity.openFragment(
                PageManagerFragment.MY_ACCOUNT,
                Animation.UNDEFINED,
                true,
                null
            )
        }
        // The share button checks transfer eligibility with the server first; the share dialog
        // opens only when that check passes.
        binding.shareButton.setOnClickListener { checkTransferBalance() }
        binding.tvCouponHistory.setOnClickListener {
            clearEditableAreaFocus()
            baseActivity.openFragment(
                PageManagerFragment.COUPON_HISTORY,
                Animation.UNDEFINED,
                false,
                null
            )
        }
        binding.createUcUcCouponButton.setOnClickListener {
            clearEditableAreaFocus()
            // The create dialog gets the current balance data. Its success callback receives the
            // amount, shows the success sheet, reloads the whole screen so the new coupon and
            // balance appear, and logs the amount.
            CreateUcUcCouponDialog.newInstance(pointBalanceCouponInfo, PointBalanceCouponUsageType.COUPON_CENTER) { amount ->
                val message = getString(R.string.ucuc_coupon_success_desc)
                SuccessCouponBottomSheet.newInstance(message).show(
                    childFragmentManager,
                    SuccessCouponBottomSheet::class.simpleName
                )
                updateAllScreen()
                sendFirebaseEvent("create_coupon_success", couponScore = amount)
            }.show(childFragmentManager, "CreateUcUcCouponDialog")
            // Logged when the dialog opens; if balance data has not loaded yet, the score is the
            // string "null".
            sendFirebaseEvent("start_create_coupon", couponScore = pointBalanceCouponInfo?.balance.toString())
        }
        binding.tvUcUcInfo.setOnClickListener {
            clearEditableAreaFocus()
            val bundle = Bundle().apply {
                // The address joins the service base URL with the inventory name from the last
                // content response.
                putString("inventory", "${MobileProfile.getInstance().serviceUrl}inventory/general/name/$ucUcInventory")
            }
            baseActivity.openFragment(
                PageManagerFragment.WHAT_IS_UC_UC,
                Animation.UNDEFINED,
                false,
                bundle
            )
        }
        // Runs the same validation and submission that controlArguments uses.
        binding.couponCenterAddCouponLayout.createCouponButton.setOnClickListener { checkNewCodeValidity() }
    }

    /**
     * Opens coupon history with its pending points tab selected; both the pending title and the
     * pending amount in the balance card call this.
     */
    private fun openPendingUcUcPointTab() {
        val bundle = Bundle().apply {
            putBoolean("openUcUcPendingTab", true)
        }
        baseActivity.openFragment(
            PageManagerFragment.COUPON_HISTORY,
            Animation.UNDEFINED,
            false,
            bundle
        )
    }

    /**
     * Blank input (empty or whitespace only) shows an error alert and marks the field without any
     * request. Otherwise BaseService submits the code: success shows the success sheet, logs an
     * event and reloads the screen, and failure shows an alert only when a message is given.
     */
    private fun checkNewCodeValidity() {
        if (binding.couponCenterAddCouponLayout.couponCodeEt.editText?.text.toString().isBlank()) {
            val message = resources.getString(R.string.benefit_empty_msg)
            showMessageAlert(
                message,
                binding.root,
                AlertView.AlertType.ALERT_ERROR
            )
            binding.couponCenterAddCouponLayout.couponCodeEt.showError()
        } else {
            BaseService.addCouponAndPointWithListener(
                baseActivity,
                binding.couponCenterAddCouponLayout.couponCodeEt.text,
                this,
                binding.couponCenterAddCouponLayout.couponCodeEt.editText,
                object : AddCouponHelper.AddCouponCodeListener {
                    override fun couponCodeSuccess(message: String?) {
                        SuccessCouponBottomSheet().show(
                            childFragmentManager,
                            SuccessCouponBottomSheet::class.simpleName
                        )
                        sendFirebaseEvent("add_coupon_code_success", couponName = "Coupon Code")
                        updateAllScreen()
                    }

                    override fun couponCodeFail(message: String?) {
                        if (message != null) {
                            showMessageAlert(
                                message,
                                binding.root,
                                AlertView.AlertType.ALERT_ERROR
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Shows an alert anchored to rowView; the message is passed through toSpanned before display.
     */
    fun showMessageAlert(message: String, rowView: ViewGroup, type: AlertView.AlertType) {
        AlertView.make(
            rowView,
            0,
            16,
            type
        ).setMessage(message.toSpanned())
            .show()
    }

    /**
     * Called before leaving the input for another screen or dialog, so the keyboard and focus do
     * not stay on the code field.
     */
    private fun clearEditableAreaFocus() {
        binding.couponCenterAddCouponLayout.couponCodeEt.hideKeyboard()
        binding.couponCenterAddCouponLayout.couponCodeEt.clearFocus()
    }

    /**
     * Asks the server whether the user may transfer points. Eligible opens the share dialog,
     * ineligible shows the error sheet with the server's content, and a failed request shows a
     * toast.
     */
    private fun checkTransferBalance() {
        val service =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(), false
                        )
                    )
                )
            ).create(CouponCenterService::class.java)

        // Comparing with true treats a null eligible flag as not eligible.
        sendRequest({ service.checkTransferBalance() }, { dto ->
            if (dto.eligible == true) showPointShareDialog() else showTransferErrorDialog(dto)
        }, {
            printToastMessage(it?.message)
        })
    }

    /**
     * Used for a filter change: the list and paging are reset, but isInit and the balance data
     * stay as they are, so the balance card is not filled again.
     */
    private fun fetchCouponList() {
        createObject()
        setPaging()
        getCouponContent()
    }

    /**
     * For each page, highlighted coupons are appended before body coupons. The paging model is
     * replaced only when the body section carries one, otherwise the previous one stays.
     */
    private fun generateCouponList(tempCouponCenterContent: CouponCenterContent) {
        tempCouponCenterContent.highlightedSection?.couponList?.let { mCouponList.addAll(it) }
        tempCouponCenterContent.bodySection?.couponList?.let { mCouponList.addAll(it) }
        tempCouponCenterContent.bodySection?.pagingModel?.let {
            mPaginationModel = it
        }
    }

    /**
     * Sends the tab key, the current page and the isInit flag. On success it stores the empty
     * message and disabled flag, updates filters and the signup warning, appends coupons and
     * refreshes the adapter only when content is present, and records the inventory name. Failures
     * only show a toast.
     */
    private fun getCouponContent() {
        sendRequest({
            service.getCouponCenterContent(
                mTempLastSelectedChildTabKey,
                mPaging.getFrom(),
                isInit
            )
        },
            { tempCouponCenterContent ->
                tempCouponCenterContent.couponsEmptyMessage?.let { couponsEmptyMessage = it }
                tempCouponCenterContent.disabled?.let { couponViewDisabled = it }
                setQuickFilterList(tempCouponCenterContent)
                showVerifyAccountAlert(tempCouponCenterContent)
                tempCouponCenterContent.couponCenterContent?.let {
                    generateCouponList(it)
                    notifyOrSetAdapter()
                }
                // Both conditions hold only on the first response after the view was created or
                // after updateAllScreen, so later pages do not overwrite the balance card.
                if (pointBalanceCouponInfo == null && isInit) {
                    pointBalanceCouponInfo = tempCouponCenterContent.pointBalanceInfo
                    // let runs even for a null value, and setPointBalanceInfo then shows a balance
                    // of 0.
                    tempCouponCenterContent.pointBalanceInfo.let {
                        setPointBalanceInfo(it)
                    }
                }
                binding.ucUcCardCl.setVisible(true)
                ucUcInventory = tempCouponCenterContent.balanceCouponInventoryName
                // Cleared after the first response, so every following page request sends false.
                isInit = false
            },
            {
                printToastMessage(it?.message)
            })
    }

    /**
     * Replaces the filter list with the response's and marks the stored position as selected. For
     * example, position 2 clears the flag on item 0 and sets it on item 2. The stored position has
     * to be a valid index in the new list, because get is used on it.
     */
    private fun setQuickFilterList(
        tempCouponCenterContent: CouponCenterContentResponse?
    ) {
        mSubTabList = tempCouponCenterContent?.filter
        if (mTempChildSelectedTabPosition != 0) {
            mSubTabList?.get(0)?.filter?.selected = false
        }
        mSubTabList?.get(mTempChildSelectedTabPosition)?.filter?.selected = true
    }

    /**
     * The warning views are shown only when the message is non-empty; nothing in this class hides
     * them again once shown.
     */
    private fun showVerifyAccountAlert(
        tempCouponCenterContent: CouponCenterContentResponse?
    ) {
        tempCouponCenterContent?.newSignupMessage?.let {
            if (!it.message.isNullOrEmpty()) {
                binding.phoneNumberInfoLayout.infoText.text = it.message
                binding.couponCenterWarningGroup.setVisible(true)
                binding.phoneNumberInfoLayout.phoneNumberInfoView.setVisible(true)
                binding.phoneNumberInfoLayoutArea.setVisible(true)
            }
        }
    }

    /**
     * Page 1 means createObject has just swapped in a new list, so the app bar is expanded and a
     * new adapter is built. Later pages were appended to the same list in place, so a notify is
     * enough.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun notifyOrSetAdapter() {
        if (mPaging.getFrom() != 1) {
            couponCenterAdapter?.notifyDataSetChanged()
        } else {
            binding.appbar.setExpanded(true, true)
            setAdapter()
        }
    }

    private fun setAdapter() {
        // A size of 1 means no coupons arrived, only the entry added by createObject, so a second
        // CouponModel(true) is inserted at the front, giving two such entries.
        if (mCouponList.size == 1) {
            mCouponList.add(0, CouponModel(true))
        }
        generateAdapter()
        setAdapterRv()
    }

    /**
     * The adapter receives the current filters, list, empty message and disabled flag, plus
     * callbacks for item clicks, point restore and filter selection. The restore callback first
     * shows a confirmation; only approving logs the event and sends the restore request.
     */
    private fun generateAdapter() {
        couponCenterAdapter = CouponCenterAdapter(
            baseActivity,
            mSubTabList,
            mCouponList,
            couponsEmptyMessage,
            couponViewDisabled,
            this::onAdapterItemClicked,
            { couponRestoreModel ->
                showInfo(
                    baseActivity,
                    null,
                    null,
                    baseActivity.resources.getString(R.string.restore_point_warning_text),
                    null,
                    baseActivity.resources.getString(R.string.dialog_approve_text),
                    baseActivity.resources.getString(R.string.dialog_cancel_text),
                    true,
                    {
                        sendFirebaseEvent(
                            eventName = "restore_coupon",
                            couponScore = couponRestoreModel.discountedAmount.orEmpty(),
                            screenDetail = "Hesab\u0131m - Kuponlar\u0131m"
                        )
                        requestRestorePointBalance(couponRestoreModel)
                    },
                    null,
                    null
                )
            },
            object : CouponQuickFilterAdapter.CouponQuickFilterListener {
                override fun selectFilter(
                    couponHistoryHeaderFilterModel: CouponHistoryHeaderFilterModel,
                    position: Int
                ) {
                    // Tapping the filter that is already selected does nothing; a filter without a
                    // name is ignored, and otherwise its name becomes the tab key.
                    if (!couponHistoryHeaderFilterModel.isSelected) {
                        couponHistoryHeaderFilterModel.name?.let {
                            clickChildTab(it, position)
                        }
                    }
                }
            }
        )
    }

    private fun setAdapterRv() {
        binding.couponCenterListRV.apply {
            adapter = couponCenterAdapter
            visibility = View.VISIBLE
        }
    }

    /**
     * The previous listener is removed before the new one is added, so only one is active. Each
     * new listener keeps its own page count, while loading depends on mPaging.
     */
    private fun setPaging() {
        binding.couponCenterListRV.layoutManager = linearLayoutManager
        scrollListener?.let { binding.couponCenterListRV.removeOnScrollListener(it) }
        scrollListener = setScrollListener()
        scrollListener?.let { binding.couponCenterListRV.addOnScrollListener(it) }
    }

    private fun setScrollListener(): EndlessRecyclerScrollListener {
        return object : EndlessRecyclerScrollListener(linearLayoutManager) {
            /**
             * current_page is ignored and mPaging decides the page. With pageCount 3 and getFrom
             * 1, the page moves to 2 and is requested, then to 3, and at 3 the check fails and
             * loading stops.
             */
            override fun onLoadMore(current_page: Int) {
                mPaginationModel?.let { paginationModel ->
                    if (paginationModel.pageCount > 1 && mPaging.getFrom() < paginationModel.pageCount) {
                        mPaging.increaseFrom()
                        getCouponContent()
                    }
                }
            }
        }
    }

    private fun onAdapterItemClicked(couponModel: CouponModel) {
        openCouponDetail(couponModel)
    }

    /**
     * From the detail dialog, showing all products logs a click event, and restoring logs a
     * restore event and sends the same restore request as the list.
     */
    private fun openCouponDetail(couponModel: CouponModel) {
        CouponDetailDialog.newInstance(
            couponModel,
            object : CouponDetailDialog.CouponDetailListener {
                override fun clickedShowAllProducts(couponModel: CouponModel) {
                    sendItemsCouponClickEvent(couponModel)
                }

                override fun restoreCouponDetailPoint(couponModel: CouponModel) {
                    sendFirebaseEvent(
                        eventName = "restore_coupon",
                        couponScore = couponModel.discountedAmount.orEmpty(),
                        screenDetail = "Hesab\u0131m - Kupon Detaylar\u0131m"
                    )
                    requestRestorePointBalance(couponModel)
                }
            }
        ).show(childFragmentManager, "CouponDetailDialog")
    }

    /**
     * On success the response becomes the new balance data, the card is updated, and a success
     * alert shows the response title and message. updateAllScreen then clears the balance data and
     * reloads, so the card is filled again from the new initial response.
     */
    private fun requestRestorePointBalance(
        couponModel: CouponModel,
    ) {
        sendRequest({
            service.restorePointRequest(couponModel.id, couponModel.id)
        }, { response ->
            pointBalanceCouponInfo = response
            response.let {
                setPointBalanceInfo(it)
            }
            openAlertView(
                response.title,
                response.message,
                binding.root,
                AlertView.AlertType.ALERT_SUCCESS
            )
            updateAllScreen()
        }, {
            printToastMessage(it?.message)
        })
    }

    /**
     * toInt drops the fraction, so a balance of 12.7 shows 12, and 0.4 shows 0 and disables both
     * buttons. A null DTO or balance also counts as 0.
     */
    private fun setPointBalanceInfo(pointBalanceCouponInfoResponseDTO: PointBalanceCouponInfoResponseDTO?) {
        val pointBalanceValue = pointBalanceCouponInfoResponseDTO?.balance?.toInt() ?: 0
        binding.tvPointValue.text = pointBalanceValue.toString()
        binding.shareButton.setType(
            if (pointBalanceValue == 0) ButtonType.DISABLED else ButtonType.SECONDARY
        )
        binding.createUcUcCouponButton.setType(
            if (pointBalanceValue == 0) ButtonType.DISABLED else ButtonType.PRIMARY
        )

        pointBalanceCouponInfoResponseDTO?.let {
            it.message?.let {
                binding.tvBalanceDesc.text = it
            }
        }
        // Uses the server's pending points title when present, otherwise a default text from
        // resources.
        val pendingUcUcTitle = pointBalanceCouponInfoResponseDTO?.pendingPointsTitle
            ?: resources.getString(R.string.waiting_uc_uc_point_text)

        binding.tvBalanceDesc.text = pendingUcUcTitle
        // Both the pending title and the pending amount open the pending tab of coupon history.
        binding.tvBalanceDesc.setOnClickListener {
            openPendingUcUcPointTab()
        }

        val balancePendingValue = pointBalanceCouponInfoResponseDTO?.pendingBalance?.toString() ?: "0"
        binding.tvPendingBalance.text = balancePendingValue
        binding.tvPendingBalance.setOnClickListener {
            openPendingUcUcPointTab()
        }

        // The date is formatted into the resource text, and then that same date text is made bold
        // inside it; a null date hands an empty string to the bold call.
        val expirationDate = pointBalanceCouponInfoResponseDTO?.balanceEndDate
        val expirationText = resources.getString(R.string.uc_uc_coupon_expiration_text, expirationDate)
        val spannableString = SpannableString.valueOf(expirationText)
        spannableString.bold(requireContext(), expirationDate.orEmpty())

        binding.expirationDateText.text = spannableString
    }

    /**
     * The dialog gets the balance with its fraction dropped. When a one-time code is needed, the
     * code dialog opens; when points are sent directly, the info sheet opens and the local balance
     * and its text are updated without a reload.
     */
    private fun showPointShareDialog() {
        clearEditableAreaFocus()
        val balance = pointBalanceCouponInfo?.balance?.toInt() ?: 0
        PointShareDialog.newInstance(
            balance,
            object : PointShareDialog.PointShareDialogListener {
                override fun onOtpRequired(
                    initTransferDTO: InitTransferDTO,
                    balance: Int,
                    countryCode: String,
                    gsmNumber: String
                ) {
                    showOtpDialog(initTransferDTO, balance, countryCode, gsmNumber)
                }

                override fun onPointShared(
                    remainingBalance: Double,
                    sharedBalance: Int,
                    gsmNumber: String
                ) {
                    openSharePointToFriendBottomSheet(sharedBalance, gsmNumber)
                    pointBalanceCouponInfo?.balance = remainingBalance
                    binding.tvPointValue.text = remainingBalance.toInt().toString()
                    // The shared amount is passed as the coupon score parameter.
                    sendFirebaseEvent("send_point_success", sharedBalance.toString())
                }
            }
        ).show(childFragmentManager, "PointShareDialog")
        // Logged after the dialog is shown; when balance data is missing the score is the string
        // "null".
        sendFirebaseEvent("start_send_point", couponScore = pointBalanceCouponInfo?.balance?.toInt().toString())
    }

    /**
     * Shows the server's message, highlighted text and icon. Its action clears focus and opens the
     * info page for the inventory chosen by the profile value.
     */
    private fun showTransferErrorDialog(checkTransferBalanceDTO: CheckTransferBalanceDTO) {
        TransferBalanceBottomSheet.newInstance(
            checkTransferBalanceDTO.message,
            checkTransferBalanceDTO.highlighted,
            checkTransferBalanceDTO.iconUrl,
            {
                clearEditableAreaFocus()
                val bundle = Bundle().apply {
                    val profileEnum = MobileProfileEnum.valueOf("PROD")
                    val inventoryId = when (profileEnum) {
                        MobileProfileEnum.QA -> "5818297250"
                        MobileProfileEnum.TEST -> "1234850"
                        else -> "118100208"
                    }
                    putString("inventory", "${MobileProfile.getInstance().serviceUrl}inventory/general/$inventoryId")
                    putString("inventory_title", getString(R.string.award_for_new_members))
                }
                baseActivity.openFragment(
                    PageManagerFragment.WHAT_IS_UC_UC,
                    Animation.UNDEFINED,
                    false,
                    bundle
                )
            }
        ).show(childFragmentManager, TransferBalanceBottomSheet::class.simpleName)
    }

    /**
     * Success shows the info sheet with the server message, takes the balance from
     * postTransactionBalance, logs the amount and dismisses the code dialog. Failure shows a
     * toast, and only a VERIFICATION_LIMIT_ENUM error switches the dialog to its error view; any
     * other error leaves it open so the user can try again.
     */
    private fun sendFinalizeTransfer(
        amount: Int,
        gsmNumber: String,
        finalizeTransferRequest: FinalizeTransferRequest
    ) {
        val service =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(), false
                        )
                    )
                )
            ).create(CouponCenterService::class.java)

        sendRequest(
            { service.finalizeTransfer(finalizeTransferRequest) },
            {
                openSharePointToFriendBottomSheet(0, gsmNumber, it.message)
                pointBalanceCouponInfo?.balance = it.postTransactionBalance?.toDouble()
                binding.tvPointValue.text = it.postTransactionBalance?.toInt().toString()
                sendFirebaseEvent("send_point_success", amount.toString())
                couponsVerifyGsmDialog?.dismiss()
            },
            { errorMessage ->
                printToastMessage(errorMessage?.message)
                if (errorMessage?.errorType == VERIFICATION_LIMIT_ENUM) {
                    couponsVerifyGsmDialog?.showErrorView()
                }
            }
        )
    }

    /**
     * Sends a new init transfer for the same amount and number and opens a fresh code dialog from
     * the result. When the country code or number is null or empty, it returns before any request.
     */
    private fun sendResendCodeWithInitTransferRequest(amount: Int, countryCode: String?, gsmNumber: String?) {
        val service =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(), false
                        )
                    )
                )
            ).create(CouponCenterService::class.java)

        if (countryCode.isNullOrEmpty() || gsmNumber.isNullOrEmpty()) return

        sendRequest({
            service.initTransfer(InitTransferRequest(amount, countryCode, gsmNumber))
        }, { initTransferDTO ->
            showOtpDialog(initTransferDTO, amount, countryCode, gsmNumber)
        }, {
            printToastMessage(it?.message)
        })
    }

    /**
     * The new dialog is stored in couponsVerifyGsmDialog, replacing any earlier reference, so the
     * finalize callbacks reach the latest one.
     */
    private fun showOtpDialog(
        initTransferDTO: InitTransferDTO,
        amount: Int,
        countryCode: String?,
        gsmNumber: String?
    ) {
        couponsVerifyGsmDialog = CouponsVerifyGsmDialog.newInstance(
            initTransferDTO = initTransferDTO,
            amount = amount,
            listener = object : CouponsVerifyGsmDialog.CouponsVerifyGsmListener {
                // A null verification id sends nothing. The phone number is the country code and
                // number joined without a separator and is used only for the info sheet.
                override fun onConfirmOtp(verificationId: String?, otp: String) {
                    verificationId?.let { nonNullableVerificationId ->
                        val sentDialogAmount = amount
                        val phoneNumber = "$countryCode$gsmNumber"
                        val finalizeTransferRequest =
                            FinalizeTransferRequest(
                                verificationId = nonNullableVerificationId,
                                otpCode = otp
                            )
                        sendFinalizeTransfer(sentDialogAmount, phoneNumber, finalizeTransferRequest)
                    }
                }
                // A null amount is ignored; a resend reuses the country code and number captured
                // when this dialog was created.
                override fun onResendOtp(amount: Int?) {
                    amount?.let { sendResendCodeWithInitTransferRequest(it, countryCode, gsmNumber) }
                }
            }
        )
        couponsVerifyGsmDialog?.show(childFragmentManager, "RequiredOtpDialog")
    }

    private fun openSharePointToFriendBottomSheet(
        sharedBalance: Int?,
        gsmNumber: String?,
        message: String? = null
    ) {
        // A null number is passed as an empty string.
        InfoPointShareBottomSheet.newInstance(sharedBalance, gsmNumber.orEmpty(), message).show(
            childFragmentManager,
            InfoPointShareBottomSheet::class.simpleName
        )
    }

    /**
     * Every event carries a fixed screen name and a coupon name that defaults to "Balance"; score
     * and details are added only when non-null. For example,
     * sendFirebaseEvent("send_point_success", "50") logs screen_name, coupon_name "Balance" and
     * coupon_score "50".
     */
    private fun sendFirebaseEvent(
        eventName: String,
        couponScore: String? = null,
        screenDetail: String? = null,
        couponName: String? = null
    ) {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val builder = ParametersBuilder()
        builder.param("screen_name", "My Account")
        builder.param("coupon_name", couponName ?: "Balance")
        couponScore?.let { builder.param("coupon_score", it) }
        screenDetail?.let { builder.param("screen_details", it) }
        mFirebaseAnalytics.logEvent(eventName, builder.bundle)
    }

    /**
     * Sends the coupon's discount text, name and minimum amount formatted as a price, with
     * "CouponCenter" as the source screen.
     */
    private fun sendItemsCouponClickEvent(couponModel: CouponModel) {
        FirebaseEventHelper.sendAllItemsCouponClickEvent(
            requireContext(),
            couponModel.discountAmountText,
            couponModel.couponName,
            getString(R.string.tl_double_price, couponModel.minApplicableAmount.toString()),
            "CouponCenter",
            null,
            null
        )
    }

    /**
     * Full reset: list and paging, tab back to the first, balance data cleared and isInit set, so
     * the next response is sent as an initial load and fills the balance card again. The scroll
     * listener is then rebound before loading.
     */
    private fun updateAllScreen() {
        createObject()
        mTempLastSelectedChildTabKey = "ALL_VOUCHERS"
        mTempChildSelectedTabPosition = 0
        pointBalanceCouponInfo = null
        isInit = true
        setPaging()
        getCouponContent()
    }

    /**
     * Position and key are stored before the fetch, because getCouponContent and
     * setQuickFilterList read them.
     */
    private fun clickChildTab(childTabKey: String, childSelectedTabPosition: Int) {
        mTempChildSelectedTabPosition = childSelectedTabPosition
        mTempLastSelectedChildTabKey = childTabKey
        fetchCouponList()
    }

    override fun getNavigationType(): NavigationType {
        return NavigationType.BACK_WHITE
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    companion object {
        /**
         * Compared with errorType in the finalize failure callback to decide whether the code
         * dialog shows its error view.
         */
        const val VERIFICATION_LIMIT_ENUM = "POINT_BALANCE_MICROSERVICE"
    }
}
