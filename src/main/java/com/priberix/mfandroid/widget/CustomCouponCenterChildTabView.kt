/*
 * Renders one CustomCouponSubListButton per SubTabModel in llSubTabList and tracks which one is
 * selected. Only the list constructor stores the tabs and calls init(), so the two XML
 * constructors leave the list null. A click moves the selected state from the previous button to
 * the clicked one. It then calls onChildItemClick with the clicked tab's filter key and index, but
 * only if that key differs from the previous tab's key.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.priberix.mfandroid.R
import com.priberix.mfandroid.mdomains.dto.couponcenter.SubTabModel

class CustomCouponCenterChildTabView : LinearLayout {

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    private var mContext: Context? = null
    private var mSubTabList: List<SubTabModel>? = null
    private var mLastSelectedTabPosition = 0
    var onChildItemClick: ((key: String, modelIndex: Int) -> Unit)? = null

    constructor(context: Context, tabList: List<SubTabModel>, selectedTabPosition: Int) : super(context) {
        mContext = context
        mSubTabList = tabList
        mLastSelectedTabPosition = selectedTabPosition
        init()
    }

    fun init() {
        LayoutInflater.from(context).inflate(R.layout.custom_coupon_child_tab_view, this, true)
        fillParentTabList()
    }

    private fun fillParentTabList() {
        // The list is cleared first so that calling init() again does not duplicate the buttons.
        findViewById<LinearLayout>(R.id.llSubTabList).removeAllViews()
        mSubTabList?.forEachIndexed { index, model ->

            val isSelected = if(index == mLastSelectedTabPosition) true else false
            val childTabView = CustomCouponSubListButton(
                context = context,
                isSelectedTab = isSelected,
                subTabModel = model
            )
            childTabView.setOnClickListener { _ ->
                clickOperation(childTabView,index)
            }
            findViewById<LinearLayout>(R.id.llSubTabList).addView(childTabView)
        }
    }

    internal fun clickOperation( selectedTab: CustomCouponSubListButton,modelIndex:Int) {
        // Looks up the previous button by position, which matches the list index because buttons
        // are added in list order.
        val lastSelectedTab = findViewById<LinearLayout>(R.id.llSubTabList).getChildAt(mLastSelectedTabPosition) as CustomCouponSubListButton
        lastSelectedTab.unSelectChildTab()
        selectedTab.selectChildTab()
        mSubTabList?.let {
            // Example: if tabs 0 and 1 share a filter key, moving from 0 to 1 changes the
            // highlight and sets mLastSelectedTabPosition to 1 but fires no callback. Clicking the
            // already selected tab likewise fires nothing.
            if(it[mLastSelectedTabPosition].filter.key != it[modelIndex].filter.key)
                onChildItemClick?.invoke(it[modelIndex].filter.key,modelIndex)
        }
        mLastSelectedTabPosition = modelIndex
    }
}
