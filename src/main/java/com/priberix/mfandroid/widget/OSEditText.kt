/*
 * An open EditText that picks its typeface from an integer font type attribute in XML and loads
 * the font file from assets. The constructors call initView, which works only when both a context
 * and an attribute set are present. It then passes the attribute value through getFontFromId and
 * fetches the typeface from its own nested Typefaces cache. Subclasses inherit this font setup,
 * since each constructor path runs it.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.EditText
import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.nonbir.NApplication
import java.util.Hashtable

@StabilityInferred(parameters = 1)
open class OSEditText : EditText {
    /**
     * Views created in code without attributes keep the platform's default typeface.
     */
    constructor(context: Context) : super(context) {
        initView(context = context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initView(context, attrs, defStyle)
    }

    private fun initView(
        context: Context? = null, attrs: AttributeSet? = null, defStyle: Int? = null
    ) {
        if (context != null && attrs != null) {
            setFontFromAttributeSet(context, attrs)
        }
    }

    private fun setFont(fontId: Int) {
        val cash = getFontFromId(fontId)
        typeface = Typefaces[context, cash]
    }


    /**
     * 1, 2 and 3 select Regular, Light and Bold; every other id, including 0 when the attribute is
     * missing, selects Semibold.
     */
    private fun getFontFromId(fontId: Int): String {
        return when (fontId) {
            OSTextView.OPEN_SANS_REGULAR -> "font/OpenSans_Regular.ttf"
            OSTextView.OPEN_SANS_LIGHT -> "font/OpenSans_Light.ttf"
            OSTextView.OPEN_SANS_BOLD -> "font/OpenSans_Bold.ttf"
            else -> "font/OpenSans_Semibold.ttf"
        }
    }


    /**
     * Holds one Typeface per asset path for all edit texts, reusing it on later inflations instead
     * of reading the asset again.
     */
    object Typefaces {
        private val cache = Hashtable<String, Typeface?>()

        operator fun get(c: Context, assetPath: String): Typeface? {
            synchronized(cache) {
                // Loading happens only on the first request for a path; later calls just read the
                // stored entry while holding the same lock.
                if (!cache.containsKey(assetPath)) {
                    try {
                        val t = Typeface.createFromAsset(c.assets, assetPath)
                        cache.put(assetPath, t)
                    } catch (e: Exception) {
                        NApplication.exceptionLog(e)
                        // On failure the exception is logged and null is returned, and nothing is
                        // stored, so a later call retries the load.
                        return null
                    }
                }
                return cache[assetPath]
            }
        }



    }

    private fun setFontFromAttributeSet(context: Context, attrs: AttributeSet?) {
        // Passing 0 as both the default style attribute and the default style resource means only
        // the XML attributes and the theme supply the value.
        val a =
            context.obtainStyledAttributes(attrs, com.priberix.mfandroid.R.styleable.OSEditText, 0, 0)

        setFont(
            a.getInt(
                com.priberix.mfandroid.R.styleable.OSEditText_OSEditTextFontType,
                0
            )
        )

        a.recycle()
    }
}
