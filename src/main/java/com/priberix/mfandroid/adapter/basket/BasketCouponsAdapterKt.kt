/*
 * Extension that colors a TextView's text with the white color resource, resolved through resColor
 * with the view's own context.
 */
@file:JvmName("BasketCouponsAdapterKt")

package com.priberix.mfandroid.adapter.basket

import android.widget.TextView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.resColor

fun TextView.setCouponTextColor(isBalanced: Boolean) {
    this.setTextColor(resColor(this.context, R.color.white))
}
