/*
 * Rewrites an OSTextView's text as a SpannableString and styles one substring in it, found by its
 * first occurrence. The colour helper makes a given word dark and bold. The two balance helpers
 * fill the %@ placeholder of a string resource with the amount, then colour that amount purple,
 * size it to 13 dp and set a bold font loaded from assets. Each helper assigns text only after all
 * its spans are attached.
 */
package com.priberix.mfandroid.extension

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

import com.priberix.mfandroid.R
import com.priberix.mfandroid.widget.CustomTypefaceSpan
import com.priberix.mfandroid.widget.OSTextView

fun OSTextView.setColouredSpan(message: String, word: String) {
    val mutableString = SpannableString(message)

    // indexOf gives the first match, e.g. message "Pay now" and word "now" give start 4 and end 7;
    // a missing word gives start -1 and end word.length - 1, which makes setSpan throw.
    val startSpanTextIndex = message.indexOf(word)
    val endSpanTextIndex = message.indexOf(word) + word.length
    try {
        mutableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.black_31
                )
            ), startSpanTextIndex, endSpanTextIndex, SPAN_INCLUSIVE_INCLUSIVE
        )
        mutableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startSpanTextIndex,
            endSpanTextIndex,
            SPAN_INCLUSIVE_INCLUSIVE
        )

        // Assigned inside the try, so when the word is missing the view keeps its previous text.
        text = mutableString
    } catch (e: IndexOutOfBoundsException) {
        // The failure is only printed to standard output; nothing is rethrown.
        println("'$word' was not not found in TextView text")
    }
}

fun OSTextView.setFullGetirParaSpan(balanceWithCurrency: String?, context: Context) {
    // A null balance leaves the view's text untouched.
    balanceWithCurrency?.let { amount ->
        val payUseSelectedBalance = context.resources
            .getString(R.string.payment_use_selected_full_balance_getir)
            .replace("%@", amount, false)

        // The amount is searched in the already substituted string, so the first match wins; if
        // the resource has no %@, start is -1 and setSpan throws, as nothing here catches it.
        val startSpanTextIndex = payUseSelectedBalance.indexOf(amount)
        val endSpanTextIndex = payUseSelectedBalance.indexOf(amount) + amount.length
        val mutableString = SpannableString(payUseSelectedBalance)

        val color =
            ContextCompat.getColor(context, R.color.purple)
        mutableString.setSpan(
            ForegroundColorSpan(color), startSpanTextIndex, endSpanTextIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The true flag makes the size 13 dp rather than pixels.
        mutableString.setSpan(
            AbsoluteSizeSpan(STYLE_ABSOLUTE_TEXT_SIZE_SPAN, true), startSpanTextIndex,
            endSpanTextIndex, SPAN_EXCLUSIVE_INCLUSIVE
        )

        // The font is read from assets again on every call.
        val boldFont = Typeface.createFromAsset(context.assets, "font/OpenSans_Bold.ttf")
        mutableString.setSpan(
            CustomTypefaceSpan("", boldFont),
            startSpanTextIndex,
            endSpanTextIndex,
            SPAN_INCLUSIVE_INCLUSIVE
        )

        text = mutableString
    }
}

/**
 * Same styling as setFullGetirParaSpan with a different string resource; the string comes from the
 * view's own resources, while colour and font use the passed context.
 */
fun OSTextView.setGetirParaSpan(balanceWithCurrency: String?, context: Context) {
    balanceWithCurrency?.let { amount ->
        val payUseSelectedBalance = resources
            .getString(R.string.payment_use_selected_balance_getir)
            .replace("%@", amount, false)

        val startSpanTextIndex = payUseSelectedBalance.indexOf(amount)
        val endSpanTextIndex = payUseSelectedBalance.indexOf(amount) + amount.length
        val mutableString = SpannableString(payUseSelectedBalance)

        val color =
            ContextCompat.getColor(context, R.color.purple)
        mutableString.setSpan(
            ForegroundColorSpan(color), startSpanTextIndex, endSpanTextIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mutableString.setSpan(
            AbsoluteSizeSpan(STYLE_ABSOLUTE_TEXT_SIZE_SPAN, true), startSpanTextIndex,
            endSpanTextIndex, SPAN_EXCLUSIVE_INCLUSIVE
        )

        val boldFont = Typeface.createFromAsset(context.assets, "font/OpenSans_Bold.ttf")
        mutableString.setSpan(
            CustomTypefaceSpan("", boldFont),
            startSpanTextIndex,
            endSpanTextIndex,
            SPAN_INCLUSIVE_INCLUSIVE
        )
        text = mutableString
    }
}

/**
 * Read as dp by both AbsoluteSizeSpan calls.
 */
private const val STYLE_ABSOLUTE_TEXT_SIZE_SPAN: Int = 13
