/*
 * Closes the bottom sheet it was built with when the attached view, the sort sheet's close icon,
 * is tapped.
 */
package com.priberix.mfandroid.fragment.giybi

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class SortDialogDismissListener(private val dialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
