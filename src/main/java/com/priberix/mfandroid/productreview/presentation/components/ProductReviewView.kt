/*
 * A product review card that combines a rating bar, a text input with an error state, an info
 * banner with a remotely loaded icon, and a photo picker. The init block inflates the binding,
 * registers this view as the rating bar's listener and attaches a text watcher. The text and
 * rating callbacks are stored in fields and invoked from those listeners. Image callbacks, image
 * checks and recent images go straight through to addPhotoView. The setDescription and setRating
 * setters fill in the card from existing values, where a null description is skipped and a null
 * rating becomes 0.
 */
package com.priberix.mfandroid.productreview.presentation.components

import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ProductReviewViewBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.showKeyboard
import com.priberix.mfandroid.productreview.domain.model.ProductReviewImageDTO
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.widget.review.reviewratingbar.BaseRatingBar
import java.io.File

class ProductReviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseRatingBar.OnRatingChangeListener {
    private var inputTextListener: ((String) -> Unit)? = null
    private var ratingBarListener: ((Float) -> Unit)? = null
    private lateinit var binding: ProductReviewViewBinding

    init {
        binding = ProductReviewViewBinding
            .inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        binding.ratingBar.setOnRatingChangeListener(this)
        onInputViewChanged()
    }

    fun setDescription(description: String?) {
        description?.let {
            binding.productReviewInputView.setText(description)
        }
    }

    fun setRating(ratingValue: Int?) {
        // A null rating resets the bar to 0 rather than leaving its previous value.
        binding.ratingBar.rating = ratingValue?.toFloat() ?: 0f
    }

    /**
     * When message is null, nothing happens, so an earlier banner and icon remain. The banner is
     * shown only when isUpdate is null or false, but the text and the icon are set in either case.
     */
    fun setInfoView(message: Spannable?, iconUrl: String?, isUpdate: Boolean?) {
        message?.let {
            binding.infoLayout.setVisible(isUpdate == null || isUpdate.not())
            binding.infoText.text = message
            val imageLoader = Coil.imageLoader(binding.infoImage.context)
            // If the load fails, the placeholder logo is shown in infoImage.
            val request = ImageRequest.Builder(binding.infoImage.context)
                .data(iconUrl)
                .target(binding.infoImage)
                .error(R.drawable.ic_logo_placeholder)
                .build()
            // enqueue loads the image asynchronously, so the icon appears after this method
            // returns.
            imageLoader.enqueue(request)
        }
    }

    private fun onInputViewChanged() {
        binding.productReviewInputView.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // The explicit null clears the error text to an empty string. It does not restore
                // the default message.
                override fun afterTextChanged(s: Editable?) {
                    inputTextListener?.invoke(s.toString())
                    controlErrorForInputView(false, null)
                }

            }
        )
    }

    fun onReviewInputTextChanged(listener: (String) -> Unit) {
        inputTextListener = listener
    }

    /**
     * Rating changes that do not come from the user are not forwarded.
     */
    override fun onRatingChange(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean) {
        if (fromUser) {
            ratingBarListener?.invoke(rating)
        }
    }

    fun onRatingChanged(listener: (Float) -> Unit) {
        ratingBarListener = listener
    }

    fun onImageAdded(listener: (Pair<String, File>, Bitmap) -> Unit) {
        binding.addPhotoView.onImageAdded(listener)
    }

    /**
     * All four values go unchanged to addPhotoView, which decides what happens to the image.
     */
    fun controlImproperImages(
        data: Boolean?,
        improperImageMessage: String?,
        image: Pair<String, File>,
        bitmap: Bitmap?
    ) {
        binding.addPhotoView.controlImproperImages(data, improperImageMessage, image, bitmap)
    }

    fun setRecentImages(list: List<ProductReviewImageDTO>) {
        binding.addPhotoView.setRecentImages(list)
    }

    fun onImageRemoved(listener: (Pair<String, File>, Long) -> Unit) {
        binding.addPhotoView.onImageRemoved(listener)
    }

    /**
     * Focus is requested at once. The keyboard call is posted to the edit text and runs 200 ms
     * later.
     */
    fun addFocus() {
        binding.productReviewInputView.editText.requestFocus()
        binding.productReviewInputView.editText.postDelayed({
            binding.productReviewInputView.showKeyboard()
        }, 200)
    }

    /**
     * The default error text is read from ContextManager on each call. A null errorText is stored
     * as an empty string.
     */
    fun controlErrorForInputView(
        isErrorActivated: Boolean,
        errorText: String? = ContextManager.getString(R.string.add_review_error_text)
    ) {
        binding.productReviewInputView.isErrorActivated = isErrorActivated

        binding.productReviewInputView.errorText = errorText ?: ""
    }
}
