package com.priberix.mfandroid.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.priberix.mfandroid.R

/**
 * A form field that is picked, not typed: its label, the chosen value and a dropdown arrow. A
 * click anywhere on it runs the caller's picker.
 */
class N11Dropdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    private val input = TextInputEditText(getContext()).apply {
        isFocusable = false
        isCursorVisible = false
        keyListener = null
    }

    /** The chosen value; callers read it both as a property and through getInputText(). */
    var inputText: String
        @JvmName("inputTextValue") get() = input.text?.toString().orEmpty()
        @JvmName("assignInputText") set(value) = setInputText(value)

    /** The field's label. */
    val labelText: String
        get() = hint?.toString().orEmpty()

    init {
        addView(input, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        endIconMode = END_ICON_CUSTOM
        endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_24)
        context.obtainStyledAttributes(attrs, R.styleable.N11Dropdown).apply {
            try {
                getString(R.styleable.N11Dropdown_android_hint)?.let { hint = it }
                getString(R.styleable.N11Dropdown_android_text)?.let { input.setText(it) }
                isEnabled = getBoolean(R.styleable.N11Dropdown_android_enabled, true)
            } finally {
                recycle()
            }
        }
    }

    fun getInputText(): String = inputText

    fun setInputText(value: String?) {
        input.setText(value)
        clearError()
    }

    /** Runs [onClick] when the field or its arrow is clicked, while the field is enabled. */
    fun setOnClick(onClick: () -> Unit) {
        input.setOnClickListener { if (isEnabled) onClick() }
        setEndIconOnClickListener { if (isEnabled) onClick() }
        setOnClickListener { if (isEnabled) onClick() }
    }

    fun setDropdownIconVisibility(visible: Boolean) {
        isEndIconVisible = visible
    }

    fun showError() = setBorder(R.color.R50)

    fun setGrayBorder() = setBorder(R.color.N30)

    fun clear() {
        input.text = null
        clearError()
    }

    private fun clearError() = setBorder(R.color.N50)

    private fun setBorder(colorRes: Int) {
        setBoxStrokeColorStateList(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
    }
}
