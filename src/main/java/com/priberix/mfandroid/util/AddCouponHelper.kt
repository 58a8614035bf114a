package com.priberix.mfandroid.util

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.retrofit.service.BaseService

/**
 * The coupon-code field of the coupon pages: its add button is usable only with a code typed, and
 * the button or the keyboard's done key redeems the code, whose outcome shows in the warning bar.
 */
object AddCouponHelper {

    /** Hears the outcome of a code redeemed through BaseService.addCouponAndPointWithListener. */
    interface AddCouponCodeListener {
        fun couponCodeSuccess(message: String?)
        fun couponCodeFail(message: String?)
    }

    @JvmStatic
    fun addCodeWatcher(activity: BaseActivity, codeET: EditText, addButton: View) {
        addButton.isEnabled = codeET.text.isNotBlank()
        codeET.doAfterTextChanged { addButton.isEnabled = !it.isNullOrBlank() }
    }

    @JvmStatic
    fun addEditorActionListener(
        activity: BaseActivity,
        baseFragment: BaseFragment,
        codeET: EditText,
        warningLayout: FrameLayout,
        warningText: TextView
    ) {
        codeET.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                checkCodeValidity(activity, baseFragment, codeET, warningLayout, warningText)
                true
            } else {
                false
            }
        }
    }

    /** A blank field sends nothing; a code is sent as typed, less surrounding spaces. */
    @JvmStatic
    fun checkCodeValidity(
        activity: BaseActivity,
        baseFragment: BaseFragment,
        codeET: EditText,
        warningLayout: FrameLayout,
        warningText: TextView
    ) {
        val code = codeET.text.toString().trim()
        if (code.isEmpty()) return
        BaseService.addCouponAndPoint(activity, code, baseFragment, warningLayout, warningText, codeET)
    }
}
