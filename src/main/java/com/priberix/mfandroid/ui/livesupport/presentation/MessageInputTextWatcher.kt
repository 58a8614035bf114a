/*
 * Keeps the send and attachment buttons of the chat input in step with the typed text. Only
 * afterTextChanged acts; the other two watcher callbacks do nothing.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.priberix.mfandroid.databinding.FragmentLiveSupportBinding

class MessageInputTextWatcher(
    private val binding: FragmentLiveSupportBinding
) : TextWatcher {

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // Unused
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Unused
    }

    override fun afterTextChanged(editable: Editable?) {
        val inputText = editable.toString()
        binding.ivSendMessage.isEnabled = inputText.trim().isNotEmpty()
        // The attachment button changes only while it is visible. Text that is all whitespace
        // counts as empty, so typing "  " disables send and enables attachment.
        if (binding.ivAddAttachment.visibility == View.VISIBLE) {
            binding.ivAddAttachment.isEnabled = inputText.trim().isEmpty()
        }
    }
}
