/*
 * Wraps a TextInputEditText that it creates and owns inside a TextInputLayout, so the forms work
 * with a single view. The init block adds the field, copies the text, hint, size, input type,
 * lines, length and counter attributes onto it, and can set up the info end icon. Text goes in
 * through setInputText, which also moves the cursor to the end, and comes out as a non-null
 * string. Focus, the keyboard and the border colour are driven by the caller through the other
 * methods.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.content.res.ColorStateList
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.priberix.mfandroid.R

/**
 * A filled form field: a TextInputLayout that holds its own TextInputEditText. The forms switch
 * its border between the plain, gray, focused, error and success looks.
 */
class N11FilledEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    private val input = TextInputEditText(getContext())
    /**
     * Run by the field's focus listener each time the field gains focus; while it is null, nothing
     * runs.
     */
    private var focusCallback: (() -> Unit)? = null
    /**
     * Kept so that the next country's watcher can replace it instead of running beside it.
     */
    private var phoneNumberWatcher: TextWatcher? = null

    /**
     * The entered text. Callers read it both as a property and through getText(), so the getter
     * has its own JVM name.
     */
    val text: String
        /**
         * A field with no editable yields an empty string rather than null.
         */
        @JvmName("textValue") get() = input.text?.toString().orEmpty()

    var inputText: String?
        @JvmName("inputTextValue") get() = text
        @JvmName("assignInputText") set(value) = setInputText(value)

    init {
        addView(input, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        context.obtainStyledAttributes(attrs, R.styleable.N11FilledEditText).apply {
            try {
                getString(R.styleable.N11FilledEditText_android_text)?.let { input.setText(it) }
                getString(R.styleable.N11FilledEditText_android_hint)?.let { hint = it }
                if (hasValue(R.styleable.N11FilledEditText_android_textSize)) {
                    // getDimension returns pixels, so the size is applied in pixel units to avoid
                    // scaling it twice.
                    input.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getDimension(R.styleable.N11FilledEditText_android_textSize, input.textSize)
                    )
                }
                // Without the attribute, the input type is set to plain text instead of being left
                // at the edit text's own default.
                input.inputType = getInt(R.styleable.N11FilledEditText_android_inputType, InputType.TYPE_CLASS_TEXT)
                if (hasValue(R.styleable.N11FilledEditText_android_lines)) {
                    input.setLines(getInt(R.styleable.N11FilledEditText_android_lines, 1))
                }
                if (hasValue(R.styleable.N11FilledEditText_android_maxLength)) {
                    // This goes through setMaxLength, which replaces the field's whole filter
                    // array with the single length filter.
                    setMaxLength(getInt(R.styleable.N11FilledEditText_android_maxLength, Int.MAX_VALUE))
                }
                isCounterEnabled = getBoolean(R.styleable.N11FilledEditText_isCounterEnabled, false)
                if (hasValue(R.styleable.N11FilledEditText_counterLimit)) {
                    counterMaxLength = getInt(R.styleable.N11FilledEditText_counterLimit, -1)
                }
                if (getBoolean(R.styleable.N11FilledEditText_isEndIconInfo, false)) {
                    endIconMode = END_ICON_CUSTOM
                    endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_info_n80)
                }
                // When the attribute is missing, the end icon keeps the visibility it already has.
                isEndIconVisible = getBoolean(R.styleable.N11FilledEditText_isEndIconVisible, isEndIconVisible)
            } finally {
                recycle()
            }
        }
        input.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) focusCallback?.invoke()
        }
    }

    fun getText(): String = text

    fun setInputText(value: String?) {
        input.setText(value)
        // The cursor goes after the last character, for example to index 5 for "hello", and to 0
        // after a null value.
        input.setSelection(input.length())
    }

    fun setHintText(value: String?) {
        hint = value
    }

    fun setMaxLength(maxLength: Int) {
        setTextInputFilters(arrayOf(InputFilter.LengthFilter(maxLength)))
    }

    fun setTextInputFilters(filters: Array<InputFilter>) {
        input.filters = filters
    }

    /**
     * Formats the number as the country writes it while it is typed; a new country replaces the
     * previous formatting.
     */
    fun setPhoneNumberWatcher(countryCode: String?) {
        phoneNumberWatcher?.let { input.removeTextChangedListener(it) }
        // A null country falls back to the region code "TR".
        phoneNumberWatcher = PhoneNumberFormattingTextWatcher(countryCode ?: "TR").also {
            input.addTextChangedListener(it)
        }
    }

    /** Called each time the field gains focus. */
    fun setFocusCallback(callback: () -> Unit) {
        focusCallback = callback
    }

    fun setInfoIconClickListener(listener: View.OnClickListener) {
        endIconMode = END_ICON_CUSTOM
        endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_info_n80)
        isEndIconVisible = true
        setEndIconOnClickListener(listener)
    }

    fun setFocus() {
        input.requestFocus()
        input.setSelection(input.length())
    }

    fun showKeyboard() {
        setFocus()
        // SHOW_IMPLICIT marks the request as one the user did not explicitly make.
        inputMethodManager().showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        // The keyboard is hidden through the field's window token before focus is cleared.
        inputMethodManager().hideSoftInputFromWindow(input.windowToken, 0)
        input.clearFocus()
    }

    fun showError() = setBorder(R.color.R50)

    fun showFocus() = setBorder(R.color.N80)

    fun showSuccess() = setBorder(R.color.G50)

    fun setGrayBorder() = setBorder(R.color.N30)

    fun clearError() = setBorder(R.color.N50)

    fun clear() {
        input.text = null
        clearError()
    }

    private fun setBorder(colorRes: Int) {
        // ColorStateList.valueOf gives one colour for every state, so the stroke stays the same
        // whether or not the field is focused, until another border method is called.
        setBoxStrokeColorStateList(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
    }

    private fun inputMethodManager() =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
