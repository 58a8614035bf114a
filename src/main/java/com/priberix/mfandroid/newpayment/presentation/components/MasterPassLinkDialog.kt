/*
 * Shows a bottom sheet asking the user to confirm a Masterpass card action, with one of two sets
 * of texts picked by a boolean passed to newInstance. The flag travels in the arguments bundle and
 * is copied into isUserUpdate in onCreate. bindScreen reads that field to fill the texts and wire
 * the buttons, so it must run after onCreate. The listener is held only in an instance field set
 * by newInstance. Only the positive button reaches the listener; cancel and close just dismiss.
 */
package com.priberix.mfandroid.newpayment.presentation.components

import android.os.Bundle
import androidx.core.os.bundleOf
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.UiPaymentMasterpass2UseCardBinding
import com.priberix.mfandroid.extension.getOrFalse
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class MasterPassLinkDialog :
    BaseBottomSheetFragment<UiPaymentMasterpass2UseCardBinding>(
        UiPaymentMasterpass2UseCardBinding::inflate,
    ) {
    /**
     * Stays false until onCreate copies the bundled flag; true selects the user-update strings,
     * false the link strings.
     */
    private var isUserUpdate = false
    /**
     * Assigned only in newInstance; when it is null, the positive button just dismisses.
     */
    private var masterPassLinkDialogListener: MasterPassLinkDialogListener? = null

    companion object {
        private const val IS_USER_UPDATE = "is_user_update"

        @JvmStatic
        fun newInstance(isUserUpdate: Boolean, masterPassLinkDialogListener: MasterPassLinkDialogListener) =
            MasterPassLinkDialog().apply {
                // Only the flag goes into the arguments; the listener is assigned straight to the
                // field below.
                arguments = bundleOf(
                    IS_USER_UPDATE to isUserUpdate
                )

                this.masterPassLinkDialogListener = masterPassLinkDialogListener
            }
    }

    interface MasterPassLinkDialogListener {
        fun onPositiveClicked()
    }

    override fun bindScreen() {
        val desc: Int
        val subDesc: Int
        val cancel: Int
        val ok: Int

        // For example, newInstance(true, l) shows the four user_update strings, and
        // newInstance(false, l) shows the four link strings.
        if (isUserUpdate) {
            desc = R.string.payment_masterpass_user_update_desc
            subDesc = R.string.payment_masterpass_user_update_sub_desc
            cancel = R.string.payment_masterpass_user_update_cancel
            ok = R.string.payment_masterpass_user_update_ok
        } else {
            desc = R.string.payment_masterpass_link_desc
            subDesc = R.string.payment_masterpass_link_sub_desc
            cancel = R.string.payment_masterpass_link_cancel
            ok = R.string.payment_masterpass_link_ok
        }

        // If the fragment has no context, the safe calls yield null and the view gets null text.
        binding.tvUseMasterpass.text = this@MasterPassLinkDialog.context?.resources?.getString(desc)
        binding.tvDescUseMasterpass.text =
            this@MasterPassLinkDialog.context?.resources?.getString(subDesc)
        binding.btDontUseCardMasterpass.setButtonText(
            this@MasterPassLinkDialog.context?.resources?.getString(
                cancel,
            ),
        )
        binding.btUseCardMasterpass.setButtonText(
            this@MasterPassLinkDialog.context?.resources?.getString(
                ok,
            ),
        )

        binding.btDontUseCardMasterpass.setOnClickListener { dismiss() }
        // The listener is called before dismiss, so it runs while this dialog is still showing.
        binding.btUseCardMasterpass.setOnClickListener {
            masterPassLinkDialogListener?.onPositiveClicked()
            dismiss()
        }
        binding.ivCloseUseMasterpass.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // getBoolean already returns false for a missing key, so the flag ends up false if it
            // was never supplied.
            getBoolean(IS_USER_UPDATE).getOrFalse().let {
                isUserUpdate = it
            }
        }
    }
}
