/*
 * Shows a bottom sheet at the basket that lets the user either log in or register, or continue
 * without logging in, and reports the choice to a listener passed to newInstance. bindScreen shows
 * the continue-without-login button only when the client data allows guest orders. Each button
 * closes the sheet after calling the listener.
 */
package com.priberix.mfandroid.fragment.card

import android.view.View
import com.priberix.mfandroid.databinding.FragmentBottomSheetBasketGuestLoginBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.manager.ClientManager

class BasketGuestLoginBottomSheetFragment :
    BaseBottomSheetFragment<FragmentBottomSheetBasketGuestLoginBinding>(
        FragmentBottomSheetBasketGuestLoginBinding::inflate
    ) {

    /**
     * Set only by newInstance; clicks use safe calls, so while it is null the buttons just close
     * the sheet.
     */
    private var basketGuestLoginBottomSheetClickListener: BasketGuestLoginBottomSheetClickListener? =
        null

    interface BasketGuestLoginBottomSheetClickListener {
        fun selectLoginOrRegister()
        fun selectContinueWithoutLogin()
    }

    override fun bindScreen() {
        // GONE also removes the button's space from the layout instead of leaving a blank gap.
        if (!ClientManager.getClientData().isGuestOrderDisabled) {
            binding.btnContinueWithoutLogin.visibility = View.VISIBLE
        } else {
            binding.btnContinueWithoutLogin.visibility = View.GONE
        }


        // Closing with the icon calls neither listener method.
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnLoginOrRegister.setOnClickListener {
            basketGuestLoginBottomSheetClickListener?.selectLoginOrRegister()
            dismiss()
        }

        binding.btnContinueWithoutLogin.setOnClickListener {
            basketGuestLoginBottomSheetClickListener?.selectContinueWithoutLogin()
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(basketGuestLoginBottomSheetClickListener: BasketGuestLoginBottomSheetClickListener): BasketGuestLoginBottomSheetFragment {
            val basketGuestLoginBottomSheetFragment = BasketGuestLoginBottomSheetFragment()
            basketGuestLoginBottomSheetFragment.basketGuestLoginBottomSheetClickListener =
                basketGuestLoginBottomSheetClickListener
            return basketGuestLoginBottomSheetFragment
        }
    }
}
