package com.priberix.mfandroid.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ComponentPasswordValidationAreaBinding

private const val MIN_LENGTH = 6
private const val MAX_LENGTH = 15

/**
 * The password rules under a password field: a length of 6 to 15, at least one letter and at
 * least one digit. Each rule is ticked as it is met; showError marks the unmet ones.
 */
class PasswordValidationArea @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ComponentPasswordValidationAreaBinding.inflate(LayoutInflater.from(context), this, true)
    private var lengthOk = false
    private var letterOk = false
    private var digitOk = false

    init {
        orientation = VERTICAL
        isPassValid("")
    }

    /** Checks [password] against the rules and shows the result; no argument checks the last one. */
    @JvmOverloads
    fun isPassValid(password: String? = null): Boolean {
        if (password != null) {
            lengthOk = password.length in MIN_LENGTH..MAX_LENGTH
            letterOk = password.any { it.isLetter() }
            digitOk = password.any { it.isDigit() }
            mark(binding.ivCharacterRange, lengthOk, false)
            mark(binding.ivAtLeastOneLetter, letterOk, false)
            mark(binding.ivAtLeastOneDigit, digitOk, false)
        }
        return lengthOk && letterOk && digitOk
    }

    fun showError() {
        mark(binding.ivCharacterRange, lengthOk, true)
        mark(binding.ivAtLeastOneLetter, letterOk, true)
        mark(binding.ivAtLeastOneDigit, digitOk, true)
    }

    private fun mark(icon: ImageView, met: Boolean, showUnmet: Boolean) {
        icon.setImageResource(if (met) R.drawable.ic_check_green else R.drawable.ic_check_n70)
        if (!met && showUnmet) {
            icon.setColorFilter(ContextCompat.getColor(context, R.color.R50))
        } else {
            icon.clearColorFilter()
        }
    }
}
