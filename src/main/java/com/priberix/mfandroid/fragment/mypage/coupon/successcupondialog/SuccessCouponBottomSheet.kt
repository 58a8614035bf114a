/*
 * Bottom sheet that confirms a coupon was created. newInstance stores the message text before the
 * views exist, then bindScreen fills the description and makes both buttons dismiss the sheet.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.successcupondialog

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.BottomSheetSuccessCouponBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class SuccessCouponBottomSheet :
    BaseBottomSheetFragment<BottomSheetSuccessCouponBinding>(BottomSheetSuccessCouponBinding::inflate) {
    /**
     * Set only through newInstance; a blank value makes the sheet show the default string.
     */
    private var ucUcCouponSuccessMessage:String = ""

    override fun bindScreen() {
        with(binding) {
            ivClose.setOnClickListener { dismiss() }
            btnOk.setOnClickListener { dismiss() }

            // Falls back to the default text when no message was passed in
            osTvDesc.text = ucUcCouponSuccessMessage.ifBlank {
                getString(R.string.coupon_success_desc)
            }

        }
    }

    companion object {
        /**
         * The message is kept in a plain field rather than fragment arguments.
         */
        fun newInstance( ucUcCouponSuccessMessage:String) = SuccessCouponBottomSheet().apply {
            this.ucUcCouponSuccessMessage = ucUcCouponSuccessMessage
        }
    }

}
