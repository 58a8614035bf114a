/*
 * Shows a bottom sheet with an optional title, an optional description and up to two buttons,
 * hiding each one whose text is null or empty. Content and click callbacks come in through the
 * constructor, either directly or through newInstance, and bindScreen applies them to the inflated
 * binding. Each button and the close icon runs its own callback first and then dismisses the
 * sheet.
 */
package com.priberix.mfandroid.fragment.info

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.databinding.FragmentInfoBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

/**
 * cancelable defaults to false, so a sheet built with default arguments cannot be closed by back
 * press or an outside touch.
 */
@StabilityInferred(parameters = 1)
class InfoFragment(
    private val iconResId: Int? = null,
    private val iconUrl: String? = null,
    private val title: String? = null,
    private val description: String? = null,
    private val btnPrimary: String? = null,
    private val btnSecondary: String? = null,
    private val cancelable: Boolean? = false,
    private val onPrimaryCallback: (() -> Unit)? = null,
    private val onSecondaryCallback: (() -> Unit)? = null,
    private val onDismissCallback: (() -> Unit)? = null
) :
    BaseBottomSheetFragment<FragmentInfoBinding>(FragmentInfoBinding::inflate) {
    companion object {
        /**
         * Passes each argument to the constructor in the same order, but has no defaults, so the
         * caller must give every value, even when it is null.
         */
        fun newInstance(
            iconResId: Int?,
            iconUrl: String?,
            title: String?,
            description: String?,
            btnPrimary: String?,
            btnSecondary: String?,
            cancelable: Boolean?,
            onPrimaryCallback: (() -> Unit)?,
            onSecondaryCallback: (() -> Unit)?,
            onDismissCallback: (() -> Unit)?
        ): InfoFragment {
            return InfoFragment(
                iconResId,
                iconUrl,
                title,
                description,
                btnPrimary,
                btnSecondary,
                cancelable,
                onPrimaryCallback,
                onSecondaryCallback,
                onDismissCallback
            )
        }
    }

    override fun bindScreen() {
        // A null cancelable leaves the dialog's current setting as it is, while true or false
        // overrides it.
        cancelable?.let {
            isCancelable = it
        }
        binding.run {
            // The text views and both buttons follow one rule: when their text has at least one
            // character it is set and shown, otherwise the view is GONE and takes no space.
            if (title.isNullOrEmpty().not()) {
                tvTitle.text = title
                tvTitle.visibility = View.VISIBLE
            } else {
                tvTitle.visibility = View.GONE
            }
            if (description.isNullOrEmpty().not()) {
                tvDescription.text = description
                tvDescription.visibility = View.VISIBLE
            } else {
                tvDescription.visibility = View.GONE
            }
            // Inside the binding scope btnPrimary/btnSecondary are the views; the labels come from the fragment.
            if (this@InfoFragment.btnPrimary.isNullOrEmpty().not()) {
                btnPrimary.setButtonText(this@InfoFragment.btnPrimary)
                btnPrimary.visibility = View.VISIBLE
            } else {
                btnPrimary.visibility = View.GONE
            }
            if (this@InfoFragment.btnSecondary.isNullOrEmpty().not()) {
                btnSecondary.setButtonText(this@InfoFragment.btnSecondary)
                btnSecondary.visibility = View.VISIBLE
            } else {
                btnSecondary.visibility = View.GONE
            }

            // Each listener invokes its optional callback before dismissing; with a null callback
            // the click only closes the sheet.
            ivClose.setOnClickListener {
                onDismissCallback?.invoke()
                dismiss()
            }

            // The primary and secondary buttons never call onDismissCallback, so that callback
            // fires only from the close icon.
            btnPrimary.setOnClickListener {
                onPrimaryCallback?.invoke()
                dismiss()
            }

            btnSecondary.setOnClickListener {
                onSecondaryCallback?.invoke()
                dismiss()
            }
        }
    }
}
