/*
 * A text view that sets its typeface either from an XML font type attribute or from setCustomFont,
 * loading font files from assets through a shared cache. The companion object defines the font ids
 * that OSCheckBox and OSEditText also match against. The attribute path runs only when an
 * AttributeSet is given, so views built in code keep the default typeface until setCustomFont is
 * called.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.R
import com.priberix.mfandroid.nonbir.NApplication
import java.util.Hashtable

@StabilityInferred(parameters = 1)
class OSTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context, attrs, defStyleAttr
) {

    init {
        if (attrs != null) setFontFromAttributeSet(context, attrs)
    }

    /**
     * Changes the font at runtime from one of the companion ids; an id that is not recognized
     * still produces Semibold.
     */
    fun setCustomFont(fontId:Int) {
        val cash = getFontFromId(fontId)
        typeface = Typefaces[context, cash]

    }

    /**
     * Only this widget maps 4 to ExtraBold; 0, 5 and any other value fall through to Semibold.
     */
    private fun getFontFromId(fontId: Int): String {
        return when (fontId) {
            OPEN_SANS_REGULAR -> "font/OpenSans_Regular.ttf"
            OPEN_SANS_LIGHT -> "font/OpenSans_Light.ttf"
            OPEN_SANS_BOLD -> "font/OpenSans_Bold.ttf"
            OPEN_SANS_EXTRA_BOLD -> "font/OpenSans_ExtraBold.ttf"
            else -> "font/OpenSans_Semibold.ttf"
        }
    }

    /**
     * Stores one Typeface per asset path for all text views; a failed load is logged, returns null
     * and is tried again on the next call.
     */
    object Typefaces {
        private val cache = Hashtable<String, Typeface?>()
        operator fun get(c: Context, assetPath: String): Typeface? {
            synchronized(cache) {
                if (!cache.containsKey(assetPath)) {
                    try {
                        val t = Typeface.createFromAsset(c.assets, assetPath)
                        cache.put(assetPath, t)
                    } catch (e: Exception) {
                        NApplication.exceptionLog(e)
                        return null
                    }
                }
                return cache[assetPath]
            }
        }
    }

    private fun setFontFromAttributeSet(context: Context, attrs: AttributeSet?) {
        // Any exception thrown while reading attributes or setting the font is printed and
        // swallowed, so inflation continues with the default typeface.
        try {
            val a = context.obtainStyledAttributes(attrs, R.styleable.OSTextView)
            // Without OSFontType the value read is 0, which maps to Semibold.
            setCustomFont(a.getInt(R.styleable.OSTextView_OSFontType, 0))
            a.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * These ids are read from XML attributes and passed to setCustomFont; OSCheckBox and
     * OSEditText map only the first three of them.
     */
    companion object {
        const val OPEN_SANS_REGULAR = 1
        const val OPEN_SANS_LIGHT = 2
        const val OPEN_SANS_BOLD = 3
        const val OPEN_SANS_EXTRA_BOLD = 4
        const val OPEN_SANS_MEDIUM = 5
    }
}
