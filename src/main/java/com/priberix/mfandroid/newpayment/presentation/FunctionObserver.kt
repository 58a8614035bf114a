/*
 * Adapts a plain function to a LiveData observer and forwards each changed value to it unchanged,
 * including null.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }
}
