/*
 * Adds an extension that draws a drawable over the end of a Spannable; transaction rows use it to
 * place an arrow after the detail link.
 */
@file:JvmName("CouponHistoryAdapterKt")

package com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.presentation.adapter

import android.content.Context
import android.text.Spannable
import android.text.style.ImageSpan

// Replaces the last character of imagePart with the given drawable.
fun Spannable.addImage(context: Context, drawable: Int, imagePart: String) : Spannable {
    // imagePart must be non-empty and no longer than this text, since the span covers its final
    // index only.
    setSpan(
        ImageSpan(context, drawable, ImageSpan.ALIGN_BOTTOM),
        imagePart.length - 1,
        imagePart.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}
