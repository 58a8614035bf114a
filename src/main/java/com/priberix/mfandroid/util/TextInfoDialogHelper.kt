/*
 * Wraps a custom text dialog layout for BaseDialogHelper, with setters for its text and image and
 * a handler for its close icon. Constructing the helper inflates the layout at once, because
 * builder reads the lazy dialogView eagerly. The bind calls can therefore run right after
 * construction.
 */
package com.priberix.mfandroid.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import coil.load
import com.priberix.mfandroid.R

class TextInfoDialogHelper(context: Context) : BaseDialogHelper() {

    override val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.custom_text_dialog, null)
    }

    override val builder: AlertDialog.Builder =
        AlertDialog
            .Builder(context)
            .setView(dialogView)

    val textView: TextView by lazy { dialogView.findViewById(R.id.customTextDialogTV) }

    private val dialogImage: ImageView by lazy { dialogView.findViewById(R.id.customTextDialogIV) }

    private val closeIcon: ImageView by lazy { dialogView.findViewById(R.id.customTextDialogCloseIcon) }

    fun bindImageView(iconUrl: String) {
        // Coil loads the URL asynchronously into the image view, so this returns before the image
        // appears.
        dialogImage.load(iconUrl)
    }

    fun bindTextView(text: String) {
        textView.setTextToTextView(text)
    }

    fun closeIconClickListener(func: (() -> Unit)? = null) {
        closeIcon.setClickListenerToDialogIcon(func)
    }


    /**
     * The callback runs first, then the base class dialog is dismissed if it exists; a null func
     * only dismisses.
     */
    private fun View.setClickListenerToDialogIcon(func: (() -> Unit)?) {
        setOnClickListener {
            func?.invoke()
            dialog?.dismiss()
        }
    }
    private fun TextView.setTextToTextView(textToSet: String) {
        text = textToSet
    }
}
