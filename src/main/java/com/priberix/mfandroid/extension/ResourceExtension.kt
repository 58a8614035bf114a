/*
 * Wraps resource lookups so Context and Fragment callers get colors, drawables and strings in one
 * call, and converts dp to pixels. Colors and drawables go through ResourcesCompat with no theme
 * passed. The top-level functions delegate to the extension forms.
 */
package com.priberix.mfandroid.extension

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

fun Context.resColor(@ColorRes colorRes: Int): Int = ResourcesCompat.getColor(resources, colorRes, null)

fun Fragment.resColor(@ColorRes colorRes: Int): Int = ResourcesCompat.getColor(resources, colorRes, null)

/**
 * Keeps the resource color's red, green and blue and replaces its alpha: 0xFF336699 with alpha 128
 * gives 0x80336699.
 */
fun Fragment.resColorWithAlpha(@ColorRes colorRes: Int, alpha: Int): Int {
    val color = ResourcesCompat.getColor(resources, colorRes, null)
    return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
}

fun Context.resDrawable(@DrawableRes drawableRes: Int): Drawable? = ResourcesCompat.getDrawable(resources, drawableRes, null)

fun Context.resString(@StringRes stringRes: Int): String = resources.getString(stringRes)

fun Fragment.resString(@StringRes stringRes: Int): String = resources.getString(stringRes)

// Callers use both forms; the JVM names keep them apart from the extension functions above.
@JvmName("resColorOf")
fun resColor(context: Context, @ColorRes colorRes: Int): Int = context.resColor(colorRes)

@JvmName("resDrawableOf")
fun resDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable? = context.resDrawable(drawableRes)

/** The number of pixels that this many dp take on the screen. */
fun Int.getDp2px(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Uses the system display density and truncates, so at density 2.75, 10 dp gives 27.5 and returns
 * 27.
 */
@JvmName("dp2px")
fun getDp2px(dp: Int): Int = dp.getDp2px()
