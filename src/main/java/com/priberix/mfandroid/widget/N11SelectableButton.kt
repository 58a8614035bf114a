/*
 * A toggle button built on a ConstraintLayout that inflates its own layout and restyles its label
 * and background whenever its selected flag changes. A tap flips the flag, restyles the view
 * through checkState and then reports the new value to onClicked. setButtonSelected changes the
 * flag and restyles the view but does not call onClicked.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ComponentN11SelectableButtonBinding
import com.priberix.mfandroid.extension.resColor
import com.priberix.mfandroid.extension.resDrawable

@StabilityInferred(parameters = 0)
class N11SelectableButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this view as parent, so its views become children of the button;
     * it must be declared above init because checkState reads it there.
     */
    private val binding =
        ComponentN11SelectableButtonBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Both typefaces are loaded from assets once per instance, with no shared cache, and must
     * exist before the first checkState call in init.
     */
    private val fontRegular = Typeface.createFromAsset(context.assets, "font/OpenSans_Regular.ttf")
    private val fontMedium = Typeface.createFromAsset(context.assets, "font/OpenSans_Semibold.ttf")
    private var isButtonSelected = false
    /**
     * Receives the selection state after a tap has already been applied and the view restyled.
     */
    var onClicked: ((Boolean) -> Unit)? = null

    init {
        // Styles the default unselected state before any attribute is read, so a newly inflated
        // button shows the regular font and the unselected background.
        checkState()
        context.obtainStyledAttributes(attrs, R.styleable.N11SelectableButton).apply {
            try {
                // Each tap inverts the flag, so false becomes true, and restyles before notifying;
                // the listener therefore sees the same state the view already shows.
                binding.root.setOnClickListener {
                    isButtonSelected = !isButtonSelected
                    checkState()
                    onClicked?.invoke(isButtonSelected)
                }
                // The label comes from android:text in XML; when the attribute is absent getString
                // returns null and the label stays empty.
                setButtonText(getString(R.styleable.N11SelectableButton_android_text))
            } finally {
                recycle()
            }
        }
    }

    /**
     * Sets the selection from code and updates the look, without calling onClicked.
     */
    fun setButtonSelected(selected: Boolean) {
        isButtonSelected = selected
        checkState()
    }

    fun getButtonSelected(): Boolean = isButtonSelected

    /**
     * Reapplies font, background and text color from isButtonSelected; it must run after every
     * change to the flag or the view shows stale styling.
     */
    private fun checkState() {
        setFontFamilyBySelectedValue()
        setBackgroundBySelectedValue()
        setTextColorBySelectedValue()
    }

    private fun setBackgroundBySelectedValue() {
        binding.root.background = if (isButtonSelected) {
            resDrawable(context, R.drawable.bg_selected_button)
        } else {
            resDrawable(context, R.drawable.bg_unselected_button)
        }
    }

    private fun setFontFamilyBySelectedValue() {
        binding.tvName.typeface = if (isButtonSelected) {
            fontMedium
        } else {
            fontRegular
        }
    }

    private fun setTextColorBySelectedValue() {
        binding.tvName.setTextColor(resColor(context, R.color.N80))
    }

    fun setButtonText(buttonName: String?) {
        binding.tvName.text = buttonName
    }
}
