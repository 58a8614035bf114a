package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.model.Notation

/**
 * Stand-in for input-mask's listener (the library is not served). It applies the primary format to
 * what is typed: `[0]` a digit, `[9]` an optional digit, `[A]`/`[a]` a letter, `[_]`/`[-]` a letter
 * or digit (custom notations add their own), `{x}` a fixed character kept in the value, and any other
 * character is written into the text only. Affine formats and right-to-left input are not applied.
 */
open class MaskedTextChangedListener(
    private val primaryFormat: String,
    private val affineFormats: List<String>,
    private val customNotations: List<Notation>,
    private val affinityCalculationStrategy: AffinityCalculationStrategy,
    private val autocomplete: Boolean,
    private val autoskip: Boolean,
    private val field: EditText,
    private val listener: TextWatcher?,
    private val valueListener: ValueListener?,
    private val rightToLeft: Boolean
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    /** What applying the mask to a text gives. */
    class Result(val formattedText: String, val extractedValue: String, val complete: Boolean)

    private sealed class Token {
        class Literal(val char: Char) : Token()
        class Fixed(val char: Char) : Token()
        class Slot(val accepts: (Char) -> Boolean, val optional: Boolean) : Token()
    }

    private val tokens: List<Token> = parse(primaryFormat)
    private var editing = false
    private var deleting = false

    private fun slot(c: Char): Token.Slot {
        customNotations.firstOrNull { it.character == c }?.let { n ->
            return Token.Slot({ it in n.characterSet }, n.isOptional)
        }
        return when (c) {
            '0' -> Token.Slot(Char::isDigit, false)
            '9' -> Token.Slot(Char::isDigit, true)
            'A' -> Token.Slot(Char::isLetter, false)
            'a' -> Token.Slot(Char::isLetter, true)
            '_' -> Token.Slot(Char::isLetterOrDigit, false)
            '-' -> Token.Slot(Char::isLetterOrDigit, true)
            else -> throw IllegalArgumentException("Unknown mask character '$c' in $primaryFormat")
        }
    }

    private fun parse(format: String): List<Token> {
        val out = mutableListOf<Token>()
        var block: Char? = null
        for (c in format) {
            when {
                block == null && (c == '[' || c == '{') -> block = c
                block == '[' && c == ']' || block == '{' && c == '}' -> block = null
                block == '[' -> out.add(slot(c))
                block == '{' -> out.add(Token.Fixed(c))
                else -> out.add(Token.Literal(c))
            }
        }
        return out
    }

    /**
     * Fills the mask with the characters of [text] in order, skipping those no slot accepts. Fixed
     * characters are written when the input still has characters, or at its end when [complete]
     * asks for the characters up to the next slot.
     */
    fun apply(text: String, complete: Boolean): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var i = 0
        var filled = true
        for ((index, token) in tokens.withIndex()) {
            when (token) {
                is Token.Literal, is Token.Fixed -> {
                    val c = if (token is Token.Literal) token.char else (token as Token.Fixed).char
                    if (i >= text.length && !complete) break
                    if (i < text.length && text[i] == c) i++
                    formatted.append(c)
                    if (token is Token.Fixed) extracted.append(c)
                }
                is Token.Slot -> {
                    while (i < text.length && !token.accepts(text[i])) i++
                    if (i < text.length) {
                        formatted.append(text[i])
                        extracted.append(text[i])
                        i++
                    } else if (!token.optional) {
                        filled = false
                        break
                    }
                }
            }
        }
        return Result(formatted.toString(), extracted.toString(), filled)
    }

    private fun applyToField(complete: Boolean) {
        val result = apply(field.text.toString(), complete)
        if (result.formattedText != field.text.toString()) {
            editing = true
            field.setText(result.formattedText)
            field.setSelection(result.formattedText.length)
            editing = false
        }
        valueListener?.onTextChanged(result.complete, result.extractedValue, result.formattedText)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (!editing) listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (editing) return
        deleting = count < before
        listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        if (editing) return
        // Deleting keeps what is left as typed; adding completes the fixed characters that follow.
        applyToField(autocomplete && !deleting)
        listener?.afterTextChanged(field.text)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus && autocomplete && field.text.isEmpty()) {
            applyToField(true)
        }
    }
}
