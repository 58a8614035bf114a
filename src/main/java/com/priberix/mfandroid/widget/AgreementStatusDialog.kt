/*
 * Asks the agreement service whether an agreement of the given type should be shown. If so, it
 * loads the agreement's HTML into a WebView inside a non-cancelable dialog with a transparent
 * background. Constructing the dialog starts this check, and show() is called from the response
 * callback. The last known agreement id for each type is kept in shared preferences and sent with
 * the status request. That id is updated after a DISPLAYED event is reported, or when the server
 * returns an id without asking to show anything.
 */
package com.priberix.mfandroid.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.AgreementStatusDialogBinding
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.result.agreement.AgreementType
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AgreementService
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.SharedPrefHelper

class AgreementStatusDialog(
    private val baseActivity: BaseActivity,
    private val agreementType: AgreementType
) : Dialog(baseActivity) {

    private val agreementService =
        RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(
                AuthorizationParamGeneratorImpl(), false))
            )
        ).create(AgreementService::class.java)

    private var binding: AgreementStatusDialogBinding

    init {
        // Falls back to MATCH_PARENT when metrics or widthPixels is null; otherwise it is the
        // screen width minus what convertToDip returns for 40f.
        val dialogWidth: Int = ClientManager.clientData.metrics?.widthPixels?.minus(Utils.convertToDip(context, 40f))
            ?: ViewGroup.LayoutParams.MATCH_PARENT

        binding = AgreementStatusDialogBinding.inflate(LayoutInflater.from(context))
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        binding.agreementStatusDialogRL.layoutParams =
            FrameLayout.LayoutParams(
                dialogWidth,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        // Back press and outside touches do nothing, so the close button is the only way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.agreementStatusDialogCloseBtn.setOnClickListener {
            dismiss()
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Runs last because its callback uses binding and may call show() on the fully set up
        // dialog.
        controlToShowAgreement()
    }

    /**
     * Reports a DISPLAYED event. Only in the success callback does it store the id under the key
     * for the given type string, so the next status request carries it.
     */
    private fun callUpdateAgreementStatus(agreementId: Long, agreementType: String) {
        val updateAgreementStatusRequest : MutableMap<String, Any?> = mutableMapOf()
        updateAgreementStatusRequest["agreementId"] = agreementId
        updateAgreementStatusRequest["agreementType"] = agreementType
        updateAgreementStatusRequest["eventType"] = "DISPLAYED"

        baseActivity.sendRequest(
            { agreementService.updateAgreementStatus(updateAgreementStatusRequest) },
            { _ ->
                SharedPrefHelper.putLongToShared(
                    baseActivity,
                    getKeyForGivenAgreementType(agreementType),
                    agreementId
                )
            }
        )
    }

    private fun controlToShowAgreement() {
        val paramMap: MutableMap<String, Any?> = mutableMapOf()
        paramMap["agreementType"] = agreementType.name

        val agreementId = prepareAndGetAgreementIdParam(paramMap)

        baseActivity.sendRequest(
            { agreementService.getAgreementStatus(paramMap) },
            {
                if (it.showAgreement) {
                    if (!baseActivity.isFinishing) {
                        try {
                            val agreement = it.agreement
                            agreement?.apply {
                                // Inside apply, agreementType, id and content resolve to the
                                // response agreement's members, not the dialog's field.
                                // KVKK_SIGNUP_PRIVACY_POLICY is never reported, so its stored id
                                // is not updated here.
                                if (agreementType != "KVKK_SIGNUP_PRIVACY_POLICY")
                                    callUpdateAgreementStatus(id, agreementType)
                                // The HTML is base64-encoded so that characters such as # or % in
                                // it are not read as URL syntax by loadData.
                                binding.agreementStatusDialogWV.loadData(
                                    Base64.encodeToString(content.toByteArray(), Base64.DEFAULT),
                                    "text/html; charset=UTF-8",
                                    "base64"
                                )
                                // The general notice is not shown again when its id equals the id
                                // stored under either the logged-in key or the guest key. For
                                // example, stored kvkkGeneral 12 and response id 12 means no
                                // display.
                                if (this.agreementType == "KVKK_NOTIFICATION_GENERAL") {
                                    val generalAgreementId = getAgreementId("kvkkGeneral")
                                    val guestAgreementId =
                                        getAgreementId("kvkkGuestGeneral")
                                    if (id != generalAgreementId && id != guestAgreementId) {
                                        this@AgreementStatusDialog.show()
                                    }
                                } else {
                                    this@AgreementStatusDialog.show()
                                }
                            }
                        } catch (e: java.lang.RuntimeException) {
                            L.ex(e)
                        }

                    }
                } else {
                    // Without a display, the server's id is stored when it differs from the local
                    // one. The local value 0 means unset and is not null, so local 0 and response
                    // 7 differ and 7 is stored.
                    val responseAgreementId = it.agreementId?.toLong()
                    if (responseAgreementId != null && (agreementId == null || agreementId != responseAgreementId)) {
                        SharedPrefHelper.putLongToShared(
                            baseActivity,
                            getKeyForGivenAgreementType(agreementType.name),
                            responseAgreementId
                        )
                    }
                }
            }
        )
    }

    /**
     * Reads the stored id for this type and adds it to the request only when it is nonzero, but
     * returns the stored value even when it is 0.
     */
    private fun prepareAndGetAgreementIdParam(paramMap: MutableMap<String, Any?>): Long? {
        val agreementId = getKeyForGivenAgreementType(agreementType.name)
        val localAgreementId = getAgreementId(agreementId)

        if (localAgreementId != 0L) {
            paramMap["agreementId"] = localAgreementId
        }

        return localAgreementId
    }

    /**
     * Maps a type name to its shared-preferences key. The general notice uses a different key
     * depending on login state, and unlisted types fall through to the else branch.
     */
    private fun getKeyForGivenAgreementType(agreementType: String): String {
        return when (agreementType) {
            "KVKK_NOTIFICATION_GENERAL" -> {
                if (isUserLogin(baseActivity)) "kvkkGeneral" else "kvkkGuestGeneral"
            }
            "KVKK_NOTIFICATION_SIGN_UP" -> "kvkkSignUp"
            "KVKK_NOTIFICATION_GUEST_CHECKOUT" -> "kvkkGuestCheckout"
            else -> ""
        }
    }

    private fun getAgreementId(key: String): Long {
        return SharedPrefHelper.getLongFromShared(baseActivity, key)
    }
}
