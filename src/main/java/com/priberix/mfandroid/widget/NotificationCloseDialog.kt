/*
 * A dialog with no title whose two buttons each dismiss it first and then call the listener, if
 * one is set. Clicks made before setGlobalClickListener only close it.
 */
package com.priberix.mfandroid.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.priberix.mfandroid.databinding.NotificationCloseDialogBinding

/**
 * Asks before a notification category is turned off. Confirming hands on the new state
 * ([isChecked]); cancelling tells the listener, which puts the switch back.
 */
class NotificationCloseDialog(
    context: Context,
    private val isChecked: Boolean,
    private val itemId: Long,
    private val categoryLabel: String?
) : Dialog(context) {

    interface NotificationCloseListener {
        fun onPermissionCloseClick(isChecked: Boolean, itemId: Long, categoryLabel: String)
        fun onCancelClick()
    }

    private val binding = NotificationCloseDialogBinding.inflate(LayoutInflater.from(context))
    private var listener: NotificationCloseListener? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the inflated layout's own shape show without the
        // default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
        // Back presses and outside touches do not close it, so the user answers through one of the
        // two buttons.
        setCancelable(false)
        binding.tvNotificationClosePositive.setOnClickListener { answer(isChecked) }
        binding.tvNotificationCloseNegative.setOnClickListener {
            dismiss()
            listener?.onCancelClick()
        }
    }

    fun setGlobalClickListener(listener: NotificationCloseListener) {
        this.listener = listener
    }

    private fun answer(state: Boolean) {
        dismiss()
        // A null label is passed on as an empty string.
        listener?.onPermissionCloseClick(state, itemId, categoryLabel.orEmpty())
    }
}
