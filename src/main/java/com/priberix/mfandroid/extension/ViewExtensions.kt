package com.priberix.mfandroid.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver

fun Boolean?.orFalse(): Boolean = this ?: false

/** Shown or gone. */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/** Opens the dialer with the number filled in; the user places the call. */
fun Context.openCall(phoneNumber: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
}

/** Runs [block] once, after the view's next layout, when its size is known. */
inline fun View.waitForLayout(crossinline block: View.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}
