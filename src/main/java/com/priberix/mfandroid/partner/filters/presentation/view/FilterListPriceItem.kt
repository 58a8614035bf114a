/*
 * Renders a collapsible price-range filter row with a minimum and a maximum EditText. init must
 * run before the fields are usable: it stores the bundle's callbacks first, then applies
 * expansion, alert visibility and field text, and setPrice reads those stored callbacks with !!.
 * Each field reports focus gain through onPriceFocusGained. On focus loss it normalises its text
 * to digits and reports it through its own min or max callback, tagged MIN or MAX by view id. The
 * focus listener is attached 300 ms after the text is set.
 */
package com.priberix.mfandroid.partner.filters.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.LinearLayoutCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemPriceFilterBinding
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.partner.filters.presentation.model.PriceFocus

class FilterListPriceItem : LinearLayoutCompat {

    /**
     * Inflated with attachToParent true, so the price layout becomes this view's child.
     */
    private val binding =
        ItemPriceFilterBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These stay null until init copies them from the bundle.
     */
    private var onMinPriceChanged: ((String, PriceFocus) -> Unit)? = null
    private var onMaxPriceChanged: ((String, PriceFocus) -> Unit)? = null
    private var onPriceFocusGained: ((PriceFocus) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    )

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    /**
     * The callbacks are assigned before setPrice because setPrice hands onMinPriceChanged and
     * onMaxPriceChanged to the fields with !!.
     */
    fun init(bundle: FilterListPriceItemBundle) {
        onPriceFocusGained = bundle.onPriceFocusGained
        onMinPriceChanged = bundle.onMinPriceChanged
        onMaxPriceChanged = bundle.onMaxPriceChanged

        // The chevron only forwards the click; it does not change expansion itself, so the caller
        // must call setExpanded to open or close the area.
        binding.ivPriceRangeExpand.setOnClickListener {
            bundle.onChevronClicked()
        }

        setExpanded(bundle.isExpanded)
        setPriceAlertVisibility(bundle.isAlertVisible)
        setPrice(
            minPrice = bundle.minPrice,
            maxPrice = bundle.maxPrise,
            defaultMinPrice = bundle.defaultMinPrice,
            defaultMaxPrise = bundle.defaultMaxPrise
        )
    }

    fun setExpanded(isExpanded: Boolean) {
        // Shows or hides the range area and swaps the arrow to point up when open and down when
        // closed.
        binding.llPriceRangeArea.setVisible(isExpanded)
        binding.ivPriceRangeExpand.setImageResource(
            if (isExpanded) R.drawable.ic_arrow_up_24_px else R.drawable.ic_arrow_down_24
        )
    }

    fun setPriceAlertVisibility(show: Boolean) {
        binding.tvPriceAlert.setVisible(show)
    }

    private fun setPrice(
        minPrice: String,
        maxPrice: String,
        defaultMinPrice: String,
        defaultMaxPrise: String
    ) {
        binding.minPriceET.setup(
            minPrice,
            defaultMinPrice,
            onMinPriceChanged!!
        )
        binding.maxPriceET.setup(
            maxPrice,
            defaultMaxPrise,
            onMaxPriceChanged!!
        )
    }

    private fun EditText.setup(
        price: String,
        defaultPrice: String,
        onPriceChanged: (price: String, priceFocus: PriceFocus) -> Unit
    ) {

        // Drops any listener from an earlier init, so rebinding leaves no stale callbacks and no
        // focus events arrive until the delayed block runs.
        onFocusChangeListener = null
        setText(price)
        // Puts the cursor after the restored text.
        setSelection(text.length)

        // Returns true for every editor action, so all of them are consumed. Done or Enter also
        // hides the keyboard and clears focus, which sends the field down the focus-loss branch
        // below.
        setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                hideKeyboard()
                clearFocus()
            }
            true
        }

        // Attach the focus listener only after the initial text has been applied
        postDelayed({
            setOnFocusChangeListener { _, gainFocus ->
                if (gainFocus) {
                    onPriceFocusGained?.invoke(getCurrentPriceFocus())
                } else {
                    // For example, typed "1 200" is reported as "1200". An empty field is refilled
                    // with the raw default, say "0500", while the reported value is the normalised
                    // "500".
                    var resultPriceValue = text.toString()
                    if (resultPriceValue.isNotEmpty()) {
                        resultPriceValue = resultPriceValue.toValidNumber()
                    } else {
                        resultPriceValue = defaultPrice
                        setText(resultPriceValue)
                        resultPriceValue = resultPriceValue.toValidNumber()
                    }

                    onPriceChanged.invoke(
                        resultPriceValue,
                        getCurrentPriceFocus()
                    )
                }
            }
        }, 300L)
    }

    private fun EditText.getCurrentPriceFocus(): PriceFocus {
        // Any field other than minPriceET counts as MAX.
        return if (this.id == R.id.minPriceET)
            PriceFocus.MIN
        else
            PriceFocus.MAX
    }
}
