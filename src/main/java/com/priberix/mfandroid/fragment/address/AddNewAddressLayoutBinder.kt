/*
 * Wraps the generated binding's bind call as a (View) -> binding function object that can be
 * passed around as a value.
 */
package com.priberix.mfandroid.fragment.address

import android.view.View
import com.priberix.mfandroid.databinding.AddNewNewAddressLayoutBinding

internal object AddNewAddressLayoutBinder : (View) -> AddNewNewAddressLayoutBinding {
    override fun invoke(view: View): AddNewNewAddressLayoutBinding =
        AddNewNewAddressLayoutBinding.bind(view)
}
