/*
 * Adapts a plain Kotlin function into a LiveData Observer that forwards each value.
 */
package com.priberix.mfandroid.productreview.presentation

import androidx.lifecycle.Observer

private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
