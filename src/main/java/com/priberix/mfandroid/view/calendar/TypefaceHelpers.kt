package com.priberix.mfandroid.view.calendar

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.priberix.mfandroid.productreview.presentation.util.TypefaceCache

/** Sets a listing title's OpenSans weight; the rows pass a Typeface style or a bold flag. */
object TypefaceHelpers {

    @JvmStatic
    fun setTypeFace(context: Context, style: Int, textView: TextView?) {
        textView?.typeface =
            if (style and Typeface.BOLD != 0) TypefaceCache.bold(context) else TypefaceCache.regular(context)
    }

    @JvmStatic
    fun setTypeFace(context: Context, bold: Boolean, textView: TextView?) =
        setTypeFace(context, if (bold) Typeface.BOLD else Typeface.NORMAL, textView)
}
