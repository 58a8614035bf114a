package com.priberix.mfandroid.util

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.priberix.mfandroid.R
import com.priberix.mfandroid.util.helper.SharedPrefHelper

/**
 * Shows the walkthrough popup once for the page that [key] names; the key is stored when it shows,
 * so later visits skip it.
 */
fun Context.controlWalkthroughPopup(key: String, activity: Activity) {
    if (SharedPrefHelper.getBoolFromShared(this, key)) return
    SharedPrefHelper.putBoolToShared(this, key, true)
    AlertDialog.Builder(activity)
        .setTitle(R.string.title_walkthrough)
        .setMessage(R.string.walkThrough_description1)
        .setPositiveButton(R.string.ok, null)
        .show()
}
