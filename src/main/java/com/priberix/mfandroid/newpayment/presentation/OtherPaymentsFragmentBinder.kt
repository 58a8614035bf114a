package com.priberix.mfandroid.newpayment.presentation

import android.view.View
import com.priberix.mfandroid.databinding.OtherPaymentsFragmentBinding

/**
 * Holds the generated binding's bind function as a value that maps a View to
 * OtherPaymentsFragmentBinding.
 */
internal val OtherPaymentsFragmentBinder: (View) -> OtherPaymentsFragmentBinding =
    OtherPaymentsFragmentBinding::bind
