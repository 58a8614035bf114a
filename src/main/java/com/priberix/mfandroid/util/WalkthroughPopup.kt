package com.priberix.mfandroid.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.util.helper.SharedPrefHelper

/**
 * Shows a sub-channel's navigation walkthrough the first time its screen opens: the key records
 * that it was shown, and the popup stays until its button is pressed.
 */
fun Context.controlWalkthroughPopup(key: String, activity: Activity) {
    if (SharedPrefHelper.getBoolFromShared(this, key)) return
    SharedPrefHelper.putBoolToShared(this, key, true)
    val view = LayoutInflater.from(activity).inflate(R.layout.navigation_walkthrough_item, null)
    val dialog = Dialog(activity).apply { setContentView(view) }
    view.findViewById<TextView>(R.id.navWalkthroughDescTV).setText(R.string.navigation_walkthrough_description)
    view.findViewById<TextView>(R.id.navWalkthroughButton).apply {
        setText(R.string.navigation_walkthrough_button)
        setOnClickListener { dialog.dismiss() }
    }
    dialog.show()
}
