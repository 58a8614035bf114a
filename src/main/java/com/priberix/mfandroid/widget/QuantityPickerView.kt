/*
 * Renders a plus/minus quantity stepper that can swap places with an add-to-basket button, and
 * reports taps through actionCallback instead of changing its own count. Callers push state in
 * through init, whose property setters update the icons, the visible controls and the counter text
 * as a side effect. A tap computes quantity plus or minus unitWeight and hands that value to the
 * callback, so the shown number only changes when init runs again. Styled attributes resize and
 * recolor the buttons once, during construction.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.widget.UnitType.QUANTITY
import java.math.BigDecimal

class QuantityPickerView
constructor(ctx: Context, private val attrs: AttributeSet) : LinearLayoutCompat(ctx, attrs) {

    // May stay null; taps then only update visibility, since no new quantity is ever stored by the
    // view itself.
    var actionCallback: ActionCallback? = null
    private var unitType: UnitType? = null

    // Non-positive weights fall back to a step of 1
    private var unitWeight = BigDecimal.valueOf(1.0)
        set(value) {
            field = if (value > BigDecimal.valueOf(0.0)) {
                value
            } else {
                BigDecimal.valueOf(1.0)
            }
        }

    // Keeps the trash and minus icons mutually exclusive; while this is true, a tap on the minus
    // card asks for removal instead of a decrement.
    private var removeButtonVisibility: Boolean = false
        set(value) {
            findViewById<AppCompatImageView>(R.id.trashIconIV).setVisible(value)
            findViewById<AppCompatImageView>(R.id.minusIconIV).setVisible(!value)
            field = value
        }

    // The add button and the stepper row replace each other; a plus tap sets this to false.
    private var shouldShowAddButton: Boolean = false
        set(value) {
            findViewById<OSButton>(R.id.addToBasketBTN).setVisible(value)
            findViewById<LinearLayout>(R.id.stepperLL).setVisible(!value)
            field = value
        }

    var text: String = ""
        set(value) {
            findViewById<OSTextView>(R.id.unitCounterTV).text = value
            field = value
        }

    // The field is stored before the derived UI is recomputed, so both helpers read the new value.
    private var quantity = BigDecimal.valueOf(0.0)
        set(value) {
            field = value
            checkForRemoveButtonVisibility()
            calculateText()
        }

    private fun calculateText() {
        unitType?.let {
            // Counts are truncated for display, so 2.5 shows as "2"; other units print the
            // BigDecimal with its scale, so BigDecimal.valueOf(3.0) shows as "3.0". With a null
            // unitType the text is left as it was.
            text = if (it == QUANTITY) quantity.toInt().toString() else quantity.toString()
        }
    }

    private fun checkForRemoveButtonVisibility() {
        removeButtonVisibility = if (unitType == QUANTITY) {
            // compareTo ignores scale, so a quantity of one shows the trash icon whether it
            // arrives as 1, 1.0 or 1.00.
            quantity.compareTo(BigDecimal.ONE) == 0
        } else {
            // For other units the trash icon appears when exactly one step remains: quantity 0.25
            // with weight 0.25 gives zero.
            val subtractValue = quantity.subtract(unitWeight)
            subtractValue.compareTo(BigDecimal.ZERO) == 0
        }
    }

    init {
        inflate(context, R.layout.custom_quantity_picker_view, this)

        findViewById<CardView>(R.id.unitMinusCV).setOnClickListener {
            // At the last step the minus card means delete; otherwise it proposes one step less.
            if (removeButtonVisibility) {
                actionCallback?.onRemoveClick()
            } else {
                minusQuantity()
                checkForRemoveButtonVisibility()
            }
        }

        findViewById<CardView>(R.id.unitPlusCV).setOnClickListener {
            plusQuantity()
            checkForRemoveButtonVisibility()
        }

        findViewById<OSButton>(R.id.addToBasketBTN).setOnClickListener {
            actionCallback?.onAddToBasket()
        }

        obtainStyles()

        // The weight of 0.0 falls back to 1, so until a caller re-inits, the view shows "3" with
        // the minus icon and the stepper visible.
        init(QUANTITY, 3.0, 0.0, false)
    }

    private fun obtainStyles() {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.QuantityPickerView, 0, 0
        )
        // The typed array is recycled in finally even if a lookup throws.
        try {
            // Indices within R.styleable.QuantityPickerView
            val buttonColor = typedArray.getColor(0, 0)

            // Null marks an unset size so that the layout's own dimensions are kept further down.
            val buttonWidth = if (typedArray.hasValue(4)) typedArray.getDimensionPixelSize(4, 0) else null
            val buttonHeight = if (typedArray.hasValue(1)) typedArray.getDimensionPixelSize(1, 0) else null
            val trashIcon = typedArray.getResourceId(5, -1)
            val minusIcon = typedArray.getResourceId(2, -1)
            val plusIcon = typedArray.getResourceId(3, -1)
            // This size is applied to the counter text in pixels.
            val textSize = typedArray.getDimensionPixelSize(6, -1)

            // -1 is the default returned for a missing resource, which leaves the layout's
            // drawable in place.
            if (trashIcon != -1) findViewById<AppCompatImageView>(R.id.trashIconIV).setImageResource(trashIcon)
            if (minusIcon != -1) findViewById<AppCompatImageView>(R.id.minusIconIV).setImageResource(minusIcon)
            if (plusIcon != -1) findViewById<AppCompatImageView>(R.id.plusIconIV).setImageResource(plusIcon)
            if (textSize != -1) findViewById<OSTextView>(R.id.unitCounterTV).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

            val unitMinusCV = findViewById<CardView>(R.id.unitMinusCV)
            changeButtonUI(unitMinusCV, buttonColor, buttonWidth ?: unitMinusCV.layoutParams.width, buttonHeight ?: unitMinusCV.layoutParams.height)

            val unitPlusCV = findViewById<CardView>(R.id.unitPlusCV)
            changeButtonUI(unitPlusCV, buttonColor, buttonWidth ?: unitPlusCV.layoutParams.width, buttonHeight ?: unitPlusCV.layoutParams.height)

            changeAddToBasketButtonSize(buttonHeight ?: findViewById<OSButton>(R.id.addToBasketBTN).layoutParams.height)
        } finally {
            typedArray.recycle()
        }
    }

    private fun changeButtonUI(buttonCV: CardView, buttonColor: Int, sizeWidth: Int, sizeHeight: Int) {
        buttonCV.setCardBackgroundColor(buttonColor)

        // Reassigning the params makes the card request a new layout with the changed size.
        val layoutParams: ViewGroup.LayoutParams = buttonCV.layoutParams
        layoutParams.width = sizeWidth
        layoutParams.height = sizeHeight
        buttonCV.layoutParams = layoutParams
    }

    private fun changeAddToBasketButtonSize(sizeHeight: Int) {
        val addToBasketButton = findViewById<OSButton>(R.id.addToBasketBTN)
        val layoutParams = addToBasketButton.layoutParams
        // Only the height changes; the width from the layout stays.
        layoutParams.height = sizeHeight
        addToBasketButton.layoutParams = layoutParams
    }

    private fun minusQuantity() {
        val currentQuantity = quantity.subtract(unitWeight)
        // quantity is not changed here; the value reaches the view only if the caller passes it
        // back through init.
        actionCallback?.onMinusClick(currentQuantity)
    }

    private fun plusQuantity() {
        // The switch to the stepper happens at once, before the callback sees the new value.
        shouldShowAddButton = false
        val currentQuantity = quantity.add(unitWeight)

        actionCallback?.onPlusClick(currentQuantity)
    }

    fun init(unitType: UnitType?, quantity: Double, unitWeight: Double, shouldShowAddButton: Boolean) {
        // BigDecimal.valueOf goes through Double.toString, so 3.0 keeps a scale of one and 0.1
        // stays exactly 0.1.
        val doubleQuantity = BigDecimal.valueOf(quantity)
        val doubleUnitWeight = BigDecimal.valueOf(unitWeight)
        init(unitType, doubleQuantity, doubleUnitWeight, shouldShowAddButton)
    }

    fun init(unitType: UnitType?, quantity: BigDecimal, unitWeight: BigDecimal, shouldShowAddButton: Boolean) {
        // Order matters: the quantity setter reads unitType and unitWeight, so both are assigned
        // before it.
        this.unitType = unitType
        this.unitWeight = unitWeight
        this.quantity = quantity
        this.shouldShowAddButton = shouldShowAddButton
    }
}
