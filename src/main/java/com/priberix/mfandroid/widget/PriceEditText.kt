/*
 * Turns a text field into a price input where every edit is reformatted as an amount with dot
 * grouping and comma decimals, the typed digits being read as cents. PriceEditText installs a
 * length filter and a PriceTextWatcher. The watcher reparses and rewrites the whole text after
 * each change, and the price property uses the same parser to return the current value as a
 * BigDecimal.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import org.apache.commons.lang.StringUtils

class PriceEditText: OSEditText {

    private lateinit var mPriceTextWatcher: PriceTextWatcher

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        val filterArray = arrayOfNulls<InputFilter>(1)
        // The limit applies to the formatted text, separators included; "999.999,99" is exactly 10
        // characters.
        filterArray[0] = InputFilter.LengthFilter(10)
        filters = filterArray

        mPriceTextWatcher = PriceTextWatcher(this)
        addTextChangedListener(mPriceTextWatcher)
    }

    val price: BigDecimal get() {
        val priceAsString = text.toString()
        return mPriceTextWatcher.parseToBigDecimal(priceAsString, Locale.getDefault())
    }

    class PriceTextWatcher(editText: EditText) : TextWatcher {

        /**
         * Held weakly so the watcher does not keep the field alive; once the field is gone, edits
         * are ignored.
         */
        private var mEditTextRef: WeakReference<EditText>
        private var mDecimalFormat: DecimalFormat

        init {
            mEditTextRef = WeakReference(editText)
            mDecimalFormat = DecimalFormat("###,##0.00")

            val decimalFormatSymbols: DecimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault())
            // The separators are fixed regardless of locale, so output looks like "1.234,56" and
            // zero shows as "0,00".
            decimalFormatSymbols.decimalSeparator = ','
            decimalFormatSymbols.groupingSeparator = '.'
            mDecimalFormat.decimalFormatSymbols = decimalFormatSymbols
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            val editText: EditText = mEditTextRef.get() ?: return
            // Removed while setText runs, since that change would otherwise call back into this
            // method again.
            editText.removeTextChangedListener(this)

            val enteredPriceAsString = editable.toString()

            // For example, typing 7 after "1.234,56" gives "1.234,567", which parses to 12345.67
            // and is shown as "12.345,67" with the cursor at the end.
            val priceAsBigDecimal = parseToBigDecimal(enteredPriceAsString, Locale.getDefault())

            val formatted = mDecimalFormat.format(priceAsBigDecimal)
            editText.setText(formatted)
            editText.setSelection(formatted.length)

            editText.addTextChangedListener(this)
        }

        // Strips the currency symbol, separators and whitespace and reads the remaining digits as cents
        fun parseToBigDecimal(value: String, locale: Locale): BigDecimal {
            val replaceable = String.format(
                "[%s,.\\s]",
                NumberFormat.getCurrencyInstance(locale).currency.symbol
            )
            // Only the default-locale currency symbol, commas, dots and whitespace are removed;
            // any other character remains and makes the BigDecimal constructor throw.
            val cleanString = value.replace(replaceable.toRegex(), "")

            if (StringUtils.isEmpty(cleanString)) {
                return BigDecimal.ZERO
            }
            // For "1.234,56" the clean string is "123456", which is scaled to 123456.00 and
            // divided by 100 keeping scale 2, giving 1234.56; the result is exact because the
            // input is a whole number.
            return BigDecimal(cleanString).setScale(
                2,
                BigDecimal.ROUND_FLOOR
            ).divide(
                BigDecimal(100),
                BigDecimal.ROUND_FLOOR
            )
        }
    }
}
