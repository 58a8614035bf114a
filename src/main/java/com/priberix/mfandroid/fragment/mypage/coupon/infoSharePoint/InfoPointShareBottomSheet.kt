/*
 * Shows a sheet after points are shared. newInstance packs a point value, phone number and message
 * into the fragment arguments, and onCreate reads them back into fields. bindScreen then sets the
 * title from those fields and wires the buttons. The title uses the formatted point value when it
 * is positive and the plain message otherwise. The WhatsApp button closes the sheet and opens a
 * chat with the stored number, using a share text that carries the coupon link.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.infoSharePoint

import android.os.Bundle
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.BottomSheetInfoPointShareBinding
import com.priberix.mfandroid.extension.openWhatsapp
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class InfoPointShareBottomSheet :
    BaseBottomSheetFragment<BottomSheetInfoPointShareBinding>(BottomSheetInfoPointShareBinding::inflate) {

    private var gsmNumber: String? = null
    private var pointValue: Int? = null
    private var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            gsmNumber = it.getString(GSM_NUMBER_KEY, "")
            // A missing key reads as 0, so a null point value passed to newInstance arrives here
            // as 0 and the title falls back to the message.
            pointValue = it.getInt(POINT_VALUE_KEY, 0)
            message = it.getString(MESSAGE_KEY, "")
        }
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    companion object {

        private const val POINT_VALUE_KEY = "POINT_VALUE"
        private const val GSM_NUMBER_KEY = "GSM_NUMBER"
        private const val MESSAGE_KEY = "MESSAGE"
        private const val adjustCouponLink = "app.shop.example/kuponlarim"

        @JvmStatic
        fun newInstance(pointValue: Int?, gsmNumber: String, message: String?) =
            InfoPointShareBottomSheet().apply {
                arguments = Bundle().apply {
                    // A null value is skipped, which leaves the key absent from the bundle.
                    pointValue?.let {
                        putInt(POINT_VALUE_KEY, pointValue)
                    }
                    putString(GSM_NUMBER_KEY, gsmNumber)
                    putString(MESSAGE_KEY, message)
                }
            }
    }

    override fun bindScreen() {
        // This is null only when the sheet has no arguments, and then the title keeps whatever the
        // layout sets.
        if (pointValue != null) {
            if (pointValue!! > 0)
                binding.tvTitle.text = String.format(getString(R.string.info_point_share_title), pointValue)
            else
                binding.tvTitle.text = message
        }
        binding.btnBackToCoupons.setOnClickListener {
            dismiss()
        }

        binding.closeView.setOnClickListener {
            dismiss()
        }

        binding.btnGoToWhatsapp.setOnClickListener {
            dismiss()
            // The share text fills the string resource's placeholder with the coupon link.
            requireContext().openWhatsapp(
                number = gsmNumber,
                text = String.format(
                    getString(R.string.share_point_whatsapp_text),
                    adjustCouponLink
                )
            )
        }
    }
}
