/*
 * An image view whose picture is a TooltipOverlayDrawable built from a style resource. Both
 * constructors pass that style to init, which also reads a layout margin from it.
 */
package com.priberix.mfandroid.view.tooltip

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.priberix.mfandroid.R

class TooltipOverlay : AppCompatImageView {

    private var layoutMargins: Int = 0

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.style.ToolTipOverlayDefaultStyle
    ) : super(context, attrs, defStyleAttr) {
        // Constructors without a style resource fall back to ToolTipLayoutDefaultStyle for the
        // drawable and the margin.
        init(context, R.style.ToolTipLayoutDefaultStyle)
    }

    constructor(context: Context, defStyleAttr: Int, defStyleResId: Int) : super(
        context, null, defStyleAttr
    ) {
        init(context, defStyleResId)
    }

    private fun init(context: Context, defStyleResId: Int) {
        setImageDrawable(TooltipOverlayDrawable(context, defStyleResId))
        val typedArray = context.theme.obtainStyledAttributes(
            defStyleResId,
            R.styleable.TooltipOverlay
        )
        layoutMargins = typedArray.getDimensionPixelSize(
            R.styleable.TooltipOverlay_android_layout_margin, 0
        )
        // The framework requires the TypedArray to be recycled once its values have been read.
        typedArray.recycle()
    }
}
