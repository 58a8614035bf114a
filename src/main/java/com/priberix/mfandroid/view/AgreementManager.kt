/*
 * Decides whether a logged-in user must see an updated-agreement dialog, and keeps one dialog
 * reference for the whole process. controlUserAgreementValidity fetches account settings through
 * CacheManager. When the response flags an updated agreement, showAgreementDialog builds a
 * non-cancelable dialog whose text links each agreement title to AgreementActivity. Accepting
 * posts updateBuyerAgreement and dismisses the dialog after success. Declining is offered only
 * when the agreement is not forced, and it logs out, clears session data and restarts the app.
 * mDialog and isDisplayedInCurrentSession are shared by every method here; onDestroy and
 * clearAgreementSessionInfo reset the session flag so a non-forced dialog can appear again.
 */
package com.priberix.mfandroid.view

import android.content.Intent
import android.app.Dialog
import android.os.Process
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnenix.sdk.Telnenix
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.AgreementActivity
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.callFacebookLogout
import com.priberix.mfandroid.manager.callGoogleLogout
import com.priberix.mfandroid.manager.deleteUser
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.result.membership.AccountSettingsResponse
import com.priberix.mfandroid.mdomains.dto.result.membership.AgreementModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.retrofit.service.AccountService
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.util.MobileBuyerSessionHelper
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.CacheManager
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.widget.NoUnderlineClickableSpan
import kotlin.jvm.JvmStatic
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang.StringUtils

/**
 * Is designed as an singleton class for only allowing one instance of this class
 */
object AgreementManager {

    /**
     * The single dialog reference. It is replaced in showAgreementDialog after onDestroy dismisses
     * the old one, and it is read later by the button handlers and by logout.
     */
    private var mDialog: Dialog? = null

    /**
     * Becomes true once a dialog is shown; while true, a non-forced agreement is skipped. Forced
     * agreements ignore it.
     */
    private var isDisplayedInCurrentSession: Boolean = false

    /**
     * Resets only the session flag and leaves any open dialog in place.
     */
    @JvmStatic
    fun clearAgreementSessionInfo() {
        isDisplayedInCurrentSession = false
    }

    @JvmStatic
    fun controlUserAgreementValidity(baseActivity: BaseActivity) {
        // Does nothing for guests or while a dialog is already on screen, so repeated calls do not
        // stack requests or dialogs.
        if (isUserLogin(baseActivity) && !isShowing()) {
            val params = HashMap<String, Any>()
            CacheManager(baseActivity, CacheManager.EndpointType.GET_ACCOUNT_SETTINGS).getResponse(
                params,
                object : CacheManager.ResponseListener<AccountSettingsResponse> {
                    override fun onSuccess(response: NetworkResult.Success<AccountSettingsResponse>) {
                        if (response.data.isAgreementUpdated) {
                            showAgreementDialog(baseActivity, response.data)
                        }
                    }

                    override fun onFailure(error: NetworkResult.Error<AccountSettingsResponse>) {
                        // A failed settings request is only logged, so no dialog appears.
                        NApplication.infoLog("INFO:   ", error.errorMessage?.message)
                    }
                },
            )
        }
    }

    /**
     * Three gates must pass: the activity is not finishing, the agreement is forced or not yet
     * shown this session, and both the info text and the agreement list are non-empty. For
     * example, with isAgreementForce false and the flag already true, nothing is shown.
     */
    private fun showAgreementDialog(baseActivity: BaseActivity, response: AccountSettingsResponse) {
        if (!baseActivity.isFinishing) {
            if (response.isAgreementForce || !isDisplayedInCurrentSession) {
                if (!StringUtils.isEmpty(response.membershipAgreementInfoText) && !CollectionUtils.isEmpty(response.agreements)) {
                    // Dismisses any earlier dialog; this also clears the session flag, which is
                    // set again right after show.
                    onDestroy()

                    mDialog = Dialog(baseActivity, R.style.customDialogTheme)
                    mDialog?.run dialog@{

                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setContentView(R.layout.agreement_force_control_dialog)

                        // Back presses and outside touches cannot close it, so a button must be
                        // used.
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)

                        show()
                        // The flag is set as soon as the dialog appears, even if the description
                        // setup below fails.
                        isDisplayedInCurrentSession = true

                        val btnNegative = findViewById<View>(R.id.customInfoDialogBtn2)
                        val btnPositive = findViewById<View>(R.id.customInfoDialogBtn1)
                        val description = findViewById<TextView>(R.id.customInfoDialogDescTV)
                        // Hiding the decline button for forced agreements leaves accepting as the
                        // only way out.
                        btnNegative.visibility = if (response.isAgreementForce) View.GONE else View.VISIBLE

                        // The card width is the screen width minus the value returned by
                        // Utils.convertToDip for 40f. For instance, with a 1080px screen and a
                        // returned 120, the card is 960px wide.
                        findViewById<View>(R.id.customInfoDialogMainCV).layoutParams = FrameLayout.LayoutParams(
                            ClientManager.clientData.metrics.widthPixels - Utils.convertToDip(baseActivity, 40f),
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )

                        // The logout request runs asynchronously while the dialog is dismissed at
                        // once, so logout's success callback later reads the dismissed dialog's
                        // context.
                        btnNegative.setOnClickListener {
                            logout(baseActivity)
                            mDialog!!.dismiss()
                        }

                        btnPositive.setOnClickListener {
                            // The dialog stays open until the server confirms. An error does
                            // nothing, so the user can press again.
                            updateUserAgreementValidity(baseActivity)
                        }

                        // If building or setting the spans throws, the dialog is dismissed, and
                        // the session flag stays true.
                        try {
                            // Without LinkMovementMethod, taps would not reach the ClickableSpan
                            // onClick handlers.
                            description.movementMethod = LinkMovementMethod.getInstance()
                            description.setText(
                                addClickablePart(baseActivity, response),
                                TextView.BufferType.SPANNABLE,
                            )
                        } catch (ex: Exception) {
                            mDialog!!.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when a dialog exists and is currently showing; a null dialog gives false.
     */
    private fun isShowing(): Boolean {
        mDialog?.run dialog@{
            if (isShowing) return true
        }
        return false
    }

    private fun updateUserAgreementValidity(
        baseActivity: BaseActivity,
    ) {
        // Builds a fresh Retrofit AccountService on every accept press.
        val service: AccountService = RetrofitApi
            .provideRetrofit(
                RetrofitApi.provideHttpClient(
                    n11Interceptor = N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                ),
            ).create(AccountService::class.java)

        sendRequest(
            activity = baseActivity,
            request = {
                service.updateBuyerAgreement()
            },
            onSuccess = {
                mDialog!!.dismiss()
            },
            onError = {
            },
            isSpinnerVisible = false,
        )
    }

    /**
     * Opens AgreementActivity for a result with the agreement's inventoryId under the
     * "inventoryId" key. The result returns to baseActivity with AGREEMENT_REQUEST_CODE.
     */
    internal fun showNewUserAgreement(baseActivity: BaseActivity, inventoryId: Long) {
        val targetIntent = Intent(baseActivity, AgreementActivity::class.java)
        targetIntent.putExtra("inventoryId", inventoryId)
        baseActivity.startActivityForResult(targetIntent, AgreementActivity.AGREEMENT_REQUEST_CODE)
    }

    private fun addClickablePart(
        baseActivity: BaseActivity,
        data: AccountSettingsResponse,
    ): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(data.membershipAgreementInfoText)
        for (agreement: AgreementModel in data.agreements) {
            val clickableSpan: ClickableSpan = object : NoUnderlineClickableSpan(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.blue_title,
                ),
            ) {
                override fun onClick(widget: View) {
                    showNewUserAgreement(baseActivity, agreement.inventoryId)
                }
            }
            // A title missing from the text yields a start of -1. SpannableStringBuilder.setSpan
            // then throws, and the catch in showAgreementDialog dismisses the dialog.
            val spanArray = givenTextIndexArray(data.membershipAgreementInfoText, agreement.inventoryTitle)
            ssb.setSpan(
                clickableSpan,
                spanArray[0],
                spanArray[1],
                0,
            )
        }
        return ssb
    }

    /**
     * Returns start and end-exclusive indices of the first match only, so a title that occurs
     * twice is linked once.
     */
    private fun givenTextIndexArray(fullText: String, currentText: String): IntArray {
        return intArrayOf(
            fullText.indexOf(currentText),
            fullText.indexOf(currentText) + currentText.length,
        )
    }

    /**
     * Dismisses and drops the dialog and resets the session flag. It is called before each new
     * dialog as well as from outside.
     */
    @JvmStatic
    fun onDestroy() {
        mDialog?.run dialog@{
            dismiss()
            mDialog = null
        }
        isDisplayedInCurrentSession = false
    }

    /**
     * Local session data is cleared only after the server confirms logout. An error is ignored,
     * and the dialog has already been dismissed.
     */
    private fun logout(baseActivity: BaseActivity) {
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
            ),
        ).create(AuthService::class.java)
        // The regId stored in shared preferences identifies the device to the logout endpoint.
        val regId = SharedPrefHelper.getStringFromShared(baseActivity, "regId")

        sendRequest(
            baseActivity,
            request = { service.logout(regId) },
            onSuccess = {
                deleteUser(baseActivity)
                SharedPrefHelper.putStringToShared(baseActivity, "cardItemCount", 0.toString())
                ClientManager.clientData.userBasketItemCount = 0
                ClientManager.clientData.newUserStatusMessage = null
                ClientManager.clientData.vdToken = null
                ClientManager.clientData.expireDayForEmailActivation = null
                ClientManager.clientData.memberId = 0
                NApplication.getInstance().isRegisterAreaVisible = false
                callFacebookLogout()
                callGoogleLogout(mDialog!!.context)
                MobileBuyerSessionHelper.mobileBuyerSessions(
                    SharedPrefHelper.getStringFromShared(baseActivity, "regId"),
                )
                SharedPrefHelper.putBoolToShared(baseActivity, "SESSION_NEED", true)
                Telnenix.setContactKey(null)

                CacheManager
                    .getInstance(baseActivity, CacheManager.EndpointType.INIT_WITH_BUYER).deleteCacheData()
                CacheManager
                    .getInstance(baseActivity, CacheManager.EndpointType.GET_ACCOUNT_SETTINGS).deleteCacheData()

                // Restart the app from its launcher activity, or end the process if none is found
                val mStartActivity =
                    baseActivity.packageManager.getLaunchIntentForPackage(baseActivity.packageName)
                if (mStartActivity != null) {
                    // CLEAR_TOP finishes any activities above an existing launcher instance in the
                    // task.
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    baseActivity.startActivity(mStartActivity)
                } else {
                    // With no launch intent, the process is ended instead of restarted.
                    Process.killProcess(Process.myPid())
                }
            },
            onError = {
            },
            isSpinnerVisible = false,
        )
    }
}
