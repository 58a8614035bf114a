package com.priberix.mfandroid.interfaces

import com.priberix.mfandroid.activity.base.BaseActivity

/**
 * This interface is for any activity which needs users to be authorized
 * Force the user to sign in
 */
interface LoginRequiredActivity : LoginRequiredTransaction {

    /**
     * Force the user to sign in
     *
     * @param activity activity requesting the sign in
     * @param type type of the transaction which uses [BaseActivity]
     */
    fun forceUserToLogin(
        activity: BaseActivity?,
        type: LoginRequiredTransaction.Type?
    )

}
