/*
 * A horizontal strip of parent tabs, one CustomCouponScrollButton per ParentTabModel, in which
 * exactly one tab is highlighted. Tabs are built only by the list constructor, through init(). A
 * tap restores the previous tab's look, highlights the tapped one, reports the change through
 * onItemClick and records the new position. The two attribute constructors build no tabs.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.enums.CouponCenterParentType
import com.priberix.mfandroid.model.couponcenter.ParentTabModel

class CustomCouponCenterParentTabView : LinearLayout {

    private var mTabList: List<ParentTabModel>? = null
    /**
     * Index of the highlighted tab, both in mTabList and among the children of llParentTabList. It
     * must be a valid index once tabs exist.
     */
    private var mLastSelectedTabPosition = 0

    private lateinit var mContext: Context
    var onItemClick: ((tabKey: String, tabPosition: Int) -> Unit)? = null

    constructor(context: Context, tabList: List<ParentTabModel>, selectedTabPosition: Int) : super(context) {
        mContext = context
        mTabList = tabList
        mLastSelectedTabPosition = selectedTabPosition
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Tabs whose filter key is ELEVEN_ELEVEN switch style with setElevenElevenTab, and all others
     * use selectTab and unSelectTab. onItemClick fires only when the filter key changes, so
     * tapping the current tab, or another tab with the same key, only updates the highlight.
     */
    internal fun clickOperation(selectedTab: CustomCouponScrollButton, currentSelectedTabPosition: Int) {
        mTabList?.let {
            if (CouponCenterParentType.ELEVEN_ELEVEN.toString() == it[mLastSelectedTabPosition].filter.key) {
                val selectedTab = (findViewById<LinearLayout>(R.id.llParentTabList).getChildAt(mLastSelectedTabPosition) as CustomCouponScrollButton)
                selectedTab.setElevenElevenTab(false)
            } else {
                val selectedTab = (findViewById<LinearLayout>(R.id.llParentTabList).getChildAt(mLastSelectedTabPosition) as CustomCouponScrollButton)
                selectedTab.unSelectTab()
            }

            if (CouponCenterParentType.ELEVEN_ELEVEN.toString() == it[currentSelectedTabPosition].filter.key) {
                selectedTab.setElevenElevenTab(true)
            } else {
                selectedTab.selectTab()
            }

            if (it[mLastSelectedTabPosition].filter.key != it[currentSelectedTabPosition].filter.key) {
                onItemClick?.invoke(it[currentSelectedTabPosition].filter.key, currentSelectedTabPosition)

            }
            mLastSelectedTabPosition = currentSelectedTabPosition
        }
    }


    private fun fillParentTabList() {
        // Clearing the container first keeps child indices equal to list indices, which
        // clickOperation relies on when it uses getChildAt.
        findViewById<LinearLayout>(R.id.llParentTabList).removeAllViews()
        mTabList?.forEachIndexed { index, parentTabType ->
            val customTapCategoryTab = CustomCouponScrollButton(context, mLastSelectedTabPosition == index, parentTabType)
            InstrumentationCallbacks.setOnClickListenerCalled(customTapCategoryTab,
                    View.OnClickListener { clickOperation(it as CustomCouponScrollButton, index) })
            findViewById<LinearLayout>(R.id.llParentTabList).addView(customTapCategoryTab)
        }
    }

    fun init() {
        LayoutInflater.from(context).inflate(R.layout.custom_coupon_parent_tab_view, this, true)
        fillParentTabList()
    }
}
