/*
 * Exposes QcomVerifyAddressFragmentBinding.bind as a single function object that turns an inflated
 * view into the fragment's binding.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import android.view.View
import com.priberix.mfandroid.databinding.QcomVerifyAddressFragmentBinding

internal object QcomVerifyAddressBinder : (View) -> QcomVerifyAddressFragmentBinding by { view -> QcomVerifyAddressFragmentBinding.bind(view) }
