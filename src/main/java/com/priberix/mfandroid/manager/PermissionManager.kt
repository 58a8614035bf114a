/*
 * Requests a set of runtime permissions for an activity and reports the outcome through Callback.
 * checkPermissions calls onPermissionsGranted at once when every permission is held, and otherwise
 * asks the system. The activity's result hooks route back to checkAfterResult by request code.
 * After the first refusal it may show a dialog that either asks again or, when the system no
 * longer shows a rationale, opens the app's settings screen. A later refusal reports dismissal.
 */
package com.priberix.mfandroid.manager

import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.util.IntentUtil
import com.priberix.mfandroid.widget.CustomInfoDialog

class PermissionManager(
    activity: BaseActivity,
    callback: Callback,
    mAlertMessageTitle: String?,
    alertMessage: String?,
    shouldShowAlert: Boolean,
    vararg permissions: String
) : BaseManager(activity) {
    interface Callback {
        fun onPermissionsGranted()
        fun onPermissionsDismissed()
    }

    /**
     * True from the first request until its result is handled; it decides whether a refusal shows
     * the alert or reports dismissal.
     */
    private var mIsFirstCheck = false
    private var mRequestCode: Int
    private var mCallback: Callback? = null
    private var mPermissions: MutableList<String>? = null
    private var mAlertMessage: String? = null
    private var shouldShowAlert = false

    private var mAlertMessageTitle: String? = null

    init {
        // Stored so the result hooks can match incoming results to this request.
        mRequestCode = newRequestCode
        this.mCallback = callback
        this.mPermissions = permissions.toMutableList()
        this.mAlertMessage = alertMessage
        this.shouldShowAlert = shouldShowAlert
        this.mAlertMessageTitle = mAlertMessageTitle
    }

    /**
     * Permissions added later are part of the next check and request.
     */
    fun addPermission(permission: String) {
        if (mPermissions != null) {
            mPermissions!!.add(permission)
        }
    }

    fun checkPermissions() {
        if (isPermissionsGranted) {
            if (mCallback != null) {
                mCallback!!.onPermissionsGranted()
            }
        } else {
            mIsFirstCheck = true
            requestPermissions()
        }
    }

    /**
     * True for an empty list; a single permission not granted makes it false.
     */
    val isPermissionsGranted: Boolean
        get() {
            if (mPermissions != null) {
                for (permission in mPermissions!!) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false
                    }
                }
            }
            return true
        }

    private fun checkAfterResult() {
        if (isPermissionsGranted) {
            if (mCallback != null) {
                mCallback!!.onPermissionsGranted()
            }
        } else {
            if (mIsFirstCheck) {
                mIsFirstCheck = false
                // The first refusal sends no callback itself; it only shows the alert when a
                // message is set and shouldShowAlert is true.
                if (mAlertMessage != null) {
                    // When no refused permission wants a rationale, the code treats this as the
                    // user having chosen not to be asked again.
                    val isNeverAskAgainChecked: Boolean = !this.isShouldShowRequestPermissionRationale
                    if (shouldShowAlert) {
                        showAlert(isNeverAskAgainChecked)
                    }
                }
            } else {
                // A refusal after the first round reports dismissal.
                if (mCallback != null) {
                    mCallback!!.onPermissionsDismissed()
                }
            }
        }
    }

    private val isShouldShowRequestPermissionRationale: Boolean
        get() {
            var isShouldShow = false
            if (mPermissions != null) {
                for (permission in mPermissions!!) {
                    // Stops at the first permission for which the system would show a rationale.
                    isShouldShow =
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                    if (isShouldShow) {
                        break
                    }
                }
            }
            return isShouldShow
        }

    private fun requestPermissions() {
        if (mPermissions != null) {
            ActivityCompat.requestPermissions(
                activity,
                mPermissions!!.toTypedArray(),
                mRequestCode
            )
        }
    }

    private fun showAlert(isNeverAskAgainChecked: Boolean) {
        val dialog =
            CustomInfoDialog(
                activity,
                mAlertMessageTitle,
                mAlertMessage,
                arrayOf<String>(
                    activity.getString(R.string.permission_manager_alert_positive_button),
                    activity.getString(R.string.permission_manager_alert_negative_button)
                )
            ) { clickedButtonId, dialog ->
                dialog.dismiss()
                if (clickedButtonId == R.id.customInfoDialogBtn1) {
                    // Settings are opened with mRequestCode, which onActivityResult matches to
                    // check again. Otherwise the permissions are requested again, and since
                    // mIsFirstCheck is now false, another refusal reports dismissal.
                    if (isNeverAskAgainChecked) IntentUtil.openAppDetailSettings(
                        activity,
                        mRequestCode
                    )
                    else requestPermissions()
                } else if (clickedButtonId == R.id.customInfoDialogBtn2) {
                    if (mCallback != null) {
                        mCallback!!.onPermissionsDismissed()
                    }
                }
            }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with other request codes are ignored, here and in onRequestPermissionsResult.
        if (requestCode == mRequestCode) {
            checkAfterResult()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>?,
        grantResults: IntArray?
    ) {
        if (requestCode == mRequestCode) {
            checkAfterResult()
        }
    }
}
