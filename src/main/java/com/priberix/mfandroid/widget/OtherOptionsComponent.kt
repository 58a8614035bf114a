/*
 * Stacks three full-width outlined buttons vertically and lets the caller attach an action and a
 * visibility to each. The buttons are built by property initializers, which run before the init
 * block adds them in order.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.priberix.mfandroid.R

/**
 * The other ways to sign in under the login and register forms: Google, Facebook and the
 * fingerprint. Each shows only while enabled.
 */
class OtherOptionsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val google = option(R.string.other_options_google)
    private val facebook = option(R.string.other_options_facebook)
    private val touchId = option(R.string.other_options_touch_id)

    init {
        orientation = VERTICAL
        addView(google)
        addView(facebook)
        addView(touchId)
    }

    /**
     * Takes three lambdas at once, so one call wires every button; it does not set a click
     * listener on the layout itself.
     */
    fun setOnClickListener(onGoogle: () -> Unit, onFacebook: () -> Unit, onTouchId: () -> Unit) {
        google.setOnClickListener { onGoogle() }
        facebook.setOnClickListener { onFacebook() }
        touchId.setOnClickListener { onTouchId() }
    }

    fun setOptionsEnable(isGoogleEnabled: Boolean, isFacebookEnabled: Boolean, isTouchIdEnabled: Boolean) {
        // GONE rather than INVISIBLE, so a hidden option leaves no gap in the stack; all three
        // show until this is called.
        google.visibility = if (isGoogleEnabled) VISIBLE else GONE
        facebook.visibility = if (isFacebookEnabled) VISIBLE else GONE
        touchId.visibility = if (isTouchIdEnabled) VISIBLE else GONE
    }

    private fun option(text: Int) = MaterialButton(context, null, com.google.android.material.R.attr.materialButtonOutlinedStyle).apply {
        setText(text)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
