/*
 * Shows a bottom sheet where the user types a target price for a price alarm, checks it, and
 * passes it to a listener. The companion show() puts the SKU and product prices in the arguments
 * and attaches the listener. onCreate reads the prices back, and onStart focuses the price field
 * with the keyboard open. The set-alarm button runs validateEnteredPrice before dismissing and
 * calling the listener. Each failed check calls showAlert, which slides an error banner in and
 * back out.
 */
package com.priberix.mfandroid.widget

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.FragmentManager
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.GiybiBaseBottomSheetFragment
import com.priberix.mfandroid.util.L
import java.math.BigDecimal

class PriceAlarmDialog : GiybiBaseBottomSheetFragment() {

    /**
     * Upper limit used by validation only when mSkuPrice is null; it may itself be null, and then
     * no limit applies.
     */
    private var mProductPrice: BigDecimal? = null
    /**
     * Preferred upper limit: when set, the entered price must be strictly below it and
     * mProductPrice is ignored.
     */
    private var mSkuPrice: BigDecimal? = null
    private lateinit var mListener: PriceAlarmClickListener

    companion object {
        private const val EXTRA_PRODUCT_PRICE = "extra.productPrice"
        private const val EXTRA_SKU_PRICE = "extra.skuPrice"

        /**
         * skuPrice comes before productPrice in the parameters, the reverse of the Bundle writes
         * below; either may be null and is read back as null.
         */
        fun show(
            fm: FragmentManager,
            skuPrice: BigDecimal?,
            productPrice: BigDecimal?,
            listener: PriceAlarmClickListener
        ) {
            val args = Bundle().apply {
                putSerializable(EXTRA_PRODUCT_PRICE, productPrice)
                putSerializable(EXTRA_SKU_PRICE, skuPrice)
            }
            val fragment = PriceAlarmDialog()
            fragment.arguments = args
            // The listener is held only as a field, not in the arguments Bundle, so a dialog the
            // system recreates has none and setting the alarm there only dismisses it.
            fragment.setPriceAlarmClickListener(listener)
            fragment.show(fm, "PriceAlarmDialog")
        }
    }

    override fun getContentId(): Int {
        return R.layout.dialog_price_alarm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both prices come only from the arguments, so unlike the listener they survive recreation
        // of the dialog.
        mProductPrice = arguments?.get(EXTRA_PRODUCT_PRICE) as BigDecimal?
        mSkuPrice = arguments?.get(EXTRA_SKU_PRICE) as BigDecimal?
    }

    /**
     * The message view and banner are looked up from the root view on each call, so this must only
     * run while the view exists.
     */
    private fun showAlert(errorMessageResId: Int) {
        requireView().findViewById<OSTextView>(R.id.tvAlert).setText(errorMessageResId)
        requireView().findViewById<FrameLayout>(R.id.flAlert).setVisible(true)

        // Moves the alert up off screen, slides it in, then slides it back out after a delay
        context?.resources?.let {
            // Zero duration makes this first step an instant jump to minus the unit100 dimension,
            // placing the banner above its resting spot before it slides down.
            requireView().findViewById<FrameLayout>(R.id.flAlert).animate()
                .setDuration(0)
                .setStartDelay(0)
                .translationY(-it.getDimension(R.dimen.unit100))
                .withEndAction {
                    requireView().findViewById<FrameLayout>(R.id.flAlert).animate()
                        .setDuration(250)
                        .setStartDelay(0)
                        .translationY(0f)
                        .withEndAction {
                            // Starts 3000 ms after the slide-in ends, so the message stays
                            // readable for about three seconds, then takes 250 ms to leave.
                            requireView().findViewById<FrameLayout>(R.id.flAlert).animate()
                                .setDuration(250)
                                .setStartDelay(3000)
                                .translationY(-it.getDimension(R.dimen.unit100))
                                .withEndAction(null)
                        }
                }
        }

    }

    /**
     * Checks run in order and stop at the first failure, each showing an alert: empty text, a
     * parsed price of zero, then the price against the limit. For example, with mSkuPrice 100, an
     * input of 100,00 or 150,00 fails with the same-or-bigger message, while 99,99 passes.
     */
    private fun validateEnteredPrice(): Boolean {
        val priceEditText = requireView().findViewById<PriceEditText>(R.id.etPrice)

        val enteredText = priceEditText.text.toString()
        if (enteredText.isNullOrEmpty()) {
            showAlert(R.string.price_alarm_dialog_empty_price_error_message)
            return false
        }

        try {
            val enteredPriceAsDecimal = priceEditText.price
            // Comparing as a double means "0,00", which the field shows once all digits are
            // removed, counts as an empty price.
            if (enteredPriceAsDecimal.toDouble() == 0.0) {
                showAlert(R.string.price_alarm_dialog_empty_price_error_message)
                return false
            }

            mSkuPrice?.let {
                if (enteredPriceAsDecimal >= it) {
                    showAlert(R.string.price_alarm_dialog_same_or_big_price_error_message)
                    return false
                }
            } ?: kotlin.run {
                mProductPrice?.let {
                    if (enteredPriceAsDecimal >= it) {
                        showAlert(R.string.price_alarm_dialog_same_or_big_price_error_message)
                        return false
                    }
                }
            }
        } catch (e: Exception) {
            L.e(e.message)
            showAlert(R.string.price_alarm_dialog_empty_price_error_message)
            return false
        }

        return true
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        InstrumentationCallbacks.setOnClickListenerCalled(
            requireView().findViewById<ImageButton>(R.id.ibClose),
            View.OnClickListener {
                dismiss()
            })

        InstrumentationCallbacks.setOnClickListenerCalled(
            requireView().findViewById<OSButton>(R.id.btnSetAlarm),
            View.OnClickListener {
                // After validation passes, the price is read again from the field and handed to
                // the listener as a Double.
                if (validateEnteredPrice()) {
                    dismiss()
                    val priceEditText = requireView().findViewById<PriceEditText>(R.id.etPrice)
                    val price = priceEditText.price
                    if (::mListener.isInitialized) {
                        mListener.onSetPriceAlarm(price.toDouble())
                    }
                }
            })
    }

    override fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
    }

    override fun onStart() {
        super.onStart()
        // Keeps the soft keyboard shown and resizes the window so the sheet stays above it.
        dialog?.let {
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // Focusing here, after the window input mode is set, lets the keyboard open on the price
        // field.
        requireView().findViewById<PriceEditText>(R.id.etPrice).requestFocus()
    }

    fun setPriceAlarmClickListener(listener: PriceAlarmClickListener) {
        mListener = listener
    }

    interface PriceAlarmClickListener {
        fun onSetPriceAlarm(price: Double)
    }
}
