/*
 * Button that can switch its typeface to one of the bundled Open Sans asset fonts, chosen by an
 * integer XML attribute. The attribute is read only when the button is built with an AttributeSet.
 * The Typefaces object keeps each loaded font so that later buttons reuse it.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.Button

import com.priberix.mfandroid.R
import com.priberix.mfandroid.nonbir.NApplication

import java.util.Hashtable

/**
 * widget which has open sans fonts
 */
class OSButton : Button {

    /**
     * Without attributes no font id can be read, so the default typeface is kept.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context, attrs, defStyle)
    }

    /**
     * Acts only when both context and attrs are given; defStyle is not used.
     */
    private fun initView(context: Context? = null, attrs: AttributeSet? = null, defStyle: Int? = null) {
        context?.let { ctx ->
            attrs?.let {
                setFontFromAttributeSet(ctx, it)
            }
        }
    }

    /**
     * set custom os font according to fontId
     */
    private fun setFont(fontId: Int) {
        val font = getFontFromId(fontId = fontId)
        typeface = Typefaces.get(context, font)
    }

    /**
     * Maps 1 to Regular, 2 to Light and 3 to Bold; any other id, such as 0 or 7, gives Semibold.
     */
    private fun getFontFromId(fontId: Int): String {
        val font: String
        when (fontId) {
            1 -> {
                font = "font/OpenSans-Regular.ttf"
            }
            2 -> {
                font = "font/OpenSans-Light.ttf"
            }
            3 -> {
                font = "font/OpenSans-Bold.ttf"
            }
            else -> {
                font = "font/OpenSans-Semibold.ttf"
            }
        }
        return font
    }

    /**
     * get font id as xml attribute & set the font
     */
    private fun setFontFromAttributeSet(context: Context, attrs: AttributeSet) {
        // The TypedArray must be recycled at the end of this method, as done after the checks
        // below.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OSButton)

        // -1 means no font attribute was found, so the typeface is left unchanged.
        var fontId = -1

        if (typedArray.length() > 0) {
            (0 until typedArray.length()).forEach { i ->
                val attr = typedArray.getIndex(i)
                when (attr) {
                    R.styleable.OSFont_os_font -> {
                        fontId = typedArray.getInt(attr, -1)
                    }
                }
            }

            if (fontId != -1) {
                setFont(fontId)
            }
        }

        typedArray.recycle()
    }

    /**
     * caches typefaces loaded from assets
     */
    object Typefaces {

        /**
         * Keyed by asset path; a path is stored only after a successful load.
         */
        private val cache = Hashtable<String, Typeface?>()

        operator fun get(c: Context, assetPath: String): Typeface? {
            // Locks the cache so that two threads cannot both load the same missing path.
            synchronized(cache) {
                if (!cache.containsKey(assetPath)) {
                    try {
                        val t = Typeface.createFromAsset(
                            c.assets,
                            assetPath
                        )
                        cache[assetPath] = t
                    } catch (e: Exception) {
                        NApplication.exceptionLog(e)
                        // A failed load is logged and not cached, so the next call for that path
                        // tries again.
                        return null
                    }
                }
                return cache[assetPath]
            }

        }
    }
}
