/*
 * Closes the given popup window whenever the view it listens on is clicked.
 */
package com.priberix.mfandroid.fragment.main

import android.view.View
import android.widget.PopupWindow

class DismissPopupClickListener(private val window: PopupWindow) : View.OnClickListener {
    override fun onClick(v: View?) {
        window.dismiss()
    }
}
