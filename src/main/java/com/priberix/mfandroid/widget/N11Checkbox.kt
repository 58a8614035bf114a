/*
 * A custom checkbox made of an image view and a text view, holding its checked state in a private
 * flag. Tapping the image flips the flag, redraws the tick and background through checkState, and
 * then calls onClicked with the new value. setButtonSelected redraws the same way but does not
 * call onClicked. showError and hideError change only the drawn border and tick and leave the
 * stored state untouched.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ComponentN11CheckboxBinding
import com.priberix.mfandroid.extension.resDrawable

class N11Checkbox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ComponentN11CheckboxBinding = ComponentN11CheckboxBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * The callback receives the state after the redraw and fires only for taps on the image.
     */
    var onClicked: ((isChecked: Boolean) -> Unit)? = null

    private var isButtonSelected: Boolean = false

    init {
        // This draws the unchecked look before any attribute or listener is applied.
        checkState()
        with(context.obtainStyledAttributes(attrs, R.styleable.N11Checkbox)) {
            try {

                // Only the image toggles the state; taps on the text are left to its spans.
                binding.ivCheckbox.setOnClickListener {
                    isButtonSelected = !isButtonSelected
                    checkState()
                    onClicked?.invoke(isButtonSelected)
                }
                setButtonText(getString(R.styleable.N11SelectableButton_android_text))
            } finally {
                recycle()
            }
        }
    }

    private fun checkState() {
        setImageBySelectedValue()
        setBackgroundBySelectedValue()
    }

    private fun setBackgroundBySelectedValue() {
        binding.ivCheckbox.background = resDrawable(
            context, if (isButtonSelected) {
                R.drawable.bg_checkbox_selected
            } else {
                R.drawable.bg_border_n50_r4
            }
        )
    }

    private fun setImageBySelectedValue() {
        binding.ivCheckbox.setImageDrawable(
            if (isButtonSelected) {
                resDrawable(context, R.drawable.ic_filter_tick)
            } else {
                null
            }
        )
    }

    /**
     * This draws the unchecked look even when isButtonSelected is true; the stored state is not
     * changed.
     */
    fun hideError() {
        binding.ivCheckbox.background = resDrawable(context, R.drawable.bg_border_n50_r4)
        binding.ivCheckbox.setImageDrawable(null)

    }


    fun isChecked(): Boolean {
        return isButtonSelected
    }

    fun setButtonSelected(value: Boolean) {
        isButtonSelected = value
        checkState()
    }

    /**
     * LinkMovementMethod lets ClickableSpans in the text receive taps, and the transparent
     * highlight hides the flash when a link is pressed.
     */
    fun setButtonText(text: Spannable?) {
        binding.tvCheckbox.movementMethod = LinkMovementMethod.getInstance()
        binding.tvCheckbox.highlightColor = Color.TRANSPARENT
        binding.tvCheckbox.setText(text, TextView.BufferType.SPANNABLE)
    }

    fun showError() {
        binding.ivCheckbox.background = resDrawable(context, R.drawable.bg_border_r50_r4)
        binding.ivCheckbox.setImageDrawable(null)
    }

    /**
     * This overload keeps any movement method set earlier by the Spannable overload.
     */
    fun setButtonText(buttonName: String?) {
        binding.tvCheckbox.text = buttonName
    }
}
