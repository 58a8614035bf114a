/*
 * Gives code without its own Context access to colors, dimensions and strings, resolving each
 * through the context from NApplication.getAppContext on every access.
 */
package com.priberix.mfandroid.util

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.nonbir.NApplication

object ContextManager {

    val context: Context get() = NApplication.getAppContext()

    @ColorInt
    fun getColor(@ColorRes color: Int) = ContextCompat.getColor(context, color)

    /**
     * Returns the dimension in pixels as a Float, scaled for the display metrics.
     */
    fun getDimension(@DimenRes dimen: Int) = context.resources.getDimension(dimen)

    fun getString(@StringRes resourceDataStr: Int): String = context.getString(resourceDataStr)

    fun getStringWithArgs(@StringRes resourceDataStr: Int, vararg formatArgs: Any): String =
        context.getString(resourceDataStr, *formatArgs)
}
