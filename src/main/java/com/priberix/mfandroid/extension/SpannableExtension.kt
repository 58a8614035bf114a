/*
 * Styles the first occurrence of a substring inside a Spannable with a click handler, typeface or
 * color, and returns the same Spannable so calls chain. Every public function ends in the private
 * setSpan, which finds the substring and attaches the span; an absent substring leaves the text
 * unchanged.
 */
package com.priberix.mfandroid.extension

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import com.priberix.mfandroid.widget.CustomTypefaceSpan

fun Spannable.clickable(
    text: String,
    @ColorInt colorInt: Int,
    isUnderlined: Boolean,
    onClick: () -> Unit
): Spannable {
    // Two arguments select the private setSpan below, not Spannable's four-argument member, so
    // matching is case-sensitive.
    setSpan(
        object : ClickableSpan() {
            override fun onClick(view: View) {
                onClick.invoke()
            }

            // Default link styling runs first, then color and underline are overridden.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = colorInt
                ds.isUnderlineText = isUnderlined
            }
        },
        text
    )
    return this
}

fun Spannable.bold(context: Context, boldPart: String, ignoreCase: Boolean = false): Spannable {
    // The typeface is loaded from assets on every call.
    val typeFace =
        Typeface.createFromAsset(context.assets, "font/OpenSans_Bold.ttf")
    return this.bold(CustomTypefaceSpan("", typeFace), boldPart, ignoreCase)
}

fun Spannable.semiBold(context: Context, boldPart: String, ignoreCase: Boolean = false): Spannable {
    val typeFace =
        Typeface.createFromAsset(context.assets, "font/OpenSans_Semibold.ttf")
    return this.bold(CustomTypefaceSpan("", typeFace), boldPart, ignoreCase)
}

fun Spannable.color(
    @ColorInt colorInt: Int,
    colorPart: String,
    ignoreCase: Boolean = false
): Spannable {
    return this.setSpan(ForegroundColorSpan(colorInt), colorPart, ignoreCase = ignoreCase)
}

fun Spannable.bold(
    typeFace: CustomTypefaceSpan,
    boldPart: String,
    ignoreCase: Boolean = false
): Spannable {
    return this.setSpan(typeFace, boldPart, ignoreCase = ignoreCase)
}

private fun Spannable.setSpan(
    span: Any,
    textToSpan: String,
    ignoreCase: Boolean = false
): Spannable {
    // In "Hello World", "World" starts at 6, so the span covers 6 to 11; exclusive flags keep text
    // inserted at either edge outside it.
    val startTextBoundary = this.indexOf(textToSpan, ignoreCase = ignoreCase)
    if (startTextBoundary != -1) {
        this.setSpan(
            span,
            startTextBoundary,
            startTextBoundary + textToSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}
