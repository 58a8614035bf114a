/*
 * Bottom sheet shown after a password change, with a close icon and an optional go-to-account
 * button. The flag and callback arrive through the constructor, which newInstance simply calls;
 * bindScreen then sets the button's visibility and wires both clicks.
 */
package com.priberix.mfandroid.ui.changepassword.presentation

import android.view.View
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.databinding.ChangePasswordSuccessBottomSheetFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class ChangePasswordSuccessBottomSheetFragment(
    private var isButtonVisible: Boolean = true,
    private val dismissCallBack: () -> Unit
) :
    BaseBottomSheetFragment<ChangePasswordSuccessBottomSheetFragmentBinding>(ChangePasswordSuccessBottomSheetFragmentBinding::inflate) {

    companion object {
        @JvmStatic
        fun newInstance(
            isButtonVisible: Boolean,
            dismissCallBack: () -> Unit
        ) =
            ChangePasswordSuccessBottomSheetFragment(
                isButtonVisible,dismissCallBack
            )
    }

    override fun bindScreen() {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        if(isButtonVisible){
            binding.btnGoToMyAccount.visibility = View.VISIBLE
        }else{
            binding.btnGoToMyAccount.visibility = View.GONE
        }

        InstrumentationCallbacks.setOnClickListenerCalled(binding.ivClose) {
            dismiss()
        }
        // Only this button runs the caller's callback, before dismissing; the close icon just
        // dismisses.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.btnGoToMyAccount) {
            dismissCallBack.invoke()
            dismiss()
        }
    }
}
