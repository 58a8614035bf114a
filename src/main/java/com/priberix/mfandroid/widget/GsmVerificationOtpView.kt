/*
 * Provides a one-time code entry made of six single-character boxes. Per-box text watchers trim
 * each box to one character and move focus forward; when box six changes, they pass the joined
 * six-character code to the callback stored by setOtpListener. Per-box key listeners make the
 * delete key step back through the boxes. enableWrongOtpMode paints every box with an error
 * background and sets isWarningShowed, so the next focus change in any box restores the normal
 * look. Every method reads the binding, which the init block inflates before wiring the listeners.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.GsmVerificationOtpViewBinding
import com.priberix.mfandroid.extension.showKeyboard

/**
 * The ConstraintLayout itself is the parent that the inflated layout is attached to.
 */
class GsmVerificationOtpView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var _binding: GsmVerificationOtpViewBinding? = null
    /**
     * Throws if read while _binding is still null. The init block assigns it before any listener
     * can run.
     */
    private val binding get() = _binding!!
    /**
     * Set only at the end of enableWrongOtpMode and cleared in disableWrongOtpMode.
     * GenericFocusListener checks it to decide whether to remove the error backgrounds.
     */
    private var isWarningShowed = false
    /**
     * Stays null until setOtpListener is called. While it is null, filling the sixth box does
     * nothing.
     */
    private var verifyOtp:((code: String) -> Unit)? = null


    fun focusFirstOtpItem() {
        setFocus(binding.otpVerificationViewET1)
    }

    /**
     * The code needs at least six characters, or substring throws StringIndexOutOfBoundsException;
     * characters after the sixth are ignored. Each setText runs that box's watcher, so for
     * "123456" focus steps forward box by box, and setting box six can invoke the verify callback.
     */
    fun setOtp(code: String) {
        binding.otpVerificationViewET1.setText(code.substring(0, 1))
        binding.otpVerificationViewET2.setText(code.substring(1, 2))
        binding.otpVerificationViewET3.setText(code.substring(2, 3))
        binding.otpVerificationViewET4.setText(code.substring(3, 4))
        binding.otpVerificationViewET5.setText(code.substring(4, 5))
        binding.otpVerificationViewET6.setText(code.substring(5, 6))
    }

    /**
     * Empty boxes add nothing to the result, so the string is shorter than six characters until
     * every box is filled. For example, with boxes 1 to 3 holding 1, 2 and 3, the result is "123".
     */
    fun getOtp(): String {
        val first = binding.otpVerificationViewET1.text
        val second = binding.otpVerificationViewET2.text
        val third = binding.otpVerificationViewET3.text
        val fourth = binding.otpVerificationViewET4.text
        val fifth = binding.otpVerificationViewET5.text
        val sixth = binding.otpVerificationViewET6.text

        val code = "$first$second$third$fourth$fifth$sixth"

        return code
    }

    /**
     * When the window gains focus, the view calls the showKeyboard extension on itself.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus)
            showKeyboard()
    }

    /**
     * Called from init after the binding exists, because each setter reads the boxes through it.
     */
    private fun initialize() {
        setTextWatcher()
        setFocusListener()
        setKeyListeners()
    }

    /**
     * Each box gets its own watcher instance, which keeps a reference to that box.
     * afterTextChanged uses the box's id to pick the next step.
     */
    private fun setTextWatcher() {
        binding.otpVerificationViewET1.addTextChangedListener(GenericTextWatcher(binding,binding.otpVerificationViewET1))
        binding.otpVerificationViewET2.addTextChangedListener(GenericTextWatcher(binding,binding.otpVerificationViewET2))
        binding.otpVerificationViewET3.addTextChangedListener(GenericTextWatcher(binding,binding.otpVerificationViewET3))
        binding.otpVerificationViewET4.addTextChangedListener(GenericTextWatcher(binding,binding.otpVerificationViewET4))
        binding.otpVerificationViewET5.addTextChangedListener(GenericTextWatcher(binding,binding.otpVerificationViewET5))
        binding.otpVerificationViewET6.addTextChangedListener(GenericTextWatcher(binding,binding.otpVerificationViewET6))
    }

    private fun setFocusListener() {
        binding.otpVerificationViewET1.onFocusChangeListener = GenericFocusListener()
        binding.otpVerificationViewET2.onFocusChangeListener = GenericFocusListener()
        binding.otpVerificationViewET3.onFocusChangeListener = GenericFocusListener()
        binding.otpVerificationViewET4.onFocusChangeListener = GenericFocusListener()
        binding.otpVerificationViewET5.onFocusChangeListener = GenericFocusListener()
        binding.otpVerificationViewET6.onFocusChangeListener = GenericFocusListener()
    }

    /**
     * Reacts to gaining or losing focus alike. Because disableWrongOtpMode defaults to clearText =
     * false, the entered digits stay and only the backgrounds reset.
     */
    inner class GenericFocusListener : OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (isWarningShowed)
                disableWrongOtpMode()
        }
    }

    private fun setKeyListeners() {
        binding.otpVerificationViewET1.setOnKeyListener(KeyListener())
        binding.otpVerificationViewET2.setOnKeyListener(KeyListener())
        binding.otpVerificationViewET3.setOnKeyListener(KeyListener())
        binding.otpVerificationViewET4.setOnKeyListener(KeyListener())
        binding.otpVerificationViewET5.setOnKeyListener(KeyListener())
        binding.otpVerificationViewET6.setOnKeyListener(KeyListener())
    }

    /**
     * The binding parameter shadows the outer binding property but refers to the same inflated
     * layout.
     */
    inner class GenericTextWatcher constructor(
        private val binding: GsmVerificationOtpViewBinding,
        private val editText: EditText
    ) : TextWatcher {
        /**
         * A non-blank character in boxes 1 to 5 moves focus to the next box. When a box is
         * cleared, the text is blank and focus stays where it is.
         */
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (editText.id) {
                R.id.otpVerificationViewET1 -> if (text.isNotBlank()) {
                    binding.otpVerificationViewET1.clearFocus()
                    setFocus(binding.otpVerificationViewET2)
                }
                R.id.otpVerificationViewET2 -> if (text.isNotBlank()) {
                    binding.otpVerificationViewET2.clearFocus()
                    setFocus(binding.otpVerificationViewET3)
                }
                R.id.otpVerificationViewET3 -> if (text.isNotBlank()) {
                    binding.otpVerificationViewET3.clearFocus()
                    setFocus(binding.otpVerificationViewET4)
                }
                R.id.otpVerificationViewET4 -> if (text.isNotBlank()) {
                    binding.otpVerificationViewET4.clearFocus()
                    setFocus(binding.otpVerificationViewET5)
                }
                R.id.otpVerificationViewET5 -> if (text.isNotBlank()) {
                    binding.otpVerificationViewET5.clearFocus()
                    setFocus(binding.otpVerificationViewET6)
                }
                R.id.otpVerificationViewET6 -> if (text.isNotBlank()) {
                    // Verification fires on a non-blank change to box 6 only when all six boxes
                    // are filled, so the code passed always holds six characters.
                    getOtp().takeIf { it.length == 6 }?.let { otp ->
                        verifyOtp?.let{
                            it(otp)
                        }
                    }
                }
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * Only one character survives. Typing 2 after an existing 1 gives start = 1, so the box
         * keeps "2". Pasting "123" into an empty box gives start = 0, so the box keeps "1".
         */
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            if (editText.length() >= 1) {
                // Keep only the newly entered character in the field
                charSequence?.subSequence(start,start+1)?.toString().let{
                    // The watcher is removed around setText so that this replacement does not
                    // re-enter onTextChanged and recurse.
                    editText.removeTextChangedListener(this)
                    editText.setText(it)
                    editText.addTextChangedListener(this)
                }
            }
        }
    }

    inner class KeyListener : OnKeyListener {
        /**
         * Handles only key-down events of the delete key. It returns false, so the box's own key
         * handling still runs afterwards.
         */
        override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    try {
                        // Nothing happens unless the view is an OSEditText. The first box has no
                        // branch, because there is no earlier box to step back to.
                        if (view is OSEditText) {
                            when (view.id) {
                                // If the box has text, delete clears it. If the box is already
                                // empty, delete clears the previous box and moves focus there. For
                                // example, with "12" entered and focus on an empty box 3, delete
                                // empties box 2 and focuses it.
                                R.id.otpVerificationViewET2 ->
                                    if (view.text != null && view.text.isNotEmpty()) {
                                        binding.otpVerificationViewET2.text = null
                                    } else {
                                        binding.otpVerificationViewET1.text = null
                                        binding.otpVerificationViewET2.clearFocus()
                                        setFocus(binding.otpVerificationViewET1)
                                    }
                                R.id.otpVerificationViewET3 ->
                                    if (view.text != null && view.text.isNotEmpty()) {
                                        binding.otpVerificationViewET3.text = null
                                    } else {
                                        binding.otpVerificationViewET2.text = null
                                        binding.otpVerificationViewET3.clearFocus()
                                        setFocus(binding.otpVerificationViewET2)
                                    }
                                R.id.otpVerificationViewET4 ->
                                    if (view.text != null && view.text.isNotEmpty()) {
                                        binding.otpVerificationViewET4.text = null
                                    } else {
                                        binding.otpVerificationViewET3.text = null
                                        binding.otpVerificationViewET4.clearFocus()
                                        setFocus(binding.otpVerificationViewET3)
                                    }
                                R.id.otpVerificationViewET5 ->
                                    if (view.text != null && view.text.isNotEmpty()) {
                                        binding.otpVerificationViewET5.text = null
                                    } else {
                                        binding.otpVerificationViewET4.text = null
                                        binding.otpVerificationViewET5.clearFocus()
                                        setFocus(binding.otpVerificationViewET4)
                                    }
                                R.id.otpVerificationViewET6 ->
                                    if (view.text != null && view.text.isNotEmpty()) {
                                        binding.otpVerificationViewET6.text = null
                                    } else {
                                        binding.otpVerificationViewET5.text = null
                                        binding.otpVerificationViewET6.clearFocus()
                                        setFocus(binding.otpVerificationViewET5)
                                    }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            return false
        }
    }

    /**
     * Used wherever the code moves input to another box. It also makes the cursor visible in the
     * box that receives focus.
     */
    private fun setFocus(editText: EditText) {
        editText.requestFocus()
        editText.isCursorVisible = true
    }

    private fun disableField(editText: EditText) {
        editText.isEnabled = false
    }

    /**
     * Clearing focus here would normally trigger GenericFocusListener. It does not dismiss
     * anything, because isWarningShowed is still false while enableWrongOtpMode runs.
     */
    private fun setWarning(editText: EditText, clearText: Boolean) {
        if (clearText) {
            editText.text = null
        }
        editText.clearFocus()
        editText.background = ContextCompat.getDrawable(context, R.drawable.bg_gsm_verification_otp_error)
    }

    /**
     * Unlike setWarning, this leaves focus unchanged.
     */
    private fun dismissWarning(editText: EditText, clearText: Boolean) {
        if (clearText) {
            editText.text = null
        }
        editText.background = ContextCompat.getDrawable(context, R.drawable.bg_gsm_verification_otp)
    }

    /**
     * Only the most recent callback is kept. The box-six watcher invokes it.
     */
    fun setOtpListener(verifyOtp: (code: String) -> Unit){
        this.verifyOtp = verifyOtp
    }

    /**
     * With the default clearText = true, every box is wiped and focus returns to box 1 for fresh
     * entry. With false, the digits are kept and focus goes to box 6.
     */
    fun enableWrongOtpMode(
        clearText: Boolean = true
    ) {
        setWarning(binding.otpVerificationViewET1, clearText)
        setWarning(binding.otpVerificationViewET2, clearText)
        setWarning(binding.otpVerificationViewET3, clearText)
        setWarning(binding.otpVerificationViewET4, clearText)
        setWarning(binding.otpVerificationViewET5, clearText)
        setWarning(binding.otpVerificationViewET6, clearText)
        if (clearText) {
            binding.otpVerificationViewET1.requestFocus()
        } else {
            binding.otpVerificationViewET6.requestFocus()
        }
        // This must come after the requestFocus calls above. Otherwise those focus changes would
        // run disableWrongOtpMode at once and remove the warning just shown.
        isWarningShowed = true
    }

    /**
     * Called from GenericFocusListener on the first focus change after a warning. It can also be
     * called directly with clearText = true to wipe the boxes as well.
     */
    fun disableWrongOtpMode(
        clearText: Boolean = false
    ) {
        dismissWarning(binding.otpVerificationViewET1, clearText)
        dismissWarning(binding.otpVerificationViewET2, clearText)
        dismissWarning(binding.otpVerificationViewET3, clearText)
        dismissWarning(binding.otpVerificationViewET4, clearText)
        dismissWarning(binding.otpVerificationViewET5, clearText)
        dismissWarning(binding.otpVerificationViewET6, clearText)

        isWarningShowed = false
    }

    /**
     * Turns off all six boxes. No method in this class turns them back on.
     */
    fun disableInputMode() {
        disableField(binding.otpVerificationViewET1)
        disableField(binding.otpVerificationViewET2)
        disableField(binding.otpVerificationViewET3)
        disableField(binding.otpVerificationViewET4)
        disableField(binding.otpVerificationViewET5)
        disableField(binding.otpVerificationViewET6)

    }

    /**
     * Placed after the property initializers, so _binding is not reset to null after inflation.
     * initialize must follow the inflate call.
     */
    init {
        _binding = GsmVerificationOtpViewBinding.inflate(LayoutInflater.from(context), this, true)
        initialize()
    }

}
