/*
 * Helpers for coupon row views: they pick a background or text color by disabled state, and set or
 * clear a TextView's compound drawables.
 */
@file:JvmName("BenefitCouponViewHolderKt")

package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.adapter

import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.resColor
import com.priberix.mfandroid.extension.resDrawable
import com.priberix.mfandroid.util.Utils

fun View.changeBackground(
    isDisabled: Boolean,
    @DrawableRes enableDrawable: Int,
    @DrawableRes disableDrawable: Int
) {
    val resource = if (isDisabled) {
        disableDrawable
    } else {
        enableDrawable
    }
    // The drawable chosen above is looked up with the view's own context.
    background = resDrawable(context, resource)
}

fun TextView.clearRightDrawable() {
    // Passing 0 for all four sides removes every compound drawable, not only the right one.
    setCompoundDrawablesWithIntrinsicBounds(DEFAULT_RESOURCE, DEFAULT_RESOURCE, DEFAULT_RESOURCE, DEFAULT_RESOURCE)
}

fun TextView.setRightDrawable(@DrawableRes rightDrawable: Int) {
    compoundDrawablePadding = Utils.convertToDip(context, DRAWABLE_PADDING_RESOURCE)
    setCompoundDrawablesWithIntrinsicBounds(
        DEFAULT_RESOURCE,
        DEFAULT_RESOURCE,
        rightDrawable,
        DEFAULT_RESOURCE
    )
}

fun TextView.textColor(isDisabled: Boolean, isCouponBalance: Boolean? = false, @ColorRes resId: Int) {

    // Disabled takes priority. When isDisabled is true the color is N50 no matter what else is
    // set. Otherwise a true isCouponBalance gives white, and false or null falls back to resId.
    val colorRes = if (isDisabled) R.color.N50 else if (isCouponBalance == true) R.color.white else resId
    setTextColor(resColor(context, colorRes))
}

private const val DEFAULT_RESOURCE = 0
private const val DRAWABLE_PADDING_RESOURCE = 5f
