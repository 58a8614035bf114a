/*
 * A ConstraintLayout-based button that combines a label, an optional arrow and an optional icon
 * from an inflated layout. During construction it reads XML attributes for text, text size, arrow
 * visibility and button type. Those attributes are then applied through the same public setters
 * that callers use later. setType is the main styling switch: it sets enabled and clickable state,
 * the background drawable and the text colour together. Because of that, colours set earlier with
 * changeBackground or setTextColor are replaced by any later setType call.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ComponentN11ButtonBinding
import com.priberix.mfandroid.extension.resColor
import com.priberix.mfandroid.extension.resDrawable
import com.priberix.mfandroid.extension.setMargins
import com.priberix.mfandroid.extension.setVisible

class N11Button @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated into this view as it is constructed, so the binding's views exist
     * before init reads attributes.
     */
    private val binding: ComponentN11ButtonBinding = ComponentN11ButtonBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        // The TypedArray must be recycled, and finally ensures this happens even if a setter
        // throws.
        with(context.obtainStyledAttributes(attrs, R.styleable.N11Button)) {
            try {
                setButtonText(getString(R.styleable.N11Button_android_text))
                // getDimensionPixelSize already returns pixels, falling back to R.dimen.unit14.
                // COMPLEX_UNIT_PX stops the size from being scaled a second time.
                binding.tvName.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getDimensionPixelSize(
                        R.styleable.N11Button_android_textSize,
                        this@N11Button.resources.getDimensionPixelSize(R.dimen.unit14)
                    ).toFloat()
                )
                binding.ivArrow.setVisible(
                    getBoolean(
                        R.styleable.N11Button_show_arrow, false
                    )
                )

                // Attribute 0 maps to PRIMARY, 1 to SECONDARY and 2 to DISABLED. A missing
                // attribute reads as 0, and any other value also gives PRIMARY.
                when {
                    getInt(R.styleable.N11Button_ButtonType, 0) == 0 -> {
                        setType(ButtonType.PRIMARY)
                    }
                    getInt(R.styleable.N11Button_ButtonType, 0) == 1 -> {
                        setType(ButtonType.SECONDARY)
                    }
                    getInt(R.styleable.N11Button_ButtonType, 0) == 2 -> {
                        setType(ButtonType.DISABLED)
                    }
                    else -> setType(ButtonType.PRIMARY)
                }
            } finally {
                recycle()
            }
        }
    }

    /**
     * This sets a solid colour in place of the background drawable, until a later setType call
     * restores a drawable.
     */
    fun changeBackground(backgroundColor: Int) {
        binding.root.setBackgroundColor(backgroundColor)
    }

    /**
     * The text is mirrored into contentDescription so screen readers announce the label, and
     * passing null clears both.
     */
    fun setButtonText(buttonName: String?) {
        binding.tvName.text = buttonName
        binding.root.contentDescription = buttonName
    }

    fun setIcon(icon: Int) {
        binding.ivIcon.apply {
            visibility = View.VISIBLE
            setImageResource(icon)
        }
        // The label offset is 2.25 times the icon's intrinsic width; a 24 px icon gives 54 px,
        // which is passed to setMargins.
        binding.tvName.setMargins((2.25 * binding.ivIcon.drawable.intrinsicWidth).toInt())
    }

    fun setTextColor(textColor: Int) {
        binding.tvName.setTextColor(textColor)
    }

    /**
     * Each branch sets all four properties, so switching between types never leaves behind styling
     * from the previous one.
     */
    fun setType(type: ButtonType) {
        when(type) {
            ButtonType.PRIMARY -> {
                binding.root.apply {
                    isEnabled = true
                    isClickable = true
                    background = resDrawable(context, R.drawable.bg_n80_r6)
                }
                binding.tvName.setTextColor(resColor(context, android.R.color.white))
            }
            ButtonType.SECONDARY -> {
                binding.root.apply {
                    isEnabled = true
                    isClickable = true
                    background = resDrawable(context, R.drawable.bg_border_n80_r6)
                }
                binding.tvName.setTextColor(resColor(context, R.color.N80))
            }
            ButtonType.DISABLED -> {
                binding.root.apply {
                    // With both the enabled and clickable flags off, the root view does not
                    // deliver click events.
                    isEnabled = false
                    isClickable = false
                    background = resDrawable(context, R.drawable.bg_disable_button)
                }
                binding.tvName.setTextColor(resColor(context, R.color.white))
            }
        }
    }
}
