package com.priberix.mfandroid.util.multibackstack

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes

/**
 * How one fragment transaction of FragNavController runs: its enter and exit animations and
 * whether it may commit after the activity saved its state.
 */
class FragNavTransactionOptions private constructor(builder: Builder) {
    @AnimatorRes @AnimRes val enterAnimation: Int = builder.enterAnimation
    @AnimatorRes @AnimRes val exitAnimation: Int = builder.exitAnimation
    val allowStateLoss: Boolean = builder.allowStateLoss

    class Builder internal constructor() {
        internal var enterAnimation = 0
        internal var exitAnimation = 0
        internal var allowStateLoss = false

        fun customAnimations(@AnimatorRes @AnimRes enter: Int, @AnimatorRes @AnimRes exit: Int): Builder = apply {
            enterAnimation = enter
            exitAnimation = exit
        }

        fun allowStateLoss(allow: Boolean): Builder = apply { allowStateLoss = allow }

        fun build() = FragNavTransactionOptions(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
