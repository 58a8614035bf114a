/*
 * Puts an input mask on an EditText through the input-mask library's MaskedTextChangedListener
 * while keeping a caller's own focus listener working. installOn builds the listener and registers
 * it as both the text watcher and the field's focus listener. The override passes each focus
 * change on to the extra listener after the mask has handled it.
 */
package com.priberix.mfandroid.util

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.MaskedTextChangedListener.ValueListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.model.Notation

class MaskChangeListener(
    private val focusChangeListener: View.OnFocusChangeListener?,
    primaryFormat: String,
    affineFormats: List<String>,
    customNotations: List<Notation>,
    affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING,
    autocomplete: Boolean = true,
    autoskip: Boolean = false,
    field: EditText,
    listener: TextWatcher? = null,
    valueListener: ValueListener? = null,
    rightToLeft: Boolean = false
) : MaskedTextChangedListener(
    primaryFormat,
    affineFormats,
    customNotations,
    affinityCalculationStrategy,
    autocomplete,
    autoskip,
    field,
    listener,
    valueListener,
    rightToLeft
) {
    /**
     * The mask's own handling runs first, so the forwarded listener sees the field after the mask
     * has reacted to the focus change.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        super.onFocusChange(view, hasFocus)
        focusChangeListener?.onFocusChange(view, hasFocus)
    }

    companion object {
        fun installOn(
            editor: EditText,
            focusChangeListener: View.OnFocusChangeListener?,
            primaryFormat: String,
            affineFormats: List<String> = listOf(),
            customNotations: List<Notation> = listOf(),
            affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING,
            autocomplete: Boolean = true,
            autoskip: Boolean = false,
            rawValueTextWatcher: TextWatcher? = null,
            valueListener: ValueListener? = null
        ): MaskedTextChangedListener {
            // rightToLeft is not passed, so masks installed here always use its default of false.
            val imp = MaskChangeListener(
                focusChangeListener,
                primaryFormat,
                affineFormats,
                customNotations,
                affinityCalculationStrategy,
                autocomplete,
                autoskip,
                editor,
                rawValueTextWatcher,
                valueListener
            )
            editor.addTextChangedListener(imp)
            // An EditText holds one focus listener, so this replaces any set before; the caller's
            // listener survives only by being passed as focusChangeListener.
            editor.onFocusChangeListener = imp
            // Returned so the caller can keep it, for example to remove the text watcher later.
            return imp
        }
    }

}
