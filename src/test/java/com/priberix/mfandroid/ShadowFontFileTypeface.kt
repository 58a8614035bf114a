package com.priberix.mfandroid

import android.graphics.Typeface
import android.graphics.fonts.FontStyle
import android.os.Build
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Accessor
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * A typeface built from a font file (`ResourcesCompat.getFont`) has the style its weight and slant
 * give, as on a device (bold from weight 600). Robolectric's legacy graphics shadow gives it the
 * weight itself as its style (700 for a bold font), which `StyleSpan` can't use.
 */
@Implements(value = Typeface.CustomFallbackBuilder::class, minSdk = Build.VERSION_CODES.Q)
class ShadowFontFileTypeface {

    @RealObject
    private lateinit var builder: Typeface.CustomFallbackBuilder

    @ForType(Typeface.CustomFallbackBuilder::class)
    private interface Fields {
        @Accessor("mStyle")
        fun getStyle(): FontStyle?
    }

    @Implementation
    protected fun build(): Typeface {
        val style = reflector(Fields::class.java, builder).getStyle()
        val bold = if ((style?.weight ?: FontStyle.FONT_WEIGHT_NORMAL) >= 600) Typeface.BOLD else Typeface.NORMAL
        val italic = if (style?.slant == FontStyle.FONT_SLANT_ITALIC) Typeface.ITALIC else Typeface.NORMAL
        return Typeface.create(Typeface.DEFAULT, bold or italic)
    }
}
