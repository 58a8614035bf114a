/*
 * Runs one Masterpass operation, either a purchase or linking the user's cards, and reports the
 * outcome to the launching activity through its result intent. onCreate reads the launch extras
 * into fields, copies the installment into MasterpassHelper, then starts the operation. Each
 * listener callback hides the progress bar and ends in one of the finish helpers. Success returns
 * a commit token, a verification request returns a verification type, and an error shows a toast
 * and may close the activity early. Each close path in this code calls finish, whose override also
 * calls releaseResources.
 */
package com.priberix.mfandroid.activity.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import pelriren.masterpass.interfaces.LinkCardToClientListener
import pelriren.masterpass.interfaces.PurchaseListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.PurchaseResult
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ActivityMasterpassPurchaseBinding
import com.priberix.mfandroid.payment.MasterpassHelper
import com.priberix.mfandroid.util.helper.ArgumentsHelper

class MasterpassPurchaseActivity : BaseActivity() {

    /**
     * Keys for the input and result extras, plus the verification type values;
     * MASTERPASS_PURCHASE_SIGNATURE_TOKEN names the input extra, while SIGNATURE_TOKEN names the
     * result extra that carries the same token back.
     */
    companion object {
        const val MASTERPASS_PURCHASE_REQ_CODE = 9994
        const val MASTERPASS_PURCHASE_COMMIT_TOKEN = "masterpassPurchaseCommitToken"
        const val MASTERPASS_PURCHASE_SIGNATURE_TOKEN = "masterpassSignatureToken"
        const val MASTERPASS_PURCHASE_INSTALLMENT = "masterpassInstallment"
        const val MASTERPASS_PURCHASE_IS_3D = "masterpassPurchaseIs3D"
        const val MASTERPASS_VERIFICATION_TYPE = "verificationType"
        const val MASTERPASS_LINK_CARD_REQUEST = "isLinkCardRequest"
        const val OTP = "OTP"
        const val SECURE_3D = "3D_SECURE"
        const val KMH = "KMH"
        const val SIGNATURE_TOKEN = "SIGNATURE_TOKEN"
    }

    private lateinit var binding: ActivityMasterpassPurchaseBinding
    /**
     * Launch options with their defaults; controlArguments overwrites each one only when the
     * matching extra is present.
     */
    private var is3dPurchase = false
    private var isLinkCardRequest = false
    private var installment: Int = 1
    private var signatureToken: String = ""

    private fun completeMasterpassOperation() {
        // Relies on controlArguments having run first; with the default false the purchase path is
        // taken.
        if (isLinkCardRequest)
            linkCardsOfUser()
        else
            purchaseWithMasterPass()
    }

    /**
     * Each field keeps its default when its extra is absent: a launch carrying only
     * masterpassInstallment = 3 gives a non-3D purchase in 3 installments with an empty signature
     * token.
     */
    private fun controlArguments() {
        if (ArgumentsHelper.hasArgument(intent.extras, MASTERPASS_PURCHASE_IS_3D)) {
            is3dPurchase = intent.extras!!.getBoolean(MASTERPASS_PURCHASE_IS_3D, false)
        }
        if (ArgumentsHelper.hasArgument(intent.extras, MASTERPASS_PURCHASE_INSTALLMENT)) {
            installment = intent.extras!!.getInt(MASTERPASS_PURCHASE_INSTALLMENT, 1)
        }
        if (ArgumentsHelper.hasArgument(intent.extras, MASTERPASS_LINK_CARD_REQUEST)) {
            isLinkCardRequest = intent.extras!!.getBoolean(MASTERPASS_LINK_CARD_REQUEST, false)
        }
        if (ArgumentsHelper.hasArgument(intent.extras, MASTERPASS_PURCHASE_SIGNATURE_TOKEN)) {
            // getString can still return null when the key maps to null, so ?: keeps the field
            // non-null.
            signatureToken =
                intent.extras!!.getString(MASTERPASS_PURCHASE_SIGNATURE_TOKEN, "") ?: ""
        }
    }

    /**
     * Result for the KMH verification case: besides the type it returns the signature token
     * received at launch, or an empty string if none was passed.
     */
    private fun finishMasterpassKMHForVerify(verificationType: String?) {
        val intent = Intent()
        intent.putExtra(MASTERPASS_VERIFICATION_TYPE, verificationType)
        intent.putExtra(SIGNATURE_TOKEN, signatureToken)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Unlike the purchase results, the link-card verification result carries only the type,
     * without the 3D flag.
     */
    private fun finishMasterpassLinkForVerify(verificationType: String?) {
        val intent = Intent()
        intent.putExtra(MASTERPASS_VERIFICATION_TYPE, verificationType)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Success result: the token from PurchaseResult is returned under the commit-token key,
     * together with the 3D flag read at launch.
     */
    private fun finishMasterpassPurchase(token: String) {
        val intent = Intent()
        intent.putExtra(MASTERPASS_PURCHASE_COMMIT_TOKEN, token)
        intent.putExtra(MASTERPASS_PURCHASE_IS_3D, is3dPurchase)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun finishMasterpassPurchaseForVerify(verificationType: String?) {
        val intent = Intent()
        intent.putExtra(MASTERPASS_VERIFICATION_TYPE, verificationType)
        intent.putExtra(MASTERPASS_PURCHASE_IS_3D, is3dPurchase)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Decides whether an error closes the activity. A null code sets RESULT_CANCELED and closes;
     * 1422, E_3DSECURE_PROBLEM and 1999 close without setting a result here. Any other code, for
     * example "1000", leaves the activity open with only the toast, until the user presses back or
     * taps emptyView.
     */
    private fun finishMasterpassWithFalureIfNeeded(code: String?) {
        if (code == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        } else if (code == "1422" || code == "E_3DSECURE_PROBLEM" || code == "1999") {
            finish()
        }
    }

    /**
     * runOnUiThread lets the listener callbacks call this on whichever thread they arrive.
     */
    private fun hideProgressBar() {
        runOnUiThread {
            findViewById<ProgressBar>(R.id.masterpassProgressBar).visibility = View.GONE
        }
    }

    private fun purchaseWithMasterPass() {
        showProgressBar()
        val purchaseListener = object : PurchaseListener {
            override fun onSuccess(purchaseResult: PurchaseResult) {
                hideProgressBar()
                finishMasterpassPurchase(purchaseResult.token)
            }

            override fun onServiceError(serviceError: ServiceError) {
                hideProgressBar()
                printToastMessage(
                    MasterpassHelper.getResponseMessage(
                        this@MasterpassPurchaseActivity,
                        serviceError.responseDesc,
                        serviceError.responseCode
                    )
                )
                finishMasterpassWithFalureIfNeeded(serviceError.responseCode)
            }

            override fun onInternalError(internalError: InternalError) {
                hideProgressBar()
                printToastMessage(
                    MasterpassHelper.getResponseMessage(
                        this@MasterpassPurchaseActivity,
                        internalError.errorDesc,
                        internalError.errorCode
                    )
                )
                finishMasterpassWithFalureIfNeeded(internalError.errorCode)
            }

            override fun onVerifyUser(responseObject: ServiceResult) {
                hideProgressBar()
                // Verification codes map to the type returned to the caller. 5001, 5007 and 5008
                // give OTP, 5009 gives KMH together with the signature token, and 5010 gives
                // 3D_SECURE. Any other code is handled as an error.
                if (responseObject.responseCode == "5001" || responseObject.responseCode == "5007" || responseObject.responseCode == "5008") {
                    finishMasterpassPurchaseForVerify(OTP)
                } else if (responseObject.responseCode == "5009") {
                    finishMasterpassKMHForVerify(KMH)
                } else if (responseObject.responseCode == "5010") {
                    finishMasterpassPurchaseForVerify(SECURE_3D)
                } else {
                    printToastMessage(
                        MasterpassHelper.getResponseMessage(
                            this@MasterpassPurchaseActivity,
                            responseObject.responseDesc,
                            responseObject.responseCode
                        )
                    )
                    finishMasterpassWithFalureIfNeeded(responseObject.responseCode)
                }
            }
        }
        // The outcome arrives only through purchaseListener, and the progress bar stays visible
        // until one of its callbacks runs.
        MasterpassHelper.purchase(0, purchaseListener)
    }

    private fun setClickListeners() {
        // Tapping emptyView closes the activity through finish without setting a result here.
        InstrumentationCallbacks.setOnClickListenerCalled(
            findViewById(R.id.emptyView),
            View.OnClickListener {
                finish()
            })
    }

    private fun setInstallment() {
        // The value is stored on the shared MasterpassHelper rather than passed to purchase, so it
        // must be set before purchaseWithMasterPass runs.
        MasterpassHelper.installment = installment
    }

    private fun showProgressBar() {
        runOnUiThread {
            findViewById<ProgressBar>(R.id.masterpassProgressBar).visibility = View.VISIBLE
        }
    }

    override fun finish() {
        // releaseResources runs after super.finish on every close path, since each of them calls
        // finish.
        super.finish()
        releaseResources()
    }

    override fun getFragmentContainerLayoutId() = R.id.frame_main

    override fun initBinding() {
        binding = ActivityMasterpassPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun linkCardsOfUser() {
        showProgressBar()
        val linkCardToClientListener = object : LinkCardToClientListener {
            override fun onVerifyUser(responseObject: ServiceResult) {
                hideProgressBar()
                // Same verification mapping as the purchase, minus 5009: here that code falls
                // through to the toast and error handling.
                if (responseObject.responseCode == "5001" || responseObject.responseCode == "5007" || responseObject.responseCode == "5008") {
                    finishMasterpassLinkForVerify(OTP)
                } else if (responseObject.responseCode == "5010") {
                    finishMasterpassLinkForVerify(SECURE_3D)
                } else {
                    printToastMessage(
                        MasterpassHelper.getResponseMessage(
                            this@MasterpassPurchaseActivity,
                            responseObject.responseDesc,
                            responseObject.responseCode
                        )
                    )
                    finishMasterpassWithFalureIfNeeded(responseObject.responseCode)
                }
            }

            override fun onServiceError(serviceError: ServiceError) {
                hideProgressBar()
                printToastMessage(
                    MasterpassHelper.getResponseMessage(
                        this@MasterpassPurchaseActivity,
                        serviceError.responseDesc,
                        serviceError.responseCode
                    )
                )
                finishMasterpassWithFalureIfNeeded(serviceError.responseCode)
            }

            override fun onInternalError(internalError: InternalError) {
                hideProgressBar()
                printToastMessage(
                    MasterpassHelper.getResponseMessage(
                        this@MasterpassPurchaseActivity,
                        internalError.errorDesc,
                        internalError.errorCode
                    )
                )
                finishMasterpassWithFalureIfNeeded(internalError.errorCode)
            }
        }
        MasterpassHelper.linkCardToClient(linkCardToClientListener)
    }

    /**
     * Does not call super; closing through finish keeps releaseResources on the back path as well.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters: extras are read before setInstallment copies the installment, and
        // before completeMasterpassOperation picks purchase or link and starts it.
        super.onCreate(savedInstanceState)
        controlArguments()
        initViews()
        setInstallment()
        completeMasterpassOperation()
        setClickListeners()
    }

    /**
     * Posted to the UI thread because the Masterpass listener callbacks call it; each message is
     * shown with Toast.LENGTH_LONG.
     */
    override fun printToastMessage(message: String) {
        runOnUiThread {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }
}
