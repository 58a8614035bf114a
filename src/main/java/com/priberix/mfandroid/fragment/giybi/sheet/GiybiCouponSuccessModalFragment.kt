package com.priberix.mfandroid.fragment.giybi.sheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.fragment.base.GiybiBaseBottomSheetFragment
import com.priberix.mfandroid.widget.OSButton
import com.priberix.mfandroid.widget.OSTextView

/**
 * The text and activity arrive through the constructor, which the system calls with neither when it
 * recreates the fragment after process death or a configuration change; newInstance also keeps the
 * text in the arguments bundle, which a recreated sheet shows.
 */
@SuppressLint("ValidFragment")
class GiybiCouponSuccessModalFragment(val spanned: Spanned? = null, val mContext: BaseActivity? = null) : GiybiBaseBottomSheetFragment() {

    companion object {
        private const val SPANNED = "spanned"

        @JvmStatic
        fun newInstance(spanned: Spanned, context: BaseActivity): GiybiCouponSuccessModalFragment {
            return GiybiCouponSuccessModalFragment(spanned, context).apply {
                arguments = bundleOf(SPANNED to spanned)
            }
        }
    }
    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // Both buttons only dismiss the sheet; the apply button triggers no coupon action here.
        requireView().findViewById<OSTextView>(R.id.descriptionTV).setText(spanned ?: arguments?.getCharSequence(SPANNED))
        requireView().findViewById<OSButton>(R.id.applyProductCouponButton)
            .setOnClickListener { dismissBottomSheet() }

        requireView().findViewById<ImageView>(R.id.closeButton)
            .setOnClickListener { dismissBottomSheet() }
    }

    override fun getContentId(): Int {
        return R.layout.giybi_coupon_success_modal_fragment
    }

    override fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) {

    }

    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {

    }
}
