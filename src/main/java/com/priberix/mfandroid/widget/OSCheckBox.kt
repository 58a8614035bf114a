/*
 * A check box whose typeface is chosen by an integer font type in its XML attributes and loaded
 * from the app's assets. Construction runs initView, then setFontFromAttributeSet, then setFont,
 * where getFontFromId turns the id into an asset path and the nested Typefaces cache loads or
 * reuses the font. The ids are the constants declared on OSTextView, while this class keeps its
 * own cache, separate from those of the other widgets.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.R
import com.priberix.mfandroid.nonbir.NApplication
import java.util.Hashtable

@StabilityInferred(parameters = 1)
class OSCheckBox : AppCompatCheckBox {
    /**
     * No attribute set is given here, so initView leaves the default typeface in place.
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
     * Ids 1 to 3 map to Regular, Light and Bold; anything else, including the default 0 and
     * OSTextView's 4 and 5, gives Semibold.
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
     * A process-wide cache keyed by asset path, so each font file is read from assets once and
     * then shared by every check box.
     */
    object Typefaces {
        private val cache = Hashtable<String, Typeface?>()

        operator fun get(c: Context, assetPath: String): Typeface? {
            synchronized(cache) {
                // The check and the load both run under the lock, so two threads cannot create the
                // same typeface at once.
                if (!cache.containsKey(assetPath)) {
                    try {
                        val t = Typeface.createFromAsset(c.assets, assetPath)
                        cache.put(assetPath, t)
                    } catch (e: Exception) {
                        NApplication.exceptionLog(e)
                        // A failed load is logged and returns null without caching anything, so
                        // the next request for that path tries the load again.
                        return null
                    }
                }
                return cache[assetPath]
            }
        }


    }

    private fun setFontFromAttributeSet(context: Context, attrs: AttributeSet?) {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.OSCheckBox)

        // When OSCheckBoxFontType is absent the value reads as 0, which maps to Semibold.
        setFont(a.getInt(R.styleable.OSCheckBox_OSCheckBoxFontType, 0))

        a.recycle()
    }
}
