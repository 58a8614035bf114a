/*
 * Shows a small bubble with an icon and a line of text, inflated from its layout and set up either
 * from XML attributes or later through its public setters. The init block reads the N11InfoBubble
 * styled attributes and passes each one through the same setter a caller would use, so XML and
 * code behave alike. An icon comes either as a drawable or as a URL that Coil loads asynchronously
 * into the same image view.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import coil.Coil
import coil.request.ImageRequest
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ComponentN11InfoBubbleBinding
import com.priberix.mfandroid.extension.resColor

class N11InfoBubble @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ComponentN11InfoBubbleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Attributes are read inside try so the TypedArray is recycled in finally even if a setter
        // throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.N11InfoBubble)
        try {
            setText(typedArray.getString(R.styleable.N11InfoBubble_android_text))
            // The icon is set only when the attribute is present; otherwise the image view keeps
            // whatever the layout gives it.
            typedArray.getDrawable(R.styleable.N11InfoBubble_icon)?.let { setIcon(it) }

            setBgColor(
                typedArray.getColor(
                    R.styleable.N11InfoBubble_bubbleBackgroundColor,
                    resColor(context, R.color.B05)
                )
            )
            setTextColor(
                typedArray.getColor(
                    R.styleable.N11InfoBubble_android_textColor,
                    resColor(context, R.color.N80),
                )
            )
            setIconSize(
                typedArray.getDimensionPixelSize(R.styleable.N11InfoBubble_icon_width, LayoutParams.WRAP_CONTENT),
                typedArray.getDimensionPixelSize(R.styleable.N11InfoBubble_icon_height, LayoutParams.WRAP_CONTENT),
            )
            // An absent or non-positive value reads as -1 and is dropped, so the text view keeps
            // its layout default and no ellipsizing is turned on; maxLines=2 gives two lines
            // ending in an ellipsis.
            typedArray.getInteger(R.styleable.N11InfoBubble_android_maxLines, -1).takeIf { it > 0 }
                ?.let { setMaxLines(it) }
        } finally {
            typedArray.recycle()
        }
    }

    private fun setBgColor(@ColorInt bgColor: Int) {
        binding.root.backgroundTintList = ColorStateList.valueOf(bgColor)
    }

    fun setIcon(icon: Drawable?) {
        binding.ivInfo.setImageDrawable(icon)
    }

    fun setIcon(imageUrl: String?) {
        binding.ivInfo.apply {
            // The request is queued on Coil's shared loader and the call returns at once; the
            // image view is filled when loading completes.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(imageUrl)
                    .target(this)
                    .build()
            )
        }
    }

    fun setIconSize(width: Int, height: Int) {
        // Fresh LinearLayout params replace the view's params, so margins or gravity from the XML
        // are not kept; init passes WRAP_CONTENT when no size attribute is set.
        binding.ivInfo.layoutParams = LinearLayout.LayoutParams(width, height)
    }

    fun setMaxLines(maxLines: Int) {
        binding.tvInfo.maxLines = maxLines
        // Setting a line limit always turns on trailing ellipsis as well.
        binding.tvInfo.ellipsize = TextUtils.TruncateAt.END
    }

    fun setText(text: String?) {
        binding.tvInfo.text = text
    }

    fun setText(text: SpannableStringBuilder?) {
        binding.tvInfo.text = text
    }

    fun setText(text: SpannableString?) {
        binding.tvInfo.text = text
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.tvInfo.setTextColor(color)
    }
}
