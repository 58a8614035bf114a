/*
 * Wraps a text input in a search box that reports typing through a debounced callback and reports
 * submitted queries through another, along with focus and clear events. Each edit goes through a
 * TextWatcher that cancels any pending runnable on the main-thread handler before posting a new
 * delayed one, so only the last edit in a burst reaches textCallback. An editor action submits the
 * query and sets isSearchInvoked, and the close buttons read that flag to decide whether
 * onSearchCleared fires. SavedState carries the trimmed text across a state save and restore.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ComponentN11SearchEditTextBinding
import com.priberix.mfandroid.extension.getDp2px
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.resDrawable
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.showKeyboard

class N11SearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnTouchListener {

    var focusCallback: ((Boolean) -> Unit)? = null
    var onSearchCleared: (() -> Unit)? = null
    var searchClicked: ((String) -> Unit)? = null
    var textCallback: ((String) -> Unit)? = null
    /**
     * True once a query of at least three trimmed characters has been submitted; reset when a
     * close button clears the field.
     */
    var isSearchInvoked: Boolean = false

    private val binding: ComponentN11SearchEditTextBinding =
        ComponentN11SearchEditTextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Reads text when it runs, not when it is posted, so it delivers the trimmed value current at
     * the end of the delay.
     */
    private val runnable: Runnable = Runnable {
        textCallback?.invoke(text)
    }
    /**
     * Uses the main looper so the delayed callback runs on the UI thread.
     */
    private val handle = Handler(Looper.getMainLooper())

    val text: String
        get() = binding.etInput.text.toString().trim()

    var n11TextInputEditText: N11TextInputEditText? = null

    init {
        setPadding(getDp2px(16), 0, 0, 0)
        binding.root.setOnTouchListener(this)
        // Uses the resource name of this view's id as the field's content description, then gives
        // the field a generated id that differs from the one in the layout.
        binding.etInput.contentDescription = context.resources.getResourceEntryName(id)
        binding.etInput.id = View.generateViewId()

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.N11SearchEditText)
        try {
            setInputText(
                typedArray.getString(R.styleable.N11SearchEditText_android_text)
            )
            setInputHint(
                typedArray.getString(R.styleable.N11SearchEditText_android_hint)
            )
            setTextSize(
                typedArray.getString(R.styleable.N11SearchEditText_android_textSize)
            )
            setMaxLength(
                typedArray.getInt(R.styleable.N11SearchEditText_android_maxLength, Int.MAX_VALUE)
            )
            if (typedArray.getResourceId(R.styleable.N11SearchEditText_android_nextFocusDown, 0) != 0) {
                binding.etInput.nextFocusDownId =
                    typedArray.getResourceId(R.styleable.N11SearchEditText_android_nextFocusDown, 0)
            }

            binding.etInput.setOnEditorActionListener { textView, action, keyEvent ->
                if (action == EditorInfo.IME_ACTION_DONE) {
                    if (text.length > 2) {
                        searchClicked?.invoke(text)
                        isSearchInvoked = true
                    }
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            binding.etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Do nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    handle.removeCallbacks(runnable)
                    // The raw, untrimmed length decides the debounce. From three characters up, an
                    // edit posts the runnable 500 ms ahead, but only while the field is focused.
                    // Shorter input sends an empty string at once. Typing a, b, c, d 200 ms apart
                    // cancels each pending post, so textCallback fires once, 500 ms after d.
                    if (s?.length ?: 0 >= 3) {
                        if (binding.etInput.isFocused) {
                            handle.postDelayed(runnable, 500)
                        }
                    } else {
                        textCallback?.invoke("")
                    }
                    // The clear icons show only for non-empty text in a focused field, while the
                    // background switches on emptiness alone.
                    binding.ivClose.setVisible(text.isNotEmpty() && binding.etInput.isFocused)
                    binding.ivCloseBackground.setVisible(text.isNotEmpty() && binding.etInput.isFocused)
                    binding.root.background = resDrawable(
                        context,
                        if (text.isNotEmpty()) R.drawable.bg_order_list_searched else R.drawable.bg_order_list_search
                    )
                }

            })

            binding.etInput.setOnFocusChangeListener { view, hasFocus ->
                focusCallback?.invoke(hasFocus)
                if (hasFocus) {
                    binding.etInput.setSelection(text.length)
                } else {
                    binding.etInput.setSelection(0)
                }
            }

            // Enter or back key events and the done, none and search IME actions all drop focus
            // and hide the keyboard. The query is submitted only when its trimmed length is at
            // least three. Returning true consumes every action, including ones that match none of
            // these.
            binding.etInput.setOnEditorActionListener { v, actionId, event ->
                if ((event?.keyCode == KeyEvent.KEYCODE_ENTER || event?.keyCode == KeyEvent.KEYCODE_BACK)
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_NONE
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                ) {
                    loseFocus()
                    if (text.length >= 3) {
                        searchClicked?.invoke(text)
                        isSearchInvoked = true
                    }
                }
                true
            }
            // Clearing the text also runs afterTextChanged, which sends an empty string to
            // textCallback and hides both clear icons; onSearchCleared fires only if a search had
            // been submitted.
            binding.ivClose.setOnClickListener {
                binding.etInput.setText(null)
                if (isSearchInvoked) {
                    onSearchCleared?.invoke()
                    isSearchInvoked = false
                }
            }
            binding.ivCloseBackground.setOnClickListener {
                binding.etInput.setText(null)
                if (isSearchInvoked) {
                    onSearchCleared?.invoke()
                    isSearchInvoked = false
                }
            }
            n11TextInputEditText = binding.etInput
            binding.root.background = resDrawable(context, R.drawable.bg_order_list_search)
        } finally {
            typedArray.recycle()
        }

    }

    private fun setInputText(text: String?) {
        binding.etInput.setText(text)
    }

    private fun setInputHint(hint: String?) {
        binding.etInput.hint = hint
    }

    private fun setTextSize(textSize: String?) {
        // The attribute arrives as a string. A "dip" suffix is stripped and the number is applied
        // in the setter's scaled-pixel unit, so "14.0dip" gives 14. "14sp" or a missing value
        // falls back to 12.
        binding.etInput.textSize =
            textSize?.replace("dip", "")?.toFloatOrNull() ?: 12f
    }

    private fun setMaxLength(maxLength: Int) {
        binding.etInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun clear() {
        binding.etInput.text = null
    }

    fun setFocus() {
        binding.etInput.hasFocus()
        context.showKeyboard()
    }

    fun loseFocus() {
        binding.etInput.clearFocus()
        context.hideKeyboard(binding.etInput)
    }

    class SavedState : BaseSavedState {
        var text: String = ""

        constructor(superState: Parcelable) : super(superState)
        constructor(source: Parcel) : super(source) {
            // Fields are read in the order writeToParcel writes them, superclass state first and
            // then the text; a null string becomes empty.
            text = source.readString().orEmpty()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // If the superclass returns no state, nothing is saved, so the text is not restored.
        return superState?.let {
            SavedState(superState).apply {
                text = this@N11SearchEditText.text
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a SavedState carries text; any other state goes straight to the superclass.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            setInputText(state.text)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Any touch on the root hides the keyboard, clears focus and consumes the event, so the event
     * goes no further.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        context.hideKeyboard(view)
        view.clearFocus()
        clearFocus()
        return true
    }

}
