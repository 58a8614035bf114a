/*
 * Collects a birth date through a DatePickerDialog and a confirmation tick box, and calls
 * onButtonClicked only when the confirm button finds both valid. birthDate is the state shared by
 * picking and confirming: it is null until a day is picked, and once set it is also the day the
 * picker reopens on. confirm shows the error labels, and each one hides again as soon as its own
 * input changes. The confirm path does not dismiss the dialog; the callback receives the dialog so
 * it can do that.
 */
package com.priberix.mfandroid.widget

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.priberix.mfandroid.databinding.PlusEighteenDialogBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Asks the visitor of an adult product to give a birth date of 18 or more years ago and to tick the
 * confirmation. Both checked, the callback gets the answer to send to the server; closing the
 * dialog tells the callback the product is not to be shown.
 */
class PlusEighteenDialog(context: Context, private val callback: PlusEighteenCallback) : Dialog(context) {

    interface PlusEighteenCallback {
        fun onButtonClicked(params: Map<String, String>, dialog: PlusEighteenDialog)
        fun onPlusEighteenDialogClosed()
    }

    private val binding = PlusEighteenDialogBinding.inflate(LayoutInflater.from(context))
    private var birthDate: Calendar? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Back presses and outside taps do not close it, so the close button is the only way out
        // that tells the callback.
        setCancelable(false)
        binding.plusEighteenDialogAgeRL.setOnClickListener { pickBirthDate() }
        binding.plusEighteenDialogCB.setOnCheckedChangeListener { _, _ ->
            binding.plusEighteenDialogCheckErrorTV.visibility = View.GONE
        }
        binding.closeButton.setOnClickListener {
            dismiss()
            callback.onPlusEighteenDialogClosed()
        }
        binding.pulsEighteenDialogPositiveBtn.setOnClickListener { confirm() }
    }

    private fun pickBirthDate() {
        // With no date picked yet, the picker opens on today's date moved back 18 years.
        val shown = birthDate ?: Calendar.getInstance().apply { add(Calendar.YEAR, -ADULT_AGE) }
        DatePickerDialog(context, { _, year, month, day ->
            birthDate = Calendar.getInstance().apply { clear(); set(year, month, day) }
            binding.plusEighteenDialogAgeTV.text = format(birthDate!!)
            binding.plusEighteenDialogAgeErrorTV.visibility = View.GONE
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun confirm() {
        val date = birthDate
        // No picked date counts as not adult.
        val isAdult = date != null && isAdult(date, Calendar.getInstance())
        val isChecked = binding.plusEighteenDialogCB.isChecked
        binding.plusEighteenDialogAgeErrorTV.visibility = if (isAdult) View.GONE else View.VISIBLE
        binding.plusEighteenDialogCheckErrorTV.visibility = if (isChecked) View.GONE else View.VISIBLE
        if (isAdult && isChecked) {
            // date is non-null here because isAdult can only be true when it is.
            callback.onButtonClicked(mapOf("birthDate" to format(date!!), "adultConfirmed" to "true"), this)
        }
    }

    /**
     * Locale.US keeps the digits Latin whatever the device language is.
     */
    private fun format(date: Calendar) = SimpleDateFormat("dd.MM.yyyy", Locale.US).format(date.time)

    companion object {
        private const val ADULT_AGE = 18

        /** Whether [birthDate] is at least 18 years before [today]. */
        @JvmStatic
        fun isAdult(birthDate: Calendar, today: Calendar): Boolean {
            // The clone keeps the caller's Calendar unchanged. A date of exactly 18 years ago at
            // midnight is not after now, so the 18th birthday itself counts as adult.
            val eighteenth = (birthDate.clone() as Calendar).apply { add(Calendar.YEAR, ADULT_AGE) }
            return !eighteenth.after(today)
        }
    }
}
