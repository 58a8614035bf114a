/*
 * A screen for changing the signed-in user's password. It checks three text fields locally, then
 * sends them with the stored access token through the membership service. It shows an info dialog
 * on success or on failure. The change button runs changePwdClicked, which calls checkValidity and
 * then, only if every field passes, changePassword. The binding is created in getBindingView and
 * cleared in onDestroyView, so it can only be used between those two calls. Confirming the success
 * dialog hides the keyboard and opens the main page.
 */
package com.priberix.mfandroid.fragment.membership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ChangePasswordLayoutBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.analytics.PageViewModel
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.MembershipService
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.widget.CustomInfoDialog
import retrofit.client.Response

class ChangePasswordFragment : BaseFragment() {

    private var _binding: ChangePasswordLayoutBinding? = null
    /**
     * Non-null view of _binding; it throws if read before getBindingView has run or after
     * onDestroyView has cleared it.
     */
    private val binding get() = _binding!!

    override fun getPageTitleForABS() = R.string.ChangePasswordTitle

    override fun getBindingView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = ChangePasswordLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getPageViewModel() = PageViewModel("my-account-password", "my-account-password", "my-account")

    override fun onDataReceived() {
    }

    override fun onBackPressed(): Boolean {
        // Only hides the keyboard for whichever field has focus; it always returns false, so this
        // override never reports the back press as handled.
        val focusedEditText = getFocusedEditText()
        hideKeyboard(focusedEditText)
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The page index is set before super.onCreateView; the method then returns baseView rather
        // than a view inflated here.
        setPageIndex(PageManagerFragment.CHANGE_PASSWORD)
        super.onCreateView(inflater, container, savedInstanceState)
        return baseView
    }

    private fun getFocusedEditText(): EditText? {
        // The fields are checked top to bottom and the first focused one wins; if none has focus
        // this returns null, which is then handed to hideKeyboard.
        return when {
            binding.currentPasswordET.isFocused -> {
                binding.currentPasswordET
            }
            binding.newPasswordET.isFocused -> {
                binding.newPasswordET
            }
            binding.newPasswordAET.isFocused -> {
                binding.newPasswordAET
            }
            else -> null
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.change_password_layout
    }

    /**
     * Sends the change password request
     */
    private fun changePassword() {
        val mOldPassword = binding.currentPasswordET.text.toString()
        val mNewPassword = binding.newPasswordET.text.toString()
        val mNewPasswordAgain = binding.newPasswordAET.text.toString()
        // The token is read at send time, so it reflects the current login state rather than the
        // state when the screen opened.
        val tokenCode = LoginManager.getAccessToken(appContext)

        // Both copies of the new password are sent along with the old one, and the callback is
        // tied to baseActivity; showLoadingDialog is called on the callback before it is passed to
        // the request.
        RestManager.getInstance().getService(MembershipService::class.java).changeBuyerPassword(
            mOldPassword, mNewPassword, mNewPasswordAgain, tokenCode, object : RetrofitCallback<Void?>(baseActivity) {
                override fun onSuccess(t: Void?, response: Response?) {
                    val content = appContext.resources.getString(
                        R.string.ChangePassSuccessMes
                    )
                    CustomInfoDialog(
                        baseActivity,
                        "",
                        content,
                        arrayOf(appContext.resources.getString(R.string.ChangePassDone)),
                        object : CustomInfoDialogInterface.CustomDialogButtonActionListener {
                            override fun onCustomDialogButtonClicked(buttonIndex: Int, dialog: CustomInfoDialog) {
                                dialog.dismiss()
                                // Reuses the back handler only to hide the keyboard before
                                // switching to the MAIN page.
                                onBackPressed()
                                baseActivity.openFragment(
                                    PageManagerFragment.MAIN, Animation.UNDEFINED, true, null
                                )
                            }
                        }).show()
                }

                override fun onFailure(error: ErrorResult) {
                    // The server's error is turned into a localized message through appContext,
                    // and that text becomes the dialog body.
                    val message = error.getServerException().getMessage(appContext)
                    CustomInfoDialog(baseActivity,
                        "",
                        message,
                        arrayOf(appContext.resources.getString(R.string.ok)),
                        object : CustomInfoDialogInterface.CustomDialogButtonActionListener {
                            override fun onCustomDialogButtonClicked(buttonIndex: Int, dialog: CustomInfoDialog) {
                                dialog.dismiss()
                            }
                        }).show()
                }

            }.showLoadingDialog()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.changeBtn.setOnClickListener {
            changePwdClicked()
        }
    }

    /**
     * Validates the password fields and sends the request when they are valid
     */
    private fun changePwdClicked() {
        val isValid = checkValidity()
        if (isValid) {
            changePassword()
        }
    }

    /**
     * check validity of the password fields in the change password fragment
     */
    private fun checkValidity(): Boolean {
        // Every field is checked even after an earlier one fails, so each invalid field shows its
        // own error at once. For example, an empty current password and a four-character new
        // password both get errors, and the method returns false.
        var isValid = true
        if (binding.currentPasswordET.text.isEmpty()) {
            binding.currentPasswordET.error = appContext.resources.getString(R.string.EnterOldPassword)
            isValid = false
        } else if (binding.currentPasswordET.text.length < 6) {
            binding.currentPasswordET.error = appContext.resources.getString(R.string.WrongPasswordLengthMessage)
            isValid = false
        }
        if (binding.newPasswordET.text.isEmpty()) {
            binding.newPasswordET.error = appContext.resources.getString(R.string.EnterNewPassword)
            isValid = false
        } else if (binding.newPasswordET.text.length < 6) {
            binding.newPasswordET.error = appContext.resources.getString(R.string.WrongPasswordLengthMessage)
            isValid = false
        }
        if (binding.newPasswordAET.text.isEmpty()) {
            binding.newPasswordAET.error = appContext.resources.getString(R.string.EnterNewPasswordAgain)
            isValid = false
        } else if (binding.newPasswordAET.text.toString() != binding.newPasswordET.text.toString()) {
            binding.newPasswordAET.error = appContext.resources.getString(R.string.DifferentNewPassword)
            isValid = false
        }
        return isValid
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding releases the view references once the view is gone; any later use
        // of binding would throw.
        _binding = null
    }
}
