/*
 * Shows a failed deletion's error message as a toast, passing null when no message exists.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.exception.ErrorMessage

class DeleteAddressErrorHandler(private val fragment: AddAddressNewFragment): (ErrorMessage?) -> Unit {
    override fun invoke(errorMessage: ErrorMessage?) {
        fragment.printToastMessage(errorMessage?.message)
    }
}
