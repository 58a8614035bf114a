/*
 * Keeps a ConstraintLayout's bottom margin in step with the soft keyboard while it animates, and
 * shares an is-animating flag through a BooleanRef. onPrepare and onStart set the flag for IME
 * animations, onProgress recomputes the margin each frame, and onEnd clears it.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import kotlin.jvm.internal.Ref

class KeyboardPositionAnimationCallback(
  private val imeAnimating: Ref.BooleanRef,
  private val layout: ConstraintLayout,
  private val bottomOffset: Int
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {

  override fun onEnd(animation: WindowInsetsAnimationCompat) {
    super.onEnd(animation)
    // Non-IME animations leave the flag as it is.
    val imeAnimation = animation.typeMask and WindowInsetsCompat.Type.ime() != 0
    if (imeAnimation) {
      imeAnimating.element = false
    }
  }

  override fun onPrepare(animation: WindowInsetsAnimationCompat) {
    if (animation.typeMask and WindowInsetsCompat.Type.ime() != 0) {
      imeAnimating.element = true
    }
    super.onPrepare(animation)
  }

  override fun onProgress(
    insets: WindowInsetsCompat,
    runningAnimations: MutableList<WindowInsetsAnimationCompat>
  ): WindowInsetsCompat {

    // Keyboard height above the navigation bar: IME 900 minus nav bar 48 gives 852; with the
    // keyboard closed, 0 minus 48 clamps to 0, leaving only bottomOffset.
    val animationDiff = (insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        - insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom).coerceAtLeast(0)
    layout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
      bottomMargin = bottomOffset + animationDiff
    }
    return insets
  }

  override fun onStart(
    animation: WindowInsetsAnimationCompat,
    bounds: WindowInsetsAnimationCompat.BoundsCompat
  ): WindowInsetsAnimationCompat.BoundsCompat {
    if (animation.typeMask and WindowInsetsCompat.Type.ime() != 0) {
      imeAnimating.element = true
    }
    return super.onStart(animation, bounds)
  }
}
