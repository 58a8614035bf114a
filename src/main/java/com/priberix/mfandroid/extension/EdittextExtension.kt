/*
 * Attaches text listeners to edit fields. addMask installs MaskChangeListener with autocomplete on
 * and forwards every masked value change to an optional callback. The two doOn helpers pass the
 * full text to an action after each edit. textChanges turns edits into a Flow that adds its
 * watcher when collection starts and removes it when collection ends.
 */
package com.priberix.mfandroid.extension

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.priberix.mfandroid.productreview.presentation.components.ReviewInputView
import com.priberix.mfandroid.util.MaskChangeListener
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun EditText.addMask(
    format: String,
    focusChangeListener: View.OnFocusChangeListener? = null,
    textWatcher: TextWatcher? = null,
    onValueChanged: ((Boolean, String, String) -> Unit)? = null
) = MaskChangeListener.installOn(
    editor = this,
    focusChangeListener = focusChangeListener, // OnFocusChangeListener
    primaryFormat = format, // String
    autocomplete = true, // Boolean
    rawValueTextWatcher = textWatcher,
    valueListener = object : MaskedTextChangedListener.ValueListener {
        override fun onTextChanged(
            maskFilled: Boolean,
            extractedValue: String,
            formattedValue: String
        ) {
            // Arguments arrive as mask filled, extracted value, formatted value, in that order;
            // with no callback the change is ignored.
            onValueChanged?.invoke(
                maskFilled,
                extractedValue,
                formattedValue
            )
        }
    }
)


fun EditText.doOnTextChanged(action: (text: String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // A null editable reaches the action as the text "null", because Kotlin's toString on
            // null returns that.
            action(editable.toString())
        }

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

/**
 * Same behaviour as doOnTextChanged, attached to the view's inner editText.
 */
fun ReviewInputView.doOnTextChangedInputView(action: (text: String) -> Unit) {
    editText.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            action(editable.toString())
        }

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

@OptIn(ExperimentalCoroutinesApi::class)
fun EditText.textChanges(): Flow<CharSequence> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) = Unit

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Emits during the change rather than afterward, mapping a null sequence to empty;
            // trySend never suspends, so when the channel buffer is full the value is dropped.
            trySend(s ?: "")
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }
    addTextChangedListener(watcher)
    // Keeps the flow open until the collector cancels, then detaches the watcher so later edits
    // stop sending to a closed channel.
    awaitClose { removeTextChangedListener(watcher) }
}
