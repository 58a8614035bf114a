package com.priberix.mfandroid.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R

/**
 * Tells the player the jackpot card was found; the game screen shows it for a moment and closes
 * it itself, so it has no buttons.
 */
class FlipCardJackPotDialog(context: Context) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val padding = context.resources.getDimensionPixelSize(R.dimen.flip_card_jackpot_padding)
        setContentView(TextView(context).apply {
            text = context.getString(R.string.flip_card_jackpot)
            gravity = Gravity.CENTER
            textSize = 24f
            setTextColor(ContextCompat.getColor(context, R.color.flip_card_combo_text))
            setPadding(padding, padding, padding, padding)
        })
        setCancelable(false)
    }
}
