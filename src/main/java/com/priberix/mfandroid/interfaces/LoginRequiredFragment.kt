package com.priberix.mfandroid.interfaces

import com.priberix.mfandroid.fragment.base.BaseFragment

/**
 * This interface is for any fragment which needs users to be authorized
 * Force the user to sign in
 */

interface LoginRequiredFragment : LoginRequiredTransaction {

    /**
     * Force the user to sign in
     *
     * @param fragment fragment requesting the sign in
     * @param type type of the transaction which uses [LoginRequiredFragment]
     */
    fun forceUserToLogin(
        fragment: BaseFragment?,
        type: LoginRequiredTransaction.Type?
    )
}
