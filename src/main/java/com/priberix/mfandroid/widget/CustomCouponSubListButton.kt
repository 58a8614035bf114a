/*
 * Shows a coupon-center sub-tab as a pill button. The three-argument constructor stores the tab
 * state and calls init, which inflates the layout, then sets the label and background. The other
 * constructors skip init.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.CouponCenterSubListButtonBinding
import com.priberix.mfandroid.mdomains.dto.couponcenter.SubTabModel

@StabilityInferred(parameters = 0)
class CustomCouponSubListButton : LinearLayout {
     private var mContext: Context? = null
     private var mIsSelectedTab:Boolean = false
     private var mSubTabModel: SubTabModel?=null
     private lateinit var binding: CouponCenterSubListButtonBinding

     private fun generateChildTabView() {
         mSubTabModel?.let {
             // Only null drops the count, so label "All" with count 0 shows "All (0)", and with
             // null shows just "All".
             binding.couponCustomSubListButton.text = if (it.count != null){
                 "${it.filter.label} (${it.count})"
             }else{
                 it.filter.label
             }
         }
         // The background follows the flag given at construction; later changes go through
         // selectChildTab or unSelectChildTab.
         if (mIsSelectedTab){
             selectChildTab()
         }else{
             unSelectChildTab()
         }
     }

     constructor(context: Context , isSelectedTab:Boolean , subTabModel: SubTabModel) : super(context){
         mContext = context
         mIsSelectedTab = isSelectedTab
         mSubTabModel = subTabModel
         // The fields must be set before init, because generateChildTabView reads them.
         init()
     }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init() {
        // binding is lateinit, so selectChildTab and unSelectChildTab throw if they are called
        // before init has run.
        binding = CouponCenterSubListButtonBinding.inflate(LayoutInflater.from(context), this, true)
        generateChildTabView()
    }

    fun selectChildTab(){
        binding.couponCustomSubListButton.setBackgroundResource(R.drawable.bg_border_2dp_purple_r20_light_purple_fa)
    }

    fun unSelectChildTab(){
        binding.couponCustomSubListButton.setBackgroundResource(R.drawable.bg_n40_border_r20)
    }

}
