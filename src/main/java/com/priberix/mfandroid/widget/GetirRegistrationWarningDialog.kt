/*
 * Shows a fixed-width warning dialog with a title and a detail text that the caller passes in.
 * Both texts are set once in onCreate, and the dialog can be closed only through its button or its
 * close icon. Its width comes from the client's screen metrics, so ClientManager must already hold
 * client data when the dialog is shown.
 */
package com.priberix.mfandroid.widget

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.GetirWarningDialogBinding
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.util.Utils

class GetirRegistrationWarningDialog(
    context: BaseActivity,
    private val messageTitle: String?,
    private val messageDetail: String?,
) : Dialog(context) {
    private lateinit var mBinding: GetirWarningDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = GetirWarningDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding.root)

        // The width is the screen width in pixels minus the value Utils.convertToDip gives for
        // 30f, so the card keeps a side gap and its height follows its content.
        val screenSize = ClientManager.getClientData().metrics.widthPixels
        mBinding.getirWarningLayout.layoutParams = FrameLayout.LayoutParams(
            screenSize - Utils.convertToDip(context, 30f),
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // Back presses and outside taps are ignored, so only the two dismiss listeners below can
        // close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        mBinding.gsmVerificationGetirTitleTV.text = messageTitle

        mBinding.gsmVerificationDesc2TV.text = messageDetail

        mBinding.gsmVerificationButton.setOnClickListener {
            dismiss()
        }
        mBinding.gsmVerificationCloseIV.setOnClickListener {
            dismiss()
        }
    }
}
