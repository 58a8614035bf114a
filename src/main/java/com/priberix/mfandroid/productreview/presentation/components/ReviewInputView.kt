/*
 * Provides a review text field that reads its hint, text, counter and error settings from XML
 * attributes, shows how many characters remain, and switches between default and error styling.
 * The init block inflates the layout, reads the attributes, sets up the counter and then attaches
 * the text watcher. The error flag changes the background, hint colours and error label together.
 * Text and hint are saved and restored with the instance state.
 */
package com.priberix.mfandroid.productreview.presentation.components

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ReviewInputViewBinding

/**
 * Fallback when counterMaxLength is absent: the counter starts at 0, and any typed text makes the
 * remainder negative, so it keeps showing 0.
 */
private const val MINIMUM_COUNTER_LENGTH = 0

/**
 * @param [context] current context
 * @param [attrs] attributes
 * @param [defStyleAttr] styleable attributes
 * @sample
 *          <com.priberix.mfandroid.productreview.presentation.components.ReviewInputView
 *          android:layout_width="wrap_content"
 *          android:layout_height="wrap_content"
 *          app:counterEnabled="true"
 *          app:counterMaxLength="400"
 *          app:reviewHint="Review goes here" />

 * */
class ReviewInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var counterEnabled: Boolean
    private var counterMaxLength: Int
    private var binding: ReviewInputViewBinding

    /**
     * Set once in init from the binding; setHint and setText write to it.
     */
    val editText: AppCompatEditText

    /**
     * Frame background outside the error state, taken from defaultBackgroundRes or a built-in
     * fallback; errorBackgroundDrawableRes is its counterpart for the error state.
     */
    @get:DrawableRes
    private var defaultBackgroundDrawableRes: Int

    @get:DrawableRes
    private var errorBackgroundDrawableRes: Int

    /**
     * Turning this on applies the error background, hint colours and text and shows the label;
     * turning it off restores the defaults and hides the label. Views only change when the value
     * changes, so setting the same value again does nothing.
     */
    var isErrorActivated = false
        set(value) {
            if (field != value) {
                if (value) {
                    activateError()
                    binding.errorTextView.visibility = View.VISIBLE
                } else {
                    initializeDefaultResources()
                    binding.errorTextView.visibility = View.GONE
                }
            }
            field = value
        }

    /**
     * Always stored, but the label only updates at once while in error; otherwise activateError
     * copies it in when the error is next switched on.
     */
    var errorText: String = ""
        set(value) {
            field = value
            if (isErrorActivated) {
                binding.errorTextView.text = value
            }
        }

    init {
        // Passing true attaches the inflated views as children of this layout.
        binding = ReviewInputViewBinding.inflate(LayoutInflater.from(context), this, true)

        editText = binding.reviewEditText
        // Runs the setter while isErrorActivated is still false, so only the field is set.
        errorText = ""
        // With a default style and resource of 0, values come only from the XML attributes; the
        // typed array is recycled once they are read.
        context.obtainStyledAttributes(attrs, R.styleable.ReviewInputView, 0, 0).apply {
            setHint(getString(R.styleable.ReviewInputView_reviewHint).orEmpty())
            setText(getString(R.styleable.ReviewInputView_text).orEmpty())
            counterEnabled = getBoolean(R.styleable.ReviewInputView_counterEnabled, false)
            counterMaxLength = getInt(R.styleable.ReviewInputView_counterMaxLength, MINIMUM_COUNTER_LENGTH)
            errorText = getString(R.styleable.ReviewInputView_errorText).orEmpty()
            defaultBackgroundDrawableRes =
                getResourceId(R.styleable.ReviewInputView_defaultBackgroundRes, R.drawable.review_character_counter_edittext_bg)

            errorBackgroundDrawableRes =
                getResourceId(R.styleable.ReviewInputView_errorBackgroundRes, R.drawable.bg_error_review)

            recycle()
        }

        // Must come after the attributes are read, since it uses counterEnabled and
        // counterMaxLength; the counter first shows the full maximum.
        initializeView()
        listeners()
    }

    private fun activateError() {
        // Both arguments are the same colour, so the hint looks the same whether focused or not.
        updateHintColor(R.color.M40, R.color.M40)
        binding.inputLayout.background = AppCompatResources.getDrawable(context, errorBackgroundDrawableRes)
        binding.errorTextView.text = errorText
    }

    private fun initializeDefaultResources() {
        updateHintColor(R.color.N60, R.color.N60)
        binding.inputLayout.background = AppCompatResources.getDrawable(context, defaultBackgroundDrawableRes)
    }

    private fun initializeView() {
        binding.counterText.visibility = if (counterEnabled) View.VISIBLE else View.GONE
        binding.counterText.text = counterMaxLength.toString()
    }

    private fun listeners() {
        binding.reviewEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (counterEnabled) {
                    (counterMaxLength - (binding.reviewEditText.text?.length.or(0))).run {
                        if (this >= 0) {
                            setCounterText(this)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    private fun setCounterText(counterLength: Int) {
        binding.counterText.text = counterLength.toString()
    }

    /**
     * ColorStateList picks the first matching state set, so the focused entry comes first and an
     * enabled but unfocused field falls through to the second colour.
     */
    private fun updateHintColor(@ColorRes colorRes: Int, @ColorRes focusedColorRes: Int) {
        val states =
            arrayOf(
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(android.R.attr.state_enabled)
            )

        val colors =
            intArrayOf(
                ContextCompat.getColor(context, focusedColorRes),
                ContextCompat.getColor(context, colorRes)
            )

        val colorStateList = ColorStateList(states, colors)
        binding.reviewEditText.setHintTextColor(colorStateList)
    }

    fun getText() = binding.reviewEditText.text?.toString().orEmpty()

    /**
     * Other state types go to the superclass unchanged; for SavedState the parent state is
     * restored first, then text and hint go through the public setters.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        setText(state.text.orEmpty())
        setHint(state.hint.orEmpty())
    }

    override fun onSaveInstanceState(): Parcelable {
        // Wraps the parent state so onRestoreInstanceState can pass it back to the superclass.
        return SavedState(super.onSaveInstanceState()).apply {
            text = getText()
            hint = binding.reviewEditText.hint.toString()
        }
    }

    /**
     * Writes text and hint, and reads them back in the same order, so the state also survives
     * the process being recreated.
     */
    class SavedState : BaseSavedState {
        var text: String? = null
        var hint: String? = null

        constructor(superState: Parcelable?) : super(superState)
        constructor(source: Parcel) : super(source) {
            text = source.readString()
            hint = source.readString()
        }

        override fun writeToParcel(destination: Parcel, flags: Int) {
            super.writeToParcel(destination, flags)
            destination.writeString(text)
            destination.writeString(hint)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    fun setHint(text: String) {
        editText.hint = text
    }

    fun setText(text: String) {
        editText.setText(text)
    }
}

/**
 * Used by the counter so that a null text length counts as the given default.
 */
fun Int?.or(defValue: Int): Int = this ?: defValue
