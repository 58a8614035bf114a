/*
 * A bottom sheet shows a title, an optional description and one or two buttons, each running a
 * caller-supplied callback before closing the sheet. newInstance puts the texts into the fragment
 * arguments and sets the callbacks as plain fields. onCreate reads the texts back into fields, and
 * bindScreen fills the views from those fields and wires the clicks.
 */
package com.priberix.mfandroid.ui.accountsettings

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.AccountSettingsLogoutBottomSheetBinding
import com.priberix.mfandroid.extension.setVisibleView
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class AccountSettingsLogoutBottomSheet :
    BaseBottomSheetFragment<AccountSettingsLogoutBottomSheetBinding>(
        AccountSettingsLogoutBottomSheetBinding::inflate
    ) {

    /**
     * The callbacks are kept only in these fields, not in the arguments, so a sheet rebuilt by the
     * system has null callbacks and its buttons just dismiss.
     */
    private var onPrimaryClick: (() -> Unit)? = null
    private var onSecondaryClick: (() -> Unit)? = null
    private var title: String? = null
    private var desc: String? = null
    private var btnPrimaryText: String? = null
    private var btnSecondaryText: String? = null

    companion object {

        private const val TITLE = "title"
        private const val DESC = "desc"
        private const val PRIMARY_TEXT = "primary_text"
        private const val SECONDARY_TEXT = "secondary_text"

        @JvmStatic
        fun newInstance(
            title: String?,
            desc: String?,
            btnPrimaryText: String?,
            btnSecondaryText: String?,
            onPrimaryClick: () -> Unit,
            onSecondaryClick: () -> Unit
        ): AccountSettingsLogoutBottomSheet {
            return AccountSettingsLogoutBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putSerializable(DESC, desc)
                    putString(PRIMARY_TEXT, btnPrimaryText)
                    putString(SECONDARY_TEXT, btnSecondaryText)
                }
                this.onPrimaryClick = onPrimaryClick
                this.onSecondaryClick = onSecondaryClick
            }
        }
    }

    override fun bindScreen() {
        with(binding) {
            tvTitle.text = title
            // The description view is made visible only when desc is non-null; otherwise it keeps
            // its layout visibility.
            desc?.let {
                tvDesc.text = it
                tvDesc.setVisibleView(true)
            }

            btnPrimary.setButtonText(btnPrimaryText)
            btnSecondary.setButtonText(btnSecondaryText)
            // Without a secondary button the primary one spans the whole row
            if (btnSecondaryText.isNullOrBlank()) {
                guideline.setGuidelinePercent(0f)
                val primaryLp = btnPrimary.layoutParams as ConstraintLayout.LayoutParams
                primaryLp.marginStart = resources.getDimension(R.dimen.unit16).toInt()
                btnPrimary.layoutParams = primaryLp
            }

            ivClose.setOnClickListener {
                dismiss()
            }

            // The callback runs before dismiss.
            btnPrimary.setOnClickListener {
                onPrimaryClick?.invoke()
                dismiss()
            }

            btnSecondary.setOnClickListener {
                onSecondaryClick?.invoke()
                dismiss()
            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, such as when the sheet is not created through newInstance, every text
        // field stays null.
        arguments?.let {
            title = it.getString(TITLE)
            desc = it.getString(DESC)
            btnPrimaryText = it.getString(PRIMARY_TEXT)
            btnSecondaryText = it.getString(SECONDARY_TEXT)
        }
    }

}
