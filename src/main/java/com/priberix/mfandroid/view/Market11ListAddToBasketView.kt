/*
 * Compound view that inflates its add-to-basket layout into itself. It keeps references to a stock
 * error text, an add-to-basket button and a plus/minus container. Every constructor routes to
 * init, so the three lateinit fields are assigned by the end of construction.
 */
package com.priberix.mfandroid.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.widget.OSButton
import com.priberix.mfandroid.widget.OSTextView

class Market11ListAddToBasketView : RelativeLayout {
    private lateinit var stockErrorTV: OSTextView
    private lateinit var addToBasketBTN: OSButton
    private lateinit var marketPlusMinusRL: RelativeLayout

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Passing this as root attaches the inflated children directly to this RelativeLayout. The
        // returned view is this layout itself, so the findViewById lookups search its new
        // children.
        val view = View.inflate(
            context,
            R.layout.view_market_list_add_basket, this
        )
        stockErrorTV = view.findViewById(R.id.stockErrorTV)
        addToBasketBTN = view.findViewById(R.id.addToBasketBTN)
        marketPlusMinusRL = view.findViewById(R.id.marketPlusMinusRL)
    }

    fun setProduct(product: ProductDTO) {
    }

    fun setProduct(product: ProductListingItemDTO) {
    }
}
