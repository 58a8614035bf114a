/*
 * Compound view that shows a message over a background image, plus a nested countdown widget,
 * sized as a full-width list row. The entry point is initialize, which starts the background load,
 * sets the message and may raise the neon overlay. It then shows or hides the countdown based on
 * the model's remaining time. After that, updateRemainingTime can be called repeatedly to push new
 * times to the nested widget.
 */
package com.priberix.mfandroid.view.countdownview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.CountdownViewBinding
import com.priberix.mfandroid.extension.resDrawable
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.util.normalizeHexColor

class CountdownView : FrameLayout {

    private companion object {
        const val MILLIS_FINISH = 0L
    }

    /**
     * Both constructors inflate this before calling initParams, so every public method can rely on
     * it being set.
     */
    private lateinit var binding: CountdownViewBinding

    constructor(context: Context) : super(context) {
        binding = CountdownViewBinding.inflate(LayoutInflater.from(context), this, true)

        initParams()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = CountdownViewBinding.inflate(LayoutInflater.from(context), this, true)

        initParams()
    }

    private fun initParams() {
        // RecyclerView params with match-parent width and wrap-content height let the view size
        // itself as a list item.
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    private fun bind(remainingTimeInMillis: Long) {
        updateRemainingTime(remainingTimeInMillis)
    }

    private fun initializeWithGlobalCounter(countdownModel: CountdownModel) {
        // A null remaining time hides the countdown widget and returns early, so nothing is bound.
        val remainingTimeInMillis = countdownModel.remainingTimeMillis ?: run {
            with(binding) {
                superDealCountdownView.setVisible(false)
            }
            return
        }
        with(binding) {
            superDealCountdownView.setVisible(true)
        }
        if (remainingTimeInMillis == MILLIS_FINISH) {
            bind(MILLIS_FINISH)
        } else {
            bind(remainingTimeInMillis)
        }
    }

    // Falls back to the color code, or the default drawable, when the image fails to load
    private fun setBackground(backgroundColorCode: String?, backgroundImageUrl: String?) {
        // The blank check uses the raw string, while the parsed color depends on
        // normalizeHexColor. So a non-blank code that it cannot normalize still ends up with the
        // default drawable.
        val hasColorCode = !backgroundColorCode.isNullOrBlank()
        val parsedBackgroundColor = normalizeHexColor(backgroundColorCode)?.let { Color.parseColor(it) }
        with(binding) {
            val loader = Coil.imageLoader(ivBackgroundImage.context)
            val request = ImageRequest.Builder(ivBackgroundImage.context)
                .data(backgroundImageUrl)
                .target(ivBackgroundImage)
                .listener(object : ImageRequest.Listener {
                    // These fallbacks are applied only inside onError, as the image view's
                    // background.
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        super.onError(request, result)
                        // For example, null or "" gets the default drawable, while a code that
                        // normalizes to a color string becomes a solid background color.
                        if (hasColorCode) {
                            if (parsedBackgroundColor != null) {
                                binding.ivBackgroundImage.setBackgroundColor(parsedBackgroundColor)
                            } else binding.ivBackgroundImage.background =
                                resDrawable(context, R.drawable.bg_shocking_deals_countdown)
                        } else {
                            binding.ivBackgroundImage.background =
                                resDrawable(context, R.drawable.bg_shocking_deals_countdown)
                        }
                    }
                })
                .build()
            loader.enqueue(request)
        }
    }

    fun initialize(countdownModel: CountdownModel) {
        val binding = binding
        with(binding) {
            setBackground(countdownModel.backgroundColorCode, countdownModel.backgroundImageUrl)
            tvCountdownMessage.text = countdownModel.message
            // The overlay is raised above the other children and shown only when the client flag
            // is on; otherwise its visibility stays as the layout set it.
            if (ClientManager.clientData.isNeonUiAvailable) {
                binding.neonIV.bringToFront()
                binding.neonIV.setVisible(ClientManager.clientData.isNeonUiAvailable)
            }
            initializeWithGlobalCounter(countdownModel)
        }
    }

    fun updateRemainingTime(timeMillis: Long) {
        binding.apply {
            // A time of zero or less hides the countdown widget, but the value is still passed on
            // to it.
            superDealCountdownView.setVisible(timeMillis > MILLIS_FINISH)
            superDealCountdownView.updateRemainingTime(timeMillis)
        }
    }
}
