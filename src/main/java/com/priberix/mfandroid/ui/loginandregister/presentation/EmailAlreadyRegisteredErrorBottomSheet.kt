/*
 * Bottom sheet that shows the given email and offers three exits: close, log in, or reset the
 * password. Each exit dismisses the sheet. newInstance puts the email in the arguments bundle and
 * stores the listener in a field. onCreate reads the email back out, and bindScreen fills the view
 * and wires the buttons to the listener.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.priberix.mfandroid.databinding.BottomSheetEmailAlreadyRegisteredBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class EmailAlreadyRegisteredErrorBottomSheet :
    BaseBottomSheetFragment<BottomSheetEmailAlreadyRegisteredBinding>(
        BottomSheetEmailAlreadyRegisteredBinding::inflate
    ) {

    companion object {
        private const val EMAIL = "email"

        fun newInstance(
            email: String,
            listener: ClickListener
        ): EmailAlreadyRegisteredErrorBottomSheet {
            val fragment =
                EmailAlreadyRegisteredErrorBottomSheet()
            // The email goes through the bundle so it survives fragment recreation; the listener
            // is only a field and does not.
            fragment.arguments = bundleOf(EMAIL to email)
            fragment.setListener(listener)
            return fragment
        }
    }

    private var email: String? = null
    private var listener: ClickListener? = null

    interface ClickListener {
        fun onForgetPasswordClicked()
        fun onLoginClicked()
    }

    private fun setListener(listener: ClickListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null if the sheet was created without newInstance, leaving the email view empty.
        email = arguments?.getString(EMAIL)
    }

    override fun bindScreen() {
        binding.tvUserEmail.text = email
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnLogin.setOnClickListener {
            // The sheet is dismissed before the callback, so the listener acts after the sheet is
            // closing. A recreated sheet has a null listener, so these buttons then only dismiss.
            dismiss()
            listener?.onLoginClicked()
        }
        binding.btnForgetPassword.setOnClickListener {
            dismiss()
            listener?.onForgetPasswordClicked()
        }
    }

}
