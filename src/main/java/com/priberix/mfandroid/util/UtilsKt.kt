/*
 * Holds top-level helpers used across the app: blocking access-token and device-id getters, a
 * null-filtering map copy, a user-status check and lifecycle-guarded info dialogs. The token and
 * device id both read through ContextManager.context.
 */
@file:JvmName("UtilsKt")

package com.priberix.mfandroid.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.manager.DataStoreManager
import com.priberix.mfandroid.security.token.TokenManager
import com.priberix.mfandroid.util.data.Installation
import com.priberix.mfandroid.widget.CustomInfoDialog
import kotlinx.coroutines.runBlocking

/**
 * runBlocking holds the calling thread until the token is read from the data store, so calling
 * this on the main thread stalls the UI for that time.
 */
fun ACCESS_TOKEN(): String = runBlocking {
        TokenManager(
            DataStoreManager.getDataStoreToken(ContextManager.context)
        ).getToken()
    }

fun DEVICE_ID() = Installation.id(ContextManager.context)

/**
 * Despite the name, returns a new HashMap with null-valued entries dropped, e.g. {a=1, b=null}
 * gives {a=1}; map runs only for its side effect.
 */
fun  Map<String, Any?>.checkMapValuesIsEmpty(): HashMap<String, Any> {
    val map = hashMapOf<String, Any>()
    this.map {
        if (it.value != null) {
            map[it.key] =  it.value!!
        }
    }
    return map
}
/**
 * Exact, case-sensitive match; null or any other status gives false.
 */
fun isUserInfluencer(userStatus: String?) = userStatus == "PRIVILEGED_INFLUENCER"

fun showCustomInfoDialog(fragment: Fragment, description: String, buttonText: Array<String>? = null) {
    // Below STARTED the call silently does nothing, so no dialog is built for a stopped or
    // destroyed fragment.
    if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        CustomInfoDialog(
            fragment.requireContext(),
            "",
            description,
            buttonText ?: arrayOf(ContextManager.getString(R.string.ok)),
            CustomInfoDialogInterface.CustomDialogButtonActionListener { _, dialog ->
                dialog.dismiss()
            }
        ).show()
    }
}

fun showCustomInfoDialogUIThread(fragment: Fragment, activity: BaseActivity,  description: String, buttonText: Array<String>? = null) {
    // The lifecycle check runs later on the UI thread, so the fragment state is judged when the
    // posted block runs, not at this call.
    activity.runOnUiThread { showCustomInfoDialog(fragment, description, buttonText) }
}
