/*
 * Builds one tab button for the coupon center from a ParentTabModel. The four-argument constructor
 * stores the context, the selection flag and the model, then calls init, which inflates
 * coupon_custom_button into this layout and fills in its text and style. The other constructors
 * set none of these fields and never call init. Callers can change the look later with selectTab,
 * unSelectTab or setElevenElevenTab.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.priberix.mfandroid.R
import com.priberix.mfandroid.enums.CouponCenterParentType
import com.priberix.mfandroid.model.couponcenter.ParentTabModel


class CustomCouponScrollButton : LinearLayout {
    /**
     * Only the model constructor sets this. init inflates with it and generateTabView reads string
     * resources from it, so it stays null for the three plain constructors.
     */
    private var tabContext: Context? = null
    private var isSelectedTab: Boolean = false
    private var parentTabModel: ParentTabModel? = null

    // The button that init() inflates from coupon_custom_button.
    private val couponCustomButton: HelveticaTextView
        get() = findViewById(R.id.couponCustomButton)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * The fields must be set before init runs, because generateTabView reads all three of them.
     */
    constructor(context: Context, isSelectedTab: Boolean, parentTabModel: ParentTabModel) : super(context) {
        tabContext = context
        this.isSelectedTab = isSelectedTab
        this.parentTabModel = parentTabModel

        init()
    }

    fun init() {
        val inflater = LayoutInflater.from(tabContext)
        // attachToRoot is true, so the inflated button becomes a child of this layout and is found
        // later by couponCustomButton.
        inflater.inflate(R.layout.coupon_custom_button, this, true)
        generateTabView()
    }

    private fun generateTabView() {
        // With no model, nothing is filled or styled.
        parentTabModel?.let {
            val resources = tabContext?.resources
            // Formats coupon_center_page_button_text with the filter label and the count. Without
            // a context or resources the text is null, which a TextView shows as empty.
            var tabInfo = if (tabContext != null && resources != null) {
                resources.getString(
                    R.string.coupon_center_page_button_text,
                    it.filter.label,
                    it.count
                )
            } else {
                null
            }
            couponCustomButton.setText(tabInfo)
            // A tab whose filter key is ELEVEN_ELEVEN always starts in its unselected style,
            // whatever isSelectedTab says. Every other tab follows isSelectedTab.
            if (CouponCenterParentType.ELEVEN_ELEVEN.toString() == it.filter.key) {
                setElevenElevenTab(false)
            } else if (isSelectedTab) {
                selectTab()
            } else {
                unSelectTab()
            }
        }
    }

    /**
     * A black background with white text marks the selected state; unSelectTab swaps this for a
     * grey-bordered white background with black text.
     */
    fun selectTab() {
        couponCustomButton.apply {
            setBackgroundResource(R.drawable.coupon_center_black_button)
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    fun unSelectTab() {
        couponCustomButton.apply {
            setBackgroundResource(R.drawable.grey_border_white_background_with_radius)
            setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }

    /**
     * Selected shows ic_eleven_tab with white text; unselected shows ic_eleven_tab_disable with
     * n11_red text.
     */
    fun setElevenElevenTab(isSelected: Boolean) {
        couponCustomButton.apply {
            setBackgroundResource(
                if (isSelected) {
                    R.drawable.ic_eleven_tab
                } else {
                    R.drawable.ic_eleven_tab_disable
                }
            )
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isSelected) {
                        R.color.white
                    } else {
                        R.color.n11_red
                    }
                )
            )
        }
    }
}
