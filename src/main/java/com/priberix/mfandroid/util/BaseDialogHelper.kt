/*
 * Base for dialog helpers. Subclasses supply the builder and view, and create builds an
 * AlertDialog with the cancelable flag, can clear its window background, and keeps it in dialog.
 */
package com.priberix.mfandroid.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog

abstract class BaseDialogHelper {
    open var dialog: AlertDialog? = null
    open var cancelable = true
    open var isBackGroundTransparent = true


    open fun create(): AlertDialog {
        // cancelable is read only here, so changing it after create does not affect the built
        // dialog.
        dialog = builder.setCancelable(cancelable).create()
        if (isBackGroundTransparent) {
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
        }
        return dialog!!
    }

    open fun onCancelListener(func: () -> Unit): AlertDialog.Builder? = builder.setOnCancelListener {
        func()
    }

    abstract val dialogView: View

    abstract val builder: AlertDialog.Builder

}
