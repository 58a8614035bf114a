/*
 * Runs the coupon center screen: it loads coupon categories into a parent tab strip, fetches pages
 * of coupons for the selected parent and child tab keys, loads more pages as the list scrolls, and
 * hosts a coupon code entry field. After the view is created, the category request stores the tab
 * lists, builds the parent tabs and loads the first page as a parent-tab load. Tab clicks go
 * through clickParentTab or clickChildTab into fetchCouponList, which resets the paging and the
 * list before requesting again. The shared state is mPaging.from, mCouponList and the selected
 * keys and positions, so createObject must run before getCouponContent reads mPaging.from and its
 * response appends to mCouponList.
 */
package com.priberix.mfandroid.fragment.mypage

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.coupon.CouponCenterAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.model.couponcenter.CouponCenterCategoryResponse
import com.priberix.mfandroid.model.couponcenter.CouponCenterContent
import com.priberix.mfandroid.model.couponcenter.CouponCenterContentResponse
import com.priberix.mfandroid.model.couponcenter.CouponModel
import com.priberix.mfandroid.model.couponcenter.PagingModel
import com.priberix.mfandroid.model.couponcenter.ParentTabModel
import com.priberix.mfandroid.model.couponcenter.SubTabModel
import com.priberix.mfandroid.model.paging.PagingObject
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.CouponCenterService
import com.priberix.mfandroid.util.AddCouponHelper
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.widget.CustomCouponCenterParentTabView
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener
import kotlinx.android.synthetic.main.coupon_center_fragment.*

class CouponCenterFragment : BaseFragment() {


    // Index into mParentTabList that generateAdapter reads to pick the tab count; 0 selects the
    // first parent tab until clickParentTab changes it.
    private var mParentSelectedTabPosition  : Int = 0
    // Sub tab position handed to the adapter; a parent tab click resets it to 0.
    private var mTempChildSelectedTabPosition: Int = 0

    private lateinit var linearLayoutManager: LinearLayoutManager

    private var couponCenterAdapter: CouponCenterAdapter? = null

    private var mScrollListener: EndlessRecyclerScrollListener? = null

    // createObject replaces this list with one holding only a placeholder CouponModel(true), and
    // responses append after it; later pages are shown by notifying the adapter that already holds
    // this same list.
    private var mCouponList = mutableListOf<CouponModel>()
    private var mSubTabList = listOf<SubTabModel>()
    private var mParentTabList : List<ParentTabModel>? = listOf()

    // Assigned only when a response body section carries a pagingModel, so onLoadMore checks
    // isInitialized before reading it.
    private lateinit var mPaginationModel : PagingModel
    // Recreated by createObject; from is sent as the page parameter of every content request and
    // decides whether a new adapter is built.
    private lateinit var mPaging          : PagingObject

    // These keys go with every content request; the initial values drive the first load after
    // categories arrive, and a parent tab click sets the child key back to "ALL_VOUCHERS".
    private var mTempLastSelectedParentTabKey  = "ACTIVE_VOUCHERS"
    private var mTempLastSelectedChildTabKey = "ALL_VOUCHERS"


    override fun getLayoutID()                      = R.layout.coupon_center_fragment

    override fun getPageViewModel()                 = PageViewModel("coupon-center", "coupon-center", "coupon-center")

    override fun getPageTitleForABS()               = R.string.coupon_center_page_title

    override fun onBackPressed(): Boolean         = false

    override fun onDataReceived()                   = Unit


    // fillViews runs here, before any request, so mPaging is initialized by the time
    // getCouponContent reads mPaging.from.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setPageIndex(PageManagerFragment.COUPON_CENTER)
        super.onCreateView(inflater, container, savedInstanceState)
        fillViews()
        return rootView
    }

    // The guide item opens the campaign page with a fixed id under "campaignId"; every item,
    // handled or not, still goes on to the superclass.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.menu_item_coupon_guide -> {
                val bundle = Bundle()
                val campaignId = 490153L
                bundle.putLong("campaignId", campaignId)
                baseActivity.openFragment(
                    PageManagerFragment.CAMPAIGN,
                    Animation.UNDEFINED,
                    false,
                    bundle
                )
            }

        }
        return super.onOptionsItemSelected(item)
    }

    // The watcher, editor action and button click all pass the same input field and warning views
    // to AddCouponHelper.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCouponCenterCategory()
        AddCouponHelper.addCodeWatcher(
            baseActivity,
            couponCenterAddCouponET,
            couponCenterAddCouponButton
        )

        AddCouponHelper.addEditorActionListener(
            baseActivity,
            this,
            couponCenterAddCouponET,
            warningLayout,
            warningText
        )
        couponCenterAddCouponButton.setOnClickListener {
            AddCouponHelper.checkCodeValidity(
                baseActivity,
                this,
                couponCenterAddCouponET,
                warningLayout,
                warningText
            )
        }
    }

    // On success the order matters: the tab lists must be stored before generateParentTabs and the
    // adapter read them, and the first content load is a parent-tab load so the scroll listener
    // gets installed. On failure only a toast is shown.
    private fun getCouponCenterCategory()
    {
        val couponCenterService: CouponCenterService = RestManager.getInstance().getService(
            CouponCenterService::class.java
        )
        val callback: RetrofitCallback<CouponCenterCategoryResponse>
                = object : RetrofitCallback<CouponCenterCategoryResponse>(baseActivity) {
            override fun onSuccess(couponCenterCategoryResponse: CouponCenterCategoryResponse, response: retrofit.client.Response?) {

                setParentAndSubList(couponCenterCategoryResponse)
                generateParentTabs()
                getCouponContent(true)
                showVerifyAccountAlert(couponCenterCategoryResponse)
            }

            override fun onFailure(error: ErrorResult?) {

                printToastMessage(error?.serverException?.getMessage(baseActivity))
            }
        }.showLoadingDialog()

        couponCenterService.getCouponCenterCategory(
                LoginManager.getAccessToken(appContext),
                callback
        )
    }
    // The box is shown only when a signup message exists, the parent tab list is non-null, at
    // least one tab has a count above 0, and both header and message are non-empty; otherwise its
    // visibility is left as it was.
    private fun showVerifyAccountAlert(response: CouponCenterCategoryResponse) {

        response.newSignupMessage?.let { newSignupMessage ->
            response.couponCenterCategoryList.parentTabList?.let { parentTabList ->
                if (parentTabList.any { it.count > 0 }) {

                    if (!newSignupMessage.header.isNullOrEmpty() && !newSignupMessage.message.isNullOrEmpty()) {
                        tvHeaderVerifyAccountCouponCenter.text = newSignupMessage.header
                        tvMessageVerifyAccountCouponCenter.text = newSignupMessage.message
                        clInfoVerifyAccountCouponCenter.setVisible(true)
                    }
                }
            }
        }
    }
    private fun fillViews(){

        linearLayoutManager = LinearLayoutManager(baseActivity)
        createObject()

    }
    
    // Highlighted coupons are appended before body coupons, after whatever the list already holds,
    // so the list grows page by page until createObject resets it. A response without a
    // pagingModel keeps the previous page count.
    private fun generateCouponList(tempCouponCenterContent: CouponCenterContent) {
        tempCouponCenterContent.highlightedSection?.couponList?.let { mCouponList.addAll(it) }
        tempCouponCenterContent.bodySection?.couponList?.let{ mCouponList.addAll(it) }
        tempCouponCenterContent.bodySection?.pagingModel?.let {  mPaginationModel = it }
    }

    // Builds the tab view with position 0 selected and adds it to the horizontal scroll view; each
    // call adds another tab view.
    private fun generateParentTabs() {
        mParentTabList?.let { parentTabList ->
            val customCouponCenterParentTabView = context?.let { fragmentContext -> CustomCouponCenterParentTabView(fragmentContext, parentTabList, 0) }

            customCouponCenterParentTabView?.setOnItemClick { tabText: String, position ->
                clickParentTab(tabText, position)
            }
            requireView().findViewById<HorizontalScrollView>(R.id.couponTypesHSV)?.apply {
                addView(customCouponCenterParentTabView)
                visibility = View.VISIBLE
            }
        }
    }
    // Records the parent selection, then reuses clickChildTab with "ALL_VOUCHERS" at position 0
    // and isParentTab true, so the sub tab resets and paging is set up again.
    private fun clickParentTab(tab: String, parentSelectedTabPosition : Int) {

        Utils.sendAnalyticsEvent(baseActivity, Utils.getCouponLabelName(tab))
        mParentSelectedTabPosition = parentSelectedTabPosition
        mTempLastSelectedParentTabKey = tab

        clickChildTab("ALL_VOUCHERS", 0, true)
    }
    // isParentTab is passed through unchanged; it decides whether setPaging runs and is also
    // passed to the adapter.
    private fun clickChildTab(tab: String, positionInSubTabs: Int, isParentTab: Boolean) {

        Utils.sendAnalyticsEvent(baseActivity, Utils.getCouponLabelName(tab))
        mTempChildSelectedTabPosition = positionInSubTabs
        mTempLastSelectedChildTabKey = tab

        fetchCouponList(isParentTab)
    }
    private fun fetchCouponList(isParentTab: Boolean) {

        createObject()
        getCouponContent(isParentTab)
    }
    // After this call the list holds exactly one placeholder item, so its size is 1.
    private fun createObject() {

        mPaging = PagingObject()
        mPaging.increaseFrom()

        mCouponList = mutableListOf()
        mCouponList.add(0, CouponModel(true))
    }
    // The callback captures isParentTab from this call. A response with null content changes
    // nothing, leaving the list with only its placeholder.
    private fun getCouponContent(isParentTab: Boolean) {

        val couponCenterService: CouponCenterService = RestManager.getInstance().getService(
            CouponCenterService::class.java
        )
        val callback: RetrofitCallback<CouponCenterContentResponse>
                = object : RetrofitCallback<CouponCenterContentResponse>(baseActivity) {
            override fun onSuccess(couponCenterContentResponse: CouponCenterContentResponse?, response: retrofit.client.Response?) {
                
                val couponCenterContent = couponCenterContentResponse?.couponCenterContent
                if(couponCenterContent != null){

                    generateCouponList(couponCenterContent)
                    notifyOrSetAdapter(isParentTab)

                    if(isParentTab) {

                        setPaging()
                    }
                }
            }
            override fun onFailure(error: ErrorResult?) {

                printToastMessage(error?.serverException?.getMessage(baseActivity))
            }
        }.showLoadingDialog()

        couponCenterService.getCouponCenterContent(
                LoginManager.getAccessToken(appContext),
                mTempLastSelectedParentTabKey,
                mTempLastSelectedChildTabKey,
                mPaging.from,
                callback
        )
    }
    // from equal to 1 builds a new adapter for the new list; any other value only refreshes the
    // existing adapter.
    private fun notifyOrSetAdapter(isParentTab: Boolean) {

        when(mPaging.from){
            1 ->    setAdapter(isParentTab)
            else -> couponCenterAdapter?.notifyDataSetChanged()
        }
    }
    // Size 1 means the response added nothing beyond the placeholder. For a child-tab load a
    // second placeholder is put in front, giving size 2; a parent-tab load stays at size 1.
    private fun setAdapter(isParentTab: Boolean) {

        if (mCouponList.size == 1) {
            if(!isParentTab) {
                mCouponList.add(0, CouponModel(true))
            }
        }
        generateAdapter(isParentTab)
        setAdapterRv()
    }
    // The adapter is built only when the selected parent tab has a non-null count; otherwise
    // couponCenterAdapter becomes null. Sub tab clicks come back into clickChildTab with
    // isParentTab false.
    private fun generateAdapter(isParentTab: Boolean) {

        couponCenterAdapter = mParentTabList?.get(mParentSelectedTabPosition)?.count?.let
        {
            CouponCenterAdapter(
                    baseActivity,
                    mSubTabList,
                    mCouponList,
                    mTempChildSelectedTabPosition,
                    isParentTab,
                    it,
                    mTempLastSelectedParentTabKey,
                    { selectedTab: String, positionInSubTabs: Int ->
                        clickChildTab(
                                let
                                {
                                    selectedTab
                                },
                                positionInSubTabs,
                                false
                        )
                    },
                    { position: Int ->
                        onAdapterItemClicked(position)
                    }
            )
        }
    }
    // Waits 100 ms, then scrolls the clicked item to the top of the list.
    private fun onAdapterItemClicked(position: Int) {
        Handler().postDelayed({
            couponCenterListRV?.let {
                it.smoothSnapToPosition(position)
            }
        }, 100)
    }
    // Both snap preferences return snapMode, so the target lines up at the start in either
    // orientation.
    private fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {

        val smoothScroller = object : LinearSmoothScroller(this.context) {
            override fun getVerticalSnapPreference(): Int = snapMode
            override fun getHorizontalSnapPreference(): Int = snapMode
        }
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }
    // If couponCenterAdapter is null, the list is still made visible with no adapter.
    private fun setAdapterRv() {

        couponCenterListRV?.let {
            it.adapter = couponCenterAdapter
            it.visibility = View.VISIBLE
        }
    }
    // linearLayoutManager is the same instance the scroll listener measures, so it is also set as
    // the list's layout manager here.
    private fun setPaging() {

        // Every parent-tab load replaces the previous listener with a new one, so only one
        // listener can trigger onLoadMore.
        couponCenterListRV?.let {
            it.layoutManager = linearLayoutManager
            mScrollListener?.let { old -> it.removeOnScrollListener(old) }
            val listener = setScrollListener()
            mScrollListener = listener
            it.addOnScrollListener(listener)
        }
    }
    // Load-more requests pass isParentTab false, so they neither reinstall the listener nor build
    // a new adapter while from is not 1. With pageCount 3 and from at 1, two more requests run
    // with from 2 and 3, and then the check stops paging.
    private fun setScrollListener() : EndlessRecyclerScrollListener {

        return object : EndlessRecyclerScrollListener(linearLayoutManager) {
            override fun onLoadMore(current_page: Int) {

                // Stops paging when there is at most one page or the last requested page has been
                // reached. mPaginationModel is only assigned when a response carries a
                // pagingModel, so paging stops until one has been received.
                if(!::mPaginationModel.isInitialized || mPaginationModel.pageCount <= 1 || mPaging.from >= mPaginationModel.pageCount) return
                mPaging.increaseFrom()
                getCouponContent(false)
            }
        }
    }
    // parentTabList may be null, which later makes generateParentTabs and generateAdapter do
    // nothing.
    private fun setParentAndSubList(couponCenterCategoryResponse : CouponCenterCategoryResponse) {

        mParentTabList = couponCenterCategoryResponse.couponCenterCategoryList.parentTabList
        mSubTabList = couponCenterCategoryResponse.couponCenterCategoryList.subTabList
    }

}
