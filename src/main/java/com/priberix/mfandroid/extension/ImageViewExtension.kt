/*
 * Animates an ImageView to an absolute rotation angle, over 300 ms by default.
 */
package com.priberix.mfandroid.extension

import android.widget.ImageView

fun ImageView.animateRotation(targetRotation: Float, duration: Long = 300L) {
    animate().rotation(targetRotation).setDuration(duration).start()
}
