package com.priberix.mfandroid.fragment.qcom.presentation.landing

import androidx.lifecycle.Observer

/**
 * Adapts a plain function to a LiveData observer.
 */
internal class QcomLandingPageObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are equal, so removeObserver finds them
    override fun equals(other: Any?): Boolean =
        other is QcomLandingPageObserver && function == other.function

    /**
     * Kept consistent with equals, so equal observers share a hash code.
     */
    override fun hashCode(): Int = function.hashCode()
}
