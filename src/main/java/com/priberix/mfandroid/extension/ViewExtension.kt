/*
 * Small View and TextView helpers for backgrounds, clicks, colors, inline images and compound
 * drawables; each acts only on its receiver and keeps no state.
 */
package com.priberix.mfandroid.extension

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks

fun View.addBackgroundCircleRipple() {
    // Resolves the theme's borderless selectable background and applies it by resource id.
    val outValue = TypedValue()
    this.context.theme
        .resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

fun TextView.clearDrawable() {
   this.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
}

fun View.debounceClick(onClick: (View) -> Unit) {
    // onClick is wrapped in a SingleOnClickListener subclass whose doClick forwards the view, then
    // registered through InstrumentationCallbacks.
    InstrumentationCallbacks.setOnClickListenerCalled(this, object :
        SingleOnClickListener() {
        override fun doClick(v: View) {
            onClick(v)
        }
    })
}

fun TextView.setColor(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

fun TextView.setImageCentered(context: Context,imageResId: Int){
    // A single space carries the ImageSpan, so the text shows only the image, which gravity then
    // centers.
    val s = SpannableString(" ")
    s.setSpan(ImageSpan(context,imageResId), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = s
    gravity=Gravity.CENTER
}

fun TextView.setLeftDrawable(@DrawableRes leftDrawable: Int, defaultResource: Int) {
    // defaultResource fills the top, right and bottom slots, with zero padding between drawables
    // and text.
    compoundDrawablePadding = 0
    setCompoundDrawablesWithIntrinsicBounds(leftDrawable, defaultResource, defaultResource, defaultResource)
}
