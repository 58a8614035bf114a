package com.priberix.mfandroid.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * The text input of the app's text fields and search boxes. It is a TextInputEditText; the
 * callers use its plain edit text members.
 */
class N11TextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr)
