package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

/**
 * TextWatcher that formats phone number input with spaces as the user types
 */
class AzPhoneNumberTextWatcher(
    private val editText: TextInputEditText
) : TextWatcher {

    private var isFormatting = false
    private var deleteExtraDigit = false
    private var cursorPosition = 0
    private var beforeText = ""

    /**
     * Formats phone number as: XX XXX XX XX...
     */
    private fun formatPhoneNumber(text: String): String {
        // Every non-digit is dropped first, so pasted or already-spaced text is re-spaced from
        // scratch; "501234567" becomes "50 123 45 67".
        val cleanText = text.replace("\\D".toRegex(), "")

        return buildString {
            cleanText.forEachIndexed { index, char ->
                append(char)
                // Add space at strategic positions: after 2 digits, after 5 digits, after 7 digits
                if (index == 1 || index == 4 || index == 6) {
                    append(' ')
                }
            }
        }
    }

    /**
     * Handles the backspace/delete operation by removing extra digit
     */
    private fun handleDeleteExtraDigit(text: String, cursorPos: Int): String {
        val clean = text.replace("\\D".toRegex(), "")
        // Without a deleted space, all digits are kept and only re-spaced.
        if (!deleteExtraDigit || clean.isEmpty()) return clean
        val digitPos = text.take(cursorPos).count { it.isDigit() }

        return when {
            // When user presses backspace on a space, they're trying to delete the digit before the space
            // We need to delete the digit that corresponds to cursor position
            digitPos in clean.indices -> {
                clean.removeRange(digitPos, digitPos + 1)
            }
            // Fallback: delete last character
            clean.isNotEmpty() -> clean.dropLast(1)
            else -> clean
        }
    }

    /**
     * Calculates the new cursor position after formatting
     */
    private fun calculateCursorPosition(oldText: String, newText: String, oldCursorPos: Int): Int {
        // The cursor is mapped by digit count, not by character index, because spaces shift as
        // digits are added or removed.
        val preCursor = oldText.take(oldCursorPos).replace("\\D".toRegex(), "")
        // Find corresponding position in new text
        val precedingDigits = preCursor.count()
        var digitCount = 0
        var newPos = 0

        for (i in newText.indices) {
            // With no digits before the cursor, the loop ends at once and the cursor goes to 0.
            if (digitCount >= precedingDigits) break
            if (newText[i].isDigit()) {
                digitCount++
            }
            newPos++
        }
        return newPos
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val text = s?.toString() ?: ""
        beforeText = text
        cursorPosition = editText.selectionStart
        // Detect if user is deleting a space
        deleteExtraDigit = count == 1 && after == 0 && start > 0 && s?.get(start) == ' '
        // If user is deleting a space, we should move cursor to previous position
        if (deleteExtraDigit) {
            cursorPosition = start - 1
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No action needed here
    }

    override fun afterTextChanged(s: Editable?) {
        if (isFormatting || s == null) return

        val originalText = s.toString()

        // Handle deletion of extra digit
        val cleanedPhone = handleDeleteExtraDigit(originalText, cursorPosition)
        val formatted = formatPhoneNumber(cleanedPhone)

        // Update the text
        isFormatting = true
        s.replace(0, s.length, formatted)
        // Calculate and set the new cursor position
        val newCursorPosition = calculateCursorPosition(beforeText, formatted, cursorPosition)
        // The position is capped so setSelection never goes past the end of the formatted text.
        editText.setSelection(minOf(newCursorPosition, s.length))
        isFormatting = false
    }
}
