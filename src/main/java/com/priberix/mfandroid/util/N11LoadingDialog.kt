/*
 * A loading dialog with a transparent background that loops a Lottie animation from creation until
 * dismiss cancels it.
 */
package com.priberix.mfandroid.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.airbnb.lottie.LottieDrawable
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.LoadingBinding

class N11LoadingDialog(context: Context) : Dialog(context) {

    private val binding = LoadingBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
        // The user cannot cancel it, so calling code must close it with dismiss.
        setCancelable(false)

        binding.lottieView.apply {
            setAnimation(R.raw.loading)
            repeatCount = LottieDrawable.INFINITE
            repeatMode = LottieDrawable.RESTART
            playAnimation()
        }
    }

    override fun dismiss() {
        // Cancels the animation that init started with infinite repeats before the dialog closes.
        binding.lottieView.cancelAnimation()
        super.dismiss()
    }
}
