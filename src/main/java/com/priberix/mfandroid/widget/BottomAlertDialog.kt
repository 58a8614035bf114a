/*
 * Shows a short-lived alert pinned to the bottom of the screen as a DialogFragment, with an icon
 * and background chosen by type, an optional title, an optional close icon and an optional action
 * button. Callers go through show, which commits the fragment, forces its view to exist and then
 * runs the configuration block, so the chainable setters can write straight into the inflated
 * binding. Window styling and a four-second auto-dismiss are applied each time the dialog starts.
 * The pending dismiss job is kept in autoDismissJob and is cancelled when the view is destroyed.
 */
package com.priberix.mfandroid.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.BottomTabNotifierBinding
import com.priberix.mfandroid.extension.setVisible
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BottomAlertDialog : DialogFragment() {
    /**
     * Holds the pending auto-dismiss coroutine so that a restart or view teardown can cancel it
     * before another one is launched.
     */
    private var autoDismissJob: Job? = null
    private lateinit var binding: BottomTabNotifierBinding
    private var alertType: BottomAlertType? = null
    /**
     * Added on top of the unit21 bottom padding in onStart; show sets it before the dialog starts,
     * so it is in place when the window is styled.
     */
    private var extraBottomPaddingPx: Int = 0

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            extraBottomPaddingPx: Int = 0,
            block: BottomAlertDialog.() -> Unit
        ) {
            val alertDialog = BottomAlertDialog()
            alertDialog.extraBottomPaddingPx = extraBottomPaddingPx
            alertDialog.show(fragmentManager, BottomAlertDialog::class.java.simpleName)
            // Runs the commit now so that onCreateView has already set binding when block calls
            // the setters; without this the lateinit binding could be read before it is
            // initialized.
            fragmentManager.executePendingTransactions()
            block(alertDialog)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomAlertDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomTabNotifierBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        autoDismissJob?.cancel()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.apply {
            // With dimming removed, a transparent background and decor padding, only the alert's
            // own layout shows, inset from both sides and from the bottom.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0f)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val bottomPadding = resources.getDimensionPixelSize(R.dimen.unit21)

            // The bottom inset is the unit21 dimension plus extraBottomPaddingPx, so with the
            // default extra of 0 it is just unit21.
            decorView.setPadding(
                resources.getDimensionPixelSize(R.dimen.unit16), 0,
                resources.getDimensionPixelSize(R.dimen.unit16), bottomPadding + extraBottomPaddingPx
            )
        }

        // Dismiss automatically after four seconds
        autoDismissJob?.cancel()
        // The earlier job is cancelled just above, so each onStart gives a fresh full delay
        // instead of stacking timers; the view lifecycle scope also ends the job along with the
        // view.
        autoDismissJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(4000)
            // Skips dismissal if the fragment is no longer added, and the state-loss variant lets
            // the dismissal go through even after state has been saved.
            if (isAdded) {
                this@BottomAlertDialog.dismissAllowingStateLoss()
            }
        }
    }

    fun setButton(text: CharSequence, @ColorRes bgColor: Int, onClick: (() -> Unit)? = null): BottomAlertDialog {
        binding.actionButton.setVisible(true)
        binding.actionButton.text = text
        // mutate gives this button its own drawable state, so the tint does not spread to other
        // views that share the same background drawable.
        binding.actionButton.background.mutate().setTint(ContextCompat.getColor(requireContext(), bgColor))
        // The callback runs before the dialog is dismissed; when no callback is given, a tap only
        // dismisses.
        binding.actionButton.setOnClickListener {
            onClick?.invoke()
            dismissAllowingStateLoss()
        }
        return this
    }

    fun setCloseIcon(show: Boolean = true): BottomAlertDialog {
        binding.btnClose.setVisible(show)
        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }
        return this
    }

    fun setTitle(text: CharSequence?): BottomAlertDialog {
        binding.titleTV.text = text
        binding.titleTV.setVisible(true)
        return this
    }

    /**
     * Icon and background both come from the enum entry, so choosing a type always changes them
     * together.
     */
    fun setType(type: BottomAlertType): BottomAlertDialog {
        alertType = type
        binding.iconIV.setImageResource(type.resourceIcon)
        binding.backgroundViewCL.setBackgroundResource(type.backgroundRes)
        return this
    }

    /**
     * Pairs the icon drawable with the background drawable used for each kind of alert.
     */
    enum class BottomAlertType(
        @DrawableRes val resourceIcon: Int,
        @DrawableRes val backgroundRes: Int
    ) {
        SUCCESS(
            resourceIcon = R.drawable.ic_success_circle,
            backgroundRes = R.drawable.bg_alert_success_green
        ),
        ERROR(
            resourceIcon = R.drawable.icons_other_error_circle,
            backgroundRes = R.drawable.bg_alert_red_warning,
        )
    }
}
